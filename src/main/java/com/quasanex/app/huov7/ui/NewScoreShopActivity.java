/*
 * Lists the points-shop prizes and opens the points ranking from the title bar. On creation it
 * sets the two title texts and hands the list to goodsList with an empty type. goodsList passes
 * the shop URL, the type parameter, an empty-list text and two lambdas to PageListHelper. One
 * lambda turns a prize into the name, stock and points strings of a row, and the other opens that
 * prize's detail screen on a tap.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.ButterKnife;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.PageListHelper;
import java.util.Collections;

/**
 * The points shop: every prize with its points and stock; a tap opens it; the ranking (title right).
 */
public class NewScoreShopActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    RecyclerView recyclerView;
    SwipeRefreshLayout swrefresh;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewScoreShopActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_score_shop);
        ButterKnife.bind(this);
        tvTitleName.setText("积分商城");
        tvTitleRight.setText("积分排行");
        // Passing "" as the type sends a type parameter that is present but empty.
        goodsList(this, swrefresh, recyclerView, "");
    }

    /**
     * Only the right title text gets special handling, so every other view routed here, including
     * the back icon, closes the screen.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_titleRight) {
            ScoreRankActivity.start(this);
        } else {
            finish();
        }
    }

    /** Prizes of a type ("" all, "1" virtual, "2" physical) from score/goods/list; a tap opens the prize. */
    static void goodsList(final ImmerseActivity activity, SwipeRefreshLayout swrefresh, RecyclerView recyclerView, String type) {
        // The parameter map from Collections.singletonMap is immutable and holds only the type
        // key. Each row gets three strings: the name, "剩余N件" and "M积分", so a prize with remain 5
        // and integral 200 shows "剩余5件" and "200积分". A tap sends the prize's id to
        // EntityDetailActivity.
        new PageListHelper(activity, swrefresh, recyclerView, AppApi.getUrl("score/goods/list"),
                Collections.singletonMap("type", type), "暂无商品", r -> new String[]{PageListHelper.text(r, "name"),
                "剩余" + PageListHelper.text(r, "remain") + "件", PageListHelper.text(r, "integral") + "积分"},
                r -> EntityDetailActivity.start(activity, PageListHelper.text(r, "id")));
    }
}
