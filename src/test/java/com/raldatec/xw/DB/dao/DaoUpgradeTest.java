/*
 * Builds a database at the current schema and fills one row in each table of interest. It then
 * rewrites those tables to look like an older schema version and reopens the database through
 * DevOpenHelper, so the upgrade path runs. Afterwards the schema must equal that of a new database
 * and the kept rows must read back. Columns that an older version lacked hold empty or zero
 * values. STEPS drives the rewrite: each entry lists the tables and columns that arrived at one
 * version.
 */
package com.raldatec.xw.DB.dao;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.FamilyConcernEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.DB.entity.WeiEntity;
import com.raldatec.xw.DB.entity.WhiteEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Map;

import de.greenrobot.dao.internal.DaoConfig;

/** A database of each older schema version is upgraded to 18 and keeps its rows. */
@RunWith(RobolectricTestRunner.class)
public class DaoUpgradeTest {

    /**
     * These tables share the user columns, so a step that names this list applies its columns to
     * each of the seven tables.
     */
    private static final String USER_TABLES = "UserInfo BlackList RelationsUser AuthUser WeiFriends Friends ReqFriends";
    /** The columns each schema version brought: {version, tables, columns}. */
    private static final String[][] STEPS = {
            {"13", USER_TABLES, "SIP ON_LINE"},
            {"13", "Device", "FAMILY_GROUP_ID DIFF"},
            {"15", USER_TABLES, "LATITUDE LONGITUDE LOCATION_TYPE SIGNAL BATTERY"},
            {"15", "Device", "CHARGE LOCATION_TIME NEW_VERSION OLD_VERSION UPDATE_INFO"},
            {"16", "DeviceConfig", "DIFF"},
            {"18", "FamilyConcern", "RELATION"},
            {"18", "WhiteList", "RELATIONSHIP"},
    };

    @Test
    public void oldVersionsUpgradeTo18KeepingRows() {
        // The reference schema comes from a database that never went through an upgrade.
        SQLiteDatabase fresh = open("fresh.db");
        Map<String, String> schema18 = DaoMasterTest.schema(fresh);
        fresh.close();
        for (int version : new int[]{12, 13, 15, 16, 17}) {
            String name = "v" + version + ".db";
            File file = RuntimeEnvironment.getApplication().getDatabasePath(name);
            file.getParentFile().mkdirs();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
            // The tables are created directly at the current schema with no open helper, so the
            // version is set only at the end of downgrade.
            DaoMaster.createAllTables(db, false);
            insertRows(new DaoMaster(db).newSession());
            downgrade(db, version);
            db.close();

            db = open(name);
            assertEquals(18, db.getVersion());
            assertEquals("version " + version, schema18, DaoMasterTest.schema(db));
            DaoSession session = new DaoMaster(db).newSession();
            UserEntity user = session.getUserDao().loadAll().get(0);
            assertEquals("Ann", user.getMainName());
            // A column newer than the target version is dropped and comes back empty. So version
            // 12 reads "" here, while 13 and later keep the stored value.
            assertEquals(version >= 13 ? "sip7" : "", user.getSip());
            assertEquals(version >= 15 ? 80 : 0, user.getBattery());
            assertEquals(7, session.getFriendsDao().loadAll().get(0).getPeerId());
            DeviceEntity device = session.getDeviceDao().loadAll().get(0);
            assertEquals(3, device.getMasterId());
            assertEquals(version >= 15 ? 1 : 0, device.getCharge());
            // RELATION arrived at 18, so every tested version loses the stored "mum".
            assertEquals("", session.getFamilyConcernDao().loadAll().get(0).getRelation());
            assertEquals("555", session.getWhiteListDao().loadAll().get(0).getPhone());
            assertEquals("hi", new WeiDao(new DaoConfig(db, WeiDao.class)).loadAll().get(0).getMasgData());
            // At 16 and below the calls table is dropped, and at 17 it was never filled, so either
            // way it ends up empty.
            assertEquals(0, session.getCallsRecordDao().count());
            db.close();
        }
    }

    private static SQLiteDatabase open(String name) {
        return new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), name, null).getWritableDatabase();
    }

    private static void insertRows(DaoSession session) {
        UserEntity user = new UserEntity();
        user.setPeerId(7);
        user.setMainName("Ann");
        user.setSip("sip7");
        user.setBattery(80);
        session.getUserDao().insert(user);
        // insert writes the new key back into the entity. Clearing it lets the Friends table
        // assign its own key for the same object.
        user.setId(null);
        session.getFriendsDao().insert(user);
        DeviceEntity device = new DeviceEntity();
        device.setDeviceId(9);
        device.setMasterId(3);
        device.setCharge(1);
        session.getDeviceDao().insert(device);
        FamilyConcernEntity concern = new FamilyConcernEntity();
        concern.setRelation("mum");
        session.getFamilyConcernDao().insert(concern);
        WhiteEntity white = new WhiteEntity();
        white.setPhone("555");
        session.getWhiteListDao().insert(white);
        new WeiDao(new DaoConfig(session.getDatabase(), WeiDao.class)).insert(new WeiEntity(null, 1, 2, 3, 4, 5, 6, "hi"));
    }

    /** Turns a version 18 database into one of the given version: drops the later columns and tables. */
    private static void downgrade(SQLiteDatabase db, int version) {
        // The call records table exists only from version 17 on.
        if (version < 17) {
            CallsRecordDao.dropTable(db, false);
        }
        for (String[] step : STEPS) {
            // Steps at or below the target version stay. For 12 every step is undone; for 16 only
            // the two steps of 18 are.
            if (Integer.parseInt(step[0]) <= version) {
                continue;
            }
            for (String table : step[1].split(" ")) {
                Cursor c = db.rawQuery("SELECT sql FROM sqlite_master WHERE name = ?", new String[]{table});
                c.moveToFirst();
                String sql = c.getString(0);
                c.close();
                for (String column : step[2].split(" ")) {
                    // Strips one column definition from the stored CREATE statement. With quoted
                    // names, a part such as ", 'SIP' TEXT" is matched up to the next comma or
                    // closing parenthesis and removed.
                    sql = sql.replaceAll(",\\s*'" + column + "'[^,)]*", "");
                }
                // The table is renamed first because the reduced CREATE statement reuses its name.
                db.execSQL("ALTER TABLE '" + table + "' RENAME TO 'old'");
                db.execSQL(sql);
                // The column list is read from the new table, so only the remaining columns are
                // copied from the old one: "A B " becomes "A,B".
                String columns = DaoMasterTest.schema(db).get(table).trim().replace(' ', ',');
                db.execSQL("INSERT INTO '" + table + "' SELECT " + columns + " FROM 'old'");
                db.execSQL("DROP TABLE 'old'");
            }
        }
        db.setVersion(version);
    }
}
