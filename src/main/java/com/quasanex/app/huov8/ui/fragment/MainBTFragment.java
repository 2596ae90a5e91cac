/*
 * Builds the home page: a single request fetches the home data, which is flattened into one mixed
 * list of banners, ad text, rankings, a column header and games. A MultiTypeAdapter renders that
 * list with one provider per item class. getPageData is the listener callback of the swipe-refresh
 * helper, and only page 1 does anything. updateHomeData rebuilds the entire list from the cached
 * homePage1Data and hands it to the helper as a single page. getSpecialData reuses the same helper
 * to append topic pages after page 1.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GamelikeBean;
import com.quasanex.app.huov7.model.HomePage1Data;
import com.quasanex.app.huov7.model.MainTjViewPagerBean;
import com.quasanex.app.huov7.model.SpecialListBean;
import com.quasanex.app.huov7.model.SplitLine;
import com.quasanex.app.huov7.model.TjAdText;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.model.TjColumnHead;
import com.quasanex.app.huov7.provider.AdImageViewProvider;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.provider.GamelikeListProvider;
import com.quasanex.app.huov7.provider.MainTjSearchProvider;
import com.quasanex.app.huov7.provider.MainTjViewPagerProvider;
import com.quasanex.app.huov7.provider.RemdGameListProvider;
import com.quasanex.app.huov7.provider.SplitLineViewProvider;
import com.quasanex.app.huov7.provider.TjAdTextViewProvider;
import com.quasanex.app.huov7.provider.TjAdTopViewProvider;
import com.quasanex.app.huov7.provider.TjColumnHeadViewProvider;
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

/**
 * 首页
 */
public class MainBTFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.swrefresh)
    SwipeRefreshLayout srfMainTj;
    @BindView(R.id.recyclerView)
    RecyclerView recyMainTj;

    /**
     * Last home response, kept so updateHomeData can rebuild the list from it.
     */
    HomePage1Data.DataBean homePage1Data;
    SpecialListBean specialListBean;

    /**
     * Banner width-to-height ratio used by setBannerImageWH.
     */
    public static final float BANNER_WH_RATA = 2.4F;

    Items items = new Items();

    private MultiTypeAdapter multiTypeAdapter;

    private BaseRefreshLayout baseRefreshLayout;
    private LinearLayoutManager layoutManager;
    /**
     * Cap on games shown per ranking tab and in the hot game list.
     */
    private int game_limit = 20;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_list);
        setupUI();
    }


    /**
     * Each item class that updateHomeData or getSpecialData adds needs a provider registered here;
     * String rows are the search bar.
     */
    private void setupUI() {
        baseRefreshLayout = new MVCSwipeRefreshHelper(srfMainTj);
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.applyGlobalMultiTypePool();

        // The banner height is computed from the screen width before registration, so the provider
        // knows it before binding any row.
        TjAdTopViewProvider tjAdTopViewProvider = new TjAdTopViewProvider();
        setBannerImageWH(tjAdTopViewProvider);
        multiTypeAdapter.register(TjAdTop.class, tjAdTopViewProvider);
        multiTypeAdapter.register(TjAdText.class, new TjAdTextViewProvider());
        multiTypeAdapter.register(TjColumnHead.class, new TjColumnHeadViewProvider(baseRefreshLayout, "2"));
        multiTypeAdapter.register(AdImage.class, new AdImageViewProvider());
        multiTypeAdapter.register(GameBean.class, new GameItemViewProvider());

        multiTypeAdapter.register(GamelikeBean.class, new GamelikeListProvider());
        multiTypeAdapter.register(GameBeanList.RemdDataBean.class, new RemdGameListProvider(1));
        multiTypeAdapter.register(MainTjViewPagerBean.class, new MainTjViewPagerProvider());
        multiTypeAdapter.register(SplitLine.class, new SplitLineViewProvider());
        multiTypeAdapter.register(String.class, new MainTjSearchProvider(2));
        layoutManager = new LinearLayoutManager(mContext);
        recyMainTj.setLayoutManager(layoutManager);
        recyMainTj.setItemAnimator(new RecyclerViewNoAnimator());
        multiTypeAdapter.notifyDataSetChanged();

        baseRefreshLayout.setAdvRefreshListener(this);
        baseRefreshLayout.setAdapter(multiTypeAdapter);
        baseRefreshLayout.refresh();
    }

    /**
     * Example: if the screen is 1080px wide and 28.5dp converts to 86px, the width is 1080 - 172 =
     * 908. 908 / 2.4 = 378.3 truncates to 378, and if 8dp converts to 24px the height is 402.
     * Those 8dp are added on top of the image's aspect height.
     */
    private void setBannerImageWH(TjAdTopViewProvider tjAdTopViewProvider) {
        int deviceWidth = BaseAppUtil.getDeviceWidth(getContext());
        int bannerWidth = deviceWidth - BaseAppUtil.dip2px(getContext(), 28.5f) * 2;
        int bannerHeight = (int) (bannerWidth / BANNER_WH_RATA);
        bannerHeight += BaseAppUtil.dip2px(getContext(), 8);
        tjAdTopViewProvider.setBannerHeight(bannerHeight);
    }

    /**
     * Maps clicked view ids to actions; ids not listed are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_goto_msg: {
                //站内消息
                MessageActivity.start(mContext);
            }
            break;
            case R.id.main_gameSearch: {
                //搜索游戏
                SearchActivity.start(mContext);
            }
            break;
            case R.id.btn_to_top: {
                // Scrolls to the first row, which updateHomeData makes the search bar whenever
                // home data exists.
                recyMainTj.smoothScrollToPosition(0);
            }
            break;
            case R.id.iv_tj_downManager: {
                DownloadManagerActivity.start(mContext);
            }
            break;

        }
    }

    @Override
    public void getPageData(final int requestPageNo) {
        // Requests for any page other than 1 are ignored, so the home list is loaded only as one
        // page.
        if (requestPageNo == 1) {
            HttpParams homeParams = AppApi.getCommonHttpParams("homepage");
            // is_bt is sent as "2", the same value used for the column header and the search
            // provider in this class.
            homeParams.put("is_bt", "2");
            NetRequest.request(this).setParams(homeParams).get(AppApi.getUrl("homepage"), new HttpJsonCallBackDialog<HomePage1Data>() {
                @Override
                public void onDataSuccess(HomePage1Data data) {
                    if (data != null && data.getData() != null) {
                        homePage1Data = data.getData();
                        //更新到页面
                        updateHomeData();
                    } else {
                        // A success with no data reports a total of 1 page with no new rows.
                        baseRefreshLayout.resultLoadData(items, null, 1);
                    }
                }

                @Override
                public void onJsonSuccess(int code, String msg, String strJson) {
                    baseRefreshLayout.resultLoadData(items, null, null);
                }

                @Override
                public void onFailure(int errorNo, String strMsg, String jsonRaw) {
                    baseRefreshLayout.resultLoadData(items, null, null);
                }
            });
        }
    }

    /**
     * Page 1 is cached in specialListBean and triggers a full rebuild. Later pages are appended
     * directly with a total of Integer.MAX_VALUE, so the helper never treats them as the last
     * page.
     */
    private void getSpecialData(final int page) {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/speciallist");
        httpParams.put("page", page);
        NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("game/speciallist"), new HttpJsonCallBackDialog<SpecialListBean>() {

            @Override
            public void onDataSuccess(SpecialListBean data) {
                // Empty data on page 1 still rebuilds the home list; on a later page it reports
                // page - 1 as the total, e.g. an empty page 4 reports 3.
                if (data != null && data.getData() != null
                        && data.getData().getCount() > 0 && data.getData().getList() != null) {
                    if (page == 1) {
                        specialListBean = data;
                        //更新到页面
                        updateHomeData();
                    } else {
                        Items itemSpecial = new Items();
                        itemSpecial.addAll(data.getData().getList());
                        L.e("jim", "1");
                        baseRefreshLayout.resultLoadData(items, itemSpecial, Integer.MAX_VALUE);
                    }
                } else {
                    if (page == 1) {
                        updateHomeData();
                    } else {
                        //专题无数据显示loadding
                        baseRefreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                    }
                }
            }
        });
    }

    /**
     * The local items shadows the field. The new list is built completely before the field is
     * cleared, so the field is emptied only right before the helper refills it.
     */
    private void updateHomeData() {
        Items items = new Items();
        if (homePage1Data != null) {
            //搜索子标题
            items.add("" + homePage1Data.getSearch_word());
            if (homePage1Data.getHometopper() != null && homePage1Data.getHometopper().getList() != null
                    && homePage1Data.getHometopper().getList().size() > 0) {
                items.add(new TjAdTop(homePage1Data.getHometopper().getList()));
            } else {
                // The banner row is always added, with an empty list when there are no banners, so
                // the layout below keeps its position.
                items.add(new TjAdTop(new ArrayList<>()));
            }
            if (homePage1Data.getTexthome() != null && homePage1Data.getTexthome().getList() != null
                    && homePage1Data.getTexthome().getList().size() > 0) {
                items.add(new TjAdText(homePage1Data.getTexthome().getList()));
            }
            //精品推荐模块
            if (homePage1Data.getFinegame() != null && homePage1Data.getFinegame().getList() != null) {
                items.add(homePage1Data.getFinegame());
            }
            //分隔线
            items.add(new SplitLine());

            MainTjViewPagerBean viewPagerBean = new MainTjViewPagerBean();
            //新游榜
            if (homePage1Data.getNewgame() != null && homePage1Data.getNewgame().getList() != null) {
                // subList returns a view of the first game_limit entries, not a copy. Example: 35
                // new games give entries 0 to 19, while 12 games are passed whole.
                if (homePage1Data.getNewgame().getList().size() >= game_limit) {
                    viewPagerBean.setNewGames(homePage1Data.getNewgame().getList().subList(0, game_limit));
                } else {
                    viewPagerBean.setNewGames(homePage1Data.getNewgame().getList());
                }
            }
            //热玩榜
            if (homePage1Data.getNewrmd() != null && homePage1Data.getNewrmd().getList() != null) {
                if (homePage1Data.getNewrmd().getList().size() >= game_limit) {
                    viewPagerBean.setRmdGames(homePage1Data.getNewrmd().getList().subList(0, game_limit));
                } else {
                    viewPagerBean.setRmdGames(homePage1Data.getNewrmd().getList());
                }
            }
            if (homePage1Data.getLevelgame() != null && homePage1Data.getLevelgame().getList() != null) {
                if (homePage1Data.getLevelgame().getList().size() >= game_limit) {
                    viewPagerBean.setVipGames(homePage1Data.getLevelgame().getList().subList(0, game_limit));
                } else {
                    viewPagerBean.setVipGames(homePage1Data.getLevelgame().getList());
                }
            }
            // The ranking pager is added even when all three lists were missing, in which case its
            // setters were never called.
            items.add(viewPagerBean);
            //b广告1
            if (homePage1Data.getHomenewgame() != null && homePage1Data.getHomenewgame().getList() != null
                    && homePage1Data.getHomenewgame().getList().size() > 0) {
                // Only the first ad of each ad list is shown.
                items.add(homePage1Data.getHomenewgame().getList().get(0));
            }
            //分类切页
            items.add(new TjColumnHead(2));

            //全部B特游戏
            if (homePage1Data.getHotgame() != null && homePage1Data.getHotgame() != null
                    && homePage1Data.getHotgame().getList() != null && homePage1Data.getHotgame().getList().size() > 0) {
                // The counter reaches 21 on the 21st game and breaks, so at most game_limit games
                // are added.
                int i = 0;
                for (GameBean gameBean : homePage1Data.getHotgame().getList()) {
                    i++;
                    if (i > game_limit) {
                        break;
                    }
                    items.add(gameBean);
                }
            }
            //b广告
            if (homePage1Data.getHomehotgame() != null && homePage1Data.getHomehotgame().getList() != null
                    && homePage1Data.getHomehotgame().getList().size() > 0) {
                items.add(homePage1Data.getHomehotgame().getList().get(0));
            }
        }
        this.items.clear();
        // A total of 1 page is reported for the rebuilt list.
        baseRefreshLayout.resultLoadData(this.items, items, 1);
    }


    @Override
    protected void onDestroyViewLazy() {
        // The check lets teardown run whether or not this fragment was registered with EventBus,
        // and unregistering happens before the base class destroys the view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyViewLazy();
    }


}
