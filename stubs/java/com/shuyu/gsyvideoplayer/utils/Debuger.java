// Stand-in for com.shuyu.gsyvideoplayer.utils.Debuger (GSYVideoPlayer library): logging.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideo";

    /**
     * This stub always logs, while the library logs only after Debuger.enable().
     */
    public static void printfLog(String log) {
        Log.i(TAG, log);
    }

    public static void printfError(String log) {
        Log.e(TAG, log);
    }
}
