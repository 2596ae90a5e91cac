/*
 * Shows the user's gifts and vouchers as two tabs under 我的卡券 (my cards and vouchers). The 说明
 * (notes) button on the right of the title opens CardCouponIntroduceActivity, and any other view
 * passed to onClick closes the screen.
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
import com.quasanex.app.huov7.ui.fragment.AvailableGiftListFragment;
import com.quasanex.app.huov7.ui.fragment.GiftListFragment;

import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;

/**
 * My gifts and my vouchers, one tab each; the notes on them (title right).
 */
public class MineGiftCouponListActivity extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;
    TextView tvTitleRight;
    SlidingTabLayout tabGiftCoupon;
    SViewPager vpGiftCoupon;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineGiftCouponListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_gift_coupon_list);
        ButterKnife.bind(this);
        tvTitleName.setText("我的卡券");
        tvTitleRight.setText("说明");
        // The order here must match the titles: AvailableGiftListFragment goes with 礼包 (gifts) and
        // the coupon-type GiftListFragment with 代金券 (vouchers).
        List<Fragment> pages = Arrays.asList(new AvailableGiftListFragment(), GiftListFragment.newInstance(GiftListFragment.TYPE_COUPON));
        vpGiftCoupon.setAdapter(new VpAdapter(getSupportFragmentManager(), pages, new String[]{"礼包", "代金券"}));
        // The tabs are read from the pager's adapter, so this call comes after setAdapter.
        tabGiftCoupon.setViewPager(vpGiftCoupon);
    }

    /**
     * Only tv_titleRight opens the notes; every other id closes the screen.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_titleRight) {
            CardCouponIntroduceActivity.start(this);
        } else {
            finish();
        }
    }
}
