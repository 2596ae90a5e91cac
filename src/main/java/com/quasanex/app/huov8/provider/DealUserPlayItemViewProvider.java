/*
 * Renders one game of the trade list as a row with icon, name and count of accounts for sale, and
 * sends a tap to one of two screens. onCreateViewHolder inflates the row, the ViewHolder binds its
 * views through ButterKnife, and onBindViewHolder fills them for each item. The showRightImg flag
 * is fixed at construction and does two jobs: it shows the right arrow, and it picks what a tap
 * opens. When true, a tap opens the sale screen; when false, it opens the account list.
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
import com.quasanex.app.huov8.model.MyGameBean;
import com.quasanex.app.huov8.ui.AccountListActivity;
import com.quasanex.app.huov8.ui.SaleAccountActivity;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 交易 账号类型
 */
public class DealUserPlayItemViewProvider extends ItemViewProvider<MyGameBean.DataBean.ListBean,DealUserPlayItemViewProvider.ViewHolder>{

    //是否显示右侧的箭头
    private boolean showRightImg=false;

    /**
     * Leaves showRightImg false, so the arrow is hidden and taps open the account list.
     */
    public DealUserPlayItemViewProvider() {
    }

    public DealUserPlayItemViewProvider(boolean showRightImg) {
        this.showRightImg = showRightImg;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_deal_use_play,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MyGameBean.DataBean.ListBean usePlay) {
        final Context context = holder.itemView.getContext();
        GlideDisplay.display(holder.ivIcon,usePlay.getIcon(), R.mipmap.icon_load);
        holder.tvGameName.setText(usePlay.getGamename());
        // Example: a count of 3 displays 3个帐号可售.
        holder.tvCountSaleOut.setText(String.format("%s个帐号可售", usePlay.getCount()));

        // GONE rather than INVISIBLE, so a hidden arrow takes no space; it is set on every bind
        // because holders are reused.
        holder.ivRight.setVisibility(showRightImg?View.VISIBLE:View.GONE);

        // Each bind replaces the previous listener, so a reused row opens the item now bound to
        // it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(showRightImg){
                    SaleAccountActivity.start(context,usePlay.getId(),usePlay.getIcon(),usePlay.getGamename());
                }else {
                    // Joining with "" turns the id into the string this call takes; "normal" is
                    // passed as the first argument.
                    AccountListActivity.start(context,"normal",usePlay.getGamename(), ""+usePlay.getId());
                }
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_game_name)
        TextView tvGameName;

        @BindView(R.id.tv_count_saleOut)
        TextView tvCountSaleOut;

        @BindView(R.id.iv_right)
        ImageView ivRight;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Assigns the @BindView fields by id; a missing or wrongly typed view throws here,
            // when the row is created.
            ButterKnife.bind(this,itemView);
        }
    }
}
