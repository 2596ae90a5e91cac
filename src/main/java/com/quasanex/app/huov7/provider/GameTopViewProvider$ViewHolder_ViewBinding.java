/*
 * Looks up the nine views of a top-games holder by resource id, checks each is the expected type,
 * and stores it in the holder's field; unbind sets those fields back to null. The constructor does
 * all the binding at once, and unbind can succeed only once per binding because it drops the
 * target reference on its first call.
 */
package com.quasanex.app.huov7.provider;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class GameTopViewProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private GameTopViewProvider.ViewHolder target;

  @UiThread
  public GameTopViewProvider$ViewHolder_ViewBinding(GameTopViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and throws if the view is absent or of another type;
    // the quoted field name appears in that error message.
    target.tvGame2 = Utils.findRequiredViewAsType(source, R.id.tv_game_2, "field 'tvGame2'", TextView.class);
    target.ivGame2 = Utils.findRequiredViewAsType(source, R.id.iv_game_2, "field 'ivGame2'", RoundedImageView.class);
    target.rlGame2 = Utils.findRequiredViewAsType(source, R.id.rl_game_2, "field 'rlGame2'", RelativeLayout.class);
    target.tvGame1 = Utils.findRequiredViewAsType(source, R.id.tv_game_1, "field 'tvGame1'", TextView.class);
    target.ivGame1 = Utils.findRequiredViewAsType(source, R.id.iv_game_1, "field 'ivGame1'", RoundedImageView.class);
    target.rlGame1 = Utils.findRequiredViewAsType(source, R.id.rl_game_1, "field 'rlGame1'", RelativeLayout.class);
    target.tvGame3 = Utils.findRequiredViewAsType(source, R.id.tv_game_3, "field 'tvGame3'", TextView.class);
    target.ivGame3 = Utils.findRequiredViewAsType(source, R.id.iv_game_3, "field 'ivGame3'", RoundedImageView.class);
    target.rlGame3 = Utils.findRequiredViewAsType(source, R.id.rl_game_3, "field 'rlGame3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTopViewProvider.ViewHolder target = this.target;
    // A second call finds null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from referencing the views once unbinding is done.
    target.tvGame2 = null;
    target.ivGame2 = null;
    target.rlGame2 = null;
    target.tvGame1 = null;
    target.ivGame1 = null;
    target.rlGame1 = null;
    target.tvGame3 = null;
    target.ivGame3 = null;
    target.rlGame3 = null;
  }
}
