package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * Login (登录).
 * Only the entry for now: the screen's content comes with its own issue.
 */
public class LoginActivity extends ImmerseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((TextView) findViewById(R.id.tv_titleName)).setText("登录");
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
    }
}
