package com.quasanex.app.huov8.model;

/**
 * Request of deal/account/get_accounts: the game whose sub-accounts are wanted.
 */
public class MyAccountListRequstBean {
    private String gameid;

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }
}
