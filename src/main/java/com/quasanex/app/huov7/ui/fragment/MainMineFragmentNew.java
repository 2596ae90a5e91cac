/*
 * On each resume, shows the cached user or a logged-out state at once. When logged in, it also
 * sends three requests: user/detail refreshes and re-saves the user, and two list requests supply
 * total counts for the voucher and unread-message numbers. show writes the user fields and resets
 * the counters only when logged out. count reads only getCount from a page response, and post
 * sends the same empty base request body for all three calls. Clicks go through
 * onClickRequestLogin, which sends logged-out users to login before branching, while onClick opens
 * settings.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonObject;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.PageDataBean;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.share.ui.CoinRecordActivity;
import com.quasanex.app.huov7.share.ui.ShareUserListActivity;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.MessageActivity;
import com.quasanex.app.huov7.ui.MineGiftCouponListActivity;
import com.quasanex.app.huov7.ui.RebateActivity;
import com.quasanex.app.huov7.ui.RecommandTaskActivity;
import com.quasanex.app.huov7.ui.ServiceActivity;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.ui.SignInActivity;
import com.quasanex.app.huov7.ui.UserChargeRecordActivity;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov8.ui.AccountListActivity;
import com.quasanex.app.huov9.activity.ReceivedVoucherListActivity;

/**
 * The Mine tab: the user (or a login prompt), points, vouchers and unread messages, and the way
 * to every personal screen; those need a login first, settings do not. Reloads on every show.
 */
public class MainMineFragmentNew extends AutoLazyFragment {
    ImageView ivGotoMsg;
    RoundedImageView ivMineHead;
    TextView tvNickName;
    RelativeLayout rlAccountManage;
    TextView tvCoinBalance;
    TextView tvCouponBalance;
    LinearLayout llCouponBalance;
    LinearLayout llShowPlatformMoney;
    LinearLayout llMineGift;
    LinearLayout llMineService;
    LinearLayout llMineSave;
    LinearLayout llMineCharge;
    LinearLayout llMineChargeRecord;
    LinearLayout llMineSpendRecord;
    LinearLayout llMineCoinRecord;
    LinearLayout llAccountSaveOption;
    LinearLayout llApplyRebate;
    LinearLayout llShareFriends;
    LinearLayout llShareRecord;
    LinearLayout llSetting;
    LoadStatusView loadview;
    TextView tvMsgCount;
    View vMineSaveLine;
    View vMineChargeLine;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_mine_new);
        // The points row opens MainActivity with MainMineFragment, which holds the sign-in, points
        // shop and ranking entries.
        getView().findViewById(R.id.ll_mine_score).setOnClickListener(v -> MainActivity.start(mContext, 3, MainMineFragment.class));
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // The cached user is shown first so the page is filled before the network replies; the
        // detail response then replaces it.
        UserInfoResultBean user = AppLoginControl.isLogin() ? AppLoginControl.getUserInfo() : null;
        show(user);
        if (user != null) {
            post(AppApi.getUrl("user/detail"), new HttpCallbackDecode<UserInfoResultBean>(mContext, null) {
                @Override
                public void onDataSuccess(UserInfoResultBean data) {
                    // Saved before showing, so later reads of AppLoginControl get the refreshed
                    // nickname and points.
                    AppLoginControl.saveLogin(data);
                    show(data);
                }
            });
            // The counts come from each list endpoint's total count rather than from a dedicated
            // count call.
            count(AppApi.getV8Url("coupon/mlist"), tvCouponBalance);
            count(AppApi.getUrl("user/msg/list"), tvMsgCount);
        }
    }

    private void show(UserInfoResultBean user) {
        tvNickName.setText(user == null ? "点击登录" : user.getNickname());
        tvCoinBalance.setText(user == null ? "0" : user.getMyintegral());
        // Counters are cleared only when logged out; when logged in, they keep the previous
        // numbers until the count responses arrive.
        if (user == null) {
            tvCouponBalance.setText("0");
            tvMsgCount.setText("");
        }
    }

    /**
     * Only the total count of the page response is used; the JsonObject rows are ignored.
     */
    private void count(String url, final TextView view) {
        post(url, new HttpCallbackDecode<PageDataBean<JsonObject>>(mContext, null) {
            @Override
            public void onDataSuccess(PageDataBean<JsonObject> data) {
                view.setText(String.valueOf(data.getCount()));
            }
        });
    }

    private void post(String url, HttpCallbackDecode<?> callback) {
        // Every request sends the same empty BaseRequestBean as JSON, so the URL alone selects
        // what is returned.
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        callback.setShowTs(false);
        RxVolley.post(url, build.getHttpParams(), callback);
    }

    public void onClickRequestLogin(View view) {
        // Checked before looking at the id, so every entry routed here needs a login, including
        // the message icon.
        if (!AppLoginControl.isLogin()) {
            LoginActivity.start(mContext);
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_gotoMsg || id == R.id.ll_msg) {
            MessageActivity.start(mContext);
        } else if (id == R.id.rl_account_manage) {
            AccountManageActivity.start(mContext);
        } else if (id == R.id.ll_coupon_balance) {
            ReceivedVoucherListActivity.start(mContext);
        } else if (id == R.id.ll_mine_gift) {
            MineGiftCouponListActivity.start(mContext);
        } else if (id == R.id.ll_mine_service) {
            ServiceActivity.start(mContext);
        } else if (id == R.id.ll_mine_save) {
            AccountListActivity.start(mContext, "favor", "我的收藏", "");
        } else if (id == R.id.ll_mine_charge) {
            ChargeActivityForWap.start(mContext, AppApi.getUrl("user/charge/add"), "平台币充值", 0);
        } else if (id == R.id.ll_charge_record) {
            UserChargeRecordActivity.start(mContext);
        } else if (id == R.id.ll_spend_record || id == R.id.ll_mine_coin_record) {
            CoinRecordActivity.start(mContext);
        } else if (id == R.id.ll_apply_rebate) {
            RebateActivity.start(mContext);
        } else if (id == R.id.ll_share_friends) {
            RecommandTaskActivity.start(mContext);
        } else if (id == R.id.ll_share_record) {
            ShareUserListActivity.start(mContext);
        } else if (id == R.id.ll_mine_sign) {
            SignInActivity.start(mContext);
        }
    }

    /**
     * Opens settings for any view wired to it, without the login check that onClickRequestLogin
     * applies.
     */
    public void onClick(View view) {
        SettingActivity.start(mContext);
    }
}
