/*
 * Butter Knife view binding for RebateIntroduceFragment. The constructor assigns ten required
 * views to the fragment's fields. It also gives the two apply views click listeners that forward
 * to the fragment's onClick. unbind nulls the fields, detaches both listeners and drops the
 * reference to the fragment.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;

public class RebateIntroduceFragment_ViewBinding implements Unbinder {
  private RebateIntroduceFragment target;

  /**
   * Holds the tv_rebate_apply view so unbind can remove its click listener after the fragment's
   * field is cleared.
   */
  private View view7f0904ca;

  /**
   * Holds the iv_rebate_apply view for the same listener removal in unbind.
   */
  private View view7f0901e9;

  public RebateIntroduceFragment_ViewBinding(final RebateIntroduceFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, because the same instance serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_rebate_apply, "field 'tvRebateApply' and method 'onClick'");
    target.tvRebateApply = Utils.castView(view, R.id.tv_rebate_apply, "field 'tvRebateApply'", TextView.class);
    view7f0904ca = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards the click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rebate_apply, "field 'ivRebateApply' and method 'onClick'");
    target.ivRebateApply = Utils.castView(view, R.id.iv_rebate_apply, "field 'ivRebateApply'", ImageView.class);
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.expendRebate = Utils.findRequiredViewAsType(source, R.id.expend_rebate, "field 'expendRebate'", TextViewExpandableAnimation.class);
    target.llRebateIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_rebate_introduce, "field 'llRebateIntroduce'", LinearLayout.class);
    // This view is stored as a plain View, so no cast is needed.
    target.lineRebateIntroduce = Utils.findRequiredView(source, R.id.line_rebate_introduce, "field 'lineRebateIntroduce'");
    target.expendVip = Utils.findRequiredViewAsType(source, R.id.expend_vip, "field 'expendVip'", TextViewExpandableAnimation.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.tvYouLike = Utils.findRequiredViewAsType(source, R.id.tv_you_like, "field 'tvYouLike'", TextView.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
    target.rlLikeGame = Utils.findRequiredViewAsType(source, R.id.rl_likeGame, "field 'rlLikeGame'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RebateIntroduceFragment target = this.target;
    // Clearing target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRebateApply = null;
    target.ivRebateApply = null;
    target.expendRebate = null;
    target.llRebateIntroduce = null;
    target.lineRebateIntroduce = null;
    target.expendVip = null;
    target.llVip = null;
    target.tvYouLike = null;
    target.recyclerLike = null;
    target.rlLikeGame = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // forwarding callbacks.
    view7f0904ca.setOnClickListener(null);
    view7f0904ca = null;
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
  }
}
