package com.quasanex.app.huov8.model;

/**
 * A page request: page number from 1, offset = rows per page.
 */
public class CommPageRequstBean {
    private int page;
    private int offset;

    public void setPage(int page) {
        this.page = page;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
