/*
 * Binds a GameDetailV2Activity layout that has a header with the game image, name, size and
 * status, a toolbar, a sliding tab layout over a view pager, a load-status view and a download
 * view. Eighteen views are stored in the activity's fields. Four of them get debouncing click
 * listeners: the pay image, the left title image, the download-manager image and the message
 * image. All four call the activity's single onClick with the clicked view. Every lookup throws
 * IllegalStateException when the id is missing or the view has the wrong class, so construction
 * either binds everything or fails. unbind nulls all eighteen fields and removes the four
 * listeners, and it can be called only once.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.GameTagView;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.liang530.views.viewpager.SViewPager;

public class GameDetailV2Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private GameDetailV2Activity target;

  /**
   * The four clickable views, kept so unbind can detach listeners that capture the activity.
   */
  private View ivPayView;
  private View ivTitleLeftView;
  private View ivDownManagerView;
  private View ivGotoMsgView;

  public GameDetailV2Activity_ViewBinding(GameDetailV2Activity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public GameDetailV2Activity_ViewBinding(final GameDetailV2Activity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings use findRequiredViewAsType, which finds the view and checks its class
    // in one step. Views that also take clicks are found first and cast afterwards, so the same
    // view can be both stored and given a listener.
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.llSizeType = Utils.findRequiredViewAsType(source, R.id.ll_size_type, "field 'llSizeType'", LinearLayout.class);
    target.tvGameStatus = Utils.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tvGameStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pay, "field 'ivPay' and method 'onClick'");
    target.ivPay = Utils.castView(view, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    ivPayView = view;
    // Repeated taps arriving before the main thread re-enables the debouncing listeners are
    // dropped, so onClick sees one click per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHeadView = Utils.findRequiredViewAsType(source, R.id.ll_headView, "field 'llHeadView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // These header, tab and pager views must all exist in the layout. Any absence aborts
    // construction before the later lookups run.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", SViewPager.class);
    target.tvGameSize = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", GameTagView.class);
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.gameDetailDownView, "field 'gameDetailDownView'", GameDetailDownView.class);
    // Found, cast to ImageView, stored on the activity and kept in ivDownManagerView so its
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_downManager, "field 'ivDownManager' and method 'onClick'");
    target.ivDownManager = Utils.castView(view, R.id.iv_downManager, "field 'ivDownManager'", ImageView.class);
    ivDownManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gotoMsg, "field 'ivGotoMsg' and method 'onClick'");
    target.ivGotoMsg = Utils.castView(view, R.id.iv_gotoMsg, "field 'ivGotoMsg'", ImageView.class);
    ivGotoMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last lookup; by this point every field this class clears in unbind has been assigned.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    GameDetailV2Activity target = this.target;
    // A second call fails here because the first one set target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound. This removes the activity's references to
    // views from the released layout.
    target.ivGameImg = null;
    target.tvGameName = null;
    target.llSizeType = null;
    target.tvGameStatus = null;
    target.ivPay = null;
    target.llHeadView = null;
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.toolbar = null;
    target.tablayout = null;
    target.viewpager = null;
    target.tvGameSize = null;
    target.gameTagView = null;
    target.loadview = null;
    target.gameDetailDownView = null;
    target.ivDownManager = null;
    target.ivGotoMsg = null;
    target.appBarLayout = null;

    // Each listener is detached before its view reference is dropped, so no view keeps a path back
    // to the activity.
    ivPayView.setOnClickListener(null);
    ivPayView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    ivDownManagerView.setOnClickListener(null);
    ivDownManagerView = null;
    ivGotoMsgView.setOnClickListener(null);
    ivGotoMsgView = null;
  }
}
