package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request of user/email/send: the address to mail a code to and the purpose.
 */
public class SmsMailRequestBean extends BaseRequestBean {
    private String email;
    private String type;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setType(String type) {
        this.type = type;
    }
}
