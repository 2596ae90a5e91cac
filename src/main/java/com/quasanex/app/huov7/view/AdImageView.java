package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The banner image at the top of a screen.
 */
public class AdImageView extends AppCompatImageView {

    public AdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
