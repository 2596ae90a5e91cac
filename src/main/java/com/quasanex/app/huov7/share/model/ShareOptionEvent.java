package com.quasanex.app.huov7.share.model;

/**
 * The share target picked: 1 Weibo, 2 WeChat, 3 Moments, 4 QQ, 5 QZone, 6 copy link.
 */
public class ShareOptionEvent {
    public int type;

    public ShareOptionEvent(int type) {
        this.type = type;
    }
}
