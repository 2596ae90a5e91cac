package com.quasanex.app.huov7.model;

/** A section title of the home feeds: type 2 the hot games, 3 the fine picks. */
public class TjColumnHead {
    private final int type;

    public TjColumnHead(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
