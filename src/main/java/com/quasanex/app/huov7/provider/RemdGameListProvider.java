/*
 * Shows a block of recommended games inside one outer list item. Each holder has a nested
 * RecyclerView with a four-column grid set up once, and each bind gives it a new
 * RemdGameItemAdapter for the block, with the provider's type passed on.
 */
package com.quasanex.app.huov7.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.RemdGameItemAdapter;
import com.quasanex.app.huov7.model.GameBeanList;

import me.drakeet.multitype.ItemViewProvider;

/** A block of recommended games as a four-column grid; type 2 also shows each game's info row. */
public class RemdGameListProvider extends ItemViewProvider<GameBeanList.RemdDataBean, RemdGameListProvider.ViewHolder> {
    private final int type;

    public RemdGameListProvider(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_game_like_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameBeanList.RemdDataBean bean) {
        // A new adapter on every bind replaces the games of the item this holder showed before.
        holder.recyclerView.setAdapter(new RemdGameItemAdapter(bean, type));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerView recyclerView;

        ViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.recyclerView);
            // The layout manager is set once per holder, because the nested RecyclerView stays the
            // same for the holder's whole life.
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        }
    }
}
