/*
 * Binds a gift the user holds to an item_gift_list_item_v4 row. onBindViewHolder fills the name,
 * the content and the code, each behind its fixed Chinese label. It then sets two handlers: the
 * apply button copies the code, and a tap on the row opens the gift detail by giftid.
 */
package com.quasanex.app.huov7.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.game.sdk.log.T;
import com.liang530.utils.BaseAppUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov7.ui.GiftDetailActivity;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A gift the user holds: its name, content and code; "复制" copies the code, the row opens the gift.
 */
public class GiftListItemViewProvider extends ItemViewProvider<GiftListItem, GiftListItemViewProvider.ViewHolder> {

    public GiftListItemViewProvider(MultiTypeAdapter multiTypeAdapter) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_gift_list_item_v4, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GiftListItem item) {
        // The texts and both listeners are set on every bind, so a recycled row always acts on the
        // item that is bound now.
        holder.tvGiftName.setText(item.getGiftname());
        holder.tvGiftContent.setText("礼包内容:" + item.getContent());
        holder.tvGiftGetCount.setText("礼包码:" + item.getGiftcode());
        // The button text is forced to "复制" here, whatever text the layout gives it.
        holder.tvApply.setText("复制");
        holder.tvApply.setOnClickListener(v -> {
            // The code is copied to the system clipboard, and then a short toast confirms the
            // copy.
            BaseAppUtil.copyToSystem(v.getContext(), item.getGiftcode());
            T.s(v.getContext(), "复制成功");
        });
        holder.itemView.setOnClickListener(v -> GiftDetailActivity.start(v.getContext(), item.getGiftid()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvGiftName;
        final TextView tvGiftGetCount;
        final TextView tvGiftContent;
        final TextView tvApply;

        ViewHolder(View view) {
            super(view);
            tvGiftName = view.findViewById(R.id.tv_gift_name);
            tvGiftGetCount = view.findViewById(R.id.tv_gift_get_count);
            tvGiftContent = view.findViewById(R.id.tv_gift_content);
            tvApply = view.findViewById(R.id.tv_apply);
        }
    }
}
