package com.quasanex.app.huov7.model;

/**
 * The logged-in user as user/detail sends it (the data part): id, account, security email, name,
 * bound phone, points, the account-trading counts (favourites, on sale, sold, bought), and 1 once
 * the new-user gift pack is taken.
 */
public class UserInfoResultBean {
    private String mem_id;
    private String username;
    private String email;
    private String nickname;
    private String mobile;
    private String myintegral;
    private int collect;
    private int selling;
    private int solt;
    private int bought;
    private int giftpack;

    public String getMem_id() {
        return mem_id;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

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

    public int getGiftpack() {
        return giftpack;
    }
}
