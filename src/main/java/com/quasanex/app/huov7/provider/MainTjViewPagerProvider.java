/*
 * Shows a MainTjViewPagerBean as a list row by wrapping a MainTjViewPagerView that is created in
 * code, not inflated from a layout. Each bind hands the bean to the view's setData, so the view
 * does all of the rendering.
 */
package com.quasanex.app.huov7.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.model.MainTjViewPagerBean;
import com.quasanex.app.huov7.view.MainTjViewPagerView;

import me.drakeet.multitype.ItemViewProvider;

public class MainTjViewPagerProvider extends
        ItemViewProvider<MainTjViewPagerBean, MainTjViewPagerProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The view is built with the parent's context, and recycled holders reuse it across beans.
        MainTjViewPagerView view = new MainTjViewPagerView(parent.getContext());
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MainTjViewPagerBean pagerBean) {
        holder.viewPagerView.setData(pagerBean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The same object as itemView, kept with its concrete type so that binding can call
         * setData without a cast.
         */
        MainTjViewPagerView viewPagerView;

        ViewHolder(MainTjViewPagerView view) {
            super(view);
            viewPagerView = view;
        }
    }
}
