/*
 * Runs a search screen for either games or game account listings, chosen by the searchType extra.
 * Before a search, a scroll view shows history tags, hot type tags and a horizontal list of hot
 * games, all loaded one second after setup. A search hides the scroll view, shows the
 * swipe-refresh list, stores the keyword in history and asks the MVCSwipeRefreshHelper to refresh.
 * The helper calls getPageData, which sends searchKey to the game or listing endpoint and returns
 * pages into gameItems through resultLoadData. Clearing the text field brings the scroll view
 * back.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.SearchHotGameItemAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.ui.GameListActivity;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealNewSaleItemViewProvider;
import com.quasanex.app.huov8.provider.SearchTypeViewBinder;
import com.quasanex.app.huov8.util.SearchGameHistoryUtil;
import com.quasanex.app.huov8.view.TagGroup;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SearchGameActivity extends ImmerseActivity implements TagGroup.OnTagClickListener, SearchTypeViewBinder.IOnClickListener<GameClassifyListModel.GameClassify>, AdvRefreshListener {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.et_keyword)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tag_group_history)
    TagGroup tagGroupHistory;
    @BindView(R.id.tag_type)
    TagGroup tagType;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerView_hot)
    RecyclerView recyclerViewHot;
    @BindView(R.id.scv_search_game)
    ScrollView scvSearchGame;
    @BindView(R.id.tv_clear_history)
    TextView tvClearHistory;

    /**
     * Backs gameMultiTypeAdapter and receives every page of results through resultLoadData.
     */
    private Items gameItems = new Items();
    /**
     * The trimmed keyword of the last search, sent with every page request. It is reset to empty
     * when the text field is cleared.
     */
    private String searchKey = "";
    BaseRefreshLayout baseRefreshLayout;
    MultiTypeAdapter gameMultiTypeAdapter;
    /**
     * When this equals TYPE_SEARCH_GAME the screen searches games. Any other value, including null
     * when the extra is missing, searches account listings.
     */
    private String searchType;
    /**
     * Defaults to 2 when the extra is absent. It is sent with game searches and passed to the game
     * list opened from a type tag.
     */
    private int is_bt;
    private List<GameClassifyListModel.GameClassify> classifyList;

    /**
     * TYPE_SEARCH_ACCOUNT is the other value callers pass, but the code only compares against
     * TYPE_SEARCH_GAME.
     */
    public static final String TYPE_SEARCH_GAME = "game";
    public static final String TYPE_SEARCH_ACCOUNT = "gameAccount";
    private String word;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_game);
        ButterKnife.bind(this);
        setupUI();
    }

    private void setupUI() {
        searchType = getIntent().getStringExtra("searchType");
        is_bt = getIntent().getIntExtra("is_bt", 2);
        word = getIntent().getStringExtra("word");
        // A word passed in only fills the text field, and no search runs until the user submits.
        if (!TextUtils.isEmpty(word)) {
            setSearchContentToEditText(word);
        }
        // Both tag groups report to onTagClick, which tells type tags from history tags by the
        // hidden marker.
        tagGroupHistory.setOnTagClickListener(this);
        tagType.setOnTagClickListener(this);
        baseRefreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        gameMultiTypeAdapter = new MultiTypeAdapter(gameItems);
        // The adapter's item type is fixed here from searchType and must match the bean type that
        // getPageData's branch for that mode returns.
        if (TYPE_SEARCH_GAME.equals(searchType)) {
            gameMultiTypeAdapter.register(GameBean.class, new GameItemViewProvider());
        } else {
            gameMultiTypeAdapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(false));
        }
        baseRefreshLayout.setAdapter(gameMultiTypeAdapter);
        baseRefreshLayout.setAdvRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向排列
        recyclerViewHot.setLayoutManager(layoutManager);
        // Returning false leaves the editor action to default handling even after the search runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int action, KeyEvent keyEvent) {
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Checked on every text change. Once the field is empty, the results hide and the
                // pre-search scroll view returns.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    searchKey = "";
                    swrefresh.setVisibility(View.GONE);
                    scvSearchGame.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // History, hot types and hot games load one second after setup. The work is posted on the
        // text field, so it runs on the main thread.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                getNetData();
                getHotGame();
            }
        }, 1000);
    }

    private void search() {
        //隐藏输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden even when the text is blank and no search follows.
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        // Whitespace-only input is ignored. Otherwise the trimmed text becomes searchKey before
        // refresh, so the first page request carries it.
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            swrefresh.setVisibility(View.VISIBLE);
            scvSearchGame.setVisibility(View.GONE);
            searchKey = etSearch.getText().toString().trim();
            baseRefreshLayout.refresh();
            // The history tags are rebuilt from stored history after the new keyword is added.
            SearchGameHistoryUtil.getInstance(this).addSearchHistory(searchKey);
            tagGroupHistory.setTags(SearchGameHistoryUtil.getInstance(this).getSearchHistory());
        }
    }

    private void getNetData() {
        // History tags are filled here, so they appear only after the one-second delay.
        tagGroupHistory.setTags(SearchGameHistoryUtil.getInstance(this).getSearchHistory());
        HttpParams httpParams = AppApi.getCommonHttpParams("game/hottype");
        httpParams.put("page", 1);
        // Page 1 with an offset of Integer.MAX_VALUE asks for all hot types in one page.
        httpParams.put("offset", Integer.MAX_VALUE);
        NetRequest.request(this)
                .setParams(httpParams)
                .get(AppApi.getUrl("game/hottype"), new HttpJsonCallBackDialog<GameClassifyListModel>() {
                    @Override
                    public void onDataSuccess(GameClassifyListModel data) {
                        if (data != null && data.getData() != null && data.getData().getList() != null) {
                            classifyList = data.getData().getList();
                            List<String> tags = new ArrayList<>();
                            for (GameClassifyListModel.GameClassify gameClassify : classifyList) {
                                // Each type tag joins its display name and type id with
                                // TagGroup.HIDDEN_MARKER. For example, name "RPG" and id "5"
                                // become "RPG", the marker, then "5", and onTagClick splits on the
                                // marker to get them back.
                                tags.add(gameClassify.getTypename() + TagGroup.HIDDEN_MARKER + gameClassify.getTypeid());
                            }
                            tagType.setTags(tags);
                        }
                    }
                });
    }

    private void getHotGame() {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/list");
        httpParams.put("is_hotsearch", 2);
        httpParams.put("page", 1);
        NetRequest.request(this)
                .setParams(httpParams)
                .get(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
                    @Override
                    public void onDataSuccess(GameBeanList data) {
                        if (data != null && data.getData() != null && data.getData().getList() != null) {
                            // A new adapter is set on each successful load, replacing any earlier
                            // one.
                            recyclerViewHot.setAdapter(new SearchHotGameItemAdapter(data.getData()));
                        }
                    }
                });
    }

    /**
     * Leaves is_bt and word unset, so setupUI falls back to 2 and fills in no keyword.
     */
    public static void start(Context context, String searchType) {
        Intent intent = new Intent(context, SearchGameActivity.class);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }

    public static void start(Context context, String searchType, int is_bt, String word) {
        Intent intent = new Intent(context, SearchGameActivity.class);
        intent.putExtra("searchType", searchType);
        intent.putExtra("is_bt", is_bt);
        intent.putExtra("word", word);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_clear_history})
    void actionClick(View view) {
        // Each case body sits in braces with its break after it, so cases do not fall through.
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
            }
            break;
            case R.id.iv_search: {
                search();
            }
            break;
            case R.id.tv_clear_history: {
                SearchGameHistoryUtil.getInstance(SearchGameActivity.this).deleteAllSearchHistory();
                // The tags are cleared directly instead of being reloaded, because the stored
                // history was just deleted.
                tagGroupHistory.setTags(Collections.<String>emptyList());
            }
            break;
            default:
                break;
        }
    }

    private void setSearchContentToEditText(String text) {
        if (!TextUtils.isEmpty(text)) {
            etSearch.setText(text);
            // Puts the cursor at the end of the inserted text.
            etSearch.setSelection(text.length());
        }
    }

    @Override
    public void onTagClick(String tag) {
        // Tags with the marker are type tags and open the game list (in listing mode, the games of
        // that type with their listings). Any other tag is a history entry and is searched again.
        if (!TextUtils.isEmpty(tag) && tag.contains(TagGroup.HIDDEN_MARKER) && !TYPE_SEARCH_GAME.equals(searchType)) {
            // Index 0 of the split is the type name and index 1 is the type id, as built in
            // getNetData.
            GameAccountListActivity.start(this, tag.split(TagGroup.HIDDEN_MARKER)[0], tag.split(TagGroup.HIDDEN_MARKER)[1]);
        } else if (!TextUtils.isEmpty(tag) && tag.contains(TagGroup.HIDDEN_MARKER)) {
            // The game list gets is_bt as a string in the last argument, which itemClick does not
            // pass.
            GameListActivity.start(this, tag.split(TagGroup.HIDDEN_MARKER)[0], 0, 0, 0, 0, 0, 0, null, tag.split(TagGroup.HIDDEN_MARKER)[1], "" + is_bt);
        } else {
            setSearchContentToEditText(tag);
            search();
        }

    }

    /**
     * Chooses the target screen by searchType, as onTagClick does for type tags, but takes the
     * name and id straight from the model.
     */
    @Override
    public void itemClick(GameClassifyListModel.GameClassify item) {
        if (TYPE_SEARCH_GAME.equals(searchType)) {
            GameListActivity.start(this, item.getTypename(), 0, 0, 0, 0, 0, 0, null, item.getTypeid());
        } else {
            GameAccountListActivity.start(this, item.getTypename(), item.getTypeid());
        }
    }

    @Override
    public void getPageData(int requestPageNo) {
        // The branch is chosen by searchType on each page request and matches the provider
        // registered in setupUI.
        if (TYPE_SEARCH_GAME.equals(searchType)) {
            searchGame(requestPageNo);
        } else {
            searchGameAccount(requestPageNo);
        }
    }

    private void searchGame(final int requestPageNo) {
        HttpParams httpParams = AppApi.getCommonHttpParams("search/index");
        httpParams.put("searchtype", searchType);
        httpParams.put("q", searchKey);
        httpParams.put("page", requestPageNo);
        httpParams.put("offset", 20);
        httpParams.put("is_bt", is_bt);
        NetRequest.request(this)
                .setParams(httpParams)
                .get(AppApi.getUrl("search/index"), new HttpJsonCallBackDialog<GameBeanList>() {
                    @Override
                    public void onDataSuccess(GameBeanList data) {
                        if (data == null || data.getData() == null || data.getData().getList() == null) {
                            // A missing list reports requestPageNo - 1 as the page count so paging
                            // stops. For page 3 that is 2.
                            baseRefreshLayout.resultLoadData(gameItems, new ArrayList(), requestPageNo - 1);
                        } else {
                            // The page count is the total rounded up at 20 per page. A count of 45
                            // gives ceil(2.25) = 3.
                            int pageNumber = (int) Math.ceil(data.getData().getCount() / 20.0);
                            baseRefreshLayout.resultLoadData(gameItems, data.getData().getList(), pageNumber);
                        }
                    }

                    @Override
                    public void onJsonSuccess(int code, String msg, String strJson) {
                        // Reports null data and a null count to the helper, the same as onFailure.
                        baseRefreshLayout.resultLoadData(gameItems, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String detail) {
                        baseRefreshLayout.resultLoadData(gameItems, null, null);
                    }
                });
    }

    private void searchGameAccount(final int requestPageNo) {
        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/list");
        httpParams.put("keyword", searchKey);
        httpParams.put("page", requestPageNo);
        // Listing pages hold 10 entries, sorted by add_time.
        httpParams.put("offset", 10);
        httpParams.put("sort", "add_time");
        NetRequest.request(this)
                .setParams(httpParams)
                .get(AppApi.getUrl("deal/account/list"), new HttpJsonCallBackDialog<ShopListBean>() {
                    @Override
                    public void onDataSuccess(ShopListBean data) {
                        if (data == null || data.getData() == null || data.getData().getList() == null) {
                            baseRefreshLayout.resultLoadData(gameItems, new ArrayList(), requestPageNo - 1);
                        } else {
                            // Rounds up at 10 per page. A count of 25 gives ceil(2.5) = 3.
                            int pageNumber = (int) Math.ceil(data.getData().getCount() / 10.0);
                            baseRefreshLayout.resultLoadData(gameItems, data.getData().getList(), pageNumber);
                        }
                    }

                    @Override
                    public void onJsonSuccess(int code, String msg, String strJson) {
                        // As in game search, this path hands null data and count to the helper.
                        baseRefreshLayout.resultLoadData(gameItems, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String detail) {
                        baseRefreshLayout.resultLoadData(gameItems, null, null);
                    }
                });
    }
}
