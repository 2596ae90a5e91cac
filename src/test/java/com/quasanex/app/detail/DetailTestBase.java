/*
 * Helpers for the game-detail tests. network sets what ConnectivityManager reports as the active
 * connection, and openDetail builds GameDetailActivity with the game id in GAME_ID, then returns
 * it once the screen shows the game's name.
 */
package com.quasanex.app.detail;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quasanex.app.AppTestBase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov9.activity.GameDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Opens a game's detail as the home rows do and sets the network. */
abstract class DetailTestBase extends AppTestBase {

    /**
     * type is a ConnectivityManager.TYPE_ constant such as TYPE_WIFI or TYPE_MOBILE; the network
     * is reported as connected and available, with subtype 0, to any later check by the app.
     */
    static void network(int type) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    static GameDetailActivity openDetail(String gameId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class).putExtra("GAME_ID", gameId);
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // A non-empty name shows the server's detail answer has been applied; waitUntil fails
        // after ten seconds otherwise.
        waitUntil(() -> text(activity, R.id.tv_game_detail_name).length() > 0);
        return activity;
    }
}
