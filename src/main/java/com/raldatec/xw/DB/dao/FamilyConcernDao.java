/*
 * Maps FamilyConcernEntity objects to rows of the FamilyConcern table for greenDAO's AbstractDao,
 * which calls bindValues when writing and readKey or readEntity when reading. Each Property
 * ordinal, the column order in createTable, the statement index in bindValues (ordinal plus one)
 * and the cursor offset in readEntity must agree, so a new column has to go in at the same
 * position in all four. upgradeTable adds the RELATION column to tables created before it existed,
 * and createTable puts it last so both layouts read the same way.
 */
package com.raldatec.xw.DB.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raldatec.xw.DB.entity.FamilyConcernEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FamilyConcern": the users who follow a device.
 */
public class FamilyConcernDao extends AbstractDao<FamilyConcernEntity, Long> {

    /**
     * greenDAO's DaoConfig reads this public static field by reflection to learn which table the
     * SQL it builds should target.
     */
    public static final String TABLENAME = "FamilyConcern";

    /**
     * Properties of entity FamilyConcernEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property PeeId = new Property(2, int.class, "peeId", false, "PEE_ID");
        public final static Property Relation = new Property(3, String.class, "relation", false, "RELATION");
    };

    public FamilyConcernDao(DaoConfig config) {
        super(config);
    }

    public FamilyConcernDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns of later schema versions come last, as upgradeTable appends them.
        db.execSQL("CREATE TABLE " + constraint + "'FamilyConcern' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'DEVICE_ID' INTEGER NOT NULL ," + // 1: deviceId
                "'PEE_ID' INTEGER NOT NULL ," + // 2: peeId
                "'RELATION' TEXT DEFAULT '' );"); // 3: relation
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FamilyConcern'");
    }

    /** Adds the column that schema version 18 brought; DaoMaster asks for it with SCHEMA_VERSION_NEW4. */
    public static void upgradeTable(SQLiteDatabase db, int newVersion) {
        // Any other version number leaves the table alone; running this on a table that already
        // has RELATION makes SQLite reject the ALTER as a duplicate column, so it must run once
        // per database.
        if (newVersion == DaoMaster.SCHEMA_VERSION_NEW4) {
            // SQLite fills RELATION with '' for rows already in the table; rows inserted later
            // through bindValues get NULL when the entity's relation is null, because a bound NULL
            // overrides the column default.
            db.execSQL("ALTER TABLE 'FamilyConcern' ADD COLUMN 'RELATION' TEXT DEFAULT ''");
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FamilyConcernEntity entity) {
        // The compiled statement is reused between entities, so clearing first makes an unbound
        // slot (a null id or relation) go in as NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With no id the _id slot stays NULL and AUTOINCREMENT assigns the next key, which
            // updateKeyAfterInsert then copies back into the entity.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDeviceId());
        stmt.bindLong(3, entity.getPeeId());
        String relation = entity.getRelation();
        if (relation != null) {
            stmt.bindString(4, relation);
        }
    }

    /** @inheritdoc */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected FamilyConcernEntity readEntity(Cursor cursor, int offset) {
        FamilyConcernEntity entity = new FamilyConcernEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    protected void readEntity(Cursor cursor, FamilyConcernEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.getInt(offset + 1));
        entity.setPeeId(cursor.getInt(offset + 2));
        // RELATION is nullable, so isNull is checked first; the NOT NULL integer columns before it
        // are read directly as ints.
        entity.setRelation(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(FamilyConcernEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long getKey(FamilyConcernEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
