// Stand-in for com.liang530.views.convenientbanner.holder.Holder (liang530 library): makes and
// fills one banner page.
package com.liang530.views.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
