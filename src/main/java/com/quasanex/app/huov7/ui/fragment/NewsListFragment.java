/*
 * newInstance keeps the catalog in the arguments. onCreateViewLazy connects the adapter to
 * MVCSwipeRefreshHelper and calls refresh, which leads the helper to call getPageData with a page
 * number. getPageData requests news/list 20 at a time and always answers through resultLoadData,
 * filling adapter.getData(). There are four outcomes: a list with a page count from the total, an
 * empty page with one less than the requested page, an empty page with no count on a JSON answer
 * without data, and a null list on failure.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.NewsListAdapterV4;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;

/**
 * The news of one catalog (null: all), paged; a tap opens news/webdetail/{id}.
 */
public class NewsListFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    private BaseRefreshLayout baseRefreshLayout;
    private NewsListAdapterV4 adapter;

    public static NewsListFragment newInstance(String catalog) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catalog", catalog);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts without data; records reach it through resultLoadData, which is given
        // adapter.getData() as the list to fill.
        adapter = new NewsListAdapterV4(null);
        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        baseRefreshLayout.setAdapter(adapter);
        baseRefreshLayout.setAdvRefreshListener(this);
        baseRefreshLayout.refresh();
    }

    @Override
    public void getPageData(final int requestPageNo) {
        HttpParams params = AppApi.getCommonHttpParams("news/list");
        params.put("page", requestPageNo);
        params.put("offset", 20);
        // The catalog is read from the arguments that newInstance sets; with a null catalog no
        // catalog parameter is sent.
        String catalog = getArguments().getString("catalog");
        if (catalog != null) params.put("catalog", catalog);
        NetRequest.request(this).setParams(params).get(AppApi.getUrl("news/list"), new HttpJsonCallBackDialog<NewsListBean>() {
            @Override
            public void onDataSuccess(NewsListBean data) {
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // The total count divided by the page size of 20, rounded up: 45 news items
                    // give 3 pages.
                    int pageCount = (int) Math.ceil(data.getData().getCount() / 20.0);
                    baseRefreshLayout.resultLoadData(adapter.getData(), data.getData().getList(), pageCount);
                } else {
                    // Data without a list counts as an empty page, and the page count becomes the
                    // page before the requested one; for example, page 2 yields 1.
                    baseRefreshLayout.resultLoadData(adapter.getData(), new ArrayList(), requestPageNo - 1);
                }
            }

            @Override
            public void onJsonSuccess(int code, String msg, String data) {
                // A JSON answer that does not parse to data gives an empty list with no page
                // count, unlike the data-without-list case above.
                baseRefreshLayout.resultLoadData(adapter.getData(), new ArrayList(), null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String completionInfo) {
                // A null list is the failure signal, as opposed to the empty list sent for an
                // answer without data.
                baseRefreshLayout.resultLoadData(adapter.getData(), null, null);
            }
        });
    }
}
