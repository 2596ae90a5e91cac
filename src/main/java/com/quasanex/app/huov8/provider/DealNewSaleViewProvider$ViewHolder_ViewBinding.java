/*
 * Binds the single tvChangeType field of DealNewSaleViewProvider.ViewHolder to the tv_change_type
 * child, failing with the field name if that child is absent or not a TextView. unbind clears the
 * field and throws on a second call because target is already null.
 */
package com.quasanex.app.huov8.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class DealNewSaleViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private DealNewSaleViewProvider.ViewHolder target;

  @UiThread
  public DealNewSaleViewProvider$ViewHolder_ViewBinding(DealNewSaleViewProvider.ViewHolder target, View source) {
    this.target = target;

    target.tvChangeType = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealNewSaleViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangeType = null;
  }
}
