/*
 * Hosts two ChargeRecordFragment pages in a swipeable pager under a sliding tab strip. Any click
 * closes the screen.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.ChargeRecordFragment;

import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;

/**
 * My top-up records: game top-ups and platform coin top-ups, one tab each.
 */
public class UserChargeRecordActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    SlidingTabLayout tab;
    SViewPager vp;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserChargeRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_charge_record);
        ButterKnife.bind(this);
        tvTitleName.setText("充值记录");
        // The arguments "1" and "2" are the record types. Pages and titles are listed in the same
        // order, game top-ups first.
        List<Fragment> pages = Arrays.asList(ChargeRecordFragment.newInstance("1"), ChargeRecordFragment.newInstance("2"));
        String[] titles = {"游戏充值", "平台币充值"};
        vp.setAdapter(new VpAdapter(getSupportFragmentManager(), pages, titles));
        // The adapter must be set before this call, since the tab strip builds its tabs from the
        // pager's pages.
        tab.setViewPager(vp);
    }

    public void onClick(View view) {
        finish();
    }
}
