/*
 * Error logging to Logcat with default tag "huosdk"; String.valueOf turns a null message into
 * "null".
 */
package com.game.sdk.log;

import android.util.Log;

public class L {
    private static final String TAG = "huosdk";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
