/*
 * A swipe-refresh game list whose request parameters come from the arguments packed by newInstance
 * plus a type id delivered over EventBus. onCreateViewLazy registers for events and then creates
 * the refresh helper, which calls getPageData for each page. getPageData rebuilds the parameters
 * every time from the bundle and the current typeid, and hands paging to
 * StartTestGameListActivity.loadPage, which fills items. The subscription is removed in
 * onDestroyViewLazy.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kymjs.rxvolley.client.HttpParams;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.ui.StartTestGameListActivity;
import com.quasanex.app.huov7.model.GameTypeSelectEvent;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A paged game list (game/list): the int flags ask for that ordering or filter when not 0; the type
 * picked in the ranking's type grid (GameTypeSelectEvent) filters it.
 */
public class GameListFragment extends AutoLazyFragment implements AdvRefreshListener {
    /**
     * Parameter names in the same order as the flags array written by newInstance; array index i
     * is sent under FLAGS[i].
     */
    private static final String[] FLAGS = {"is_thanplay", "isnew", "is_rmd", "category", "classify"};
    private BaseRefreshLayout baseRefreshLayout;
    private final Items items = new Items();
    /**
     * Type filter from the latest GameTypeSelectEvent; when it is null, no type parameter is sent.
     */
    private String typeid;

    public static GameListFragment newInstance(boolean showRank, boolean showDiscount, int isThanplay, int isNew,
                                               int isRmd, int category, int classify, String keyword, String isBt) {
        GameListFragment fragment = new GameListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showRank", showRank);
        bundle.putBoolean("showDiscount", showDiscount);
        // Stored as one array so getPageData can map it onto FLAGS by index; the order here must
        // match FLAGS.
        bundle.putIntArray("flags", new int[]{isThanplay, isNew, isRmd, category, classify});
        bundle.putString("keyword", keyword);
        bundle.putString("is_bt", isBt);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_list);
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // Row style is 0 when discounts are shown and 2 otherwise.
        adapter.register(GameBean.class, new GameItemViewProvider(getArguments().getBoolean("showDiscount") ? 0 : 2,
                getArguments().getBoolean("showRank")));
        // Registered before baseRefreshLayout is created, so a sticky event delivered during
        // registration only stores typeid, and the first refresh below already uses it.
        EventBus.getDefault().register(this);
        baseRefreshLayout = new MVCSwipeRefreshHelper((SwipeRefreshLayout) getView().findViewById(R.id.swrefresh));
        baseRefreshLayout.setAdapter(adapter);
        baseRefreshLayout.setAdvRefreshListener(this);
        baseRefreshLayout.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGameTypeSelectEvent(GameTypeSelectEvent event) {
        // Null-aware comparison so that re-posting the same type does not reload. Current "3" with
        // event "3" gives unchanged; current "3" with event null gives changed.
        boolean changed = event.typeid == null ? typeid != null : !event.typeid.equals(typeid);
        typeid = event.typeid;
        // baseRefreshLayout is null only while registration replays a sticky event before the
        // helper exists.
        if (changed && baseRefreshLayout != null) {
            baseRefreshLayout.refresh();
        }
    }

    @Override
    public void getPageData(final int requestPageNo) {
        Bundle bundle = getArguments();
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        int[] flags = bundle.getIntArray("flags");
        for (int i = 0; i < FLAGS.length; i++) {
            // A flag of 0 is left out entirely, so 0 means "no filter" rather than being sent as a
            // value.
            if (flags[i] != 0) params.put(FLAGS[i], flags[i]);
        }
        if (bundle.getString("keyword") != null) params.put("keyword", bundle.getString("keyword"));
        if (bundle.getString("is_bt") != null) params.put("is_bt", bundle.getString("is_bt"));
        if (typeid != null) params.put("type", typeid);
        StartTestGameListActivity.loadPage(this, "game/list", params, requestPageNo, baseRefreshLayout, items);
    }

    @Override
    protected void onDestroyViewLazy() {
        EventBus.getDefault().unregister(this);
        super.onDestroyViewLazy();
    }
}
