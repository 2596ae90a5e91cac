/*
 * Binds ScoreRankActivity's layout views into the activity's fields and routes clicks on the left
 * title icon, the right title text and the exchange button to the activity's single onClick
 * method. The constructor must run after the layout exists. unbind() must be called at most once,
 * to clear those fields and detach the three listeners.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ScoreRankActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind() nulls it, so a null value marks the bindings as already cleared.
   */
  private ScoreRankActivity target;

  /**
   * Kept so unbind() can detach the click listener attached to this view.
   */
  private View view7f090201;

  private View view7f09051c;

  private View view7f090095;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the whole activity
   * layout once its content view is set.
   */
  public ScoreRankActivity_ViewBinding(ScoreRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreRankActivity_ViewBinding(final ScoreRankActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is absent from the layout, naming both the field
    // and the method in the message.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    view7f090201 = view;
    // Each of the three clickable views forwards to the same target.onClick(v), so that method
    // must tell them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    view7f09051c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onClick'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
    target.tvMyRank = Utils.findRequiredViewAsType(source, R.id.tv_my_rank, "field 'tvMyRank'", TextView.class);
    target.activityScoreRank = Utils.findRequiredViewAsType(source, R.id.activity_score_rank, "field 'activityScoreRank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScoreRankActivity target = this.target;
    // A second unbind() fails fast here instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.recyclerView = null;
    target.btnExchange = null;
    target.swrefresh = null;
    target.tvMyScore = null;
    target.tvMyRank = null;
    target.activityScoreRank = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
  }
}
