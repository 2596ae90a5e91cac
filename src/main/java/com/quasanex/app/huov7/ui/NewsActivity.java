/*
 * Shows the news hub by placing a MainNewsFragment under a title bar whose back icon closes the
 * screen.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.MainNewsFragment;

/**
 * The news hub (MainNewsFragment) under a title.
 */
public class NewsActivity extends ImmerseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the game-rank layout, so that layout has to keep tv_titleName, iv_titleLeft
        // and the fl container.
        setContentView(R.layout.activity_game_rank);
        ((TextView) findViewById(R.id.tv_titleName)).setText("资讯");
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
        // replace removes whatever fragment already sits in fl, so a recreated activity ends up
        // with one fresh MainNewsFragment rather than two stacked ones.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, new MainNewsFragment()).commit();
    }
}
