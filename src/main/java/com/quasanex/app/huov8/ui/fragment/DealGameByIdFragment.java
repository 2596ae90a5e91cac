/*
 * Shows the trading listings for one game in a paged list with swipe-to-refresh, plus a "games you
 * may like" section below it. The game id travels from newInstance through the fragment arguments
 * into onCreate. It then goes into every page request made by getPageData, which this fragment
 * serves as the refresh helper's listener. Each response is merged into the shared items list.
 * Other code can push recommendation data at any time through setGameLikeData, even before the
 * views exist.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.provider.GameRecListProvider;
import com.quasanex.app.huov7.util.CustomLinearLayoutManager;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.model.CommPageRequstBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealNewSaleItemViewProvider;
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
 * 游戏详情——交易——》交易中心
 */
public class DealGameByIdFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_likeGame)
    RelativeLayout rlLikeGame;
    @BindView(R.id.recycler_like)
    RecyclerView recyclerLike;


    /**
     * Backing list for the main adapter, which keeps this exact instance. The refresh helper
     * clears and appends into it, so it must not be reassigned.
     */
    Items items = new Items();
    private BaseRefreshLayout baseRefreshLayout;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Not assigned anywhere in this class; page parameters are built inline in getPageData.
     */
    private CommPageRequstBean requestBean;

    private String gameid;
    /**
     * Holds at most one entry, a GameRecBean wrapping the whole recommendation list. It is created
     * with the field, so setGameLikeData can fill it before the view is built.
     */
    private Items likeGameList = new Items();


    /**
     * The id is stored in the arguments Bundle rather than a field, so Android restores it when it
     * recreates the fragment; onCreate reads it back under the same "gameid" key.
     */
    public static DealGameByIdFragment newInstance(String gameId) {
        Bundle args = new Bundle();
        args.putString("gameid", gameId);
        DealGameByIdFragment fragment = new DealGameByIdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_comm_list_game_like);
        setupUI();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Android runs onCreate before the lazy view creation, so gameid is set before setupUI
            // starts the first refresh and getPageData sends it.
            gameid = getArguments().getString("gameid");
        }
    }


    /**
     * Both adapters must be attached before refresh is called, because the first page's result is
     * written into items through the helper.
     */
    private void setupUI() {
        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Only ListBean rows are registered, so only that type may be placed into items.
        multiTypeAdapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        baseRefreshLayout.setAdvRefreshListener(this);
        baseRefreshLayout.setAdapter(multiTypeAdapter);
        baseRefreshLayout.refresh();


        recyclerLike.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so this inner list scrolls together with the page rather
        // than on its own.
        recyclerLike.setNestedScrollingEnabled(false);
        // This local shadows the field of the same name; the field keeps the main list's adapter.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(likeGameList);
        multiTypeAdapter.register(GameRecBean.class, new GameRecListProvider());
        recyclerLike.setAdapter(multiTypeAdapter);
    }

    /**
     * A response missing data or list hides the section only when nothing was ever shown. Earlier
     * recommendations stay visible after a later empty push.
     */
    public void setGameLikeData(GameBeanList gameData) {
        if (gameData != null && gameData.getData() != null && gameData.getData().getList() != null) {
            likeGameList.clear();
            GameRecBean gameRecBean = new GameRecBean();
            gameRecBean.setGameBeanList(gameData.getData().getList());
            likeGameList.add(gameRecBean);
            // The like list's adapter is a local of setupUI, so it is reached through its view,
            // which does not exist until the page is first shown.
            if (recyclerLike != null) {
                recyclerLike.getAdapter().notifyDataSetChanged();
            }
        } else {
            if (likeGameList.size() == 0) {
                rlLikeGame.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getPageData(final int requestPageNo) {
        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/list");
        //当前页数
        httpParams.put("page", requestPageNo);
        // The page size of 10 must match the divisor used to compute totalPage below.
        httpParams.put("offset", 10);
        httpParams.put("gameid", gameid);
        NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("deal/account/list"), new HttpJsonCallBackDialog<ShopListBean>() {
            @Override
            public void onDataSuccess(ShopListBean data) {
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    //列表适配
                    int totalPage = (int) Math.ceil(data.getData().getCount() / 10.0);
                    baseRefreshLayout.resultLoadData(items, data.getData().getList(), totalPage);
                } else {
                    // An empty or malformed page reports the previous page number as the total.
                    // For example, an empty page 3 reports 2 pages.
                    baseRefreshLayout.resultLoadData(items, new ArrayList(), requestPageNo - 1);
                }
            }

            @Override
            public void onJsonSuccess(int code, String msg, String strJson) {
                // This path and network failure both report to the helper with no list and no page
                // total, leaving items as it was.
                baseRefreshLayout.resultLoadData(items, null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String jsonRaw) {
                baseRefreshLayout.resultLoadData(items, null, null);
            }
        });
    }

}
