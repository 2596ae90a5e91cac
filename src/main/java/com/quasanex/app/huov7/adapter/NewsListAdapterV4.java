/*
 * Holds news items in its own list and serves them to a RecyclerView and, through IDataAdapter, to
 * a caller that passes each loaded page to notifyDataChanged. A tap opens the item's detail page
 * in WebViewActivity, with the title as its heading.
 */
package com.quasanex.app.huov7.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liang530.views.refresh.mvc.IDataAdapter;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * News titles; a tap opens the news page news/webdetail/{id}.
 */
public class NewsListAdapterV4 extends RecyclerView.Adapter<NewsListAdapterV4.ViewHolder>
        implements IDataAdapter<List<NewsListBean.DataBean.ListBean>> {
    /**
     * The constructor and notifyDataChanged copy items into this list, so later changes to the
     * caller's lists are not seen; getData hands out this list itself.
     */
    private final List<NewsListBean.DataBean.ListBean> list = new ArrayList<>();

    public NewsListAdapterV4(List<NewsListBean.DataBean.ListBean> data) {
        if (data != null) {
            list.addAll(data);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NewsListBean.DataBean.ListBean news = list.get(position);
        holder.tvTitle.setText(news.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url is built from the item id; for example, id 5 gives news/webdetail/5,
                // which AppApi.getUrl resolves.
                WebViewActivity.start(v.getContext(), news.getTitle(), AppApi.getUrl("news/webdetail/" + news.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void notifyDataChanged(List<NewsListBean.DataBean.ListBean> data, boolean isRefresh) {
        // A refresh replaces the contents and any other call appends: 10 items plus a page of 10
        // gives 20.
        if (isRefresh) {
            list.clear();
        }
        // data must not be null here, unlike in the constructor.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<NewsListBean.DataBean.ListBean> getData() {
        return list;
    }

    @Override
    public boolean isEmpty() {
        return list.isEmpty();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_news_title);
        }
    }
}
