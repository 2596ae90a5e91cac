/*
 * Wires ApplyRebateActivity's fields to the views of its layout and routes clicks on ten of them
 * to the activity's single onClick. Each field is found by id in the source view and cast to its
 * declared type. For clickable views, the view is also kept in a private field here so that unbind
 * can remove the listener later. Unbind nulls the activity's view fields, then detaches and drops
 * each stored listener view, and it may be called only once.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ApplyRebateActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings; unbind nulls it, which is how a repeated unbind is
   * detected.
   */
  private ApplyRebateActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the other fields here whose names
   * end in View serve the same purpose for their views.
   */
  private View ivTitleLeftView;

  private View llTimeView;

  private View llServerView;

  private View llRoleNameView;

  private View llRoleIdView;

  private View llOrderView;

  private View btnCommitView;

  private View ivServerArrayView;

  private View ivRolenameArrayView;

  private View tvIdExplainView;

  public ApplyRebateActivity_ViewBinding(ApplyRebateActivity target) {
    // With no source given, the search root is the window's decor view, so ids are looked up
    // across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRebateActivity_ViewBinding(final ApplyRebateActivity target, View source) {
    // Lookups run in the order below, and the first missing or mistyped view throws, leaving every
    // later field unset.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // ImageView; the message text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // The debouncing listener ignores clicks on any such view until a posted reset runs on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as the argument, so onClick has
        // to tell the views apart, for example by id.
        target.onClick(p0);
      }
    });
    // This id is taken from a different package's R class than the other lookups use; its value
    // must still match a TextView in this layout, or the lookup throws.
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etServer = Utils.findRequiredViewAsType(source, R.id.et_server, "field 'etServer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_server, "field 'llServer' and method 'onClick'");
    target.llServer = Utils.castView(view, R.id.ll_server, "field 'llServer'", LinearLayout.class);
    llServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRoleName = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'etRoleName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_role_name, "field 'llRoleName' and method 'onClick'");
    target.llRoleName = Utils.castView(view, R.id.ll_role_name, "field 'llRoleName'", LinearLayout.class);
    llRoleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRoleId = Utils.findRequiredViewAsType(source, R.id.et_role_id, "field 'etRoleId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_role_id, "field 'llRoleId' and method 'onClick'");
    target.llRoleId = Utils.castView(view, R.id.ll_role_id, "field 'llRoleId'", LinearLayout.class);
    llRoleIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onClick'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.activityGameList = Utils.findRequiredViewAsType(source, R.id.activity_game_list, "field 'activityGameList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_server_array, "field 'ivServerArray' and method 'onClick'");
    // The view with this id must be a TextView, or castView throws.
    target.ivServerArray = Utils.castView(view, R.id.iv_server_array, "field 'ivServerArray'", TextView.class);
    ivServerArrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rolename_array, "field 'ivRolenameArray' and method 'onClick'");
    target.ivRolenameArray = Utils.castView(view, R.id.iv_rolename_array, "field 'ivRolenameArray'", TextView.class);
    ivRolenameArrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
    target.tvTimeSplit = Utils.findRequiredViewAsType(source, R.id.tv_time_split, "field 'tvTimeSplit'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_id_explain, "field 'tvIdExplain' and method 'onClick'");
    target.tvIdExplain = Utils.castView(view, R.id.tv_id_explain, "field 'tvIdExplain'", TextView.class);
    tvIdExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyRebateActivity target = this.target;
    // A second unbind finds target already null and fails here rather than touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views once the layout is torn
    // down.
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivTitleDown = null;
    target.huoSdkRlTitle = null;
    target.tvTime = null;
    target.llTime = null;
    target.etServer = null;
    target.llServer = null;
    target.etRoleName = null;
    target.llRoleName = null;
    target.etRoleId = null;
    target.llRoleId = null;
    target.tvOrder = null;
    target.llOrder = null;
    target.tvMoney = null;
    target.btnCommit = null;
    target.tvHint = null;
    target.activityGameList = null;
    target.ivServerArray = null;
    target.ivRolenameArray = null;
    target.et_mark = null;
    target.tvTimeSplit = null;
    target.tvTimeEnd = null;
    target.tvIdExplain = null;

    // Each listener is removed before its holder field is cleared; the anonymous listener holds
    // the activity, so a listener left attached would keep the activity reachable from the view.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llServerView.setOnClickListener(null);
    llServerView = null;
    llRoleNameView.setOnClickListener(null);
    llRoleNameView = null;
    llRoleIdView.setOnClickListener(null);
    llRoleIdView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivServerArrayView.setOnClickListener(null);
    ivServerArrayView = null;
    ivRolenameArrayView.setOnClickListener(null);
    ivRolenameArrayView = null;
    tvIdExplainView.setOnClickListener(null);
    tvIdExplainView = null;
  }
}
