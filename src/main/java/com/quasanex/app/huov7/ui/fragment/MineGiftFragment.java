/*
 * onCreateViewLazy builds the list and its MVCSwipeRefreshHelper, then starts the first load with
 * refresh(). The helper asks for each page through getPageData from AdvRefreshListener, which this
 * class leaves to subclasses. A subclass reports back through onGiftLoadSuccess or
 * onGiftLoadFailure, and both pass the result to resultLoadData with the shared items list. Both
 * report methods use baseRefreshLayout, so they only work after onCreateViewLazy.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.GiftBeanList;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A paged list of the user's gifts, 20 a page. Subclasses register the row provider and load a
 * page, then hand the answer to onGiftLoadSuccess or onGiftLoadFailure.
 */
public abstract class MineGiftFragment extends AutoLazyFragment implements AdvRefreshListener {
    private final Items items = new Items();
    private BaseRefreshLayout baseRefreshLayout;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_mine_gift);
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // The subclass registers its row providers before the adapter reaches the helper and
        // before refresh starts the first load.
        initAdapter(adapter);
        baseRefreshLayout = new MVCSwipeRefreshHelper<>((SwipeRefreshLayout) getView().findViewById(R.id.swrefresh), "暂无礼包");
        baseRefreshLayout.setAdapter(adapter);
        baseRefreshLayout.setAdvRefreshListener(this);
        baseRefreshLayout.refresh();
    }

    protected abstract void initAdapter(MultiTypeAdapter adapter);

    protected void onGiftLoadSuccess(int page, GiftBeanList.DataBean data) {
        if (data == null || data.getList() == null) {
            // With no list, an empty page is reported and the page count becomes the page before
            // the requested one; for example, page 3 yields 2.
            baseRefreshLayout.resultLoadData(items, new ArrayList<>(), page - 1);
        } else {
            // The page count is the gift count divided by 20, rounded up: 45 gifts give ceil(2.25)
            // = 3 pages, and 40 give 2.
            baseRefreshLayout.resultLoadData(items, data.getList(), (int) Math.ceil(data.getCount() / 20.0));
        }
    }

    protected void onGiftLoadFailure(String errCode, String msg) {
        // A null list and a null page count tell the helper the load failed; items is not touched
        // here.
        baseRefreshLayout.resultLoadData(items, null, null);
    }
}
