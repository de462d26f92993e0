/*
 * Reuses UserDao's entity mapping for a second table, Friends, that holds the same UserEntity
 * rows: the DAO methods are inherited, and only the table name and the static schema helpers
 * differ. Because static methods are hidden rather than overridden, FriendsDao.createTable and
 * UserDao.createTable act on different tables depending on the class named at the call site.
 */
package com.raldatec.xw.DB.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "Friends": UserEntity rows of friends. It keeps the columns of UserDao.
 */
public class FriendsDao extends UserDao {

    /**
     * Hides UserDao.TABLENAME; DaoConfig looks this field up on the DAO class by reflection, so
     * this declaration is what sends the inherited insert, query and delete SQL to Friends.
     */
    public static final String TABLENAME = "Friends";

    /** The properties of UserDao; DaoConfig reads them from this class by reflection. */
    public static class Properties {
        /**
         * Each entry is the very Property object of UserDao, so ordinals and column names match
         * the inherited bindValues and readEntity exactly.
         */
        public final static Property Id = UserDao.Properties.Id;
        public final static Property PeerId = UserDao.Properties.PeerId;
        public final static Property MainName = UserDao.Properties.MainName;
        public final static Property Avatar = UserDao.Properties.Avatar;
        public final static Property RealName = UserDao.Properties.RealName;
        public final static Property Comment = UserDao.Properties.Comment;
        public final static Property Phone = UserDao.Properties.Phone;
        public final static Property Gender = UserDao.Properties.Gender;
        public final static Property Birthday = UserDao.Properties.Birthday;
        public final static Property UserType = UserDao.Properties.UserType;
        public final static Property IsFriend = UserDao.Properties.IsFriend;
        public final static Property Auth = UserDao.Properties.Auth;
        public final static Property Country = UserDao.Properties.Country;
        public final static Property Province = UserDao.Properties.Province;
        public final static Property City = UserDao.Properties.City;
        public final static Property Created = UserDao.Properties.Created;
        public final static Property Updated = UserDao.Properties.Updated;
        public final static Property Sip = UserDao.Properties.Sip;
        public final static Property OnLine = UserDao.Properties.OnLine;
        public final static Property Latitude = UserDao.Properties.Latitude;
        public final static Property Longitude = UserDao.Properties.Longitude;
        public final static Property LocationType = UserDao.Properties.LocationType;
        public final static Property Signal = UserDao.Properties.Signal;
        public final static Property Battery = UserDao.Properties.Battery;
    };

    public FriendsDao(DaoConfig config) {
        super(config);
    }

    public FriendsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With three arguments this resolves to UserDao's createTable, and the unqualified
        // TABLENAME here is FriendsDao's own, so the shared columns are built under the name
        // Friends.
        createTable(db, TABLENAME, ifNotExists);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // The name is written out rather than taken from TABLENAME, so renaming the table means
        // changing both.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Friends'");
    }

    /** Adds the columns that schema version newVersion brought to the table. */
    public static void upgradeTable(SQLiteDatabase db, int newVersion) {
        // Forwards to UserDao's upgradeTable with this table's name, so the upgrade is applied to
        // Friends.
        upgradeTable(db, TABLENAME, newVersion);
    }

}
