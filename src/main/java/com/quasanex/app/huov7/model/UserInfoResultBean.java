package com.quasanex.app.huov7.model;

/**
 * The logged-in user as user/detail sends it (the data part): name, bound phone, points, and the
 * account-trading counts (favourites, on sale, sold, bought).
 */
public class UserInfoResultBean {
    private String nickname;
    private String mobile;
    private String myintegral;
    private int collect;
    private int selling;
    private int solt;
    private int bought;

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMyintegral() {
        return myintegral;
    }

    public int getCollect() {
        return collect;
    }

    public int getSelling() {
        return selling;
    }

    public int getSolt() {
        return solt;
    }

    public int getBought() {
        return bought;
    }
}
