package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * Picks a photo for the caller, which tells its picks apart by flag.
 * Only the entry for now: the screen's content comes with its own issue.
 */
public class SelectPhotoCropActivity extends ImmerseActivity {

    public static void start(Context context, String flag, int colorRes) {
        Intent intent = new Intent(context, SelectPhotoCropActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("colorRes", colorRes);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photo_crop);
        ((TextView) findViewById(R.id.tv_titleName)).setText("选择图片");
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
    }
}
