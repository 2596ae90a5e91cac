/*
 * Binds the title bar, submit button, feedback layout and the two feedback input fields of a
 * FeedBackActivity to the activity's fields. Clicks on the title-left image, the title-right text
 * and the submit button all go to the activity's single onClick method. The constructor looks up
 * and type-checks every view, failing on the first one that is missing. unbind must be called
 * exactly once. It nulls the activity's fields and then uses the binding's saved view references
 * to remove the three listeners.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private FeedBackActivity target;

  private View ivTitleLeftView;

  private View tvTitleRightView;

  /**
   * Saved so that unbind can detach the submit listener after target.btnSubmit has been nulled.
   */
  private View btnSubmitView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the decor view of the activity's window as the search root. This requires the layout to
    // be inflated before the binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the id is absent. castView
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled.
    // Since three views share target.onClick, it must switch on the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button is wired like the title views. Its debouncing means a double tap reaches
    // onClick only once.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two EditText fields are bound without listeners. The activity reads them directly.
    target.activityGameFeedback = Utils.findRequiredViewAsType(source, R.id.activity_game_feedback, "field 'activityGameFeedback'", LinearLayout.class);
    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedbackContent, "field 'etFeedbackContent'", EditText.class);
    target.etFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.et_feedbackPhone, "field 'etFeedbackPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.btnSubmit = null;
    target.activityGameFeedback = null;
    target.etFeedbackContent = null;
    target.etFeedbackPhone = null;

    // Removing each listener ends the last link from these views back to the activity.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
