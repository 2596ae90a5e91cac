package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov7.view.LoginView;
import com.quasanex.app.huov7.view.RegisterView;
import com.quasanex.app.huov7.view.SelectAccountView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Login (登录): the saved accounts first when there are some, then the login panel, or the
 * register panel. A login or register keeps the user and the account and closes the screen.
 */
public class LoginActivity extends ImmerseActivity {
    @BindView(R.id.loginView)
    LoginView loginView;
    @BindView(R.id.registerView)
    RegisterView registerView;
    @BindView(R.id.selectAccountView)
    SelectAccountView selectAccountView;
    private TextView tvTitleName;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tvTitleName = findViewById(R.id.tv_titleName);
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
        if (selectAccountView.showAccounts()) {
            show(selectAccountView, "选择账号");
        } else {
            showLogin("", "");
        }
    }

    /** Back from a register screen that logged the new account in. */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (AppLoginControl.isLogin()) {
            finish();
        }
    }

    public void showLogin(String username, String password) {
        loginView.setAccount(username, password);
        show(loginView, "登录");
    }

    public void showRegister() {
        show(registerView, "注册");
    }

    private void show(View panel, String title) {
        for (View view : new View[]{loginView, registerView, selectAccountView}) {
            view.setVisibility(view == panel ? View.VISIBLE : View.GONE);
        }
        tvTitleName.setText(title);
    }

}
