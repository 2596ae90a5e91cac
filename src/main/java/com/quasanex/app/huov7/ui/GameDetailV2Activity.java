/*
 * Shows one game's detail. loadGame fetches it, then setupUI fills the header, the download bar
 * and a two-page pager. loadGame and showHeader are static and package-visible, and
 * GameDetailV3Activity calls both with its own views. The loading view moves from loading to
 * success or fail, and its retry runs the same load again. The title icons open the download
 * manager, messages and rebates.
 */
package com.quasanex.app.huov7.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.viewpager.SViewPager;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameDetail;
import com.quasanex.app.huov7.ui.fragment.DetailDescFragment;
import com.quasanex.app.huov7.ui.fragment.GiftListFragmentV4;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.GameTagView;
import com.quasanex.app.huov7.view.LoadStatusView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Game detail (older form): header with tags and players, the 简介 and 礼包 tabs, the
 * download bar; shortcuts to top-up rebates, the download manager and messages.
 */
public class GameDetailV2Activity extends ImmerseActivity {
    /**
     * The single key under which start stores the game id and onCreate reads it back.
     */
    private static final String EXTRA_GAME_ID = "gameId";
    @BindView(R.id.iv_game_img)
    ImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.ll_size_type)
    LinearLayout llSizeType;
    @BindView(R.id.tv_game_status)
    TextView tvGameStatus;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.ll_headView)
    LinearLayout llHeadView;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    SViewPager viewpager;
    @BindView(R.id.tv_game_size)
    TextView tvGameSize;
    @BindView(R.id.gameTagView)
    GameTagView gameTagView;
    @BindView(R.id.loadview)
    LoadStatusView loadview;
    @BindView(R.id.gameDetailDownView)
    GameDetailDownView gameDetailDownView;
    @BindView(R.id.iv_downManager)
    ImageView ivDownManager;
    @BindView(R.id.iv_gotoMsg)
    ImageView ivGotoMsg;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    private String gameId;

    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, GameDetailV2Activity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail_v2);
        ButterKnife.bind(this);
        // Kept in a field because setupUI needs it later for the gift list page.
        gameId = getIntent().getStringExtra(EXTRA_GAME_ID);
        tvTitleName.setText("游戏详情");
        // Shown before the request starts; loadGame later moves it to success or fail.
        loadview.showLoading();
        loadGame(this, gameId, loadview, this::setupUI);
    }

    /**
     * Receives the loaded game; both screens pass a method reference to their own setupUI.
     */
    interface OnGameLoaded {
        void show(GameBean gameBean);
    }

    /**
     * Loads the game (v7 game/detail) for the older detail screens; any failure shows the loading
     * view's retry, which loads again.
     */
    static void loadGame(Activity activity, String gameId, LoadStatusView loadview, OnGameLoaded onLoaded) {
        // The retry listener is set on every call with the same arguments, so a retry repeats
        // exactly this load and sets the listener again.
        loadview.setOnLoadRefreshListener(() -> loadGame(activity, gameId, loadview, onLoaded));
        HttpParams httpParams = AppApi.getCommonHttpParams("game/detail");
        httpParams.put("gameid", gameId);
        // There are three outcomes. Data that holds a game marks success and hands the game on. A
        // reply without one, a reply routed to onJsonSuccess, or a failure each show the fail
        // state with its retry.
        NetRequest.request(activity).setParams(httpParams).get(AppApi.getUrl("game/detail"), new HttpJsonCallBackDialog<GameDetail>() {
            @Override
            public void onDataSuccess(GameDetail data) {
                // A parsed reply can still lack the game; that counts as a failure, so onLoaded
                // never gets null.
                if (data == null || data.getData() == null) {
                    loadview.showFail();
                } else {
                    loadview.showSuccess();
                    onLoaded.show(data.getData());
                }
            }

            @Override
            public void onJsonSuccess(int code, String msg, String strData) {
                loadview.showFail();
            }

            @Override
            public void onFailure(int code, String msg, String strData) {
                loadview.showFail();
            }
        });
    }

    /** The header the older detail screens share: icon, name, size, players and tags. */
    static void showHeader(GameBean gameBean, ImageView icon, TextView name, TextView size, TextView status, GameTagView tags) {
        // The size is prefixed with 大小： and the players count is suffixed with 人在玩, so downcnt 120
        // shows 120人在玩. The tag view gets the game's type.
        GlideDisplay.display(icon, gameBean.getIcon(), R.mipmap.icon_load);
        name.setText(gameBean.getGamename());
        size.setText("大小：" + gameBean.getSize());
        status.setText(gameBean.getDowncnt() + "人在玩");
        tags.setGameTypes(gameBean.getType());
    }

    private void setupUI(GameBean gameBean) {
        showHeader(gameBean, ivGameImg, tvGameName, tvGameSize, tvGameStatus, gameTagView);
        gameDetailDownView.setGameBean(gameBean);
        DetailDescFragment detailDescFragment = new DetailDescFragment();
        detailDescFragment.setupGameData(gameBean);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(detailDescFragment);
        fragments.add(GiftListFragmentV4.newInstance(gameId));
        // The titles come in the same order as the fragments: 简介 for the description and 礼包 for
        // the gift list.
        viewpager.setAdapter(new VpAdapter(getSupportFragmentManager(), fragments, new String[]{"简介", "礼包"}));
        viewpager.setCanScroll(true);
        // setViewPager needs the pager's adapter to be set already, so this order must stay.
        tablayout.setViewPager(viewpager);
    }

    /**
     * Each listed icon opens its screen, and the back icon closes this one.
     */
    @OnClick({R.id.iv_titleLeft, R.id.iv_pay, R.id.iv_downManager, R.id.iv_gotoMsg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.iv_pay:
                RebateActivity.start(this);
                break;
            case R.id.iv_downManager:
                DownloadManagerActivity.start(this);
                break;
            case R.id.iv_gotoMsg:
                MessageActivity.start(this);
                break;
        }
    }
}
