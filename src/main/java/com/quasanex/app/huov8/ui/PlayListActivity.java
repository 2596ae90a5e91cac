/*
 * Lists game-server entries as PlayBean rows in a RecyclerView with pull-to-refresh and paging.
 * setupUI wraps the SwipeRefreshLayout in an MVCSwipeRefreshHelper and gives it the adapter and
 * this activity as its AdvRefreshListener. It then calls refresh. getPageData requests one page,
 * and every response outcome is reported back through resultLoadData together with the shared
 * items list. The back icon and the right title view both close the screen.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.PlayBeanList;
import com.quasanex.app.huov8.provider.PlayItemViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PlayListActivity extends ImmerseActivity implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    /**
     * Assigned in setupUI and used in every response callback, so getPageData depends on setupUI
     * having run first.
     */
    BaseRefreshLayout baseRefreshLayout;
    /**
     * Shared backing list: the adapter displays it, and every resultLoadData call receives it to
     * update.
     */
    private Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        tvTitleName.setText("一起玩");

        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.bg_comm));
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Rows are rendered by PlayItemViewProvider, registered for PlayBean items.
        multiTypeAdapter.register(PlayBeanList.PlayBean.class, new PlayItemViewProvider());
        baseRefreshLayout.setAdapter(multiTypeAdapter);
        baseRefreshLayout.setAdvRefreshListener(this);
        // Starts the first load only once the adapter and listener are in place.
        baseRefreshLayout.refresh();
    }


    @Override
    public void getPageData(final int requestPageNo) {
        HttpParams httpParams = AppApi.getCommonHttpParams("gameserver/list");
        httpParams.put("page", requestPageNo);
        // offset is the page size. The page count below divides by the same 20, so both values
        // must change together.
        httpParams.put("offset", 20);
        // server, server_type and is_bt are fixed values sent with every page request.
        httpParams.put("server",3);
        httpParams.put("server_type",4);
        httpParams.put("is_bt",0);
        NetRequest.request(this)
                .setParams(httpParams)
                .get(AppApi.getUrl("gameserver/list"), new HttpJsonCallBackDialog<PlayBeanList>() {
                    @Override
                    public void onDataSuccess(PlayBeanList data) {
                        if(data != null && data.getData()!= null && data.getData().getList() != null) {
                            // Total count divided by 20 and rounded up gives the page count. For
                            // example, a count of 45 gives 2.25, so 3 pages; the double divisor
                            // keeps integer division from rounding down to 2.
                            int pageCount = (int) Math.ceil(data.getData().getCount() / 20d);
                            baseRefreshLayout.resultLoadData(items, data.getData().getList(), pageCount);
                        }else {
                            // When the response has no list, an empty page is reported and the
                            // page count is set to one less than the requested page, e.g. 0 when
                            // page 1 was asked for.
                            baseRefreshLayout.resultLoadData(items, new ArrayList<>(), requestPageNo - 1);
                        }
                    }

                    @Override
                    public void onJsonSuccess(int status, String msg, String data) {
                        // This callback and onFailure report the same result: null data and a null
                        // page count.
                        baseRefreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        baseRefreshLayout.resultLoadData(items, null, null);
                    }
                })
        ;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PlayListActivity.class));
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight})
    public void onClick(View view) {
        // Both title views close the activity.
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                finish();
                break;
        }
    }
}
