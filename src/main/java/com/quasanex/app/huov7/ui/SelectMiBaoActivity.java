/*
 * Second step of password recovery: offers the security phone and/or security email passed in by
 * the caller. A row is hidden when its value is empty, and its text shows a masked form of the
 * value. Tapping a row opens the matching recovery screen and hands on only the username.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

import butterknife.ButterKnife;

/**
 * Password recovery, step 2: by the security phone or the security email, whichever is bound.
 */
public class SelectMiBaoActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    ImageView ivTitleDown;
    RelativeLayout huoSdkRlTitle;
    TextView tvMibaoPhone;
    LinearLayout llMibaoPhone;
    TextView tvMibaoEmail;
    LinearLayout llMibaoEmail;
    /**
     * Kept as a field because the click handler needs it after onCreate. The mobile and email
     * values are only used to build the texts.
     */
    private String username;

    public static void start(Context context, String username, String mobile, String email) {
        Intent intent = new Intent(context, SelectMiBaoActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("mobile", mobile);
        intent.putExtra("email", email);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mibao);
        ButterKnife.bind(this);
        tvTitleName.setText("选择找回方式");
        username = getIntent().getStringExtra("username");
        String mobile = getIntent().getStringExtra("mobile");
        String email = getIntent().getStringExtra("email");
        llMibaoPhone.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
        llMibaoEmail.setVisibility(TextUtils.isEmpty(email) ? View.GONE : View.VISIBLE);
        // The mask keeps the first three characters and everything from index 7. "13812345678"
        // becomes "138****5678", and the 8-character "12345678" becomes "123****8". A visible
        // number of 7 characters or fewer keeps the layout's text.
        if (!TextUtils.isEmpty(mobile) && mobile.length() > 7) {
            tvMibaoPhone.setText("通过密保手机找回：" + mobile.substring(0, 3) + "****" + mobile.substring(7));
        }
        if (!TextUtils.isEmpty(email)) {
            tvMibaoEmail.setText("通过密保邮箱找回：" + email.replaceAll("^(.).*@", "$1***@"));
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_titleLeft) {
            finish();
        } else if (id == R.id.ll_mibao_phone) {
            FindPwdByPhoneActivity.start(this, username);
        } else if (id == R.id.ll_mibao_email) {
            FindPwdByEmailActivity.start(this, username);
        }
    }
}
