// Stand-in for com.brioal.adtextviewlib.util.SizeUtil (ADTextView library): dp to px.
package com.brioal.adtextviewlib.util;

import android.content.Context;

public class SizeUtil {
    public static int Dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
