/*
 * Shows one game's detail. onCreate shows a loading view and asks GameDetailV2Activity.loadGame
 * for the game, and setupUI receives it. setupUI fills the header and the download bar, builds the
 * 简介/福利/资讯 (intro, perks, news) tabs, and then fetches four games for the news tab. While this
 * happens, the header's offset listener sets the alpha of the DrawCanvas layer from how far the
 * header has collapsed.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.ui.fragment.DetailDescFragment;
import com.quasanex.app.huov7.ui.fragment.DetailFuliFragment;
import com.quasanex.app.huov7.ui.fragment.NewsListFragmentV4;
import com.quasanex.app.huov7.view.DrawCanvas;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.GameTagView;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov7.view.PullHeaderLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Game detail with a header that darkens (DrawCanvas over the icon) as it scrolls away under the
 * 简介/福利/资讯 tabs; the download bar below.
 */
public class NewGameDetailActivity extends ImmerseActivity {
    @BindView(R.id.iv_zoom)
    DrawCanvas ivZoom;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_game_size)
    TextView tvGameSize;
    @BindView(R.id.gameTagView)
    GameTagView gameTagView;
    @BindView(R.id.ll_size_type)
    LinearLayout llSizeType;
    @BindView(R.id.tv_game_status)
    TextView tvGameStatus;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.ll_headView)
    LinearLayout llHeadView;
    @BindView(R.id.viewpager)
    SViewPager viewpager;
    @BindView(R.id.pullHeaderLayout)
    PullHeaderLayout pullHeaderLayout;
    @BindView(R.id.loadview)
    LoadStatusView loadview;
    @BindView(R.id.activity_new_game)
    RelativeLayout activityNewGame;
    @BindView(R.id.gameDetailDownView)
    GameDetailDownView gameDetailDownView;

    /**
     * The game id from the intent, passed to the loader, the perks tab and the news tab.
     */
    private String gameId;

    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, NewGameDetailActivity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_game_detail);
        ButterKnife.bind(this);
        gameId = getIntent().getStringExtra("gameId");
        tvTitleName.setText("游戏详情");
        ivTitleLeft.setOnClickListener(v -> finish());
        // Starts clear, which matches a fully expanded header at offset 0.
        ivZoom.setAlpha(0);
        pullHeaderLayout.addOnOffsetChangedListener((appBarLayout, offset) -> {
            int range = appBarLayout.getTotalScrollRange();
            // The offset runs from 0 (expanded) to -range (collapsed), so the alpha grows from 0
            // to 200. For example, range 400 and offset -100 give 100*200/400 = 50. A range of 0
            // gives alpha 0 and avoids dividing by zero.
            ivZoom.setAlpha(range == 0 ? 0 : -offset * 200 / range);
        });
        // The loading state is handed to loadGame together with loadview, which has the game
        // arrive in setupUI.
        loadview.showLoading();
        GameDetailV2Activity.loadGame(this, gameId, loadview, this::setupUI);
    }

    /**
     * Runs once the game has arrived. The intro fragment is given its data before it goes into the
     * pager. The news fragment is kept in a local variable so the liked-games answer can reach it
     * later.
     */
    private void setupUI(GameBean gameBean) {
        GameDetailV2Activity.showHeader(gameBean, ivGameImg, tvGameName, tvGameSize, tvGameStatus, gameTagView);
        gameDetailDownView.setGameBean(gameBean);
        DetailDescFragment descFragment = new DetailDescFragment();
        descFragment.setupGameData(gameBean);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(descFragment);
        fragments.add(DetailFuliFragment.newInstance(gameId, gameBean.getGamename()));
        NewsListFragmentV4 newsFragment = NewsListFragmentV4.newInstance(null, gameId);
        fragments.add(newsFragment);
        // The three titles pair up with the fragments by index, and swiping is enabled before the
        // tab layout is bound to the pager.
        viewpager.setAdapter(new VpAdapter(getSupportFragmentManager(), fragments, new String[]{"简介", "福利", "资讯"}));
        viewpager.setCanScroll(true);
        tablayout.setViewPager(viewpager);
        // Started only after the pager is set up, so the news fragment it writes to already
        // exists.
        getLikeGameData(newsFragment);
    }

    /** The news tab's "you may like" games: the same request and call as GameDetailV4Activity's. */
    private void getLikeGameData(NewsListFragmentV4 newsFragment) {
        // Asks game/list for 4 games from page 1 with rand set to 1, and passes the answer
        // straight to the news fragment.
        HttpParams httpParams = AppApi.getCommonHttpParams("game/list");
        httpParams.put("rand", 1);
        httpParams.put("cnt", 4);
        httpParams.put("page", 1);
        NetRequest.request(this).setParams(httpParams)
                .get(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
                    @Override
                    public void onDataSuccess(GameBeanList data) {
                        newsFragment.setGameLikeData(data);
                    }
                });
    }

    /**
     * tv_pay opens the rebate screen and tv_topClose closes this one.
     */
    @OnClick({R.id.tv_pay, R.id.tv_topClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                RebateActivity.start(this);
                break;
            case R.id.tv_topClose:
                finish();
                break;
        }
    }
}
