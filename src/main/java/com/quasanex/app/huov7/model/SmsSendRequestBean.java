package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request of sms/send: the phone to text and the purpose (smstype 1 register, 2 find password, 3 bind, 4 verify).
 */
public class SmsSendRequestBean extends BaseRequestBean {
    private String mobile;
    private String smstype;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmstype() {
        return smstype;
    }

    public void setSmstype(String smstype) {
        this.smstype = smstype;
    }
}
