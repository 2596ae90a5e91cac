package com.quasanex.app.huov7.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Background service of the game SDK, started with the app. It holds no work of its own.
 */
public class HuoSdkService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
