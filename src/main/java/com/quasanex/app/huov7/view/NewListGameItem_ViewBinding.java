/*
 * Binds NewListGameItem's rank, timeline, icon, name and one-line text views, plus its row layout,
 * from the source view. Clicks on the row layout go to target.onClick. unbind clears those fields
 * and detaches the row's listener, and throws if the binding was already cleared.
 */
package com.quasanex.app.huov7.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class NewListGameItem_ViewBinding implements Unbinder {
  private NewListGameItem target;

  /**
   * Kept so that unbind can still detach the listener after target.gameListItem has been set to
   * null.
   */
  private View gameListItemView;

  public NewListGameItem_ViewBinding(NewListGameItem target) {
    this(target, target);
  }

  public NewListGameItem_ViewBinding(final NewListGameItem target, View source) {
    this.target = target;

    View view;
    target.tvHotRank = Utils.findRequiredViewAsType(source, R.id.tv_hot_rank, "field 'tvHotRank'", TextView.class);
    target.llTimeLine = Utils.findRequiredViewAsType(source, R.id.ll_time_line, "field 'llTimeLine'", LinearLayout.class);
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvOneword = Utils.findRequiredViewAsType(source, R.id.tv_oneword, "field 'tvOneword'", TextView.class);
    // The row layout is the only clickable view bound here, so through this binding target.onClick
    // receives only game_list_item clicks.
    view = Utils.findRequiredView(source, R.id.game_list_item, "field 'gameListItem' and method 'onClick'");
    target.gameListItem = Utils.castView(view, R.id.game_list_item, "field 'gameListItem'", RelativeLayout.class);
    gameListItemView = view;
    // Butter Knife's debouncing listener ignores further clicks on any such listener until the
    // main thread has handled the first one. A quick double tap therefore opens the detail screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewListGameItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHotRank = null;
    target.llTimeLine = null;
    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvOneword = null;
    target.gameListItem = null;

    gameListItemView.setOnClickListener(null);
    gameListItemView = null;
  }
}
