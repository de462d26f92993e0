/*
 * Maps UserEntity objects to the six-column SQLite table "UserFriends", which stores only id,
 * peerId, mainName, avatar, comment and updated. bindValues writes no other UserEntity field, and
 * readEntity sets none, so an entity loaded here keeps its other fields as the UserEntity
 * constructor left them. Bind indexes are ordinal plus one and cursor reads are offset plus
 * ordinal, so Properties, createTable and both methods must stay aligned.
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
 * DAO for table "UserFriends": the friends of a user, in some of UserEntity's columns.
 */
public class UserFriendsDao extends AbstractDao<UserEntity, Long> {

    public static final String TABLENAME = "UserFriends";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * These ordinals are numbered separately from UserDao's: comment is ordinal 4 here but
         * ordinal 5 in UserDao, so Property objects from the two classes cannot be swapped in
         * queries.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PeerId = new Property(1, int.class, "peerId", false, "PEER_ID");
        public final static Property MainName = new Property(2, String.class, "mainName", false, "MAIN_NAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Comment = new Property(4, String.class, "comment", false, "COMMENT");
        public final static Property Updated = new Property(5, int.class, "updated", false, "UPDATED");
    };

    public UserFriendsDao(DaoConfig config) {
        super(config);
    }

    public UserFriendsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PEER_ID is UNIQUE, so the table keeps one row per peer, and a plain insert of a
        // duplicate peer fails.
        db.execSQL("CREATE TABLE " + constraint + "'UserFriends' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'PEER_ID' INTEGER NOT NULL UNIQUE ," + // 1: peerId
                "'MAIN_NAME' TEXT ," + // 2: mainName
                "'AVATAR' TEXT ," + // 3: avatar
                "'COMMENT' TEXT ," + // 4: comment
                "'UPDATED' INTEGER NOT NULL );"); // 5: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'UserFriends'");
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, UserEntity entity) {
        // Clearing the reused statement keeps null text fields from inheriting the previous
        // entity's values; left unbound, they are stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // With a null id, _id stays NULL and SQLite assigns it.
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
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(5, comment);
        }
        // updated is the sixth parameter and a primitive, so it is bound without a null check to
        // match its NOT NULL column.
        stmt.bindLong(6, entity.getUpdated());
    }

    /** @inheritdoc */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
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
        // Each read is offset plus the ordinal; with offset 0, comment comes from column 4 and
        // updated from column 5. Only the text columns and id go through isNull.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPeerId(cursor.getInt(offset + 1));
        entity.setMainName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setComment(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdated(cursor.getInt(offset + 5));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // rowId is the new _id because _id is INTEGER PRIMARY KEY, and setting it lets later
        // updates find the row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long getKey(UserEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update and refresh existing rows.
        return true;
    }

}
