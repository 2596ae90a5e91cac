/*
 * Finds each bound view of a RebateListGameItem_Apply by id and stores it in the row's fields,
 * then clears those fields again on unbind. As an Unbinder, it allows unbind to run only once.
 */
package com.quasanex.app.huov7.rebate.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RebateListGameItem_Apply_ViewBinding implements Unbinder {
  private RebateListGameItem_Apply target;

  public RebateListGameItem_Apply_ViewBinding(RebateListGameItem_Apply target) {
    // The row is a FrameLayout holding its own inflated layout, so it serves as the view to
    // search.
    this(target, target);
  }

  public RebateListGameItem_Apply_ViewBinding(RebateListGameItem_Apply target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or of another type; the quoted field
    // name goes into that message.
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", RebateGameTagView.class);
    target.tvRebateMoney = Utils.findRequiredViewAsType(source, R.id.tv_rebate_money, "field 'tvRebateMoney'", TextView.class);
    target.llRebateMoney = Utils.findRequiredViewAsType(source, R.id.ll_rebate_money, "field 'llRebateMoney'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.tvTagMark = Utils.findRequiredViewAsType(source, R.id.tv_tag_mark, "field 'tvTagMark'", TextView.class);
  }

  @Override
  public void unbind() {
    RebateListGameItem_Apply target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameImg = null;
    target.tvGameName = null;
    target.gameTagView = null;
    target.tvRebateMoney = null;
    target.llRebateMoney = null;
    target.tvRebate = null;
    target.tvEnter = null;
    target.tvTagMark = null;
  }
}
