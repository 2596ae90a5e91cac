/*
 * Logs in with an account name and password. onCreate fills in the first saved account, and
 * login() posts user/login through AccountUtil. The remember box decides whether the password is
 * kept with the account, and that in turn decides whether fill() ticks the box the next time.
 * onViewClicked routes the other taps by view id: register, forgotten password, pick a saved
 * account, and the agreement and privacy pages.
 */
package com.quasanex.app.huov7.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.game.sdk.SdkConstant;
import com.game.sdk.log.T;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.AccountRequestBean;
import com.quasanex.app.huov7.sharesdk.ThirdLoginUtil;
import com.quasanex.app.huov7.util.AccountUtil;
import com.quasanex.app.huov7.util.AppLoginControl;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import butterknife.ButterKnife;

/**
 * Account login: password shown or hidden, remember the password, pick a saved account,
 * forgotten password, register by phone (title right), agreement and privacy pages.
 */
public class LoginActivityV1 extends ImmerseActivity {
    TextView tvTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    RelativeLayout huoSdkRlTitle;
    ImageView huoSdkIvUser;
    EditText huoSdkEtAccount;
    ImageView huoSdkIvPwd;
    ImageView huoSdkImgShowPwd;
    EditText huoSdkEtPwd;
    Button btnSubmit;
    TextView tvForgetPwd;
    CheckBox huoSdkCbRecord;
    LinearLayout llThirdLogin;
    ImageView ivQq;
    ImageView ivWeixin;
    ImageView ivWeibo;
    ImageView huoSdkIvSelectAccount;
    LinearLayout llLoginAccount;
    TextView tvAhead;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivityV1.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_v1);
        ButterKnife.bind(this);
        tvTitleName.setText("登录");
        tvTitleRight.setText("注册");
        // The third-party row is shown when at least one of QQ, WeChat or Weibo is enabled, and
        // hidden when none is.
        llThirdLogin.setVisibility(ThirdLoginUtil.isQQEnable() || ThirdLoginUtil.isWeiXinEnable()
                || ThirdLoginUtil.isWeiBoEnable() ? View.VISIBLE : View.GONE);
        // The first key of this ordered map is the account that gets prefilled; with no saved
        // accounts the fields stay empty and the picker icon is hidden.
        LinkedHashMap<String, String> accounts = AppLoginControl.getAccounts();
        huoSdkIvSelectAccount.setVisibility(accounts.isEmpty() ? View.GONE : View.VISIBLE);
        if (!accounts.isEmpty()) {
            String username = accounts.keySet().iterator().next();
            fill(username, accounts.get(username));
        }
    }

    /**
     * The remember box is ticked only when a password is present, so an account saved with an
     * empty password comes back unticked.
     */
    private void fill(String username, String password) {
        huoSdkEtAccount.setText(username);
        huoSdkEtPwd.setText(password);
        huoSdkCbRecord.setChecked(!TextUtils.isEmpty(password));
    }

    /**
     * Taps are told apart by view id. Every id not matched by one of the branches ends in the
     * toast saying third-party login is not open yet.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_titleLeft) {
            finish();
        } else if (id == R.id.tv_title_right) {
            PhoneRegisterActivityV1.start(this);
        } else if (id == R.id.huo_sdk_img_show_pwd) {
            AccountUtil.togglePassword(huoSdkImgShowPwd, huoSdkEtPwd);
        } else if (id == R.id.btn_submit) {
            login();
        } else if (id == R.id.tv_forgetPwd) {
            ForgetPwdInputAccountActivity.start(this);
        } else if (id == R.id.huo_sdk_iv_selectAccount) {
            // The accounts are read again at tap time, so the list includes any saved since
            // onCreate. Dialog item "which" indexes names, and names is also the key used to look
            // up the password.
            final LinkedHashMap<String, String> accounts = AppLoginControl.getAccounts();
            final String[] names = new ArrayList<>(accounts.keySet()).toArray(new String[0]);
            new AlertDialog.Builder(this).setItems(names, (dialog, which) -> fill(names[which], accounts.get(names[which]))).show();
        } else if (id == R.id.tv_agreement || id == R.id.tv_privacy) {
            boolean agreement = id == R.id.tv_agreement;
            // Both pages are paths under SdkConstant.BASE_URL: web/agreement titled 用户协议 (user
            // agreement), or web/privacy titled 隐私政策 (privacy policy).
            WebViewActivity.start(this, agreement ? "用户协议" : "隐私政策",
                    SdkConstant.BASE_URL + (agreement ? "web/agreement" : "web/privacy"));
        } else {
            T.s(this, "第三方登录暂未开放");
        }
    }

    /**
     * Both fields are trimmed first; if either one ends up empty, a toast is shown and nothing is
     * sent.
     */
    private void login() {
        final String username = huoSdkEtAccount.getText().toString().trim();
        final String password = huoSdkEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            T.s(this, "请输入账号和密码");
            return;
        }
        AccountRequestBean bean = new AccountRequestBean();
        bean.setUsername(username);
        bean.setPassword(password);
        // When the remember box is unticked the account is stored with an empty password, which is
        // what leaves the box unticked the next time fill() runs.
        AccountUtil.post(this, "user/login", bean,
                user -> AccountUtil.loggedIn(this, user, huoSdkCbRecord.isChecked() ? password : "", "登录成功"));
    }
}
