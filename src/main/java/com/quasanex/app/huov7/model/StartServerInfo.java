package com.quasanex.app.huov7.model;

/**
 * One server opening of a game; starttime is in epoch seconds.
 */
public class StartServerInfo {
    private String starttime;
    private String sername;

    public String getStarttime() {
        return starttime;
    }

    public String getSername() {
        return sername;
    }
}
