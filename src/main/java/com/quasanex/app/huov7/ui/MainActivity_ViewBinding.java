/*
 * Binds MainActivity's view pager and bottom tab bar to views found under a root view, and sends
 * clicks on five tab rows to the activity's onClick. The constructor fills the activity's view
 * fields and keeps each clickable row so its listener can later be removed. unbind clears those
 * fields and listeners and may run once per binder.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * Clickable rows kept only so unbind can detach their listeners; the play row lives only here
   * because the activity has no field for it.
   */
  private View rlTabMainView;
  private View rlTabServerView;
  private View rlTabServiceView;
  private View rlTabMineView;
  private View rlTabPlayView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the view has a
    // different type; the string names the field in that error message.
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
    target.ivTabMain = Utils.findRequiredViewAsType(source, R.id.iv_tab_main, "field 'ivTabMain'", ImageView.class);
    target.tvTabMain = Utils.findRequiredViewAsType(source, R.id.tv_tab_main, "field 'tvTabMain'", TextView.class);
    // The row is looked up once as a plain View and then cast, so the same instance fills the
    // field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.rl_tab_main, "field 'rlTabMain' and method 'onClick'");
    target.rlTabMain = Utils.castView(view, R.id.rl_tab_main, "field 'rlTabMain'", RelativeLayout.class);
    rlTabMainView = view;
    // DebouncingOnClickListener ignores a click that arrives before its previous click has been
    // reset, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five rows call the same onClick, which has to tell the tabs apart by the clicked
        // view.
        target.onClick(v);
      }
    });
    target.ivTabServer = Utils.findRequiredViewAsType(source, R.id.iv_tab_server, "field 'ivTabServer'", ImageView.class);
    target.tvTabServer = Utils.findRequiredViewAsType(source, R.id.tv_tab_server, "field 'tvTabServer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_server, "field 'rlTabServer' and method 'onClick'");
    target.rlTabServer = Utils.castView(view, R.id.rl_tab_server, "field 'rlTabServer'", RelativeLayout.class);
    rlTabServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTabService = Utils.findRequiredViewAsType(source, R.id.iv_tab_service, "field 'ivTabService'", ImageView.class);
    target.tvTabService = Utils.findRequiredViewAsType(source, R.id.tv_tab_service, "field 'tvTabService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_service, "field 'rlTabService' and method 'onClick'");
    target.rlTabService = Utils.castView(view, R.id.rl_tab_service, "field 'rlTabService'", RelativeLayout.class);
    rlTabServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTabMine = Utils.findRequiredViewAsType(source, R.id.iv_tab_mine, "field 'ivTabMine'", ImageView.class);
    target.tvTabMine = Utils.findRequiredViewAsType(source, R.id.tv_tab_mine, "field 'tvTabMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_mine, "field 'rlTabMine' and method 'onClick'");
    target.rlTabMine = Utils.castView(view, R.id.rl_tab_mine, "field 'rlTabMine'", RelativeLayout.class);
    rlTabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTabPlay = Utils.findRequiredViewAsType(source, R.id.iv_tab_play, "field 'ivTabPlay'", ImageView.class);
    target.tvTabPlay = Utils.findRequiredViewAsType(source, R.id.tv_tab_play, "field 'tvTabPlay'", TextView.class);
    // Only a click handler is attached here; no activity field receives the play row.
    view = Utils.findRequiredView(source, R.id.rl_tab_play, "method 'onClick'");
    rlTabPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding its views after unbinding.
    target.mainVp = null;
    target.ivTabMain = null;
    target.tvTabMain = null;
    target.rlTabMain = null;
    target.ivTabServer = null;
    target.tvTabServer = null;
    target.rlTabServer = null;
    target.ivTabService = null;
    target.tvTabService = null;
    target.rlTabService = null;
    target.ivTabMine = null;
    target.tvTabMine = null;
    target.rlTabMine = null;
    target.ivTabPlay = null;
    target.tvTabPlay = null;

    // Each listener holds the activity as its target, so removing them stops the rows from keeping
    // the activity reachable.
    rlTabMainView.setOnClickListener(null);
    rlTabMainView = null;
    rlTabServerView.setOnClickListener(null);
    rlTabServerView = null;
    rlTabServiceView.setOnClickListener(null);
    rlTabServiceView = null;
    rlTabMineView.setOnClickListener(null);
    rlTabMineView = null;
    rlTabPlayView.setOnClickListener(null);
    rlTabPlayView = null;
  }
}
