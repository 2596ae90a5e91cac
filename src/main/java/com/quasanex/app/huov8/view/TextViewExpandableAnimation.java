/*
 * Builds a vertical pair: a content TextView capped at three lines, with a switch label below it,
 * both created in code. setText resets to the collapsed state and, once the text has been laid
 * out, shows the switch only if more than three lines are needed. A tap on the switch flips the
 * state, measures the content at its new line limit and animates its height to that value over 200
 * ms.
 */
package com.quasanex.app.huov8.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quasanex.app.huov7.R;

/**
 * A text that shows its first lines and, when longer, a 展开/收起 switch that opens and closes the
 * rest with a height animation.
 */
public class TextViewExpandableAnimation extends LinearLayout {
    private static final int COLLAPSED_LINES = 3;
    private static final long DURATION = 200;
    private final TextView tvContent;
    private final TextView tvSwitch;
    /**
     * True while the full text is shown or being opened; setText sets it back to false.
     */
    private boolean expanded;

    public TextViewExpandableAnimation(Context context) {
        this(context, null);
    }

    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorSubTitle66));
        tvContent.setMaxLines(COLLAPSED_LINES);
        addView(tvContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvSwitch = new TextView(context);
        tvSwitch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvSwitch.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        tvSwitch.setText("展开");
        tvSwitch.setVisibility(GONE);
        tvSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        addView(tvSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getText() {
        return tvContent.getText();
    }

    public void setText(CharSequence text) {
        expanded = false;
        tvContent.setMaxLines(COLLAPSED_LINES);
        // Clears the fixed pixel height left behind by an earlier animation, so new text can size
        // itself again.
        tvContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvContent.setText(text);
        tvSwitch.setText("展开");
        tvSwitch.setVisibility(GONE);
        // getLineCount is only meaningful after layout, so the check is posted to run after the
        // new text is laid out rather than read here.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                tvSwitch.setVisibility(tvContent.getLineCount() > COLLAPSED_LINES ? VISIBLE : GONE);
            }
        });
    }

    private void toggle() {
        // The on-screen height is read before the line limit changes, so the animation starts from
        // what the user sees.
        final int startHeight = tvContent.getHeight();
        expanded = !expanded;
        tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        tvSwitch.setText(expanded ? "收起" : "展开");
        int widthSpec = MeasureSpec.makeMeasureSpec(tvContent.getWidth(), MeasureSpec.EXACTLY);
        // Measures at the current width with no height limit to get the target height at once,
        // without waiting for a layout pass.
        tvContent.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int endHeight = tvContent.getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes a fixed pixel height; the last frame leaves it at endHeight
                // until setText restores WRAP_CONTENT.
                tvContent.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                tvContent.requestLayout();
            }
        });
        animator.start();
    }
}
