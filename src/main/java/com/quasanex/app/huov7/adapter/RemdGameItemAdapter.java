/*
 * Shows the games of one recommendation group as RecyclerView rows, one row for each element of
 * the group's list. Each row inflates item_game_remd_item and gets its views from ButterKnife.
 * onBindViewHolder then fills in the name, the icon and an optional tag, and a tap on the row
 * opens the detail screen for that game. The type given to the constructor decides whether the
 * info strip is used: only when type is 2 does it show the strip and fill in the discount, size
 * and category.
 */
package com.quasanex.app.huov7.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RemdGameItemAdapter extends RecyclerView.Adapter{
     /**
      * Holds the game list. Both the row count and each row's data come from it, so it must hold a
      * non-null list.
      */
     GameBeanList.RemdDataBean remdDataBean;
    private int type;

    public RemdGameItemAdapter(GameBeanList.RemdDataBean remdDataBean, int type) {
        this.remdDataBean = remdDataBean;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_remd_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes the same list whose size getItemCount returns.
        final GameBean gameBean = remdDataBean.getList().get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(gameBean.getGamename());
        GlideDisplay.display(viewHolder.ivGameIcon, gameBean.getIcon(),R.mipmap.icon_load);
        // Rows are recycled, so the tag is cleared and hidden before each bind. Otherwise a game
        // with no tag would show the previous game's tag.
        viewHolder.tvTagMark.setText("");
        viewHolder.tvTagMark.setVisibility(View.GONE);
        // A non-empty finetag takes priority over the type names.
        if(!TextUtils.isEmpty(gameBean.getFinetag())){
            viewHolder.tvTagMark.setText(gameBean.getFinetag());
            viewHolder.tvTagMark.setVisibility(View.VISIBLE);
        }else {
            if(gameBean.getType() !=null ){
                for (GameBean.TypeBean typeBean:gameBean.getType()) {
                    // The loop never breaks, so the last type whose gtype is not 1 sets the tag.
                    // With types [A gtype 2, B gtype 3] the tag shows B; if every type has gtype
                    // 1, the tag stays hidden.
                    if(typeBean.getGtype() != 1 ){
                        viewHolder.tvTagMark.setText(typeBean.getName());
                        viewHolder.tvTagMark.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        //设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured gameBean is the one for this bind, so a recycled row opens the game
                // it currently shows.
                GameDetailV2Activity.start(v.getContext(), gameBean.getGameid());
            }
        });

        //显示游戏信息判断
        if(type == 2){
            viewHolder.llInfo.setVisibility(View.VISIBLE);
            if(gameBean.getDiscounttype() == 1){
                viewHolder.tvDiscount.setVisibility(View.VISIBLE);
                // Shows the discount with one decimal place. For example, 0.65 * 100 rounds to 65,
                // and 65 / 10f gives 6.5, so the text is 6.5折.
                viewHolder.tvDiscount.setText(Math.round(gameBean.getFirst_discount() * 100)/10f +"折");
            }else if(gameBean.getDiscounttype() == 2){
                viewHolder.tvDiscount.setVisibility(View.VISIBLE);
                // Shows the rebate as a whole percent. For example, 0.05 * 100 rounds to 5, so the
                // text is 返5%.
                viewHolder.tvDiscount.setText("返" + Math.round(gameBean.getFirst_discount()*100) + "%");
            }else{
                // Any other discount type hides the discount view.
                viewHolder.tvDiscount.setVisibility(View.GONE);
            }
            // The middle dot separates the size from the category text that follows it.
            viewHolder.tvSize.setText(gameBean.getSize()+"·");
            if(gameBean.getType() != null && gameBean.getType().size() > 0){
                viewHolder.tvType.setText(gameBean.getType().get(0).getName());
            }else{
                // The text is cleared when the game has no types, so a recycled row does not keep
                // the old category.
                viewHolder.tvType.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return remdDataBean.getList().size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_icon)
        RoundedImageView ivGameIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag_mark)
        TextView tvTagMark;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;

       @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated
            // RemdGameItemAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
