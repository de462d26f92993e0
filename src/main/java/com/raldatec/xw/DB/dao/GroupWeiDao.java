package com.raldatec.xw.DB.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GroupWei": GroupEntity rows of watch (family) groups. It keeps the columns of GroupDao.
 */
public class GroupWeiDao extends GroupDao {

    public static final String TABLENAME = "GroupWei";

    /** The properties of GroupDao; DaoConfig reads them from this class by reflection. */
    public static class Properties {
        public final static Property Id = GroupDao.Properties.Id;
        public final static Property PeerId = GroupDao.Properties.PeerId;
        public final static Property MainName = GroupDao.Properties.MainName;
        public final static Property Avatar = GroupDao.Properties.Avatar;
        public final static Property GroupType = GroupDao.Properties.GroupType;
        public final static Property CreatorId = GroupDao.Properties.CreatorId;
        public final static Property UserCnt = GroupDao.Properties.UserCnt;
        public final static Property UserList = GroupDao.Properties.UserList;
        public final static Property Version = GroupDao.Properties.Version;
        public final static Property Status = GroupDao.Properties.Status;
        public final static Property Created = GroupDao.Properties.Created;
        public final static Property Updated = GroupDao.Properties.Updated;
    };

    public GroupWeiDao(DaoConfig config) {
        super(config);
    }

    public GroupWeiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        createTable(db, TABLENAME, ifNotExists);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GroupWei'");
    }

}
