/*
 * Binds RecGameItemView to its layout for ButterKnife. The constructor looks up the four display
 * views by id and stores them in the target's fields, then routes clicks on game_list_item to
 * target.onClick. unbind clears those fields and the click listener.
 */
package com.quasanex.app.huov7.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RecGameItemView_ViewBinding implements Unbinder {
  private RecGameItemView target;

  private View gameListItemView;

  public RecGameItemView_ViewBinding(RecGameItemView target) {
    // The view itself is the root for the lookups, which matches ButterKnife.bind(this) in initUI.
    this(target, target);
  }

  public RecGameItemView_ViewBinding(final RecGameItemView target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws, and the quoted field name appears in the
    // error message.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
    target.tvGameSize = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.game_list_item, "method 'onClick'");
    gameListItemView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens the detail screen only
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
    RecGameItemView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvName = null;
    target.tvGameType = null;
    target.tvGameSize = null;

    // Removing the listener drops the anonymous class's hold on the target view.
    gameListItemView.setOnClickListener(null);
    gameListItemView = null;
  }
}
