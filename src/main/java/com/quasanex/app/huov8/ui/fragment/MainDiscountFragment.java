/*
 * Builds a single-column home list from the "homepage" endpoint and shows it in a RecyclerView
 * with pull-to-refresh. setupUI registers one view provider per item class on a MultiTypeAdapter,
 * wraps the SwipeRefreshLayout in an MVCSwipeRefreshHelper and starts a refresh. As the helper's
 * listener, getPageData receives page requests and keeps the response in homePage1Data.
 * updateHomeData turns that response into an ordered list of typed items. The adapter was built on
 * the shared items list, so that list is cleared and refilled through resultLoadData rather than
 * replaced. getSpecialData feeds the same list from the special-list endpoint, storing its first
 * page and appending later ones.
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
import com.quasanex.app.huov7.model.SpecialListBean;
import com.quasanex.app.huov7.model.SplitLine;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.model.TjColumnHead;
import com.quasanex.app.huov7.provider.AdImageViewProvider;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.provider.GamelikeListProvider;
import com.quasanex.app.huov7.provider.MainTjSearchProvider;
import com.quasanex.app.huov7.provider.RemdGameListProvider;
import com.quasanex.app.huov7.provider.SplitLineViewProvider;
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

public class MainDiscountFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyMainTj;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout srfMainTj;
    private LinearLayoutManager layoutManager;

    private BaseRefreshLayout baseRefreshLayout;

    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Caps how many hot-game rows updateHomeData adds; with 20, the loop stops when its counter
     * reaches 21, so at most 20 games are listed.
     */
    private int game_limit = 20;

    /**
     * Banner width-to-height ratio: a banner 910 px wide gets 910 / 2.4 = 379 px of image height
     * after the int cast.
     */
    public static final float BANNER_WH_RATA = 2.4f;

    /**
     * Backing list the adapter was constructed with; it is cleared and refilled in place so the
     * adapter keeps seeing the same list object.
     */
    Items items = new Items();

    /**
     * Set only from a non-empty first page of the special-list response.
     */
    SpecialListBean specialListBean;

    /**
     * Latest homepage payload read by updateHomeData; while it is null, the rebuilt list is empty.
     */
    HomePage1Data.DataBean homePage1Data;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_list);
        // setupUI uses recyMainTj and srfMainTj, so the layout is set first.
        setupUI();
    }

    private void setupUI() {
        // Created before the providers because TjColumnHeadViewProvider is given this refresh
        // helper.
        baseRefreshLayout = new MVCSwipeRefreshHelper(srfMainTj);
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.applyGlobalMultiTypePool();

        TjAdTopViewProvider tjAdTopViewProvider = new TjAdTopViewProvider(false);
        // The banner height is set on the provider before it is registered, so it is in place
        // before any banner row is bound.
        setBannerImageWH(tjAdTopViewProvider);
        multiTypeAdapter.register(TjAdTop.class,
                tjAdTopViewProvider);
        multiTypeAdapter.register(TjColumnHead.class,
                new TjColumnHeadViewProvider(baseRefreshLayout, "1"));
        multiTypeAdapter.register(AdImage.class,
                new AdImageViewProvider());
        multiTypeAdapter.register(GameBean.class, new GameItemViewProvider(1, false));
        multiTypeAdapter.register(GamelikeBean.class, new GamelikeListProvider());
        multiTypeAdapter.register(GameBeanList.RemdDataBean.class, new RemdGameListProvider(2));
        // String items are drawn by the search provider; updateHomeData adds the search word as a
        // String so it lands here.
        multiTypeAdapter.register(String.class, new MainTjSearchProvider(1));
        multiTypeAdapter.register(SplitLine.class, new SplitLineViewProvider());

        layoutManager = new LinearLayoutManager(mContext);
        recyMainTj.setLayoutManager(layoutManager);
        recyMainTj.setItemAnimator(new RecyclerViewNoAnimator());
        multiTypeAdapter.notifyDataSetChanged();
        baseRefreshLayout.setAdvRefreshListener(this);
        baseRefreshLayout.setAdapter(multiTypeAdapter);
        // Called last, once the listener and adapter are attached, so the first load has a
        // listener to request data and an adapter to show it.
        baseRefreshLayout.refresh();
    }

    private void setBannerImageWH(TjAdTopViewProvider tjAdTopViewProvider) {
        // Usable banner width is the screen width minus 28.5dp on each side; for example, a 1080
        // px screen with 85 px margins gives 910 px.
        int width = BaseAppUtil.getDeviceWidth(getContext()) - BaseAppUtil.dip2px(getContext(),28.5f) * 2;
        int height = (int) (width / BANNER_WH_RATA);
        // 8dp is added on top of the image height, so the 379 px example ends up as 379 plus 8dp
        // in pixels.
        height += BaseAppUtil.dip2px(getContext(), 8f);
        tjAdTopViewProvider.setBannerHeight(height);
    }

    //UI 事件
    public void onClick(View v) {
        // Each listed view id opens its screen or scrolls the list back to the first row; any
        // other id is ignored.
        switch (v.getId()) {
            case R.id.iv_tj_downManager:
                DownloadManagerActivity.start(mContext);
                break;
            case R.id.main_gameSearch:
                SearchActivity.start(mContext);
                break;
            case R.id.rl_goto_msg:
                MessageActivity.start(mContext);
                break;
            case R.id.btn_to_top:
                recyMainTj.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void getPageData(int page) {
        // Only page 1 sends a request, because the whole list is built from this one response;
        // other page numbers do nothing here.
        if (page == 1) {
            HttpParams httpParams = AppApi.getCommonHttpParams("homepage");
            httpParams.put("is_bt", "1");
            NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("homepage"),
                    new HttpJsonCallBackDialog<HomePage1Data>() {
                @Override
                public void onDataSuccess(HomePage1Data data) {
                    // A missing payload leaves homePage1Data as it was and reports no new items,
                    // with 1 as the third argument.
                    if (data != null && data.getData() != null) {
                        homePage1Data = data.getData();
                        updateHomeData();
                    } else {
                        baseRefreshLayout.resultLoadData(items, null, 1);
                    }

                }

                @Override
                public void onJsonSuccess(int code, String msg, String strJson) {
                    // Responses that do not parse into data report null items and null as the
                    // third argument, unlike the 1 used for empty data.
                    baseRefreshLayout.resultLoadData(items, null, null);
                }

                @Override
                public void onFailure(int errorNo, String strMsg, String totalMsg) {
                    // Network failures are reported the same way as unparsed responses: null items
                    // and a null third argument.
                    baseRefreshLayout.resultLoadData(items, null, null);
                }
            });
        }
    }

    /**
     * Loads one page of the special list: page 1 is stored and triggers a full rebuild, and later
     * pages are appended as extra rows.
     */
    private void getSpecialData(final int page) {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/speciallist");
        httpParams.put("page", page);
        NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("game/speciallist"),
                new HttpJsonCallBackDialog<SpecialListBean>() {
                    @Override
                    public void onDataSuccess(SpecialListBean data) {
                        // A page counts as having content only when its count is positive and its
                        // list is present.
                        if (data != null && data.getData() != null && data.getData().getCount() > 0
                                && data.getData().getList() != null) {
                            if (page == 1) {
                                specialListBean = data;
                                updateHomeData();
                            } else {
                                Items items = new Items();
                                items.addAll(data.getData().getList());
                                L.e("jim","1");
                                // A fresh local list holds just the new rows, and
                                // Integer.MAX_VALUE is passed as the third argument for these
                                // appended pages.
                                baseRefreshLayout.resultLoadData(MainDiscountFragment.this.items, items, Integer.MAX_VALUE);
                            }
                        } else {
                            if (page == 1) {
                                updateHomeData();
                            } else {
                                // An empty later page passes page - 1; for example, a request for
                                // page 3 passes 2.
                                baseRefreshLayout.resultLoadData(MainDiscountFragment.this.items, new ArrayList(), page - 1);
                            }
                        }
                    }
                });
    }


    /**
     * Rebuilds the full list in a fixed order: search word, banner, fine-game block, first new
     * game, hot-game header with up to game_limit games, then the first home-hot entry. Each
     * item's class selects the provider registered in setupUI.
     */
    private void updateHomeData() {
        Items itemList = new Items();
        if (homePage1Data != null) {

            // Concatenating with an empty string always yields a String, which routes the item to
            // MainTjSearchProvider.
            itemList.add("" + homePage1Data.getSearch_word());

            if (homePage1Data.getHometopper() != null && homePage1Data.getHometopper().getList() != null
                    && homePage1Data.getHometopper().getList().size() > 0) {
                // A banner item is always added; with no topper entries it gets an empty list
                // instead.
                itemList.add(new TjAdTop(homePage1Data.getHometopper().getList()));
            } else {
                itemList.add(new TjAdTop(new ArrayList<>()));
            }

            if (homePage1Data.getFinegame() != null) {
                if (homePage1Data.getFinegame().getList() != null) {
                    // Header, block and divider go in together whenever the fine-game list is
                    // non-null, even if that list is empty.
                    itemList.add(new TjColumnHead(3));
                    itemList.add(homePage1Data.getFinegame());
                    itemList.add(new SplitLine());
                }
            }

            if (homePage1Data.getHomenewgame() != null && homePage1Data.getHomenewgame().getList() != null
                    && homePage1Data.getHomenewgame().getList().size() > 0) {

                // Only the first new-game entry is shown.
                itemList.add(homePage1Data.getHomenewgame().getList().get(0));
            }



            // The hot-game header is added even when there are no hot games.
            itemList.add(new TjColumnHead(2));
            if (homePage1Data.getHotgame() != null) {
                if (homePage1Data.getHotgame() != null) {
                    if (homePage1Data.getHotgame().getList() != null &&
                            homePage1Data.getHotgame().getList().size() > 0) {
                        int i = 0;
                        for (GameBean game : homePage1Data.getHotgame().getList()) {
                            // The pre-increment makes i the 1-based position, so the 21st game
                            // breaks out of the loop before it is added.
                            if (++i > game_limit) {
                                break;
                            }
                            itemList.add(game);
                        }
                    }
                }
            }

            if (homePage1Data.getHomehotgame() != null && homePage1Data.getHomehotgame().getList() != null &&
                    homePage1Data.getHomehotgame().getList().size() > 0) {
                itemList.add(homePage1Data.getHomehotgame().getList().get(0));
            }
        }

        // Cleared before the hand-over so the new rows replace the old ones rather than following
        // them; 1 is passed as the third argument.
        items.clear();
        baseRefreshLayout.resultLoadData(items, itemList, 1);

    }


    @Override
    protected void onDestroyViewLazy() {
        // Runs before super, so the fragment leaves the default EventBus before the rest of the
        // view teardown.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyViewLazy();
    }

}
