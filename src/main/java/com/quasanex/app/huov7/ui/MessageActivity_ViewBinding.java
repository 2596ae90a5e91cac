/*
 * Wires the views of a MessageActivity layout into the activity's fields and sends clicks on the
 * left title icon and the right title text to the activity's onClick. The constructor finds each
 * view by id under a source view and casts it to the field's type. It also keeps the two clickable
 * views so that unbind can later remove their listeners. unbind may run only once after
 * construction: it clears the activity's fields and the listeners.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View view7f090201;

  private View view7f09051c;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the source, so the lookups find the views only once the
    // activity's layout is in its window; a required view that is absent makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    view7f090201 = view;
    // ButterKnife's debouncing lets one click through to doClick and drops other debounced clicks
    // until the main thread's next pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    view7f09051c = view;
    // This listener calls the same onClick as the left icon, so onClick must tell the two apart by
    // the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.activityMessage = Utils.findRequiredViewAsType(source, R.id.activity_message, "field 'activityMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // target also marks whether the views are bound: after the first unbind it is null, so a
    // second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.recyclerView = null;
    target.swrefresh = null;
    target.activityMessage = null;

    // Removing the listeners stops the kept views from holding the activity through the anonymous
    // listeners, which capture target.
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
  }
}
