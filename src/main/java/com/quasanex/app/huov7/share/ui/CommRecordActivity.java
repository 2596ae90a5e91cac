/*
 * Paged list of points records from share/commlist, ten per page, for the record type passed in by
 * start. onCreate binds the views, sets the title and a right-hand link to the points exchange,
 * and wires an MVCSwipeRefreshHelper with a CoinIncomeListRcyAadapter, and this activity as the
 * page loader, before refreshing. Each getPageData result goes back to the helper together with
 * the adapter's live row list.
 */
package com.quasanex.app.huov7.share.ui;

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

import com.game.sdk.http.HttpCallbackDecode;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.rebate.model.CoinRecordListBean;
import com.quasanex.app.huov7.share.adapter.CoinIncomeListRcyAadapter;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;

/**
 * The points earned from invited friends' recharges (type 1: income), paged from share/commlist;
 * a row opens its detail, the title's right text the points exchange.
 */
public class CommRecordActivity extends ImmerseActivity implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    BaseRefreshLayout baseRefreshLayout;
    CoinIncomeListRcyAadapter adapter;
    /**
     * The record type sent as the type parameter of every page request; it is set once, from the
     * intent.
     */
    private int type;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, CommRecordActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spend_record_list);
        // Must follow setContentView, because binding looks up the annotated views in the inflated
        // layout.
        ButterKnife.bind(this);
        // Without a type extra, 1 is used.
        type = getIntent().getIntExtra("type", 1);
        tvTitleName.setText("收入记录");
        tvTitleRight.setText("积分兑换");
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoldExchangeActivity.start(mContext);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        baseRefreshLayout = new MVCSwipeRefreshHelper<>(swrefresh, "您暂时没有记录哦");
        adapter = new CoinIncomeListRcyAadapter();
        baseRefreshLayout.setAdapter(adapter);
        baseRefreshLayout.setAdvRefreshListener(this);
        baseRefreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("share/commlist");
        params.put("page", page);
        params.put("offset", 10);
        // type limits the query to the record kind chosen at start; offset 10 matches the 10.0
        // page divisor below.
        params.put("type", type);
        HttpCallbackDecode<CoinRecordListBean> callback = new HttpCallbackDecode<CoinRecordListBean>(mContext, null) {
            @Override
            public void onDataSuccess(CoinRecordListBean data) {
                if (data != null && data.getList() != null) {
                    // Pages round up: 35 records give ceil(3.5) = 4 pages.
                    baseRefreshLayout.resultLoadData(adapter.getData(), data.getList(), (int) Math.ceil(data.getCount() / 10.0));
                } else {
                    // A missing list yields an empty page with page - 1 as the count, so the page
                    // just requested lies past the end.
                    baseRefreshLayout.resultLoadData(adapter.getData(), new ArrayList<CoinRecordListBean.ListBean>(), page - 1);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                // After the base failure handling, null data and a null page count are passed on
                // instead of an empty page.
                baseRefreshLayout.resultLoadData(adapter.getData(), null, null);
            }
        };
        RxVolley.post(AppApi.getUrl("share/commlist"), params, callback);
    }

    /**
     * Only the back arrow is bound to this handler; the right-hand title text gets its own
     * listener in onCreate.
     */
    @OnClick(R.id.iv_titleLeft)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_titleLeft) {
            finish();
        }
    }
}
