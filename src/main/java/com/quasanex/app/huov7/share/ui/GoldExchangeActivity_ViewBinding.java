/*
 * Connects GoldExchangeActivity's layout views to the activity's fields and sends clicks on the
 * left title icon to target.onClick. The constructor does all lookups at once through
 * ButterKnife's Utils helpers, which throw when a required id is missing or the view is not of the
 * requested class. unbind undoes this exactly once: it drops the target, nulls each bound field
 * and detaches the click listener.
 */
package com.quasanex.app.huov7.share.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * The binder keeps the activity only until unbind, and keeps the clickable view so its listener
 * can be removed later.
 */
public class GoldExchangeActivity_ViewBinding implements Unbinder {
  private GoldExchangeActivity target;

  private View ivTitleLeftView;

  /**
   * Searches the whole window's decor view, so it only finds the views if the activity has already
   * called setContentView.
   */
  public GoldExchangeActivity_ViewBinding(GoldExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldExchangeActivity_ViewBinding(final GoldExchangeActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message if the id is absent, naming both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    // Kept apart from the activity field because unbind nulls that field before it clears the
    // listener.
    ivTitleLeftView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous one
    // has been handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from the R class of another package, unlike the others, so that package's
    // resources must be present when compiling.
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
    target.etPtb = Utils.findRequiredViewAsType(source, R.id.et_ptb, "field 'etPtb'", EditText.class);
    target.btnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    GoldExchangeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivTitleDown = null;
    target.huoSdkRlTitle = null;
    target.tvGold = null;
    target.tvPtb = null;
    target.etPtb = null;
    target.btnExchange = null;
    target.tvHint = null;

    // Removing the listener drops the anonymous class's reference to the activity held through the
    // view.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
