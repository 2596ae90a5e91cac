package com.quasanex.app.huov7.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * Stand-in for the web pay page of an order: no payment service is reachable here, so the order
 * is answered as unpaid and nothing is sent.
 */
public class ChargeActivityForWap extends ImmerseActivity {

    public static void start(Context context, String url, String title, int id) {
        Intent intent = new Intent(context, ChargeActivityForWap.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_for_wap);
        ((TextView) findViewById(R.id.tv_titleName)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_pay_status)).setText(
                "订单 " + getIntent().getIntExtra("id", 0) + "：未支付\n暂不支持在线支付");
        setResult(RESULT_CANCELED);
    }
}
