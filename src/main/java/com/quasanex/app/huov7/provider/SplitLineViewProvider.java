/*
 * Puts a fixed divider row between other items of a multitype list. Only the inflated
 * item_split_line layout is shown.
 */
package com.quasanex.app.huov7.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.SplitLine;

import me.drakeet.multitype.ItemViewProvider;

/** A grey dividing row. */
public class SplitLineViewProvider extends ItemViewProvider<SplitLine, SplitLineViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_split_line, parent, false));
    }

    /**
     * There is nothing to bind, because the row has no data and the layout already has its look.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SplitLine splitLine) {
    }

    /**
     * The holder only wraps the inflated view; it keeps no references to child views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
