package com.quasanex.app.huov9.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Caches the int-array entries of a Bundle in the SharedPreferences file of the given name, each
 * array as its comma-joined values under its key. load() gives an empty Bundle when nothing is
 * cached or there is no context, so Kotlin callers may hold it as non-null.
 */
public class SharedPreferencesCachingStrategy {
    private final SharedPreferences preferences;

    public SharedPreferencesCachingStrategy(Context context, String name) {
        preferences = context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public Bundle load() {
        Bundle bundle = new Bundle();
        if (preferences == null) {
            return bundle;
        }
        for (String key : preferences.getAll().keySet()) {
            String joined = preferences.getString(key, "");
            String[] parts = joined.isEmpty() ? new String[0] : joined.split(",");
            int[] values = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                values[i] = Integer.parseInt(parts[i]);
            }
            bundle.putIntArray(key, values);
        }
        return bundle;
    }

    /**
     * @param replace true drops every cached entry first, so the cache then holds just this bundle
     */
    public void save(Bundle bundle, boolean replace) {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (replace) {
            editor.clear();
        }
        for (String key : bundle.keySet()) {
            int[] values = bundle.getIntArray(key);
            if (values != null) {
                StringBuilder joined = new StringBuilder();
                for (int value : values) {
                    if (joined.length() > 0) {
                        joined.append(',');
                    }
                    joined.append(value);
                }
                editor.putString(key, joined.toString());
            }
        }
        editor.apply();
    }
}
