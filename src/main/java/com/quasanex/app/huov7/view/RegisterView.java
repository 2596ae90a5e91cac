/*
 * Builds the account-and-password registration panel inside a LoginActivity. It checks that both
 * fields are non-blank and posts them to user/register through AccountUtil. On success it hands
 * the returned user and the typed password to AccountUtil.loggedIn. Two links switch back to the
 * login panel with empty fields or open phone registration.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.game.sdk.log.T;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AccountRequestBean;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.RegisterActivity;
import com.quasanex.app.huov7.util.AccountUtil;

/**
 * The register panel of LoginActivity: an account and a password (user/register), which logs the
 * new account in; links back to login and to registering by phone.
 */
public class RegisterView extends LinearLayout {

    public RegisterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_register, this);
        final EditText etAccount = findViewById(R.id.et_reg_account);
        final EditText etPassword = findViewById(R.id.et_reg_password);
        // getContext() is cast to LoginActivity, so this view only works when inflated in that
        // activity; any other host throws ClassCastException on click.
        findViewById(R.id.tv_reg_to_login).setOnClickListener(v -> ((LoginActivity) getContext()).showLogin("", ""));
        findViewById(R.id.tv_reg_phone).setOnClickListener(v -> RegisterActivity.start(getContext()));
        findViewById(R.id.btn_reg_submit).setOnClickListener(v -> {
            final LoginActivity activity = (LoginActivity) getContext();
            final String password = etPassword.getText().toString().trim();
            // Both values are trimmed first, so an entry of spaces only counts as empty and just
            // shows the prompt.
            if (etAccount.getText().toString().trim().isEmpty() || password.isEmpty()) {
                T.s(activity, "请输入账号和密码");
                return;
            }
            AccountRequestBean bean = new AccountRequestBean();
            bean.setUsername(etAccount.getText().toString().trim());
            bean.setPassword(password);
            // The trimmed password captured above is passed on, so loggedIn receives the same
            // value that was sent in the request.
            AccountUtil.post(activity, "user/register", bean, user -> AccountUtil.loggedIn(activity, user, password, "注册成功"));
        });
    }
}
