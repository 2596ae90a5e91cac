/*
 * Screen that verifies the user before a phone change and then opens BindPhoneActivity. onCreate
 * sets the layout from layout(), binds the views and calls setupUI. A subclass overrides layout,
 * setupUI, sendCode and authPath to run the same flow over another channel. onClick handles back,
 * sending the code and submitting.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.sdk.log.T;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.AccountRequestBean;
import com.quasanex.app.huov7.util.AccountUtil;
import com.quasanex.app.huov7.util.AppLoginControl;

import butterknife.ButterKnife;

/**
 * Change the bound phone, step 1: a code texted to the bound phone (smstype 4) proves the owner,
 * then a new phone is bound.
 */
public class AuthPhoneActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    TextView tvShowPhone;
    EditText etAuthCode;
    TextView tvGetAuthCode;
    Button btnSubmit;
    LinearLayout activityUpdatePhone;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthPhoneActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        ButterKnife.bind(this);
        setupUI();
    }

    protected int layout() {
        return R.layout.activity_auth_phone;
    }

    protected void setupUI() {
        tvTitleName.setText("验证手机");
        String mobile = AppLoginControl.getUserInfo().getMobile();
        // Masks the middle digits: 13812345678 shows as 138****5678, which needs a mobile of at
        // least seven characters.
        tvShowPhone.setText("已绑定手机：" + mobile.substring(0, 3) + "****" + mobile.substring(7));
    }

    protected void sendCode() {
        // The code goes to the number already bound, not to a new one; tvGetAuthCode is handed
        // along to AccountUtil with the request.
        AccountUtil.sendSms(this, AppLoginControl.getUserInfo().getMobile(), "4", tvGetAuthCode);
    }

    protected String authPath() {
        return "user/phone/auth";
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_titleLeft || id == R.id.tv_titleRight) {
            finish();
        } else if (id == R.id.tv_getAuthCode) {
            sendCode();
        } else if (id == R.id.btn_submit) {
            // An empty or whitespace-only code stops here with a message, and no request is sent.
            String code = etAuthCode.getText().toString().trim();
            if (code.isEmpty()) {
                T.s(this, "请输入验证码");
                return;
            }
            AccountRequestBean bean = new AccountRequestBean();
            bean.setSmscode(code);
            bean.setCode(code);
            // Only a successful post moves on: the new-phone binding opens, and this screen
            // finishes so that back does not return to it.
            AccountUtil.post(this, authPath(), bean, user -> {
                BindPhoneActivity.start(this);
                finish();
            });
        }
    }
}
