/*
 * Binds the three views of GameRankFragment by id from the given root view. Any view that is
 * missing or of the wrong type makes the lookup throw. unbind sets these fields back to null and
 * drops the fragment reference.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

public class GameRankFragment_ViewBinding implements Unbinder {
  private GameRankFragment target;

  public GameRankFragment_ViewBinding(GameRankFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.vpMainGame = Utils.findRequiredViewAsType(source, R.id.vp_main_game, "field 'vpMainGame'", SViewPager.class);
    target.tabClassifyRecy = Utils.findRequiredViewAsType(source, R.id.tab_classify_recy, "field 'tabClassifyRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GameRankFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpMainGame = null;
    target.tabClassifyRecy = null;
  }
}
