/*
 * Links MainTjFragment's fields and its onClick handler to the views of an inflated layout. The
 * constructor finds each required view and stores it in the fragment, then routes clicks on four
 * views to onClick through debouncing listeners. Unbind reverses both steps.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.view.MarqueeText;

public class MainTjFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MainTjFragment target;

  /**
   * Clicked views are kept here so that unbind can remove their listeners; gotoMsgView and
   * downManagerView have no field in the fragment.
   */
  private View mainGameSearchView;
  private View btnToTopView;
  private View gotoMsgView;
  private View downManagerView;

  public MainTjFragment_ViewBinding(MainTjFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when a view is missing from the layout, so a layout change without a
    // matching id fails at binding time.
    target.recyMainTj = Utils.findRequiredViewAsType(source, R.id.recy_main_tj, "field 'recyMainTj'", RecyclerView.class);
    target.srfMainTj = Utils.findRequiredViewAsType(source, R.id.srf_main_tj, "field 'srfMainTj'", SwipeRefreshLayout.class);
    target.ivGotoMsg = Utils.findRequiredViewAsType(source, R.id.iv_gotoMsg, "field 'ivGotoMsg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_gameSearch, "field 'mainGameSearch' and method 'onClick'");
    target.mainGameSearch = Utils.castView(view, R.id.main_gameSearch, "field 'mainGameSearch'", TextView.class);
    mainGameSearchView = view;
    // A debouncing listener drops rapid repeat clicks before forwarding the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_top, "field 'btnToTop' and method 'onClick'");
    target.btnToTop = Utils.castView(view, R.id.btn_to_top, "field 'btnToTop'", Button.class);
    btnToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.marqueeText = Utils.findRequiredViewAsType(source, R.id.marquee_text, "field 'marqueeText'", MarqueeText.class);
    target.rl_marquee_text = Utils.findRequiredViewAsType(source, R.id.rl_marquee_text, "field 'rl_marquee_text'", RelativeLayout.class);
    // This view is only clicked, not stored in the fragment, so only the method is named in the
    // error text.
    view = Utils.findRequiredView(source, R.id.rl_goto_msg, "method 'onClick'");
    gotoMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tj_downManager, "method 'onClick'");
    downManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainTjFragment target = this.target;
    // Calling unbind twice throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyMainTj = null;
    target.srfMainTj = null;
    target.ivGotoMsg = null;
    target.mainGameSearch = null;
    target.btnToTop = null;
    target.marqueeText = null;
    target.rl_marquee_text = null;

    // Listeners are removed as well, so the views no longer call into the fragment after
    // unbinding.
    mainGameSearchView.setOnClickListener(null);
    mainGameSearchView = null;
    btnToTopView.setOnClickListener(null);
    btnToTopView = null;
    gotoMsgView.setOnClickListener(null);
    gotoMsgView = null;
    downManagerView.setOnClickListener(null);
    downManagerView = null;
  }
}
