/*
 * Binds a TjColumnHead to a section title row with a "更多" link. The title text depends only on the
 * head's type. The link opens CommentFragmentActivity with the isBt number that was parsed once in
 * the constructor.
 */
package com.quasanex.app.huov7.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.TjColumnHead;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.hlrefresh.BaseRefreshLayout;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A section title: type 2 the hot games, 3 the fine picks. "更多" opens the full game list of the
 * feed's is_bt (hot games sorted by players); a null is_bt lists every game.
 */
public class TjColumnHeadViewProvider extends ItemViewProvider<TjColumnHead, TjColumnHeadViewProvider.ViewHolder> {
    private final int isBt;

    public TjColumnHeadViewProvider(BaseRefreshLayout baseRefreshLayout, String isBt) {
        // is_bt must be null or a decimal integer, because Integer.parseInt throws
        // NumberFormatException on anything else; null maps to 0.
        this.isBt = isBt == null ? 0 : Integer.parseInt(isBt);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tj_column_head, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final TjColumnHead head) {
        // Only type 3 gives "精品推荐"; every other type, not just 2, falls through to "热门游戏".
        holder.tvTitle.setText(head.getType() == 3 ? "精品推荐" : "热门游戏");
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same isBt is used for every head this provider binds, whatever the head's
                // type.
                CommentFragmentActivity.start(v.getContext(), 0, isBt, 1);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvMore;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvMore = view.findViewById(R.id.tv_more);
        }
    }
}
