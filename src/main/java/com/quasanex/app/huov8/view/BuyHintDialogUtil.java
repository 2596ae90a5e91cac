/*
 * Shows a confirm dialog before buying and reports the choice through a Listener. One instance
 * keeps at most one dialog: show closes any earlier one first, and each button closes the dialog
 * before calling ok or cancel. The window is the screen width less 70dp.
 */
package com.quasanex.app.huov8.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.liang530.utils.BaseAppUtil;

/**
 * @desc 购买前的提示：确认后才去下单
 */
public class BuyHintDialogUtil {
    private Dialog dialog;

    public void show(Context context, final Listener listener) {
        // Without this, a second show would leave the first dialog on screen with no reference
        // left to close it.
        dismiss();
        View dialogContent = LayoutInflater.from(context).inflate(R.layout.dialog_buy_hint, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(dialogContent);
        // Outside taps do not close it, but the back key still can, and that path calls neither ok
        // nor cancel.
        dialog.setCanceledOnTouchOutside(false);
        TextView dialogCancel = (TextView) dialogContent.findViewById(R.id.dialog_cancel);
        TextView dialogOk = (TextView) dialogContent.findViewById(R.id.dialog_ok);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // With a null listener, the buttons only close the dialog.
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
        dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.ok();
                }
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // For example, a 1080px-wide screen at density 3 gives 1080 - 210 = 870px wide.
        layoutParams.width = BaseAppUtil.getDeviceWidth(context) - BaseAppUtil.dip2px(context, 70);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface Listener {
        void ok();

        void cancel();
    }
}
