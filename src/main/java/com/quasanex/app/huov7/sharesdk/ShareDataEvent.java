package com.quasanex.app.huov7.sharesdk;

/**
 * What to share and where: platform is a ShareSDK platform NAME (e.g. Wechat.NAME); resouceId the
 * image of the share card.
 */
public class ShareDataEvent {
    public String text;
    public String title;
    public String titleUrl;
    public String url;
    public String platform;
    public int resouceId;
}
