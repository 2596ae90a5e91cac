// Stand-in for com.liang530.log.L (liang530 library): logging.
package com.liang530.log;

import android.util.Log;

public class L {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
