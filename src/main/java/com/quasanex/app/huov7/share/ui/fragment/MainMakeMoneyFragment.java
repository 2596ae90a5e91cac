/*
 * Shows the invite-friends screen: a header spacer sized to the screen, a tips text, the user's
 * total points and friend count, and buttons for the income record and an invite dialog. Layout
 * work runs once when the view is created. Each lazy start then requests share details, whose
 * response fills the shared shareResult field and the two counters, and it also requests user
 * details, whose only visible effect is a toast on failure code 1002. The invite button passes
 * shareResult to the dialog, so that value can be null until the share request has succeeded.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.share.ui.CommRecordActivity;
import com.quasanex.app.huov7.share.ui.dialog.ShareToMakeMoneyDialogUtil;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.game.sdk.SdkConstant;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;

public class MainMakeMoneyFragment extends AutoLazyFragment {


    @BindView(R.id.view_space)
    View view_space;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_income_record)
    TextView tvIncomeRecord;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_friends)
    TextView tvFriends;

    public static MainMakeMoneyFragment newInstance() {
        return new MainMakeMoneyFragment();
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_make_money);
        setupUI();
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Both requests run on every lazy start, not only the first, so the counters are reloaded
        // each time.
        getShareInfo();
        getUserInfoData();
    }

    private void setupUI() {
        // The spacer takes 38% of the device height: a height of 2000 px gives (int) 760.0 = 760.
        int height = (int) (BaseAppUtil.getDeviceHeight(mContext) * 0.38);
        ViewGroup.LayoutParams layoutParams = view_space.getLayoutParams();
        // A view without layout params gets new ones at full width; otherwise only the height
        // changes, and the width and other fields from the layout are kept.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            layoutParams.height = height;
        }
        view_space.setLayoutParams(layoutParams);

        // The app name is read from resources and inserted twice into the tip text.
        tvTips.setText("  您邀请的好友在" + getString(R.string.app_name) + "游戏或" + getString(R.string.app_name) + "APP内充值，您即可获得实际充值金额的1:1的积分奖励，上不封顶，心动了吗？点击立即邀请好友一起来玩吧。");
    }


    public void getUserInfoData() {
        BaseRequestBean requestBodyBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBodyBean));

        HttpCallbackDecode<UserInfoResultBean> callback = new HttpCallbackDecode<UserInfoResultBean>(getActivity(), httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {

            }

            @Override
            public void onFailure(String code, String msg) {
                // Only code 1002 shows a toast; any other failure code shows nothing from this
                // callback.
                if (code.equals("1002")) {
                    Toast.makeText(getContext(), "请先登录账号后再分享!", Toast.LENGTH_SHORT).show();
                }
            }
        };
        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * Holds the last share details received. It stays null until getShareInfo succeeds, and it is
     * read by updateInfo and by the invite button.
     */
    ShareResultBean.DateBean shareResult;

    /**
     * Before any data arrives, both counters show 0 rather than staying blank.
     */
    public void updateInfo() {
        if (shareResult != null) {
            tvIncome.setText("累计收入(积分)：" + shareResult.getSharetotal());
            tvFriends.setText("我的好友(人数)：" + shareResult.getMemcnt());
        } else {
            tvIncome.setText("累计收入(积分)：0");
            tvFriends.setText("我的好友(人数)：0");
        }
    }

    private void getShareInfo() {
        HttpParams httpParams = AppApi.getCommonHttpParams("share/detail");
        // Common params for the share/detail action, plus the SDK app id sent as gameid.
        httpParams.put("gameid", SdkConstant.HS_APPID);
        NetRequest.request(MainMakeMoneyFragment.this).setParams(httpParams)
                .get(AppApi.getUrl("share/detail"), new HttpJsonCallBackDialog<ShareResultBean>() {
                    @Override
                    public void onDataSuccess(ShareResultBean data) {
                        // A response without data keeps the previous shareResult and leaves the
                        // counters unchanged.
                        if (data != null && data.getData() != null) {
                            shareResult = data.getData();
                            updateInfo();
                        }
                    }

                    @Override
                    public void onJsonSuccess(int code, String msg, String data) {
                        // Code 1002 opens MainActivity with argument 0 and then LoginActivity;
                        // every other code goes to the default handling.
                        if (code == 1002) {
                            MainActivity.start(getContext(),0);
                            LoginActivity.start(MainMakeMoneyFragment.this.getContext());
                        } else {
                            super.onJsonSuccess(code, msg, data);
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String msg, String data) {
                        super.onFailure(errorNo, msg, data);
                    }
                });
    }

    @OnClick({R.id.tv_invite, R.id.tv_income_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_income_record:
                //收入记录
                CommRecordActivity.start(mContext, 1);
                break;
            case R.id.tv_invite:
                //邀请好友
                new ShareToMakeMoneyDialogUtil().show(mContext, shareResult);
                break;
        }
    }
}
