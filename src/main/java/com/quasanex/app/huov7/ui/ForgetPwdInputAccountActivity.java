/*
 * Looks up an account's recovery contacts and sends the user on. Submitting reads the account name
 * and posts it as JSON to user/mibao. A reply with a phone or an email opens SelectMiBaoActivity
 * with both. A reply with neither, or any failure, goes through showError to the hint line under
 * the field, and tapping that line falls back to ForgetPwdActivity. The hint is hidden again each
 * time a request goes out.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AccountRequestBean;
import com.quasanex.app.huov7.model.UserInfoResultBean;

import butterknife.ButterKnife;

/**
 * Password recovery, step 1: the account; its bound phone and email (user/mibao) lead to the
 * choice of the way. A refusal shows under the field; tapping it recovers by phone alone.
 */
public class ForgetPwdInputAccountActivity extends ImmerseActivity {
    TextView tvTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    RelativeLayout huoSdkRlTitle;
    ImageView huoSdkIvUser;
    EditText huoSdkEtAccount;
    Button btnSubmit;
    TextView tvErrorHint;
    LinearLayout llErrorHint;
    View viewLine;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgetPwdInputAccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_input_account);
        ButterKnife.bind(this);
        tvTitleName.setText("找回密码");
    }

    /**
     * Dispatches by view id: the title's back text, the error hint and the submit button each have
     * one branch, and any other id does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_titleLeft) {
            finish();
        } else if (id == R.id.tv_error_hint) {
            ForgetPwdActivity.start(this);
        } else if (id == R.id.btn_submit) {
            findMiBao();
        }
    }

    /** Hides the keyboard as the screen closes. */
    public void onViewClicked() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(huoSdkEtAccount.getWindowToken(), 0);
    }

    /**
     * Every message gets the same suffix inviting a tap, which is why a tap on the hint view opens
     * the phone reset.
     */
    private void showError(String msg) {
        tvErrorHint.setText(msg + "，点此通过绑定手机找回");
        llErrorHint.setVisibility(View.VISIBLE);
    }

    private void findMiBao() {
        // Final so that the anonymous callback below can pass it to the next screen.
        final String username = huoSdkEtAccount.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showError("请输入账号");
            return;
        }
        // Clears any earlier error before the new request, so an old message does not stay next to
        // a new result.
        llErrorHint.setVisibility(View.GONE);
        AccountRequestBean bean = new AccountRequestBean();
        bean.setUsername(username);
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        // The callback gets the auth key from the same builder whose params are posted below.
        HttpCallbackDecode<UserInfoResultBean> callback = new HttpCallbackDecode<UserInfoResultBean>(this, build.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                // Moves on when at least one contact exists, and the other may be empty. For
                // example, a set mobile with an empty email still opens the next screen.
                if (TextUtils.isEmpty(data.getMobile()) && TextUtils.isEmpty(data.getEmail())) {
                    showError("该账号未设置密保");
                } else {
                    SelectMiBaoActivity.start(mContext, username, data.getMobile(), data.getEmail());
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // The server's message is shown as it is, followed by the tap suffix.
                showError(msg);
            }
        };
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/mibao"), build.getHttpParams(), callback);
    }
}
