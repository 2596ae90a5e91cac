/*
 * Binds a MineGiftCouponListActivity layout into the activity's fields: the title bar's icon, name
 * and right-hand text, plus a SlidingTabLayout and an SViewPager. Both clickable title views
 * forward their clicks to the activity's onClick, which must tell them apart by the view it
 * receives. The two clickable views are also stored so that unbind can remove their listeners
 * after it clears the fields.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

public class MineGiftCouponListActivity_ViewBinding implements Unbinder {
  private MineGiftCouponListActivity target;

  private View view7f090201;

  private View view7f09051c;

  public MineGiftCouponListActivity_ViewBinding(MineGiftCouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineGiftCouponListActivity_ViewBinding(final MineGiftCouponListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    view7f09051c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No link between the tab layout and the pager is made here; the activity receives both as
    // plain fields.
    target.tabGiftCoupon = Utils.findRequiredViewAsType(source, R.id.tab_gift_coupon, "field 'tabGiftCoupon'", SlidingTabLayout.class);
    target.vpGiftCoupon = Utils.findRequiredViewAsType(source, R.id.vp_gift_coupon, "field 'vpGiftCoupon'", SViewPager.class);
  }

  @Override
  public void unbind() {
    MineGiftCouponListActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.tabGiftCoupon = null;
    target.vpGiftCoupon = null;

    // The listeners are detached after the fields are cleared, so no click can reach the activity
    // through these views once unbind returns.
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
  }
}
