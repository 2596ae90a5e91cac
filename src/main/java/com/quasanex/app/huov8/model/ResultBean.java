package com.quasanex.app.huov8.model;

/**
 * A plain server reply: code 200 is success, msg says why not.
 */
public class ResultBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
