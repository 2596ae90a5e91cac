/*
 * Shows game types as selectable tabs, with selectPosition holding the one highlighted row. A
 * click updates it, posts a sticky GameTypeSelectEvent carrying the type id over EventBus, and
 * then tells the listener the position. Because the post is sticky, subscribers that register
 * later still get the last chosen type.
 */
package com.quasanex.app.huov7.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.model.GameTypeSelectEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The game-type grid of the rankings; a tap marks the type and posts it (sticky) to the lists.
 */
public class GameTypeTabAdapter extends RecyclerView.Adapter<GameTypeTabAdapter.ViewHolder> {
    private final List<GameClassifyListModel.GameClassify> list;
    private final OnItemSelectedListener listener;
    /**
     * Starts at 0, so the first type is highlighted before any tap; a position past the end of the
     * list highlights nothing.
     */
    private int selectPosition;

    public interface OnItemSelectedListener {
        void selected(int position);
    }

    public GameTypeTabAdapter(List<GameClassifyListModel.GameClassify> list, OnItemSelectedListener listener) {
        this.list = list;
        this.listener = listener;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Redraws every row so that both the old and the new selection change color.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_type_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GameClassifyListModel.GameClassify classify = list.get(position);
        boolean selected = position == selectPosition;
        holder.tvTypeName.setText(classify.getTypename());
        holder.tvTypeName.setSelected(selected);
        holder.tvTypeName.setTextColor(selected ? Color.WHITE : Color.parseColor("#FF666666"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position rather than the bound one, which can be
                // stale after the list changes; it is -1 (NO_POSITION) while the row is being
                // removed.
                int position = holder.getAdapterPosition();
                setSelectPosition(position);
                EventBus.getDefault().postSticky(new GameTypeSelectEvent(classify.getTypeid()));
                listener.selected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTypeName;

        ViewHolder(View view) {
            super(view);
            tvTypeName = view.findViewById(R.id.tv_type_name);
        }
    }
}
