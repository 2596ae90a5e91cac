/*
 * Shows and dismisses one ProgressDialog per instance; HttpCallbackDecode creates one in
 * onPreStart and dismisses it in onFinish.
 */
package com.game.sdk.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * A modal "please wait" dialog with a message.
 */
public class LoadWaitDialogUtil {
    private final boolean cancelable;
    private final String msg;
    private ProgressDialog dialog;
    private Activity activity;

    public LoadWaitDialogUtil(boolean cancelable, String msg) {
        this.cancelable = cancelable;
        this.msg = msg;
    }

    /** Shows only over a live activity. */
    public void show(Context context) {
        // Unwraps wrappers such as a themed context down to the Activity, because a dialog needs
        // an activity window.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // When no live activity is found, dialog stays null, so a later dismiss does nothing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        activity = (Activity) context;
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismiss() {
        // activity is always set whenever dialog is non-null; the isDestroyed check skips
        // dismissing over a window that is gone.
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
