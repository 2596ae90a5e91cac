/*
 * ButterKnife binding for the game row view RebateListGameItem: the constructor assigns fifteen of
 * its view fields by id, and unbind sets them back to null. Because the row is itself a View, it
 * can serve as both the binding target and the root searched for the ids.
 */
package com.quasanex.app.huov7.rebate.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RebateListGameItem_ViewBinding implements Unbinder {
  private RebateListGameItem target;

  /**
   * Used when the item binds itself: the item is also the view tree searched for the ids.
   */
  public RebateListGameItem_ViewBinding(RebateListGameItem target) {
    this(target, target);
  }

  public RebateListGameItem_ViewBinding(RebateListGameItem target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of a different type, raises an exception
    // naming the field, so the layout and the field types must change together.
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvRebateMoney = Utils.findRequiredViewAsType(source, R.id.tv_rebate_money, "field 'tvRebateMoney'", TextView.class);
    target.tvOneWord = Utils.findRequiredViewAsType(source, R.id.tv_one_word, "field 'tvOneWord'", TextView.class);
    target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    target.llRebateMoney = Utils.findRequiredViewAsType(source, R.id.ll_rebate_money, "field 'llRebateMoney'", LinearLayout.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // gameTagView is a RebateGameTagView from this package, so its element in the layout must be
    // of that type.
    target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", RebateGameTagView.class);
    target.tvTagMark = Utils.findRequiredViewAsType(source, R.id.tv_tag_mark, "field 'tvTagMark'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RebateListGameItem target = this.target;
    // Guards against a second unbind; the first one drops the target reference, so a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the views; the item must not use them after unbind.
    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvType = null;
    target.tvSize = null;
    target.tvDiscount = null;
    target.tvRebateMoney = null;
    target.tvOneWord = null;
    target.llRank = null;
    target.llRebateMoney = null;
    target.tvRank = null;
    target.gameTagView = null;
    target.tvTagMark = null;
    target.tvEnter = null;
    target.tvRebate = null;
    target.llInfo = null;
  }
}
