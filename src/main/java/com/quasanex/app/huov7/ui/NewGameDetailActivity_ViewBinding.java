/*
 * Binds the views of a game detail screen to fields of NewGameDetailActivity and wires two click
 * handlers, using ButterKnife lookups against a root view. The constructor does all lookups at
 * once and keeps the target plus the two clickable views. unbind() then undoes this exactly once:
 * it nulls every bound field and detaches both listeners. It must run after construction, and a
 * second call throws.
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
import com.quasanex.app.huov7.view.DrawCanvas;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.GameTagView;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov7.view.PullHeaderLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;

/**
 * Holds the state needed to undo the bindings later, so one instance pairs with one activity for
 * its bound lifetime.
 */
public class NewGameDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(), and unbind() uses its null state to detect a
   * repeated call.
   */
  private NewGameDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener from this view.
   */
  private View tvPayView;

  private View tvTopCloseView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's window hierarchy.
   */
  public NewGameDetailActivity_ViewBinding(NewGameDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception whose message includes the quoted field
   * description if the id is absent or the view has another type, so a layout change surfaces here
   * at bind time.
   */
  public NewGameDetailActivity_ViewBinding(final NewGameDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivZoom = Utils.findRequiredViewAsType(source, R.id.iv_zoom, "field 'ivZoom'", DrawCanvas.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameSize = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", GameTagView.class);
    target.llSizeType = Utils.findRequiredViewAsType(source, R.id.ll_size_type, "field 'llSizeType'", LinearLayout.class);
    target.tvGameStatus = Utils.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tvGameStatus'", TextView.class);
    // The view is fetched once as a plain View and then cast, so the same instance serves both the
    // tvPay field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // The debouncing listener drops rapid repeat taps, and both bound listeners forward the
    // clicked view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.llHeadView = Utils.findRequiredViewAsType(source, R.id.ll_headView, "field 'llHeadView'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", SViewPager.class);
    target.pullHeaderLayout = Utils.findRequiredViewAsType(source, R.id.pullHeaderLayout, "field 'pullHeaderLayout'", PullHeaderLayout.class);
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
    target.activityNewGame = Utils.findRequiredViewAsType(source, R.id.activity_new_game, "field 'activityNewGame'", RelativeLayout.class);
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.gameDetailDownView, "field 'gameDetailDownView'", GameDetailDownView.class);
    // This view gets no field on the activity, only a click binding, which is why it is tracked
    // solely for unbind().
    view = Utils.findRequiredView(source, R.id.tv_topClose, "method 'onClick'");
    tvTopCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewGameDetailActivity target = this.target;
    // A second unbind() lands here because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZoom = null;
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvGameSize = null;
    target.gameTagView = null;
    target.llSizeType = null;
    target.tvGameStatus = null;
    target.tvPay = null;
    target.tablayout = null;
    target.llHeadView = null;
    target.viewpager = null;
    target.pullHeaderLayout = null;
    target.loadview = null;
    target.activityNewGame = null;
    target.gameDetailDownView = null;

    // Removing the listeners drops the anonymous listeners that capture target, so the views no
    // longer reference the activity.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvTopCloseView.setOnClickListener(null);
    tvTopCloseView = null;
  }
}
