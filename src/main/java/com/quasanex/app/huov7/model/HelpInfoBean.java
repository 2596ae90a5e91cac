package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The reply of system/get_help_info: the service QQ numbers and which of them to open (qq_type "1"
 * a personal QQ from qq, "2" a business QQ from qyqq), and the WeChat account name.
 */
public class HelpInfoBean {
    private List<String> qq;
    private List<String> qyqq;
    private String qq_type;
    private String wx;

    public List<String> getQq() {
        return qq;
    }

    public List<String> getQyqq() {
        return qyqq;
    }

    public String getQq_type() {
        return qq_type;
    }

    public String getWx() {
        return wx;
    }
}
