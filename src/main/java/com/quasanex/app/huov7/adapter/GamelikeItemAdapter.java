/*
 * Renders the games of one GamelikeBean as cells showing a name and an icon; a click on a cell
 * opens GameDetailV2Activity for that game's id. The bean is read live, so both getItemCount and
 * binding go through getList each time.
 */
package com.quasanex.app.huov7.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liang530.utils.GlideDisplay;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GamelikeBean;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;

/** The cells of the "you may like" grid: icon and name; a tap opens the game. */
public class GamelikeItemAdapter extends RecyclerView.Adapter<GamelikeItemAdapter.ViewHolder> {
    private final GamelikeBean gamelikeBean;

    public GamelikeItemAdapter(GamelikeBean gamelikeBean) {
        this.gamelikeBean = gamelikeBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_like_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding is only asked for positions below getItemCount, which is 0 when getList returns
        // null, so get is never reached on a null list.
        final GameBean gameBean = gamelikeBean.getList().get(position);
        holder.tvName.setText(gameBean.getGamename());
        GlideDisplay.display(holder.ivIcon, gameBean.getIcon(), R.mipmap.icon_load);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // gameBean is captured at each bind, so a recycled cell opens the game it
                // currently shows.
                GameDetailV2Activity.start(v.getContext(), gameBean.getGameid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return gamelikeBean.getList() == null ? 0 : gamelikeBean.getList().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;

        ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_game_icon);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
