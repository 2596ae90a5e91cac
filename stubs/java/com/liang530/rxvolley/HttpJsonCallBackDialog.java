// Stand-in for com.liang530.rxvolley.HttpJsonCallBackDialog (liang530 library): parses the whole
// answer {code, msg, data} into the type argument of the (anonymous) subclass. Code 200 goes to
// onDataSuccess, any other code to onJsonSuccess(code, msg, body); a request or parse error to
// onFailure(errorNo, msg, body): -1 unreachable, -2 not parseable, else the HTTP status. The
// defaults toast msg unless NetRequest.setShowErrorToast(false).
package com.liang530.rxvolley;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpCallback;
import com.liang530.application.BaseApplication;

public abstract class HttpJsonCallBackDialog<T> extends HttpCallback {
    private static final Gson GSON = new Gson();
    boolean showErrorToast = true;

    public abstract void onDataSuccess(T data);

    public void onJsonSuccess(int code, String msg, String json) {
        toast(msg);
    }

    public void onFailure(int errorNo, String msg, String raw) {
        toast(msg);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        onFailure(errorNo, strMsg, "");
    }

    @Override
    public void onSuccess(String body) {
        int code;
        String msg;
        T data;
        try {
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            JsonElement codeElement = envelope.get("code");
            JsonElement msgElement = envelope.get("msg");
            code = codeElement == null || codeElement.isJsonNull() ? -1 : codeElement.getAsInt();
            msg = msgElement == null || msgElement.isJsonNull() ? "" : msgElement.getAsString();
            data = code == 200 ? GSON.<T>fromJson(envelope, typeArgument()) : null;
        } catch (RuntimeException e) {
            onFailure(-2, "数据解析错误", body);
            return;
        }
        if (code == 200) {
            onDataSuccess(data);
        } else {
            onJsonSuccess(code, msg, body);
        }
    }

    private void toast(String msg) {
        if (showErrorToast) {
            com.liang530.log.T.s(BaseApplication.getInstance(), msg);
        }
    }
}
