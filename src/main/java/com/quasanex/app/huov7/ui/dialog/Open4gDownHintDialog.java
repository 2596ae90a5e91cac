package com.quasanex.app.huov7.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.SettingActivity;

/**
 * Tells that downloads on mobile data are off: "去设置" (listener ok) or "取消" (listener cancel).
 */
public class Open4gDownHintDialog {
    private Dialog dialog;

    public interface ConfirmDialogListener {
        void ok();

        void cancel();
    }

    /** The hint whose "去设置" opens the settings, where 4G downloads are switched on. */
    public static void showToSettings(final Context context) {
        new Open4gDownHintDialog().showDialog(context, new ConfirmDialogListener() {
            @Override
            public void ok() {
                SettingActivity.start(context);
            }

            @Override
            public void cancel() {
            }
        });
    }

    public void showDialog(Context context, final ConfirmDialogListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_open_4g_down_hint, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            listener.ok();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            listener.cancel();
        });
        dialog.show();
    }
}
