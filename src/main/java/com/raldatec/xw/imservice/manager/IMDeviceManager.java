package com.raldatec.xw.imservice.manager;

import com.google.protobuf.InvalidProtocolBufferException;
import com.raldatec.xw.DB.dao.DaoSession;
import com.raldatec.xw.DB.dao.DeviceDao;
import com.raldatec.xw.DB.dao.ElectricFenceDao;
import com.raldatec.xw.DB.dao.FamilyConcernDao;
import com.raldatec.xw.DB.dao.TaskDao;
import com.raldatec.xw.DB.dao.VideoInfoDao;
import com.raldatec.xw.DB.dao.WhiteListDao;
import com.raldatec.xw.DB.entity.DeviceCrontab;
import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.ElectricFenceEntity;
import com.raldatec.xw.DB.entity.FamilyConcernEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.DB.entity.VideoInfoEntity;
import com.raldatec.xw.DB.entity.WhiteEntity;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMDevice;
import com.raldatec.xw.protobuf.IMDevice.DeviceCmdID;
import com.raldatec.xw.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import de.greenrobot.event.EventBus;

/**
 * The devices the login user follows: each one's card (DeviceEntity) and its fences, watch
 * contacts (white list), tasks, family members and camera clips. Loaded from the user's database
 * at sign-in, then from the server; every answer of the server carries the whole new state of the
 * devices it concerns, which replaces the cache and the rows of those devices. Only a device's
 * master may change it: the server refuses others.
 */
public class IMDeviceManager {
    private static final IMDeviceManager inst = new IMDeviceManager();

    public static IMDeviceManager instance() {
        return inst;
    }

    private final Logger logger = Logger.getLogger(IMDeviceManager.class);
    private final IMSocketManager socketMgr = IMSocketManager.instance();
    private final Map<Integer, DeviceEntity> cards = new ConcurrentHashMap<>();
    private final Map<Integer, List<ElectricFenceEntity>> fences = new ConcurrentHashMap<>();
    private final Map<Integer, List<WhiteEntity>> contacts = new ConcurrentHashMap<>();
    private final Map<Integer, List<FamilyConcernEntity>> family = new ConcurrentHashMap<>();
    private final Map<Integer, ArrayList<DeviceCrontab>> tasks = new ConcurrentHashMap<>();
    private final Map<Integer, List<VideoInfoEntity>> videos = new ConcurrentHashMap<>();
    private volatile String authError = "";

    private IMDeviceManager() {
    }

    public void onStartIMManager() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public synchronized void reset() {
        cards.clear();
        fences.clear();
        contacts.clear();
        family.clear();
        tasks.clear();
        videos.clear();
        authError = "";
    }

    public void onEvent(LoginEvent event) {
        switch (event) {
            case LOCAL_LOGIN_SUCCESS:
                loadFromDb();
                break;
            case LOGIN_OK:
            case REGIST_OK:
                // device id 0: every device of the user, replacing what the database held
                DeviceConfigReq(0);
                break;
            case LOGIN_OUT:
                reset();
                break;
            default:
                break;
        }
    }

    // ---- lookups ----

    /** The device's card, or null when the user follows no such device. */
    public DeviceEntity findDeviceCard(int peerId) {
        return cards.get(peerId);
    }

    public List<ElectricFenceEntity> findElectrice(int peerId) {
        return orEmpty(fences.get(peerId));
    }

    public List<FamilyConcernEntity> findFamilyConcern(int peerId) {
        return orEmpty(family.get(peerId));
    }

    /** The watch's phone book (white list). */
    public List<WhiteEntity> gettContactList(int peerId) {
        return orEmpty(contacts.get(peerId));
    }

    public ArrayList<DeviceCrontab> getAllCrotabList(int peerId) {
        ArrayList<DeviceCrontab> list = tasks.get(peerId);
        return list != null ? list : new ArrayList<DeviceCrontab>();
    }

    /** The camera's clips, latest first. */
    public List<VideoInfoEntity> getCameraVideoList(int peerId) {
        return orEmpty(videos.get(peerId));
    }

    /** Why the server refused the last request (shown when an authorisation fails). */
    public String getAuthError() {
        return authError;
    }

    // ---- requests ----

    /** Asks for the device's card and lists again; 0 asks for every device of the user. */
    public void DeviceConfigReq(int peerId) {
        send(DeviceCmdID.CID_DEVICE_REQ_CONFIG_VALUE, IMDevice.DeviceReq.newBuilder().setDeviceId(peerId).build(),
                DeviceEvent.USER_INFO_SETTING_DEVICE_SUCCESS, null, null);
    }

    /** Asks for the camera's latest count clips. */
    public void DeviceVideoInfoReq(int peerId, int count) {
        send(DeviceCmdID.CID_DEVICE_REQ_VIDEO_VALUE, IMDevice.DeviceReq.newBuilder().setDeviceId(peerId).setValue(count).build(),
                DeviceEvent.DEVICE_CAMERA_VIDEO_UPDATE_SUCCESS, null, null);
    }

    /**
     * Sets a watch switch or mode. strValue is unused (callers pass ""); device is the caller's card,
     * the cached one, which the answer updates in place.
     */
    public void settingOpen(int peerId, String strValue, IMDevice.SettingType type, int value, DeviceEntity device) {
        IMDevice.DeviceReq req = IMDevice.DeviceReq.newBuilder().setDeviceId(peerId).setSettingType(type).setValue(value).build();
        send(DeviceCmdID.CID_DEVICE_REQ_SETTING_VALUE, req, DeviceEvent.USER_INFO_SETTING_DEVICE_SUCCESS,
                DeviceEvent.USER_INFO_SETTING_DEVICE_FAILED, DeviceEvent.USER_INFO_SETTING_DEVICE_FAILED);
    }

    /**
     * Removes (operate 0), adds (1) or changes (2) a fence of the device; status 1 on, 2 off. The
     * server gives an added fence its id.
     */
    public void settingElectronic(int loginId, int peerId, int operate, int fenceId, String lng, String lat, int radius,
                                  String mark, int status) {
        IMBaseDefine.OperateType op = operate == 0 ? IMBaseDefine.OperateType.OPERATE_TYPE_DELETE
                : operate == 1 ? IMBaseDefine.OperateType.OPERATE_TYPE_INSERT : IMBaseDefine.OperateType.OPERATE_TYPE_UPDATE;
        IMDevice.FenceInfo fence = IMDevice.FenceInfo.newBuilder().setFenceId(fenceId).setLng(Double.parseDouble(lng))
                .setLat(Double.parseDouble(lat)).setRadius(radius).setMark(mark).setStatus(status).build();
        send(DeviceCmdID.CID_DEVICE_REQ_FENCE_VALUE, IMDevice.DeviceReq.newBuilder().setDeviceId(peerId).setOperate(op).setFence(fence).build(),
                DeviceEvent.USER_INFO_ELECTIRC_FENCE, DeviceEvent.USER_INFO_SETTING_DEVICE_FAILED,
                DeviceEvent.USER_INFO_SETTING_DEVICE_FAILED);
    }

    /**
     * Adds, changes or removes a task of the device (DeviceCrontab): beginTime and endTime as given,
     * status 1 on / 2 off, period as its repeat mode, date as its repeat value, time as its
     * parameter and position as its name. The server gives an added task its id.
     */
    public void setDevTask(int loginId, int peerId, IMBaseDefine.OperateType op, int taskId, IMDevice.TaskType type,
                           String date, String time, String beginTime, String endTime, int status, int period, String position) {
        IMDevice.TaskInfo task = IMDevice.TaskInfo.newBuilder().setTaskId(taskId).setTaskType(type.getNumber())
                .setTaskName(position).setTaskParam(time).setBeginTime(beginTime).setEndTime(endTime).setStatus(status)
                .setRepeatMode(period).setRepeatValue(date).build();
        send(DeviceCmdID.CID_DEVICE_REQ_TASK_VALUE, IMDevice.DeviceReq.newBuilder().setDeviceId(peerId).setOperate(op).setTask(task).build(),
                DeviceEvent.DEVICE_TASK_ADD_SUCCESS, DeviceEvent.USER_INFO_CRONTAB_DEVICE_FAILED,
                DeviceEvent.USER_INFO_CRONTAB_DEVICE_FAILED);
    }

    /** Makes the user (userPeerId) a family member of the device under relation. */
    public void authDevice(UserEntity device, int userPeerId, UserEntity user, String relation) {
        IMDevice.ContactInfo member = IMDevice.ContactInfo.newBuilder().setId(userPeerId)
                .setName(user.getMainName() == null ? "" : user.getMainName()).setRelation(relation == null ? "" : relation).build();
        send(DeviceCmdID.CID_DEVICE_REQ_AUTH_VALUE, IMDevice.DeviceReq.newBuilder().setDeviceId(device.getPeerId()).setContact(member).build(),
                DeviceEvent.USER_INFO_AUTH_DEVICE_SUCCESS, DeviceEvent.USER_INFO_AUTH_DEVICE_FAILED,
                DeviceEvent.USER_INFO_AUTH_DEVICE_OUT);
    }

    /** Removes the user (userPeerId) from the device's family members. */
    public void deleteAuthDevice(int peerId, int userPeerId) {
        IMDevice.ContactInfo member = IMDevice.ContactInfo.newBuilder().setId(userPeerId).build();
        send(DeviceCmdID.CID_DEVICE_REQ_AUTH_VALUE, IMDevice.DeviceReq.newBuilder().setDeviceId(peerId)
                        .setOperate(IMBaseDefine.OperateType.OPERATE_TYPE_DELETE).setContact(member).build(),
                DeviceEvent.USER_INFO_DELETE_AUTH, DeviceEvent.USER_INFO_AUTH_DEVICE_FAILED,
                DeviceEvent.USER_INFO_AUTH_DEVICE_OUT);
    }

    /**
     * Adds, changes or removes an entry of the watch's phone book; relation names its icon. The
     * server gives an added entry its number id.
     */
    public void handlerWatchContactReq(IMBaseDefine.OperateType op, int peerId, String name, String phone, String relation,
                                       int numberId) {
        IMDevice.ContactInfo entry = IMDevice.ContactInfo.newBuilder().setId(numberId).setName(name).setPhone(phone)
                .setRelation(relation).build();
        send(DeviceCmdID.CID_DEVICE_REQ_CONTACT_VALUE, IMDevice.DeviceReq.newBuilder().setDeviceId(peerId).setOperate(op).setContact(entry).build(),
                DeviceEvent.USER_INFO_DEVICE_CONTACT_UPDATE_SUCCESS, DeviceEvent.USER_INFO_SETTING_DEVICE_FAILED,
                DeviceEvent.USER_INFO_SETTING_DEVICE_FAILED);
    }

    /**
     * Sends the request; its answer replaces the devices it holds and posts ok, a refusal posts
     * refused, no answer posts timedOut (a null event: only logged).
     */
    private void send(final int commandId, final IMDevice.DeviceReq req, final DeviceEvent ok, final DeviceEvent refused,
                      final DeviceEvent timedOut) {
        socketMgr.sendRequest(req, IMBaseDefine.ServiceID.SID_DEVICE_VALUE, commandId, new IMSocketManager.Callback() {
            @Override
            public void onSuccess(byte[] body) {
                try {
                    IMDevice.DeviceRes res = IMDevice.DeviceRes.parseFrom(body);
                    if (res.getResultCode() == 0) {
                        store(res.getDevicesList(), commandId == DeviceCmdID.CID_DEVICE_REQ_CONFIG_VALUE && req.getDeviceId() == 0);
                        EventBus.getDefault().post(ok);
                        return;
                    }
                    authError = res.getResultString();
                    logger.e("device#request %d refused: %s", commandId, authError);
                } catch (InvalidProtocolBufferException e) {
                    logger.e("device#bad answer: %s", e.getMessage());
                }
                post(refused);
            }

            @Override
            public void onFailed() {
                logger.e("device#request %d got no answer", commandId);
                post(timedOut);
            }
        });
    }

    private static void post(DeviceEvent event) {
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }

    // ---- cache and database ----

    private synchronized void loadFromDb() {
        DaoSession db = DBInterface.instance().getDaoSession();
        reset();
        if (db == null) {
            return;
        }
        for (DeviceEntity card : db.getDeviceDao().loadAll()) {
            cards.put(card.getDeviceId(), card);
        }
        for (ElectricFenceEntity e : db.getElectricFenceDao().loadAll()) {
            add(fences, e.getDeviceId(), e);
        }
        for (WhiteEntity e : db.getWhiteListDao().loadAll()) {
            add(contacts, e.getDevId(), e);
        }
        for (FamilyConcernEntity e : db.getFamilyConcernDao().loadAll()) {
            add(family, e.getDeviceId(), e);
        }
        for (DeviceCrontab e : db.getTaskDao().loadAll()) {
            if (!tasks.containsKey(e.getDeviceId())) {
                tasks.put(e.getDeviceId(), new ArrayList<DeviceCrontab>());
            }
            tasks.get(e.getDeviceId()).add(e);
        }
        for (VideoInfoEntity e : db.getVideoInfoDao().queryBuilder().orderDesc(VideoInfoDao.Properties.created).list()) {
            add(videos, e.getDevice_id(), e);
        }
    }

    /** Replaces the cache and rows of each device; all: the list is every device, drop the others. */
    private synchronized void store(List<IMDevice.DeviceInfo> infos, boolean all) {
        final DaoSession db = DBInterface.instance().getDaoSession();
        Set<Integer> gone = new HashSet<>(all ? cards.keySet() : Collections.<Integer>emptySet());
        for (IMDevice.DeviceInfo info : infos) {
            gone.remove(info.getDeviceId());
            store(db, info);
        }
        for (final int id : gone) {
            if (db != null) {
                db.runInTx(() -> deleteRows(db, id));
            }
            cards.remove(id);
            fences.remove(id);
            contacts.remove(id);
            family.remove(id);
            tasks.remove(id);
            videos.remove(id);
        }
    }

    private void store(final DaoSession db, IMDevice.DeviceInfo info) {
        final int id = info.getDeviceId();
        // the cached card is changed in place: screens hold it
        DeviceEntity card = cards.containsKey(id) ? cards.get(id) : new DeviceEntity();
        card.setDeviceId(id);
        card.setMasterId(info.getMasterId());
        card.setDevType(info.getDevType());
        card.setFamilyGroupId(info.getFamilyGroupId());
        card.setDiff(info.getDiff());
        card.setCharge(info.getCharge());
        card.setLocationTime(info.getLocationTime());
        card.setNew_version(info.getNewVersion());
        card.setOld_version(info.getOldVersion());
        card.setUpdate_info(info.getUpdateInfo());
        card.setMobile(info.getMobile());
        card.setAlrBattery(info.getAlrBattery());
        card.setAlrPoweroff(info.getAlrPoweroff());
        card.setAlrCall(info.getAlrCall());
        final List<ElectricFenceEntity> fenceList = new ArrayList<>();
        for (IMDevice.FenceInfo f : info.getFencesList()) {
            ElectricFenceEntity e = new ElectricFenceEntity();
            e.setDeviceId(id);
            e.setFenceId(f.getFenceId());
            e.setLat(f.getLat());
            e.setLng(f.getLng());
            e.setRadius(f.getRadius());
            e.setMark(f.getMark());
            e.setStatus(f.getStatus());
            fenceList.add(e);
        }
        final List<WhiteEntity> contactList = new ArrayList<>();
        for (IMDevice.ContactInfo c : info.getContactsList()) {
            WhiteEntity e = new WhiteEntity();
            e.setDevId(id);
            e.setNumberID(c.getId());
            e.setName(c.getName());
            e.setPhone(c.getPhone());
            e.setRelationship(c.getRelation());
            contactList.add(e);
        }
        final List<FamilyConcernEntity> familyList = new ArrayList<>();
        for (IMDevice.ContactInfo c : info.getFamilyList()) {
            FamilyConcernEntity e = new FamilyConcernEntity();
            e.setDeviceId(id);
            e.setPeeId(c.getId());
            e.setRelation(c.getRelation());
            familyList.add(e);
        }
        final ArrayList<DeviceCrontab> taskList = new ArrayList<>();
        for (IMDevice.TaskInfo t : info.getTasksList()) {
            taskList.add(new DeviceCrontab(null, t.getTaskId(), id, t.getTaskType(), t.getTaskName(), t.getTaskParam(),
                    t.getBeginTime(), t.getEndTime(), t.getStatus(), t.getRepeatMode(), t.getRepeatValue()));
        }
        final List<VideoInfoEntity> videoList = new ArrayList<>();
        for (IMDevice.VideoInfo v : info.getVideosList()) {
            videoList.add(new VideoInfoEntity(null, v.getImageUrl(), id, 0, 0, v.getVideoName(), v.getDuration(), v.getCreated()));
        }
        if (db != null) {
            final DeviceEntity row = card;
            db.runInTx(() -> {
                deleteRows(db, id);
                db.getDeviceDao().insertOrReplace(row);
                db.getElectricFenceDao().insertInTx(fenceList);
                db.getWhiteListDao().insertInTx(contactList);
                db.getFamilyConcernDao().insertInTx(familyList);
                db.getTaskDao().insertInTx(taskList);
                db.getVideoInfoDao().insertInTx(videoList);
            });
        }
        cards.put(id, card);
        fences.put(id, fenceList);
        contacts.put(id, contactList);
        family.put(id, familyList);
        tasks.put(id, taskList);
        videos.put(id, videoList);
    }

    /** Deletes the rows of the device's card and lists. */
    private static void deleteRows(DaoSession db, int id) {
        db.getDeviceDao().queryBuilder().where(DeviceDao.Properties.DeviceId.eq(id)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        db.getElectricFenceDao().queryBuilder().where(ElectricFenceDao.Properties.DeviceId.eq(id)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        db.getWhiteListDao().queryBuilder().where(WhiteListDao.Properties.DevId.eq(id)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        db.getFamilyConcernDao().queryBuilder().where(FamilyConcernDao.Properties.DeviceId.eq(id)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        db.getTaskDao().queryBuilder().where(TaskDao.Properties.DeviceId.eq(id)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        db.getVideoInfoDao().queryBuilder().where(VideoInfoDao.Properties.device_id.eq(id)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    private static <T> void add(Map<Integer, List<T>> map, int id, T item) {
        if (!map.containsKey(id)) {
            map.put(id, new ArrayList<T>());
        }
        map.get(id).add(item);
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list != null ? list : new ArrayList<T>();
    }
}
