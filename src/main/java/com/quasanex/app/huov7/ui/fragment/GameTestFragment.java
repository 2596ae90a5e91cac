/*
 * Reuses the open-server list against the test endpoint by overriding only type().
 */
package com.quasanex.app.huov7.ui.fragment;

import com.quasanex.app.huov7.ui.StartTestGameListActivity;

/**
 * The test list (新游开测), paged.
 */
public class GameTestFragment extends GameStartFragment {
    @Override
    protected int type() {
        return StartTestGameListActivity.TYPE_TEST;
    }
}
