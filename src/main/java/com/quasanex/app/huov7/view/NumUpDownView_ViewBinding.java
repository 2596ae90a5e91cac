/*
 * Binds NumUpDownView's decrease button, number field and increase button from the source view
 * using Butter Knife, and sends clicks on the two buttons to target.onClick. The buttons are also
 * kept here, so that unbind can remove their listeners after nulling all three target fields.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.quasanex.app.huov7.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class NumUpDownView_ViewBinding implements Unbinder {
  private NumUpDownView target;

  private View tvWidgetNumberDownView;
  private View tvWidgetNumberUpView;

  public NumUpDownView_ViewBinding(NumUpDownView target) {
    this(target, target);
  }

  public NumUpDownView_ViewBinding(final NumUpDownView target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if tv_widget_number_down is missing, and castView throws the
    // same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_widget_number_down, "field 'tvWidgetNumberDown' and method 'onClick'");
    target.tvWidgetNumberDown = Utils.castView(view, R.id.tv_widget_number_down, "field 'tvWidgetNumberDown'", TextView.class);
    tvWidgetNumberDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The number field gets no listener, so only the two buttons reach onClick.
    target.etWidgetNumber = Utils.findRequiredViewAsType(source, R.id.et_widget_number, "field 'etWidgetNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_widget_number_up, "field 'tvWidgetNumberUp' and method 'onClick'");
    target.tvWidgetNumberUp = Utils.castView(view, R.id.tv_widget_number_up, "field 'tvWidgetNumberUp'", TextView.class);
    tvWidgetNumberUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NumUpDownView target = this.target;
    // A second call is rejected before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWidgetNumberDown = null;
    target.etWidgetNumber = null;
    target.tvWidgetNumberUp = null;

    // Listener removal uses this binding's own copies, because the target's fields were already
    // nulled above.
    tvWidgetNumberDownView.setOnClickListener(null);
    tvWidgetNumberDownView = null;
    tvWidgetNumberUpView.setOnClickListener(null);
    tvWidgetNumberUpView = null;
  }
}
