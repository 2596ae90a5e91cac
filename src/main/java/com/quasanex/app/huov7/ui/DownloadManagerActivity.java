package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * Download manager (下载管理).
 * Only the entry for now: the screen's content comes with its own issue.
 */
public class DownloadManagerActivity extends ImmerseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, DownloadManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_load_manager);
        ((TextView) findViewById(R.id.tv_titleName)).setText("下载管理");
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
    }
}
