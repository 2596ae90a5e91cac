package com.game.sdk.http;

import android.content.Context;

/**
 * HttpCallbackDecode that never opens the login screen; code "1002" just reaches onFailure.
 */
public abstract class HttpNoLoginCallbackDecode<T> extends HttpCallbackDecode<T> {

    public HttpNoLoginCallbackDecode(Context context, String authkey) {
        super(context, authkey);
    }

    @Override
    boolean opensLogin() {
        return false;
    }
}
