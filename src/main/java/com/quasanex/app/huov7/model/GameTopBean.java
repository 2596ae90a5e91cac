package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The first three games of a ranking, shown as a podium above the rows.
 */
public class GameTopBean {
    private List<GameBean> gameBeanList;

    public List<GameBean> getGameBeanList() {
        return gameBeanList;
    }

    public void setGameBeanList(List<GameBean> gameBeanList) {
        this.gameBeanList = gameBeanList;
    }
}
