/*
 * Butter Knife binder for MainFuliFragment. It assigns four views to the fragment's fields. It
 * also routes clicks on the search, download-manager and message views to the fragment's single
 * onClick. The clickable views are kept in fields so that unbind can detach their listeners and
 * release them along with the fragment fields.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainFuliFragment_ViewBinding implements Unbinder {
  private MainFuliFragment target;

  /**
   * Held only so unbind can remove the click listener. The same applies to the two fields below.
   */
  private View mainGameSearchView;
  private View ivTjDownManagerView;
  private View rlGotoMsgView;

  public MainFuliFragment_ViewBinding(final MainFuliFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.ivGotoMsg = Utils.findRequiredViewAsType(source, R.id.iv_gotoMsg, "field 'ivGotoMsg'", ImageView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    // One local variable is reused for each clickable view before it is stored in its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.main_gameSearch, "method 'onClick'");
    mainGameSearchView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps reach
    // onClick only once. onClick must branch on the view it receives, since all three views share
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tj_downManager, "method 'onClick'");
    ivTjDownManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goto_msg, "method 'onClick'");
    rlGotoMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainFuliFragment target = this.target;
    // After the first unbind the target is null, so a repeat call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swrefresh = null;
    target.ivGotoMsg = null;
    target.activityMain = null;

    // Removing the listeners stops the anonymous classes, which capture the fragment, from keeping
    // it reachable through the views.
    mainGameSearchView.setOnClickListener(null);
    mainGameSearchView = null;
    ivTjDownManagerView.setOnClickListener(null);
    ivTjDownManagerView = null;
    rlGotoMsgView.setOnClickListener(null);
    rlGotoMsgView = null;
  }
}
