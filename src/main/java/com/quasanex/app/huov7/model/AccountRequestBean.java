/*
 * Carries the fields of the account screens' requests on top of BaseRequestBean. Every field
 * starts null and has only a setter, so a screen fills in the fields its request needs and then
 * hands the object on.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request of the account screens (login, register, change password, bind, check a code, feedback); unset fields are not sent.
 */
public class AccountRequestBean extends BaseRequestBean {
    private String username;
    private String password;
    private String oldpassword;
    private String newpassword;
    private String mobile;
    private String smscode;
    private String code;
    private String content;
    private String linkman;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }
}
