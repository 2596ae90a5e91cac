/*
 * Shows a paged game list of one of two types. onCreate reads the type from the Intent (TYPE_START
 * by default) and wires the refresh helper to a multi-type adapter over items. showType then sets
 * the titles and calls refresh, and the helper calls getPageData for each page, which goes through
 * loadPage. The right title button flips the type and runs showType again, which refreshes the
 * list.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.provider.StartServerItemProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The whole open-server (开服表) or test (新游开测) list, paged; the title's right button switches
 * between the two.
 */
public class StartTestGameListActivity extends ImmerseActivity implements AdvRefreshListener {
    /**
     * Passed through start as the type extra. showType and path treat any value other than
     * TYPE_START as the test list.
     */
    public static final int TYPE_START = 1;
    public static final int TYPE_TEST = 2;
    private static final String EXTRA_TYPE = "type";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    private BaseRefreshLayout baseRefreshLayout;
    /**
     * Shared with the adapter and handed to the refresh helper with every page result.
     */
    private final Items items = new Items();
    private int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, StartTestGameListActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_test_game_list);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_START);
        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new StartServerItemProvider());
        baseRefreshLayout.setAdapter(adapter);
        baseRefreshLayout.setAdvRefreshListener(this);
        showType();
    }

    private void showType() {
        // The right button's label names the other type, the one a click switches to.
        tvTitleName.setText(type == TYPE_START ? "开服表" : "新游开测");
        ((TextView) findViewById(R.id.tv_titleRight)).setText(type == TYPE_START ? "开测" : "开服");
        baseRefreshLayout.refresh();
    }

    @Override
    public void getPageData(final int requestPageNo) {
        // The path is chosen from the current type at request time, so pages fetched after a
        // switch come from the new endpoint.
        HttpParams params = AppApi.getCommonHttpParams(path(type));
        loadPage(this, path(type), params, requestPageNo, baseRefreshLayout, items);
    }

    /** Loads one page (20 games) of a game list endpoint into the refresh helper's items. */
    public static void loadPage(Object tag, String path, HttpParams params, final int requestPageNo,
                                final BaseRefreshLayout baseRefreshLayout, final Items items) {
        // page is the page number the helper asks for. offset 20 is the page size that the page
        // count below divides by.
        params.put("page", requestPageNo);
        params.put("offset", 20);
        NetRequest.request(tag).setParams(params).get(AppApi.getUrl(path), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList data) {
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // The page count rounds up: a count of 45 gives ceil(2.25) = 3 pages, 40 gives
                    // 2, and 0 gives 0.
                    int pageCount = (int) Math.ceil(data.getData().getCount() / 20.0);
                    baseRefreshLayout.resultLoadData(items, data.getData().getList(), pageCount);
                } else {
                    // A successful reply without a list reports an empty page, with requestPageNo
                    // - 1 as the page count. For page 3 this tells the helper there are 2 pages.
                    baseRefreshLayout.resultLoadData(items, new ArrayList(), requestPageNo - 1);
                }
            }

            @Override
            public void onJsonSuccess(int code, String msg, String data) {
                // A reply that doesn't decode into data reports a null list and a null page count,
                // the same as a network failure below.
                baseRefreshLayout.resultLoadData(items, null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String completionInfo) {
                baseRefreshLayout.resultLoadData(items, null, null);
            }
        });
    }

    /** The list endpoint of a type. */
    public static String path(int type) {
        return type == TYPE_START ? "game/serlist" : "game/testlist";
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_titleLeft) {
            finish();
        } else {
            // Every view except the back arrow toggles between the two list types.
            type = type == TYPE_START ? TYPE_TEST : TYPE_START;
            showType();
        }
    }
}
