// Stand-in for com.liang530.utils.GlideDisplay (liang530 library): loads an image URL into an
// ImageView with Glide. A placeholder id <= 0 means none.
package com.liang530.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class GlideDisplay {
    public static final int BG_DEF = android.R.color.darker_gray;

    public static void display(ImageView imageView, String url) {
        display(imageView, url, 0);
    }

    public static void display(ImageView imageView, String url, int placeholder) {
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url);
        if (placeholder > 0) {
            builder = builder.apply(new RequestOptions().placeholder(placeholder).error(placeholder));
        }
        builder.into(imageView);
    }

    public static void displayGif(ImageView imageView, String url) {
        Glide.with(imageView).asGif().load(url).into(imageView);
    }

    public static void dispalyWithCenterCrop(ImageView imageView, String url) {
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }
}
