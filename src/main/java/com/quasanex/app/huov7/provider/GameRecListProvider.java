/*
 * Shows a list of recommended games as one list item. That item is a vertical LinearLayout that
 * gets one row per game, built with GameItemViewProvider.ViewHolder and its setGameBean, with the
 * discount always off. The rows are made again from scratch on every bind.
 */
package com.quasanex.app.huov7.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameRecBean;

import me.drakeet.multitype.ItemViewProvider;

/**
 * The "you may like" games as one row: a game row (as GameItemViewProvider shows it, without
 * discount) per game.
 */
public class GameRecListProvider extends ItemViewProvider<GameRecBean, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The container is built in code, so it needs its own layout params; MATCH_PARENT width
        // makes it span the list.
        LinearLayout games = new LinearLayout(parent.getContext());
        games.setOrientation(LinearLayout.VERTICAL);
        games.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the container.
        return new RecyclerView.ViewHolder(games) {
        };
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull GameRecBean gameRecBean) {
        LinearLayout games = (LinearLayout) holder.itemView;
        // Rows left from the previous bind of this recycled holder are removed first; without
        // this, games would add up on each bind.
        games.removeAllViews();
        if (gameRecBean.getGameBeanList() == null) {
            // A null game list leaves the item as an empty container.
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(games.getContext());
        for (GameBean gameBean : gameRecBean.getGameBeanList()) {
            GameItemViewProvider.ViewHolder row = new GameItemViewProvider.ViewHolder(
                    inflater.inflate(R.layout.item_game_list_row, games, false));
            row.setGameBean(gameBean, false);
            games.addView(row.itemView);
        }
    }
}
