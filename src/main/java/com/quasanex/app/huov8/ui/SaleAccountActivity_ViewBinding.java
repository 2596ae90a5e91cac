/*
 * Binds the views of a SaleAccountActivity layout to the activity's fields through ButterKnife. It
 * also sends clicks on the re-choice text and on the title-left icon to actionClick, passing the
 * clicked view. The constructor looks up every view at once and throws if one is missing or has
 * the wrong type. It keeps the two clickable views so that unbind can detach their listeners.
 * Unbind clears the fields and listeners and may run only once.
 */
package com.quasanex.app.huov8.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xiangyou407.huosuapp.R;

public class SaleAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to reject a second call.
   */
  private SaleAccountActivity target;

  private View view7f0904c8;

  private View view7f090201;

  public SaleAccountActivity_ViewBinding(SaleAccountActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SaleAccountActivity_ViewBinding(final SaleAccountActivity target, View source) {
    this.target = target;

    View view;
    // The title id resolves against com.xiangyou407.huosuapp.R and the other ids against
    // com.quasanex.app.huov7.R. All of them must still be found in the one layout.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.tv_re_choice, "field 'tvReChoice' and method 'actionClick'");
    target.tvReChoice = Utils.castView(view, com.quasanex.app.huov7.R.id.tv_re_choice, "field 'tvReChoice'", TextView.class);
    view7f0904c8 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one tap leads to one
    // actionClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
    target.rvSaleAccount = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.rv_sale_account, "field 'rvSaleAccount'", RecyclerView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.quasanex.app.huov7.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, com.quasanex.app.huov7.R.id.iv_titleLeft, "method 'actionClick'");
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first so the field can be nulled before the views are
    // released.
    SaleAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivIcon = null;
    target.tvGameName = null;
    target.tvReChoice = null;
    target.rvSaleAccount = null;
    target.tvDesc = null;

    // Both listeners are removed so the views stop holding the anonymous listeners, which capture
    // the activity.
    view7f0904c8.setOnClickListener(null);
    view7f0904c8 = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
  }
}
