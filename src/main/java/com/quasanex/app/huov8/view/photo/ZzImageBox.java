/*
 * Shows one 72dp image cell per stored path in a flowing layout, each with a delete badge in its
 * top-end corner, followed by a "+" cell that is always present. addImage, removeImage and
 * removeAllImages change the list and then call refresh, which rebuilds every child view. As a
 * result, the positions passed to the listener match the list as it stood at the last rebuild.
 * Clicks only call the listener, so the list changes only when a caller uses the add or remove
 * methods.
 */
package com.quasanex.app.huov8.view.photo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A box of picked images (file paths or urls), each with a delete mark, followed by an add cell.
 * It only reports clicks; the listener decides what to add or remove.
 */
public class ZzImageBox extends FlowLayout {
    /**
     * Ordered paths; an index here is the position reported to the listener for that cell.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * While null, every click in the box does nothing.
     */
    private OnImageClickListener onImageClickListener;

    public ZzImageBox(Context context) {
        super(context);
        // Building at construction means an empty box already shows the add cell.
        refresh();
    }

    public ZzImageBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh();
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void addImage(String path) {
        images.add(path);
        refresh();
    }

    public void removeImage(int position) {
        // An out-of-range position is ignored without a rebuild.
        if (position >= 0 && position < images.size()) {
            images.remove(position);
            refresh();
        }
    }

    public void removeAllImages() {
        images.clear();
        refresh();
    }

    public List<String> getAllImages() {
        // This is the live list, not a copy; changes made through it appear only at the next
        // refresh.
        return images;
    }

    private void refresh() {
        // Dropping every child and rebuilding keeps positions consistent, at the cost of reloading
        // each image on every change.
        removeAllViews();
        // With a display density of 2.0, this gives 144 px per cell side.
        int cellSize = dp(72);
        for (int i = 0; i < images.size(); i++) {
            // The click handlers capture these copies, so each handler reports its cell's index
            // from the last rebuild. After removing index 0, the rebuild makes the old index 1
            // report 0.
            final int position = i;
            final String path = images.get(i);
            FrameLayout cell = new FrameLayout(getContext());
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(imageView, new FrameLayout.LayoutParams(cellSize, cellSize));
            Glide.with(getContext()).load(path).placeholder(R.mipmap.icon_load).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onImageClick(position, path, imageView);
                    }
                }
            });
            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            delete.setBackgroundResource(R.drawable.bg_image_box_delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onDeleteClick(position, path);
                    }
                }
            });
            // The badge is added after the image so that it draws on top and receives taps within
            // its 20dp square.
            cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
            addView(cell, cellParams(cellSize));
        }
        TextView add = new TextView(getContext());
        add.setText("+");
        add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        add.setTextColor(Color.GRAY);
        add.setGravity(Gravity.CENTER);
        add.setBackgroundResource(R.drawable.bg_image_box_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClickListener != null) {
                    onImageClickListener.onAddClick();
                }
            }
        });
        // Added after the loop, so the add cell always comes last, including when the list is
        // empty.
        addView(add, cellParams(cellSize));
    }

    private MarginLayoutParams cellParams(int size) {
        MarginLayoutParams lp = new MarginLayoutParams(size, size);
        // Right and bottom margins only, giving an 8dp gap between cells and between wrapped rows.
        lp.setMargins(0, 0, dp(8), dp(8));
        return lp;
    }

    private int dp(float value) {
        // The cast truncates, so 72dp at density 1.5 gives 108 px and 20dp at density 1.33 gives
        // 26 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnImageClickListener {
        void onImageClick(int position, String path, ImageView imageView);

        void onDeleteClick(int position, String path);

        void onAddClick();
    }
}
