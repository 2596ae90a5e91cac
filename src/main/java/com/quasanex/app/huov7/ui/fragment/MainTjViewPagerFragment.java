/*
 * Holds a single RecyclerView that shows GameBean items through GameItemViewProvider. The item
 * list belongs to the fragment, not to its view, so addGames can fill it before onCreateView runs.
 * The adapter created later wraps that same list and shows what is already there.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.provider.GameItemViewProvider;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * One page of the home feed's tabbed lists: the games last given to addGames, which may come
 * before the page's view exists.
 */
public class MainTjViewPagerFragment extends Fragment {
    /**
     * The list the adapter wraps; it outlives the view, so data given before onCreateView is not
     * lost.
     */
    private final Items items = new Items();
    private MultiTypeAdapter adapter;

    public static MainTjViewPagerFragment newInstance() {
        return new MainTjViewPagerFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new GameItemViewProvider());
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public void addGames(List<GameBean> games) {
        // The page is replaced rather than appended to, and a null argument leaves it empty.
        items.clear();
        if (games != null) {
            items.addAll(games);
        }
        // The adapter is null until onCreateView; in that case the adapter created later reads the
        // already filled list, so no notification is needed.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
