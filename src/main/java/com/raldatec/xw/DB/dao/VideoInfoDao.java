/*
 * Maps VideoInfoEntity objects to rows of the VideoInfo SQLite table through greenDAO's
 * AbstractDao, keyed by a Long _id. createTable and dropTable run the DDL. readEntity and readKey
 * read values from a Cursor by position relative to an offset, and bindValues writes an entity
 * into a prepared statement in the same column order. After an insert, updateKeyAfterInsert writes
 * the new row id back into the entity, so getKey can find it for later updates and deletes. The
 * Properties ordinals, the CREATE TABLE column order, the cursor offsets and the bind indexes
 * (ordinal plus one) must all stay in step.
 */
package com.raldatec.xw.DB.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raldatec.xw.DB.entity.VideoInfoEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class VideoInfoDao extends AbstractDao<VideoInfoEntity, Long> {

    /**
     * Matches the table name spelled out in the createTable and dropTable SQL strings.
     */
    public static final String TABLENAME = "VideoInfo";

    /**
     * Properties of entity VideoInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */

    public static class Properties {
        /**
         * Each ordinal, 0 to 7, is the cursor offset read by readEntity, and each column name is
         * the quoted name in createTable. Id is the only property flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
		public final static Property image_url = new Property(1, String.class, "image_url", false, "IMAGE_URL");
        public final static Property device_id = new Property(2, int.class, "device_id", false, "DEVICE_ID");
        public final static Property start_num = new Property(3, int.class, "start_num", false, "START_NUM");
        public final static Property video_sum = new Property(4, int.class, "video_sum", false, "VIDEO_SUM");
        public final static Property video_name = new Property(5, String.class, "video_name", false, "VIDEO_NAME");
        public final static Property duration = new Property(6, int.class, "duration", false, "DURATION");
        public final static Property created = new Property(7, int.class, "created", false, "CREATED");
    };
    
    public VideoInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Takes the session in addition to the config.
     */
    public VideoInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS 'VideoInfo'
        // (...)", so a repeated call is harmless. With false, a second call throws an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IMAGE_URL is UNIQUE, so inserting a second row with the same image_url violates the
        // constraint. AUTOINCREMENT stops SQLite from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "'VideoInfo' ("
        		+ "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ,"
        		+ "'IMAGE_URL' TEXT NOT NULL  UNIQUE,"
        		+ "'DEVICE_ID' INTEGER NOT NULL ,"
        		+ "'START_NUM' INTEGER NOT NULL ,"
        		+ "'VIDEO_SUM' INTEGER NOT NULL ,"
        		+ "'VIDEO_NAME' TEXT NOT NULL ,"
        		+ "'DURATION' INTEGER NOT NULL ,"
        		+ "'CREATED' INTEGER NOT NULL " 
        		+ ");");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'VideoInfo'";
        db.execSQL(sql);
    }

    @Override
    protected VideoInfoEntity readEntity(Cursor cursor, int offset) {
        // The offset lets the table's columns sit after other columns in the cursor. With offset
        // 0, _id is column 0 and CREATED is column 7. Only the id is checked for NULL, because
        // every other column is declared NOT NULL.
        VideoInfoEntity entity = new VideoInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1),  //IMAGE_URL
            cursor.getInt(offset + 2), // device_id
            cursor.getInt(offset + 3), // start_num
            cursor.getInt(offset + 4), // video_sum
            cursor.getString(offset + 5), // video_name
            cursor.getInt(offset + 6), // duration
            cursor.getInt(offset + 7) // created
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, which is the case for a row that has no key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    protected void readEntity(Cursor cursor, VideoInfoEntity entity, int offset) {
        // Refills an existing entity in place, using the same positions as the constructor-based
        // overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImage_url(cursor.getString(offset + 1));
        entity.setDevice_id(cursor.getInt(offset + 2));
        entity.setStart_num(cursor.getInt(offset + 3));
        entity.setVideo_sum(cursor.getInt(offset + 4));
        entity.setVideo_name(cursor.getString(offset + 5));
        entity.setDuration(cursor.getInt(offset + 6));
        entity.setCreated(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, VideoInfoEntity entity) {
        // Clearing first stops a reused statement from keeping the previous entity's id. When id
        // is null, slot 1 stays NULL and SQLite assigns the next id on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's bindString rejects null, so image_url and video_name must be set before the
        // entity is saved.
        stmt.bindString(2, entity.getImage_url());
        // The int fields are widened to long for bindLong. Slots 3 to 8 follow the column order of
        // createTable.
        stmt.bindLong(3, entity.getDevice_id());
        stmt.bindLong(4, entity.getStart_num());
        stmt.bindLong(5, entity.getVideo_sum());
        stmt.bindString(6, entity.getVideo_name());
        stmt.bindLong(7, entity.getDuration());
        stmt.bindLong(8, entity.getCreated());
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(VideoInfoEntity entity, long rowId) {
        // The rowId returned by the insert is stored back in the entity. For an INTEGER PRIMARY
        // KEY column, the rowid and _id are the same value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    protected Long getKey(VideoInfoEntity entity) {
        // A null entity yields a null key rather than a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } 
        else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update calls for this entity type.
        return true;
    }
    
}
