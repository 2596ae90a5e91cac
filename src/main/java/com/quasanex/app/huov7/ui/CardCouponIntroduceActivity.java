/*
 * Shows the notes on gift packs and vouchers as a paged, pull-to-refresh list fetched from
 * coupon/intro, each note showing its title and content.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.ButterKnife;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.PageListHelper;

/**
 * Notes on gift packs and vouchers (coupon/intro).
 */
public class CardCouponIntroduceActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    RecyclerView recyclerView;
    SwipeRefreshLayout swrefresh;
    LinearLayout activityCardCouponIntroduce;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CardCouponIntroduceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_coupon_introduce);
        ButterKnife.bind(this);
        tvTitleName.setText("卡券说明");
        // Each record maps to three texts: its title, its content and an empty third text, because
        // these notes have nothing for the third slot. The text "暂无说明" is what is handed over for
        // an empty list.
        new PageListHelper(this, swrefresh, recyclerView, AppApi.getUrl("coupon/intro"), null, "暂无说明", r -> new String[]{
                PageListHelper.text(r, "title"), PageListHelper.text(r, "content"), ""}, null);
    }

    /**
     * Any view routed here closes the screen, because no id is checked.
     */
    public void onClick(View view) {
        finish();
    }
}
