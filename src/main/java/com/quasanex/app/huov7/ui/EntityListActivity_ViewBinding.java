/*
 * Binds the title bar, list and refresh views of an EntityListActivity to the activity's fields.
 * Clicks on the title-left image and the title-right text go to the activity's onClick method. The
 * list and refresh views are bound with no listener. Calling unbind once nulls every field and
 * detaches both listeners. A second call throws.
 */
package com.quasanex.app.huov7.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class EntityListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is how a repeated unbind call is detected.
   */
  private EntityListActivity target;

  private View ivTitleLeftView;

  private View tvTitleRightView;

  public EntityListActivity_ViewBinding(EntityListActivity target) {
    // Lookups start from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EntityListActivity_ViewBinding(final EntityListActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is not an ImageView, the constructor throws
    // IllegalStateException with this description.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // Debounced, so repeated fast taps produce one onClick call. The activity's single onClick has
    // to branch on the id of v.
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
    // These two views are required as well, but nothing listens to them here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EntityListActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.recyclerview = null;
    target.swrefresh = null;

    // The binding's own view references are used here because the activity's fields were nulled
    // just above. Clearing each listener releases its captured activity reference.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
