/*
 * Shows a bind-or-cancel dialog and reports the choice to the listener: 去绑定 calls ok and 取消 calls
 * cancel.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks the user to bind a phone first: ok or cancel.
 */
public class BindPhoneDialogUtil {

    public interface Listener {
        void ok();

        void cancel();
    }

    /**
     * listener must not be null. Closing the dialog with back or an outside touch calls neither
     * method.
     */
    public void show(Context context, final Listener listener) {
        new AlertDialog.Builder(context)
                .setTitle("绑定手机")
                .setMessage("为了您的账号安全，请先绑定手机")
                .setPositiveButton("去绑定", (dialog, which) -> listener.ok())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .show();
    }
}
