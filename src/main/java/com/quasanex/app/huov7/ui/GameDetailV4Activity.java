/*
 * Shows one game's details for a game id passed in the launching intent. It first requests the
 * game detail, and on success builds the tab pages (description, an optional recharge-rebate page,
 * trade, gifts). It then fills the header: icon, name, size, tags, discount row and open-server
 * times. After the header it fetches the latest news item and a short suggested-game list, which
 * is passed to the four tab fragments. Share info is requested once at creation and cached in
 * shareResult, which the EventBus share-platform handler and showShare depend on. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.quasanex.app.huov7.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameDetail;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.model.StartServerInfo;
import com.quasanex.app.huov7.rebate.view.RebateGameTagView;
import com.quasanex.app.huov7.share.model.ShareOptionEvent;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.sharesdk.ShareDataEvent;
import com.quasanex.app.huov7.sharesdk.ShareUtil;
import com.quasanex.app.huov7.ui.fragment.DetailDescFragment;
import com.quasanex.app.huov7.ui.fragment.GiftListFragmentV4;
import com.quasanex.app.huov7.ui.fragment.RebateIntroduceFragment;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov7.view.StartServerView;
import com.quasanex.app.huov8.ui.fragment.DealGameByIdFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.game.sdk.SdkConstant;
import com.google.android.material.appbar.AppBarLayout;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.L;
import com.liang530.log.T;
import com.liang530.manager.AppManager;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏详情
 */

public class GameDetailV4Activity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.line_server_info)
    View lineServerInfo;
    @BindView(R.id.ll_server_line)
    LinearLayout llServerLine;
    @BindView(R.id.ll_server_info)
    LinearLayout llServerInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_size)
    TextView tvGameSize;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.gameTagView)
    RebateGameTagView gameTagView;
    @BindView(R.id.iv_downManager)
    ImageView ivDownManager;
    @BindView(R.id.ll_size_type)
    LinearLayout llSizeType;
    @BindView(com.xiangyou407.huosuapp.R.id.gameDetailDownView)
    GameDetailDownView gameDetailDownView;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    SViewPager viewpager;
    @BindView(R.id.loadview)
    LoadStatusView loadview;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_first_discount)
    TextView tvFirstDiscount;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.ll_headView)
    LinearLayout llHeadView;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.line_news)
    View lineNews;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;

    /**
     * Replaced in initData by the intent extra, which is null when the extra is missing.
     */
    private String gameId = "0";
    /**
     * Set by setupData once the detail request succeeds; null before then.
     */
    private GameBean gameBean;
    /**
     * Cleared and refilled on every setupUI, so a retried detail load does not duplicate pages.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * These four fragments are created in setupUI; setupData and getLikeGameData call into them,
     * so those run only after setupUI.
     */
    private DealGameByIdFragment dealGameByIdFragment;
    private RebateIntroduceFragment rebateIntroduceFragment;
    private DetailDescFragment detailDescFragment;
    private GiftListFragmentV4 giftListFragmentV4;
    private VpAdapter vpAdapter;

    /**
     * The new activity is only requested here, so the current activity is still the caller; if the
     * caller is itself a detail screen it is finished, leaving a single detail screen in the
     * stack.
     */
    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, GameDetailV4Activity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity instanceof GameDetailV4Activity) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail_v4);
        // Views must be bound before initData, which writes to several of them at once.
        ButterKnife.bind(this);
        // Registers for ShareOptionEvent delivery to onShareOptionevent.
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        gameId = getIntent().getStringExtra("gameId");
        tvTitleName.setText("游戏专区");
        // The loading state stays until setupData calls showSuccess or a detail callback calls
        // showFail.
        loadview.showLoading();
        loadview.setOnLoadRefreshListener(new LoadStatusView.OnLoadRefreshListener() {
            @Override
            public void onLoadRefresh() {
                // A retry re-requests only the game detail; share info is not fetched again.
                getGameDetailData();
            }
        });
        getGameDetailData();
        // Runs in parallel with the detail request and does not depend on it.
        getShareInfo();

    }

    /**
     * The default titles match the three pages added for a game whose is_bt is not 2.
     */
    private String[] titleList = {"简介", "交易", "礼包"};

    /**
     * Builds the pages in tab order, then hands the game to setupData, which needs these fragments
     * to exist.
     */
    private void setupUI(GameBean gameBean) {
        fragmentList.clear();
        detailDescFragment = new DetailDescFragment();
        fragmentList.add(detailDescFragment);
        // Created even when it is not shown, because setupData and getLikeGameData call it
        // unconditionally.
        rebateIntroduceFragment = RebateIntroduceFragment.newInstance(gameId);
        // For is_bt 2 the rebate page becomes index 1, giving 0 简介, 1 充值返利, 2 交易, 3 礼包; the titles
        // array must stay the same length as fragmentList.
        if (gameBean.getIs_bt() == 2){
            fragmentList.add(rebateIntroduceFragment);
            titleList = new String[]{"简介",  "充值返利","交易", "礼包"};
        }
        dealGameByIdFragment = DealGameByIdFragment.newInstance(gameId);
        fragmentList.add(dealGameByIdFragment);
        giftListFragmentV4 = GiftListFragmentV4.newInstance(gameId);
        fragmentList.add(giftListFragmentV4);
        vpAdapter = new VpAdapter(getSupportFragmentManager(), fragmentList, titleList);
        // With a limit of 3, up to four pages (the current one plus three) stay alive, which
        // covers every page.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCanScroll(true);
        viewpager.setAdapter(vpAdapter);
        // The tab strip is attached after the adapter is set, so it reads the page titles from the
        // adapter.
        tablayout.setViewPager(viewpager);

        setupData(gameBean);
    }

    @OnClick({R.id.iv_titleLeft, R.id.iv_downManager, R.id.ll_news, R.id.tv_share, R.id.iv_share,R.id.ll_vip,R.id.iv_more_server,R.id.tv_more_server})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.iv_downManager:
                // mContext comes from the base activity.
                DownloadManagerActivity.start(mContext);
                break;
            case R.id.ll_news:
                // news stays null until getNews finds an item, so a tap before then does nothing.
                if (news != null){
                    WebViewActivity.start(mContext, news.getTitle(),
                            AppApi.getUrl("news/webdetail/" + news.getId()),gameId);
                }
                break;
            case R.id.tv_share:
            case R.id.iv_share:
                // Both share controls open MakeMoneyActivity; the platform share itself is driven
                // by ShareOptionEvent.
                MakeMoneyActivity.start (GameDetailV4Activity.this);
                break;
            case R.id.ll_vip:
                // The row shows only when is_bt is 2, where tab 1 is 充值返利.
                tablayout.setCurrentTab(1);
                appBarLayout.setExpanded(false);
                break;
            case R.id.iv_more_server:
            case R.id.tv_more_server:
                CommentFragmentActivity.start(mContext, 1, gameId);
                break;
        }
    }

    /**
     * Asks the server for page 1 with cnt 4 and rand 1, then gives the same list to all four
     * fragments.
     */
    public void getLikeGameData() {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/list");
        httpParams.put("rand", 1);
        httpParams.put("cnt", 4);
        httpParams.put("page", 1);
        NetRequest.request(this).setParams(httpParams)
                .get(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {

                    @Override
                    public void onDataSuccess(GameBeanList data) {
                        // The fragment fields are non-null here only because setupData, the sole
                        // caller, runs after setupUI.
                        detailDescFragment.setGameLikeData(data);
                        rebateIntroduceFragment.setGameLikeData(data);
                        dealGameByIdFragment.setGameLikeData(data);
                        giftListFragmentV4.setGameLikeData(data);
                    }

                });
    }

    private void getGameDetailData() {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/detail");
        httpParams.put("gameid", gameId + "");
        NetRequest.request(this).setParams(httpParams)
                .get(AppApi.getUrl("game/detail"), new HttpJsonCallBackDialog<GameDetail>() {
                    @Override
                    public void onDataSuccess(GameDetail data) {
                        // A response without a game body is treated like a failure, so the retry
                        // button stays available.
                        if (data == null || data.getData() == null) {
                            loadview.showFail();
                        } else {
                            setupUI(data.getData());
                        }
                    }

                    @Override
                    public void onJsonSuccess(int code, String msg, String strData) {
                        // Responses routed here instead of onDataSuccess also show the fail state
                        // rather than the callback's default handling.
                        loadview.showFail();
                    }

                    @Override
                    public void onFailure(int code, String msg, String strData) {
                        loadview.showFail();
                    }
                });
    }

    /**
     * Null until getShareInfo succeeds; share actions check it and show a toast while it is
     * missing.
     */
    ShareResultBean.DateBean shareResult;

    private void setupData(GameBean gameBean) {
        this.gameBean = gameBean;
        // Re-expands the header, which a tap on the VIP row collapses, so a reload shows it again.
        appBarLayout.setExpanded(true);
        GlideDisplay.display(ivGameImg, gameBean.getIcon(), R.mipmap.icon_load);
        tvGameName.setText(gameBean.getGamename());
        // Size "20M" and download count 300 produce "大小：20M  |  下载：300次".
        tvGameSize.setText("大小：" + gameBean.getSize() + "  |  下载：" + gameBean.getDowncnt() + "次");
        // Switching to success here, before the optional sections load, means news and suggested
        // games fill in afterwards.
        loadview.showSuccess();

        detailDescFragment.setupGameData(gameBean);
        rebateIntroduceFragment.setGameBean(gameBean);
        gameDetailDownView.setGameBean(gameBean);

        //vip
        tvVipTitle.setText("《" + gameBean.getGamename() + "》" + "VIP介绍");
        // The VIP introduction is on the 充值返利 tab, which only a game with is_bt 2 has.
        llVip.setVisibility(gameBean.getIs_bt() == 2 ? View.VISIBLE : View.GONE);

        //标签设置
        gameTagView.clearGameTag();
        //非返利游戏
        if (gameBean.getIs_bt() != 2) {
            //打折标签
            gameTagView.setRadios(10);
            // Type 1 shows discounts in 折: a first_discount of 0.85 gives round(85) / 10f = 8.5,
            // so the text is "首充8.5折".
            if (gameBean.getDiscounttype() == 1) {
                llDiscount.setVisibility(View.VISIBLE);
                tvFirstDiscount.setText("首充" + Math.round(gameBean.getFirst_discount() * 100) / 10f + "折");
                tvDiscount.setText("续充" + Math.round(gameBean.getDiscount() * 100) / 10f + "折");
            } else if (gameBean.getDiscounttype() == 2) {
                llDiscount.setVisibility(View.VISIBLE);
                // Type 2 shows a rebate percentage: 0.05 gives round(5.0) = 5, so the text is
                // "首充返利5%".
                tvFirstDiscount.setText("首充返利" + Math.round(gameBean.getFirst_discount() * 100) + "%");
                tvDiscount.setText("续充返利" + Math.round(gameBean.getDiscount() * 100) + "%");
            } else {
                llDiscount.setVisibility(View.GONE);
            }
        } else {
            // Rebate games (is_bt 2) never show the discount row; their rebate details are on the
            // 充值返利 tab.
            llDiscount.setVisibility(View.GONE);
        }
        if (gameBean.getType() != null) {
            for (GameBean.TypeBean type : gameBean.getType()) {
                // Only types with gtype 1 become tags; their colors get a "#" prefix to form color
                // strings.
                if (type.getGtype() == 1) {
                    gameTagView.addGameTag(type.getName(), "#" + type.getFont_color(), "#" + type.getBg_color());
                }
            }
        }
        gameTagView.addGameTagCommit();
        //开服信息
        if (gameBean.getSerlist() != null && gameBean.getSerlist().size() > 0) {
            lineServerInfo.setVisibility(View.VISIBLE);
            llServerInfo.setVisibility(View.VISIBLE);
            // Old rows are removed so that a reload does not append duplicate server entries.
            llServerLine.removeAllViews();
            for (StartServerInfo startServerInfo : gameBean.getSerlist()) {
                // starttime is a string of seconds, multiplied by 1000 for Date's milliseconds:
                // "3600" becomes 3600000 ms. It is formatted in the device's default time zone,
                // and a non-numeric value makes parseLong throw.
                String timeStr = new SimpleDateFormat("MM-dd HH:mm").format(new Date(Long.parseLong(startServerInfo.getStarttime()) * 1000));
                llServerLine.addView(new StartServerView(mContext, timeStr, startServerInfo.getSername()));
            }
        } else {
            lineServerInfo.setVisibility(View.GONE);
            llServerInfo.setVisibility(View.GONE);
        }
        // News and suggested games are requested only after a successful detail load, because the
        // suggested list feeds fragments built in setupUI.
        getNews();
        getLikeGameData();
    }


    private void getShareInfo() {
        HttpParams httpParams = AppApi.getCommonHttpParams("share/detail");
        // Uses the SDK's app id rather than this game's id, so the share content is the same on
        // every game page.
        httpParams.put("gameid", SdkConstant.HS_APPID);
        NetRequest.request(this).setParams(httpParams)
                .get(AppApi.getUrl("share/detail"), new HttpJsonCallBackDialog<ShareResultBean>() {

                    @Override
                    public void onDataSuccess(ShareResultBean data) {
                        if (data != null && data.getData() != null) {
                            shareResult = data.getData();
                        }
                    }

                    @Override
                    public void onJsonSuccess(int code, String msg, String strData) {
                        // Code 1002 is swallowed silently; any other code gets the callback's
                        // default handling.
                        if (code != 1002) {
                            super.onJsonSuccess(code, msg, strData);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, String strData) {
                        super.onFailure(code, msg, strData);
                    }
                });
    }

    /**
     * 获取资讯
     */

    NewsListBean.DataBean.ListBean news;
    /**
     * Requests page 1 with offset 1 in catalog 2 for this game, so at most one news item is shown.
     */
    private void getNews() {
        HttpParams httpParams = AppApi.getCommonHttpParams("news/list");
        httpParams.put("page", 1);
        httpParams.put("offset", 1);
        httpParams.put("catalog", 2);
        if (gameId != null) {
            httpParams.put("gameid", gameId);
        }
        // Error toasts are turned off; on any error the news row is simply hidden.
        NetRequest.request(this).setParams(httpParams).setShowErrorToast(false)
                .get(AppApi.getUrl("news/list"), new HttpJsonCallBackDialog<NewsListBean>() {
                    @Override
                    public void onDataSuccess(NewsListBean data) {
                        if (data != null && data.getData() != null && data.getData().getList() != null
                                && !data.getData().getList().isEmpty()) {
                            llNews.setVisibility(View.VISIBLE);
                            lineNews.setVisibility(View.VISIBLE);
                            tvNewsTitle.setText(data.getData().getList().get(0).getTitle());
                            // Keeps the first item so that a tap on the news row can open its
                            // detail page.
                            news = data.getData().getList().get(0);
                        } else {
                            llNews.setVisibility(View.GONE);
                            lineNews.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onJsonSuccess(int code, String msg, String data) {
                        // Only code 400 hides the row; other codes leave its visibility unchanged.
                        if (code == 400) {
                            llNews.setVisibility(View.GONE);
                            lineNews.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, String strData) {
                        llNews.setVisibility(View.GONE);
                        lineNews.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 获取选择的分享平台
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareOptionevent(ShareOptionEvent event) {
        // Types 1–5 pick a share platform, 6 copies the share link, and any other type is ignored.
        switch (event.type) {
            case 1:
                showShare(SinaWeibo.NAME);
                break;
            case 2:
                showShare(Wechat.NAME);
                break;
            case 3:
                showShare(WechatMoments.NAME);
                break;
            case 4:
                showShare(QQ.NAME);
                break;
            case 5:
                showShare(QZone.NAME);
                break;
            case 6:
                // The copy action needs the cached share info and only toasts when it has not
                // arrived.
                if (shareResult == null){
                    T.s(mContext,"暂未获取到分享信息，请稍后再试");
                }else {
                    BaseAppUtil.copyToSystem(mContext,shareResult.getUrl());
                    T.s(mContext,"链接已复制到剪贴板");
                }

                break;
        }
    }

    /**
     * Builds a ShareDataEvent from the cached share info and shares it to the given platform name;
     * nothing happens beyond a toast when share info is missing.
     */
    private void showShare(String platform) {
        if (shareResult == null){
            T.s(mContext,"暂未获取到分享信息，请稍后再试");
            return;
        }
        ShareDataEvent shareDataEvent = new ShareDataEvent();
        // A null or empty share text is sent as "".
        shareDataEvent.text = TextUtils.isEmpty(shareResult.getSharetext()) ? "" : shareResult.getSharetext();
        shareDataEvent.title = "天天玩游戏";
        shareDataEvent.titleUrl = shareResult.getUrl();
        shareDataEvent.url = shareResult.getUrl();
        shareDataEvent.platform = platform;
        shareDataEvent.resouceId = R.mipmap.ic_launcher;
        // The title is set statically on ShareUtil before the share call is made.
        ShareUtil.setCurrentShareTitle ("邀请好友");
        // The application context is passed, so the share call does not hold onto this activity.
        new ShareUtil().oneKeyShare (mContext.getApplicationContext(), shareDataEvent, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Results are only logged; the user gets no feedback from this listener.
                L.e (this.getClass ().getSimpleName(),"分享成功！：" + hashMap);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                L.e (this.getClass ().getSimpleName(),"失败！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                L.e (this.getClass ().getSimpleName(),"取消！");
            }
        });
    }

    /**
     * Returns null until the detail request has succeeded.
     */
    public GameBean getGameBean() {
        return gameBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
