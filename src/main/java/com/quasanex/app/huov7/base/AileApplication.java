package com.quasanex.app.huov7.base;

import com.liang530.application.BaseApplication;

/**
 * The app's Application (named in the manifest).
 */
public class AileApplication extends BaseApplication {

    public static AileApplication getInstance() {
        return (AileApplication) BaseApplication.getInstance();
    }
}
