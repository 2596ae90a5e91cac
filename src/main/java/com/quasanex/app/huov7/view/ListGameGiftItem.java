package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quasanex.app.huov7.R;

import butterknife.ButterKnife;

/**
 * A row of a game's gift list, closed by a divider line.
 */
public class ListGameGiftItem extends LinearLayout {
    View vLine;

    public ListGameGiftItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_list_game_gift, this);
        ButterKnife.bind(this);
    }
}
