/*
 * Opens a new database through DaoMaster's DevOpenHelper and checks the version it starts at, how
 * many tables SQLite then lists, and that a session's DAOs can count rows in the empty tables. The
 * schema helper is shared with the upgrade test, which compares whole schemas with it.
 */
package com.raldatec.xw.DB.dao;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class DaoMasterTest {

    private static SQLiteDatabase open(String name) {
        return new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), name, null).getWritableDatabase();
    }

    /** Each table with its column names, as SQLite reports them. */
    static Map<String, String> schema(SQLiteDatabase db) {
        // The TreeMap sorts the keys, so two maps compare equal whatever order sqlite_master lists
        // the tables in. Each value holds the column names in table_info order, each followed by a
        // space: columns A and B give "A B ".
        Map<String, String> tables = new TreeMap<>();
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'sqlite_sequence')", null);
        while (c.moveToNext()) {
            StringBuilder cols = new StringBuilder();
            Cursor info = db.rawQuery("PRAGMA table_info('" + c.getString(0) + "')", null);
            while (info.moveToNext()) {
                cols.append(info.getString(1)).append(' ');
            }
            info.close();
            tables.put(c.getString(0), cols.toString());
        }
        c.close();
        return tables;
    }

    @Test
    public void newDatabaseHasAllTables() {
        SQLiteDatabase db = open("new.db");
        assertEquals(18, db.getVersion());
        assertEquals(27, schema(db).size());
        // Every DAO's config is built and a session holds it.
        DaoSession session = new DaoMaster(db).newSession();
        assertEquals(0, session.getUserDao().count());
        assertEquals(0, session.getFriendsDao().count());
        db.close();
    }
}
