package com.quasanex.app.huov7.model;

/**
 * The data of a plain operation reply: a message for the user.
 */
public class ResultBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
