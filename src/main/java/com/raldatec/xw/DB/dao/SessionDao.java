/*
 * Maps SessionEntity objects to rows of the SQLite table "Session" for greenDAO's AbstractDao,
 * which calls these hooks when it inserts, loads or updates a row. The Properties ordinals, the
 * column order in createTable, the 1-based indexes in bindValues and the cursor offsets in
 * readEntity all describe the same ten columns, so adding or moving a column means changing all
 * four together. The row key is the nullable _id: SQLite fills it on insert, and
 * updateKeyAfterInsert copies it back into the entity.
 */
package com.raldatec.xw.DB.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raldatec.xw.DB.entity.SessionEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "Session": recent sessions as SessionEntity rows.
 */
public class SessionDao extends AbstractDao<SessionEntity, Long> {

    public static final String TABLENAME = "Session";

    /**
     * Properties of entity SessionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make this the key column that readKey and getKey
         * handle; every ordinal here equals the column's position in the table and is one less
         * than its bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionKey = new Property(1, String.class, "sessionKey", false, "SESSION_KEY");
        public final static Property PeerId = new Property(2, int.class, "peerId", false, "PEER_ID");
        public final static Property PeerType = new Property(3, int.class, "peerType", false, "PEER_TYPE");
        public final static Property LatestMsgType = new Property(4, int.class, "latestMsgType", false, "LATEST_MSG_TYPE");
        public final static Property LatestMsgId = new Property(5, int.class, "latestMsgId", false, "LATEST_MSG_ID");
        public final static Property LatestMsgData = new Property(6, String.class, "latestMsgData", false, "LATEST_MSG_DATA");
        public final static Property TalkId = new Property(7, int.class, "talkId", false, "TALK_ID");
        public final static Property Created = new Property(8, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(9, int.class, "updated", false, "UPDATED");
    };

    public SessionDao(DaoConfig config) {
        super(config);
    }

    public SessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SESSION_KEY is UNIQUE, so a plain insert of a second row with an existing non-null key
        // fails on the constraint, while SQLite lets several rows hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "'Session' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'SESSION_KEY' TEXT UNIQUE ," + // 1: sessionKey
                "'PEER_ID' INTEGER NOT NULL ," + // 2: peerId
                "'PEER_TYPE' INTEGER NOT NULL ," + // 3: peerType
                "'LATEST_MSG_TYPE' INTEGER NOT NULL ," + // 4: latestMsgType
                "'LATEST_MSG_ID' INTEGER NOT NULL ," + // 5: latestMsgId
                "'LATEST_MSG_DATA' TEXT ," + // 6: latestMsgData
                "'TALK_ID' INTEGER NOT NULL ," + // 7: talkId
                "'CREATED' INTEGER NOT NULL ," + // 8: created
                "'UPDATED' INTEGER NOT NULL );"); // 9: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Session'");
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SessionEntity entity) {
        // The insert statement is reused, so old bindings are cleared first; a null field left
        // unbound is then stored as NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With a null id the _id parameter stays NULL and SQLite assigns the next rowid, which
            // updateKeyAfterInsert writes back to the entity.
            stmt.bindLong(1, id);
        }
        String sessionKey = entity.getSessionKey();
        if (sessionKey != null) {
            stmt.bindString(2, sessionKey);
        }
        // Primitive int fields are bound without a null check, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getPeerId());
        stmt.bindLong(4, entity.getPeerType());
        stmt.bindLong(5, entity.getLatestMsgType());
        stmt.bindLong(6, entity.getLatestMsgId());
        String latestMsgData = entity.getLatestMsgData();
        if (latestMsgData != null) {
            stmt.bindString(7, latestMsgData);
        }
        stmt.bindLong(8, entity.getTalkId());
        stmt.bindLong(9, entity.getCreated());
        stmt.bindLong(10, entity.getUpdated());
    }

    /** @inheritdoc */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the row's starting offset, for example column 0 when the
        // row begins the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected SessionEntity readEntity(Cursor cursor, int offset) {
        SessionEntity entity = new SessionEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    protected void readEntity(Cursor cursor, SessionEntity entity, int offset) {
        // Every index is offset plus the ordinal, so the row can start past column 0; with offset
        // 3, sessionKey is read from column 4. The int columns are NOT NULL, so they skip the
        // isNull check that the id and text columns get.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPeerId(cursor.getInt(offset + 2));
        entity.setPeerType(cursor.getInt(offset + 3));
        entity.setLatestMsgType(cursor.getInt(offset + 4));
        entity.setLatestMsgId(cursor.getInt(offset + 5));
        entity.setLatestMsgData(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTalkId(cursor.getInt(offset + 7));
        entity.setCreated(cursor.getInt(offset + 8));
        entity.setUpdated(cursor.getInt(offset + 9));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SessionEntity entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the SQLite rowId is the new _id value, and storing
        // it lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long getKey(SessionEntity entity) {
        // A null entity or one not yet inserted yields a null key.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update and refresh existing rows of this table in place.
        return true;
    }

}
