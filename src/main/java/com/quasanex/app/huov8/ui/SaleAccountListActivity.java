/*
 * Shows a pull-to-refresh list of MyGameBean list entries loaded from the deal/account/get_games
 * endpoint. onCreate sets the layout, binds views through ButterKnife and wires a MultiTypeAdapter
 * over the shared items list into an MVCSwipeRefreshHelper. Every onResume triggers a refresh,
 * which calls back into getPageData. getPageData posts a base request and hands the returned list,
 * or a failure, to the helper through resultLoadData.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.model.MyGameBean;
import com.quasanex.app.huov8.provider.DealUserPlayItemViewProvider;
import com.quasanex.app.huov8.view.widget.RecyDecoration;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SaleAccountListActivity extends ImmerseActivity implements AdvRefreshListener {

    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;

    /**
     * The same instance is handed to the adapter and to every resultLoadData call, so loaded
     * entries and the displayed rows share one list.
     */
    Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;
    private BaseRefreshLayout baseRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_account_list);
        ButterKnife.bind(this);
        setupUI();
    }

    @OnClick({R.id.iv_titleLeft})
    public void actionClick() {
        finish();
    }

    private void setupUI() {
        tvTitleName.setText("选择要卖出的小号");

        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Only this entry class has a view provider, so every object placed in items must be of
        // this class to be shown.
        multiTypeAdapter.register(MyGameBean.DataBean.ListBean.class, new DealUserPlayItemViewProvider(true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        // The divider spacing of 16 dp is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecyDecoration(R.drawable.recycler_divider, SizeUtil.Dp2Px(this, 16)));
        // The listener and adapter are set here, and the refresh in onResume relies on both being
        // in place.
        baseRefreshLayout.setAdvRefreshListener(this);
        baseRefreshLayout.setAdapter(multiTypeAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the activity, including right after onCreate, so the list
        // reloads each time the user comes back.
        baseRefreshLayout.refresh();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SaleAccountListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getPageData(final int page) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpCallbackDecode<MyGameBean.DataBean> callback = new HttpCallbackDecode<MyGameBean.DataBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(MyGameBean.DataBean data, String status, String msg) {
                super.onDataSuccess(data, status, msg);
                // An empty or missing list reports page - 1 as the page count so the helper stops
                // paging. For example, page 1 reports 0.
                if (data == null || data.getList() == null || data.getList().size() <= 0) {
                    baseRefreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                } else {
                    // A non-empty list reports one page in all, so the whole list arrives in a
                    // single load.
                    baseRefreshLayout.resultLoadData(items, data.getList(), 1);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                L.e(TAG, code + " " + msg);

                // Null data and a null page count tell the helper that the load failed.
                baseRefreshLayout.resultLoadData(items, null, null);
            }

            @Override
            public void onDataSuccess(MyGameBean.DataBean data) {

            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("deal/account/get_games"), httpParamsBuild.getHttpParams(), callback);

    }
}
