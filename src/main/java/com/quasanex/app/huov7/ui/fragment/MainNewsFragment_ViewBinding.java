/*
 * Binds a MainNewsFragment to views in a given root: a TextView, an ImageView and a RelativeLayout
 * get debounced listeners that forward to the fragment's onClick(View), while another ImageView, a
 * SlidingTabLayout and an SViewPager are bound by type only. The three clickable views are kept in
 * view7f fields so that unbind, which also nulls the fragment's fields, can detach their
 * listeners; a second unbind throws.
 */
package com.quasanex.app.huov7.ui.fragment;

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

public class MainNewsFragment_ViewBinding implements Unbinder {
  private MainNewsFragment target;

  /**
   * Views with listeners, kept so unbind can remove them.
   */
  private View view7f0902ad;

  private View view7f090203;

  private View view7f09031e;

  public MainNewsFragment_ViewBinding(final MainNewsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.main_gameSearch, "field 'mainGameSearch' and method 'onClick'");
    target.mainGameSearch = Utils.castView(view, R.id.main_gameSearch, "field 'mainGameSearch'", TextView.class);
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tj_downManager, "field 'ivTjDownManager' and method 'onClick'");
    target.ivTjDownManager = Utils.castView(view, R.id.iv_tj_downManager, "field 'ivTjDownManager'", ImageView.class);
    view7f090203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivGotoMsg gets no listener here; rlGotoMsg is the clickable view bound next.
    target.ivGotoMsg = Utils.findRequiredViewAsType(source, R.id.iv_gotoMsg, "field 'ivGotoMsg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_goto_msg, "field 'rlGotoMsg' and method 'onClick'");
    target.rlGotoMsg = Utils.castView(view, R.id.rl_goto_msg, "field 'rlGotoMsg'", RelativeLayout.class);
    view7f09031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab layout and the pager are bound by type only; this class does not link them.
    target.tabMainGame = Utils.findRequiredViewAsType(source, R.id.tab_main_game, "field 'tabMainGame'", SlidingTabLayout.class);
    target.vpMainNews = Utils.findRequiredViewAsType(source, R.id.vp_main_news, "field 'vpMainNews'", SViewPager.class);
  }

  @Override
  public void unbind() {
    MainNewsFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainGameSearch = null;
    target.ivTjDownManager = null;
    target.ivGotoMsg = null;
    target.rlGotoMsg = null;
    target.tabMainGame = null;
    target.vpMainNews = null;

    // Listeners are removed before the fields are dropped, because they capture the fragment.
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f090203.setOnClickListener(null);
    view7f090203 = null;
    view7f09031e.setOnClickListener(null);
    view7f09031e = null;
  }
}
