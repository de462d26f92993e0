/*
 * Stores WeiEntity records in the WeiReqInfo SQLite table through greenDAO's AbstractDao, using a
 * Long _id as key. createTable builds the table together with an index on FROM_ID. bindValues
 * writes entity fields to statement slots 1 to 8, and the two readEntity overloads read them back
 * from cursor offsets 0 to 7, so both must follow the column order of the DDL. After an insert,
 * updateKeyAfterInsert stores the row id in the entity. The read and key methods are overridden as
 * public.
 */
package com.raldatec.xw.DB.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raldatec.xw.DB.entity.WeiEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class WeiDao extends AbstractDao<WeiEntity, Long> {

	/**
	 * Matches the table name written into the createTable and dropTable SQL strings.
	 */
	public static final String TABLENAME = "WeiReqInfo";

	public WeiDao(DaoConfig config) {
		super(config);
	}

	public WeiDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/**
	 * create table
	 * 
	 * @param db
	 * @param ifNotExists
	 */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// The same prefix is used for both the table and the index statements, so with true
		// neither statement fails when its object already exists.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// FROM_ID is UNIQUE, so the table holds at most one row per fromId, and inserting a second
		// entity with the same fromId fails the constraint.
		db.execSQL("CREATE TABLE " + constraint + "'WeiReqInfo' ("
				+ "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ,"
				+ "'FROM_ID' INTEGER NOT NULL UNIQUE ,"
				+ "'TO_ID' INTEGER NOT NULL ,"
				+ "'ACT_ID' INTEGER NOT NULL ,"
				+ "'ACT_TYPE' INTEGER NOT NULL ,"
				+ "'STATUS' INTEGER NOT NULL ,"
				+ "'UPDATED' INTEGER NOT NULL ,"
				+ "'MASGDATA' TEXT NOT NULL " + ");");

		// The index is named IDX_WeiReqInfo_PEER_ID but covers the FROM_ID column.
		db.execSQL("CREATE INDEX " + constraint
				+ "IDX_WeiReqInfo_PEER_ID ON WeiReqInfo"
				+ " (FROM_ID);");

	}

	/**
	 * drop table
	 * 
	 * @param db
	 * @param ifExists
	 */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		// SQLite drops the table's indexes together with the table, so no separate DROP INDEX is
		// issued.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "")
				+ "'WeiReqInfo'";
		db.execSQL(sql);
	}

	/**
	 * bind entity values to the statement
	 * 
	 * @param stmt
	 * @param entity
	 */
	@Override
	protected void bindValues(SQLiteStatement stmt, WeiEntity entity) {
		// Clearing first stops a reused statement from carrying over the last id. A null id leaves
		// slot 1 NULL, so SQLite picks the key on insert.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		// The int getters are widened to long. Slots 2 to 7 follow FROM_ID to UPDATED in the DDL.
		stmt.bindLong(2, entity.getFromId());
		stmt.bindLong(3, entity.getToId());
		stmt.bindLong(4, entity.getActId());
		stmt.bindLong(5, entity.getActType());
		stmt.bindLong(6, entity.getStatus());
		stmt.bindLong(7, entity.getUpdated());
		// bindString rejects null, so masgData must be set before insert or update.
		stmt.bindString(8, entity.getMasgData());
	}

	/** @inheritdoc */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		// Returns null when _id is NULL.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	/** @inheritdoc */
	@Override
	public WeiEntity readEntity(Cursor cursor, int offset) {
		// The constructor arguments are id, fromId, toId, then act id, act type, status and
		// updated at offsets 3 to 6, and the message data string at offset 7.
		WeiEntity entity = new WeiEntity(
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.getInt(offset + 1), // fromId
				cursor.getInt(offset + 2), // toId
				cursor.getInt(offset + 3),
				cursor.getInt(offset + 4),
				cursor.getInt(offset + 5),
				cursor.getInt(offset + 6),
				cursor.getString(offset + 7)
				);
		return entity;
	}

	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, WeiEntity entity, int offset) {
		// Refills an existing entity in place from the same offsets as the constructor-based
		// overload.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset
				+ 0));
		entity.setFromId(cursor.getInt(offset + 1));
		entity.setToId(cursor.getInt(offset + 2));
		entity.setActId(cursor.getInt(offset + 3));
		entity.setActType(cursor.getInt(offset + 4));
		entity.setStatus(cursor.getInt(offset + 5));
		entity.setUpdated(cursor.getInt(offset + 6));
		entity.setMasgData(cursor.getString(offset + 7));
	}

	/** @inheritdoc */
	@Override
	protected Long updateKeyAfterInsert(WeiEntity entity, long rowId) {
		// Writes the inserted rowid, which equals _id here, back into the entity so later updates
		// can target the row.
		entity.setId(rowId);
		return rowId;
	}

	/** @inheritdoc */
	@Override
	public Long getKey(WeiEntity entity) {
		// A null entity gives a null key instead of throwing.
		if (entity != null) {
			return entity.getId();
		} else {
			return null;
		}
	}

	/** @inheritdoc */
	@Override
	protected boolean isEntityUpdateable() {
		return true;
	}

	/**
	 * Integer.TYPE is int.class. Ordinals 0 to 7 equal the cursor offsets used by readEntity.
	 */
	public static class Properties {
		public final static Property Id = new Property(0, Long.class, "id",
				true, "_id");
		public final static Property from_id = new Property(1, Integer.TYPE,
				"from_id", false, "FROM_ID");
		public final static Property to_id = new Property(2, Integer.TYPE,
				"to_id", false, "TO_ID");
		public final static Property act_id = new Property(3, Integer.TYPE,
				"act_id", false, "ACT_ID");
		public final static Property act_type = new Property(4, Integer.TYPE,
				"act_type", false, "ACT_TYPE");
		public final static Property status = new Property(5, Integer.TYPE,
				"status", false, "STATUS");
		public final static Property updated = new Property(6, Integer.TYPE,
				"updated", false, "UPDATED");
		public final static Property masgData = new Property(7, String.class,
				"masgData", false, "MASGDATA");
	};

}
