/*
 * Shows the points shop's goods of kind "2" as a refreshable list built by
 * NewScoreShopActivity.goodsList; this screen itself only sets the title and closes on click.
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

/**
 * The physical prizes of the points shop; a tap opens the prize.
 */
public class EntityListActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    RecyclerView recyclerview;
    SwipeRefreshLayout swrefresh;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EntityListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entity_list);
        ButterKnife.bind(this);
        tvTitleName.setText("实物奖品");
        // "2" is the kind passed for this list, and swrefresh and recyclerview are handed over to
        // be filled and refreshed.
        NewScoreShopActivity.goodsList(this, swrefresh, recyclerview, "2");
    }

    /**
     * Any view routed here closes the screen.
     */
    public void onClick(View view) {
        finish();
    }
}
