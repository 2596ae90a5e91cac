package com.quasanex.app.huov7.model;

import java.util.List;

/** The text-ad row of the home feeds. */
public class TjAdText {
    private final List<AdImage> list;

    public TjAdText(List<AdImage> list) {
        this.list = list;
    }

    public List<AdImage> getList() {
        return list;
    }
}
