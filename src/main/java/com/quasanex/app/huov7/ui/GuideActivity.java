/*
 * Shows a full-screen first-run picture; tapping it opens the home screen on tab 0 and closes the
 * guide.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * First-run guide: a full-screen picture; a tap goes on to the main screen.
 */
public class GuideActivity extends ImmerseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // finish() comes after the start, so pressing back on the home screen cannot return to the
        // guide.
        findViewById(R.id.iv_guide).setOnClickListener(v -> {
            MainActivity.start(mContext, 0);
            finish();
        });
    }
}
