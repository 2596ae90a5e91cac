package com.game.sdk.http;

import com.kymjs.rxvolley.client.HttpParams;

import java.util.UUID;

/**
 * Builds the form of a request: the request bean's JSON goes under the key "data"; callers may put
 * more keys into the same HttpParams. The authkey is a random per-request string; it is not sent.
 */
public class HttpParamsBuild {
    private final String authkey = UUID.randomUUID().toString();
    private final HttpParams httpParams = new HttpParams();

    public HttpParamsBuild(String json) {
        httpParams.put("data", json);
    }

    public String getAuthkey() {
        return authkey;
    }

    public HttpParams getHttpParams() {
        return httpParams;
    }
}
