/*
 * Stores up to ten search words as one JSON array string under a single key in a private
 * SharedPreferences file. addSearchHistory reads the whole list, moves the word to the front and
 * trims the tail before writing it back. getSearchHistory parses the stored string on every call,
 * and deleteAllSearchHistory removes the key.
 */
package com.quasanex.app.huov8.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the search words the user entered, newest first, without repeats, in SharedPreferences.
 */
public class SearchGameHistoryUtil {
    private static final String SP_NAME = "search_game_history";
    private static final String KEY_HISTORY = "history";
    private static final int MAX_COUNT = 10;
    private static SearchGameHistoryUtil instance;
    private SharedPreferences sp;

    private SearchGameHistoryUtil(Context context) {
        // The application context is used, so the singleton does not keep the caller's Activity
        // alive.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SearchGameHistoryUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SearchGameHistoryUtil(context);
        }
        return instance;
    }

    public void addSearchHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> history = getSearchHistory();
        // remove(Object) drops an equal entry, so searching "abc" again when the list is [x, abc,
        // y] gives [abc, x, y] rather than a duplicate.
        history.remove(keyword);
        history.add(0, keyword);
        while (history.size() > MAX_COUNT) {
            history.remove(history.size() - 1);
        }
        // apply() updates memory at once and disk later, so an immediate getSearchHistory already
        // sees the new order.
        sp.edit().putString(KEY_HISTORY, new JSONArray(history).toString()).apply();
    }

    public List<String> getSearchHistory() {
        List<String> history = new ArrayList<>();
        try {
            // A missing key reads as an empty array; malformed stored text is logged and yields an
            // empty list.
            JSONArray array = new JSONArray(sp.getString(KEY_HISTORY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                history.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return history;
    }

    public void deleteAllSearchHistory() {
        sp.edit().remove(KEY_HISTORY).apply();
    }
}
