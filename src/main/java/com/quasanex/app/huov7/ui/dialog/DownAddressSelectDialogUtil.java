/*
 * Builds numbered labels for a list of download entries and passes the chosen entry's url to the
 * listener.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.quasanex.app.huov7.model.GameDownResult;

import java.util.List;

/**
 * Lets the user pick one of a game's download addresses ("下载地址1", "下载地址2", ...).
 */
public class DownAddressSelectDialogUtil {

    public interface SelectAddressListener {
        void downAddress(String downAddress);
    }

    public static void showAddressSelectDialog(Context context, final List<GameDownResult.GameDown> list,
                                               final SelectAddressListener listener) {
        // Labels count from 1, while the list index stays 0-based: picking 下载地址2 gives which = 1
        // and the url of list.get(1). An empty list shows a titled dialog with no items.
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = "下载地址" + (i + 1);
        }
        new AlertDialog.Builder(context)
                .setTitle("选择下载地址")
                .setItems(names, (dialog, which) -> listener.downAddress(list.get(which).getUrl()))
                .show();
    }
}
