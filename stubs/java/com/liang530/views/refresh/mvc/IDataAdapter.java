// Stand-in for com.liang530.views.refresh.mvc.IDataAdapter (liang530 library): an adapter a
// refresh/paging helper feeds.
package com.liang530.views.refresh.mvc;

public interface IDataAdapter<DATA> {

    /** isRefresh: true replaces the data, false appends a further page. */
    void notifyDataChanged(DATA data, boolean isRefresh);

    DATA getData();

    boolean isEmpty();
}
