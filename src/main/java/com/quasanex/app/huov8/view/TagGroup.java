/*
 * setTags rebuilds the flow layout from a list of strings, one styled TextView per tag with 10dp
 * right and bottom margins. The shown text is cut at the first HIDDEN_MARKER, while the click
 * listener receives the full original string, so callers can split it again. The listener field is
 * read at click time, so it can be set before or after setTags.
 */
package com.quasanex.app.huov8.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quasanex.app.huov7.R;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * Word tags laid out in wrapping rows. A tag may carry a hidden part after the marker "a268a"
 * (e.g. a type id); only the part before it is shown, and a click reports the whole tag.
 */
public class TagGroup extends FlowLayout {
    public static final String HIDDEN_MARKER = "a268a";
    private OnTagClickListener onTagClickListener;

    public TagGroup(Context context) {
        super(context);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setTags(List<String> tags) {
        // Earlier tags are removed, so each call replaces the set instead of appending to it.
        removeAllViews();
        for (final String tag : tags) {
            int hidden = tag.indexOf(HIDDEN_MARKER);
            TextView tagView = new TextView(getContext());
            // For example, "RPGa268a12" shows "RPG" but a click reports "RPGa268a12"; a tag
            // without the marker shows whole; a tag starting with the marker shows empty.
            tagView.setText(hidden >= 0 ? tag.substring(0, hidden) : tag);
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSubTitle66));
            tagView.setBackgroundResource(R.drawable.bg_search_tag);
            tagView.setGravity(Gravity.CENTER);
            tagView.setSingleLine(true);
            int padH = dp(12);
            int padV = dp(5);
            tagView.setPadding(padH, padV, padH, padV);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, dp(10), dp(10));
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag);
                    }
                }
            });
            addView(tagView, lp);
        }
    }

    /**
     * Converts dp to pixels by screen density and truncates the result; for example, 12dp at
     * density 2.75 gives 33.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }
}
