/*
 * A started service that puts itself in the foreground with an empty Notification under ID 1001
 * and then immediately calls stopSelf. Binding returns null.
 */
package com.raldatec.xw.imservice.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EmptyInnerService extends Service {
    private final int GRAY_SERVICE_ID = 1001;

    public EmptyInnerService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
       // 直接发送一个空的Notification并将其置为前台
        startForeground(GRAY_SERVICE_ID, new Notification());
        // The service is stopped in the same start call that made it foreground, so it runs only
        // for that one call.
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
