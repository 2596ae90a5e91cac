/*
 * Shows a paged list of sale entries for one status in a pull-to-refresh RecyclerView. The status
 * comes from newInstance's argument and is read in onCreate. It is then passed both to the row
 * provider and to every request. getPageData serializes a page request to JSON and posts it to
 * "deal/account/sell_list". It then reports the rows and a computed page count to the refresh
 * helper, which setupUI made this fragment's listener.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.model.SaleOutPageBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealNewSaleItemViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SaleOutFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseRefreshLayout baseRefreshLayout;
    /**
     * Status code read from the arguments; it stays 0 when none are set.
     */
    private int type = 0;
    private MultiTypeAdapter multiTypeAdapter;

    private SaleOutPageBean requestBean;

    Items items = new Items();

    /**
     * Stores type under "TYPE", the key that onCreate reads back.
     */
    public static SaleOutFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("TYPE",type);
        SaleOutFragment fragment = new SaleOutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sale_out);
        setupUI();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate, before the lazy view is created, so setupUI already has the right
            // type for the provider.
            type = getArguments().getInt("TYPE");
        }
    }

    private void setupUI() {
        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(ShopListBean.DataBean.ListBean.class,
                new DealNewSaleItemViewProvider(true,type));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        baseRefreshLayout.setAdvRefreshListener(this);
        baseRefreshLayout.setAdapter(multiTypeAdapter);
        // Refresh starts only after the listener and adapter are attached.
        baseRefreshLayout.refresh();
    }

    @Override public void getPageData(final int requestPageNo) {
        requestBean = new SaleOutPageBean();
        requestBean.setPage(requestPageNo);
        // Page size 10; the page-count division below uses the same 10, so both must change
        // together.
        requestBean.setOffset(10);
        requestBean.setStatus(type+"");
        // The JSON form of the request bean is what HttpParamsBuild wraps, and its authkey is
        // handed to the decoding callback.
        final HttpParamsBuild builder = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<ShopListBean.DataBean> requestcallBack = new HttpCallbackDecode<ShopListBean.DataBean>(getContext(),
                builder.getAuthkey()) {
            @Override
            public void onDataSuccess(ShopListBean.DataBean data, String code, String msg) {
                super.onDataSuccess(data, code, msg);
                // Null data or an empty list reports no rows and requestPageNo - 1; for example,
                // an empty page 2 passes 1.
                if (data==null||data.getList().size()<=0){
                    baseRefreshLayout.resultLoadData(items, new ArrayList(),requestPageNo-1);
                }
                else {
                    // Page count derived from the total at 10 per page: a count of 25 gives
                    // ceil(2.5) = 3.
                    int count = (int) Math.ceil(data.getCount() * 1.0 / 10);
                    baseRefreshLayout.resultLoadData(items, data.getList(), count);
                }
            }

            @Override
            public void onDataSuccess(ShopListBean.DataBean data) {

            }

            @Override
            public void onFailure(String errorNo, String strMsg) {
                L.e(TAG, errorNo + " " + strMsg);
                // Failures are logged and then report null rows and a null third argument.
                baseRefreshLayout.resultLoadData(items, null, null);
            }
        };
        requestcallBack.setShowTs(true);
        requestcallBack.setLoadingCancel(false);
        requestcallBack.setShowLoading(false);
        // Posted with the built params after the callback's display flags have been set.
        RxVolley.post(AppApi.getUrl("deal/account/sell_list"), builder.getHttpParams(), requestcallBack);
    }
}
