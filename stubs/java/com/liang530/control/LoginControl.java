// Stand-in for com.liang530.control.LoginControl (liang530 library): keeps the logged-in user's
// info (UserInfoResultBean as JSON) in SharedPreferences.
package com.liang530.control;

import android.content.Context;
import android.content.SharedPreferences;

import com.liang530.application.BaseApplication;

public class LoginControl {
    private static final String KEY = "user_info";

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences("login_control", Context.MODE_PRIVATE);
    }

    /** null removes it. */
    public static void saveKey(String json) {
        if (json == null) {
            sp().edit().remove(KEY).apply();
        } else {
            sp().edit().putString(KEY, json).apply();
        }
    }

    /** The stored JSON, or "" when none. */
    public static String getKey() {
        return sp().getString(KEY, "");
    }
}
