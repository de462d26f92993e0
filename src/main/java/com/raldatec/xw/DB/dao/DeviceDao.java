/*
 * Persists device records in the Device table: each DeviceEntity field named in Properties maps to
 * one column, with ordinal n bound at statement index n+1 and read at cursor offset + n.
 * createTable builds all eighteen columns for a new database, while upgradeTable adds the columns
 * of schema versions NEW1 and NEW2 to a table created earlier, so both paths end with the same
 * column set. String columns may be null end to end; the int columns are NOT NULL and are always
 * bound.
 */
package com.raldatec.xw.DB.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raldatec.xw.DB.entity.DeviceEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "Device": device cards as DeviceEntity rows.
 */
public class DeviceDao extends AbstractDao<DeviceEntity, Long> {

    public static final String TABLENAME = "Device";

    /**
     * Properties of entity DeviceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 17 must match the column order of createTable, the bind indexes and the
         * cursor offsets below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property MasterId = new Property(2, int.class, "masterId", false, "MASTER_ID");
        public final static Property DevType = new Property(3, int.class, "devType", false, "DEV_TYPE");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        public final static Property AlrBattery = new Property(5, int.class, "alrBattery", false, "ALR_BATTERY");
        public final static Property AlrPoweroff = new Property(6, int.class, "alrPoweroff", false, "ALR_POWEROFF");
        public final static Property AlrCall = new Property(7, int.class, "alrCall", false, "ALR_CALL");
        public final static Property Mode = new Property(8, int.class, "mode", false, "MODE");
        public final static Property BellMode = new Property(9, int.class, "bellMode", false, "BELL_MODE");
        public final static Property Updated = new Property(10, int.class, "updated", false, "UPDATED");
        /**
         * FamilyGroupId and Diff arrive with NEW1, Charge through Update_info with NEW2; rows
         * older than those upgrades read 0 or '' there.
         */
        public final static Property FamilyGroupId = new Property(11, int.class, "familyGroupId", false, "FAMILY_GROUP_ID");
        public final static Property Diff = new Property(12, String.class, "diff", false, "DIFF");
        public final static Property Charge = new Property(13, int.class, "charge", false, "CHARGE");
        public final static Property LocationTime = new Property(14, int.class, "locationTime", false, "LOCATION_TIME");
        public final static Property New_version = new Property(15, String.class, "new_version", false, "NEW_VERSION");
        public final static Property Old_version = new Property(16, String.class, "old_version", false, "OLD_VERSION");
        public final static Property Update_info = new Property(17, String.class, "update_info", false, "UPDATE_INFO");
    };

    public DeviceDao(DaoConfig config) {
        super(config);
    }

    public DeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // DEVICE_ID is UNIQUE, so inserting a second entity whose deviceId is already stored
        // fails; insertOrReplace replaces the stored row instead.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns of later schema versions come last, as upgradeTable appends them.
        db.execSQL("CREATE TABLE " + constraint + "'Device' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'DEVICE_ID' INTEGER NOT NULL UNIQUE ," + // 1: deviceId
                "'MASTER_ID' INTEGER NOT NULL ," + // 2: masterId
                "'DEV_TYPE' INTEGER NOT NULL ," + // 3: devType
                "'MOBILE' TEXT ," + // 4: mobile
                "'ALR_BATTERY' INTEGER NOT NULL ," + // 5: alrBattery
                "'ALR_POWEROFF' INTEGER NOT NULL ," + // 6: alrPoweroff
                "'ALR_CALL' INTEGER NOT NULL ," + // 7: alrCall
                "'MODE' INTEGER NOT NULL ," + // 8: mode
                "'BELL_MODE' INTEGER NOT NULL ," + // 9: bellMode
                "'UPDATED' INTEGER NOT NULL ," + // 10: updated
                "'FAMILY_GROUP_ID' INTEGER NOT NULL DEFAULT 0 ," + // 11: familyGroupId
                "'DIFF' TEXT DEFAULT '' ," + // 12: diff
                "'CHARGE' INTEGER NOT NULL DEFAULT 0 ," + // 13: charge
                "'LOCATION_TIME' INTEGER NOT NULL DEFAULT 0 ," + // 14: locationTime
                "'NEW_VERSION' TEXT DEFAULT '' ," + // 15: new_version
                "'OLD_VERSION' TEXT DEFAULT '' ," + // 16: old_version
                "'UPDATE_INFO' TEXT DEFAULT '' );"); // 17: update_info
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Device'");
    }

    /** Adds the columns that schema version newVersion brought to the table. */
    public static void upgradeTable(SQLiteDatabase db, int newVersion) {
        // else-if runs just one step per call: going from before NEW1 to NEW2 takes a call with
        // NEW1 and then one with NEW2, and skipping the first leaves FAMILY_GROUP_ID and DIFF
        // absent, so statements naming them fail. Calling twice with the same version fails too,
        // as the columns already exist.
        if (newVersion == DaoMaster.SCHEMA_VERSION_NEW1) {
            // SQLite only adds a NOT NULL column that has a non-null default, hence DEFAULT 0;
            // existing rows take 0.
            db.execSQL("ALTER TABLE 'Device' ADD COLUMN 'FAMILY_GROUP_ID' INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE 'Device' ADD COLUMN 'DIFF' TEXT DEFAULT ''");
        } else if (newVersion == DaoMaster.SCHEMA_VERSION_NEW2) {
            // Added in the same order as in createTable, so upgraded and new tables list the
            // columns alike.
            db.execSQL("ALTER TABLE 'Device' ADD COLUMN 'CHARGE' INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE 'Device' ADD COLUMN 'LOCATION_TIME' INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE 'Device' ADD COLUMN 'NEW_VERSION' TEXT DEFAULT ''");
            db.execSQL("ALTER TABLE 'Device' ADD COLUMN 'OLD_VERSION' TEXT DEFAULT ''");
            db.execSQL("ALTER TABLE 'Device' ADD COLUMN 'UPDATE_INFO' TEXT DEFAULT ''");
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DeviceEntity entity) {
        // Drops bindings from the last use of this statement; without it a null mobile, diff or
        // version field would keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // With no id the key stays NULL and AUTOINCREMENT assigns the next _id, which
        // updateKeyAfterInsert then writes back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Index is ordinal + 1: DeviceId has ordinal 1 and binds at 2, Update_info has 17 and
        // binds at 18.
        stmt.bindLong(2, entity.getDeviceId());
        stmt.bindLong(3, entity.getMasterId());
        stmt.bindLong(4, entity.getDevType());
        // Null strings stay unbound and are stored as NULL; the '' defaults only fill rows that
        // existed before an ALTER added the column.
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
        stmt.bindLong(6, entity.getAlrBattery());
        stmt.bindLong(7, entity.getAlrPoweroff());
        stmt.bindLong(8, entity.getAlrCall());
        stmt.bindLong(9, entity.getMode());
        stmt.bindLong(10, entity.getBellMode());
        stmt.bindLong(11, entity.getUpdated());
        stmt.bindLong(12, entity.getFamilyGroupId());
        String diff = entity.getDiff();
        if (diff != null) {
            stmt.bindString(13, diff);
        }
        stmt.bindLong(14, entity.getCharge());
        stmt.bindLong(15, entity.getLocationTime());
        String new_version = entity.getNew_version();
        if (new_version != null) {
            stmt.bindString(16, new_version);
        }
        String old_version = entity.getOld_version();
        if (old_version != null) {
            stmt.bindString(17, old_version);
        }
        String update_info = entity.getUpdate_info();
        if (update_info != null) {
            stmt.bindString(18, update_info);
        }
    }

    /** @inheritdoc */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // _id is first in the column list, so the key sits at offset + 0; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected DeviceEntity readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and lets the three-argument overload fill it, so both read paths
        // share one mapping.
        DeviceEntity entity = new DeviceEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    protected void readEntity(Cursor cursor, DeviceEntity entity, int offset) {
        // isNull is checked first because getLong on NULL returns 0, which would look like a real
        // key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // int columns are read without a null check; they are NOT NULL in the schema, so every row
        // holds a value.
        entity.setDeviceId(cursor.getInt(offset + 1));
        entity.setMasterId(cursor.getInt(offset + 2));
        entity.setDevType(cursor.getInt(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlrBattery(cursor.getInt(offset + 5));
        entity.setAlrPoweroff(cursor.getInt(offset + 6));
        entity.setAlrCall(cursor.getInt(offset + 7));
        entity.setMode(cursor.getInt(offset + 8));
        entity.setBellMode(cursor.getInt(offset + 9));
        entity.setUpdated(cursor.getInt(offset + 10));
        entity.setFamilyGroupId(cursor.getInt(offset + 11));
        entity.setDiff(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Columns 13 to 17 exist only after createTable or the NEW2 upgrade; on a table without
        // them the query naming them fails before this runs.
        entity.setCharge(cursor.getInt(offset + 13));
        entity.setLocationTime(cursor.getInt(offset + 14));
        entity.setNew_version(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOld_version(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUpdate_info(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DeviceEntity entity, long rowId) {
        // rowId equals the new _id, as an INTEGER PRIMARY KEY column is the SQLite row id; the
        // entity now carries its key for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long getKey(DeviceEntity entity) {
        // null both for a null entity and for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
