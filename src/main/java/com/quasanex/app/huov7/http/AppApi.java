package com.quasanex.app.huov7.http;

import com.game.sdk.SdkConstant;
import com.kymjs.rxvolley.client.HttpParams;

/**
 * API addresses: getUrl for the v7 interface, getV8Url for the v8 one, both under
 * SdkConstant.BASE_URL.
 */
public class AppApi {

    public static String getUrl(String api) {
        return SdkConstant.BASE_URL + "api/v7/" + api;
    }

    public static String getV8Url(String api) {
        return SdkConstant.BASE_URL + "api/v8/" + api;
    }

    /** The parameters every NetRequest call starts from: this app's id. */
    public static HttpParams getCommonHttpParams(String api) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("appid", SdkConstant.HS_APPID);
        return httpParams;
    }
}
