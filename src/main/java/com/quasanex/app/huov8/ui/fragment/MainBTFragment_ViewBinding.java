/*
 * Connects the list and swipe-refresh views of MainBTFragment's layout to its fields and nulls
 * them on unbind. Butter Knife's findRequiredViewAsType throws when an id is missing, so both ids
 * must be in fragment_game_list. A second unbind throws IllegalStateException.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainBTFragment_ViewBinding implements Unbinder {
	private MainBTFragment target;

	public MainBTFragment_ViewBinding(MainBTFragment target, View source) {
		this.target = target;

		target.recyMainTj = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyMainTj'", RecyclerView.class);
		target.srfMainTj = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'srfMainTj'", SwipeRefreshLayout.class);
	}

	@Override
	public void unbind() {
		MainBTFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyMainTj = null;
		target.srfMainTj = null;
	}
}
