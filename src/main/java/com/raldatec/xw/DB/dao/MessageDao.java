/*
 * Maps MessageEntity objects to rows of the Message table for greenDAO's AbstractDao, which calls
 * bindValues to write and readKey or readEntity to read. The protected three-argument createTable
 * builds the same eleven columns under any name, so a subclass can keep this layout in another
 * table, while the public two-argument form uses this class's name. Property ordinals, CREATE
 * TABLE column order, bind indices (ordinal plus one) and cursor offsets must all move together
 * when a column is added.
 */
package com.raldatec.xw.DB.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raldatec.xw.DB.entity.MessageEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "Message": chat messages as MessageEntity rows.
 */
public class MessageDao extends AbstractDao<MessageEntity, Long> {

    /**
     * DaoConfig reads this field by reflection to name the table in the SQL it builds.
     */
    public static final String TABLENAME = "Message";

    /**
     * Properties of entity MessageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgId = new Property(1, int.class, "msgId", false, "MSG_ID");
        public final static Property FromId = new Property(2, int.class, "fromId", false, "FROM_ID");
        public final static Property ToId = new Property(3, int.class, "toId", false, "TO_ID");
        /**
         * SessionKey and Content are the only nullable properties besides Id; every other column
         * is INTEGER NOT NULL and maps to a primitive int.
         */
        public final static Property SessionKey = new Property(4, String.class, "sessionKey", false, "SESSION_KEY");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property MsgType = new Property(6, int.class, "msgType", false, "MSG_TYPE");
        public final static Property DisplayType = new Property(7, int.class, "displayType", false, "DISPLAY_TYPE");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property Created = new Property(9, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(10, int.class, "updated", false, "UPDATED");
    };

    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Here TABLENAME is Message, and the call picks the three-argument overload below.
        createTable(db, TABLENAME, ifNotExists);
    }

    /** Creates a table of this DAO's columns under the given name. */
    protected static void createTable(SQLiteDatabase db, String table, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // MSG_ID carries no UNIQUE constraint, so saving the same message id twice yields two rows
        // with different _id values.
        db.execSQL("CREATE TABLE " + constraint + "'" + table + "' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'MSG_ID' INTEGER NOT NULL ," + // 1: msgId
                "'FROM_ID' INTEGER NOT NULL ," + // 2: fromId
                "'TO_ID' INTEGER NOT NULL ," + // 3: toId
                "'SESSION_KEY' TEXT ," + // 4: sessionKey
                "'CONTENT' TEXT ," + // 5: content
                "'MSG_TYPE' INTEGER NOT NULL ," + // 6: msgType
                "'DISPLAY_TYPE' INTEGER NOT NULL ," + // 7: displayType
                "'STATUS' INTEGER NOT NULL ," + // 8: status
                "'CREATED' INTEGER NOT NULL ," + // 9: created
                "'UPDATED' INTEGER NOT NULL );"); // 10: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Names Message directly and not through a table parameter, so it drops only this table.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Message'");
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MessageEntity entity) {
        // The statement is reused across entities; clearing makes a null id, sessionKey or content
        // go in as NULL rather than the prior entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, so AUTOINCREMENT picks the next _id and updateKeyAfterInsert
            // copies it back.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMsgId());
        stmt.bindLong(3, entity.getFromId());
        stmt.bindLong(4, entity.getToId());
        // Worked indices: SessionKey has ordinal 4 and binds at 5, Content ordinal 5 binds at 6,
        // and Updated ordinal 10 takes the last slot, 11.
        String sessionKey = entity.getSessionKey();
        if (sessionKey != null) {
            stmt.bindString(5, sessionKey);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        stmt.bindLong(7, entity.getMsgType());
        stmt.bindLong(8, entity.getDisplayType());
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getCreated());
        stmt.bindLong(11, entity.getUpdated());
    }

    /** @inheritdoc */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected MessageEntity readEntity(Cursor cursor, int offset) {
        // Delegates to the three-argument readEntity so the column mapping exists only once.
        MessageEntity entity = new MessageEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    protected void readEntity(Cursor cursor, MessageEntity entity, int offset) {
        // Cursor positions are offset plus ordinal, so offset 0 reads content from column 5; a
        // non-zero offset lets the same code read these columns when they follow other columns in
        // one cursor row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.getInt(offset + 1));
        entity.setFromId(cursor.getInt(offset + 2));
        entity.setToId(cursor.getInt(offset + 3));
        entity.setSessionKey(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsgType(cursor.getInt(offset + 6));
        entity.setDisplayType(cursor.getInt(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setCreated(cursor.getInt(offset + 9));
        entity.setUpdated(cursor.getInt(offset + 10));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MessageEntity entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so SQLite's rowId is the new key itself.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long getKey(MessageEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
