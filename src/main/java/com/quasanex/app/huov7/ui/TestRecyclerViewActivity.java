/*
 * Fetches page 1 of game/list once in onCreate and appends those games to items, which the adapter
 * renders with GameItemViewProvider. There is no refresh or paging.
 */
package com.quasanex.app.huov7.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.provider.GameItemViewProvider;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Debug screen: the first page of game/list in a plain RecyclerView.
 */
public class TestRecyclerViewActivity extends ImmerseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private final Items items = new Items();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_recycler_view);
        ButterKnife.bind(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new GameItemViewProvider());
        recyclerview.setAdapter(adapter);
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        // Uses the same page size as the paged game lists: page 1, 20 entries.
        params.put("page", 1);
        params.put("offset", 20);
        // items changes only on a reply that carries a list; any other outcome leaves the list as
        // it was.
        NetRequest.request(this).setParams(params).get(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList data) {
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // addAll appends, and the whole adapter is notified because no changed range
                    // is tracked.
                    items.addAll(data.getData().getList());
                    recyclerview.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
