package com.quasanex.app.huov7.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.base.AileApplication;

/**
 * The login state of the app: the id of the logged-in user, kept in SharedPreferences.
 */
public class AppLoginControl {
    private static final String KEY_USER_ID = "user_id";

    private static SharedPreferences sp() {
        return AileApplication.getInstance().getSharedPreferences("app_login", Context.MODE_PRIVATE);
    }

    /** Called after a successful login. */
    public static void saveUserId(String userId) {
        sp().edit().putString(KEY_USER_ID, userId).apply();
    }

    /** "" when nobody is logged in. */
    public static String pullUserId() {
        return sp().getString(KEY_USER_ID, "");
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(pullUserId());
    }

    /** Logout: forgets the user id and the stored user info. */
    public static void clearLogin() {
        sp().edit().remove(KEY_USER_ID).apply();
        LoginControl.saveKey(null);
    }
}
