package com.quasanex.app.huov7.base;

import com.liang530.application.BaseApplication;
import com.liang530.log.SP;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * The app's Application (named in the manifest); readies FileDownloader for every screen that downloads,
 * and SP, whose settings a download reads.
 */
public class AileApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        FileDownloader.setup(this);
        SP.init(this);
    }

    public static AileApplication getInstance() {
        return (AileApplication) BaseApplication.getInstance();
    }
}
