/*
 * Inflates the open-server row layout into itself and fills its time and name text views from the
 * constructor arguments; with no AttributeSet constructor, it is created from code.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * One open-server entry of a game: the time above the server name.
 */
public class StartServerView extends LinearLayout {

    public StartServerView(Context context, String time, String name) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_start_server, this, true);
        ((TextView) findViewById(R.id.tv_server_time)).setText(time);
        ((TextView) findViewById(R.id.tv_server_name)).setText(name);
    }
}
