/*
 * Fills the eight view fields of PlayItemViewProvider.ViewHolder from a row view and clears them
 * again. Each lookup names its field, so a missing or wrongly typed view fails with that name.
 * unbind nulls the holder reference before the fields, so a second call throws instead of
 * repeating the work.
 */
package com.quasanex.app.huov8.provider;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class PlayItemViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private PlayItemViewProvider.ViewHolder target;

  public PlayItemViewProvider$ViewHolder_ViewBinding(PlayItemViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // The icon is looked up as RoundedImageView to match the holder field, so the layout must use
    // that class for iv_icon.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayItemViewProvider.ViewHolder target = this.target;
    // Clearing target first marks this binding as spent, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvGameName = null;
    target.tvServer = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvType = null;
    target.tvJoin = null;
    target.tvDesc = null;
  }
}
