/*
 * Lays out one titled block of the server tab: a list of GameBean rows drawn by
 * StartServerItemProvider, and a "更多" link that opens StartTestGameListActivity. setGameList sets
 * the title, replaces the rows and stores the list type, and the link reads that type when tapped.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.provider.StartServerItemProvider;
import com.quasanex.app.huov7.ui.StartTestGameListActivity;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * One block of the server tab: a title, the first games of the open-server or test list, and
 * "更多" opening the whole list.
 */
public class GameStartInfoView extends LinearLayout {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Backing list shared with the adapter. setGameList changes it in place instead of swapping
     * adapters.
     */
    private final Items items = new Items();
    private int type;

    public GameStartInfoView(Context context) {
        // Views created in code reuse the XML constructor, with null attributes.
        this(context, null);
    }

    public GameStartInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_game_start_info, this);
        ButterKnife.bind(this);
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new StartServerItemProvider());
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off, so the list moves with the surrounding scroll instead of
        // scrolling on its own.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(adapter);
        findViewById(R.id.tv_start_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is read at tap time, so it follows the latest setGameList. Before any call
                // it is 0.
                StartTestGameListActivity.start(getContext(), type);
            }
        });
    }

    /**
     * @param type StartTestGameListActivity.TYPE_START or TYPE_TEST, the list "更多" opens
     */
    public void setGameList(String title, int type, List<GameBean> games) {
        this.type = type;
        ((TextView) findViewById(R.id.tv_start_title)).setText(title);
        // Clear then addAll replaces all rows, and notifyDataSetChanged redraws them. An empty
        // list leaves only the title and the link.
        items.clear();
        items.addAll(games);
        recyclerview.getAdapter().notifyDataSetChanged();
    }
}
