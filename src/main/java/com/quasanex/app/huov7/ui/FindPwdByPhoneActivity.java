/*
 * Resets an account's password by phone. The user requests a code for the typed number, types a
 * new password and the code, and on submit the password is checked locally, then sent to
 * user/passwd/find with the username from the intent. Success opens LoginActivityV1 and closes the
 * screen. findPwd is static and package-visible, so another screen can post the same reset with
 * its own activity.
 */
package com.quasanex.app.huov7.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.PwdFindRequestBean;
import com.quasanex.app.huov7.model.RegisterResultBean;
import com.quasanex.app.huov7.util.AccountUtil;

import butterknife.ButterKnife;

/**
 * Reset the password with a code texted to the security phone (smstype 2); then log in again.
 */
public class FindPwdByPhoneActivity extends ImmerseActivity {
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
    View viewLine;
    View viewLine1;
    View viewLine2;

    /**
     * The username travels as an extra and is read only on submit; getStringExtra gives null if it
     * is missing.
     */
    public static void start(Context context, String username) {
        Intent intent = new Intent(context, FindPwdByPhoneActivity.class);
        intent.putExtra("username", username);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd_by_phone);
        ButterKnife.bind(this);
        tvTitleName.setText("密保手机找回");
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_titleLeft) {
            finish();
        } else if (id == R.id.huo_sdk_img_show_pwd) {
            AccountUtil.togglePassword(huoSdkImgShowPwd, huoSdkEtPwd);
        } else if (id == R.id.huo_sdk_btn_code) {
            // Requests a type "2" code for the number typed in the account field, and passes the
            // code button along with it.
            AccountUtil.sendSms(this, huoSdkEtAccount.getText().toString().trim(), "2", huoSdkBtnCode);
        } else if (id == R.id.btn_submit) {
            String pwd = huoSdkEtPwd.getText().toString().trim();
            String code = huoSdkEtCode.getText().toString().trim();
            // The checks stop at the first failure: length under 6, then FindPwdByEmailActivity's
            // simple-password test, then an empty code. The length is of the trimmed text, so
            // "12345" fails at the first check.
            if (pwd.length() < 6) {
                T.s(this, "密码由6位以上英文或数字组成");
            } else if (FindPwdByEmailActivity.isSimplePassword(pwd)) {
                T.s(this, "亲，密码太简单，请重新输入");
            } else if (TextUtils.isEmpty(code)) {
                T.s(this, "请先输入验证码");
            } else {
                // The phone number is read and trimmed again from the account field at submit
                // time.
                findPwd(this, getIntent().getStringExtra("username"), huoSdkEtAccount.getText().toString().trim(), pwd, code);
            }
        }
    }

    /** user/passwd/find by phone (type 2); username "" finds the account by the phone. */
    static void findPwd(final Activity activity, String username, String mobile, String password, String code) {
        PwdFindRequestBean bean = new PwdFindRequestBean();
        bean.setUsername(username);
        bean.setMobile(mobile);
        bean.setPassword(password);
        bean.setCode(code);
        bean.setType("2");
        // The bean becomes the JSON body, and each call makes its own build whose authkey the
        // callback takes.
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<RegisterResultBean> callback = new HttpCallbackDecode<RegisterResultBean>(activity, build.getAuthkey()) {
            @Override
            public void onDataSuccess(RegisterResultBean data) {
                // The user must log in again. The activity passed in, which may not be this
                // screen, is the one that is closed.
                T.s(activity, "修改成功，请重新登陆");
                LoginActivityV1.start(activity);
                activity.finish();
            }
        };
        callback.setShowLoading(true);
        // Loading is shown during the post and set non-cancelable.
        callback.setLoadingCancel(false);
        RxVolley.post(AppApi.getUrl("user/passwd/find"), build.getHttpParams(), callback);
    }
}
