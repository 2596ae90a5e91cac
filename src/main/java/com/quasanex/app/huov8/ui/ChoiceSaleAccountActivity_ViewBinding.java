/*
 * Connects ChoiceSaleAccountActivity's annotated fields and click methods to the views of its
 * layout. The constructor looks up each view by id, stores it in the activity's field, and sets
 * debounced click listeners that call confirm and leftClick. unbind reverses this: it nulls the
 * fields and detaches both listeners, and it works only once.
 */
package com.quasanex.app.huov8.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.view.photo.ZzImageBox;

public class ChoiceSaleAccountActivity_ViewBinding implements Unbinder {
  private ChoiceSaleAccountActivity target;

  /**
   * Keeps the two clicked views so unbind can remove their listeners.
   */
  private View view2131296403;

  private View view2131296769;

  public ChoiceSaleAccountActivity_ViewBinding(ChoiceSaleAccountActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceSaleAccountActivity_ViewBinding(final ChoiceSaleAccountActivity target,
      View source) {
    this.target = target;

    View view;
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.tvGameArea = Utils.findRequiredViewAsType(source, R.id.tv_game_area, "field 'tvGameArea'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The confirm button is both stored as a field and given a click listener, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'confirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.imagebox = Utils.findRequiredViewAsType(source, R.id.imagebox, "field 'imagebox'", ZzImageBox.class);
    // The back arrow only gets a listener; no field holds it.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'leftClick'");
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceSaleAccountActivity target = this.target;
    // A second call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQq = null;
    target.llQq = null;
    target.etTitle = null;
    target.etDescribe = null;
    target.tvGameArea = null;
    target.etPrice = null;
    target.tvTitleName = null;
    target.tvCount = null;
    target.btnConfirm = null;
    target.imagebox = null;

    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
  }
}
