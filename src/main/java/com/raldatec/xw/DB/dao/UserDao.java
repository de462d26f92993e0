/*
 * Maps UserEntity objects to the 24-column SQLite table "UserInfo" and evolves that table between
 * schema versions. createTable builds the full current layout under any table name, while
 * upgradeTable adds to an older table only the columns that one version introduced, so an upgraded
 * table ends in the same column order as a freshly created one. bindValues and readEntity depend
 * on that order, because bind indexes are ordinal plus one and cursor reads are offset plus
 * ordinal. greenDAO's AbstractDao calls these hooks for inserts, loads and updates.
 */
package com.raldatec.xw.DB.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raldatec.xw.DB.entity.UserEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "UserInfo": the user's contacts (users and devices) as UserEntity rows.
 */
public class UserDao extends AbstractDao<UserEntity, Long> {

    public static final String TABLENAME = "UserInfo";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make _id the key used by readKey, getKey and
         * updateKeyAfterInsert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PeerId = new Property(1, int.class, "peerId", false, "PEER_ID");
        public final static Property MainName = new Property(2, String.class, "mainName", false, "MAIN_NAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property RealName = new Property(4, String.class, "realName", false, "REAL_NAME");
        public final static Property Comment = new Property(5, String.class, "comment", false, "COMMENT");
        public final static Property Phone = new Property(6, String.class, "phone", false, "PHONE");
        public final static Property Gender = new Property(7, int.class, "gender", false, "GENDER");
        public final static Property Birthday = new Property(8, String.class, "birthday", false, "BIRTHDAY");
        public final static Property UserType = new Property(9, int.class, "userType", false, "USER_TYPE");
        public final static Property IsFriend = new Property(10, int.class, "isFriend", false, "IS_FRIEND");
        public final static Property Auth = new Property(11, int.class, "auth", false, "AUTH");
        public final static Property Country = new Property(12, String.class, "country", false, "COUNTRY");
        public final static Property Province = new Property(13, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(14, String.class, "city", false, "CITY");
        public final static Property Created = new Property(15, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(16, int.class, "updated", false, "UPDATED");
        /**
         * Ordinals 17 to 23 belong to columns that upgradeTable appends, and they must stay equal
         * to the positions those columns take after the ALTER TABLE steps.
         */
        public final static Property Sip = new Property(17, String.class, "sip", false, "SIP");
        public final static Property OnLine = new Property(18, int.class, "onLine", false, "ON_LINE");
        public final static Property Latitude = new Property(19, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(20, double.class, "longitude", false, "LONGITUDE");
        public final static Property LocationType = new Property(21, int.class, "locationType", false, "LOCATION_TYPE");
        public final static Property Signal = new Property(22, int.class, "signal", false, "SIGNAL");
        public final static Property Battery = new Property(23, int.class, "battery", false, "BATTERY");
    };

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Passes TABLENAME so that the single column list in the protected overload serves this
        // table.
        createTable(db, TABLENAME, ifNotExists);
    }

    /** Creates a table of this DAO's columns under the given name. */
    protected static void createTable(SQLiteDatabase db, String table, boolean ifNotExists) {
        // PEER_ID is UNIQUE, so a plain insert of a second row for the same peer fails. The
        // DEFAULT clauses on the last seven columns match those in upgradeTable, so fresh and
        // upgraded tables treat inserts that omit those columns alike.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns of later schema versions come last, as upgradeTable appends them.
        db.execSQL("CREATE TABLE " + constraint + "'" + table + "' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'PEER_ID' INTEGER NOT NULL UNIQUE ," + // 1: peerId
                "'MAIN_NAME' TEXT ," + // 2: mainName
                "'AVATAR' TEXT ," + // 3: avatar
                "'REAL_NAME' TEXT ," + // 4: realName
                "'COMMENT' TEXT ," + // 5: comment
                "'PHONE' TEXT ," + // 6: phone
                "'GENDER' INTEGER NOT NULL ," + // 7: gender
                "'BIRTHDAY' TEXT ," + // 8: birthday
                "'USER_TYPE' INTEGER NOT NULL ," + // 9: userType
                "'IS_FRIEND' INTEGER NOT NULL ," + // 10: isFriend
                "'AUTH' INTEGER NOT NULL ," + // 11: auth
                "'COUNTRY' TEXT ," + // 12: country
                "'PROVINCE' TEXT ," + // 13: province
                "'CITY' TEXT ," + // 14: city
                "'CREATED' INTEGER NOT NULL ," + // 15: created
                "'UPDATED' INTEGER NOT NULL ," + // 16: updated
                "'SIP' TEXT DEFAULT '' ," + // 17: sip
                "'ON_LINE' INTEGER NOT NULL DEFAULT 0 ," + // 18: onLine
                "'LATITUDE' REAL NOT NULL DEFAULT 0 ," + // 19: latitude
                "'LONGITUDE' REAL NOT NULL DEFAULT 0 ," + // 20: longitude
                "'LOCATION_TYPE' INTEGER NOT NULL DEFAULT 0 ," + // 21: locationType
                "'SIGNAL' INTEGER NOT NULL DEFAULT 0 ," + // 22: signal
                "'BATTERY' INTEGER NOT NULL DEFAULT 0 );"); // 23: battery
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'UserInfo'");
    }

    /** Adds the columns that schema version newVersion brought to the table. */
    public static void upgradeTable(SQLiteDatabase db, int newVersion) {
        // Upgrades this DAO's own table by passing TABLENAME to the overload below.
        upgradeTable(db, TABLENAME, newVersion);
    }

    /**
     * Applies only the step for exactly newVersion: SCHEMA_VERSION_NEW1 adds SIP and ON_LINE,
     * SCHEMA_VERSION_NEW2 adds LATITUDE, LONGITUDE, LOCATION_TYPE, SIGNAL and BATTERY, and any
     * other value changes nothing. Going across both versions therefore takes two calls, NEW1
     * first, so that the columns land in the order createTable uses and readEntity expects.
     */
    protected static void upgradeTable(SQLiteDatabase db, String table, int newVersion) {
        if (newVersion == DaoMaster.SCHEMA_VERSION_NEW1) {
            // SQLite's ADD COLUMN appends the column to the end of the table, and a NOT NULL
            // column added this way needs a non-null default, which is why each integer and real
            // column here carries DEFAULT 0 and existing rows receive 0.
            db.execSQL("ALTER TABLE '" + table + "' ADD COLUMN 'SIP' TEXT DEFAULT ''");
            db.execSQL("ALTER TABLE '" + table + "' ADD COLUMN 'ON_LINE' INTEGER NOT NULL DEFAULT 0");
        } else if (newVersion == DaoMaster.SCHEMA_VERSION_NEW2) {
            // Rows that existed before this step get latitude and longitude of 0 until they are
            // rewritten.
            db.execSQL("ALTER TABLE '" + table + "' ADD COLUMN 'LATITUDE' REAL NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE '" + table + "' ADD COLUMN 'LONGITUDE' REAL NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE '" + table + "' ADD COLUMN 'LOCATION_TYPE' INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE '" + table + "' ADD COLUMN 'SIGNAL' INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE '" + table + "' ADD COLUMN 'BATTERY' INTEGER NOT NULL DEFAULT 0");
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, UserEntity entity) {
        // The statement is reused, so old bindings are cleared first; every nullable field left
        // unbound below then goes in as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL, and SQLite assigns the next key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPeerId());
        String mainName = entity.getMainName();
        if (mainName != null) {
            stmt.bindString(3, mainName);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(5, realName);
        }
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(6, comment);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }
        stmt.bindLong(8, entity.getGender());
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }
        stmt.bindLong(10, entity.getUserType());
        stmt.bindLong(11, entity.getIsFriend());
        stmt.bindLong(12, entity.getAuth());
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(13, country);
        }
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(14, province);
        }
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(15, city);
        }
        stmt.bindLong(16, entity.getCreated());
        stmt.bindLong(17, entity.getUpdated());
        // A null sip is left unbound and is therefore stored as NULL, not as the column's ''
        // default, which fills only rows that existed when the column was added or inserts that
        // omit the column.
        String sip = entity.getSip();
        if (sip != null) {
            stmt.bindString(18, sip);
        }
        stmt.bindLong(19, entity.getOnLine());
        // Latitude and longitude are bound as doubles into REAL columns, so their fractional part
        // is kept.
        stmt.bindDouble(20, entity.getLatitude());
        stmt.bindDouble(21, entity.getLongitude());
        stmt.bindLong(22, entity.getLocationType());
        stmt.bindLong(23, entity.getSignal());
        stmt.bindLong(24, entity.getBattery());
    }

    /** @inheritdoc */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the row's offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected UserEntity readEntity(Cursor cursor, int offset) {
        UserEntity entity = new UserEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    protected void readEntity(Cursor cursor, UserEntity entity, int offset) {
        // Each read is offset plus the ordinal; with offset 0, mainName is column 2 and battery is
        // column 23. Text columns go through isNull, and the NOT NULL int columns do not.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPeerId(cursor.getInt(offset + 1));
        entity.setMainName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRealName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setComment(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGender(cursor.getInt(offset + 7));
        entity.setBirthday(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserType(cursor.getInt(offset + 9));
        entity.setIsFriend(cursor.getInt(offset + 10));
        entity.setAuth(cursor.getInt(offset + 11));
        entity.setCountry(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setProvince(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCity(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCreated(cursor.getInt(offset + 15));
        entity.setUpdated(cursor.getInt(offset + 16));
        entity.setSip(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOnLine(cursor.getInt(offset + 18));
        // getDouble reads the REAL columns back; these last reads rely on an upgraded table having
        // its appended columns in the same order as createTable.
        entity.setLatitude(cursor.getDouble(offset + 19));
        entity.setLongitude(cursor.getDouble(offset + 20));
        entity.setLocationType(cursor.getInt(offset + 21));
        entity.setSignal(cursor.getInt(offset + 22));
        entity.setBattery(cursor.getInt(offset + 23));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so rowId is the new key, and storing it lets later updates
        // and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long getKey(UserEntity entity) {
        // A null entity or one not yet inserted yields a null key.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update and refresh existing rows.
        return true;
    }

}
