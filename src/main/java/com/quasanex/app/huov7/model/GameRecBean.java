package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The "you may like" games, shown together as one row.
 */
public class GameRecBean {
    private List<GameBean> gameBeanList;

    public List<GameBean> getGameBeanList() {
        return gameBeanList;
    }

    public void setGameBeanList(List<GameBean> gameBeanList) {
        this.gameBeanList = gameBeanList;
    }
}
