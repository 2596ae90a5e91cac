/*
 * Binds the views of a GameDetailDownView layout into the target's fields and routes clicks on the
 * download progress bar, share text and comment text to the target's onClick. The constructor
 * looks up each view by id and fails if a required view is missing or has the wrong type. It also
 * keeps the three clickable views so that unbind can detach their listeners later. unbind clears
 * the target's fields and those listeners, and may run only once.
 */
package com.quasanex.app.huov7.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GameDetailDownView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null means the bindings are already released.
   */
  private GameDetailDownView target;

  private View pbDownView;

  private View tvShareView;

  private View tvCommentView;

  public GameDetailDownView_ViewBinding(GameDetailDownView view) {
    // Uses the target itself as the root when searching for child views.
    this(view, view);
  }

  public GameDetailDownView_ViewBinding(final GameDetailDownView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pb_down, "field 'pbDown' and method 'onClick'");
    target.pbDown = Utils.castView(view, R.id.pb_down, "field 'pbDown'", ProgressBar.class);
    pbDownView = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDownStatus = Utils.findRequiredViewAsType(source, R.id.tv_down_status, "field 'tvDownStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rlDownload'", RelativeLayout.class);
    target.etInputComment = Utils.findRequiredViewAsType(source, R.id.et_input_comment, "field 'etInputComment'", EditText.class);
  }

  @Override
  public void unbind() {
    GameDetailDownView target = this.target;
    // A second call throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbDown = null;
    target.tvDownStatus = null;
    target.tvShare = null;
    target.tvComment = null;
    target.rlDownload = null;
    target.etInputComment = null;

    // Detaching the listeners drops the anonymous classes' references to the old target.
    pbDownView.setOnClickListener(null);
    pbDownView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
