/*
 * Fetches one game's detail by the id passed in the intent and builds the screen once it arrives.
 * setupUI fills the header and adds both tab fragments to one frame, with the welfare one hidden;
 * showTab then swaps which one is visible. Until the reply arrives fuliFragment stays null, and
 * showTab uses that to ignore tab taps. The title's right text opens the download manager and the
 * pay icon opens the rebate screen.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameDetail;
import com.quasanex.app.huov7.ui.fragment.DetailDescFragment;
import com.quasanex.app.huov7.ui.fragment.DetailFuliFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Game detail (oldest form): the header and two tabs, 简介 and 福利, shown one at a time; the
 * download manager from the title.
 */
public class GameDetailActivity extends ImmerseActivity {
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.tv_game_status)
    TextView tvGameStatus;
    @BindView(R.id.ll_size_type)
    LinearLayout llSizeType;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.iv_game_img)
    ImageView ivGameImg;
    @BindView(R.id.ll_detail_desc_tab)
    LinearLayout llDetailDescTab;
    @BindView(R.id.ll_detail_fuli_tab)
    LinearLayout llDetailFuliTab;
    @BindView(R.id.fl_detail_frame)
    FrameLayout flDetailFrame;
    @BindView(R.id.pb_download)
    ProgressBar pbDownload;
    @BindView(R.id.activity_game_detail)
    LinearLayout activityGameDetail;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    /**
     * Created with the activity so it can take game data in setupUI before it is added. The
     * welfare fragment needs the game id and name, so it is only made then.
     */
    private final DetailDescFragment descFragment = new DetailDescFragment();
    private DetailFuliFragment fuliFragment;

    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v7_game_detail);
        ButterKnife.bind(this);
        tvTitleName.setText("游戏详情");
        ((TextView) findViewById(R.id.tv_titleRight)).setText("下载管理");
        // The common params take the same path as the URL below, and the game id from the intent
        // is added to them.
        HttpParams httpParams = AppApi.getCommonHttpParams("game/detail");
        httpParams.put("gameid", getIntent().getStringExtra("gameId"));
        NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("game/detail"), new HttpJsonCallBackDialog<GameDetail>() {
            @Override
            public void onDataSuccess(GameDetail data) {
                setupUI(data.getData());
            }
        });
    }

    private void setupUI(GameBean gameBean) {
        GlideDisplay.display(ivGameImg, gameBean.getIcon(), R.mipmap.icon_load);
        tvGameName.setText(gameBean.getGamename());
        tvGameStatus.setText(gameBean.getDowncnt() + "人在玩");
        // The fragment gets its data before the transaction adds it.
        descFragment.setupGameData(gameBean);
        fuliFragment = DetailFuliFragment.newInstance(gameBean.getGameid(), gameBean.getGamename());
        // Both fragments live in the same frame and stay added; switching only hides and shows
        // them, so each keeps its instance. Welfare starts hidden to match the description tab,
        // which is selected just below.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_detail_frame, descFragment)
                .add(R.id.fl_detail_frame, fuliFragment)
                .hide(fuliFragment)
                .commit();
        llDetailDescTab.setSelected(true);
    }

    private void showTab(boolean desc) {
        // A null welfare fragment means setupUI has not run yet, so there is nothing to switch.
        if (fuliFragment == null) {
            return;
        }
        Fragment show = desc ? descFragment : fuliFragment;
        // Hides the other fragment and shows the chosen one in a single commit. For example, desc
        // false hides descFragment and shows fuliFragment.
        getSupportFragmentManager().beginTransaction()
                .hide(desc ? fuliFragment : descFragment).show(show).commit();
        // The two tab highlights are set as a pair, so exactly one of them is selected.
        llDetailDescTab.setSelected(desc);
        llDetailFuliTab.setSelected(!desc);
    }

    /**
     * Routes the title, pay and both tab views here. The tab views map to showTab, with true for
     * the description and false for welfare.
     */
    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight, R.id.iv_pay, R.id.ll_detail_desc_tab, R.id.ll_detail_fuli_tab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                DownloadManagerActivity.start(this);
                break;
            case R.id.iv_pay:
                RebateActivity.start(this);
                break;
            case R.id.ll_detail_desc_tab:
                showTab(true);
                break;
            case R.id.ll_detail_fuli_tab:
                showTab(false);
                break;
        }
    }
}
