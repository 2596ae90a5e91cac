/*
 * Butter Knife binder for GiftListFragmentV4. It looks up the two lists, the refresh layout and
 * the like-game container in the inflated view, and assigns them to the fragment's fields. unbind
 * clears those fields again.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GiftListFragmentV4_ViewBinding implements Unbinder {
  private GiftListFragmentV4 target;

  public GiftListFragmentV4_ViewBinding(GiftListFragmentV4 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all four views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
    target.rlLikeGame = Utils.findRequiredViewAsType(source, R.id.rl_likeGame, "field 'rlLikeGame'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GiftListFragmentV4 target = this.target;
    // A second unbind fails here, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swrefresh = null;
    target.recyclerLike = null;
    target.rlLikeGame = null;
  }
}
