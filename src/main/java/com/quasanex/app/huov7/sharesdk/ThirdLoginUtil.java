package com.quasanex.app.huov7.sharesdk;

/**
 * Third-party sign-in (QQ, WeChat, Weibo). None of these services is available in this build, so
 * every platform reports itself disabled and the init calls keep nothing.
 */
public class ThirdLoginUtil {

    public static boolean isQQEnable() {
        return false;
    }

    public static boolean isWeiXinEnable() {
        return false;
    }

    public static boolean isWeiBoEnable() {
        return false;
    }

    public static void initQQ(String appId, String appKey) {
    }

    public static void initWx(String appId, String appSecret) {
    }

    public static void initXinNan(String appKey, String appSecret, String redirectUrl) {
    }
}
