/*
 * Lets a user reset a forgotten password using a code mailed to an email address. onCreate binds
 * the layout's views and reads the username passed by start, and one click handler routes the four
 * clickable views by id. The code button posts the email to the send endpoint and, on a non-null
 * reply, starts a 60-second countdown held in the button's tag. The submit button checks the new
 * password and code locally, then posts username, email, password and code to the find endpoint
 * and opens the login screen on success.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.PwdFindRequestBean;
import com.quasanex.app.huov7.model.RegisterResultBean;
import com.quasanex.app.huov7.model.SmsMailRequestBean;
import com.quasanex.app.huov7.model.SmsSendResultBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

/**
 *@description: 邮箱找回密码
 **/
public class FindPwdByEmailActivity extends ImmerseActivity {

    @BindView(R.id.huo_sdk_btn_code)
    Button huoSdkBtnCode;
    @BindView(R.id.huo_sdk_iv_code)
    ImageView huoSdkIvCode;
    @BindView(R.id.huo_sdk_et_pwd)
    EditText huoSdkEtPwd;
    @BindView(R.id.huo_sdk_iv_pwd)
    ImageView huoSdkIvPwd;
    @BindView(R.id.huo_sdk_et_code)
    EditText huoSdkEtCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleLeft)
    TextView tvTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.huo_sdk_et_account)
    EditText huoSdkEtAccount;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.huo_sdk_iv_user)
    ImageView huoSdkIvUser;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.huo_sdk_img_show_pwd)
    ImageView huoSdkImgShowPwd;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.view_line2)
    View viewLine2;

    /**
     * Read from the "username" extra in setupUI and sent unchanged with the reset request.
     */
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd_by_email);
        // Binding must follow setContentView so the views exist, and setupUI must follow binding
        // because it writes to the bound title and button fields.
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        tvTitleLeft.setText("");
        tvTitleRight.setText("");
        tvTitleName.setText("密保邮箱找回");
        btnSubmit.setText("提交");
        username = getIntent().getStringExtra("username");
    }

    public static void start(Context context,String username){
        Intent intent = new Intent(context,FindPwdByEmailActivity.class);
        intent.putExtra("username",username);
        context.startActivity(intent);
    }
    /**
     * Builds an intent with no extras, so a screen opened this way reads null for username.
     */
    public static Intent getIntent(Context context){
        return new Intent(context,FindPwdByEmailActivity.class);
    }

    @OnClick({R.id.huo_sdk_btn_code, com.xiangyou407.huosuapp.R.id.tv_titleLeft,R.id.btn_submit,R.id.huo_sdk_img_show_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.huo_sdk_img_show_pwd:
                // Selected means the password is currently shown as plain text: a click while
                // selected masks it again, otherwise it reveals it, and the selected flag is then
                // flipped to match.
                if (huoSdkImgShowPwd.isSelected()) {
                    huoSdkEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    huoSdkEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                huoSdkImgShowPwd.setSelected(!huoSdkImgShowPwd.isSelected());
                break;
            case com.xiangyou407.huosuapp.R.id.tv_titleLeft:
                finish();
                break;
            case R.id.btn_submit:
                submitUpdatePassword();
                break;
            case R.id.huo_sdk_btn_code:
                sendMail();
                break;
        }
    }


    /**
     * 判断密码是否过于简单,即是否为逐位递增的纯数字字符串
     */
    public static boolean isSimplePassword(String password){
        boolean isWeakPassword = false;
        // Only all-digit strings can be weak; any other character returns false at once. An empty
        // string counts as digits and would return true, but submitUpdatePassword rejects lengths
        // under 6 before calling this.
        if(TextUtils.isDigitsOnly(password)){
            isWeakPassword = true;
            char temp='0';
            for(int i=0;i<password.length();i++){
                if(i==0){
                    temp=password.charAt(i);
                }else{
                    // Each char must be exactly one above the previous, so "123456" ('1'+1 == '2',
                    // and so on) is weak, while "123457", "654321" and "112233" break out with
                    // false.
                    if(temp+1==password.charAt(i)){
                        temp=password.charAt(i);
                    }else{
                        isWeakPassword=false;
                        break;
                    }
                }
            }
        }
        return isWeakPassword;
    }
    private void submitUpdatePassword() {
        // Both inputs are trimmed, so surrounding spaces neither count toward the six-character
        // minimum nor reach the server.
        String pwd = huoSdkEtPwd.getText().toString().trim();
        String code = huoSdkEtCode.getText().toString().trim();
        // Checks run in order (length, simplicity, code); the first failure reports and returns,
        // so the request is sent only when all three pass. The email field is not checked on this
        // path.
        if(pwd.length()<6){
            T.s(mActivity,"密码由6位以上英文或数字组成");
            return;
        }
        if(isSimplePassword(pwd)){
            T.s(mActivity,"亲，密码太简单，请重新输入");
            return;
        }
        if(TextUtils.isEmpty(code)){
            T.s(mContext,"请先输入验证码");
            return;
        }
        PwdFindRequestBean requestBean = new PwdFindRequestBean();
        requestBean.setUsername(username);
        requestBean.setEmail(huoSdkEtAccount.getText().toString().trim());
        requestBean.setPassword(pwd);
        requestBean.setCode(code);
        // Same type value as the code request in sendMail.
        requestBean.setType("5");
        // The bean is serialized to JSON with Gson and wrapped; the callback is handed the auth
        // key of this same builder.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild( GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<RegisterResultBean> callback = new HttpCallbackDecode<RegisterResultBean>(this,httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(RegisterResultBean data) {
                T.s(mContext,"修改成功，请重新登陆");
                // On success the login screen is opened; this screen itself is not finished.
                LoginActivityV1.start(mActivity);
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/passwd/find"),  httpParamsBuild.getHttpParams(), callback);
    }
    private void sendMail() {
        String email = huoSdkEtAccount.getText().toString().trim();
        // Only emptiness is checked; no address format check is made before sending.
        if (TextUtils.isEmpty(email)) {
            T.s(mContext, "请输入正确的邮箱号");
            return;
        }
        SmsMailRequestBean requestBean = new SmsMailRequestBean();
        requestBean.setEmail(email);
        requestBean.setType("5");
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild( GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<SmsSendResultBean> callback = new HttpCallbackDecode<SmsSendResultBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(SmsSendResultBean data) {
                // The countdown starts only for a non-null result, so the button stays clickable
                // otherwise.
                if (data == null) return;
                startCodeTime(60);
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        callback.setLoadMsg("发送中...");
        RxVolley.post(AppApi.getUrl("user/email/send"),  httpParamsBuild.getHttpParams(), callback);
    }
    /**
     * 倒计时
     *
     * @param time
     */
    private void startCodeTime(int time) {
        // The remaining seconds live in the button's tag, so each delayed tick reads the current
        // value back instead of capturing it; a value at or below zero restores the label and
        // re-enables the button.
        huoSdkBtnCode.setTag(time);
        if (time <= 0) {
            huoSdkBtnCode.setText("获取验证码");
            huoSdkBtnCode.setClickable(true);
            return;
        }
        huoSdkBtnCode.setClickable(false);
        huoSdkBtnCode.setText(time + "秒");
        // Re-schedules itself once per second: 60 shows "60秒", one second later 59, and so on; the
        // tick that reaches 0, about 60 seconds after the first call, ends the chain.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The tag holds the boxed Integer set above, so the cast unboxes it, and the
                // pre-decrement hands the next call one second less.
                int time = (int) huoSdkBtnCode.getTag();
                startCodeTime(--time);
            }
        }, 1000);
    }
}
