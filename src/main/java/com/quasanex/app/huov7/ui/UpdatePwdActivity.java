/*
 * Validates the password form locally and posts the old and new password through AccountUtil. On
 * success it updates the stored account entry and closes the screen.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.sdk.log.T;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.AccountRequestBean;
import com.quasanex.app.huov7.util.AccountUtil;
import com.quasanex.app.huov7.util.AppLoginControl;

import butterknife.ButterKnife;

/**
 * Change the password: the old one, the new one twice.
 */
public class UpdatePwdActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    EditText etOldPassword;
    EditText etPhonePassword;
    EditText etConfirmPwd;
    Button btnSubmit;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UpdatePwdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        ButterKnife.bind(this);
        tvTitleName.setText("修改密码");
    }

    public void onClick(View view) {
        int id = view.getId();
        // Both title buttons close the screen without saving.
        if (id == R.id.iv_titleLeft || id == R.id.tv_titleRight) {
            finish();
        } else if (id == R.id.btn_submit) {
            String old = etOldPassword.getText().toString().trim();
            final String pwd = etPhonePassword.getText().toString().trim();
            // The checks run in order and stop at the first failure: old password empty, new
            // password shorter than 6 after trimming, then the confirmation differing. For
            // example, a new password "abc12" fails on length even if both entries match.
            if (old.isEmpty()) {
                T.s(this, "请输入原密码");
            } else if (pwd.length() < 6) {
                T.s(this, "密码由6位以上英文或数字组成");
            } else if (!pwd.equals(etConfirmPwd.getText().toString().trim())) {
                T.s(this, "两次输入的密码不一致");
            } else {
                AccountRequestBean bean = new AccountRequestBean();
                bean.setOldpassword(old);
                bean.setNewpassword(pwd);
                AccountUtil.post(this, "user/passwd/update", bean, user -> {
                    // Only an account already in the stored map is touched, and its entry is
                    // rewritten through saveAccount with an empty string.
                    if (AppLoginControl.getAccounts().containsKey(user.getUsername())) {
                        AppLoginControl.saveAccount(user.getUsername(), "");
                    }
                    T.s(mContext, "修改成功");
                    finish();
                });
            }
        }
    }
}
