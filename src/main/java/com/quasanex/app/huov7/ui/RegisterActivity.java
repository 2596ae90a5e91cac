/*
 * Registers an account in one of two modes and then logs it in. The phone mode uses a phone
 * number, a texted code and a password. The account mode uses a username and a password typed
 * twice. The byPhone flag decides which form is visible and which fields register reads. Both
 * modes end in the same length check and the same user/register post, with loggedIn given the
 * submitted password.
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

import com.game.sdk.SdkConstant;
import com.game.sdk.log.T;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.AccountRequestBean;
import com.quasanex.app.huov7.util.AccountUtil;

import butterknife.ButterKnife;

/**
 * Register by phone (code texted, smstype 1) or, switched, by account and password twice; the new
 * account is logged in.
 */
public class RegisterActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    EditText etPhone;
    EditText etPhonePassword;
    EditText etAuthCode;
    TextView tvGetAuthCode;
    EditText etAccount;
    EditText etPassword;
    EditText etConfirmPwd;
    Button btnRegister;
    TextView tvAgreement;
    TextView tvSwitchRegister;
    LinearLayout llPhoneRegister;
    LinearLayout llAccountRegister;
    TextView tvRegisterTitle;
    /**
     * Starts true, so the phone form is the first one used. Only the switch link flips it.
     */
    private boolean byPhone = true;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        tvTitleName.setText("注册");
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_titleLeft || id == R.id.tv_titleRight) {
            finish();
        } else if (id == R.id.tv_getAuthCode) {
            AccountUtil.sendSms(this, etPhone.getText().toString().trim(), "1", tvGetAuthCode);
        } else if (id == R.id.tv_switch_register) {
            // Flipping the flag and then setting both forms and both texts from it keeps the
            // visible form and the register branch in step.
            byPhone = !byPhone;
            llPhoneRegister.setVisibility(byPhone ? View.VISIBLE : View.GONE);
            llAccountRegister.setVisibility(byPhone ? View.GONE : View.VISIBLE);
            tvRegisterTitle.setText(byPhone ? "手机号注册" : "账号注册");
            tvSwitchRegister.setText(byPhone ? "使用账号注册" : "使用手机号注册");
        } else if (id == R.id.tv_agreement) {
            WebViewActivity.start(this, "用户协议", SdkConstant.BASE_URL + "web/agreement");
        } else if (id == R.id.btn_register) {
            register();
        }
    }

    /**
     * The rules are checked in order, and the first failure shows its message and stops. In phone
     * mode a blank code fails first. In account mode mismatched passwords fail first, so "abcdef"
     * and "abcdeg" report the mismatch. "abc" typed twice passes the match and then fails the
     * length check.
     */
    private void register() {
        AccountRequestBean bean = new AccountRequestBean();
        final String password;
        if (byPhone) {
            password = etPhonePassword.getText().toString().trim();
            if (etAuthCode.getText().toString().trim().isEmpty()) {
                T.s(this, "请输入验证码");
                return;
            }
            // Only phone mode sets mobile and smscode, and only account mode sets username. The
            // bean never carries both.
            bean.setMobile(etPhone.getText().toString().trim());
            bean.setSmscode(etAuthCode.getText().toString().trim());
        } else {
            password = etPassword.getText().toString().trim();
            // Both values are trimmed before they are compared, so the two entries count as equal
            // even if their surrounding spaces differ.
            if (!password.equals(etConfirmPwd.getText().toString().trim())) {
                T.s(this, "两次输入的密码不一致");
                return;
            }
            bean.setUsername(etAccount.getText().toString().trim());
        }
        if (password.length() < 6) {
            T.s(this, "密码由6位以上英文或数字组成");
            return;
        }
        bean.setPassword(password);
        AccountUtil.post(this, "user/register", bean, user -> AccountUtil.loggedIn(this, user, password, "注册成功"));
    }
}
