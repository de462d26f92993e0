/*
 * Builds and evolves the SQLite schema for every DAO of the app and hands out sessions over it.
 * createAllTables and dropAllTables call each DAO's static table statement in one fixed list,
 * OpenHelper creates the full schema on a fresh database, and DevOpenHelper migrates an older
 * stored version by upgrading individual tables. The DaoMaster constructor registers each DAO
 * class so that newSession can pass their configs to a DaoSession. A database is opened through a
 * helper first, then wrapped in DaoMaster, then sessions are opened from it.
 */
package com.raldatec.xw.DB.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Version numbers in migration order: SCHEMA_VERSION_NEW5 (18) is the version the open helper
     * requests from SQLiteOpenHelper, and the others are the starting points or targets of the
     * onUpgrade steps.
     */
    public static final int SCHEMA_VERSION = 12;
    public static final int SCHEMA_VERSION_NEW1 = 13;
    public static final int SCHEMA_VERSION_NEW2 = 15;
    public static final int SCHEMA_VERSION_NEW3 = 16;
    public static final int SCHEMA_VERSION_NEW4 = 17;
    public static final int SCHEMA_VERSION_NEW5 = 18;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
        GroupDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        SessionDao.createTable(db, ifNotExists);
        ReqFriendsDao.createTable(db,ifNotExists);
        WeiDao.createTable(db,ifNotExists);
        UserFriendsDao.createTable(db,ifNotExists);
        FriendsDao.createTable(db,ifNotExists);
        WeiFriendsDao.createTable(db,ifNotExists);
        RelationsUserDao.createTable(db,ifNotExists);
        DeviceDao.createTable(db,ifNotExists);
        GroupWeiDao.createTable(db,ifNotExists);
        AuthUserDao.createTable(db,ifNotExists);
        WhiteListDao.createTable(db,ifNotExists);
        AlarmDao.createTable(db,ifNotExists);
        DeviceConfigureDao.createTable(db,ifNotExists);
        ElectricFenceDao.createTable(db,ifNotExists);
        ReqMessageDao.createTable(db,ifNotExists);
        GroupVersionDao.createTable(db,ifNotExists);
        BlackListDao.createTable(db,ifNotExists);
        DeviceTrajectoryDao.createTable(db,ifNotExists);
        SystemConfigDao.createTable(db,ifNotExists);
        GroupNickDao.createTable(db,ifNotExists);
        FamilyConcernDao.createTable(db,ifNotExists);
        TaskDao.createTable(db,ifNotExists);
        VideoInfoDao.createTable(db,ifNotExists);
        CallsRecordDao.createTable(db,ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
        GroupDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        SessionDao.dropTable(db, ifExists);
        ReqFriendsDao.dropTable(db,ifExists);
        WeiDao.dropTable(db,ifExists);
        UserFriendsDao.dropTable(db,ifExists);
        FriendsDao.dropTable(db,ifExists);
        WeiFriendsDao.dropTable(db,ifExists);
        RelationsUserDao.dropTable(db,ifExists);
        DeviceDao.dropTable(db,ifExists);
        GroupWeiDao.dropTable(db,ifExists);
        AuthUserDao.dropTable(db,ifExists);
        WhiteListDao.dropTable(db,ifExists);
        AlarmDao.dropTable(db,ifExists);
        DeviceConfigureDao.dropTable(db,ifExists);
        ElectricFenceDao.dropTable(db,ifExists);
        ReqMessageDao.dropTable(db,ifExists);
        GroupVersionDao.dropTable(db,ifExists);
        BlackListDao.dropTable(db,ifExists);
        DeviceTrajectoryDao.dropTable(db,ifExists);
        SystemConfigDao.dropTable(db,ifExists);
        GroupNickDao.dropTable(db,ifExists);
        FamilyConcernDao.dropTable(db,ifExists);
        TaskDao.dropTable(db,ifExists);
        VideoInfoDao.dropTable(db,ifExists);
        CallsRecordDao.dropTable(db,ifExists);
    }

    /**
     * onUpgrade is left to subclasses. SQLiteOpenHelper calls onCreate when the database has no
     * version yet and onUpgrade when the stored version is below the 18 passed here, so a database
     * already at 18 triggers neither.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION_NEW5);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION_NEW5);
            // false is enough because a fresh database has no tables. SQLiteOpenHelper runs
            // onCreate inside a transaction, so a failing statement rolls back the whole schema.
            createAllTables(db, false);
        }
    }

    /** Upgrades the existing tables step by step, depending on the old schema version. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Only oldVersion selects the branch. With the version this helper requests, newVersion is
         * 18 whenever this runs, and every branch ends at the same schema.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Branches do not fall through, so each one repeats every later step in order. For
            // example, from 15: DeviceConfig moves to 16, CallRecordInfo is created (17), then
            // FamilyConcern and WhiteList gain their version 18 columns. A stored version matching
            // no branch leaves the tables as they are.
            if(oldVersion == SCHEMA_VERSION) {
                // From 12 the same eight tables are upgraded twice, first to 13 and then to 15,
                // before the steps shared with later branches run: 16 single-table upgrade calls
                // plus four more steps, 20 calls in all.
                UserDao.upgradeTable(db, SCHEMA_VERSION_NEW1);
                BlackListDao.upgradeTable(db, SCHEMA_VERSION_NEW1);
                RelationsUserDao.upgradeTable(db, SCHEMA_VERSION_NEW1);
                AuthUserDao.upgradeTable(db, SCHEMA_VERSION_NEW1);
                WeiFriendsDao.upgradeTable(db, SCHEMA_VERSION_NEW1);
                FriendsDao.upgradeTable(db, SCHEMA_VERSION_NEW1);
                DeviceDao.upgradeTable(db, SCHEMA_VERSION_NEW1);
                ReqFriendsDao.upgradeTable(db, SCHEMA_VERSION_NEW1);

                UserDao.upgradeTable(db, SCHEMA_VERSION_NEW2);
                BlackListDao.upgradeTable(db, SCHEMA_VERSION_NEW2);
                RelationsUserDao.upgradeTable(db, SCHEMA_VERSION_NEW2);
                AuthUserDao.upgradeTable(db, SCHEMA_VERSION_NEW2);
                WeiFriendsDao.upgradeTable(db, SCHEMA_VERSION_NEW2);
                FriendsDao.upgradeTable(db, SCHEMA_VERSION_NEW2);
                DeviceDao.upgradeTable(db, SCHEMA_VERSION_NEW2);
                ReqFriendsDao.upgradeTable(db, SCHEMA_VERSION_NEW2);

                DeviceConfigureDao.upgradeTable(db, SCHEMA_VERSION_NEW3);
                // The table is new at version 17, so a plain CREATE is used. If it already
                // existed, execSQL would throw, and because SQLiteOpenHelper runs onUpgrade in a
                // transaction, the whole upgrade would roll back.
                CallsRecordDao.createTable(db,false);
                FamilyConcernDao.upgradeTable(db, SCHEMA_VERSION_NEW4);
                WhiteListDao.upgradeTable(db, SCHEMA_VERSION_NEW4);
            } else if(oldVersion == SCHEMA_VERSION_NEW1) {
                UserDao.upgradeTable(db, SCHEMA_VERSION_NEW2);
                BlackListDao.upgradeTable(db, SCHEMA_VERSION_NEW2);
                RelationsUserDao.upgradeTable(db, SCHEMA_VERSION_NEW2);
                AuthUserDao.upgradeTable(db, SCHEMA_VERSION_NEW2);
                WeiFriendsDao.upgradeTable(db, SCHEMA_VERSION_NEW2);
                FriendsDao.upgradeTable(db, SCHEMA_VERSION_NEW2);
                DeviceDao.upgradeTable(db, SCHEMA_VERSION_NEW2);
                ReqFriendsDao.upgradeTable(db, SCHEMA_VERSION_NEW2);

                DeviceConfigureDao.upgradeTable(db, SCHEMA_VERSION_NEW3);
                CallsRecordDao.createTable(db,false);
                FamilyConcernDao.upgradeTable(db, SCHEMA_VERSION_NEW4);
                WhiteListDao.upgradeTable(db, SCHEMA_VERSION_NEW4);
            } else if(oldVersion == SCHEMA_VERSION_NEW2) {
                DeviceConfigureDao.upgradeTable(db, SCHEMA_VERSION_NEW3);
                CallsRecordDao.createTable(db, false);
                FamilyConcernDao.upgradeTable(db, SCHEMA_VERSION_NEW4);
                WhiteListDao.upgradeTable(db, SCHEMA_VERSION_NEW4);
            } else if(oldVersion == SCHEMA_VERSION_NEW3) {
                CallsRecordDao.createTable(db,false);
                FamilyConcernDao.upgradeTable(db, SCHEMA_VERSION_NEW4);
                WhiteListDao.upgradeTable(db, SCHEMA_VERSION_NEW4);
            } else if(oldVersion == SCHEMA_VERSION_NEW4) {
                // From 17 CallRecordInfo already exists, so only the FamilyConcern and WhiteList
                // steps remain.
                FamilyConcernDao.upgradeTable(db, SCHEMA_VERSION_NEW4);
                WhiteListDao.upgradeTable(db, SCHEMA_VERSION_NEW4);
            }
        }
    }

    /**
     * registerDaoClass builds one DaoConfig per DAO class into daoConfigMap. A DAO not registered
     * here has no config, so sessions created by newSession cannot provide it.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserDao.class);
        registerDaoClass(GroupDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(SessionDao.class);
        registerDaoClass(ReqFriendsDao.class);
        registerDaoClass(WeiDao.class);
        registerDaoClass(UserFriendsDao.class);
        registerDaoClass(FriendsDao.class);
        registerDaoClass(WeiFriendsDao.class);
        registerDaoClass(RelationsUserDao.class);
        registerDaoClass(DeviceDao.class);
        registerDaoClass(GroupWeiDao.class);
        registerDaoClass(AuthUserDao.class);
        registerDaoClass(WhiteListDao.class);
        registerDaoClass(AlarmDao.class);
        registerDaoClass(DeviceConfigureDao.class);
        registerDaoClass(ElectricFenceDao.class);
        registerDaoClass(DeviceTrajectoryDao.class);
        registerDaoClass(SystemConfigDao.class);
        registerDaoClass(ReqMessageDao.class);
        registerDaoClass(GroupVersionDao.class);
        registerDaoClass(BlackListDao.class);
        registerDaoClass(GroupNickDao.class);
        registerDaoClass(FamilyConcernDao.class);
        registerDaoClass(TaskDao.class);
        registerDaoClass(VideoInfoDao.class);
        registerDaoClass(CallsRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session identity scope caches entities by key, so loading the same row twice in one
        // session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // The caller chooses the scope; IdentityScopeType.None turns caching off, so each load
        // builds new entity objects.
        return new DaoSession(db, type, daoConfigMap);
    }

}
