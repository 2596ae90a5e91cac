/*
 * Binds views from an EntityDetailActivity layout to the activity's fields and sends clicks on
 * three of them to the activity's onClick method. Those three are the title-left image, the
 * title-right text and the exchange button. The constructor looks up each required view by id,
 * checks its type and assigns it. A single unbind call later reverses all of this. The binding
 * keeps its own references to the three clickable views, so unbind can still detach their
 * listeners after it has nulled the activity's fields.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class EntityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind runs. A null value here marks the bindings as already
   * cleared.
   */
  private EntityDetailActivity target;

  /**
   * Kept apart from target.ivTitleLeft so that unbind can still reach this view to remove its
   * listener after the field is nulled.
   */
  private View ivTitleLeftView;

  private View tvTitleRightView;

  private View btnExchangeView;

  public EntityDetailActivity_ViewBinding(EntityDetailActivity target) {
    // The window's decor view is the root for every lookup. The activity must therefore have set
    // its content view first, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public EntityDetailActivity_ViewBinding(final EntityDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is not under
    // source. castView then throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // The debouncing listener ignores further clicks until the pending one has been handled, so a
    // quick double tap calls onClick once. All three clickable views share target.onClick, so it
    // has to tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The following views only get a field and no listener. Each lookup still fails if the id is
    // missing or the view has the wrong type.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvExchangeScore = Utils.findRequiredViewAsType(source, R.id.tv_exchangeScore, "field 'tvExchangeScore'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.pbProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progressBar, "field 'pbProgressBar'", ProgressBar.class);
    target.tvGoodsIntro = Utils.findRequiredViewAsType(source, R.id.tv_goods_intro, "field 'tvGoodsIntro'", TextView.class);
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
    // The exchange button follows the same pattern as the title views: a typed field, a saved
    // reference for unbind, and a click routed to target.onClick.
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onClick'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    btnExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activityCouponDetail = Utils.findRequiredViewAsType(source, R.id.activity_coupon_detail, "field 'activityCouponDetail'", LinearLayout.class);
    target.webViewContent = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webViewContent'", WebView.class);
    target.tvFailHint = Utils.findRequiredViewAsType(source, R.id.tv_fail_hint, "field 'tvFailHint'", TextView.class);
  }

  @Override
  public void unbind() {
    EntityDetailActivity target = this.target;
    // A second call to unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvExchangeScore = null;
    target.tvProgress = null;
    target.pbProgressBar = null;
    target.tvGoodsIntro = null;
    target.tvMyScore = null;
    target.btnExchange = null;
    target.activityCouponDetail = null;
    target.webViewContent = null;
    target.tvFailHint = null;

    // Setting the listener to null drops the anonymous listener and its captured reference to the
    // activity, so the view no longer holds the activity through its click handler.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;
  }
}
