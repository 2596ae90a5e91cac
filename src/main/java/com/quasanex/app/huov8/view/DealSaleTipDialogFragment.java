/*
 * Shows the trade notes dialog. A link opens DealNoticeActivity, and the OK button writes show_tip
 * false into the shared SP store when the checkbox is ticked, then closes. Leaving the box
 * unticked writes nothing, so any earlier stored value stays.
 */
package com.quasanex.app.huov8.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.liang530.log.SP;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.ui.DealNoticeActivity;

/**
 * The trade notes shown on entering the trade page, with a link to the full notes; ticking "不再提示"
 * stores SP "show_tip" false, which stops it showing again.
 */
public class DealSaleTipDialogFragment extends DialogFragment {

    public static DealSaleTipDialogFragment newInstance() {
        return new DealSaleTipDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_deal_sale_tip, container, false);
        final CheckBox cbNoTip = (CheckBox) view.findViewById(R.id.cb_no_tip);
        // Opening the notes does not dismiss this dialog; it is still there when the user comes
        // back.
        view.findViewById(R.id.tv_notice_more).setOnClickListener(v -> DealNoticeActivity.start(getContext()));
        view.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is read only here, so closing the dialog any other way stores
                // nothing.
                if (cbNoTip.isChecked()) {
                    SP.getSp().edit().putBoolean("show_tip", false).apply();
                }
                dismiss();
            }
        });
        return view;
    }
}
