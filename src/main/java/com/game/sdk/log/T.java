/*
 * Both public methods show a short toast through one guarded helper.
 */
package com.game.sdk.log;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts. A null context or an empty message shows nothing.
 */
public class T {

    public static void s(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, String msg, int duration) {
        if (context != null && !TextUtils.isEmpty(msg)) {
            // Uses the application context, so the toast does not hold on to the caller, such as
            // an activity passed in from a callback.
            Toast.makeText(context.getApplicationContext(), msg, duration).show();
        }
    }
}
