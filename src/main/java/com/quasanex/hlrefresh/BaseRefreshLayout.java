package com.quasanex.hlrefresh;

import com.liang530.views.refresh.mvc.IDataAdapter;

import java.util.List;

/**
 * Pull-to-refresh and paging of a list. refresh() asks the listener for page 1, reaching the end
 * of the list asks for the next page while pages remain; every request is answered with
 * resultLoadData.
 */
public interface BaseRefreshLayout {

    /** The adapter is put on the list; its getData() is the list given to resultLoadData. */
    void setAdapter(IDataAdapter<?> adapter);

    /** The adapter is put on the list; its items are the list given to resultLoadData. */
    void setAdapter(me.drakeet.multitype.MultiTypeAdapter adapter);

    void setAdapter(com.drakeet.multitype.MultiTypeAdapter adapter);

    void setAdvRefreshListener(AdvRefreshListener listener);

    void refresh();

    /** The last page loaded; the next page asked for is page + 1. */
    void setPage(int page);

    /**
     * Answers the last request. cur is the adapter's list; data the rows of the page, which
     * replace cur for page 1 and are appended otherwise; maxPage the number of pages (null: no
     * further page). A null data means the request failed: nothing changes and the page can be
     * asked for again.
     */
    <E> void resultLoadData(List<E> cur, List<? extends E> data, Integer maxPage);
}
