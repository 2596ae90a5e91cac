package com.quasanex.app.huov7.rebate.model;

import com.game.sdk.domain.BaseRequestBean;

import java.util.List;

/**
 * A rebate application (user/rebate/add): the chosen orders, the server and role they were paid
 * for, and a remark.
 */
public class GameRebateApplyRequestBean extends BaseRequestBean {
    private List<String> ids;
    private String server;
    private String serverid;
    private String roleid;
    private String role;
    private String remark;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
