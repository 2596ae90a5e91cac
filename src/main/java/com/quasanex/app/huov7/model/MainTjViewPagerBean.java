/*
 * Groups three game lists, one per tab, which the client fills through its setters. Each list is
 * stored as given, not copied, so later changes to a passed list show here too.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/** The three tabbed lists of the home feed: new, recommended and VIP games. */
public class MainTjViewPagerBean {
    private List<GameBean> newGames;
    private List<GameBean> rmdGames;
    private List<GameBean> vipGames;

    public List<GameBean> getNewGames() {
        return newGames;
    }

    public void setNewGames(List<GameBean> newGames) {
        this.newGames = newGames;
    }

    public List<GameBean> getRmdGames() {
        return rmdGames;
    }

    public void setRmdGames(List<GameBean> rmdGames) {
        this.rmdGames = rmdGames;
    }

    public List<GameBean> getVipGames() {
        return vipGames;
    }

    public void setVipGames(List<GameBean> vipGames) {
        this.vipGames = vipGames;
    }
}
