/*
 * Shows a paged news list with pull-to-refresh and, below it, a "games you may like" section. Lazy
 * view creation runs setupUI, which reads the catalog and gameId filters from the arguments. It
 * then connects an MVCSwipeRefreshHelper to the news adapter, registers this fragment as the
 * helper's AdvRefreshListener and starts a refresh. getPageData sends the "news/list" request for
 * one page and passes every outcome back through the helper's resultLoadData. setGameLikeData is
 * called from outside and fills the one-item list shown in recyclerLike.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.NewsListAdapterV4;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.provider.GameRecListProvider;
import com.quasanex.app.huov7.util.CustomLinearLayoutManager;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class NewsListFragmentV4 extends AutoLazyFragment
        implements AdvRefreshListener{

    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_like)
    RecyclerView recyclerLike;

    @BindView(R.id.rl_likeGame)
    RelativeLayout rlLikeGame;
    /**
     * Pull-to-refresh and paging helper wrapped around swrefresh; it is created in setupUI and
     * used by every network callback.
     */
    BaseRefreshLayout baseRefreshLayout;
    private NewsListAdapterV4 adapter;

    /**
     * A null catalog or gameId means no filter: getPageData only adds the matching request
     * parameter when the value is non-null.
     */
    private String catalog = null;
    private String gameId = null;

    /**
     * Backing list of the like-games adapter; setGameLikeData keeps it at no more than one
     * GameRecBean, which wraps the whole game list.
     */
    private Items likeGameList = new Items();

    /**
     * The bundle keys "catalog" and "gameId" must match the keys setupUI reads back.
     */
    public static NewsListFragmentV4 newInstance(String catalog, String gameId) {
        NewsListFragmentV4 newsListFragment = new NewsListFragmentV4();
        Bundle bundle = new Bundle();
        bundle.putString("catalog", catalog);
        bundle.putString("gameId", gameId);
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_comm_list_game_like);
        setupUI();
    }

    private void setupUI() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            catalog = bundle.getString("catalog", null);
            gameId = bundle.getString("gameId", null);
        }
        // The helper must exist before setAdapter, setAdvRefreshListener and refresh are called on
        // it below.
        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        // The adapter starts with null data; its getData() is the list passed to resultLoadData as
        // the list to fill.
        adapter = new NewsListAdapterV4(null);
        baseRefreshLayout.setAdapter(adapter);
        baseRefreshLayout.setAdvRefreshListener(this);
        // refresh is called only after the adapter and listener are set, so the first load has
        // both in place.
        baseRefreshLayout.refresh();

        recyclerLike.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so this inner list moves with the outer scroll instead of
        // scrolling on its own.
        recyclerLike.setNestedScrollingEnabled(false);
        MultiTypeAdapter likeAdapter = new MultiTypeAdapter(likeGameList);
        likeAdapter.register(GameRecBean.class, new GameRecListProvider());
        recyclerLike.setAdapter(likeAdapter);
    }

    /**
     * Replaces the like-games entry with a new GameRecBean when the data is complete. When the
     * data is missing, the section is hidden only if nothing was shown before. If the view does
     * not exist yet, the entry is still stored, and the adapter created later in setupUI wraps the
     * same list.
     */
    public void setGameLikeData(GameBeanList gameBeanList) {
        if (gameBeanList != null && gameBeanList.getData() != null && gameBeanList.getData().getList() != null) {
            likeGameList.clear();
            GameRecBean gameRecBean = new GameRecBean();
            gameRecBean.setGameBeanList(gameBeanList.getData().getList());
            likeGameList.add(gameRecBean);
            if (recyclerLike != null) {
                rlLikeGame.setVisibility(View.VISIBLE);
                recyclerLike.getAdapter().notifyDataSetChanged();
            }
        }else {
            if (likeGameList.size() == 0) {
                rlLikeGame.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getPageData(final int requestPageNo) {
        // Page size is 20. The page-count arithmetic in onDataSuccess divides by the same number,
        // so both must change together.
        HttpParams params = AppApi.getCommonHttpParams("news/list");
        params.put("page", requestPageNo);
        params.put("offset", 20);
        if (catalog != null) {
            params.put("catalog", catalog);
        }
        if (gameId != null) {
            params.put("gameid", gameId);
        }
        NetRequest.request(this)
                .setParams(params)
                .get(AppApi.getUrl("news/list"), new HttpJsonCallBackDialog<NewsListBean>() {
                    @Override
                    public void onDataSuccess(NewsListBean data) {
                        if (data != null && data.getData() != null && data.getData().getList() != null) {
                            double count = data.getData().getCount();
                            // Example: a count of 45 gives ceil(45 / 20.0) = ceil(2.25) = 3 pages.
                            int pageCount = (int) Math.ceil(count / 20.0);
                            baseRefreshLayout.resultLoadData(adapter.getData(),data.getData().getList(), pageCount);
                        } else {
                            // With no list, the page count is set to the page before the requested
                            // one, so the helper sees the requested page as past the end. Example:
                            // a request for page 3 reports 2 pages.
                            baseRefreshLayout.resultLoadData(adapter.getData(),new ArrayList(), requestPageNo - 1);
                        }
                    }

                    @Override
                    public void onJsonSuccess(int code, String msg, String strJson) {
                        // A response without usable data gives an empty list and no page count.
                        baseRefreshLayout.resultLoadData(adapter.getData(),new ArrayList(), null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String responseString) {
                        // A null list, rather than an empty one, is what tells the helper the
                        // request failed.
                        baseRefreshLayout.resultLoadData(adapter.getData(),null, null);
                    }
                });
    }
}
