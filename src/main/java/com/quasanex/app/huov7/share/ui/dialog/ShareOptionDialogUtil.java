/*
 * Shows a dialog of six share targets and reports the user's pick through EventBus instead of
 * sharing anything itself. show inflates dialog_share_option, wires each row to post a sticky
 * ShareOptionEvent with a fixed code and then close the dialog, sizes the window and displays it.
 * The single dialog field is shared by show and dismiss, so one instance keeps at most one live
 * dialog at a time.
 */
package com.quasanex.app.huov7.share.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.share.model.ShareOptionEvent;
import com.liang530.utils.BaseAppUtil;

import org.greenrobot.eventbus.EventBus;

public class ShareOptionDialogUtil {


    /**
     * The most recently created dialog; null until the first show, and not cleared by dismiss, so
     * dismiss can be called any number of times.
     */
    private Dialog dialog;

    public void show(Context mContext)
    {
        // Closes a dialog left from an earlier call before the field is overwritten; otherwise the
        // old one would stay on screen with nothing holding it.
        dismiss();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_option,null);
        dialog = new Dialog(mContext, R.style.dialog_bg_style);
        dialog.setContentView(view);

        LinearLayout llWeibo = view.findViewById(R.id.ll_weibo);
        LinearLayout llWx = view.findViewById(R.id.ll_wx);
        LinearLayout llWxCircle = view.findViewById(R.id.ll_wx_circle);
        LinearLayout llQq = view.findViewById(R.id.ll_qq);
        LinearLayout llQzone = view.findViewById(R.id.ll_qzone);
        LinearLayout llCopy = view.findViewById(R.id.ll_copy);

        // Codes follow the order the rows are wired here: ll_weibo 1, ll_wx 2, ll_wx_circle 3,
        // ll_qq 4, ll_qzone 5, ll_copy 6; whatever handles ShareOptionEvent must use the same
        // numbering.
        llWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postSticky keeps the event in EventBus after delivery, so a subscriber that
                // registers later still receives the choice.
                EventBus.getDefault().postSticky(new ShareOptionEvent(1));
                dismiss();
            }
        });

        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new ShareOptionEvent(2));
                dismiss();
            }
        });
        llWxCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new ShareOptionEvent(3));
                dismiss();
            }
        });
        llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new ShareOptionEvent(4));
                dismiss();
            }
        });
        llQzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new ShareOptionEvent(5));
                dismiss();
            }
        });
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new ShareOptionEvent(6));
                dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Leaves a 30dp margin in total across the width: on a 1080px screen where 30dp is 90px,
        // the dialog is 990px wide, while the height follows the content.
        params.width = BaseAppUtil.getDeviceWidth(mContext)-BaseAppUtil.dip2px(mContext,30);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Does nothing before the first show; each row click also calls it right after posting its
     * event.
     */
    public void dismiss()
    {
        if(dialog!=null)
        {
            dialog.dismiss();
        }
    }
}
