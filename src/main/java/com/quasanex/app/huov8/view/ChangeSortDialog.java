/*
 * Dialog fragment that lists three sort options and reports the one tapped. newInstance stores the
 * current type in the arguments. onCreateView highlights the option whose index equals that type
 * and wires each option to pass its index and label to the listener, then close. The listener is a
 * plain field, not an argument, so a fragment recreated by the system has none, and taps then only
 * close it.
 */
package com.quasanex.app.huov8.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.quasanex.app.huov7.R;

/**
 * Picks the listing order: 0 newest (add_time), 1 price high to low (price_desc), 2 price low to
 * high (price_asc). The current choice is highlighted.
 */
public class ChangeSortDialog extends DialogFragment {
    /**
     * The index in this array is the reported sort type, so reordering these ids changes which
     * type each option sends.
     */
    private static final int[] SORT_IDS = {R.id.tv_sort_time, R.id.tv_sort_price_desc, R.id.tv_sort_price_asc};
    private IChangeSortListener iChangeSortListener;

    public static ChangeSortDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ChangeSortDialog fragment = new ChangeSortDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setIChangeSortListener(IChangeSortListener iChangeSortListener) {
        this.iChangeSortListener = iChangeSortListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_sort, container, false);
        // Missing arguments fall back to type 0; a type outside 0 to 2 highlights no option.
        int type = getArguments() != null ? getArguments().getInt("type") : 0;
        for (int i = 0; i < SORT_IDS.length; i++) {
            // The loop index is copied to a final local so each click listener keeps its own
            // position.
            final int pos = i;
            final TextView item = (TextView) view.findViewById(SORT_IDS[i]);
            item.setTextColor(ContextCompat.getColor(inflater.getContext(),
                    i == type ? R.color.colorAccent : R.color.text_black));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iChangeSortListener != null) {
                        // The label passed on is the option's displayed text, read at click time.
                        iChangeSortListener.change(pos, item.getText().toString());
                    }
                    dismiss();
                }
            });
        }
        return view;
    }

    public interface IChangeSortListener {
        void change(int type, String text);
    }
}
