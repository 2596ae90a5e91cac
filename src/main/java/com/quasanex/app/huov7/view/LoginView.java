/*
 * Handles the login panel and must be hosted by LoginActivity, because the click handler casts its
 * context to it. The constructor shows each of the three sign-in icons only when ThirdLoginUtil
 * enables it, and hides their row and its label when none is enabled. A login tap checks the
 * trimmed fields, posts them to user/login through AccountUtil, and on success hands the user and
 * password to AccountUtil.loggedIn. Register and close go back to the activity, and forgotten
 * password opens its own screen.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.sdk.log.T;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AccountRequestBean;
import com.quasanex.app.huov7.sharesdk.ThirdLoginUtil;
import com.quasanex.app.huov7.ui.ForgetPwdInputAccountActivity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.util.AccountUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The login panel of LoginActivity: account and password (user/login), forgotten password,
 * register, and the third-party sign-ins, shown only when one is available.
 */
public class LoginView extends LinearLayout {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_weibo)
    ImageView ivWeibo;
    @BindView(R.id.ll_third_login)
    LinearLayout llThirdLogin;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ll_loginView)
    LinearLayout llLoginView;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_login, this);
        ButterKnife.bind(this);
        ivQq.setVisibility(ThirdLoginUtil.isQQEnable() ? VISIBLE : GONE);
        ivWeixin.setVisibility(ThirdLoginUtil.isWeiXinEnable() ? VISIBLE : GONE);
        ivWeibo.setVisibility(ThirdLoginUtil.isWeiBoEnable() ? VISIBLE : GONE);
        // The row and textView share one flag, so the label is never shown above an empty row.
        boolean anyThird = ThirdLoginUtil.isQQEnable() || ThirdLoginUtil.isWeiXinEnable() || ThirdLoginUtil.isWeiBoEnable();
        llThirdLogin.setVisibility(anyThird ? VISIBLE : GONE);
        textView.setVisibility(anyThird ? VISIBLE : GONE);
    }

    /**
     * The values are set as given, without trimming. login trims them when it reads them.
     */
    public void setAccount(String username, String password) {
        etAccount.setText(username);
        etPassword.setText(password);
    }

    @OnClick({R.id.btn_login, R.id.tv_forgetPwd, R.id.tv_register, R.id.iv_qq, R.id.iv_weixin, R.id.iv_weibo, R.id.iv_close})
    public void onClick(View view) {
        // The cast runs before the switch, so every tap, close included, needs a LoginActivity
        // context.
        LoginActivity activity = (LoginActivity) getContext();
        switch (view.getId()) {
            case R.id.btn_login:
                login(activity);
                break;
            case R.id.tv_forgetPwd:
                ForgetPwdInputAccountActivity.start(activity);
                break;
            case R.id.tv_register:
                activity.showRegister();
                break;
            case R.id.iv_close:
                activity.finish();
                break;
            // This branch is reached only by the iv_qq, iv_weixin and iv_weibo icons, and each
            // only shows a toast.
            default:
                T.s(activity, "第三方登录暂未开放");
                break;
        }
    }

    private void login(final LoginActivity activity) {
        final String username = etAccount.getText().toString().trim();
        // The password is trimmed too, so leading or trailing spaces are never sent. The same
        // trimmed value is what loggedIn receives.
        final String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            T.s(activity, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            T.s(activity, "请输入密码");
            return;
        }
        AccountRequestBean bean = new AccountRequestBean();
        bean.setUsername(username);
        bean.setPassword(password);
        // The lambda runs only on a successful reply. It passes the password on with the user, and
        // "登录成功" is the message loggedIn gets.
        AccountUtil.post(activity, "user/login", bean, user -> AccountUtil.loggedIn(activity, user, password, "登录成功"));
    }
}
