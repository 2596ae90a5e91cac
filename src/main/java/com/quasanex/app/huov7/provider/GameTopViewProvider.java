/*
 * Renders one GameTopBean as a row of three game tiles, each showing a game's name and icon, where
 * tapping the tile opens the detail screen for that game's id. onCreateViewHolder inflates the row
 * layout, and the holder's constructor binds its nine views through ButterKnife. onBindViewHolder
 * then walks the bean's game list in order and fills tile 1, 2 and 3 from indexes 0, 1 and 2.
 */
package com.quasanex.app.huov7.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameTopBean;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;

/**
 * The multitype list calls this provider for GameTopBean items and recycles its ViewHolder between
 * items of that type.
 */
public class GameTopViewProvider extends ItemViewProvider<GameTopBean,GameTopViewProvider.ViewHolder> {
    @Override
    protected GameTopViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while
        // viewGroup still supplies the layout params.
        View root = layoutInflater.inflate(R.layout.view_top_game, viewGroup,false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GameTopBean gameTopBean) {
        final List<GameBean> gameBeanList = gameTopBean.getGameBeanList();
        // With no list, the method returns without touching any tile, so the views keep whatever
        // they showed before.
        if (gameBeanList == null){
            return;
        }
        // Only indexes 0 to 2 reach a tile. With five games, the last two are skipped. With one
        // game, only tile 1 is rewritten.
        for (int i=0; i<gameBeanList.size(); i++) {
            GameBean gameBean = gameBeanList.get(i);
            if (i == 0) {
                viewHolder.tvGame1.setText(gameBean.getGamename());
                // The icon and the drawable resource R.mipmap.icon_load are handed to GlideDisplay
                // together for this tile's image view.
                GlideDisplay.display(viewHolder.ivGame1, gameBean.getIcon(), R.mipmap.icon_load);
                // The id is copied into a final local so the anonymous listener can capture it;
                // each bind replaces the tile's earlier listener.
                final String gameid = gameBean.getGameid();
                viewHolder.rlGame1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked view's context is used to start the detail screen, so no
                        // Activity reference is held by the provider.
                        GameDetailV2Activity.start(v.getContext(),gameid);
                    }
                });
            }else if(i==1){
                viewHolder.tvGame2.setText(gameBean.getGamename());
                GlideDisplay.display(viewHolder.ivGame2, gameBean.getIcon(), R.mipmap.icon_load);
                final String gameid = gameBean.getGameid();
                viewHolder.rlGame2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GameDetailV2Activity.start(v.getContext(),gameid);
                    }
                });
            }else if (i==2){
                viewHolder.tvGame3.setText(gameBean.getGamename());
                GlideDisplay.display(viewHolder.ivGame3, gameBean.getIcon(), R.mipmap.icon_load);
                final String gameid = gameBean.getGameid();
                viewHolder.rlGame3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GameDetailV2Activity.start(v.getContext(),gameid);
                    }
                });
            }
        }
    }

    /**
     * Field names and ids must match the binding class, which fills exactly these nine fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_game_2)
        TextView tvGame2;
        @BindView(R.id.iv_game_2)
        RoundedImageView ivGame2;
        @BindView(R.id.rl_game_2)
        RelativeLayout rlGame2;
        @BindView(R.id.tv_game_1)
        TextView tvGame1;
        @BindView(R.id.iv_game_1)
        RoundedImageView ivGame1;
        @BindView(R.id.rl_game_1)
        RelativeLayout rlGame1;
        @BindView(R.id.tv_game_3)
        TextView tvGame3;
        @BindView(R.id.iv_game_3)
        RoundedImageView ivGame3;
        @BindView(R.id.rl_game_3)
        RelativeLayout rlGame3;

        ViewHolder(View root){
            super(root);
            // Fills every @BindView field from root, throwing if the inflated layout lacks one of
            // the ids.
            ButterKnife.bind(this, root);
        }
    }
}
