/*
 * Binds MainTjViewPagerView's four tab text views, its view pager and its root layout from a
 * source view using Butter Knife, and sends clicks on the four text views to target.onClick. The
 * constructor finds each id, casts it to the field's type and stores it on the target. It also
 * keeps the four clickable views in its own fields, so that unbind can detach their listeners
 * later. unbind clears the target's fields and those listeners, and a second call throws.
 */
package com.quasanex.app.huov7.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.viewpager.SViewPager;

public class MainTjViewPagerView_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and its null check uses that to reject a repeated call.
   */
  private MainTjViewPagerView target;

  private View tvTab1View;
  private View tvTab2View;
  private View tvTab3View;
  private View tvMoreView;

  /**
   * Uses the target itself as the tree to search, so the target must already contain every bound
   * id.
   */
  public MainTjViewPagerView_ViewBinding(MainTjViewPagerView target) {
    this(target, target);
  }

  public MainTjViewPagerView_ViewBinding(final MainTjViewPagerView target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if tv_tab_1 is missing, and
    // castView throws the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_tab_1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab_1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    // All four listeners call the same target.onClick, so the view passed in is the only way to
    // tell which tab was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab_2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_3, "field 'tvTab3' and method 'onClick'");
    target.tvTab3 = Utils.castView(view, R.id.tv_tab_3, "field 'tvTab3'", TextView.class);
    tvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpList = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpList'", SViewPager.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainTjViewPagerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvMore = null;
    target.vpList = null;
    target.llRoot = null;

    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
