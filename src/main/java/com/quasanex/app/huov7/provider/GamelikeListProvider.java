/*
 * Renders a GamelikeBean as a nested grid inside one list row. Creating a holder inflates the row,
 * binds its inner RecyclerView and gives it a five-column grid layout. Each bind then installs a
 * new GamelikeItemAdapter built from the bean.
 */
package com.quasanex.app.huov7.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.GamelikeItemAdapter;
import com.quasanex.app.huov7.model.GamelikeBean;

import me.drakeet.multitype.ItemViewProvider;

public class GamelikeListProvider extends ItemViewProvider<GamelikeBean,GamelikeListProvider.ViewHolder> {
    @Override
    protected GamelikeListProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_game_like_list, viewGroup,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GamelikeBean gameLikeBean) {
        viewHolder.setData(gameLikeBean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            // This is set once per holder rather than per bind, because a recycled holder keeps
            // its layout manager; 5 is the column count.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(),5);
            recyclerView.setLayoutManager(gridLayoutManager);
        }

        void setData(GamelikeBean itemBean){
            // A fresh adapter on every bind replaces the old one, so a recycled row shows only the
            // current bean's items; the adapter receives the whole bean.
            recyclerView.setAdapter(new GamelikeItemAdapter(itemBean));
        }
    }

}
