/*
 * Shows the nickname and points of the logged-in user, or a login prompt with zero points. These
 * are refreshed on every resume from the locally saved user info, with no network call. onClick is
 * the single dispatcher for the page's entries: settings and feedback open directly, while every
 * other id first checks the login and sends a logged-out user to the login screen. Only after that
 * check does it branch to the target screen.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.FeedBackActivity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MessageActivity;
import com.quasanex.app.huov7.ui.MineGiftCouponListActivity;
import com.quasanex.app.huov7.ui.RecommandTaskActivity;
import com.quasanex.app.huov7.ui.ScoreRankActivity;
import com.quasanex.app.huov7.ui.ScoreShopActivity;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.ui.SignInActivity;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov9.activity.ReceivedVoucherListActivity;

/**
 * The older Mine tab: the user and points; sign-in, points tasks, shop and ranking, gifts and
 * vouchers, top-up, feedback, settings. All but settings and feedback need a login.
 */
public class MainMineFragment extends AutoLazyFragment {
    ImageView ivMineHead;
    RelativeLayout rlAccountManage;
    LinearLayout llMineCoupon;
    LinearLayout llMineGift;
    RelativeLayout rlMineGameMoney;
    LinearLayout llScoreTask;
    LinearLayout llScoreShop;
    LinearLayout llScoreRank;
    LinearLayout llSetting;
    RecyclerView recyMineGame;
    LinearLayout llGotoDoTask;
    LinearLayout llGotoRecTask;
    LinearLayout llPlatformFeedback;
    ImageView ivGotoMsg;
    TextView tvNickName;
    Button btnPay;
    TextView tvMyScore;
    TextView tvCouponCount;
    TextView tvGiftCount;
    RelativeLayout rlMineSign;
    TextView tvGameAd;
    TextView tvSignAd;
    TextView tvTaskAd;
    TextView tvEarnAd;
    TextView tvShopAd;
    TextView tvRankAd;
    LoadStatusView loadview;
    LinearLayout llMineSignOption;
    LinearLayout llTgyTask;
    LinearLayout llMineGameList;
    View lineMoney;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_mine);
        // Fixed subtitles, set once when the view is created; they do not depend on the user.
        tvSignAd.setText("每日签到领积分");
        tvShopAd.setText("积分兑换好礼");
        tvRankAd.setText("看看谁的积分最多");
        tvTaskAd.setText("邀请好友赚积分");
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Read on every resume so that a login or logout done on another screen shows when the
        // user returns.
        UserInfoResultBean user = AppLoginControl.isLogin() ? AppLoginControl.getUserInfo() : null;
        tvNickName.setText(user == null ? "点击登录" : user.getNickname());
        // Points default to "0" when logged out.
        tvMyScore.setText("积分：" + (user == null ? "0" : user.getMyintegral()));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_setting) {
            SettingActivity.start(mContext);
        } else if (id == R.id.ll_platform_feedback) {
            FeedBackActivity.start(mContext);
        } else if (!AppLoginControl.isLogin()) {
            LoginActivity.start(mContext);
        } else if (id == R.id.rl_account_manage) {
            AccountManageActivity.start(mContext);
        } else if (id == R.id.ll_mine_coupon) {
            ReceivedVoucherListActivity.start(mContext);
        } else if (id == R.id.ll_mine_gift) {
            MineGiftCouponListActivity.start(mContext);
        } else if (id == R.id.rl_mine_game_money || id == R.id.btn_pay) {
            ChargeActivityForWap.start(mContext, AppApi.getUrl("user/charge/add"), "平台币充值", 0);
        } else if (id == R.id.ll_score_shop) {
            ScoreShopActivity.start(mContext);
        } else if (id == R.id.ll_score_rank) {
            ScoreRankActivity.start(mContext);
        } else if (id == R.id.iv_gotoMsg) {
            MessageActivity.start(mContext);
        } else if (id == R.id.rl_mine_sign || id == R.id.ll_mineSignOption) {
            SignInActivity.start(mContext);
        } else {
            RecommandTaskActivity.start(mContext);
        }
    }
}
