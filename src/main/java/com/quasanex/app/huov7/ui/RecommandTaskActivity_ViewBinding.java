/*
 * Binds the views of a RecommandTaskActivity's layout to its fields and sends clicks from four
 * views to the activity's single onClick: the title-left image, the title-right text, the invite
 * button and the award-record button. onClick gets the clicked view itself, so it has to tell
 * these four apart by that view. Each clickable view is also kept in its own field here, so unbind
 * can remove its listener after the activity's fields are cleared. Every lookup throws on a
 * missing id or a wrong view type. unbind can succeed only once.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.AdImageView;

public class RecommandTaskActivity_ViewBinding implements Unbinder {
  private RecommandTaskActivity target;

  private View ivTitleLeftView;

  private View tvTitleRightView;

  private View btnInviteView;

  private View btnAwardRecordView;

  @android.support.annotation.UiThread
  public RecommandTaskActivity_ViewBinding(RecommandTaskActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @android.support.annotation.UiThread
  public RecommandTaskActivity_ViewBinding(final RecommandTaskActivity target, View source) {
    this.target = target;

    View view;
    // The same view is both stored in a field and wired to a click handler, which is why it is
    // fetched untyped first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // p0 is the clicked view, passed through unchanged so onClick can branch on which view was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityRecommandTask = Utils.findRequiredViewAsType(source, R.id.activity_recommand_task, "field 'activityRecommandTask'", LinearLayout.class);
    // The cast targets the app's own AdImageView, so the layout must declare that class for this
    // id or binding throws.
    target.ivTgytop = Utils.findRequiredViewAsType(source, R.id.iv_tgytop, "field 'ivTgytop'", AdImageView.class);
    target.tvRewardDesc = Utils.findRequiredViewAsType(source, R.id.tv_rewardDesc, "field 'tvRewardDesc'", TextView.class);
    target.tvRewardScore = Utils.findRequiredViewAsType(source, R.id.tv_rewardScore, "field 'tvRewardScore'", TextView.class);
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_inviteCount, "field 'tvInviteCount'", TextView.class);
    // The invite and award-record buttons follow the same pattern as the title views: look up,
    // cast, remember, then attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onClick'");
    target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", Button.class);
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_award_record, "field 'btnAwardRecord' and method 'onClick'");
    target.btnAwardRecord = Utils.castView(view, R.id.btn_award_record, "field 'btnAwardRecord'", Button.class);
    btnAwardRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInviteDesc = Utils.findRequiredViewAsType(source, R.id.tv_inviteDesc, "field 'tvInviteDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommandTaskActivity target = this.target;
    // Clearing target right after this check makes unbind single-use, so a second call throws
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.activityRecommandTask = null;
    target.ivTgytop = null;
    target.tvRewardDesc = null;
    target.tvRewardScore = null;
    target.tvInviteCount = null;
    target.btnInvite = null;
    target.btnAwardRecord = null;
    target.tvInviteDesc = null;

    // Each listener is removed before its reference is dropped, so the views no longer keep the
    // activity reachable through the anonymous listeners.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
    btnAwardRecordView.setOnClickListener(null);
    btnAwardRecordView = null;
  }
}
