/*
 * Shows the games of one GameBeanList.DataBean as tiles, each a quarter of the screen wide with a
 * rounded icon and a name. onCreateViewHolder inflates the tile, and the ViewHolder binds its
 * views and sets its width. onBindViewHolder fills the tile from the list entry at that position
 * and makes a tap open that game's detail screen. Both the item count and the bound data read the
 * same dataBean.getList(), so that list must not be null and must not change size without the
 * adapter being notified.
 */
package com.quasanex.app.huov7.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov9.activity.GameDetailActivity;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class SearchHotGameItemAdapter extends RecyclerView.Adapter {

    /**
     * Set once in the constructor and only read afterwards. It backs every adapter position.
     */
    GameBeanList.DataBean dataBean;

    public SearchHotGameItemAdapter(GameBeanList.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. Passing parent
        // still gives the inflated root layout params suited to the parent.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_hot_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position runs from 0 to getItemCount()-1, so this lookup stays in range while the list
        // is unchanged.
        GameBean gameBean = dataBean.getList().get(position);
        ((ViewHolder) holder).tvName.setText(gameBean.getGamename());
        GlideDisplay.display(((ViewHolder) holder).ivGameIcon, gameBean.getIcon(), R.mipmap.icon_load);
        // A new listener replaces the one from the view's earlier position, so a recycled tile
        // opens the game it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameDetailActivity.start(view.getContext(), gameBean.getGameid());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the same list that onBindViewHolder indexes.
        return dataBean.getList().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_game_icon)
        RoundedImageView ivGameIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each item takes a quarter of the screen width
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // The null branch covers a view whose params were not set during inflation. On a
            // 1080-pixel-wide device the width is 1080/4 = 270. Integer division drops the
            // remainder, so 1081 also gives 270.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(BaseAppUtil.getDeviceWidth(itemView.getContext()) / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.width = BaseAppUtil.getDeviceWidth(itemView.getContext()) / 4;
            }
            // Setting the params back on the view applies the new width in both branches.
            itemView.setLayoutParams(layoutParams);
        }
    }

}
