/*
 * Connects CoinFragment's five view fields to the views in its inflated layout, and clears those
 * fields again on unbind.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.viewpager.SViewPager;

public class CoinFragment_ViewBinding implements Unbinder {
  private CoinFragment target;

  /**
   * Each lookup throws if the id is missing from source or if the view is not of the stated type,
   * so a layout change that drops or retypes one of these views fails here.
   */
  public CoinFragment_ViewBinding(CoinFragment target, View source) {
    this.target = target;

    target.vpRebate = Utils.findRequiredViewAsType(source, R.id.vp_rebate, "field 'vpRebate'", SViewPager.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvOutcome = Utils.findRequiredViewAsType(source, R.id.tv_outcome, "field 'tvOutcome'", TextView.class);
    target.vIncomeLine = Utils.findRequiredViewAsType(source, R.id.v_income_line, "field 'vIncomeLine'", TextView.class);
    target.vOutcomeLine = Utils.findRequiredViewAsType(source, R.id.v_outcome_line, "field 'vOutcomeLine'", TextView.class);
  }

  @Override
  public void unbind() {
    CoinFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpRebate = null;
    target.tvIncome = null;
    target.tvOutcome = null;
    target.vIncomeLine = null;
    target.vOutcomeLine = null;
  }
}
