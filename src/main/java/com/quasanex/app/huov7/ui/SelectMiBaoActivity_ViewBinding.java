/*
 * Connects the views of a SelectMiBaoActivity to its fields and sends clicks on three of them to
 * its onViewClicked method. The constructor looks up each view by id under a root view, casts it
 * and stores it on the target. For each clickable view it also keeps a reference in a private
 * field, so unbind can detach the listener later. unbind may run only once, and after it the
 * activity's view fields are null.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SelectMiBaoActivity_ViewBinding implements Unbinder {
  private SelectMiBaoActivity target;

  /**
   * Held only so unbind can remove the listener from the title's left icon; the two fields below
   * do the same for the phone and email rows.
   */
  private View view2131296769;

  private View view2131296850;

  private View view2131296849;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public SelectMiBaoActivity_ViewBinding(SelectMiBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectMiBaoActivity_ViewBinding(final SelectMiBaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // so a layout missing it fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    view2131296769 = view;
    // All three clickable views share onViewClicked and pass the clicked view, so that method must
    // tell them apart, for example by p0.getId(); the debouncing listener ignores a second click
    // that arrives while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id comes from the com.xiangyou407.huosuapp R class, not this package's R, so the
    // layout must carry that id.
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.tvMibaoPhone = Utils.findRequiredViewAsType(source, R.id.tv_mibao_phone, "field 'tvMibaoPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mibao_phone, "field 'llMibaoPhone' and method 'onViewClicked'");
    target.llMibaoPhone = Utils.castView(view, R.id.ll_mibao_phone, "field 'llMibaoPhone'", LinearLayout.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMibaoEmail = Utils.findRequiredViewAsType(source, R.id.tv_mibao_email, "field 'tvMibaoEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mibao_email, "field 'llMibaoEmail' and method 'onViewClicked'");
    target.llMibaoEmail = Utils.castView(view, R.id.ll_mibao_email, "field 'llMibaoEmail'", LinearLayout.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMiBaoActivity target = this.target;
    // Because target is nulled before any clearing, a second call stops here instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivTitleDown = null;
    target.huoSdkRlTitle = null;
    target.tvMibaoPhone = null;
    target.llMibaoPhone = null;
    target.tvMibaoEmail = null;
    target.llMibaoEmail = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so the
    // views no longer keep it reachable.
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
  }
}
