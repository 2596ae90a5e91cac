/*
 * onCreate sets the collapsed panel height, then runs the shared load from GameDetailV2Activity
 * with this screen's loading view. setupUI fills the shared header and the download bar and builds
 * the pager. The panel state is the one piece of state that both onBackPressed and the tab
 * listener act on.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.liang530.utils.BaseAppUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.ui.fragment.DetailDescFragment;
import com.quasanex.app.huov7.ui.fragment.GiftListFragmentV4;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.GameTagView;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov7.view.widget.XSViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Game detail (older form) as a panel over a dimmed background: collapsed, the panel shows the
 * game's header and the 简介/礼包 tabs; a tab or an upward drag raises it over the pages, back
 * lowers it, a tap on the background closes the screen. The download bar below.
 */
public class GameDetailV3Activity extends ImmerseActivity {
    View detailBGView;
    ImageView ivGameImg;
    TextView tvGameName;
    LinearLayout llSizeType;
    TextView tvGameStatus;
    ImageView ivPay;
    SlidingTabLayout tablayout;
    XSViewPager viewpager;
    SlidingUpPanelLayout slidingUpPanelLayout;
    TextView tvGameSize;
    GameTagView gameTagView;
    LoadStatusView loadview;
    GameDetailDownView gameDetailDownView;

    private String gameId;

    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, GameDetailV3Activity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail_v3);
        ButterKnife.bind(this);
        gameId = getIntent().getStringExtra("gameId");
        // The collapsed panel shows 156 dp, converted to pixels for the device; at a density of
        // 2.0 that is 312 px.
        slidingUpPanelLayout.setPanelHeight(BaseAppUtil.dip2px(this, 156));
        loadview.showLoading();
        // Uses the same retry and fail handling as GameDetailV2Activity, so setupUI only runs with
        // a non-null game.
        GameDetailV2Activity.loadGame(this, gameId, loadview, this::setupUI);
    }

    private void setupUI(GameBean gameBean) {
        GameDetailV2Activity.showHeader(gameBean, ivGameImg, tvGameName, tvGameSize, tvGameStatus, gameTagView);
        gameDetailDownView.setGameBean(gameBean);
        DetailDescFragment detailDescFragment = new DetailDescFragment();
        detailDescFragment.setupGameData(gameBean);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(detailDescFragment);
        // gameId comes from the intent, not from the loaded game.
        fragments.add(GiftListFragmentV4.newInstance(gameId));
        viewpager.setAdapter(new VpAdapter(getSupportFragmentManager(), fragments, new String[]{"简介", "礼包"}));
        tablayout.setViewPager(viewpager);
        // Both callbacks expand the panel, so even tapping the tab that is already selected raises
        // it.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                slidingUpPanelLayout.setPanelState(PanelState.EXPANDED);
            }

            @Override
            public void onTabReselect(int position) {
                slidingUpPanelLayout.setPanelState(PanelState.EXPANDED);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first lowers a raised panel and only leaves from a state that is not EXPANDED.
        // Other states, such as dragging or anchored, count as not expanded.
        if (slidingUpPanelLayout.getPanelState() == PanelState.EXPANDED) {
            slidingUpPanelLayout.setPanelState(PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A tap on the background view closes the screen outright, whatever state the panel is in.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_bg_detail:
                finish();
                break;
            case R.id.iv_pay:
                RebateActivity.start(this);
                break;
        }
    }
}
