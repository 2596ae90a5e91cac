// Stand-in for com.liang530.log.SP (liang530 library): app-wide SharedPreferences, usable after init.
package com.liang530.log;

import android.content.Context;
import android.content.SharedPreferences;

public class SP {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    /** null until init. */
    public static SharedPreferences getSp() {
        return sp;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
