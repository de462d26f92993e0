/*
 * Stores fence records in the ElectricFence table, one row per ElectricFenceEntity: a fence id, a
 * device id, a latitude and longitude as REAL values, a radius, an optional mark text, a status
 * and an update value. Property ordinals double as positions: bindValues binds ordinal n at index
 * n+1, and readEntity reads it at cursor offset + n. The table has no upgrade step and no UNIQUE
 * column, so several rows may share a device id or a fence id.
 */
package com.raldatec.xw.DB.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raldatec.xw.DB.entity.ElectricFenceEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "ElectricFence": a device's geo-fences.
 */
public class ElectricFenceDao extends AbstractDao<ElectricFenceEntity, Long> {

    public static final String TABLENAME = "ElectricFence";

    /**
     * Properties of entity ElectricFenceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 must match the column order of createTable and the indexes in bindValues
         * and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FenceId = new Property(1, int.class, "fenceId", false, "FENCE_ID");
        public final static Property DeviceId = new Property(2, int.class, "deviceId", false, "DEVICE_ID");
        /**
         * Lat and Lng are doubles, kept in REAL columns through bindDouble and getDouble, so a
         * round trip keeps full precision.
         */
        public final static Property Lat = new Property(3, double.class, "lat", false, "LAT");
        public final static Property Lng = new Property(4, double.class, "lng", false, "LNG");
        public final static Property Radius = new Property(5, int.class, "radius", false, "RADIUS");
        public final static Property Mark = new Property(6, String.class, "mark", false, "MARK");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property Updated = new Property(8, int.class, "updated", false, "UPDATED");
    };

    public ElectricFenceDao(DaoConfig config) {
        super(config);
    }

    public ElectricFenceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // As neither FENCE_ID nor DEVICE_ID is UNIQUE, saving the same fence twice with a null id
        // gives two rows; an update has to go by _id.
        db.execSQL("CREATE TABLE " + constraint + "'ElectricFence' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'FENCE_ID' INTEGER NOT NULL ," + // 1: fenceId
                "'DEVICE_ID' INTEGER NOT NULL ," + // 2: deviceId
                "'LAT' REAL NOT NULL ," + // 3: lat
                "'LNG' REAL NOT NULL ," + // 4: lng
                "'RADIUS' INTEGER NOT NULL ," + // 5: radius
                "'MARK' TEXT ," + // 6: mark
                "'STATUS' INTEGER NOT NULL ," + // 7: status
                "'UPDATED' INTEGER NOT NULL );"); // 8: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ElectricFence'");
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ElectricFenceEntity entity) {
        // Clears values from the last entity bound to this reused statement, so an unset id or
        // mark becomes NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves the key unbound and AUTOINCREMENT picks it on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFenceId());
        stmt.bindLong(3, entity.getDeviceId());
        // Coordinates stay floating point here; binding them as longs would cut 31.23 down to 31.
        stmt.bindDouble(4, entity.getLat());
        stmt.bindDouble(5, entity.getLng());
        stmt.bindLong(6, entity.getRadius());
        String mark = entity.getMark();
        // MARK is the only nullable data column; a null mark is stored as NULL.
        if (mark != null) {
            stmt.bindString(7, mark);
        }
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getUpdated());
    }

    /** @inheritdoc */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // Key at offset + 0, the _id column; NULL maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected ElectricFenceEntity readEntity(Cursor cursor, int offset) {
        ElectricFenceEntity entity = new ElectricFenceEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    protected void readEntity(Cursor cursor, ElectricFenceEntity entity, int offset) {
        // Each read uses offset + ordinal, so the same code works when this entity's columns start
        // later in a joined cursor.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFenceId(cursor.getInt(offset + 1));
        entity.setDeviceId(cursor.getInt(offset + 2));
        entity.setLat(cursor.getDouble(offset + 3));
        entity.setLng(cursor.getDouble(offset + 4));
        entity.setRadius(cursor.getInt(offset + 5));
        entity.setMark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setUpdated(cursor.getInt(offset + 8));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ElectricFenceEntity entity, long rowId) {
        // Writes the SQLite row id back as _id, which for an INTEGER PRIMARY KEY is the same
        // value.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long getKey(ElectricFenceEntity entity) {
        // null for a null entity or one never inserted.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
