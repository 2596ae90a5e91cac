package com.quasanex.app.huov7.model;

import java.util.List;

/** The banner row of the home feeds. */
public class TjAdTop {
    private final List<AdImage> list;

    public TjAdTop(List<AdImage> list) {
        this.list = list;
    }

    public List<AdImage> getList() {
        return list;
    }
}
