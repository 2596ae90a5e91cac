/*
 * Binds the game detail activity's views and two of its click handlers. A constructor looks up
 * each required view by id inside a root view and writes it into the activity's fields. The
 * background view and the pay view also get click listeners that forward to the activity's
 * onClick. The two clicked views are kept here so that unbind can detach their listeners after
 * nulling the activity's fields. Binding is one-shot: a second unbind call throws.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.GameTagView;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov7.view.widget.XSViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class GameDetailV3Activity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which nulls it; a null target is how a repeated unbind
   * is detected.
   */
  private GameDetailV3Activity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewBgDetail;

  private View viewIvPay;

  public GameDetailV3Activity_ViewBinding(GameDetailV3Activity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  public GameDetailV3Activity_ViewBinding(final GameDetailV3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string is used to name the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.view_bg_detail, "field 'detailBGView' and method 'onClick'");
    target.detailBGView = view;
    viewBgDetail = view;
    // The debouncing listener makes a burst of rapid taps reach the activity's onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.llSizeType = Utils.findRequiredViewAsType(source, R.id.ll_size_type, "field 'llSizeType'", LinearLayout.class);
    target.tvGameStatus = Utils.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tvGameStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pay, "field 'ivPay' and method 'onClick'");
    // The view is fetched untyped first because the same View is also needed for the listener;
    // castView then checks it is an ImageView.
    target.ivPay = Utils.castView(view, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    viewIvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", XSViewPager.class);
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.tvGameSize = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", GameTagView.class);
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
    // This id comes from a different package's R class than the other lookups.
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.gameDetailDownView, "field 'gameDetailDownView'", GameDetailDownView.class);
  }

  @Override
  public void unbind() {
    GameDetailV3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling fields makes any later unbind call hit the exception
    // above.
    this.target = null;

    target.detailBGView = null;
    target.ivGameImg = null;
    target.tvGameName = null;
    target.llSizeType = null;
    target.tvGameStatus = null;
    target.ivPay = null;
    target.tablayout = null;
    target.viewpager = null;
    target.slidingUpPanelLayout = null;
    target.tvGameSize = null;
    target.gameTagView = null;
    target.loadview = null;
    target.gameDetailDownView = null;

    // Detaching the listeners drops the anonymous listeners, which capture the activity, from the
    // views.
    viewBgDetail.setOnClickListener(null);
    viewBgDetail = null;
    viewIvPay.setOnClickListener(null);
    viewIvPay = null;
  }
}
