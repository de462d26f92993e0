/*
 * Wraps bindService and unbindService so a screen can reach IMService. connect binds with
 * BIND_AUTO_CREATE; the ServiceConnection then caches the service taken from the binder and calls
 * onIMServiceConnected. disconnect unbinds and clears the cache. getIMService returns null before
 * the connection arrives and after a disconnect or a lost service.
 */
package com.raldatec.xw.imservice.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.raldatec.xw.imservice.service.IMService;

/**
 * Binds IMService for a screen: connect in onCreate, disconnect in onDestroy; the service is
 * there from onIMServiceConnected on.
 */
public abstract class IMServiceConnector {
    private IMService imService;
    /**
     * Records whether bindService succeeded, so disconnect unbinds only a live binding and a
     * second disconnect does nothing.
     */
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only for the in-process binder that IMService.onBind returns.
            imService = ((IMService.IMServiceBinder) service).getService();
            onIMServiceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The system calls this when the service's process is lost; bound stays true, so a
            // later disconnect still unbinds.
            imService = null;
            IMServiceConnector.this.onServiceDisconnected();
        }
    };

    public abstract void onIMServiceConnected();

    public abstract void onServiceDisconnected();

    public IMService getIMService() {
        return imService;
    }

    public void connect(Context ctx) {
        bound = ctx.bindService(new Intent(ctx, IMService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public void disconnect(Context ctx) {
        if (bound) {
            ctx.unbindService(connection);
            bound = false;
        }
        imService = null;
    }
}
