/*
 * Fields for a points-record page request, set through the setters before the request is sent;
 * type chooses income or spending.
 */
package com.quasanex.app.huov7.rebate.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * One page of points records; type 1 income, 2 spending.
 */
public class CoinRrcordListRequestBean extends BaseRequestBean {
    private int page;
    private int offset;
    private int type;

    public void setPage(int page) {
        this.page = page;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setType(int type) {
        this.type = type;
    }
}
