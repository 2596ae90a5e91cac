/*
 * Connects two required child views of a NumberSwitchView to its onClick handler through
 * ButterKnife debouncing click listeners. It keeps references to both views so that unbind can
 * detach the listeners and clear the target once.
 */
package com.quasanex.app.huov7.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class NumberSwitchView_ViewBinding implements Unbinder {
  private NumberSwitchView target;

  private View tvWidgetNumberUp;

  private View tvWidgetNumberDown;

  /**
   * Uses the target view itself as the root to search for its children.
   */
  public NumberSwitchView_ViewBinding(NumberSwitchView target) {
    this(target, target);
  }

  public NumberSwitchView_ViewBinding(final NumberSwitchView target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id is found; the string describes the binding in that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_widget_number_up, "method 'onClick'");
    tvWidgetNumberUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_widget_number_down, "method 'onClick'");
    tvWidgetNumberDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    tvWidgetNumberUp.setOnClickListener(null);
    tvWidgetNumberUp = null;
    tvWidgetNumberDown.setOnClickListener(null);
    tvWidgetNumberDown = null;
  }
}
