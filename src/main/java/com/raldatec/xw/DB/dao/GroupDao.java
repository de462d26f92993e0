/*
 * Maps GroupEntity objects to the GroupInfo table for greenDAO's AbstractDao, and lends its column
 * layout to GroupNickDao, GroupVersionDao and GroupWeiDao, which subclass it and pass their own
 * names to the protected createTable. Writes go through bindValues and reads through readKey and
 * readEntity; the Property ordinals, the column order of the CREATE TABLE, the bind indices
 * (ordinal plus one) and the cursor offsets must stay aligned. PEER_ID is UNIQUE in each of these
 * tables, so each holds at most one row per group peer id.
 */
package com.raldatec.xw.DB.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raldatec.xw.DB.entity.GroupEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GroupInfo": the user's groups as GroupEntity rows.
 */
public class GroupDao extends AbstractDao<GroupEntity, Long> {

    /**
     * DaoConfig reads this field by reflection; each subclass declares its own TABLENAME, which
     * hides this one and points the inherited SQL at its own table.
     */
    public static final String TABLENAME = "GroupInfo";

    /**
     * Properties of entity GroupEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The subclasses reference these same Property objects, so changing an ordinal or column
         * name here changes the mapping of all four tables.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PeerId = new Property(1, int.class, "peerId", false, "PEER_ID");
        public final static Property MainName = new Property(2, String.class, "mainName", false, "MAIN_NAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property GroupType = new Property(4, int.class, "groupType", false, "GROUP_TYPE");
        public final static Property CreatorId = new Property(5, int.class, "creatorId", false, "CREATOR_ID");
        public final static Property UserCnt = new Property(6, int.class, "userCnt", false, "USER_CNT");
        public final static Property UserList = new Property(7, String.class, "userList", false, "USER_LIST");
        public final static Property Version = new Property(8, int.class, "version", false, "VERSION");
        public final static Property Status = new Property(9, int.class, "status", false, "STATUS");
        public final static Property Created = new Property(10, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(11, int.class, "updated", false, "UPDATED");
    };

    public GroupDao(DaoConfig config) {
        super(config);
    }

    public GroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        createTable(db, TABLENAME, ifNotExists);
    }

    /** Creates a table of this DAO's columns under the given name. */
    protected static void createTable(SQLiteDatabase db, String table, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The table name is joined into the SQL as given, and each caller passes a class constant.
        // A second row with an existing PEER_ID breaks the UNIQUE constraint: a plain insert
        // fails, while an INSERT OR REPLACE first deletes the old row, so a new row for peer 42
        // with a null id replaces the old peer-42 row and gets a fresh _id.
        db.execSQL("CREATE TABLE " + constraint + "'" + table + "' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'PEER_ID' INTEGER NOT NULL UNIQUE ," + // 1: peerId
                "'MAIN_NAME' TEXT ," + // 2: mainName
                "'AVATAR' TEXT ," + // 3: avatar
                "'GROUP_TYPE' INTEGER NOT NULL ," + // 4: groupType
                "'CREATOR_ID' INTEGER NOT NULL ," + // 5: creatorId
                "'USER_CNT' INTEGER NOT NULL ," + // 6: userCnt
                "'USER_LIST' TEXT ," + // 7: userList
                "'VERSION' INTEGER NOT NULL ," + // 8: version
                "'STATUS' INTEGER NOT NULL ," + // 9: status
                "'CREATED' INTEGER NOT NULL ," + // 10: created
                "'UPDATED' INTEGER NOT NULL );"); // 11: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Only ever drops GroupInfo; each subclass declares its own dropTable with its own name,
        // because a call through a subclass without one would reach this method and drop
        // GroupInfo.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GroupInfo'");
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GroupEntity entity) {
        // The compiled statement is reused, so clearing stops a null mainName, avatar or userList
        // from keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Indices are ordinal plus one: PeerId (ordinal 1) binds at 2, UserList (ordinal 7) at 8,
        // Updated (ordinal 11) at 12. The int getters widen to long without loss.
        stmt.bindLong(2, entity.getPeerId());
        String mainName = entity.getMainName();
        if (mainName != null) {
            stmt.bindString(3, mainName);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        stmt.bindLong(5, entity.getGroupType());
        stmt.bindLong(6, entity.getCreatorId());
        stmt.bindLong(7, entity.getUserCnt());
        String userList = entity.getUserList();
        if (userList != null) {
            stmt.bindString(8, userList);
        }
        stmt.bindLong(9, entity.getVersion());
        stmt.bindLong(10, entity.getStatus());
        stmt.bindLong(11, entity.getCreated());
        stmt.bindLong(12, entity.getUpdated());
    }

    /** @inheritdoc */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected GroupEntity readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills it through the three-argument readEntity, so the column
        // mapping lives in one place.
        GroupEntity entity = new GroupEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    protected void readEntity(Cursor cursor, GroupEntity entity, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a plain query; nullable
        // TEXT columns are checked with isNull so NULL reads as null, while NOT NULL integer
        // columns are read directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPeerId(cursor.getInt(offset + 1));
        entity.setMainName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroupType(cursor.getInt(offset + 4));
        entity.setCreatorId(cursor.getInt(offset + 5));
        entity.setUserCnt(cursor.getInt(offset + 6));
        entity.setUserList(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVersion(cursor.getInt(offset + 8));
        entity.setStatus(cursor.getInt(offset + 9));
        entity.setCreated(cursor.getInt(offset + 10));
        entity.setUpdated(cursor.getInt(offset + 11));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GroupEntity entity, long rowId) {
        // SQLite's row id equals _id because _id is an INTEGER PRIMARY KEY, so the value written
        // back is the new key itself.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long getKey(GroupEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
