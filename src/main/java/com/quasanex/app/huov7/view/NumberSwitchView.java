/*
 * Inflates a minus/plus stepper around an EditText; onClick reads the current number, moves it one
 * step up or down depending on which view was clicked, and writes it back clamped to at least 1.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quasanex.app.huov7.R;

import butterknife.ButterKnife;

/**
 * The stepper without bound fields: minus and plus change the number between them (at least 1).
 */
public class NumberSwitchView extends LinearLayout {

    public NumberSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_num_up_down, this);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        EditText number = findViewById(R.id.et_widget_number);
        int num;
        try {
            // Empty or non-numeric text counts as 1, so plus then gives 2, and minus gives 0,
            // which is clamped back to 1.
            num = Integer.parseInt(number.getText().toString().trim());
        } catch (NumberFormatException e) {
            num = 1;
        }
        // Any clicked view other than the up button steps down.
        num += view.getId() == R.id.tv_widget_number_up ? 1 : -1;
        number.setText(String.valueOf(Math.max(1, num)));
    }
}
