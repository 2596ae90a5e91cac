package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * Detail of one gift (礼包详情).
 * Only the entry for now: the screen's content comes with its own issue.
 */
public class GiftDetailActivity extends ImmerseActivity {

    public static void start(Context context, String giftId) {
        Intent intent = new Intent(context, GiftDetailActivity.class);
        intent.putExtra("giftId", giftId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_detail);
        ((TextView) findViewById(R.id.tv_titleName)).setText("礼包详情");
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
    }
}
