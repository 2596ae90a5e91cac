/*
 * Connects CoinIncomeDetailActivity's annotated fields to its views and the back arrow's clicks to
 * onClick, then undoes both in unbind. Each lookup throws if the id is absent or the view has the
 * wrong type, and the message names the field or method. The one-argument constructor searches the
 * window's decor view, so it must run after setContentView. unbind clears the fields, removes the
 * listener and throws on a second call.
 */
package com.quasanex.app.huov7.share.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.LoadStatusView;

public class CoinIncomeDetailActivity_ViewBinding implements Unbinder {
  private CoinIncomeDetailActivity target;

  /**
   * Holds the clickable arrow so unbind can remove its listener after the target's fields have
   * been cleared.
   */
  private View ivTitleLeftView;

  public CoinIncomeDetailActivity_ViewBinding(CoinIncomeDetailActivity target) {
    // Searches the whole window, so the layout must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CoinIncomeDetailActivity_ViewBinding(final CoinIncomeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView and then castView, rather than one typed lookup, because the plain
    // View is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that come in before the first one is
    // handled, so a quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the activity captured by the constructor, which is why target is final there.
        target.onClick(v);
      }
    });
    // Resolved through com.xiangyou407.huosuapp.R to match the field's annotation. All other ids
    // use com.quasanex.app.huov7.R.
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
  }

  @Override
  public void unbind() {
    CoinIncomeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind hits the check above instead of nulling fields
    // again.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivTitleDown = null;
    target.huoSdkRlTitle = null;
    target.tvTime = null;
    target.tvFriendName = null;
    target.tvOrderId = null;
    target.tvGameName = null;
    target.tvMoney = null;
    target.tvPtb = null;
    target.loadview = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the view no
    // longer keeps it reachable.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
