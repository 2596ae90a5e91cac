package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request of user/passwd/find: the account, where the code went (email for type 5, else mobile), the code and the new password.
 */
public class PwdFindRequestBean extends BaseRequestBean {
    private String username;
    private String email;
    private String mobile;
    private String password;
    private String code;
    private String type;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }
}
