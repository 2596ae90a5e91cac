package com.quasanex.app.huov7.sharesdk;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Shares a ShareDataEvent through ShareSDK's one-key share; the outcome goes to the listener.
 */
public class ShareUtil {
    private static String currentShareTitle;

    /**
     * The title a share falls back to when its event has none.
     */
    public static void setCurrentShareTitle(String title) {
        currentShareTitle = title;
    }

    public void oneKeyShare(Context context, ShareDataEvent event, PlatformActionListener listener) {
        OnekeyShare share = new OnekeyShare();
        share.setPlatform(event.platform);
        share.setTitle(TextUtils.isEmpty(event.title) ? currentShareTitle : event.title);
        share.setText(event.text);
        share.setUrl(event.url);
        share.setCallback(listener);
        share.show(context);
    }
}
