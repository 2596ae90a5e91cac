package com.game.sdk.http;

import android.content.Context;

import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpCallback;
import com.quasanex.app.huov7.ui.LoginActivity;

/**
 * Decodes the server envelope {code, msg, data}: data, parsed into the type argument of the
 * (anonymous) subclass, goes with the code and msg to onDataSuccess(data, code, msg), whose default
 * passes code "200" on to onDataSuccess(data) and any other code to onFailure(code, msg); for "1002"
 * (not logged in) it first opens the login screen when toLogin is set. Errors: "-1" the server could
 * not be reached, "-2" the answer was not an envelope, else the HTTP status of a refused request.
 */
public abstract class HttpCallbackDecode<T> extends HttpCallback {
    private static final String CODE_OK = "200";
    private static final String CODE_NO_LOGIN = "1002";

    private final Context context;
    private boolean showTs = true;
    private boolean showLoading;
    private boolean loadingCancel = true;
    private boolean toLogin;
    private String loadMsg = "加载中...";
    private LoadWaitDialogUtil loadWaitDialog;

    public HttpCallbackDecode(Context context, String authkey) {
        this.context = context;
    }

    public abstract void onDataSuccess(T data);

    public void onDataSuccess(T data, String code, String msg) {
        if (CODE_OK.equals(code)) {
            onDataSuccess(data);
            return;
        }
        if (CODE_NO_LOGIN.equals(code) && opensLogin() && context != null) {
            LoginActivity.start(context);
        }
        onFailure(code, msg);
    }

    /** Toasts msg when showTs is set. */
    public void onFailure(String code, String msg) {
        if (showTs) {
            com.game.sdk.log.T.s(context, msg);
        }
    }

    @Override
    public void onPreStart() {
        if (showLoading) {
            loadWaitDialog = new LoadWaitDialogUtil(loadingCancel, loadMsg);
            loadWaitDialog.show(context);
        }
    }

    @Override
    public void onFinish() {
        if (loadWaitDialog != null) {
            loadWaitDialog.dismiss();
            loadWaitDialog = null;
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        onFailure(String.valueOf(errorNo), strMsg);
    }

    @Override
    public void onSuccess(String body) {
        String code;
        String msg;
        JsonElement data;
        try {
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            code = text(envelope.get("code"));
            msg = text(envelope.get("msg"));
            data = envelope.get("data");
        } catch (RuntimeException e) {
            onFailure("-2", "数据解析错误");
            return;
        }
        T value = null;
        if (data != null && !data.isJsonNull()) {
            try {
                value = GsonUtil.getGson().fromJson(data, typeArgument());
            } catch (RuntimeException e) {
                // data of another shape (e.g. [] for an empty object) counts as no data
            }
        }
        onDataSuccess(value, code, msg);
    }

    boolean opensLogin() {
        return toLogin;
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    public boolean isShowTs() {
        return showTs;
    }

    public void setShowTs(boolean showTs) {
        this.showTs = showTs;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public boolean isLoadingCancel() {
        return loadingCancel;
    }

    public void setLoadingCancel(boolean loadingCancel) {
        this.loadingCancel = loadingCancel;
    }

    public boolean isToLogin() {
        return toLogin;
    }

    public void setToLogin(boolean toLogin) {
        this.toLogin = toLogin;
    }

    public String getLoadMsg() {
        return loadMsg;
    }

    public void setLoadMsg(String loadMsg) {
        this.loadMsg = loadMsg;
    }
}
