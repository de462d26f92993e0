package com.raldatec.xw.imservice.manager;

import android.content.Context;

import com.raldatec.xw.DB.dao.DaoMaster;
import com.raldatec.xw.DB.dao.DaoSession;

/**
 * The login user's database: one file per user, opened at sign-in, whose DaoSession the managers
 * read their caches from and write what the server sends to.
 */
public class DBInterface {
    private static final DBInterface inst = new DBInterface();

    public static DBInterface instance() {
        return inst;
    }

    private DaoMaster.DevOpenHelper openHelper;
    private DaoSession daoSession;
    private int loginId;

    private DBInterface() {
    }

    /** Opens the database of the user, closing another user's first; false when it was open. */
    public synchronized boolean initDbHelp(Context context, int loginId) {
        if (daoSession != null && this.loginId == loginId) {
            return false;
        }
        close();
        this.loginId = loginId;
        openHelper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), "xw_" + loginId + ".db", null);
        daoSession = new DaoMaster(openHelper.getWritableDatabase()).newSession();
        return true;
    }

    public synchronized DaoSession getDaoSession() {
        return daoSession;
    }

    public synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
            daoSession = null;
            loginId = 0;
        }
    }
}
