/*
 * Stores a slice of a device's settings in the DeviceConfig table, reusing DeviceEntity but
 * mapping only its id, device id, mode, bell mode, update value and DIFF text. The six Property
 * ordinals are the positions every mapping step shares: bindValues binds ordinal n at index n+1,
 * and readEntity reads ordinal n at cursor offset + n. Entities read from this table carry only
 * those six fields; the rest keep what a fresh DeviceEntity holds.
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
 * DAO for table "DeviceConfig": a device's modes and settings, in DeviceEntity's columns.
 */
public class DeviceConfigureDao extends AbstractDao<DeviceEntity, Long> {

    public static final String TABLENAME = "DeviceConfig";

    /**
     * Properties of entity DeviceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property Mode = new Property(2, int.class, "mode", false, "MODE");
        public final static Property BellMode = new Property(3, int.class, "bellMode", false, "BELL_MODE");
        public final static Property Updated = new Property(4, int.class, "updated", false, "UPDATED");
        public final static Property Diff = new Property(5, String.class, "diff", false, "DIFF");
    };

    public DeviceConfigureDao(DaoConfig config) {
        super(config);
    }

    public DeviceConfigureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // DEVICE_ID is UNIQUE, so a plain insert for a device already stored fails with a
        // constraint error, which keeps one row per device.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns of later schema versions come last, as upgradeTable appends them.
        db.execSQL("CREATE TABLE " + constraint + "'DeviceConfig' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'DEVICE_ID' INTEGER NOT NULL UNIQUE ," + // 1: deviceId
                "'MODE' INTEGER NOT NULL ," + // 2: mode
                "'BELL_MODE' INTEGER NOT NULL ," + // 3: bellMode
                "'UPDATED' INTEGER NOT NULL ," + // 4: updated
                "'DIFF' TEXT DEFAULT '' );"); // 5: diff
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DeviceConfig'");
    }

    /** Adds the columns that schema version newVersion brought to the table. */
    public static void upgradeTable(SQLiteDatabase db, int newVersion) {
        // Only SCHEMA_VERSION_NEW3 changes this table, by adding DIFF; any other version leaves it
        // alone. Rows already present get '' in the new column.
        if (newVersion == DaoMaster.SCHEMA_VERSION_NEW3) {
            db.execSQL("ALTER TABLE 'DeviceConfig' ADD COLUMN 'DIFF' TEXT DEFAULT ''");
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DeviceEntity entity) {
        // Clears bindings left by the previous entity on this reused statement, so a null id or
        // diff below becomes NULL rather than a stale value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so the insert writes NULL into the AUTOINCREMENT key and SQLite
        // picks the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDeviceId());
        stmt.bindLong(3, entity.getMode());
        stmt.bindLong(4, entity.getBellMode());
        stmt.bindLong(5, entity.getUpdated());
        String diff = entity.getDiff();
        // A null diff is stored as NULL, not the column default '', because the insert still names
        // the column.
        if (diff != null) {
            stmt.bindString(6, diff);
        }
    }

    /** @inheritdoc */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // _id has ordinal 0, hence offset + 0; a NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected DeviceEntity readEntity(Cursor cursor, int offset) {
        DeviceEntity entity = new DeviceEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    protected void readEntity(Cursor cursor, DeviceEntity entity, int offset) {
        // Offsets follow the ordinals in Properties; moving a column means changing its index here
        // and in bindValues together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.getInt(offset + 1));
        entity.setMode(cursor.getInt(offset + 2));
        entity.setBellMode(cursor.getInt(offset + 3));
        entity.setUpdated(cursor.getInt(offset + 4));
        entity.setDiff(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DeviceEntity entity, long rowId) {
        // rowId is the new _id, as an INTEGER PRIMARY KEY column is the SQLite row id; the entity
        // now carries its key for later updates.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long getKey(DeviceEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
