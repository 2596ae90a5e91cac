/*
 * Sends one check-in request and hands its outcome to an OnInitSdkListener. The form carries an
 * empty bean's JSON under "data", HttpCallbackDecode decodes the reply, and the anonymous callback
 * maps the decoder's two paths onto initSuccess and initError.
 */
package com.game.sdk;

import android.app.Activity;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonElement;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.http.AppApi;

/**
 * The game SDK entry: initSdk checks in with the server (system/init) and reports the outcome on
 * the main thread.
 */
public class HuosdkManager {
    private static final HuosdkManager INSTANCE = new HuosdkManager();

    public static HuosdkManager getInstance() {
        return INSTANCE;
    }

    public void initSdk(Activity activity, final OnInitSdkListener listener) {
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HttpNoLoginCallbackDecode<JsonElement> callback = new HttpNoLoginCallbackDecode<JsonElement>(activity, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(JsonElement data, String code, String msg) {
                // Overriding the three-argument form skips the base check for "200", so every
                // parsed envelope reaches initSuccess, whatever its code.
                listener.initSuccess(code, msg);
            }

            @Override
            public void onDataSuccess(JsonElement data) {
            }

            @Override
            public void onFailure(String code, String msg) {
                // Reached only for a failed request or a reply that is not an envelope; the base
                // toast is not called.
                listener.initError(code, msg);
            }
        };
        callback.setShowTs(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("system/init"), httpParamsBuild.getHttpParams(), callback);
    }
}
