/*
 * Binds a list of image urls to a RecyclerView, inflating item_game_image for each row and loading
 * the url into it with GlideDisplay.
 */
package com.quasanex.app.huov7.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.liang530.utils.GlideDisplay;

import java.util.List;

/**
 * The screenshots of a game, one image per url. The list is read as it is, so the caller notifies
 * after changing it.
 */
public class GameImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> imageList;

    public GameImageAdapter(List<String> imageList) {
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
        // layout's root must be an ImageView, because binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_game_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GlideDisplay.display((ImageView) holder.itemView, imageList.get(position), R.mipmap.icon_load);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }
}
