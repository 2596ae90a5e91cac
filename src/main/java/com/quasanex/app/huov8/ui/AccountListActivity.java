/*
 * Shows a paged list of traded game accounts in one of three modes picked by the "type" extra: the
 * public sale list, the user's bought accounts or the user's saved accounts. start() packs type,
 * title and game id into the Intent. onCreate binds the views, and setupUI reads those extras,
 * picks the row provider for the mode and hands the adapter to an MVCSwipeRefreshHelper. The
 * helper calls back into getPageData, which queries one of three endpoints. Each page and its
 * maximum page number are reported through resultLoadData into the shared items list that the
 * adapter displays.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.quasanex.app.huov8.model.CommPageRequstBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealNewFavorItemViewProvider;
import com.quasanex.app.huov8.provider.DealNewSaleItemViewProvider;
import com.quasanex.app.huov8.provider.MineBuyItemProvider;
import com.quasanex.app.huov8.view.widget.RecyDecoration;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class AccountListActivity extends ImmerseActivity implements AdvRefreshListener {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Paging helper wrapping swrefresh; it is created in setupUI and used by every request
     * callback to report results.
     */
    BaseRefreshLayout baseRefreshLayout;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list shared by the adapter and every resultLoadData call, so loaded rows land in
     * what the adapter shows.
     */
    private Items items = new Items();
    private String gameid = "";
    /**
     * The initial value is replaced in setupUI by the Intent extra, so it becomes null when that
     * extra is absent.
     */
    private String type = "normal";  //normal 账号交易，buy 购买的号，favor 收藏的号。

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        // Must run before setupUI, which reads the bound title, refresh and list views.
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        tvTitleName.setText(getIntent().getStringExtra("title"));
        gameid = getIntent().getStringExtra("gameid");
        // A null or unknown type falls to the last branch below, and in getPageData to the
        // saved-accounts endpoint.
        type = getIntent().getStringExtra("type");
        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecyDecoration(R.drawable.recycler_divider, SizeUtil.Dp2Px(this, 16)));
        multiTypeAdapter = new MultiTypeAdapter(items);
        if ("normal".equals(type)) {
            multiTypeAdapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(false));
        } else if ("favor".equals(type)) {
            multiTypeAdapter.register(ShopListBean.DataBean.ListBean.class, new DealNewFavorItemViewProvider(baseRefreshLayout));
        }else {
            multiTypeAdapter.register(ShopListBean.DataBean.ListBean.class, new MineBuyItemProvider());
        }

        // The adapter and listener are set before refresh() so the first load has both a list to
        // fill and a callback to request data from.
        baseRefreshLayout.setAdapter(multiTypeAdapter);
        baseRefreshLayout.setAdvRefreshListener(this);
        baseRefreshLayout.refresh();
    }

    /**
     * 获取对应游戏账号列表
     *
     * @param pageNo
     */
    @Override
    public void getPageData(final int pageNo) {
        // Sent as the page size and reused to derive maxPage, so both stay in step.
        int page_size = 10;
        if ("normal".equals(type)) {
            HttpParams params = AppApi.getCommonHttpParams("deal/account/list");
            params.put("page", pageNo);
            // The parameter named offset carries the page size here, not an item offset.
            params.put("offset", page_size);
            // With no game id, no gameid parameter is sent.
            if (!TextUtils.isEmpty(gameid)) {
                params.put("gameid", gameid);
            }
            NetRequest.request(this).setParams(params).get(AppApi.getUrl("deal/account/list"), new HttpJsonCallBackDialog<ShopListBean>() {
                @Override
                public void onDataSuccess(ShopListBean data) {
                    if (data != null && data.getData() != null && data.getData().getList() != null) {
                        double total = data.getData().getCount();
                        // Division is done in double so ceil sees the fraction. For example, a
                        // count of 45 gives ceil(4.5) = 5 pages of 10.
                        int maxPage = (int) Math.ceil(total / page_size);
                        baseRefreshLayout.resultLoadData(items, data.getData().getList(), maxPage);
                    } else {
                        // A missing body or list reports no rows and caps paging at pageNo - 1;
                        // for example, a first page that ends up here gives a maximum of 0.
                        baseRefreshLayout.resultLoadData(items, new ArrayList(), pageNo - 1);
                    }
                }

                @Override
                public void onJsonSuccess(int code, String msg, String t) {
                    // A reply that stops at the JSON stage and a network failure are reported the
                    // same way, with null rows and a null maximum.
                    baseRefreshLayout.resultLoadData(items, null, null);
                }

                @Override
                public void onFailure(int errorNo, String msg, String t) {
                    baseRefreshLayout.resultLoadData(items, null, null);
                }
            });
        } else {
            // The bought and saved lists use a POST built by HttpParamsBuild instead of the GET
            // above, and differ only in endpoint.
            String url;
            if ("buy".equals(type)) {
                url = "deal/account/buy_list";
            }else{
                url = "deal/account/collect_list";
            }

            CommPageRequstBean bean = new CommPageRequstBean();
            bean.setPage(pageNo);
            bean.setOffset(page_size);

            // The paging bean is serialised to JSON for the request, and the auth key from this
            // same build is given to the callback for decoding the reply.
            HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
            HttpCallbackDecode<ShopListBean.DataBean> callback = new HttpCallbackDecode<ShopListBean.DataBean>(mContext,
                    httpParamsBuild.getAuthkey()) {
                @Override
                public void onDataSuccess(ShopListBean.DataBean data, String code, String msg) {
                    super.onDataSuccess(data, code, msg);
                    // Null data, a missing list or an empty list ends paging at pageNo - 1.
                    if (null != data && data.getList() != null && data.getList().size() > 0) {
                        double total = data.getCount();
                        int maxPage = (int) Math.ceil(total / page_size);
                        baseRefreshLayout.resultLoadData(items, data.getList(), maxPage);
                    } else {
                        baseRefreshLayout.resultLoadData(items, new ArrayList(), pageNo - 1);
                    }
                }

                // Left empty because results are handled by the three-argument overload above.
                @Override
                public void onDataSuccess(ShopListBean.DataBean dataBean) {

                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    L.e(TAG, errCode + " " + errMsg);
                    baseRefreshLayout.resultLoadData(items, null, null);
                }
            };

            callback.setShowTs(true);
            callback.setLoadingCancel(false);
            callback.setShowLoading(false);
            RxVolley.post(AppApi.getUrl(url), httpParamsBuild.getHttpParams(),
                    callback);
        }
    }

    /**
     * Launches the screen; the three extras are read back in setupUI, and a null gameid sends no
     * game filter in normal mode.
     */
    public static void start(Context context,String type,String title,String gameid) {
        Intent intent = new Intent(context, AccountListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("gameid", gameid);
        context.startActivity(intent);
    }

    /**
     * The back arrow and the right-hand title view both just close the screen.
     */
    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight})
    public void onClick(View view) {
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
