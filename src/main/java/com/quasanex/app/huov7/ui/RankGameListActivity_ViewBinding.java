/*
 * Looks up the views of a RankGameListActivity's layout and stores them in the activity's fields,
 * sends clicks on the title-bar left image and right text to the activity's onClick, and undoes
 * both in unbind. Each lookup throws if the id is missing under the root view or the view has
 * another type, so the layout must contain every listed id. The two clickable views are also kept
 * here so that unbind can detach their listeners. unbind works once per binding, and a second call
 * throws.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

public class RankGameListActivity_ViewBinding implements Unbinder {
  private RankGameListActivity target;

  private View ivTitleLeftView;

  private View tvTitleRightView;

  @android.support.annotation.UiThread
  public RankGameListActivity_ViewBinding(RankGameListActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @android.support.annotation.UiThread
  public RankGameListActivity_ViewBinding(final RankGameListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when no view with this id exists.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // The debouncing listener passes the clicked view to target.onClick and drops a rapid repeat
    // click before it is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is read from a different package's R class than the other ids here.
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_kaifu, "field 'vp'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankGameListActivity target = this.target;
    // target is cleared right after this check, so only the first call proceeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivTitleDown = null;
    target.huoSdkRlTitle = null;
    target.tablayout = null;
    target.vp = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
