package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.util.AppLoginControl;

import java.util.Map;

/**
 * The saved accounts of LoginActivity, one row each: a tap fills the login panel with it; the last
 * row logs in with another account.
 */
public class SelectAccountView extends LinearLayout {

    public SelectAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lists the saved accounts; false when there are none. */
    public boolean showAccounts() {
        removeAllViews();
        for (final Map.Entry<String, String> account : AppLoginControl.getAccounts().entrySet()) {
            addRow(account.getKey(), account.getKey(), account.getValue());
        }
        if (getChildCount() == 0) {
            return false;
        }
        addRow("使用其他账号登录", "", "");
        return true;
    }

    private void addRow(String text, final String username, final String password) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setPadding(48, 36, 48, 36);
        row.setOnClickListener(v -> ((LoginActivity) getContext()).showLogin(username, password));
        addView(row);
    }
}
