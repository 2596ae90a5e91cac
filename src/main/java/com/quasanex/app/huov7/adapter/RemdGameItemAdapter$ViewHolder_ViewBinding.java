/*
 * Binds the child views of one RemdGameItemAdapter.ViewHolder and later releases them. The
 * constructor looks up seven views by resource id in the inflated row and stores each in the
 * holder's matching field, cast to that field's type. The holder must be bound before it is used,
 * and unbind can be called only once.
 */
package com.quasanex.app.huov7.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RemdGameItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RemdGameItemAdapter.ViewHolder target;

  public RemdGameItemAdapter$ViewHolder_ViewBinding(RemdGameItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error ButterKnife raises if the id is missing from the
    // layout or the view has another type.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTagMark = Utils.findRequiredViewAsType(source, R.id.tv_tag_mark, "field 'tvTagMark'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RemdGameItemAdapter.ViewHolder target = this.target;
    // The target is set to null when unbinding, so a second unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvName = null;
    target.tvTagMark = null;
    target.tvDiscount = null;
    target.tvSize = null;
    target.tvType = null;
    target.llInfo = null;
  }
}
