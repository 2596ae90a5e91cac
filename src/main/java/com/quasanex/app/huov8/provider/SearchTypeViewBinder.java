/*
 * Shows each game category as a plain text row and passes the tapped category back to the listener
 * given at construction. The row's root view is itself the TextView that holds the type name. The
 * provider does not start any screen on its own; what a tap does is left to the listener.
 */
package com.quasanex.app.huov8.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameClassifyListModel;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 搜索分类项
 */
public class SearchTypeViewBinder extends ItemViewProvider<GameClassifyListModel.GameClassify,SearchTypeViewBinder.ViewHolder> {

    /**
     * May be null; taps are then ignored.
     */
    private IOnClickListener listener;

    public SearchTypeViewBinder(IOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_search_type,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GameClassifyListModel.GameClassify gameClassify) {
        ((TextView)holder.itemView).setText(gameClassify.getTypename());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at tap time, so a provider built with null does nothing on click.
                if(listener!=null){
                    listener.itemClick(gameClassify);
                }
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder{

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Generic in T, but the field above is held raw, so itemClick always receives a GameClassify
     * here.
     */
    public interface IOnClickListener<T>{
        void itemClick(T item);
    }

}
