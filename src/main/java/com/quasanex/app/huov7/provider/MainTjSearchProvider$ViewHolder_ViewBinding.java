/*
 * Binds the five views of the search header holder from its inflated layout by id, and releases
 * them on unbind. Each lookup fails if the id is missing or the view has a different type. unbind
 * nulls the holder reference, so a second call throws instead of running again.
 */
package com.quasanex.app.huov7.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainTjSearchProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it is null after unbind, which marks the bindings as cleared.
   */
  private MainTjSearchProvider.ViewHolder target;

  @UiThread
  public MainTjSearchProvider$ViewHolder_ViewBinding(MainTjSearchProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGotoMsg = Utils.findRequiredViewAsType(source, R.id.iv_gotoMsg, "field 'ivGotoMsg'", ImageView.class);
    target.rlGotoMsg = Utils.findRequiredViewAsType(source, R.id.rl_goto_msg, "field 'rlGotoMsg'", RelativeLayout.class);
    target.mainGameSearch = Utils.findRequiredViewAsType(source, R.id.main_gameSearch, "field 'mainGameSearch'", TextView.class);
    target.ivTjDownManager = Utils.findRequiredViewAsType(source, R.id.iv_tj_downManager, "field 'ivTjDownManager'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainTjSearchProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's view fields are reset; views that no longer exist are not touched.
    target.ivGotoMsg = null;
    target.rlGotoMsg = null;
    target.mainGameSearch = null;
    target.ivTjDownManager = null;
    target.llSearch = null;
  }
}
