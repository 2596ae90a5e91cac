/*
 * Account settings screen for a signed-in user; without a login it sends the user to LoginActivity
 * and closes. Each resume first shows the cached user, then fetches user/detail, saves the reply
 * as the login and shows it again. The phone row chooses its target from whichever user was shown
 * last.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.game.sdk.domain.BaseRequestBean;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.util.AccountUtil;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov9.activity.VerifiedActivity;

/**
 * Account management (账号管理): the account, bind or change the phone (by the phone or the
 * security email), change the password, real-name verification. Reloads the user on return.
 */
public class AccountManageActivity extends ImmerseActivity {
    /**
     * The last user shown; the phone row's click reads it, and show runs from onResume before any
     * click can arrive.
     */
    private UserInfoResultBean user;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppLoginControl.isLogin()) {
            LoginActivity.start(this);
            finish();
            // Returns before the layout is set, so no views are touched on a finishing activity.
            return;
        }
        setContentView(R.layout.activity_account_manage);
        ((TextView) findViewById(R.id.tv_titleName)).setText("账号管理");
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
        // With no bound phone, the row opens phone binding; with a bound phone, it opens
        // verification of the current phone first.
        findViewById(R.id.ll_manage_phone).setOnClickListener(v -> {
            if (TextUtils.isEmpty(user.getMobile())) {
                BindPhoneActivity.start(this);
            } else {
                AuthPhoneActivity.start(this);
            }
        });
        findViewById(R.id.ll_manage_email).setOnClickListener(v -> AuthEmailActivity.start(this));
        findViewById(R.id.ll_manage_pwd).setOnClickListener(v -> UpdatePwdActivity.start(this));
        findViewById(R.id.ll_manage_verified).setOnClickListener(v -> VerifiedActivity.start(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        show(AppLoginControl.getUserInfo());
        AccountUtil.post(this, "user/detail", new BaseRequestBean(), data -> {
            AppLoginControl.saveLogin(data);
            show(data);
        });
    }

    private void show(UserInfoResultBean data) {
        user = data;
        // An empty or null mobile counts as not bound.
        boolean bound = !TextUtils.isEmpty(data.getMobile());
        ((TextView) findViewById(R.id.tv_manage_account)).setText(data.getUsername());
        ((TextView) findViewById(R.id.tv_manage_phone)).setText(bound ? data.getMobile() + " 更换" : "未绑定，去绑定");
        ((TextView) findViewById(R.id.tv_manage_email)).setText(data.getEmail());
        // The email row shows only when a phone is bound and an email exists; a user who has an
        // email but no phone does not see it.
        findViewById(R.id.ll_manage_email).setVisibility(bound && !TextUtils.isEmpty(data.getEmail()) ? View.VISIBLE : View.GONE);
    }
}
