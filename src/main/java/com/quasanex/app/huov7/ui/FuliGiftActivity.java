/*
 * Shows the gift list in a pull-to-refresh recycler and opens a gift's detail on tap.
 * PageListHelper does the loading and paging. This class gives it the URL, the empty-list text and
 * two lambdas: one turns each row into three display strings and the other handles a tap.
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
 * Welfare: the gift packs of every game (gift/list); a tap opens the gift.
 */
public class FuliGiftActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    RecyclerView recyclerView;
    SwipeRefreshLayout swrefresh;
    LinearLayout activityFuliGift;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FuliGiftActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuli_gift);
        ButterKnife.bind(this);
        tvTitleName.setText("福利礼包");
        // Each row maps to its name, its content and its remaining count, so remain "20" shows as
        // 剩余20. A tap passes the row's giftid to GiftDetailActivity.
        new PageListHelper(this, swrefresh, recyclerView, AppApi.getUrl("gift/list"), null, "暂无礼包", r -> new String[]{
                PageListHelper.text(r, "giftname"), PageListHelper.text(r, "content"), "剩余" + PageListHelper.text(r, "remain")},
                r -> GiftDetailActivity.start(this, PageListHelper.text(r, "giftid")));
    }

    /**
     * Any click closes the screen, whatever view it came from.
     */
    public void onClick(View view) {
        finish();
    }
}
