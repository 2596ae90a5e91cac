/*
 * A swipe-refresh list of games for either the open-server or the test schedule, chosen by type().
 * Each page request asks StartTestGameListActivity for that type's endpoint path and builds the
 * common parameters for it. loadPage then fetches the page into items, which the adapter renders
 * through StartServerItemProvider.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.kymjs.rxvolley.client.HttpParams;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.provider.StartServerItemProvider;
import com.quasanex.app.huov7.ui.StartTestGameListActivity;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;


import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The open-server list (开服), paged.
 */
public class GameStartFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    private BaseRefreshLayout baseRefreshLayout;
    private final Items items = new Items();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new StartServerItemProvider());
        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        baseRefreshLayout.setAdapter(adapter);
        baseRefreshLayout.setAdvRefreshListener(this);
        // refresh starts the first load through getPageData.
        baseRefreshLayout.refresh();
    }

    /** StartTestGameListActivity.TYPE_START or TYPE_TEST: which list this is. */
    protected int type() {
        return StartTestGameListActivity.TYPE_START;
    }

    @Override
    public void getPageData(final int requestPageNo) {
        // The path and parameters are derived from type() on every page, so a subclass only
        // overrides type(); the same row provider renders both lists.
        String path = StartTestGameListActivity.path(type());
        HttpParams params = AppApi.getCommonHttpParams(path);
        StartTestGameListActivity.loadPage(this, path, params, requestPageNo, baseRefreshLayout, items);
    }
}
