/*
 * Lists charge orders for a rebate request in one of two modes, chosen by the isSelectOrder intent
 * extra. In select mode, the list is fetched from user/rebate/orderlist by game, server, role and
 * date, and a total and an OK button are shown. Pressing OK posts the listed orders on EventBus as
 * a SelectOrderEvent and closes the screen. In the other mode, a single order is fetched from
 * user/rebate/orderdetail by its id. The intent extras are read once in setupUI into fields that
 * getPageData uses on every load, while the refresh helper and adapter handle the list just as a
 * paging screen would.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.quasanex.app.huov7.rebate.adapter.OrderListRcyAadapter;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListRequestBean;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;
import com.quasanex.app.huov7.rebate.model.SelectOrderEvent;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserChargeOrderListActivity extends ImmerseActivity implements AdvRefreshListener {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_totel)
    TextView tvTotel;


    BaseRefreshLayout baseRefreshLayout;
    OrderListRcyAadapter adapter;

    /**
     * Set once from the intent. It controls the title, the visibility of the OK button and total,
     * which request fields are filled, and which endpoint is called.
     */
    private boolean isSelectOrder;

    private String gameId;
    private String serverId;
    private String roleId;
    private String time;
    private String time_end;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_order_list);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so this activity only receives events
        // between those two calls.
        EventBus.getDefault().register(this);

        setupUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setupUI() {
        // Extras that the caller did not put into the intent come back as null, and getStringExtra
        // is used for every field here.
        isSelectOrder = getIntent().getBooleanExtra("isSelectOrder", false);
        this.gameId = getIntent().getStringExtra("gameid");
        this.serverId = getIntent().getStringExtra("serverId");
        this.roleId = getIntent().getStringExtra("roleId");
        this.time = getIntent().getStringExtra("time");
        this.time_end = getIntent().getStringExtra("time_end");
        this.orderId = getIntent().getStringExtra("orderId");

        tvTitleName.setText(isSelectOrder ? "选择充值订单" : "申请订单查询");
        tvTitleRight.setVisibility(View.GONE);
        // The OK button and the total only matter when orders are being picked, so they are hidden
        // in the lookup mode.
        btnOk.setVisibility(isSelectOrder ? View.VISIBLE : View.GONE);
        tvTotel.setVisibility(isSelectOrder ? View.VISIBLE : View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new OrderListRcyAadapter(false);
        baseRefreshLayout.setAdapter(adapter);
        baseRefreshLayout.setAdvRefreshListener(this);

        baseRefreshLayout.refresh();
    }

    /**
     * 获取数据，网络请求回调
     *
     * @param page
     */
    @Override
    public void getPageData(int page) {
        GameRebateOrderListRequestBean bean = new GameRebateOrderListRequestBean();
        // Select mode sends only the filter fields, and the other mode sends only the order id.
        if (isSelectOrder) {
            bean.setGame_id(gameId);
            bean.setServer_id(serverId);
            bean.setRole_id(roleId);
            bean.setDate(time);
        } else {
            bean.setId(orderId);
        }

        final HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));

        HttpCallbackDecode<GameRebateOrderListResualtBean> callback
                = new HttpCallbackDecode<GameRebateOrderListResualtBean>(UserChargeOrderListActivity.this, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(GameRebateOrderListResualtBean resultBean) {
                if (resultBean != null && resultBean.getList() != null) {
                    // The page count is always 1, so the whole result is treated as a single page.
                    baseRefreshLayout.resultLoadData(adapter.getData(), resultBean.getList(), 1);
                    // The sum is taken after resultLoadData, so it covers the adapter's list as
                    // that call leaves it. For example, real amounts of 10.5 and 20 produce 30.5
                    // in the text.
                    float totel = 0;
                    for (GameRebateOrderListResualtBean.ListBean data : adapter.getData()) {
                        totel = (float) (totel + data.getReal_amount());
                    }
                    tvTotel.setText("合计金额：" + totel + "元");
                } else {
                    // A null body or list is reported as an empty page with page - 1 as the page
                    // count.
                    baseRefreshLayout.resultLoadData(adapter.getData(), new ArrayList<GameRebateOrderListResualtBean.ListBean>(), page - 1);
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                L.e(UserChargeOrderListActivity.this.TAG, errorCode + " " + msg);
                // On failure, the list and page count are both passed as null, and the total text
                // is left as it was.
                baseRefreshLayout.resultLoadData(adapter.getData(), null, null);
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        // The endpoint follows the same flag that chose the request fields, so the two must change
        // together.
        RxVolley.post(AppApi.getUrl(isSelectOrder ? "user/rebate/orderlist" : "user/rebate/orderdetail")
                , httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * This overload puts no time_end extra, so the time_end field ends up null.
     */
    public static void start(Context mContext, String gameId, String serverAreaId, String roleId, String beginTime, String orderNo, boolean isSelectOrder) {
        Intent intent = new Intent(mContext, UserChargeOrderListActivity.class);
        intent.putExtra("gameid", gameId);
        intent.putExtra("serverId", serverAreaId);
        intent.putExtra("roleId", roleId);
        intent.putExtra("time", beginTime);
        intent.putExtra("orderId", orderNo);
        intent.putExtra("isSelectOrder", isSelectOrder);
        mContext.startActivity(intent);
    }

    /**
     * Same as the overload above, but it also passes an end time as time_end.
     */
    public static void start(Context mContext, String gameId, String serverAreaId, String roleId, String beginTime, String endTime, String orderNo, boolean isSelectOrder) {
        Intent intent = new Intent(mContext, UserChargeOrderListActivity.class);
        intent.putExtra("gameid", gameId);
        intent.putExtra("serverId", serverAreaId);
        intent.putExtra("roleId", roleId);
        intent.putExtra("time", beginTime);
        intent.putExtra("time_end", endTime);
        intent.putExtra("orderId", orderNo);
        intent.putExtra("isSelectOrder", isSelectOrder);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.iv_titleLeft, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.btn_ok:
                // Every item currently in the adapter is copied into the event list.
                List<GameRebateOrderListResualtBean.ListBean> datas = new ArrayList<>();
                for (GameRebateOrderListResualtBean.ListBean data : adapter.getData()) {
                    datas.add(data);
                }

                // With no orders listed, a toast is shown and the screen stays open.
                if (datas.size() > 0) {
                    EventBus.getDefault().post(new SelectOrderEvent(datas));
                    finish();
                } else {
                    T.s(mContext, "请选择申请返利的充值订单");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectOrderEvent(SelectOrderEvent event) {
    }

}
