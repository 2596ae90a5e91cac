package com.quasanex.app.huov7.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.game.sdk.util.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.base.AileApplication;
import com.quasanex.app.huov7.model.UserInfoResultBean;

import java.util.LinkedHashMap;

/**
 * The login state of the app: the id of the logged-in user, kept in SharedPreferences.
 */
public class AppLoginControl {
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_ACCOUNTS = "accounts";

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

    /** Login or register answered with the user: keeps the id and the user info. */
    public static void saveLogin(UserInfoResultBean user) {
        saveUserId(user.getMem_id());
        LoginControl.saveKey(GsonUtil.getGson().toJson(user));
    }

    /** The stored user info, or null. */
    public static UserInfoResultBean getUserInfo() {
        return GsonUtil.getGson().fromJson(LoginControl.getKey(), UserInfoResultBean.class);
    }

    /** Remembers an account for the next login, the latest first; password "" when not kept. */
    public static void saveAccount(String username, String password) {
        LinkedHashMap<String, String> accounts = new LinkedHashMap<>();
        accounts.put(username, password);
        for (java.util.Map.Entry<String, String> e : getAccounts().entrySet()) {
            accounts.putIfAbsent(e.getKey(), e.getValue());
        }
        sp().edit().putString(KEY_ACCOUNTS, GsonUtil.getGson().toJson(accounts)).apply();
    }

    /** Saved accounts: username -> password. */
    public static LinkedHashMap<String, String> getAccounts() {
        return GsonUtil.getGson().fromJson(sp().getString(KEY_ACCOUNTS, "{}"),
                new TypeToken<LinkedHashMap<String, String>>() {
                }.getType());
    }
}
