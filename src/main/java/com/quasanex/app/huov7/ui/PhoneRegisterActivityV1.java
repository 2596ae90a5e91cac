/*
 * Registers an account by phone number, texted code and password, then logs the new account in.
 * The code button asks AccountUtil to text a code of sms type "1" to the typed phone. The submit
 * button runs register, which checks the fields and posts user/register. On success
 * AccountUtil.loggedIn receives the returned user together with the password that was sent.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.SdkConstant;
import com.game.sdk.log.T;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.AccountRequestBean;
import com.quasanex.app.huov7.util.AccountUtil;

import butterknife.ButterKnife;

/**
 * Register by phone: phone, texted code (smstype 1) and password; the new account is logged in.
 */
public class PhoneRegisterActivityV1 extends ImmerseActivity {
    TextView tvTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    RelativeLayout huoSdkRlTitle;
    ImageView huoSdkIvUser;
    EditText huoSdkEtAccount;
    ImageView huoSdkIvPwd;
    ImageView huoSdkImgShowPwd;
    EditText huoSdkEtPwd;
    ImageView huoSdkIvCode;
    Button huoSdkBtnCode;
    EditText huoSdkEtCode;
    Button btnSubmit;
    TextView tvAgreement;
    TextView tvPrivacy;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PhoneRegisterActivityV1.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_register_v1);
        ButterKnife.bind(this);
        tvTitleName.setText("手机注册");
        tvTitleRight.setText("登录");
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // The right title reads "登录" (log in), but like the left title it only closes this screen,
        // which returns to whatever screen opened it.
        if (id == R.id.tv_titleLeft || id == R.id.tv_title_right) {
            finish();
        } else if (id == R.id.huo_sdk_img_show_pwd) {
            AccountUtil.togglePassword(huoSdkImgShowPwd, huoSdkEtPwd);
        } else if (id == R.id.huo_sdk_btn_code) {
            // The phone number is trimmed and passed on unchecked. The code button is passed along
            // with it, so AccountUtil can act on the button that was tapped.
            AccountUtil.sendSms(this, huoSdkEtAccount.getText().toString().trim(), "1", huoSdkBtnCode);
        } else if (id == R.id.btn_submit) {
            register();
        } else {
            boolean agreement = id == R.id.tv_agreement;
            WebViewActivity.start(this, agreement ? "用户协议" : "隐私政策",
                    SdkConstant.BASE_URL + (agreement ? "web/agreement" : "web/privacy"));
        }
    }

    /**
     * The code is checked before the password, so a blank code is reported even when the password
     * is also too short. The phone number is not checked here.
     */
    private void register() {
        final String password = huoSdkEtPwd.getText().toString().trim();
        if (huoSdkEtCode.getText().toString().trim().isEmpty()) {
            T.s(this, "请输入验证码");
            return;
        }
        // The length is measured after trimming, so "  abc12  " becomes "abc12", whose length of 5
        // is rejected. Only the length is checked, not the kind of characters.
        if (password.length() < 6) {
            T.s(this, "密码由6位以上英文或数字组成");
            return;
        }
        AccountRequestBean bean = new AccountRequestBean();
        bean.setMobile(huoSdkEtAccount.getText().toString().trim());
        bean.setSmscode(huoSdkEtCode.getText().toString().trim());
        bean.setPassword(password);
        // The password is final so the lambda can use it, and loggedIn gets exactly the value that
        // was submitted.
        AccountUtil.post(this, "user/register", bean, user -> AccountUtil.loggedIn(this, user, password, "注册成功"));
    }
}
