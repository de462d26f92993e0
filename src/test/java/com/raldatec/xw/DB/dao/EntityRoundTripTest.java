/*
 * Runs each entity type through insert, load, update, load and delete on its DAO, checking one
 * field after each load. The session has no identity scope, so each check reflects what the table
 * holds rather than the object passed in. A few extra asserts cover how entities compare after
 * loading or copying.
 */
package com.raldatec.xw.DB.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.raldatec.xw.DB.entity.CallRecordEntity;
import com.raldatec.xw.DB.entity.DeviceCrontab;
import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.ElectricFenceEntity;
import com.raldatec.xw.DB.entity.FamilyConcernEntity;
import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.DB.entity.SessionEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.DB.entity.VideoInfoEntity;
import com.raldatec.xw.DB.entity.WeiEntity;
import com.raldatec.xw.DB.entity.WhiteEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BiConsumer;
import java.util.function.Function;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/** Each entity that a screen reads is inserted, loaded, updated and deleted through its DAO. */
@RunWith(RobolectricTestRunner.class)
public class EntityRoundTripTest {

    /** Stores entity, checks that field reads back as first, sets it to second, checks again, deletes. */
    private static <T, V> void roundTrip(AbstractDao<T, Long> dao, T entity, Function<T, V> field,
                                         BiConsumer<T, V> setter, V first, V second) {
        // insert also writes the returned key into entity, and the update below relies on that key
        // to find the row.
        long key = dao.insert(entity);
        assertEquals(first, field.apply(dao.load(key)));
        setter.accept(entity, second);
        dao.update(entity);
        assertEquals(second, field.apply(dao.load(key)));
        // After the delete, load must return null, so a copy kept in memory would fail this check.
        dao.deleteByKey(key);
        assertNull(dao.load(key));
    }

    @Test
    public void entitiesRoundTrip() {
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "trip.db", null)
                .getWritableDatabase();
        // No identity scope: every load reads the row again.
        DaoSession s = new DaoMaster(db).newSession(IdentityScopeType.None);

        UserEntity user = new UserEntity();
        user.setPeerId(5);
        user.setLatitude(22.5);
        roundTrip(s.getUserDao(), user, UserEntity::getLatitude, UserEntity::setLatitude, 22.5, 23.25);
        // The same object, still carrying the key of its deleted user row, goes into the black
        // list table. A comment that was never set reads back as the empty string.
        roundTrip(s.getBlackListDao(), user, UserEntity::getComment, UserEntity::setComment, "", "Bob");

        GroupEntity group = new GroupEntity();
        // Members are compared as sets, so the order in which 3 and 1 are stored does not matter.
        group.setlistGroupMemberIds(new HashSet<>(Arrays.asList(3, 1)));
        roundTrip(s.getGroupDao(), group, GroupEntity::getlistGroupMemberIds, GroupEntity::setlistGroupMemberIds,
                new HashSet<>(Arrays.asList(1, 3)), new HashSet<>(Arrays.asList(2)));

        MessageEntity message = new MessageEntity();
        // The JSON text is stored and read back unchanged, as a plain string.
        message.setContent("{\"latitude\":1}");
        roundTrip(s.getMessageDao(), message, MessageEntity::getContent, MessageEntity::setContent,
                "{\"latitude\":1}", "hello");

        SessionEntity session = new SessionEntity();
        // A latest message that was never set reads back as the empty string.
        roundTrip(s.getSessionDao(), session, SessionEntity::getLatestMsgData, SessionEntity::setLatestMsgData,
                "", "last");

        DeviceEntity device = new DeviceEntity();
        device.setDiff("{}");
        roundTrip(s.getDeviceDao(), device, DeviceEntity::getDiff, DeviceEntity::setDiff, "{}", "{\"a\":1}");

        WhiteEntity white = new WhiteEntity();
        white.setNumberID(2);
        roundTrip(s.getWhiteListDao(), white, WhiteEntity::getNumberID, WhiteEntity::setNumberID, 2, 4);

        ElectricFenceEntity fence = new ElectricFenceEntity();
        // The mark keeps its ## separator as given, including the empty part after it in the
        // second value.
        fence.setMark("Home##Main St");
        roundTrip(s.getElectricFenceDao(), fence, ElectricFenceEntity::getMark, ElectricFenceEntity::setMark,
                "Home##Main St", "School##");

        FamilyConcernEntity concern = new FamilyConcernEntity();
        concern.setPeeId(8);
        roundTrip(s.getFamilyConcernDao(), concern, FamilyConcernEntity::getPeeId, FamilyConcernEntity::setPeeId, 8, 9);

        DeviceCrontab task = new DeviceCrontab(null, 1, 2, 3, "sleep", "", "22:00", "07:00", 1, 0, "");
        roundTrip(s.getTaskDao(), task, DeviceCrontab::getEndTime, DeviceCrontab::setEndTime, "07:00", "06:30");
        // a task saved before its name, parameter and repeat are filled in reads back equal
        DeviceCrontab blank = new DeviceCrontab();
        // insert gives blank its key, so both objects carry the same id. The unset text fields
        // must load back equal to what a new object holds.
        assertEquals(blank, s.getTaskDao().load(s.getTaskDao().insert(blank)));

        CallRecordEntity call = new CallRecordEntity(null, "555", "Ann", 2, 3, 60, 1000);
        roundTrip(s.getCallsRecordDao(), call, CallRecordEntity::getCallDuaration, CallRecordEntity::setCallDuaration,
                60, 90);

        VideoInfoEntity video = new VideoInfoEntity(null, "a.jpg", 2, 0, 1, "a.mp4", 10, 1000);
        roundTrip(s.getVideoInfoDao(), video, VideoInfoEntity::getVideo_name, VideoInfoEntity::setVideo_name,
                "a.mp4", "b.mp4");
        // the stored row and an unsaved copy of it are one entry in a set
        assertEquals(1, new HashSet<>(Arrays.asList(video, new VideoInfoEntity(null, "a.jpg", 2, 0, 1, "b.mp4", 10, 1000))).size());

        WeiEntity wei = new WeiEntity(null, 1, 2, 3, 4, 0, 100, "hi");
        // The Wei DAO is built straight from a DaoConfig over the same database, not taken from
        // the session.
        roundTrip(new WeiDao(new DaoConfig(db, WeiDao.class)), wei, WeiEntity::getStatus, WeiEntity::setStatus, 0, 1);
        db.close();
    }
}
