package com.raldatec.xw.DB.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "ReqMessage": MessageEntity rows of request messages. It keeps the columns of MessageDao.
 */
public class ReqMessageDao extends MessageDao {

    public static final String TABLENAME = "ReqMessage";

    /** The properties of MessageDao; DaoConfig reads them from this class by reflection. */
    public static class Properties {
        public final static Property Id = MessageDao.Properties.Id;
        public final static Property MsgId = MessageDao.Properties.MsgId;
        public final static Property FromId = MessageDao.Properties.FromId;
        public final static Property ToId = MessageDao.Properties.ToId;
        public final static Property SessionKey = MessageDao.Properties.SessionKey;
        public final static Property Content = MessageDao.Properties.Content;
        public final static Property MsgType = MessageDao.Properties.MsgType;
        public final static Property DisplayType = MessageDao.Properties.DisplayType;
        public final static Property Status = MessageDao.Properties.Status;
        public final static Property Created = MessageDao.Properties.Created;
        public final static Property Updated = MessageDao.Properties.Updated;
    };

    public ReqMessageDao(DaoConfig config) {
        super(config);
    }

    public ReqMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        createTable(db, TABLENAME, ifNotExists);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ReqMessage'");
    }

}
