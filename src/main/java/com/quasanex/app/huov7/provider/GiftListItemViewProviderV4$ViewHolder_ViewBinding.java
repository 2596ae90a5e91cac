/*
 * Binds the four TextViews of a gift-list row holder from its inflated row view, and clears them
 * again on unbind. The constructor looks up each view by id and fails if the id is missing or the
 * view has a different type. unbind works once and throws on any later call.
 */
package com.quasanex.app.huov7.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GiftListItemViewProviderV4$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private GiftListItemViewProviderV4.ViewHolder target;

  @UiThread
  public GiftListItemViewProviderV4$ViewHolder_ViewBinding(GiftListItemViewProviderV4.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftGetCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_get_count, "field 'tvGiftGetCount'", TextView.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftListItemViewProviderV4.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's view fields are nulled; the holder object itself is left alone.
    target.tvGiftName = null;
    target.tvGiftGetCount = null;
    target.tvGiftContent = null;
    target.tvApply = null;
  }
}
