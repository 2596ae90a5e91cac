// Stand-in for com.kymjs.rxvolley.client.HttpCallback (RxVolley library): the callback RxVolley
// calls on the main thread around one request.
package com.kymjs.rxvolley.client;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class HttpCallback {

    public void onPreStart() {
    }

    public void onSuccess(String t) {
    }

    /** errorNo: -1 when the server could not be reached, else the HTTP status. */
    public void onFailure(int errorNo, String strMsg) {
    }

    public void onFinish() {
    }

    /** The type argument the (anonymous) subclass gives its generic superclass, e.g. Foo in Callback<Foo>. */
    protected Type typeArgument() {
        Class<?> cls = getClass();
        while (cls != null && cls != HttpCallback.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
            }
            cls = cls.getSuperclass();
        }
        return Object.class;
    }
}
