package com.quasanex.app.huov7.rebate.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Asks for recharge orders: of a game, server, role and date (user/rebate/orderlist), or those of
 * one application by its id (user/rebate/orderdetail).
 */
public class GameRebateOrderListRequestBean extends BaseRequestBean {
    private String game_id;
    private String server_id;
    private String role_id;
    private String date;
    private String id;

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }
}
