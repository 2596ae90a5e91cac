/*
 * Connects UserChargeOrderListActivity's nine view fields to the layout under a root view. It
 * routes clicks on the back arrow and the OK button to the activity's onClick. The two clickable
 * views are kept in fields so that unbind can detach their listeners after it nulls the activity's
 * fields.
 */
package com.quasanex.app.huov7.rebate.ui;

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

public class UserChargeOrderListActivity_ViewBinding implements Unbinder {
  private UserChargeOrderListActivity target;

  /**
   * Holds the back-arrow view so unbind can remove its listener.
   */
  private View view7f090201;

  /**
   * Holds the OK button view for the same reason.
   */
  private View view7f09009c;

  public UserChargeOrderListActivity_ViewBinding(UserChargeOrderListActivity target) {
    // With no explicit root, the activity's window decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public UserChargeOrderListActivity_ViewBinding(final UserChargeOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    // The back arrow is looked up as a plain view, cast to ImageView, and given a debounced
    // listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    // The OK button is wired the same way. onClick tells the two views apart by id.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view7f09009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each required view that the layout lacks makes binding fail, including views that setupUI
    // hides.
    target.tvTotel = Utils.findRequiredViewAsType(source, R.id.tv_totel, "field 'tvTotel'", TextView.class);
  }

  @Override
  public void unbind() {
    UserChargeOrderListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivTitleDown = null;
    target.huoSdkRlTitle = null;
    target.recyclerView = null;
    target.swrefresh = null;
    target.btnOk = null;
    target.tvTotel = null;

    // Listeners are removed from the kept views so the views no longer hold the listeners that
    // refer to the activity.
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
  }
}
