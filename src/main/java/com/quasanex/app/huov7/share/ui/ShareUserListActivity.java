/*
 * Lists invited users in pages fetched from the share/list endpoint, inside a pull-to-refresh
 * list. setupUI creates the adapter, wraps the swipe layout in an MVCSwipeRefreshHelper, registers
 * this activity as its AdvRefreshListener and starts a refresh. The helper then asks getPageData
 * for a page, and each request callback reports back through resultLoadData along with the
 * adapter's current list. The page size of 10 is used both in the request and in the page-count
 * calculation.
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

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.share.adapter.ShareRecordRcyAadapter;
import com.quasanex.app.huov7.share.model.ShareUserListBean;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.views.refresh.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareUserListActivity extends ImmerseActivity implements AdvRefreshListener {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    /**
     * Read back through getData in every callback so the helper can merge a new page into the rows
     * already shown.
     */
    IDataAdapter<List<ShareUserListBean.DataBean.ListBean>> adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spend_record_list);
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        tvTitleName.setText("邀请好友列表");
        adapter = new ShareRecordRcyAadapter();
        // tvTitleRight is declared at the end of the class, but ButterKnife.bind has already set
        // it by the time this runs.
        tvTitleRight.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        baseRefreshLayout = new MVCSwipeRefreshHelper<>(swrefresh);
        baseRefreshLayout.setAdvRefreshListener(this);
        // The adapter is attached before refresh so that the first result already has a place to
        // be shown.
        baseRefreshLayout.setAdapter(adapter);
        baseRefreshLayout.refresh();
    }

    BaseRefreshLayout baseRefreshLayout;


    @Override
    public void getPageData(final int page) {
        // The same path string builds both the common parameters and the request URL.
        HttpParams httpParams = AppApi.getCommonHttpParams("share/list");
        httpParams.put("page", page);
        // offset is the page size. It must match the 10.0 divisor below or the page count will be
        // wrong.
        httpParams.put("offset", 10);
        NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("share/list"), new HttpJsonCallBackDialog<ShareUserListBean>() {
            @Override
            public void onDataSuccess(ShareUserListBean data) {
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // Dividing by 10.0 keeps the fraction for ceil. For example, count 25 gives
                    // 2.5 and so 3 pages, while integer division 25/10 would give 2 and lose the
                    // last five rows. A count of 0 gives 0 pages.
                    int totalPage = (int) Math.ceil(data.getData().getCount() / 10.0);
                    baseRefreshLayout.resultLoadData(adapter.getData(), data.getData().getList(), totalPage);
                } else {
                    // When the body has no list, an empty page is reported with page - 1 as the
                    // total, for example 0 for page 1, so the requested page lies beyond the last
                    // one.
                    baseRefreshLayout.resultLoadData(adapter.getData(), new ArrayList<ShareUserListBean.DataBean.ListBean>(), page - 1);
                }
            }

            @Override
            public void onJsonSuccess(int code, String msg, String strJson) {
                // Passes null data and a null page count, just as onFailure does, so a response
                // that reaches this callback is handled like a failed request.
                baseRefreshLayout.resultLoadData(adapter.getData(), null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String response) {
                baseRefreshLayout.resultLoadData(adapter.getData(), null, null);
            }
        });

    }


    public static void start(Context activity) {
        Intent intent = new Intent(activity, ShareUserListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Only the left title icon is bound, so the default branch is never reached from this binding.
     */
    @OnClick(R.id.iv_titleLeft)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            default:
                break;
        }
    }

    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;

}
