/*
 * An Android Service that starts the singleton IM managers when it is created and hands itself to
 * bound clients through IMServiceBinder. Its fields are only references to the manager singletons,
 * so the managers' state lives outside the service object. onDestroy calls reset on each of them
 * except the message manager. Returning START_STICKY asks the system to recreate the service after
 * it is killed, which runs onCreate and the manager start-up again.
 */
package com.raldatec.xw.imservice.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.raldatec.xw.imservice.manager.IMContactManager;
import com.raldatec.xw.imservice.manager.IMGroupManager;
import com.raldatec.xw.imservice.manager.IMDeviceManager;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.imservice.manager.IMMessageManager;
import com.raldatec.xw.imservice.manager.IMUserActionManager;
import com.raldatec.xw.imservice.manager.IMSessionManager;

/**
 * The IM background service: it starts the managers, which screens reach through
 * IMServiceConnector.
 */
public class IMService extends Service {
    /**
     * The same binder is returned for every bind; clients get the service object from it directly,
     * which works because they run in the same process.
     */
    private final IMServiceBinder binder = new IMServiceBinder();
    private final IMLoginManager loginMgr = IMLoginManager.instance();
    private final IMMessageManager messageMgr = IMMessageManager.instance();
    private final IMUserActionManager userActionMgr = IMUserActionManager.instance();
    private final IMContactManager contactMgr = IMContactManager.instance();
    private final IMGroupManager groupMgr = IMGroupManager.instance();
    private final IMSessionManager sessionMgr = IMSessionManager.instance();
    private final IMDeviceManager deviceMgr = IMDeviceManager.instance();

    public class IMServiceBinder extends Binder {
        public IMService getService() {
            return IMService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Start order is login, message, user action, contact, group, session, device; the
        // user-action manager registers its packet handler at this step.
        loginMgr.onStartIMManager();
        messageMgr.onStartIMManager();
        userActionMgr.onStartIMManager();
        contactMgr.onStartIMManager();
        groupMgr.onStartIMManager();
        sessionMgr.onStartIMManager();
        deviceMgr.onStartIMManager();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // The managers are reset before super.onDestroy; messageMgr has no reset call here.
        loginMgr.reset();
        userActionMgr.reset();
        contactMgr.reset();
        groupMgr.reset();
        sessionMgr.reset();
        deviceMgr.reset();
        super.onDestroy();
    }

    public IMLoginManager getLoginManager() {
        return loginMgr;
    }

    public IMMessageManager getMessageManager() {
        return messageMgr;
    }

    public IMUserActionManager getUserActionManager() {
        return userActionMgr;
    }

    public IMContactManager getContactManager() {
        return contactMgr;
    }

    public IMGroupManager getGroupManager() {
        return groupMgr;
    }

    public IMSessionManager getSessionManager() {
        return sessionMgr;
    }

    public IMDeviceManager getDeviceManager() {
        return deviceMgr;
    }
}
