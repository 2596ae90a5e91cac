/*
 * Collects a phone number, a texted code and a new password typed twice, then hands them on to
 * reset the password. Sending the code and the final reset both go through helpers in other
 * classes; this screen only checks the input between them.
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
import com.quasanex.app.huov7.util.AccountUtil;

import butterknife.ButterKnife;

/**
 * Reset the password of the account bound to a phone: phone, texted code, new password twice.
 */
public class ForgetPwdActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    EditText etPhone;
    EditText etAuthCode;
    TextView tvGetAuthCode;
    LinearLayout llPhoneRegister;
    EditText etPhonePassword;
    EditText etConfirmPwd;
    Button btnSubmit;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgetPwdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // ButterKnife.bind looks views up in the layout just set, so it must follow setContentView
        // and come before any use of the view fields.
        ButterKnife.bind(this);
        tvTitleName.setText("手机找回密码");
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_titleLeft || id == R.id.tv_titleRight) {
            finish();
        } else if (id == R.id.tv_getAuthCode) {
            AccountUtil.sendSms(this, etPhone.getText().toString().trim(), "2", tvGetAuthCode);
        } else if (id == R.id.btn_submit) {
            // Checks run in order and stop at the first failure: an empty code, then a password
            // under six characters after trimming ("abc12" is refused, "abc123" passes), then a
            // mismatch with the confirmation. The confirmation is trimmed the same way, so
            // trailing spaces never cause a mismatch.
            String pwd = etPhonePassword.getText().toString().trim();
            if (etAuthCode.getText().toString().trim().isEmpty()) {
                T.s(this, "请先输入验证码");
            } else if (pwd.length() < 6) {
                T.s(this, "密码由6位以上英文或数字组成");
            } else if (!pwd.equals(etConfirmPwd.getText().toString().trim())) {
                T.s(this, "两次输入的密码不一致");
            } else {
                // Only input that passed all three checks gets here, and it goes out with the same
                // trimmed phone, password and code.
                FindPwdByPhoneActivity.findPwd(this, "", etPhone.getText().toString().trim(), pwd,
                        etAuthCode.getText().toString().trim());
            }
        }
    }
}
