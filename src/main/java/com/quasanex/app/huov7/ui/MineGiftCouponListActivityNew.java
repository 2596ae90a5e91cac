/*
 * Shows one list in a single container, either vouchers or gifts depending on the type extra, with
 * the title taken from the intent. Any view passed to onClick closes the screen.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.AvailableGiftListFragment;
import com.quasanex.app.huov7.ui.fragment.GiftListFragment;

import butterknife.ButterKnife;

/**
 * My gifts (type 2) or vouchers (type 1), titled by the caller.
 */
public class MineGiftCouponListActivityNew extends ImmerseActivity {
    ImageView ivTitleLeft;
    TextView tvTitleName;

    /**
     * Callers use type 1 for vouchers and type 2 for gifts; the title string is shown exactly as
     * passed.
     */
    public static void start(Context context, int type, String title) {
        Intent intent = new Intent(context, MineGiftCouponListActivityNew.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_gift_coupon_list_new);
        ButterKnife.bind(this);
        tvTitleName.setText(getIntent().getStringExtra("title"));
        // The fragment is added only on first creation, because after a recreation the fragment
        // manager restores the one already added, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_gift_coupon, getIntent().getIntExtra("type", 2) == GiftListFragment.TYPE_COUPON
                            ? GiftListFragment.newInstance(GiftListFragment.TYPE_COUPON) : new AvailableGiftListFragment()).commit();
        }
    }

    /**
     * Whichever view is passed in, the screen closes.
     */
    public void onClick(View view) {
        finish();
    }
}
