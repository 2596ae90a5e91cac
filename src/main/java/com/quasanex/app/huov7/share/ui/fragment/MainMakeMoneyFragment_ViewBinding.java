/*
 * ButterKnife binding for MainMakeMoneyFragment: the constructor assigns six view fields and
 * routes clicks on the income-record and invite texts to the fragment's onClick. It keeps those
 * two clickable views so that unbind can detach their listeners after clearing the fragment's
 * fields.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainMakeMoneyFragment_ViewBinding implements Unbinder {
  private MainMakeMoneyFragment target;

  /**
   * Kept only so that unbind can remove the click listener, since the fragment's own field is
   * nulled first.
   */
  private View viewIncomeRecord;

  private View viewInvite;

  public MainMakeMoneyFragment_ViewBinding(final MainMakeMoneyFragment target, View source) {
    this.target = target;

    View view;
    target.view_space = Utils.findRequiredView(source, R.id.view_space, "field 'view_space'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_income_record, "field 'tvIncomeRecord' and method 'onClick'");
    target.tvIncomeRecord = Utils.castView(view, R.id.tv_income_record, "field 'tvIncomeRecord'", TextView.class);
    viewIncomeRecord = view;
    // DebouncingOnClickListener drops repeat clicks until the current one has been handled, then
    // passes the clicked view on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    viewInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tvFriends'", TextView.class);
  }

  @Override
  public void unbind() {
    MainMakeMoneyFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_space = null;
    target.tvTips = null;
    target.tvIncomeRecord = null;
    target.tvInvite = null;
    target.tvIncome = null;
    target.tvFriends = null;

    // Removing the listeners drops the anonymous listeners' hold on the fragment.
    viewIncomeRecord.setOnClickListener(null);
    viewIncomeRecord = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
  }
}
