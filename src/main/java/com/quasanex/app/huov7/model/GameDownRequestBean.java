package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Asks for the download addresses of a game (game/down).
 */
public class GameDownRequestBean extends BaseRequestBean {
    private String gameid;

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }
}
