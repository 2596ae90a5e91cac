/*
 * Drives paging for the first RecyclerView found inside a SwipeRefreshLayout. A swipe or refresh()
 * requests page 1, and a downward scroll that reaches the end requests page + 1 while pages remain
 * and no request is pending. The listener answers through resultLoadData, which either hands the
 * rows to an IDataAdapter or writes them into the given list. It then records page and maxPage
 * and, if more pages remain, waits for one layout pass so that a short list keeps loading by
 * itself. An item decoration draws emptyText when a finished load leaves the adapter empty.
 */
package com.quasanex.hlrefresh;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.liang530.views.refresh.mvc.IDataAdapter;

import java.util.List;

/**
 * BaseRefreshLayout over a SwipeRefreshLayout and the RecyclerView inside it: the swipe refreshes,
 * scrolling to the end loads the next page, and a list that stays empty after a load shows
 * emptyText in its middle. T is the type of the refresh layout.
 */
public class MVCSwipeRefreshHelper<T extends SwipeRefreshLayout> implements BaseRefreshLayout {
    private final T refreshLayout;
    /**
     * Found depth-first inside refreshLayout; the constructor needs one to exist, since it adds
     * listeners to it straight away.
     */
    private final RecyclerView recyclerView;
    private final String emptyText;
    private RecyclerView.Adapter<?> adapter;
    /**
     * Set only by the IDataAdapter overload; while non-null, resultLoadData passes rows to it
     * instead of the given list.
     */
    private IDataAdapter dataAdapter;
    private AdvRefreshListener listener;
    private int page;
    /**
     * Starts at 0, so no next page is requested until a first answer has arrived.
     */
    private int maxPage;
    /**
     * The page of the pending request; resultLoadData reads it to choose between replacing and
     * appending.
     */
    private int requestPage;
    /**
     * Blocks a second next-page request while one is pending.
     */
    private boolean loading;
    /**
     * Set by a successful answer and cleared by refresh, so the empty text is hidden while a
     * refresh runs.
     */
    private boolean loaded;
    /**
     * Keeps afterLayout from being registered twice before it fires.
     */
    private boolean waitingForLayout;

    /** After a page is shown: a list that does not fill its view asks for the next page. */
    private final ViewTreeObserver.OnGlobalLayoutListener afterLayout = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // One-shot: the listener unregisters itself on the first layout pass after a result.
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            waitingForLayout = false;
            // For example, if page 1 shows three rows that fit on screen, canScrollVertically(1)
            // is false, so page 2 is requested without the user scrolling.
            loadMoreIfAtEnd();
        }
    };

    public MVCSwipeRefreshHelper(T refreshLayout) {
        this(refreshLayout, null);
    }

    public MVCSwipeRefreshHelper(T refreshLayout, String emptyText) {
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        recyclerView = findRecyclerView(refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Only downward scrolls can trigger a next-page request.
                if (dy > 0) {
                    loadMoreIfAtEnd();
                }
            }
        });
        recyclerView.addItemDecoration(new EmptyTextDecoration());
    }

    /**
     * Searches depth-first in child order and returns the first match, or null when the tree holds
     * no RecyclerView.
     */
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void setAdapter(IDataAdapter<?> adapter) {
        dataAdapter = adapter;
        // The IDataAdapter must also be a RecyclerView.Adapter, or this cast throws.
        attach((RecyclerView.Adapter<?>) adapter);
    }

    @Override
    public void setAdapter(me.drakeet.multitype.MultiTypeAdapter adapter) {
        attach(adapter);
    }

    @Override
    public void setAdapter(com.drakeet.multitype.MultiTypeAdapter adapter) {
        attach(adapter);
    }

    private void attach(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setAdvRefreshListener(AdvRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void refresh() {
        if (listener == null) {
            // Without a listener nothing can load, so the swipe spinner is stopped at once.
            refreshLayout.setRefreshing(false);
            return;
        }
        refreshLayout.setRefreshing(true);
        // Hides the empty text until page 1 has been answered.
        loaded = false;
        request(1);
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    private void loadMoreIfAtEnd() {
        // For example, with page 2 and maxPage 2, no request is made; one is also skipped while
        // refreshing, while loading, or while the list can still scroll down.
        if (listener == null || loading || refreshLayout.isRefreshing() || page >= maxPage
                || adapter == null || adapter.getItemCount() == 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        request(page + 1);
    }

    private void request(int pageNo) {
        // requestPage is set before calling the listener, because the listener may answer
        // synchronously.
        requestPage = pageNo;
        loading = true;
        listener.getPageData(pageNo);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E> void resultLoadData(List<E> cur, List<? extends E> data, Integer maxPage) {
        // Cleared even on failure, so the same page can be requested again.
        loading = false;
        refreshLayout.setRefreshing(false);
        // A failed request leaves page, maxPage and loaded as they were.
        if (data == null) {
            return;
        }
        boolean isRefresh = requestPage == 1;
        if (dataAdapter != null) {
            dataAdapter.notifyDataChanged(data, isRefresh);
        } else {
            if (isRefresh) {
                cur.clear();
            }
            cur.addAll(data);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        page = requestPage;
        // A null maxPage caps paging at the page just loaded; for example, answering page 3 with
        // null sets maxPage to 3.
        this.maxPage = maxPage == null ? page : maxPage;
        loaded = true;
        // Forces a redraw so the decoration can show or hide the empty text.
        recyclerView.invalidate();
        if (page < this.maxPage && !waitingForLayout) {
            waitingForLayout = true;
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(afterLayout);
        }
    }

    /**
     * Draws emptyText in the middle of the list once a load has left it empty.
     */
    private class EmptyTextDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EmptyTextDecoration() {
            paint.setColor(Color.parseColor("#999999"));
            paint.setTextAlign(Paint.Align.CENTER);
            // 14sp is converted to pixels using the list's display metrics.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                    recyclerView.getResources().getDisplayMetrics()));
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Draws only after a successful load left the adapter empty and a text was given.
            if (emptyText != null && loaded && adapter != null && adapter.getItemCount() == 0) {
                // drawText places the baseline at the vertical centre, so the text sits just above
                // the exact middle.
                c.drawText(emptyText, parent.getWidth() / 2f, parent.getHeight() / 2f, paint);
            }
        }
    }
}
