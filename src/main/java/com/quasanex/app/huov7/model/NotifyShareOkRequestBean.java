/*
 * Carries the shareid, the same field that share/detail's reply holds, on top of BaseRequestBean's
 * fields.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Reports a completed share (share/notify).
 */
public class NotifyShareOkRequestBean extends BaseRequestBean {
    private String shareid;

    public void setShareid(String shareid) {
        this.shareid = shareid;
    }
}
