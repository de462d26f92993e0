/*
 * Maps CallRecordEntity objects to rows of the CallRecordInfo SQLite table for greenDAO.
 * createTable and dropTable issue the table's DDL, while the overridden hooks are called by
 * AbstractDao: bindValues fills an insert statement from an entity, readKey and both readEntity
 * methods read a cursor row back, and updateKeyAfterInsert writes the generated row id into the
 * entity. Column order is shared by Properties, the DDL, the bind indices and the cursor offsets,
 * so all four must change together.
 */
package com.raldatec.xw.DB.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raldatec.xw.DB.entity.CallRecordEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "CallRecordInfo".
*/
public class CallsRecordDao extends AbstractDao<CallRecordEntity, Long> {

    public static final String TABLENAME = "CallRecordInfo";

    /**
     * Properties of entity CallRecordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; the
         * ordinal is the column's position in the row, so Id at ordinal 0 is read at cursor
         * offset+0 and bound at statement index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone = new Property(1, String.class, "Phone", false, "PHONE");
        public final static Property Name = new Property(2, String.class, "Name", false, "NAME");
        public final static Property devId = new Property(3, int.class, "devId", false, "DEV_ID");
        public final static Property callType = new Property(4, int.class, "callType", false, "CALL_TYPE");
        public final static Property callDuration = new Property(5, int.class, "callDuration", false, "CALL_DURATION");
        public final static Property callTime = new Property(6, int.class, "callTime", false, "CALL_TIME");
    };


    public CallsRecordDao(DaoConfig config) {
        super(config);
    }
    
    public CallsRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false an existing table makes execSQL throw, so a caller that may meet
        // an existing table must pass true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'CallRecordInfo' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'PHONE' TEXT NOT NULL ," + // 1: Phone
                "'NAME' TEXT NOT NULL ," + // 2: Name
                "'DEV_ID' INTEGER NOT NULL ," + // 3: devId
                "'CALL_TYPE' INTEGER NOT NULL ," + // 4: callType
                "'CALL_DURATION' INTEGER NOT NULL ," + // 5: callDuration
                "'CALL_TIME' INTEGER NOT NULL );"); // 6: callTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping removes every stored call record along with the table; IF EXISTS keeps a
        // missing table from raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CallRecordInfo'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CallRecordEntity entity) {
        // The statement is reused between inserts, so clearing matters: when id is null, index 1
        // keeps no leftover value and binds as NULL, which lets the AUTOINCREMENT key have SQLite
        // assign the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indices are 1-based, one more than the Property ordinal. Android's bindString
        // rejects null, in line with the NOT NULL columns, so phone and name must be set before an
        // insert.
        stmt.bindString(2, entity.getPhone());
        stmt.bindString(3, entity.getName());
        stmt.bindLong(4, entity.getDevId());
        stmt.bindLong(5, entity.getCallType());
        stmt.bindLong(6, entity.getCallDuaration());
        stmt.bindLong(7, entity.getCallTime());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row; a NULL _id yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CallRecordEntity entity, int offset) {
        // Fills an existing entity in place, reading each column at offset plus its Property
        // ordinal, for example callDuration at offset+5.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone(cursor.getString(offset + 1));
        entity.setName(cursor.getString(offset + 2));
        entity.setDevId(cursor.getInt(offset + 3));
        entity.setCallType(cursor.getInt(offset + 4));
        entity.setCallDuaration(cursor.getInt(offset + 5));
        entity.setCallTime(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public CallRecordEntity readEntity(Cursor cursor, int offset) {
        // Reads the same columns as the in-place readEntity and passes them to the constructor in
        // Property order; the two methods must be kept in step when columns change.
        CallRecordEntity entity = new CallRecordEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // Phone
            cursor.getString(offset + 2), // Name
            cursor.getInt(offset + 3), // devId
            cursor.getInt(offset + 4), // callType
            cursor.getInt(offset + 5), // callDuration
            cursor.getInt(offset + 6) // callTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CallRecordEntity entity, long rowId) {
        // Runs after an insert with the row id SQLite assigned, so the entity carries its key
        // without being reloaded.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CallRecordEntity entity) {
        // Both a null entity and an entity that has not been inserted yet give a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates against rows of this table.
        return true;
    }
    
}
