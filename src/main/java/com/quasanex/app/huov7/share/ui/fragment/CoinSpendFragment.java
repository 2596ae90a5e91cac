/*
 * Loads the user's coin spending records page by page into a refreshable list. setupUI builds the
 * list, gives the adapter to an MVCSwipeRefreshHelper, sets this fragment as its listener and
 * starts a refresh. The helper then asks getPageData for each page, and the callback reports the
 * current items, the new items and a page count back to the helper. setupUI has to run first,
 * because the callback reads the adapter and the helper that it creates.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.rebate.model.CoinRecordListBean;
import com.quasanex.app.huov7.rebate.model.CoinRrcordListRequestBean;
import com.quasanex.app.huov7.share.adapter.CoinSpendListRcyAadapter;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

public class CoinSpendFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    BaseRefreshLayout baseRefreshLayout;
    CoinSpendListRcyAadapter adapter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_coin_spend);
        setupUI();
    }

    private void setupUI() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh, "您暂时没有记录哦");
        adapter = new CoinSpendListRcyAadapter();
        baseRefreshLayout.setAdapter(adapter);
        // The listener must be set before refresh is called, so that the first load can reach
        // getPageData.
        baseRefreshLayout.setAdvRefreshListener(this);
        baseRefreshLayout.refresh();
    }

    @Override
    public void getPageData(final int requestPageNo) {
        CoinRrcordListRequestBean paramsBean = new CoinRrcordListRequestBean();
        paramsBean.setPage(requestPageNo);
        // The size of 10 here and the 10.0 divisor used for the page count must change together.
        paramsBean.setOffset(10);
        // Type 2 is the only difference from the income request, which uses type 1 on the same
        // endpoint.
        paramsBean.setType(2);
        HttpParamsBuild httpParams = new HttpParamsBuild(GsonUtil.getGson().toJson(paramsBean));
        HttpCallbackDecode<CoinRecordListBean> callcack = new HttpCallbackDecode<CoinRecordListBean>(mContext, httpParams.getAuthkey()) {
            @Override
            public void onDataSuccess(CoinRecordListBean data) {
                if (data != null && data.getList() != null) {
                    // For example, a count of 7 gives 0.7, which rounds up to 1 page; a count of
                    // 30 gives exactly 3.
                    int totalPage = (int) Math.ceil(data.getCount() / 10.0);
                    baseRefreshLayout.resultLoadData(adapter.getData(), data.getList(),
                            totalPage);
                } else {
                    // With no list in the response, an empty list is sent and the page count is
                    // one less than the page just requested, for example 1 after a request for
                    // page 2.
                    baseRefreshLayout.resultLoadData(adapter.getData(), new ArrayList(), requestPageNo - 1);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                L.e(TAG, code + " " + msg);
                // On failure, null is passed for both the new items and the page count.
                baseRefreshLayout.resultLoadData(adapter.getData(), null, null);
            }
        };
        callcack.setShowTs(true);
        callcack.setLoadingCancel(false);
        callcack.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/goldlist"), httpParams.getHttpParams(), callcack);
    }
}
