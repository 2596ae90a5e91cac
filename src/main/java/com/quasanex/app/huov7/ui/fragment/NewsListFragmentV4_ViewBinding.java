/*
 * Butter Knife view binding for NewsListFragmentV4. The constructor looks up four required views
 * in the source view and assigns them to the fragment's fields. unbind nulls those fields and
 * drops the reference to the fragment.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class NewsListFragmentV4_ViewBinding implements Unbinder {
  private NewsListFragmentV4 target;

  public NewsListFragmentV4_ViewBinding(NewsListFragmentV4 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
    target.rlLikeGame = Utils.findRequiredViewAsType(source, R.id.rl_likeGame, "field 'rlLikeGame'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsListFragmentV4 target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swrefresh = null;
    target.recyclerLike = null;
    target.rlLikeGame = null;
  }
}
