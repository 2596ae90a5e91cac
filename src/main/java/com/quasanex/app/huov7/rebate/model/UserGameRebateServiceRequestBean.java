package com.quasanex.app.huov7.rebate.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Asks for the servers (or, with service_id, the roles) the user recharged on, for a game and date.
 */
public class UserGameRebateServiceRequestBean extends BaseRequestBean {
    private String game_id;
    private String date;
    private String service_id;

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }
}
