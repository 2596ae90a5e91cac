/*
 * Shows a paged, ranked game list with pull-to-refresh. The list is filtered by one query
 * parameter whose name and value come from the arguments. On page 1, the first three games are
 * grouped into a GameTopBean header drawn by GameTopViewProvider, and the remaining games are
 * plain GameBean rows. Later pages add only rows. Every response goes through the helper's
 * resultLoadData with the shared items list.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameTopBean;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.provider.GameTopViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RankGameListFragment extends AutoLazyFragment
        implements AdvRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    BaseRefreshLayout baseRefreshLayout;

    /**
     * Shared backing list of the adapter; resultLoadData receives it as the list to fill.
     */
    private Items items = new Items();

    /**
     * key and value stay empty when no arguments are set, and getPageData still puts that pair
     * into the request.
     */
    private String key = "";

    private String value = "";

    public static RankGameListFragment newInstance(String key, String value) {
        RankGameListFragment fragment = new RankGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("value", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_list);
        setupUI();
    }

    private void setupUI() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            key = bundle.getString("key", "");
            value = bundle.getString("value", "");
        }
        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());

        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameTopBean.class, new GameTopViewProvider());
        // GameTopBean and GameBean each get their own provider, so the header and the rows render
        // differently.
        adapter.register(GameBean.class, new GameItemViewProvider(2, true));
        baseRefreshLayout.setAdapter(adapter);
        baseRefreshLayout.setAdvRefreshListener(this);
        baseRefreshLayout.refresh();
    }

    @Override
    public void getPageData(final int requestPageNo) {
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        // key is used as the parameter name, so callers choose which field the list is filtered
        // by.
        params.put(key, value);
        params.put("page", requestPageNo);
        params.put("offset", 20);
        NetRequest.request(this).setParams(params).get(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList data) {
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // The server pages the whole count, top block included.
                    double count = data.getData().getCount();
                    // Example: a count of 43 gives ceil(2.15) = 3 pages.
                    int pageCount = (int) Math.ceil(count / 20.0);
                    if (requestPageNo == 1) {
                        // With 20 games on page 1, games 0 to 2 become the header and games 3 to
                        // 19 follow as 17 rows. Both parts are subList views of the response list.
                        if (data.getData().getList().size() >= 3) {
                            Items newItems = new Items();
                            GameTopBean gameTopBean = setTopData(data.getData().getList().subList(0, 3));
                            newItems.add(gameTopBean);
                            newItems.addAll(data.getData().getList().subList(3, data.getData().getList().size()));
                            baseRefreshLayout.resultLoadData(items, newItems, pageCount);
                        } else {
                            Items newItems = new Items();
                            GameTopBean gameTopBean = setTopData(data.getData().getList());
                            newItems.add(gameTopBean);
                            baseRefreshLayout.resultLoadData(items, newItems, pageCount);
                        }
                    }else{
                        // Pages after the first are handed over unchanged as plain rows.
                        baseRefreshLayout.resultLoadData(items, data.getData().getList(), pageCount);
                    }
                } else {
                    // With no list, the page count becomes the page before the requested one.
                    // Example: a request for page 4 reports 3 pages.
                    baseRefreshLayout.resultLoadData(items, new ArrayList(), requestPageNo - 1);
                }
            }

            @Override
            public void onJsonSuccess(int code, String msg, String strJson) {
                // Here a response without usable data is reported the same way as a failure: a
                // null list with no page count.
                baseRefreshLayout.resultLoadData(items, null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String response) {
                baseRefreshLayout.resultLoadData(items, null, null);
            }
        });
    }

    /**
     * Wraps the given games in a header item. The list is passed straight to setGameBeanList.
     */
    private GameTopBean setTopData(List<GameBean> list) {
        GameTopBean gameTopBean = new GameTopBean();
        gameTopBean.setGameBeanList(list);
        return gameTopBean;
    }
}
