/*
 * A placeholder page of the game detail screen's trading tab that only inflates
 * fragment_game_detail_deal when first shown.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;

public class GameDetailDealFragment extends AutoLazyFragment {



    public static  GameDetailDealFragment newInstance() {
        Bundle args = new Bundle();
        GameDetailDealFragment fragment = new GameDetailDealFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_detail_deal);
    }


}
