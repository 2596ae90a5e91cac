/*
 * Looks up Resources and View methods by name through reflection and picks the overload by
 * Build.VERSION.SDK_INT, so callers get a drawable, a color or a set background without branching
 * on API level. Any failure in the lookup or the call is caught and turned into a fallback: null
 * for drawables, Color.BLACK for colors, and nothing for backgrounds.
 */
package com.quasanex.app.huov8.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.DrawableRes;

import java.lang.reflect.Method;

public class ResCompat {

    public static Drawable getDrawable(Context context, int id) {
        // Passes a null theme, which reaches the themed getDrawable overload unchanged on Lollipop
        // and later.
        return getDrawable(context, id, null);
    }

    public static Drawable getDrawable(Context context, int id, Resources.Theme theme) {
        Resources resources = context.getResources();
        Class clx = resources.getClass();
        int SDK_INT = Build.VERSION.SDK_INT;
        try {
            Method method;
            if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                method = clx.getMethod("getDrawable", new Class[]{int.class, Resources.Theme.class});
                method.setAccessible(true);
                return (Drawable) method.invoke(resources, new Object[]{id, theme});
            } else {
                method = clx.getMethod("getDrawable", new Class[]{int.class});
                method.setAccessible(true);
                return (Drawable) method.invoke(resources, new Object[]{id});
            }
        } catch (Throwable e) {
            // Any Throwable, including a resource error wrapped by invoke, yields null, so callers
            // get null rather than an exception.
            return null;
        }
    }

    public static int getColor(Context context, int id) {
        return getColor(context, id, null);
    }

    public static int getColor(Context context, int id, Resources.Theme theme) {
        Resources resources = context.getResources();
        Class clx = resources.getClass();
        int SDK_INT = Build.VERSION.SDK_INT;
        try {
            Method method;
            // The themed getColor overload is used only from Marshmallow on; earlier levels call
            // the single-argument form.
            if (SDK_INT >= Build.VERSION_CODES.M) {
                method = clx.getMethod("getColor", new Class[]{int.class, Resources.Theme.class});
                method.setAccessible(true);
                return (int) method.invoke(resources, new Object[]{id, theme});
            } else {
                method = clx.getMethod("getColor", new Class[]{int.class});
                method.setAccessible(true);
                return (int) method.invoke(resources, new Object[]{id});
            }
        } catch (Throwable e) {
            // A failed lookup returns opaque black, which callers cannot tell apart from a real
            // black color resource.
            return Color.BLACK;
        }
    }

    public static void setBackground(View v, @DrawableRes int id) {
        setBackground(v, getDrawable(v.getContext(), id));
    }

    public static void setBackground(View v, Drawable background) {
        // Jelly Bean and later call setBackground; older levels call setBackgroundDrawable, and
        // both take one Drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground("setBackground", v, background);
        } else {
            setBackground("setBackgroundDrawable", v, background);
        }

    }

    public static void setBackground(String methodName, View v, Drawable background) {
        try {
            Method method = v.getClass().getMethod(methodName, new Class[]{Drawable.class});
            method.setAccessible(true);
            // Exceptions are swallowed, so a failed lookup leaves the view's background unchanged
            // and reports nothing.
            method.invoke(v, background);
        } catch (Throwable e) {
        }
    }
}
