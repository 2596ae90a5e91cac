/*
 * Connects the four views of DealGameByIdFragment's layout to its fields and releases them again.
 * The constructor looks up each id in the inflated view and casts it to the field's type. unbind
 * may run only once.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class DealGameByIdFragment_ViewBinding implements Unbinder {
    private DealGameByIdFragment target;

    public DealGameByIdFragment_ViewBinding(DealGameByIdFragment target, View source) {
        this.target = target;

        target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlLikeGame = Utils.findRequiredViewAsType(source, R.id.rl_likeGame, "field 'rlLikeGame'", RelativeLayout.class);
        // Butter Knife's findRequiredViewAsType throws if the id is absent from the layout, so all
        // four ids must exist in fragment_comm_list_game_like.
        target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DealGameByIdFragment target = this.target;
        // A second unbind fails here because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swrefresh = null;
        target.recyclerView = null;
        target.rlLikeGame = null;
        target.recyclerLike = null;
    }
}
