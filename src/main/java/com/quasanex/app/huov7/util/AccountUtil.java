/*
 * sendSms and sendMail each build a request bean and share sendCode, which posts it and, on
 * success, starts a countdown on the tapped button. post sends any bean the same way and hands the
 * user in the answer to an OnUser. loggedIn completes a login: it saves through AppLoginControl,
 * posts "deal_refresh" on EventBus, toasts, and finishes the activity.
 */
package com.quasanex.app.huov7.util;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.BaseTextUtil;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.SmsMailRequestBean;
import com.quasanex.app.huov7.model.SmsSendRequestBean;
import com.quasanex.app.huov7.model.SmsSendResultBean;
import com.quasanex.app.huov7.model.UserInfoResultBean;

import org.greenrobot.eventbus.EventBus;

/**
 * What the account screens share: a code texted (sms/send) or mailed (user/email/send), after
 * which the button counts 60 s down; a request answered with the user; the end of a login.
 */
public class AccountUtil {

    /**
     * Receives the user decoded from a successful answer to post.
     */
    public interface OnUser {
        void ok(UserInfoResultBean user);
    }

    public static void sendSms(Context context, String mobile, String smstype, TextView button) {
        // The number is checked before any request; an invalid one is only toasted.
        if (!BaseTextUtil.isMobileNumber(mobile)) {
            T.s(context, "请输入正确的手机号");
            return;
        }
        SmsSendRequestBean bean = new SmsSendRequestBean();
        bean.setMobile(mobile);
        bean.setSmstype(smstype);
        sendCode(context, "sms/send", bean, button);
    }

    public static void sendMail(Context context, String email, String type, TextView button) {
        SmsMailRequestBean bean = new SmsMailRequestBean();
        bean.setEmail(email);
        bean.setType(type);
        sendCode(context, "user/email/send", bean, button);
    }

    private static void sendCode(final Context context, String path, Object bean, final TextView button) {
        // Each call builds its own HttpParamsBuild from the bean's JSON, and the callback is
        // created with that build's auth key.
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<SmsSendResultBean> callback = new HttpCallbackDecode<SmsSendResultBean>(context, build.getAuthkey()) {
            @Override
            public void onDataSuccess(SmsSendResultBean data) {
                T.s(context, "验证码已发送");
                // The countdown starts only after a successful answer; a failed send leaves the
                // button as it was.
                countDown(button, 60);
            }
        };
        // A loading dialog with the text 发送中... is shown, and the user cannot cancel it while the
        // code is being sent.
        callback.setShowLoading(true);
        callback.setLoadingCancel(false);
        callback.setLoadMsg("发送中...");
        RxVolley.post(AppApi.getUrl(path), build.getHttpParams(), callback);
    }

    /**
     * Re-posts itself once a second with one less: for 60 the button is disabled and reads 60秒,
     * then 59秒, and so on; at 0 it is enabled again, reads 获取验证码, and no further step is posted.
     * Being disabled keeps the button from starting a second send meanwhile.
     */
    private static void countDown(final TextView button, final int left) {
        button.setEnabled(left <= 0);
        button.setText(left <= 0 ? "获取验证码" : left + "秒");
        if (left > 0) {
            button.postDelayed(() -> countDown(button, left - 1), 1000);
        }
    }

    /** The eye icon shows or hides the password. */
    public static void togglePassword(ImageView eye, EditText password) {
        // The icon's selected state decides visibility; the input type is always the text class
        // combined with either the visible or the hidden password variation.
        eye.setSelected(!eye.isSelected());
        password.setInputType(InputType.TYPE_CLASS_TEXT | (eye.isSelected()
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
    }

    /**
     * A login or register succeeded: keeps the user and the account (password "" not kept), tells
     * the trade tab to reload ("deal_refresh"), closes the screen.
     */
    public static void loggedIn(Activity activity, UserInfoResultBean user, String password, String toast) {
        // saveLogin stores the user id and user info first; the account list is then keyed by the
        // username from the answer, not by what was typed.
        AppLoginControl.saveLogin(user);
        AppLoginControl.saveAccount(user.getUsername(), password);
        EventBus.getDefault().post("deal_refresh");
        T.s(activity, toast);
        activity.finish();
    }

    /** Posts bean to path; the user the server answers with goes to ok, an error is toasted. */
    public static void post(Context context, String path, Object bean, final OnUser ok) {
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<UserInfoResultBean> callback = new HttpCallbackDecode<UserInfoResultBean>(context, build.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                // With a null ok the request still goes out, but the user in the answer is
                // dropped.
                if (ok != null) {
                    ok.ok(data);
                }
            }
        };
        // Unlike sendCode, no loading message is set here; the dialog still cannot be cancelled.
        callback.setShowLoading(true);
        callback.setLoadingCancel(false);
        RxVolley.post(AppApi.getUrl(path), build.getHttpParams(), callback);
    }
}
