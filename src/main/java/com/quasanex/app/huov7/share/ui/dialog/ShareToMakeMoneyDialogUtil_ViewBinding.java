/*
 * Connects the views of an inflated dialog_share_option_make_money layout to a
 * ShareToMakeMoneyDialogUtil and routes clicks back to it. The constructor looks up each id in
 * source, stores the typed views in the target's package-visible fields and gives seven of them a
 * DebouncingOnClickListener that calls target.onClick; unbind reverses both steps. The extra view
 * fields exist so unbind can detach those listeners.
 */
package com.quasanex.app.huov7.share.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ShareToMakeMoneyDialogUtil_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ShareToMakeMoneyDialogUtil target;

  private View viewWx;
  private View viewWxCircle;
  private View viewWeibo;
  private View viewQq;
  private View viewQzone;
  private View viewCopy;
  private View viewLayoutSpace;

  /**
   * Every lookup is required: an id missing from source makes ButterKnife's Utils throw with the
   * field or method description in the message, so the layout must contain all ten ids.
   */
  public ShareToMakeMoneyDialogUtil_ViewBinding(ShareToMakeMoneyDialogUtil target, View source) {
    this.target = target;

    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    View view;
    // One view serves both the field and the click handler, hence the combined description and the
    // separate castView to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onClick'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    viewWx = view;
    // DebouncingOnClickListener drops further clicks until the first one has been processed, so a
    // fast double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_circle, "field 'llWxCircle' and method 'onClick'");
    target.llWxCircle = Utils.castView(view, R.id.ll_wx_circle, "field 'llWxCircle'", LinearLayout.class);
    viewWxCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weibo, "field 'llWeibo' and method 'onClick'");
    target.llWeibo = Utils.castView(view, R.id.ll_weibo, "field 'llWeibo'", LinearLayout.class);
    viewWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onClick'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qzone, "field 'llQzone' and method 'onClick'");
    target.llQzone = Utils.castView(view, R.id.ll_qzone, "field 'llQzone'", LinearLayout.class);
    viewQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy, "field 'llCopy' and method 'onClick'");
    target.llCopy = Utils.castView(view, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.llFaceToFaceShare = Utils.findRequiredViewAsType(source, R.id.ll_face_to_face_share, "field 'llFaceToFaceShare'", LinearLayout.class);
    // layout_space is bound to onClick only and has no field on the target.
    view = Utils.findRequiredView(source, R.id.layout_space, "method 'onClick'");
    viewLayoutSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareToMakeMoneyDialogUtil target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields drops its references to this layout's views.
    target.ivCode = null;
    target.llWx = null;
    target.llWxCircle = null;
    target.llWeibo = null;
    target.llQq = null;
    target.llQzone = null;
    target.llCopy = null;
    target.tvInfo = null;
    target.llFaceToFaceShare = null;

    // Listeners are removed so the views no longer lead back to the target.
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewWxCircle.setOnClickListener(null);
    viewWxCircle = null;
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewQzone.setOnClickListener(null);
    viewQzone = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewLayoutSpace.setOnClickListener(null);
    viewLayoutSpace = null;
  }
}
