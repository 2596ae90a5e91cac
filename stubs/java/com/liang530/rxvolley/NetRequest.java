// Stand-in for com.liang530.rxvolley.NetRequest (liang530 library): a request builder bound to a
// tag (an activity, fragment, view or listener). get/post send the params through RxVolley; the
// answer is dropped when the tag's screen is gone. showDialog shows a wait dialog meanwhile.
package com.liang530.rxvolley;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;

public class NetRequest {
    private final Object tag;
    private HttpParams params;
    private boolean showErrorToast = true;
    private boolean showDialog;

    private NetRequest(Object tag) {
        this.tag = tag;
    }

    public static NetRequest request(Object tag) {
        return new NetRequest(tag);
    }

    public NetRequest setParams(HttpParams params) {
        this.params = params;
        return this;
    }

    public NetRequest setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
        return this;
    }

    public NetRequest showDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public <T> void get(String url, HttpJsonCallBackDialog<T> callback) {
        RxVolley.get(url, params, wrap(callback));
    }

    public <T> void post(String url, HttpJsonCallBackDialog<T> callback) {
        RxVolley.post(url, params, wrap(callback));
    }

    private HttpCallback wrap(final HttpJsonCallBackDialog<?> callback) {
        callback.showErrorToast = showErrorToast;
        return new HttpCallback() {
            private ProgressDialog dialog;

            @Override
            public void onPreStart() {
                Activity activity = activity();
                if (showDialog && activity != null && !activity.isFinishing()) {
                    dialog = ProgressDialog.show(activity, null, "加载中...", true, false);
                }
            }

            @Override
            public void onSuccess(String t) {
                if (alive()) {
                    callback.onSuccess(t);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (alive()) {
                    callback.onFailure(errorNo, strMsg);
                }
            }

            @Override
            public void onFinish() {
                Activity activity = activity();
                if (dialog != null && dialog.isShowing() && activity != null && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        };
    }

    private boolean alive() {
        if (tag instanceof Fragment) {
            return ((Fragment) tag).isAdded();
        }
        Activity activity = activity();
        return activity == null || !activity.isDestroyed();
    }

    private Activity activity() {
        Context context = null;
        if (tag instanceof Fragment) {
            context = ((Fragment) tag).getActivity();
        } else if (tag instanceof View) {
            context = ((View) tag).getContext();
        } else if (tag instanceof Context) {
            context = (Context) tag;
        }
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
