/*
 * Binds a GameDetailActivity layout: it looks up eleven views by id into the activity's fields and
 * wires five of them to the activity's single onClick. Those five are the pay image, the two
 * detail tab rows and the two title-bar views. Every listener passes the clicked view, so one
 * handler serves them all. Each lookup fails fast with an exception naming the field or method
 * when the id is absent or the class differs. unbind nulls the eleven fields, then detaches the
 * five listeners, and works only once per binding.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GameDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null in unbind; a null value marks the binding as already released.
   */
  private GameDetailActivity target;

  /**
   * Views whose listeners unbind must remove. The left and right title views have no field on the
   * activity, so these are the only references kept to them.
   */
  private View ivPayView;
  private View llDetailDescTabView;
  private View llDetailFuliTabView;
  private View ivTitleLeftView;
  private View tvTitleRightView;

  public GameDetailActivity_ViewBinding(GameDetailActivity target) {
    // Uses the decor view as the search root, which requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public GameDetailActivity_ViewBinding(final GameDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing id reports
    // which binding failed. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_pay, "field 'ivPay' and method 'onClick'");
    target.ivPay = Utils.castView(view, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    ivPayView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGameStatus = Utils.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tvGameStatus'", TextView.class);
    target.llSizeType = Utils.findRequiredViewAsType(source, R.id.ll_size_type, "field 'llSizeType'", LinearLayout.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_desc_tab, "field 'llDetailDescTab' and method 'onClick'");
    target.llDetailDescTab = Utils.castView(view, R.id.ll_detail_desc_tab, "field 'llDetailDescTab'", LinearLayout.class);
    llDetailDescTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_fuli_tab, "field 'llDetailFuliTab' and method 'onClick'");
    target.llDetailFuliTab = Utils.castView(view, R.id.ll_detail_fuli_tab, "field 'llDetailFuliTab'", LinearLayout.class);
    llDetailFuliTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flDetailFrame = Utils.findRequiredViewAsType(source, R.id.fl_detail_frame, "field 'flDetailFrame'", FrameLayout.class);
    target.pbDownload = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'pbDownload'", ProgressBar.class);
    target.activityGameDetail = Utils.findRequiredViewAsType(source, R.id.activity_game_detail, "field 'activityGameDetail'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // This binding is method-only: the view is found and given a listener but is never stored in
    // the activity.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'onClick'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "method 'onClick'");
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameDetailActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPay = null;
    target.tvGameStatus = null;
    target.llSizeType = null;
    target.tvGameName = null;
    target.ivGameImg = null;
    target.llDetailDescTab = null;
    target.llDetailFuliTab = null;
    target.flDetailFrame = null;
    target.pbDownload = null;
    target.activityGameDetail = null;
    target.tvTitleName = null;

    // The listeners are removed after the fields are cleared; each view field is then nulled so
    // the binding keeps no views or activity reachable.
    ivPayView.setOnClickListener(null);
    ivPayView = null;
    llDetailDescTabView.setOnClickListener(null);
    llDetailDescTabView = null;
    llDetailFuliTabView.setOnClickListener(null);
    llDetailFuliTabView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
