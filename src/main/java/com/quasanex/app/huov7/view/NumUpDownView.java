/*
 * Keeps a count of at least 1 in an editable field. getNum parses the text and clamps it, and
 * onClick steps the count by one from that parsed value and writes it back.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

import butterknife.ButterKnife;

/**
 * A quantity stepper: minus, the number (typed or stepped, at least 1), plus.
 */
public class NumUpDownView extends LinearLayout {
    TextView tvWidgetNumberDown;
    TextView tvWidgetNumberUp;
    EditText etWidgetNumber;

    public NumUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_num_up_down, this);
        ButterKnife.bind(this);
    }

    public int getNum() {
        try {
            // Empty or non-numeric text, including numbers beyond int range, reads as 1. Zero and
            // negative values are raised to 1.
            return Math.max(1, Integer.parseInt(etWidgetNumber.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public void onClick(View view) {
        // Any view other than the up button decrements. Stepping down from 1 gives 0, which is
        // written back as 1.
        int num = getNum() + (view.getId() == R.id.tv_widget_number_up ? 1 : -1);
        etWidgetNumber.setText(String.valueOf(Math.max(1, num)));
    }
}
