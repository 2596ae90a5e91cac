/*
 * Binds a mobile number to the account in two steps. First the user asks for a text code for the
 * typed number, then enters it, and the number and code are posted to user/phone/bind. On success
 * the user returned by the server replaces the saved login and the screen closes, so the code must
 * be requested before binding can succeed.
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
 * Bind a phone (or a new phone) to the account with a texted code (smstype 3).
 */
public class BindPhoneActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    EditText etPhone;
    EditText etAuthCode;
    TextView tvGetAuthCode;
    Button btnBind;
    LinearLayout activityBindPhone;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        tvTitleName.setText("绑定手机");
    }

    public void onClick(View view) {
        int id = view.getId();
        // The back icon and the right title item both just close the screen.
        if (id == R.id.iv_titleLeft || id == R.id.tv_titleRight) {
            finish();
        } else if (id == R.id.tv_getAuthCode) {
            // Sends the trimmed number with sms type "3" and passes the code button along with it.
            AccountUtil.sendSms(this, etPhone.getText().toString().trim(), "3", tvGetAuthCode);
        } else if (id == R.id.btn_bind) {
            // Only an empty code is caught before posting. The phone field is not checked here, so
            // a blank number still reaches the server.
            if (etAuthCode.getText().toString().trim().isEmpty()) {
                T.s(this, "请输入验证码");
                return;
            }
            AccountRequestBean bean = new AccountRequestBean();
            bean.setMobile(etPhone.getText().toString().trim());
            bean.setSmscode(etAuthCode.getText().toString().trim());
            // The saved login is overwritten with the server's user, so later screens read the
            // bound phone from it.
            AccountUtil.post(this, "user/phone/bind", bean, user -> {
                AppLoginControl.saveLogin(user);
                T.s(mContext, "绑定成功");
                finish();
            });
        }
    }
}
