// Stand-in for com.ta.utdid2.android.utils.PhoneInfoUtils (UTDID library): a stable device id.
// No IMEI is readable by apps, so it is the system's ANDROID_ID ("" when none).
package com.ta.utdid2.android.utils;

import android.content.Context;
import android.provider.Settings;

public class PhoneInfoUtils {

    public static String getImei(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
