package com.quasanex.app.huov7.model;

/** Whether there are new messages: newMsg "2" means unread ones. */
public class MessageEvent {
    private final String newMsg;

    public MessageEvent(String newMsg) {
        this.newMsg = newMsg;
    }

    public String getNewMsg() {
        return newMsg;
    }
}
