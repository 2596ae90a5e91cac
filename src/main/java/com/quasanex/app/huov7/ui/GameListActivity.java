package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * The games of one type, titled with the type's name. So far the screen shows only its title bar.
 */
public class GameListActivity extends ImmerseActivity {

    public static void start(Context context, String title, int f1, int f2, int f3, int f4, int f5, int f6,
                             String filter, String typeid) {
        start(context, title, f1, f2, f3, f4, f5, f6, filter, typeid, null);
    }

    /**
     * The six int filters and the text filter are kept as the callers pass them (all 0 and null in
     * the tree); typeid and is_bt select the games.
     */
    public static void start(Context context, String title, int f1, int f2, int f3, int f4, int f5, int f6,
                             String filter, String typeid, String isBt) {
        Intent intent = new Intent(context, GameListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("filters", new int[]{f1, f2, f3, f4, f5, f6});
        intent.putExtra("filter", filter);
        intent.putExtra("typeid", typeid);
        intent.putExtra("is_bt", isBt);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        ((TextView) findViewById(R.id.tv_titleName)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
    }
}
