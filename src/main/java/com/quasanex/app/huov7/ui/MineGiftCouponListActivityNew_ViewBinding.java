/*
 * Binds the back icon and title text of a MineGiftCouponListActivityNew layout into the activity's
 * fields and forwards a click on the icon to the activity's onClick. Only the icon gets a
 * listener, so view7f090201 is the one view that unbind must detach. A second call to unbind
 * throws, because the first call sets target to null.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MineGiftCouponListActivityNew_ViewBinding implements Unbinder {
  private MineGiftCouponListActivityNew target;

  private View view7f090201;

  public MineGiftCouponListActivityNew_ViewBinding(MineGiftCouponListActivityNew target) {
    // Looks up views under the window's decor view, so the layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  public MineGiftCouponListActivityNew_ViewBinding(final MineGiftCouponListActivityNew target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
  }

  @Override
  public void unbind() {
    MineGiftCouponListActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;

    view7f090201.setOnClickListener(null);
    view7f090201 = null;
  }
}
