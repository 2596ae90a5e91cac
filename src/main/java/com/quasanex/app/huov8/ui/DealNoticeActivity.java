/*
 * Shows a static notice screen for trades. onCreate binds the views and setupUI only sets the
 * title text. The back arrow closes the screen, and start is the only launcher, with no extras.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

public class DealNoticeActivity extends ImmerseActivity {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(com.xiangyou407.huosuapp.R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.activity_about_us)
    LinearLayout activityAboutUs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_notice);
        ButterKnife.bind(this);
        setupUI();
    }
    /**
     * Sets only the title; the notice body comes from the layout.
     */
    private void setupUI() {
        tvTitleName.setText("交易须知");

    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }

    /**
     * Takes no extras; the screen needs no input.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DealNoticeActivity.class);
        context.startActivity(intent);
    }
}
