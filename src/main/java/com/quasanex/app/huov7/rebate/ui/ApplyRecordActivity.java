/*
 * Shows the user's rebate application records as a paged, pull-to-refresh list fetched from the
 * user/rebate/rlist endpoint. onCreate binds the views and calls setupUI, which connects the
 * RecyclerView, an MVCSwipeRefreshHelper and an ApplyRecordRcyAadapter, then starts a refresh. The
 * helper calls back into getPageData with a page number. getPageData posts that page and a fixed
 * page size, then reports the rows and page count, or the failure, back to the helper together
 * with the adapter's list. The back arrow closes the screen, and the static start method launches
 * it.
 */
package com.quasanex.app.huov7.rebate.ui;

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
import com.quasanex.app.huov7.model.ChargeRrcordListRequestBean;
import com.quasanex.app.huov7.rebate.adapter.ApplyRecordRcyAadapter;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

public class ApplyRecordActivity extends ImmerseActivity implements AdvRefreshListener {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    /**
     * Both this helper and the adapter are created in setupUI; the adapter's list is what every
     * result is merged into.
     */
    BaseRefreshLayout baseRefreshLayout;
    ApplyRecordRcyAadapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spend_record_list);
        // Binding must come before setupUI, which reads tvTitleName, recyclerView and swrefresh.
        ButterKnife.bind(this);

        setupUI();
    }

    private void setupUI() {
        tvTitleName.setText("返利申请明细");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new ApplyRecordRcyAadapter();
        baseRefreshLayout.setAdapter(adapter);
        // This activity is the listener, so the helper's page requests arrive in getPageData.
        baseRefreshLayout.setAdvRefreshListener(this);

        // The adapter and listener are attached first, so the first load has both in place.
        baseRefreshLayout.refresh();
    }

    @OnClick({R.id.iv_titleLeft})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_titleLeft:
                finish();
                break;
        }
    }

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, ApplyRecordActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 获取数据，网络请求回调
     *
     * @param page
     */
    @Override
    public void getPageData(int page) {
        // Sent as the request offset and also used to turn the server's total count into pages, so
        // both uses share this one value.
        final int pageSize = 10;

        ChargeRrcordListRequestBean bean = new ChargeRrcordListRequestBean();
        bean.setPage(page);
        bean.setOffset(pageSize);
        // The JSON of the bean becomes the POST parameters, and the callback below is built with
        // this builder's auth key.
        final HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));

        HttpCallbackDecode<GameRebateOrderListResualtBean> callback
                = new HttpCallbackDecode<GameRebateOrderListResualtBean>(ApplyRecordActivity.this, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(GameRebateOrderListResualtBean resultBean) {
                if (resultBean != null && resultBean.getList() != null) {
                    // The division is done in double so the ceiling rounds partial pages up: a
                    // count of 23 gives 23 / 10.0 = 2.3, which becomes 3 pages.
                    int totalPage = (int) Math.ceil(resultBean.getCount() / (double) pageSize);
                    baseRefreshLayout.resultLoadData(adapter.getData(), resultBean.getList(), totalPage);
                } else {
                    // A null body or list is reported as an empty page with page - 1 as the page
                    // count, so page 3 reports 2.
                    baseRefreshLayout.resultLoadData(adapter.getData(), new ArrayList<GameRebateOrderListResualtBean.ListBean>(), page - 1);
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                L.e(ApplyRecordActivity.this.TAG, errorCode + " " + msg);
                // On failure, both the rows and the page count are passed as null.
                baseRefreshLayout.resultLoadData(adapter.getData(), null, null);
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/rebate/rlist"), httpParamsBuild.getHttpParams(), callback);
    }
}
