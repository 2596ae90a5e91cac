/*
 * Shows a GameBean as a list row with icon, game name, on-sale account count and an optional
 * right-hand image, and opens the account list for that game when the row is tapped.
 * onCreateViewHolder inflates the row, and the holder binds its views in its constructor, so
 * onBindViewHolder can fill them for each bean.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov8.ui.AccountListActivity;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

public class AccountGameViewProvider extends ItemViewProvider<GameBean, AccountGameViewProvider.ViewHolder> {
    /**
     * Stays false unless the one-argument constructor sets it; when false, ivRight is GONE and
     * takes no space in the row.
     */
    private boolean showRightImg=false;
    public AccountGameViewProvider(){


    }

    public AccountGameViewProvider(boolean showRightImg) {
        this.showRightImg = showRightImg;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_deal_use_play, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull  GameBean bean) {
        Context context = viewHolder.itemView.getContext();
        GlideDisplay.display(viewHolder.ivIcon,bean.getIcon(), R.mipmap.icon_load);
        viewHolder.tvGameName.setText(bean.getGamename());
        // The count goes through %s, so a count of 3 reads 3个帐号在售.
        viewHolder.tvCountSaleOut.setText(String.format("%s个帐号在售",bean.getCount()));
        viewHolder.ivRight.setVisibility(showRightImg?View.VISIBLE:View.GONE);
        // A new listener is set on every bind, so a recycled row opens the game it shows now
        // rather than an earlier one.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The game id is turned into a string by concatenation, so an id of 12 is passed
                // as "12".
                AccountListActivity.start(context, "normal", bean.getGamename(), bean.getGameid() + "");
            }
    });
    }

     static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
         @BindView(R.id.tv_count_saleOut)
        TextView tvCountSaleOut;
         @BindView(R.id.iv_right)
        ImageView ivRight;
        public ViewHolder(View itemView) {
            super(itemView);
            // The annotated fields stay null until this call, so it must run before any bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
