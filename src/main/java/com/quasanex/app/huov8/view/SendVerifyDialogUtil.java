/*
 * Shows a dialog where the user enters an SMS verification code sent to a mobile number, and can
 * ask for the code to be sent again. showExchangeDialog builds the dialog, masks the number in the
 * title and wires the buttons: OK hands non-empty input to the listener, and the send button
 * starts a 60-second countdown and posts the send request through setVerify. The countdown keeps
 * the send button unclickable until it ends. showExchangeDialog stores mobile and context, which
 * setVerify and its callbacks read later, so it must run first.
 */
package com.quasanex.app.huov8.view;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.model.ResultBean;
import com.quasanex.app.huov8.model.VerifyCodeRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;
import com.liang530.utils.BaseAppUtil;

/**
 * @desc 发送手机验证码
 */
public class SendVerifyDialogUtil {
    private Dialog dialog;
    private Context context;
    private TextView tvSendVerify;
    /**
     * Set by showExchangeDialog and used as the number in the send request.
     */
    private String mobile;
    /**
     * Holds the most recently started countdown so the Cancel button can stop it.
     */
    private CountDownTimer countDownTimer;
    private EditText etContent;

    public void showExchangeDialog(final Context context, final String mobile, final UpdateTextDialogListener listener){
        // Closes any dialog this instance showed before, so the new one replaces it.
        dismiss();
        this.mobile = mobile;
        this.context = context;
        View dialogContent= LayoutInflater.from(context).inflate(R.layout.dialog_send_verify_text,null);
        dialog=new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(dialogContent);
        dialog.setCanceledOnTouchOutside(false);

        TextView dialogCancel= (TextView) dialogContent.findViewById(R.id.dialog_cancel);
        TextView dialogOk= (TextView) dialogContent.findViewById(R.id.dialog_ok);
        tvSendVerify = (TextView) dialogContent.findViewById(R.id.tv_verify);
        TextView tvTitle = (TextView) dialogContent.findViewById(R.id.tv_title);
        etContent = (EditText) dialogContent.findViewById(R.id.et_content);

        // mask the middle four digits of an 11-digit mobile number
        String text = mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
        // For example, "13812345678" becomes "138****5678"; a number of any other length is shown
        // unchanged.
        tvTitle.setText(String.format("已向你手机号：%s发送验证码", text));

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (countDownTimer != null)
                countDownTimer.cancel();
            }
        });
        dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input only shows a toast, and the dialog stays open.
                if (TextUtils.isEmpty(etContent.getText().toString())){
                    T.s(context, "请输入验证码");
                    return;
                }
                // The dialog closes after OK only when a listener was given.
                if (listener != null) {
                    listener.ok(etContent.getText().toString());
                    dismiss();
                }
            }
        });
        tvSendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown starts as soon as the button is tapped, before the request result
                // arrives.
                startCodeTime(60);
                setVerify();
            }
        });
        Window window=dialog.getWindow();
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        // The dialog is 70dp narrower than the device width, converted to pixels for the current
        // density.
        layoutParams.width = BaseAppUtil.getDeviceWidth(context)
                - BaseAppUtil.dip2px(context,70);
        layoutParams.height= WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 发送验证码
     */
    private void setVerify() {

        VerifyCodeRequestBean bean = new VerifyCodeRequestBean();
        bean.setMobile(mobile);
        bean.setSmstype("4");
        // The request bean is serialized to JSON; the built params supply the auth key for
        // decoding the reply and the body for the post.
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));

        HttpCallbackDecode<ResultBean> httpCallback = new HttpCallbackDecode<ResultBean>(context, build.getAuthkey()) {
            @Override
            public void onDataSuccess(ResultBean data, String status, String desc) {
                // Status "200" starts the 60-second countdown again; any other status shows the
                // server's message as a toast.
                if ("200".equals(status)) {
                    startCodeTime(60);
                } else {
                    T.s(SendVerifyDialogUtil.this.context, desc);
                }
            }

            @Override
            public void onFailure(String status, String desc) {
                T.s(SendVerifyDialogUtil.this.context, desc);
            }

            @Override
            public void onDataSuccess(ResultBean data) {

            }
        };
        // Shows a loading indicator with a message that the user cannot cancel while the send
        // runs.
        httpCallback.setShowTs(true);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(true);
        httpCallback.setLoadMsg("正在发送...");

        RxVolley.post(AppApi.getUrl("sms/send"), build.getHttpParams(), httpCallback);
    }

    private void startCodeTime(int time) {


        // The total time is in milliseconds with one tick per second, so 60 gives 60000 ms.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tvSendVerify.setClickable(false);
                // Integer division drops the fraction, so 45300 ms left shows as "45秒".
                tvSendVerify.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // Restores the send label and makes the button clickable again.
                tvSendVerify.setText("获取验证码");
                tvSendVerify.setClickable(true);
            }
        }.start();
    }

    public void dismiss(){
        // Does nothing when no dialog has been created yet; it does not stop the countdown.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    public interface UpdateTextDialogListener{
        void cancel();
        /**
         * Receives the code the user typed when OK is pressed.
         */
        void ok(String newText);
    }
}
