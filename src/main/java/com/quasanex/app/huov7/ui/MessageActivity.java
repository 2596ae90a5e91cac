/*
 * Lists the user's messages from user/msg/list through PageListHelper, which handles the refresh
 * layout, the RecyclerView and the paging. Each record becomes three strings: its title, its
 * content, and its create_time formatted for display. Any tap routed to onClick closes the screen.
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

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.PageListHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * My messages (user/msg/list), newest first, paged.
 */
public class MessageActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    RecyclerView recyclerView;
    SwipeRefreshLayout swrefresh;
    LinearLayout activityMessage;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        tvTitleName.setText("消息");
        // Minutes precision in the China locale; create_time arrives in seconds and is scaled up
        // before formatting.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // The mapper turns each record into title, content and time; 暂无消息 (no messages yet) is the
        // text for an empty list. create_time is read as seconds and multiplied by 1000 for Date,
        // so 60 becomes 60000 ms. A value that is not numeric makes parseLong throw.
        new PageListHelper(this, swrefresh, recyclerView, AppApi.getUrl("user/msg/list"), null, "暂无消息", record -> new String[]{
                PageListHelper.text(record, "title"), PageListHelper.text(record, "content"),
                format.format(new Date(Long.parseLong(PageListHelper.text(record, "create_time")) * 1000))}, null);
    }

    /**
     * Whichever view is passed in, the screen closes.
     */
    public void onClick(View view) {
        finish();
    }
}
