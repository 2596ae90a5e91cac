package com.quasanex.app.huov7.model;

import java.util.List;

/** The "you may like" games, shown as one grid row. */
public class GamelikeBean {
    private List<GameBean> list;

    public List<GameBean> getList() {
        return list;
    }
}
