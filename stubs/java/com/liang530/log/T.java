// Stand-in for com.liang530.log.T (liang530 library): toasts. s is short, ds/showLong long.
// A null context or an empty message shows nothing.
package com.liang530.log;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class T {

    public static void s(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void ds(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context.getApplicationContext(), msg, duration).show();
        }
    }
}
