/*
 * Shows the game rankings under the title 游戏榜单 (game rankings): the activity_game_rank layout
 * hosts a single GameRankFragment, and the title bar's back arrow closes the screen.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.GameRankFragment;

/**
 * The rankings by type (GameRankFragment) under a title, in the activity_game_rank layout.
 */
public class GameRankActivity extends ImmerseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GameRankActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rank);
        ((TextView) findViewById(R.id.tv_titleName)).setText("游戏榜单");
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
        // GameRankFragment goes into the fl container with the arguments false and 0 as given;
        // replace() leaves only this fragment in fl.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, GameRankFragment.newInstance(false, 0)).commit();
    }
}
