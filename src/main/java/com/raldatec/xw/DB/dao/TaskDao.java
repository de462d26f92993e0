/*
 * Maps DeviceCrontab objects to the eleven-column SQLite table "Task" through greenDAO's
 * AbstractDao, which calls bindValues to write a row and readKey and readEntity to load one. The
 * Properties ordinals, the createTable column list, the bind indexes (ordinal plus one) and the
 * cursor offsets all share the same column positions, so the four must change together. TASK_ID
 * and DEVICE_ID carry no UNIQUE constraint, so several rows may share a task id; only _id
 * identifies a row.
 */
package com.raldatec.xw.DB.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raldatec.xw.DB.entity.DeviceCrontab;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "Task": a device's scheduled tasks as DeviceCrontab rows.
 */
public class TaskDao extends AbstractDao<DeviceCrontab, Long> {

    public static final String TABLENAME = "Task";

    /**
     * Properties of entity DeviceCrontab.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks _id as the primary key that readKey, getKey and updateKeyAfterInsert
         * handle.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TaskId = new Property(1, int.class, "taskId", false, "TASK_ID");
        public final static Property DeviceId = new Property(2, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property TaskType = new Property(3, int.class, "taskType", false, "TASK_TYPE");
        public final static Property TaskName = new Property(4, String.class, "taskName", false, "TASK_NAME");
        public final static Property TaskParam = new Property(5, String.class, "taskParam", false, "TASK_PARAM");
        /**
         * BeginTime and EndTime are stored as TEXT, so the database compares and sorts them as
         * strings, not as numbers.
         */
        public final static Property BeginTime = new Property(6, String.class, "beginTime", false, "BEGIN_TIME");
        public final static Property EndTime = new Property(7, String.class, "endTime", false, "END_TIME");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property RepeatMode = new Property(9, int.class, "repeatMode", false, "REPEAT_MODE");
        public final static Property RepeatValue = new Property(10, String.class, "repeatValue", false, "REPEAT_VALUE");
    };

    public TaskDao(DaoConfig config) {
        super(config);
    }

    public TaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The five TEXT columns have no NOT NULL rule and may hold NULL, while every INTEGER
        // column besides _id must hold a value.
        db.execSQL("CREATE TABLE " + constraint + "'Task' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'TASK_ID' INTEGER NOT NULL ," + // 1: taskId
                "'DEVICE_ID' INTEGER NOT NULL ," + // 2: deviceId
                "'TASK_TYPE' INTEGER NOT NULL ," + // 3: taskType
                "'TASK_NAME' TEXT ," + // 4: taskName
                "'TASK_PARAM' TEXT ," + // 5: taskParam
                "'BEGIN_TIME' TEXT ," + // 6: beginTime
                "'END_TIME' TEXT ," + // 7: endTime
                "'STATUS' INTEGER NOT NULL ," + // 8: status
                "'REPEAT_MODE' INTEGER NOT NULL ," + // 9: repeatMode
                "'REPEAT_VALUE' TEXT );"); // 10: repeatValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Task'");
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DeviceCrontab entity) {
        // The cached statement keeps its bindings between calls, so they are cleared before each
        // row; without this, a null taskName could insert the previous task's name.
        stmt.clearBindings();

        Long id = entity.getId();
        // With no id, the _id parameter stays NULL and SQLite generates the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive ints are bound directly because their columns are NOT NULL.
        stmt.bindLong(2, entity.getTaskId());
        stmt.bindLong(3, entity.getDeviceId());
        stmt.bindLong(4, entity.getTaskType());
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(5, taskName);
        }
        String taskParam = entity.getTaskParam();
        if (taskParam != null) {
            stmt.bindString(6, taskParam);
        }
        String beginTime = entity.getBeginTime();
        if (beginTime != null) {
            stmt.bindString(7, beginTime);
        }
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(8, endTime);
        }
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getRepeatMode());
        // repeatValue is the last parameter, at index 11, matching ordinal 10.
        String repeatValue = entity.getRepeatValue();
        if (repeatValue != null) {
            stmt.bindString(11, repeatValue);
        }
    }

    /** @inheritdoc */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the row's offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    protected DeviceCrontab readEntity(Cursor cursor, int offset) {
        DeviceCrontab entity = new DeviceCrontab();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    protected void readEntity(Cursor cursor, DeviceCrontab entity, int offset) {
        // Each index is offset plus the ordinal; with offset 2, taskName comes from column 6. The
        // text columns go through isNull so that NULL cells become null fields, and the int
        // columns skip it because they are NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskId(cursor.getInt(offset + 1));
        entity.setDeviceId(cursor.getInt(offset + 2));
        entity.setTaskType(cursor.getInt(offset + 3));
        entity.setTaskName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTaskParam(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBeginTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEndTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setRepeatMode(cursor.getInt(offset + 9));
        entity.setRepeatValue(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DeviceCrontab entity, long rowId) {
        // rowId equals the new _id because _id is INTEGER PRIMARY KEY, and storing it lets later
        // updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long getKey(DeviceCrontab entity) {
        // A null entity or an entity that was never inserted gives a null key.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update and refresh existing rows.
        return true;
    }

}
