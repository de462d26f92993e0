/*
 * Maps WhiteEntity objects to rows of the WhiteList table through greenDAO's AbstractDao.
 * Properties fixes each field's ordinal and column. bindValues writes an entity into statement
 * slots 1 to 6 in that order, and readEntity reads columns offset+0 to offset+5 back in the same
 * order. The CREATE TABLE column order, the Properties ordinals and both methods must therefore
 * stay in step. After an insert, greenDAO hands the new row id to updateKeyAfterInsert, which
 * stores it on the entity as its key.
 */
package com.raldatec.xw.DB.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raldatec.xw.DB.entity.WhiteEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "WhiteList": a watch's phone book as WhiteEntity rows.
 */
public class WhiteListDao extends AbstractDao<WhiteEntity, Long> {

    public static final String TABLENAME = "WhiteList";

    /**
     * Properties of entity WhiteEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 are the cursor offsets that readEntity adds, each one less than its bind
         * slot in bindValues. Id is the primary key, mapped to the column '_id'.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DevId = new Property(1, int.class, "devId", false, "DEV_ID");
        public final static Property NumberID = new Property(2, int.class, "numberID", false, "NUMBER_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        public final static Property Relationship = new Property(5, String.class, "relationship", false, "RELATIONSHIP");
    };

    public WhiteListDao(DaoConfig config) {
        super(config);
    }

    public WhiteListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns of later schema versions come last, as upgradeTable appends them.
        db.execSQL("CREATE TABLE " + constraint + "'WhiteList' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'DEV_ID' INTEGER NOT NULL ," + // 1: devId
                "'NUMBER_ID' INTEGER NOT NULL ," + // 2: numberID
                "'NAME' TEXT ," + // 3: name
                "'PHONE' TEXT ," + // 4: phone
                "'RELATIONSHIP' TEXT DEFAULT '' );"); // 5: relationship
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'WhiteList'");
    }

    /** Adds the column that schema version 18 brought; DaoMaster asks for it with SCHEMA_VERSION_NEW4. */
    public static void upgradeTable(SQLiteDatabase db, int newVersion) {
        // Runs only for the step to SCHEMA_VERSION_NEW4; any other newVersion leaves the table
        // alone. Running it twice fails, because SQLite rejects adding a column that already
        // exists.
        if (newVersion == DaoMaster.SCHEMA_VERSION_NEW4) {
            // DEFAULT '' fills existing rows with an empty relationship rather than NULL, matching
            // the column that createTable makes.
            db.execSQL("ALTER TABLE 'WhiteList' ADD COLUMN 'RELATIONSHIP' TEXT DEFAULT ''");
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, WhiteEntity entity) {
        // The compiled statement is reused across entities, so the previous entity's values are
        // cleared first. Any slot left unbound below is then bound as NULL by SQLite.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns a fresh AUTOINCREMENT key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // devId and numberID are primitive ints, so they are always bound, which satisfies their
        // NOT NULL columns.
        stmt.bindLong(2, entity.getDevId());
        stmt.bindLong(3, entity.getNumberID());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }
        // A null relationship leaves slot 6 NULL, which is stored as NULL rather than as the
        // column's DEFAULT ''; readEntity later returns it as null.
        String relationship = entity.getRelationship();
        if (relationship != null) {
            stmt.bindString(6, relationship);
        }
    }

    /** @inheritdoc */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's span. A NULL _id gives null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected WhiteEntity readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills it through the three-argument overload, so both read
        // paths share one column mapping.
        WhiteEntity entity = new WhiteEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    protected void readEntity(Cursor cursor, WhiteEntity entity, int offset) {
        // offset is where this entity's columns begin in the cursor, and each +n must match the
        // ordinal in Properties.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No null check here because DEV_ID and NUMBER_ID are NOT NULL columns.
        entity.setDevId(cursor.getInt(offset + 1));
        entity.setNumberID(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRelationship(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(WhiteEntity entity, long rowId) {
        // Copies SQLite's rowId into the entity. For an INTEGER PRIMARY KEY column, the row id and
        // _id are the same value.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long getKey(WhiteEntity entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // true, because updateKeyAfterInsert writes the new key back into the entity.
        return true;
    }

}
