/*
 * Shows a paged list of gift packs for one game, plus a separate "games you may like" list below
 * it. setupUI binds both lists to their own item collections and starts the first refresh. Each
 * page load then runs through getPageData, which hands the reply to the shared BaseRefreshLayout
 * helper through resultLoadData. The like-list is filled from outside through setGameLikeData.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.model.GiftBeanList;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov7.provider.GameRecListProvider;
import com.quasanex.app.huov7.provider.GiftListItemViewProviderV4;
import com.quasanex.app.huov7.util.CustomLinearLayoutManager;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 礼包列表
 */

public class GiftListFragmentV4 extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recycler_like)
    RecyclerView recyclerLike;
    @BindView(R.id.rl_likeGame)
    RelativeLayout rlLikeGame;

    /**
     * Refresh helper wrapped around swrefresh. It is created in setupUI and then used by every
     * getPageData callback, so pages must not be requested before setupUI has run.
     */
    BaseRefreshLayout baseRefreshLayout;
    /**
     * Game id sent as the "gameid" request parameter. It stays null if the fragment has no
     * arguments, and becomes "0" if the arguments lack the key.
     */
    private String gameId = null;
    /**
     * Backing list of the gift adapter; each page result is merged into it by resultLoadData.
     */
    private Items items = new Items();
    /**
     * Backing list of the like adapter; it holds at most one GameRecBean, which wraps the whole
     * recommended game list.
     */
    private Items likeGameList = new Items();

    /**
     * Stores the id in the arguments Bundle rather than a field, so setupUI reads it back from
     * getArguments.
     */
    public static GiftListFragmentV4 newInstance(String gameId) {
        GiftListFragmentV4 listFragment = new GiftListFragmentV4();
        Bundle bundle = new Bundle();
        bundle.putString("gameId", gameId);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_comm_list_game_like);
        setupUI();
    }

    private void setupUI() {
        Bundle bundle = getArguments();
        if(bundle != null){
            gameId = bundle.getString("gameId","0");
        }
        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(GiftListItem.class, new GiftListItemViewProviderV4(multiTypeAdapter));
        baseRefreshLayout.setAdapter(multiTypeAdapter);
        baseRefreshLayout.setAdvRefreshListener(this);
        // The adapter and this listener are attached before refresh() is called, so both are in
        // place when loading starts.
        baseRefreshLayout.refresh();

        recyclerLike.setLayoutManager(new CustomLinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        // Nested scrolling is switched off, so this list does not take part in nested scroll
        // dispatch with its parent.
        recyclerLike.setNestedScrollingEnabled(false);
        MultiTypeAdapter likeAdapter = new MultiTypeAdapter(likeGameList);
        likeAdapter.register(GameRecBean.class, new GameRecListProvider());
        recyclerLike.setAdapter(likeAdapter);
    }

    /**
     * A null reply, or one with null data or a null list, keeps earlier results. The section is
     * hidden only if nothing was ever loaded.
     */
    public void setGameLikeData(GameBeanList beanList){
        if(beanList != null && beanList.getData() != null && beanList.getData().getList() != null){
            likeGameList.clear();
            GameRecBean gameRecBean = new GameRecBean();
            gameRecBean.setGameBeanList(beanList.getData().getList());
            likeGameList.add(gameRecBean);
            // recyclerLike is null before the views are bound, so data that arrives early is
            // stored but only shown once the adapter reads likeGameList.
            if(recyclerLike != null){
                rlLikeGame.setVisibility(View.VISIBLE);
                recyclerLike.getAdapter().notifyDataSetChanged();
            }
        } else {
            if(likeGameList.size() == 0){
                rlLikeGame.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void getPageData(int page) {
        HttpParams httpParams = AppApi.getCommonHttpParams("gift/list");
        httpParams.put("gameid", gameId);
        httpParams.put("page", page);
        // The page size of 20 must match the 20.0 divisor used for the page count below.
        httpParams.put("offset", 20);
        NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("gift/list"), new HttpJsonCallBackDialog<GiftBeanList>(){

            @Override
            public void onDataSuccess(GiftBeanList giftBeanList) {
                if(giftBeanList == null || giftBeanList.getData() == null ||
                        giftBeanList.getData().getList() == null) {
                    // With no list in the reply, page - 1 is passed as the page count, so the
                    // current page is treated as past the end.
                    baseRefreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                } else {
                    // Rounds the total item count up to whole pages of 20; for example, a count of
                    // 45 gives ceil(2.25) = 3 pages.
                    int pageCount = (int) Math.ceil(giftBeanList.getData().getCount() / 20.0);
                    baseRefreshLayout.resultLoadData(items, giftBeanList.getData().getList(), pageCount);
                }
            }

            @Override
            public void onJsonSuccess(int code, String msg, String strJson) {
                // Both this path and onFailure pass a null list and a null page count to
                // resultLoadData.
                baseRefreshLayout.resultLoadData(items, null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String strJson) {
                baseRefreshLayout.resultLoadData(items, null, null);
            }
        });
    }
}
