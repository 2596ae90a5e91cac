package com.quasanex.app.huov8.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

/**
 * Builds rounded solid backgrounds for tags.
 */
public class ImageUtil {

    /**
     * color is a "#RRGGBB" or "#AARRGGBB" string; an invalid one throws IllegalArgumentException.
     */
    public static GradientDrawable getDrawable(int radius, String color) {
        return getDrawableOfColor(radius, Color.parseColor(color));
    }

    public static GradientDrawable getDrawable(Context context, int radius, int colorRes) {
        return getDrawableOfColor(radius, ContextCompat.getColor(context, colorRes));
    }

    private static GradientDrawable getDrawableOfColor(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
