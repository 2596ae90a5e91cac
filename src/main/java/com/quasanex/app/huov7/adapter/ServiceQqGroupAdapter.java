package com.quasanex.app.huov7.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.game.sdk.log.T;

/**
 * QQ groups to join.
 */
public class ServiceQqGroupAdapter {

    /**
     * Opens QQ at the group whose Android join key is key.
     */
    public static void joinQQGroup(Context context, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url="
                + Uri.encode("http://qm.qq.com/cgi-bin/qm/qr?from=app&p=android&k=" + key)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            T.s(context, "请先安装QQ");
        }
    }
}
