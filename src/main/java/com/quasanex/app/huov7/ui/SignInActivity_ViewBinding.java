/*
 * Binds SignInActivity's layout views into the activity's fields and sends clicks from four of
 * them to the activity's single onClick handler. The constructor finds each view by id under the
 * source view and fails if a view is missing or has the wrong type. It keeps the four clickable
 * views in their own fields so that unbind can detach their listeners later. unbind clears the
 * activity fields and those listeners, and it may run only once per binding: a second call throws.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View view2131296730;

  private View view2131296996;

  private View view2131296510;

  private View view2131296966;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // The one-argument form searches from the activity's window decor view, so it must run after
    // the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    // Keeping this reference lets unbind clear the listener even after the target's field has been
    // nulled.
    view2131296730 = view;
    // A debouncing listener collapses rapid repeat clicks. All four listeners forward to
    // target.onClick with the clicked view, which is the only thing that tells the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_signTop, "field 'ivSignTop' and method 'onClick'");
    target.ivSignTop = Utils.castView(view, R.id.iv_signTop, "field 'ivSignTop'", ImageView.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step, and no extra reference to them
    // is kept.
    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'tvSignCount'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activitySignIn = Utils.findRequiredViewAsType(source, R.id.activity_sign_in, "field 'activitySignIn'", LinearLayout.class);
    target.tvSignDesc = Utils.findRequiredViewAsType(source, R.id.tv_sign_desc, "field 'tvSignDesc'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvSignExplant = Utils.findRequiredViewAsType(source, R.id.tv_sign_explant, "field 'tvSignExplant'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // Nulling this.target before anything else makes a second unbind fail here, before it reaches
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivSignTop = null;
    target.tvSignCount = null;
    target.recyclerview = null;
    target.btnSubmit = null;
    target.activitySignIn = null;
    target.tvSignDesc = null;
    target.ivTop = null;
    target.tvSignExplant = null;

    // Removing the listeners drops the anonymous listeners' references to the activity they
    // captured.
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
  }
}
