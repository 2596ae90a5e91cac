// Stand-in for com.brioal.adtextviewlib.view.ADTextView (ADTextView library): a one-line marquee
// that shows its entries in turn ("front back"), moving to the next every interval ms while
// attached, each sliding in from below.
package com.brioal.adtextviewlib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.brioal.adtextviewlib.entity.AdEntity;

import java.util.ArrayList;
import java.util.List;

public class ADTextView extends TextView {
    private final List<AdEntity> texts = new ArrayList<>();
    private int interval = 3000;
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(index + 1);
            TranslateAnimation slideIn = new TranslateAnimation(0, 0, getHeight(), 0);
            slideIn.setDuration(300);
            startAnimation(slideIn);
            postDelayed(this, interval);
        }
    };

    public ADTextView(Context context) {
        this(context, null);
    }

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setTexts(List<AdEntity> entities) {
        texts.clear();
        texts.addAll(entities);
        show(0);
        restart();
    }

    public void setInterval(int interval) {
        this.interval = interval;
        restart();
    }

    private void show(int position) {
        if (texts.isEmpty()) {
            setText("");
            return;
        }
        index = position % texts.size();
        AdEntity entity = texts.get(index);
        setText(TextUtils.isEmpty(entity.getBack()) ? entity.getFront() : entity.getFront() + " " + entity.getBack());
    }

    private void restart() {
        removeCallbacks(next);
        if (texts.size() > 1 && isAttachedToWindow()) {
            postDelayed(next, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
