/*
 * Binds the four views of one share-record row to the fields of a
 * ShareRecordRcyAadapter.ViewHolder and clears them again. The constructor looks up each id under
 * the given row view and fails if a view is missing or has the wrong type. unbind nulls the fields
 * and may run only once.
 */
package com.quasanex.app.huov7.share.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class ShareRecordRcyAadapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareRecordRcyAadapter.ViewHolder target;

  public ShareRecordRcyAadapter$ViewHolder_ViewBinding(ShareRecordRcyAadapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_share_record_portrait, "field 'ivPortrait'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    ShareRecordRcyAadapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvFriendName = null;
    target.tvGameName = null;
    target.ivPortrait = null;
  }
}
