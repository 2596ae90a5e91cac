/*
 * Shows the points earned from invited friends as a paged, pull-to-refresh list fetched from
 * user/invite/award, with one row per reward giving the friend's name, the time and the points
 * gained.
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

/**
 * The rewards of my invites: the friend, the day and the points.
 */
public class AwardRecordActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    RecyclerView recyclerview;
    SwipeRefreshLayout swrefresh;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AwardRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award_record);
        ButterKnife.bind(this);
        tvTitleName.setText("奖励记录");
        // The row mapper turns each record r into three texts: "邀请好友 " plus its username, its time
        // as the server sends it, and "+" plus its integral followed by "积分". For example,
        // integral 50 shows "+50积分". The text "暂无奖励记录" is what is handed over for an empty list.
        new PageListHelper(this, swrefresh, recyclerview, AppApi.getUrl("user/invite/award"), null, "暂无奖励记录", r -> new String[]{
                "邀请好友 " + PageListHelper.text(r, "username"), PageListHelper.text(r, "time"), "+" + PageListHelper.text(r, "integral") + "积分"}, null);
    }

    /**
     * Every view routed to this handler closes the screen, because no view id is checked.
     */
    public void onClick(View view) {
        finish();
    }
}
