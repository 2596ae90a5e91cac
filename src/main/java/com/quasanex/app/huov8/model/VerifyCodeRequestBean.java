package com.quasanex.app.huov8.model;

/**
 * Request of sms/send: the mobile to text and the purpose (smstype "4" = account trade).
 */
public class VerifyCodeRequestBean {
    private String mobile;
    private String smstype;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmstype(String smstype) {
        this.smstype = smstype;
    }
}
