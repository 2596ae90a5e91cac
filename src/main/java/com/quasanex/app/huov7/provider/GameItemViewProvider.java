/*
 * Binds GameBean items to rows of item_game_list_row. The two constructor flags are fixed per
 * provider: a type other than 0 turns on the discount badge, and showRank turns on the rank label.
 * The nested ViewHolder holds the row views, and its setGameBean fills them. GameRecListProvider
 * also calls setGameBean for its rows, so the discount and info rules below apply to those rows
 * too.
 */
package com.quasanex.app.huov7.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov9.activity.GameDetailActivity;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A game row: icon, name, size and first type, one-line text; a tap opens the game detail. Any
 * type but 0 also shows the game's discount ("x折" or "返x%"). With showRank the row shows its
 * rank: the ranking lists show their first three in a podium row above, so the row at adapter
 * position p is rank p + 3.
 */
public class GameItemViewProvider extends ItemViewProvider<GameBean, GameItemViewProvider.ViewHolder> {
    private final int type;
    private final boolean showRank;

    /**
     * The default constructor is type 0 with no rank, so it shows neither a discount nor a rank.
     */
    public GameItemViewProvider() {
        this(0, false);
    }

    public GameItemViewProvider(int type, boolean showRank) {
        this.type = type;
        this.showRank = showRank;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_game_list_row, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameBean gameBean) {
        holder.setGameBean(gameBean, type != 0);
        if (showRank) {
            holder.tvRank.setVisibility(View.VISIBLE);
            // The rank is read from the holder's adapter position at bind time, so a row that
            // moves keeps its old number until it is bound again.
            holder.tvRank.setText(String.valueOf(holder.getAdapterPosition() + 3));
        } else {
            // The rank is hidden explicitly because a recycled holder may have shown it before.
            holder.tvRank.setVisibility(View.GONE);
        }
    }

    /**
     * One row of item_game_list_row; also used for the rows of GameRecListProvider.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvRank;
        final ImageView ivGameIcon;
        final TextView tvGameName;
        final TextView tvDiscount;
        final TextView tvGameInfo;
        final TextView tvOneword;

        ViewHolder(View view) {
            super(view);
            tvRank = view.findViewById(R.id.tv_rank);
            ivGameIcon = view.findViewById(R.id.iv_game_icon);
            tvGameName = view.findViewById(R.id.tv_game_name);
            tvDiscount = view.findViewById(R.id.tv_discount);
            tvGameInfo = view.findViewById(R.id.tv_game_info);
            tvOneword = view.findViewById(R.id.tv_oneword);
        }

        /**
         * Every view is set on each call, so a holder bound to a new game keeps nothing from the
         * game it showed before.
         */
        void setGameBean(final GameBean gameBean, boolean showDiscount) {
            tvGameName.setText(gameBean.getGamename());
            GlideDisplay.display(ivGameIcon, gameBean.getIcon(), R.mipmap.icon_load);
            // The info line is the size and the first type name joined by " · ". For example, size
            // "120M" and type "角色" give "120M · 角色". With no size it is the type name alone; with
            // no types it is the size alone, or an empty string.
            String info = TextUtils.isEmpty(gameBean.getSize()) ? "" : gameBean.getSize();
            if (gameBean.getType() != null && !gameBean.getType().isEmpty()) {
                info = TextUtils.isEmpty(info) ? gameBean.getType().get(0).getName()
                        : info + " · " + gameBean.getType().get(0).getName();
            }
            tvGameInfo.setText(info);
            tvOneword.setText(gameBean.getOneword());
            // The badge is hidden first, so it stays hidden unless showDiscount is set and
            // discounttype is 1 or 2.
            tvDiscount.setVisibility(View.GONE);
            if (showDiscount && gameBean.getDiscounttype() == 1) {
                tvDiscount.setVisibility(View.VISIBLE);
                // Rounding to hundredths before dividing by 10 gives one decimal place; for
                // example, 0.65 becomes 65, then 6.5, then "6.5折".
                tvDiscount.setText(Math.round(gameBean.getFirst_discount() * 100) / 10f + "折");
            } else if (showDiscount && gameBean.getDiscounttype() == 2) {
                tvDiscount.setVisibility(View.VISIBLE);
                // Here the same value is a percentage, so 0.05 becomes "返5%".
                tvDiscount.setText("返" + Math.round(gameBean.getFirst_discount() * 100) + "%");
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is replaced on every bind, so a tap always opens the game that
                    // is bound now.
                    GameDetailActivity.start(v.getContext(), gameBean.getGameid());
                }
            });
        }
    }
}
