package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.util.AccountUtil;
import com.quasanex.app.huov7.util.AppLoginControl;

/**
 * Change the bound phone by the security email: a code mailed there proves the owner, then a new
 * phone is bound.
 */
public class AuthEmailActivity extends AuthPhoneActivity {
    TextView tvDesc;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthEmailActivity.class));
    }

    @Override
    protected int layout() {
        return R.layout.activity_auth_email;
    }

    @Override
    protected void setupUI() {
        tvTitleName.setText("验证邮箱");
        tvShowPhone.setText("密保邮箱：" + AppLoginControl.getUserInfo().getEmail());
        tvDesc.setText("验证通过后可绑定新手机");
    }

    @Override
    protected void sendCode() {
        AccountUtil.sendMail(this, AppLoginControl.getUserInfo().getEmail(), "3", tvGetAuthCode);
    }

    @Override
    protected String authPath() {
        return "user/email/auth";
    }
}
