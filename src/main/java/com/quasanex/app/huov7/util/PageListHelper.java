/*
 * The constructor connects a RecyclerView to an adapter from rowAdapter and to
 * MVCSwipeRefreshHelper, then starts the first load. The helper calls getPageData for each page.
 * getPageData posts page, offset and any extra parameters to url and hands the answer back through
 * resultLoadData, filling items. Row supplies the three texts of each record, and text reads one
 * field as a string. rowAdapter is static, so it can also be used on a list not managed by this
 * class.
 */
package com.quasanex.app.huov7.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonObject;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.PageDataBean;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A pulled, paged list of records ({count, list} at url, 20 a page), each shown as a row of a
 * title, a text and a note, which a tap may act on.
 */
public class PageListHelper implements AdvRefreshListener {
    /**
     * Used both as the offset sent and as the divisor of the total count, so the two always agree.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * texts must return at least three entries; entries 0, 1 and 2 fill the title, content and
     * time views, and a shorter array throws when a row is bound.
     */
    public interface Row {
        /** title, text, note of the record. */
        String[] texts(JsonObject record);
    }

    public interface OnRowClick {
        void onClick(JsonObject record);
    }

    private final Context context;
    private final String url;
    private final Map<String, String> params;
    /**
     * The one list shared by the adapter and resultLoadData; pages are loaded into it.
     */
    private final List<JsonObject> items = new ArrayList<>();
    private final BaseRefreshLayout refreshLayout;

    public PageListHelper(Context context, SwipeRefreshLayout swrefresh, RecyclerView recyclerView, String url,
                          Map<String, String> params, String emptyText, final Row row, final OnRowClick click) {
        this.context = context;
        this.url = url;
        this.params = params;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        MultiTypeAdapter adapter = rowAdapter(items, row, click);
        refreshLayout = new MVCSwipeRefreshHelper<>(swrefresh, emptyText);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // The first request is sent from inside the constructor, so the list begins loading as
        // soon as the helper exists.
        refreshLayout.refresh();
    }

    /** An adapter showing the records of items as rows. */
    public static MultiTypeAdapter rowAdapter(List<JsonObject> items, final Row row, final OnRowClick click) {
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(JsonObject.class, new ItemViewProvider<JsonObject, RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_text_row, parent, false)) {
                };
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull final JsonObject record) {
                // Each of the three texts hides its view when null or empty: for example, {"A",
                // "", null} shows only the title.
                String[] texts = row.texts(record);
                int[] ids = {R.id.tv_row_title, R.id.tv_row_content, R.id.tv_row_time};
                for (int i = 0; i < ids.length; i++) {
                    TextView view = holder.itemView.findViewById(ids[i]);
                    view.setText(texts[i]);
                    view.setVisibility(texts[i] == null || texts[i].isEmpty() ? View.GONE : View.VISIBLE);
                }
                // A null click sets no listener; otherwise the record bound at this moment is
                // passed, so a recycled row reports its current record.
                holder.itemView.setOnClickListener(click == null ? null : v -> click.onClick(record));
            }
        });
        return adapter;
    }

    public void refresh() {
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int requestPageNo) {
        // The common request fields come from an empty BaseRequestBean; page and offset are added
        // next, and extra params are put last, so an extra page or offset key replaces them.
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        build.getHttpParams().put("page", requestPageNo);
        build.getHttpParams().put("offset", PAGE_SIZE);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                build.getHttpParams().put(e.getKey(), e.getValue());
            }
        }
        HttpCallbackDecode<PageDataBean<JsonObject>> callback = new HttpCallbackDecode<PageDataBean<JsonObject>>(context, build.getAuthkey()) {
            @Override
            public void onDataSuccess(PageDataBean<JsonObject> data) {
                if (data == null || data.getList() == null) {
                    // With no list, an empty page is reported and the page count becomes the page
                    // before the requested one; for example, page 4 yields 3.
                    refreshLayout.resultLoadData(items, new ArrayList<JsonObject>(), requestPageNo - 1);
                } else {
                    // The page count is the total divided by 20, rounded up: 41 records give
                    // ceil(2.05) = 3 pages.
                    refreshLayout.resultLoadData(items, data.getList(), (int) Math.ceil(data.getCount() / (double) PAGE_SIZE));
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // The base failure handling runs first; then a null list and a null count tell the
                // helper the load failed.
                super.onFailure(code, msg);
                refreshLayout.resultLoadData(items, null, null);
            }
        };
        callback.setToLogin(true);
        RxVolley.post(url, build.getHttpParams(), callback);
    }

    /** The text of a field of a record, "" when absent. */
    public static String text(JsonObject record, String key) {
        // A missing key or a JSON null both give ""; a number field gives its text, so 12 becomes
        // "12". A nested object or array makes getAsString throw.
        return record.has(key) && !record.get(key).isJsonNull() ? record.get(key).getAsString() : "";
    }
}
