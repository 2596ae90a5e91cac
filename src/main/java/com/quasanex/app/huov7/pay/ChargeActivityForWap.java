/*
 * Opens a page for one order and shows the order's state there. The static start method packs the
 * url, page title and goods id into the Intent extras, and onCreate reads them back. onCreate
 * builds the title bar, posts the id to the url, and writes the server's order_id, or its error
 * message, into the status line.
 */
package com.quasanex.app.huov7.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.google.gson.JsonObject;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * Stand-in for the web pay page of an order: the order is placed at url (with the goods id), and,
 * no payment service being reachable here, it is answered as unpaid.
 */
public class ChargeActivityForWap extends ImmerseActivity {

    /**
     * The extras use the keys "url", "title" and "id", which onCreate reads back under the same
     * names; changing a key on one side alone breaks the page.
     */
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
        final TextView status = findViewById(R.id.tv_pay_status);
        // The result is set to cancelled before the request is sent, so every way of leaving the
        // page reports cancelled to a caller that started it for a result.
        setResult(RESULT_CANCELED);
        // The body is the JSON text {"id":n}; when the extra is absent, n falls back to 0.
        HttpParamsBuild build = new HttpParamsBuild("{\"id\":" + getIntent().getIntExtra("id", 0) + "}");
        RxVolley.post(getIntent().getStringExtra("url"), build.getHttpParams(),
                new HttpCallbackDecode<JsonObject>(this, build.getAuthkey()) {
                    @Override
                    public void onDataSuccess(JsonObject data) {
                        // order_id is read as a string from the decoded data and shown next to the
                        // fixed unpaid notice.
                        status.setText("订单 " + data.get("order_id").getAsString() + "：未支付\n暂不支持在线支付");
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        status.setText(msg);
                    }
                });
    }
}
