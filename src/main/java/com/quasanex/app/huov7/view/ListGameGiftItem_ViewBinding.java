/*
 * Looks up the required v_line view in a ListGameGiftItem's hierarchy and stores it in vLine;
 * unbind drops the reference and can be called only once.
 */
package com.quasanex.app.huov7.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ListGameGiftItem_ViewBinding implements Unbinder {
  private ListGameGiftItem target;

  public ListGameGiftItem_ViewBinding(ListGameGiftItem target) {
    this(target, target);
  }

  public ListGameGiftItem_ViewBinding(ListGameGiftItem target, View source) {
    this.target = target;

    // Any View type is accepted here, so no cast is checked.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    ListGameGiftItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLine = null;
  }
}
