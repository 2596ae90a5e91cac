/*
 * Connects DealFragment's layout to its view fields, and sends clicks on iv_float, iv_search,
 * tv_login and tv_jiaoyixuzhi to the fragment's actionClick. The constructor finds each required
 * view by id inside the given root and casts it to its field's type. Three ids are bound only for
 * clicks and get no field on the fragment; this class keeps those views only so unbind can detach
 * their listeners. unbind undoes both kinds of binding. It works once; after that target is null
 * and a second call throws.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class DealFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private DealFragment target;

  /**
   * This field and the three below hold the clickable views only so that unbind can clear their
   * listeners.
   */
  private View ivFloatView;

  private View ivSearchView;

  private View tvLoginView;

  private View tvJiaoyixuzhiView;

  /**
   * There is no one-argument constructor, so the caller must supply the root view to search. A
   * missing id or a view of another type makes findRequiredView or castView throw, with the quoted
   * field or method in the message.
   */
  public DealFragment_ViewBinding(final DealFragment target, View source) {
    this.target = target;

    View view;
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_my_top, "field 'llTop'", LinearLayout.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBindMobile = Utils.findRequiredViewAsType(source, R.id.tv_bindMobile, "field 'tvBindMobile'", TextView.class);
    target.tv_favor = Utils.findRequiredViewAsType(source, R.id.tv_favor, "field 'tv_favor'", TextView.class);
    target.tvCountSaleOut = Utils.findRequiredViewAsType(source, R.id.tv_count_saleOut, "field 'tvCountSaleOut'", TextView.class);
    target.tvCountBuy = Utils.findRequiredViewAsType(source, R.id.tv_count_buy, "field 'tvCountBuy'", TextView.class);
    target.ivBindPhone = Utils.findRequiredViewAsType(source, R.id.iv_bind, "field 'ivBindPhone'", ImageView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_selling, "field 'llCollect'", LinearLayout.class);
    target.llSellout = Utils.findRequiredViewAsType(source, R.id.ll_sellout, "field 'llSellout'", LinearLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    // iv_float is both a field and a click target, so it is found once, cast for the field, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_float, "field 'ivFloat' and method 'actionClick'");
    target.ivFloat = Utils.castView(view, R.id.iv_float, "field 'ivFloat'", ImageView.class);
    ivFloatView = view;
    // Butterknife's DebouncingOnClickListener drops clicks that arrive before the current one has
    // been handled, so a quick double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
    // Only the click is bound here; DealFragment has no field for iv_search, and the same holds
    // for tv_login and tv_jiaoyixuzhi below.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'actionClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'actionClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiaoyixuzhi, "method 'actionClick'");
    tvJiaoyixuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
  }

  /**
   * Clears all sixteen view fields, then detaches the four listeners, which hold the fragment
   * through target.
   */
  @Override
  public void unbind() {
    DealFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.swrefresh = null;
    target.recyclerView = null;
    target.ll_top = null;
    target.llLogin = null;
    target.llUserInfo = null;
    target.tvName = null;
    target.tvBindMobile = null;
    target.tv_favor = null;
    target.tvCountSaleOut = null;
    target.tvCountBuy = null;
    target.ivBindPhone = null;
    target.llCollect = null;
    target.llSellout = null;
    target.llBuy = null;
    target.ivFloat = null;

    ivFloatView.setOnClickListener(null);
    ivFloatView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvJiaoyixuzhiView.setOnClickListener(null);
    tvJiaoyixuzhiView = null;
  }
}
