package com.quasanex.app.huov7.ui;

import android.content.Context;

import com.quasanex.app.huov8.ui.SearchGameActivity;

/**
 * The game search of the older home feeds: the v8 search screen, searching games.
 */
public class SearchActivity {

    public static void start(Context context) {
        SearchGameActivity.start(context, "game");
    }
}
