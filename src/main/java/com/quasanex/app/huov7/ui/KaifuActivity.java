/*
 * Shows the open-server and test-server game lists as two swipeable tabs under the title 开服开测 (new
 * servers and tests); both title-bar buttons close the screen.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.GameStartFragment;
import com.quasanex.app.huov7.ui.fragment.GameTestFragment;

import java.util.Arrays;

/**
 * The open-server and test lists as two tabs (fragment_main_kaifu).
 */
public class KaifuActivity extends ImmerseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, KaifuActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_main_kaifu);
        ((TextView) findViewById(R.id.tv_titleName)).setText("开服开测");
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
        // The right title button closes the screen too, just like the back arrow.
        findViewById(R.id.tv_titleRight).setOnClickListener(v -> finish());
        SViewPager vp = findViewById(R.id.vp_kaifu);
        // The fragments and titles pair up by index: GameStartFragment goes with 开服 (new servers)
        // and GameTestFragment with 开测 (tests).
        vp.setAdapter(new VpAdapter(getSupportFragmentManager(),
                Arrays.<Fragment>asList(new GameStartFragment(), new GameTestFragment()), new String[]{"开服", "开测"}));
        // Swiping between the two pages is turned on here.
        vp.setCanScroll(true);
        ((SlidingTabLayout) findViewById(R.id.tablayout)).setViewPager(vp);
    }
}
