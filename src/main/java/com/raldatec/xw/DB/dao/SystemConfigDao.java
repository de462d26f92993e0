/*
 * Maps DeviceEntity objects to the four-column SQLite table "SystemConfig" through greenDAO's
 * AbstractDao hooks. bindValues writes the fields in column order with 1-based indexes, and
 * readEntity reads them back from cursor offsets, so the Properties ordinals, the createTable
 * column list and both methods must stay aligned. DEVICE_ID is UNIQUE, so the table holds at most
 * one row per device id.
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
 * DAO for table "SystemConfig": a device's system settings (JSON diff), in DeviceEntity's columns.
 */
public class SystemConfigDao extends AbstractDao<DeviceEntity, Long> {

    public static final String TABLENAME = "SystemConfig";

    /**
     * Properties of entity DeviceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property Diff = new Property(2, String.class, "diff", false, "DIFF");
        public final static Property Updated = new Property(3, int.class, "updated", false, "UPDATED");
    };

    public SystemConfigDao(DaoConfig config) {
        super(config);
    }

    public SystemConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A plain insert of a second row with an existing DEVICE_ID fails on the UNIQUE
        // constraint; _id itself is assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "'SystemConfig' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'DEVICE_ID' INTEGER NOT NULL UNIQUE ," + // 1: deviceId
                "'DIFF' TEXT ," + // 2: diff
                "'UPDATED' INTEGER NOT NULL );"); // 3: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SystemConfig'");
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DeviceEntity entity) {
        // Clearing the reused statement keeps a null diff from carrying over the previous entity's
        // text; left unbound, it is stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL so SQLite assigns it, and updateKeyAfterInsert then copies the
        // value back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDeviceId());
        String diff = entity.getDiff();
        if (diff != null) {
            stmt.bindString(3, diff);
        }
        stmt.bindLong(4, entity.getUpdated());
    }

    /** @inheritdoc */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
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
        // Each read is offset plus the ordinal; with offset 0, deviceId is column 1 and diff is
        // column 2. Only id and diff can be NULL, so only they go through isNull.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.getInt(offset + 1));
        entity.setDiff(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdated(cursor.getInt(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DeviceEntity entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so rowId is the new key value.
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
        // Returning true lets AbstractDao update and refresh existing rows.
        return true;
    }

}
