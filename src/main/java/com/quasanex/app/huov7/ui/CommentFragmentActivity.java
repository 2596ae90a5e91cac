/*
 * Shows one of two plain lists, chosen by the "type" extra. Type 1 loads a game's detail and lists
 * its server openings by time and name. Type 0 loads up to 100 games and lists their names, and
 * each name opens that game's detail. Rows are added as views straight into ll_content, with no
 * adapter. Any other type sets no title and loads nothing, so only the back icon works.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameDetail;
import com.quasanex.app.huov7.model.StartServerInfo;
import com.quasanex.app.huov7.view.StartServerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A screen that shows one list by type. Type 1: the open-server times of a game (开服表).
 */
public class CommentFragmentActivity extends ImmerseActivity {

    /**
     * Used for type 1: gameId is sent as gameid to game/detail.
     */
    public static void start(Context context, int type, String gameId) {
        Intent intent = new Intent(context, CommentFragmentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    /** Type 0: the games of is_bt (0: all); page 1 lists them by players, page 0 as the server orders them. */
    public static void start(Context context, int type, int isBt) {
        start(context, type, isBt, 0);
    }

    /**
     * page is not a page number here. A value of 1 adds is_thanplay=2 to the query, and any other
     * value leaves it out.
     */
    public static void start(Context context, int type, int isBt, int page) {
        Intent intent = new Intent(context, CommentFragmentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("is_bt", isBt);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_fragment);
        findViewById(R.id.iv_titleLeft).setOnClickListener(v -> finish());
        // A missing type reads as 0, so an intent without extras shows the game list.
        if (getIntent().getIntExtra("type", 0) == 1) {
            ((TextView) findViewById(R.id.tv_titleName)).setText("开服表");
            getServers(getIntent().getStringExtra("gameId"));
        } else if (getIntent().getIntExtra("type", 0) == 0) {
            ((TextView) findViewById(R.id.tv_titleName)).setText("游戏列表");
            getGames(getIntent().getIntExtra("is_bt", 0), getIntent().getIntExtra("page", 0));
        }
    }

    private void getGames(int isBt, int page) {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/list");
        // When is_bt is 0 the query carries no is_bt key at all.
        if (isBt != 0) {
            httpParams.put("is_bt", isBt);
        }
        if (page == 1) {
            httpParams.put("is_thanplay", 2);
        }
        // The request always asks for the first page of 100. Nothing fetches further pages, so
        // games past the first 100 never appear.
        httpParams.put("page", 1);
        httpParams.put("offset", 100);
        NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList data) {
                LinearLayout list = findViewById(R.id.ll_content);
                // Each game gets one tappable TextView. game is final, so each click lambda keeps
                // its own game id.
                for (final GameBean game : data.getData().getList()) {
                    TextView row = new TextView(CommentFragmentActivity.this);
                    row.setText(game.getGamename());
                    row.setPadding(0, 20, 0, 20);
                    row.setOnClickListener(v -> GameDetailV2Activity.start(v.getContext(), game.getGameid()));
                    list.addView(row);
                }
            }
        });
    }

    private void getServers(String gameId) {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/detail");
        httpParams.put("gameid", gameId);
        NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("game/detail"), new HttpJsonCallBackDialog<GameDetail>() {
            @Override
            public void onDataSuccess(GameDetail data) {
                LinearLayout list = findViewById(R.id.ll_content);
                // A detail with no data or no server list leaves the list empty.
                if (data.getData() == null || data.getData().getSerlist() == null) {
                    return;
                }
                for (StartServerInfo info : data.getData().getSerlist()) {
                    // starttime is Unix seconds held as a string, so it is multiplied by 1000 to
                    // get the milliseconds Date needs; for example, "1700000000" becomes
                    // 1700000000000. It is printed as month-day hour:minute in the device's
                    // default time zone. A starttime that is not a number throws
                    // NumberFormatException.
                    String time = new SimpleDateFormat("MM-dd HH:mm").format(new Date(Long.parseLong(info.getStarttime()) * 1000));
                    list.addView(new StartServerView(CommentFragmentActivity.this, time, info.getSername()));
                }
            }
        });
    }
}
