/*
 * Connects the two view fields of SearchHotGameItemAdapter.ViewHolder to views in an inflated item
 * layout, and clears them again. The constructor looks up both views by id. unbind sets them back
 * to null, so it may run only once after construction.
 */
package com.quasanex.app.huov7.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class SearchHotGameItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchHotGameItemAdapter.ViewHolder target;

  public SearchHotGameItemAdapter$ViewHolder_ViewBinding(SearchHotGameItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The string
    // names the field in that error.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotGameItemAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvName = null;
  }
}
