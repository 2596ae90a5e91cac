package com.quasanex.app.huov7.rebate.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;

/**
 * Content of the rebate entry (充值返利), with its own title bar since RebateActivity hides its
 * own. Only the entry for now: the content comes with its own issue.
 */
public class RebateFragment extends AutoLazyFragment {

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_rebate);
        ((TextView) getView().findViewById(R.id.tv_titleName)).setText("充值返利");
        getView().findViewById(R.id.iv_titleLeft).setOnClickListener(v -> getActivity().finish());
    }
}
