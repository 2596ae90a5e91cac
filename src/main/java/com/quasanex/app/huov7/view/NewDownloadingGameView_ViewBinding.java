/*
 * Binds ten child views of NewDownloadingGameView from the source view using Butter Knife and
 * assigns them to the target's fields. Clicks on the delete icon and on the download-option layout
 * both go to target.onClick. Those two clickable views are also kept here, so that unbind can
 * remove their listeners after it clears the target's fields. A second unbind call throws.
 */
package com.quasanex.app.huov7.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class NewDownloadingGameView_ViewBinding implements Unbinder {
  /**
   * unbind nulls this, and its null check relies on that to reject a second call.
   */
  private NewDownloadingGameView target;

  private View ivDeleteView;
  private View llDownOptionView;

  public NewDownloadingGameView_ViewBinding(NewDownloadingGameView target) {
    this(target, target);
  }

  public NewDownloadingGameView_ViewBinding(final NewDownloadingGameView target, View source) {
    this.target = target;

    View view;
    // vLine is bound as a plain View, so no cast or type check is done for it.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvDownSize = Utils.findRequiredViewAsType(source, R.id.tv_down_size, "field 'tvDownSize'", TextView.class);
    target.tvDownSpeed = Utils.findRequiredViewAsType(source, R.id.tv_down_speed, "field 'tvDownSpeed'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Uses findRequiredView followed by castView rather than findRequiredViewAsType, because the
    // same view found here also receives the click listener below.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDownStatus = Utils.findRequiredViewAsType(source, R.id.iv_down_status, "field 'ivDownStatus'", ImageView.class);
    target.tvDownStatus = Utils.findRequiredViewAsType(source, R.id.tv_down_status, "field 'tvDownStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_down_option, "field 'llDownOption' and method 'onClick'");
    target.llDownOption = Utils.castView(view, R.id.ll_down_option, "field 'llDownOption'", LinearLayout.class);
    llDownOptionView = view;
    // Shares target.onClick with the delete icon, and the view passed in tells the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    NewDownloadingGameView target = this.target;
    // A repeated unbind is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLine = null;
    target.tvGameName = null;
    target.tvDownSize = null;
    target.tvDownSpeed = null;
    target.progressBar = null;
    target.ivDelete = null;
    target.ivDownStatus = null;
    target.tvDownStatus = null;
    target.llDownOption = null;
    target.ivGameImg = null;

    // Uses this binding's own references, which are still set even though the target's fields were
    // just nulled.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    llDownOptionView.setOnClickListener(null);
    llDownOptionView = null;
  }
}
