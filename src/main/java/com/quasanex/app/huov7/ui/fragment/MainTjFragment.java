/*
 * Shows a home feed of mixed sections, followed by a paged special list, in one RecyclerView,
 * using a MultiTypeAdapter with one provider registered per model class. Loading runs through the
 * refresh helper. Page 1 fetches the home-page data, then the first special-list page, and
 * updateHomeData rebuilds the whole list from both. Later pages fetch only the special list and
 * append it. Every resultLoadData call receives the shared items list, and homePage1Data and
 * specialListBean keep the last page-1 results between calls. A separate request fills the marquee
 * text, and an EventBus subscription switches the message icon.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GamelikeBean;
import com.quasanex.app.huov7.model.HomePage1Data;
import com.quasanex.app.huov7.model.MainTjViewPagerBean;
import com.quasanex.app.huov7.model.MarqueeBean;
import com.quasanex.app.huov7.model.MessageEvent;
import com.quasanex.app.huov7.model.SpecialListBean;
import com.quasanex.app.huov7.model.SplitLine;
import com.quasanex.app.huov7.model.TjAdText;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.model.TjColumnHead;
import com.quasanex.app.huov7.provider.AdImageViewProvider;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.provider.GamelikeListProvider;
import com.quasanex.app.huov7.provider.MainTjViewPagerProvider;
import com.quasanex.app.huov7.provider.RemdGameListProvider;
import com.quasanex.app.huov7.provider.SplitLineViewProvider;
import com.quasanex.app.huov7.provider.SpecialListProvider;
import com.quasanex.app.huov7.provider.TjAdTextViewProvider;
import com.quasanex.app.huov7.provider.TjAdTopViewProvider;
import com.quasanex.app.huov7.provider.TjColumnHeadViewProvider;
import com.quasanex.app.huov7.rebate.model.SwitchStatusBarColorEvent;
import com.quasanex.app.huov7.rebate.view.MarqueeText;
import com.quasanex.app.huov7.ui.DownloadManagerActivity;
import com.quasanex.app.huov7.ui.MessageActivity;
import com.quasanex.app.huov7.ui.SearchActivity;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.log.L;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面游戏-精选
 */
public class MainTjFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recy_main_tj)
    RecyclerView recyMainTj;
    @BindView(R.id.srf_main_tj)
    SwipeRefreshLayout srfMainTj;
    @BindView(R.id.iv_gotoMsg)
    ImageView ivGotoMsg;
    @BindView(R.id.main_gameSearch)
    TextView mainGameSearch;
    @BindView(R.id.btn_to_top)
    Button btnToTop;
    @BindView(R.id.marquee_text)
    MarqueeText marqueeText;
    @BindView(R.id.rl_marquee_text)
    RelativeLayout rl_marquee_text;

    /**
     * Built over items, so the adapter and the refresh helper work on the same list that
     * updateHomeData clears and refills.
     */
    private MultiTypeAdapter multiTypeAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Last page-1 home-page data, kept so that getSpecialData's callback can rebuild the feed once
     * the special list arrives.
     */
    HomePage1Data.DataBean homePage1Data;
    /**
     * Last non-empty page-1 special list. It is set to null when page 1 comes back empty.
     */
    SpecialListBean specialListBean;
    private BaseRefreshLayout baseRefreshLayout;

    /**
     * Caps the new, recommended, level and hot game sections at five entries each.
     */
    private int game_limit = 5;
    /*banner图宽高比*/
    public final static float BANNER_WH_RATA = 2.4f;
    /**
     * The adapter's backing list, shared with the refresh helper through resultLoadData.
     */
    Items items = new Items();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_tj_new);
        // Registered before setupUI runs, because setupUI reads the sticky message event and the
        // subscriber must be in place for later posts; onDestroyViewLazy undoes this.
        EventBus.getDefault().register(this);

        setupUI();
    }

    private void setupUI() {
        baseRefreshLayout = new MVCSwipeRefreshHelper(srfMainTj);

        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.applyGlobalMultiTypePool();
        //广告
        TjAdTopViewProvider tjAdTopViewProvider = new TjAdTopViewProvider();
        // The banner height must be set on the provider before the provider is registered and any
        // banner is bound.
        setBannerImageWH(tjAdTopViewProvider);
        multiTypeAdapter.register(TjAdTop.class, tjAdTopViewProvider);
        //跑马灯
        multiTypeAdapter.register(TjAdText.class, new TjAdTextViewProvider());
        //精品推荐等标题
        multiTypeAdapter.register(TjColumnHead.class, new TjColumnHeadViewProvider(baseRefreshLayout, null));
        //广告
        multiTypeAdapter.register(AdImage.class, new AdImageViewProvider());
        //游戏列表
        multiTypeAdapter.register(GameBean.class, new GameItemViewProvider());
        //您可能喜欢的游戏
        multiTypeAdapter.register(GamelikeBean.class, new GamelikeListProvider());

        //专区列表
        multiTypeAdapter.register(SpecialListBean.DataBean.ListBeanX.class, new SpecialListProvider());
        // The page-1 special list is added as individual list entries, so its element class is
        // registered directly.
        multiTypeAdapter.register(GameBeanList.RemdDataBean.class, new RemdGameListProvider(1));

        multiTypeAdapter.register(MainTjViewPagerBean.class, new MainTjViewPagerProvider());
        multiTypeAdapter.register(SplitLine.class, new SplitLineViewProvider());

        layoutManager = new LinearLayoutManager(mContext);
        recyMainTj.setLayoutManager(layoutManager);
        recyMainTj.setItemAnimator(new RecyclerViewNoAnimator());

        // Setting up the adapter before the refresh listener lets the helper find both the
        // listener and the adapter when refresh starts the first load.
        multiTypeAdapter.notifyDataSetChanged();

        baseRefreshLayout.setAdvRefreshListener(this);
        baseRefreshLayout.setAdapter(multiTypeAdapter);
        // Called only after the listener and adapter are set, so the first load reaches
        // getPageData and its results reach this adapter.
        baseRefreshLayout.refresh();

        // The sticky event may be null if none was posted yet; onMessageEvent then shows the
        // normal icon.
        MessageEvent event = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        onMessageEvent(event);

        recyMainTj.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button shows once the first visible row is index 2 or later.
                // Example: with the banner and marquee rows scrolled off, the position is 2 and
                // the button appears.
                if (layoutManager.findFirstVisibleItemPosition() >= 2) {
                    btnToTop.setVisibility(View.VISIBLE);
                } else {
                    btnToTop.setVisibility(View.GONE);
                }
            }
        });

        // The marquee's start and end show or hide its container and tell other screens, by a
        // posted event, which status-bar colour to use (true while running, false after).
        marqueeText.setOnRunCompliteListener(new MarqueeText.Listener() {
            @Override
            public void runComplite() {
                if (marqueeText != null) rl_marquee_text.setVisibility(View.GONE);
                EventBus.getDefault().post(new SwitchStatusBarColorEvent(false));
            }

            @Override
            public void runBegin() {
                if (marqueeText != null) rl_marquee_text.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new SwitchStatusBarColorEvent(true));
            }
        });

        // Fetched independently of the page loads, so the marquee text can arrive before or after
        // the feed.
        getMarqueeInfo();
    }

    /**
     * Banner height is the screen width minus 28.5 dp on each side, divided by the 2.4
     * width-to-height ratio, plus 8 dp. Example: a 1080 px wide screen where 28.5 dp is 86 px
     * gives a width of 908, 908 / 2.4 = 378 after truncation, and 8 dp (24 px at that density)
     * makes 402.
     */
    private void setBannerImageWH(TjAdTopViewProvider tjAdTopViewProvider) {
        float margin = 28.5f;
        int width = (int) (BaseAppUtil.getDeviceWidth(getContext()) - BaseAppUtil.dip2px(getContext(), margin) * 2);
        int height = (int) (width / BANNER_WH_RATA);
        height += BaseAppUtil.dip2px(getContext(), 8f);

        tjAdTopViewProvider.setBannerHeight(height);
    }
    @OnClick({R.id.rl_goto_msg, R.id.main_gameSearch, R.id.btn_to_top,R.id.iv_tj_downManager})
    public void onClick(View v) {
        switch (v.getId()) {
            //游戏搜索
            case R.id.main_gameSearch:
                SearchActivity.start(mContext);
                break;
            //消息
            case R.id.rl_goto_msg:
                MessageActivity.start(mContext);
                break;
            //回到顶部
            case R.id.btn_to_top:
                recyMainTj.smoothScrollToPosition(0);
                break;
            case R.id.iv_tj_downManager:
                DownloadManagerActivity.start(mContext);
                break;
        }
    }

    /**
     * Called by the refresh helper with the requested page. Only page 1 reloads the home-page
     * data; every page loads the special list.
     */
    @Override
    public void getPageData(final int requestPageNo) {
        if (requestPageNo == 1) {
            HttpParams httpParams = AppApi.getCommonHttpParams("homepage");
            NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("homepage"), new HttpJsonCallBackDialog<HomePage1Data>() {
                @Override
                public void onDataSuccess(HomePage1Data bean) {
                    // With no home-page data, the load ends here and the special list is not
                    // requested, so the feed keeps its current rows.
                    if (bean == null ||bean.getData()==null) {
                        baseRefreshLayout.resultLoadData(items, null, 1);
                        return;
                    }
                    homePage1Data = bean.getData();
                    // The special list is requested only after the home-page data is stored, so
                    // updateHomeData sees both.
                    getSpecialData(requestPageNo);
                }

                @Override
                public void onJsonSuccess(int code, String msg, String strJson) {
                    // A response that is JSON but not data, or a failure, ends the load with no
                    // new rows and no page value.
                    baseRefreshLayout.resultLoadData(items, null, null);
                }

                @Override
                public void onFailure(int errorNo, String strMsg, String data) {
                    baseRefreshLayout.resultLoadData(items, null, null);
                }
            });
        } else {
            getSpecialData(requestPageNo);
        }
    }

    /**
     * Page 1 rebuilds the whole feed through updateHomeData; any other page appends its entries.
     */
    private void getSpecialData(final int page) {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/speciallist");
        httpParams.put("page", page);
        NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("game/speciallist"),
                new HttpJsonCallBackDialog<SpecialListBean>() {

                    @Override
                    public void onDataSuccess(SpecialListBean bean) {
                        // A page counts as filled only when data exists, its count is above zero
                        // and its list is present.
                        if (bean != null && bean.getData() != null && bean.getData().getCount() > 0
                                && bean.getData().getList() != null) {
                            if (page == 1) {
                                specialListBean = bean;
                                updateHomeData();
                            } else {
                                Items list = new Items();
                                list.addAll(bean.getData().getList());
                                L.e("jim", "1");
                                // The new entries are appended to items, with Integer.MAX_VALUE
                                // passed as the page value.
                                baseRefreshLayout.resultLoadData(items, list, Integer.MAX_VALUE);
                            }
                        } else {
                            if (page == 1) {
                                // An empty page 1 still rebuilds, so the home sections show
                                // without a special list, and drops the earlier one.
                                specialListBean = null;
                                updateHomeData();
                            } else {
                                // An empty later page passes an empty list and page − 1. Example:
                                // an empty page 3 reports page 2.
                                baseRefreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                            }
                        }
                    }

                    @Override
                    public void onJsonSuccess(int code, String msg, String strJson) {
                        baseRefreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        baseRefreshLayout.resultLoadData(items, null, null);
                    }
                });
    }

    private void getMarqueeInfo() {
        HttpParams httpParams = AppApi.getCommonHttpParams("goround");
        // Error toasts are turned off here; on failure the marquee keeps whatever text it had.
        NetRequest.request(this).setParams(httpParams).setShowErrorToast(false).get(AppApi.getUrl("goround"), new HttpJsonCallBackDialog<MarqueeBean>() {
            @Override
            public void onDataSuccess(MarqueeBean bean) {
                if (bean != null && !TextUtils.isEmpty(bean.getData())) {
                    marqueeText.setText(bean.getData());
                }
            }
        });
    }

    /**
     * Builds the feed in a fixed order: banner, marquee text, fine games, split line, game tabs,
     * new-game ad, column head, hot games, hot-game ad, then the special list. Sections with no
     * data are skipped, except the banner, the split line, the tab bean and the column head.
     */
    private void updateHomeData() {
        Items tjItems = new Items();
        if (homePage1Data != null) {
            //精选列表广告数据
            if (homePage1Data.getHometopper() != null && homePage1Data.getHometopper().getList() != null
                    && homePage1Data.getHometopper().getList().size() > 0) {
                tjItems.add(new TjAdTop(homePage1Data.getHometopper().getList()));
            } else {
                // The banner row is always present, even with an empty list, so the top of the
                // feed keeps its layout.
                tjItems.add(new TjAdTop(new ArrayList<>()));
            }
            //跑马灯数据
            if (homePage1Data.getTexthome() != null && homePage1Data.getTexthome().getList() != null
                    && homePage1Data.getTexthome().getList().size() > 0) {
                tjItems.add(new TjAdText(homePage1Data.getTexthome().getList()));
            }
            //精品推荐列表数据
            if (homePage1Data.getFinegame() != null && homePage1Data.getFinegame().getList() != null) {
                tjItems.add(homePage1Data.getFinegame());
            }
            //分割线
            tjItems.add(new SplitLine());

            //游戏列表 （最新，热门，特权）
            MainTjViewPagerBean vpBean = new MainTjViewPagerBean();
            // Each tab keeps at most game_limit games. A list of 8 yields subList(0, 5), a view of
            // its first five; a list of 3 is used whole.
            if (homePage1Data.getNewgame() != null && homePage1Data.getNewgame().getList() != null) {
                if (homePage1Data.getNewgame().getList().size() >= game_limit) {
                    vpBean.setNewGames(homePage1Data.getNewgame().getList().subList(0, game_limit));
                } else {
                    vpBean.setNewGames(homePage1Data.getNewgame().getList());
                }
            }
            if (homePage1Data.getNewrmd() != null && homePage1Data.getNewrmd().getList() != null) {
                if (homePage1Data.getNewrmd().getList().size() >= game_limit) {
                    vpBean.setRmdGames(homePage1Data.getNewrmd().getList().subList(0, game_limit));
                } else {
                    vpBean.setRmdGames(homePage1Data.getNewrmd().getList());
                }
            }

            if (homePage1Data.getLevelgame() != null && homePage1Data.getLevelgame().getList() != null) {
                if (homePage1Data.getLevelgame().getList().size() >= game_limit) {
                    vpBean.setVipGames(homePage1Data.getLevelgame().getList().subList(0, game_limit));
                } else {
                    vpBean.setVipGames(homePage1Data.getLevelgame().getList());
                }
            }
            tjItems.add(vpBean);


            //新游广告
            if (homePage1Data.getHomenewgame() != null && homePage1Data.getHomenewgame().getList() != null && homePage1Data.getHomenewgame().getList().size() > 0) {
                // Only the first entry of each ad list is shown.
                tjItems.add(homePage1Data.getHomenewgame().getList().get(0));
            }

            tjItems.add(new TjColumnHead(2));
            //热门游戏列表
            if (homePage1Data.getHotgame() != null && homePage1Data.getHotgame() != null &&
                    homePage1Data.getHotgame().getList() != null && homePage1Data.getHotgame().getList().size() > 0) {
                // The counter is raised before the check, so entries 1 to 5 are added and the loop
                // stops at the sixth.
                int i = 0;
                for (GameBean bean : homePage1Data.getHotgame().getList()) {
                    i++;
                    if (i > game_limit) break;
                    tjItems.add(bean);
                }
            }
            //热门游戏广告
            if (homePage1Data.getHomehotgame() != null && homePage1Data.getHomehotgame().getList() != null && homePage1Data.getHomehotgame().getList().size() > 0) {
                tjItems.add(homePage1Data.getHomehotgame().getList().get(0));
            }
        }

        if (specialListBean != null) {
            // Page-1 special entries follow the home sections. Later pages append after these
            // through getSpecialData.
            tjItems.addAll(specialListBean.getData().getList());
        }

        // Items is cleared before loading, so a pull-to-refresh replaces the old rows instead of
        // adding to them.
        items.clear();
        baseRefreshLayout.resultLoadData(items, tjItems, Integer.MAX_VALUE);
    }

    /**
     * Runs on the main thread because it changes the icon. It is also called directly from setupUI
     * with the sticky event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only a newMsg value equal to "2" selects the red icon; null events and any other value
        // select the normal icon.
        if (event != null && "2".equals(event.getNewMsg())) {
            ivGotoMsg.setImageResource(R.mipmap.syxiaoxi_red);
        } else {
            ivGotoMsg.setImageResource(R.mipmap.syxiaoxi_nomal);
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        // Guarded so that a destroy without a matching register does not make EventBus throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyViewLazy();
    }
}
