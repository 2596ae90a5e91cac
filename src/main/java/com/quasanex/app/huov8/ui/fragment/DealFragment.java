/*
 * Shows a trading screen with a profile header and a refreshable list. Page 1 of the list combines
 * the user's common games, a search row and the first accounts for sale. For page 1, getPageData
 * starts a background thread that sends the games and accounts requests. The thread waits on a
 * CountDownLatch of two until both callbacks have counted down, then runs updateData on the UI
 * thread to build the page. Later pages come only from getAccountData, which reports straight to
 * the refresh helper. EventBus events change the sort or the login state and start a new refresh;
 * onResumeLazy loads only the profile header.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.event.SortEvent;
import com.quasanex.app.huov8.model.DealTop;
import com.quasanex.app.huov8.model.MyGameBean;
import com.quasanex.app.huov8.model.NewSaleTopBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealNewSaleItemViewProvider;
import com.quasanex.app.huov8.provider.DealNewSaleViewProvider;
import com.quasanex.app.huov8.provider.DealTopViewProvider;
import com.quasanex.app.huov8.provider.DealUsePlayViewProvider;
import com.quasanex.app.huov8.ui.AccountListActivity;
import com.quasanex.app.huov8.ui.MySaleOutActivity;
import com.quasanex.app.huov8.ui.SaleAccountListActivity;
import com.quasanex.app.huov8.ui.SearchGameActivity;
import com.quasanex.app.huov8.view.DealSaleTipDialogFragment;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.application.BaseApplication;
import com.liang530.log.SP;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DealFragment extends AutoLazyFragment implements AdvRefreshListener {
    /**
     * Shown with the floating button after a profile loads; hidden, with llLogin shown instead,
     * when the user is treated as logged out.
     */
    @BindView(R.id.ll_my_top)
    LinearLayout llTop;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bindMobile)
    TextView tvBindMobile;
    @BindView(R.id.tv_favor)
    TextView tv_favor;
    @BindView(R.id.tv_count_saleOut)
    TextView tvCountSaleOut;
    @BindView(R.id.tv_count_buy)
    TextView tvCountBuy;
    @BindView(R.id.iv_bind)
    ImageView ivBindPhone;
    @BindView(R.id.ll_selling)
    LinearLayout llCollect;
    @BindView(R.id.ll_sellout)
    LinearLayout llSellout;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.iv_float)
    ImageView ivFloat;

    /**
     * The list the adapter shows; every resultLoadData call receives it as the list being filled.
     */
    Items items = new Items();
    /**
     * Built again for each page-1 load by updateData; later pages never touch it.
     */
    private Items pageItems = new Items();
    /**
     * Set by the common-games request, cleared when logged out, and left as it was when a response
     * carries an empty list.
     */
    private MyGameBean.DataBean myGameData;

    private int statusBarHeight;

    private BaseRefreshLayout baseRefreshLayout;
    private DealTopViewProvider topViewProvider;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * A new latch is made for every page-1 load. Each result path of both requests counts it down;
     * a path that skipped this would leave the loading thread waiting forever.
     */
    private CountDownLatch countDownLatch;

    /**
     * Sent as the sort parameter of every accounts request; sortEvent switches it between three
     * values.
     */
    private String sort = "add_time";
    /**
     * Read at construction. It is re-read when the view is made, in onResumeLazy and on
     * "deal_refresh" so the common-games request follows the current login state.
     */
    private boolean isLogin = AppLoginControl.isLogin();
    //用来保存货号列表
    private List<ShopListBean.DataBean.ListBean> shopList = new ArrayList<>();


    /**
     * Registers with EventBus before setupUI starts the first load, so sort and refresh events
     * reach this fragment from the start; onDestroy unregisters.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_deal);
        EventBus.getDefault().register(this);
        isLogin = AppLoginControl.isLogin();
        setupUI();
        getView().findViewById(R.id.tv_main_tj310).setOnClickListener(v -> MainActivity.start(mContext, 4, MainTjFragment310.class));
    }

    /**
     * The adapter and the listener are set on the refresh helper before refresh is called, so the
     * first load has somewhere to deliver its rows.
     */
    private void setupUI() {
        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.applyGlobalMultiTypePool();
        topViewProvider = new DealTopViewProvider();
        // The adapter picks a row layout by item class, so every class that updateData or later
        // pages add needs a provider registered here.
        multiTypeAdapter.register(DealTop.class, topViewProvider);
        //常用游戏
        multiTypeAdapter.register(MyGameBean.DataBean.class, new DealUsePlayViewProvider());
        //交易搜索
        multiTypeAdapter.register(NewSaleTopBean.class, new DealNewSaleViewProvider());
        //游戏账号列表
        multiTypeAdapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        multiTypeAdapter.notifyDataSetChanged();

        baseRefreshLayout.setAdvRefreshListener(this);
        baseRefreshLayout.setAdapter(multiTypeAdapter);
        baseRefreshLayout.refresh();
    }

    /**
     * Page 1 is built from two requests; any other page number only fetches more accounts, and
     * that request's callback reports the result.
     */
    @Override
    public void getPageData(final int requestPageNo) {
        if (requestPageNo == 1) {
            // A count of two: one from getMyGameBefore4 and one from getAccountData(1).
            countDownLatch = new CountDownLatch(2);
            // await blocks, so the wait is kept off the UI thread.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    getMyGameBefore4();
                    getAccountData(1);
                    // An interruption is only logged; updateData still runs with whatever has
                    // arrived by then.
                    try {
                        countDownLatch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // updateData changes the adapter, so it runs on the UI thread; a fragment left
                    // while loading has no activity any more, and nothing to show.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateData();
                        }
                    });
                }
            }.start();
        } else {
            getAccountData(requestPageNo);
        }
    }

    /**
     * Runs on each resume: it reads the login state again and reloads the profile header, but it
     * does not reload the list.
     */
    @Override
    protected void onResumeLazy() {
        // SP is set up on demand here because the tip flag below is read through it.
        if (SP.getSp() == null) {
            SP.init(BaseApplication.getInstance());
        }
        // The default is true, so the tip dialog shows on every resume until show_tip is stored as
        // false.
        if (SP.getBoolean("show_tip", true)) {
            DealSaleTipDialogFragment.newInstance().show(getFragmentManager(), "tip");
        }
        isLogin = AppLoginControl.isLogin();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(
                GsonUtil.getGson().toJson(baseRequestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> callback = new HttpNoLoginCallbackDecode<UserInfoResultBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                // A null profile is handled like a logged-out user: the header and the floating
                // button are hidden and the login row is shown.
                if (data != null) {
                    updateUserInfoData(data);
                    llTop.setVisibility(View.VISIBLE);
                    llLogin.setVisibility(View.GONE);
                    ivFloat.setVisibility(View.VISIBLE);
                } else {
                    llTop.setVisibility(View.GONE);
                    llLogin.setVisibility(View.VISIBLE);
                    ivFloat.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // Only code 1002 switches to the logged-out layout; any other failure leaves the
                // header as it was.
                if ("1002".equals(code)) {
                    llTop.setVisibility(View.GONE);
                    llLogin.setVisibility(View.VISIBLE);
                    ivFloat.setVisibility(View.GONE);
                }
            }
        };
        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail")
                , httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * Fills in the counts, the name and the phone status. It then sets the four shortcut listeners
     * again on every successful profile load, replacing the ones already there.
     */
    private void updateUserInfoData(UserInfoResultBean data) {
        if (data != null) {
            tv_favor.setText(data.getCollect() + "");
            tvCountSaleOut.setText(data.getSolt() + "");
            tvCountBuy.setText(data.getBought() + "");
            tvName.setText(data.getNickname());
            // An empty or null mobile number counts as not bound.
            if (!TextUtils.isEmpty(data.getMobile())) {
                ivBindPhone.setVisibility(View.VISIBLE);
                tvBindMobile.setText("已经绑定手机");
            } else {
                ivBindPhone.setVisibility(View.GONE);
                tvBindMobile.setText("未绑定手机>>");
            }
        }
        llUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountManageActivity.start(mContext);
            }
        });
        llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountListActivity.start(mContext, "favor", "我的收藏", "");
            }
        });
        llSellout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MySaleOutActivity.start(mContext, 2);
            }
        });
        llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountListActivity.start(mContext, "buy", "我买到的", "");
            }
        });
    }


    /**
     * Counts the latch down once on each branch: after a success, after a failure, or at once when
     * logged out, so the page-1 thread never waits on a request that was not sent.
     */
    private void getMyGameBefore4() {
        if (isLogin) {
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            HttpParamsBuild httpParamsBuild = new HttpParamsBuild(
                    GsonUtil.getGson().toJson(baseRequestBean));

            HttpNoLoginCallbackDecode<MyGameBean.DataBean> callback = new HttpNoLoginCallbackDecode<MyGameBean.DataBean>(mContext, httpParamsBuild.getAuthkey()) {
                @Override
                public void onDataSuccess(MyGameBean.DataBean data) {
                }

                @Override
                public void onDataSuccess(MyGameBean.DataBean data, String code, String msg) {
                    // Calls super first, then records the data, and counts down last, so
                    // myGameData is already set when the waiting thread wakes.
                    super.onDataSuccess(data, code, msg);
                    // Only a non-empty list is stored. An empty or missing list keeps myGameData
                    // from an earlier load.
                    if (data != null && data.getList() != null && data.getList().size() > 0) {
                        myGameData = data;
                    }
                    countDownLatch.countDown();
                }

                @Override
                public void onFailure(String code, String msg) {
                    L.e(TAG, code + " " + msg);
                    countDownLatch.countDown();
                }
            };
            callback.setShowTs(false);
            callback.setLoadingCancel(false);
            callback.setShowLoading(false);
            RxVolley.post(AppApi.getUrl("deal/account/get_games")
                    , httpParamsBuild.getHttpParams(), callback);
        } else {
            // When logged out, no request is sent; clearing myGameData removes the common-games
            // row from the next page.
            myGameData = null;
            countDownLatch.countDown();
        }
    }

    //这里要保证执行顺序
    private void updateData() {
        // Rows go in this order: common games when present, the search row, then the first
        // accounts. shopList is emptied after it is copied because page-1 responses only append to
        // it; without this, the next refresh would show old accounts twice.
        pageItems.clear();
        if (myGameData != null) {
            pageItems.add(myGameData);
        }
        pageItems.add(new NewSaleTopBean());
        pageItems.addAll(shopList);
        shopList.clear();
        // Integer.MAX_VALUE is given in the page-count position, so page 1 never counts as the
        // last page and loading more stays possible.
        baseRefreshLayout.resultLoadData(items, pageItems, Integer.MAX_VALUE);
    }

    /**
     * Results for page 1 are collected in shopList for updateData; results for other pages go
     * straight to resultLoadData with a page count.
     */
    private void getAccountData(final int requestPageNo) {
        HttpParams params = AppApi.getCommonHttpParams("deal/account/list");
        params.put("page", requestPageNo);
        // Ten items per page, which matches the division by 10.0 below.
        params.put("offset", 10);
        params.put("sort", sort);
        NetRequest netRequest = NetRequest.request(this)
                .setParams(params);
        netRequest.get(AppApi.getUrl("deal/account/list"), new HttpJsonCallBackDialog<ShopListBean>() {
            @Override
            public void onDataSuccess(ShopListBean data) {
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    if (requestPageNo == 1) {
                        shopList.addAll(data.getData().getList());
                        countDownLatch.countDown();
                    } else {
                        // The page count comes from the total count; for example, 25 accounts give
                        // ceil(25 / 10.0) = ceil(2.5) = 3 pages.
                        int pageCount = (int) Math.ceil(data.getData().getCount() / 10.0);
                        baseRefreshLayout.resultLoadData(items, data.getData().getList(), pageCount);
                    }
                } else if (requestPageNo == 1) {
                    countDownLatch.countDown();
                } else {
                    // A later page with no list reports requestPageNo - 1 as the page count; an
                    // empty page 3, for example, gives 2, so page 3 counts as past the end.
                    baseRefreshLayout.resultLoadData(items, new ArrayList<ShopListBean.DataBean.ListBean>(), requestPageNo - 1);
                }
            }

            // Page 1 still counts down here, so the waiting thread is released even though no
            // accounts were added.
            @Override
            public void onJsonSuccess(int code, String msg, String result) {
                if (requestPageNo == 1) {
                    countDownLatch.countDown();
                } else {
                    baseRefreshLayout.resultLoadData(items, new ArrayList<ShopListBean.DataBean.ListBean>(), null);
                }
            }

            @Override
            public void onFailure(int errorNo, String msg, String result) {
                if (requestPageNo == 1) {
                    countDownLatch.countDown();
                } else {
                    baseRefreshLayout.resultLoadData(items, null, null);
                }
            }
        });
    }

    /**
     * pos 0, 1 and 2 choose add_time, price_desc and price_asc. Any other pos keeps the current
     * sort but still refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sortEvent(SortEvent event) {
        if (event.pos == 0) {
            sort = "add_time";
        } else if (event.pos == 1) {
            sort = "price_desc";
        } else if (event.pos == 2) {
            sort = "price_asc";
        }
        baseRefreshLayout.refresh();
    }

    /**
     * Receives every String event posted on the bus; values other than "deal_refresh" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(String event) {
        if ("deal_refresh".equals(event)) {
            isLogin = AppLoginControl.isLogin();
            baseRefreshLayout.refresh();
        }
    }

    @OnClick({R.id.iv_float, R.id.iv_search, R.id.tv_jiaoyixuzhi, R.id.tv_login})
    void actionClick(View view) {
        switch (view.getId()) {
            case R.id.iv_float:
                SaleAccountListActivity.start(getContext());
                break;
            case R.id.iv_search:
                SearchGameActivity.start(getContext(), SearchGameActivity.TYPE_SEARCH_ACCOUNT);
                break;
            case R.id.tv_jiaoyixuzhi:
                WebViewActivity.start(getContext(), "交易须知", AppApi.getUrl("news/buyNotes"));
                break;
            case R.id.tv_login:
                LoginActivity.start(getContext());
                break;
        }
    }

    /**
     * Removes the subscription made in onCreateViewLazy; otherwise the bus keeps holding this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
