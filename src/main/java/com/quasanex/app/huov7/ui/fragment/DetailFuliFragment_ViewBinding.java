/*
 * Binds DetailFuliFragment's gift and coupon lists, "more" labels and containers from the root
 * view. Both labels send their clicks to the fragment's single onClick. The clickable views are
 * kept in fields so unbind can remove their listeners along with the fragment's view references.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class DetailFuliFragment_ViewBinding implements Unbinder {
  private DetailFuliFragment target;

  /**
   * These two fields hold the clickable views so that unbind can later detach their listeners.
   */
  private View tvMoreGiftClickView;

  private View tvMoreCouponClickView;

  public DetailFuliFragment_ViewBinding(final DetailFuliFragment target, View source) {
    this.target = target;

    target.recyclerGift = Utils.findRequiredViewAsType(source, R.id.recycler_gift, "field 'recyclerGift'", RecyclerView.class);
    target.recyclerCoupon = Utils.findRequiredViewAsType(source, R.id.recycler_coupon, "field 'recyclerCoupon'", RecyclerView.class);
    View view;
    // The view is looked up once and then cast, because the same instance serves both as the field
    // value and as the listener holder.
    view = Utils.findRequiredView(source, R.id.tv_more_gift, "field 'tvMoreGift' and method 'onClick'");
    target.tvMoreGift = Utils.castView(view, R.id.tv_more_gift, "field 'tvMoreGift'", TextView.class);
    tvMoreGiftClickView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that comes right after another one,
    // so quick taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both labels call the same method, so onClick has to tell them apart by the clicked view.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_coupon, "field 'tvMoreCoupon' and method 'onClick'");
    target.tvMoreCoupon = Utils.castView(view, R.id.tv_more_coupon, "field 'tvMoreCoupon'", TextView.class);
    tvMoreCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailFuliFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerGift = null;
    target.recyclerCoupon = null;
    target.tvMoreGift = null;
    target.tvMoreCoupon = null;
    target.llGift = null;
    target.llCoupon = null;

    // Removing the listeners means the views no longer hold the fragment through the anonymous
    // listener classes.
    tvMoreGiftClickView.setOnClickListener(null);
    tvMoreGiftClickView = null;
    tvMoreCouponClickView.setOnClickListener(null);
    tvMoreCouponClickView = null;
  }
}
