package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * One page of a list; count is the total over all pages.
 */
public class PageDataBean<E> {
    private int count;
    private List<E> list;

    public int getCount() {
        return count;
    }

    public List<E> getList() {
        return list;
    }
}
