package com.quasanex.app.huov7.model;

/**
 * A whole server reply {code, msg, data}; code 200 is success.
 */
public class JsonResultBean<D> {
    private int code;
    private String msg;
    private D data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public D getData() {
        return data;
    }
}
