/*
 * Binds views from the activity's layout into fields of a CardCouponIntroduceActivity and routes
 * clicks on its two title views to onClick. The constructor finds each view under a source root,
 * casts it to the field's type and keeps the clickable ones for later cleanup. unbind nulls every
 * bound field, detaches both listeners, and throws if called again.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class CardCouponIntroduceActivity_ViewBinding implements Unbinder {
    private CardCouponIntroduceActivity target;

    /**
     * Kept only so unbind can remove their listeners.
     */
    private View view7f090201;
    private View view7f09051c;

    public CardCouponIntroduceActivity_ViewBinding(CardCouponIntroduceActivity target) {
        // Looks views up under the window's decor view, so the content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CardCouponIntroduceActivity_ViewBinding(final CardCouponIntroduceActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the id is missing, and castView throws if the view is
        // not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        view7f090201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both title views share this callback, so onClick has to tell them apart by view
                // id.
                target.onClick(clickedView);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
        view7f09051c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These three are bound as fields only, so they have no entry in the listener cleanup
        // below.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
        target.activityCardCouponIntroduce = Utils.findRequiredViewAsType(source, R.id.activity_card_coupon_introduce, "field 'activityCardCouponIntroduce'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CardCouponIntroduceActivity target = this.target;
        // target doubles as the bound flag, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.recyclerView = null;
        target.swrefresh = null;
        target.activityCardCouponIntroduce = null;

        // Dropping the listeners releases their captured reference to the activity.
        view7f090201.setOnClickListener(null);
        view7f090201 = null;
        view7f09051c.setOnClickListener(null);
        view7f09051c = null;
    }
}
