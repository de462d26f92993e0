package com.raldatec.xw.imservice.manager;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.raldatec.xw.DB.dao.DaoSession;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBuddy;
import com.raldatec.xw.protobuf.IMBuddy.BuddyListCmdID;
import com.raldatec.xw.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.event.EventBus;

/**
 * The login user's contact book, in its categories: its contacts (the users and devices that share
 * a group with it; the devices are those of a user type other than 0), its friends, the family
 * members of its watches ("XiaoWei" contacts) and its black list. A user is one entity in every
 * category it is in. The caches are loaded from the user's database at sign-in, then from the
 * server, and each answer is written back to the database.
 */
public class IMContactManager {
    private static final IMContactManager inst = new IMContactManager();

    public static IMContactManager instance() {
        return inst;
    }

    private final Logger logger = Logger.getLogger(IMContactManager.class);
    private final IMSocketManager socketMgr = IMSocketManager.instance();
    /** Every user known, by id (the categories below and those fetched by reqGetDetaillUsers). */
    private final Map<Integer, UserEntity> allUsers = new ConcurrentHashMap<>();
    private final Map<Integer, UserEntity> userContacts = new ConcurrentHashMap<>();
    private final Map<Integer, UserEntity> friends = new ConcurrentHashMap<>();
    private final Map<Integer, UserEntity> weiContacts = new ConcurrentHashMap<>();
    private final Map<Integer, UserEntity> blackList = new ConcurrentHashMap<>();
    private final List<Map<Integer, UserEntity>> categories = Arrays.asList(userContacts, friends, weiContacts, blackList);

    private IMContactManager() {
    }

    public void onStartIMManager() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void reset() {
        allUsers.clear();
        for (Map<Integer, UserEntity> category : categories) {
            category.clear();
        }
    }

    public void onEvent(LoginEvent event) {
        switch (event) {
            case LOCAL_LOGIN_SUCCESS:
                loadFromDB();
                break;
            case LOGIN_OK:
            case REGIST_OK:
                reqAllUsers();
                break;
            case LOGIN_OUT:
                reset();
                break;
            default:
                break;
        }
    }

    /** A user that is no device: a contact, friend, family member or black-listed user. */
    public UserEntity findContact(int peerId) {
        UserEntity user = allUsers.get(peerId);
        return user != null && !isDevice(user) ? user : null;
    }

    public UserEntity findUserContact(int peerId) {
        return userContacts.get(peerId);
    }

    public UserEntity findFriendsContact(int peerId) {
        return friends.get(peerId);
    }

    /** A family member of one of the login user's watches. */
    public UserEntity findXiaoWeiContact(int peerId) {
        return weiContacts.get(peerId);
    }

    /** One of the login user's devices (watch, door bell, camera). */
    public UserEntity findDeviceContact(int peerId) {
        UserEntity user = userContacts.get(peerId);
        return user != null && isDevice(user) ? user : null;
    }

    /** The login user's devices, by id (the main screen's list). */
    public List<UserEntity> getDeviceContactList() {
        List<UserEntity> list = new ArrayList<>();
        for (UserEntity user : userContacts.values()) {
            if (isDevice(user)) {
                list.add(user);
            }
        }
        Collections.sort(list, (a, b) -> Integer.compare(a.getPeerId(), b.getPeerId()));
        return list;
    }

    /** The family members of the login user's watches, by id. */
    public List<UserEntity> getXiaoWeiContactList() {
        List<UserEntity> list = new ArrayList<>(weiContacts.values());
        Collections.sort(list, (a, b) -> Integer.compare(a.getPeerId(), b.getPeerId()));
        return list;
    }

    public UserEntity findBlackList(int peerId) {
        return blackList.get(peerId);
    }

    /** A new list of the friends in the contact list's order: by section ("#" last), then spelling. */
    public List<UserEntity> getContactFriendsSortedList() {
        List<UserEntity> list = new ArrayList<>(friends.values());
        Collections.sort(list, (a, b) -> {
            boolean aOther = "#".equals(a.getSectionName());
            if (aOther != "#".equals(b.getSectionName())) {
                return aOther ? 1 : -1;
            }
            return a.getPinyinElement().pinyin.compareTo(b.getPinyinElement().pinyin);
        });
        return list;
    }

    /** Asks the server for the whole contact book; posts USER_INFO_REQ_ALL. */
    public void reqAllUsers() {
        request(IMBuddy.IMAllUserReq.getDefaultInstance(), BuddyListCmdID.CID_BUDDY_LIST_ALL_USER_REQUEST_VALUE,
                UserInfoEvent.USER_INFO_REQ_ALL);
    }

    /** The users' details, positions included; posts USER_INFO_UPDATE. */
    public void reqGetDetaillUsers(ArrayList<Integer> ids) {
        request(usersReq(ids), BuddyListCmdID.CID_BUDDY_LIST_USER_INFO_REQUEST_VALUE, UserInfoEvent.USER_INFO_UPDATE);
    }

    /** The users' online state; posts USER_INFO_UPDATE_STAT. */
    public void reqGetDetaillUsersStat(ArrayList<Integer> ids) {
        request(usersReq(ids), BuddyListCmdID.CID_BUDDY_LIST_USERS_STATUS_REQUEST_VALUE,
                UserInfoEvent.USER_INFO_UPDATE_STAT);
    }

    /** The users' online state, asked by the position screen's refresh; posts USER_INFO_UPDATE_POSTION_TOUCH. */
    public void reqGetDetaillUsersStatOnRefresh(ArrayList<Integer> ids) {
        request(usersReq(ids), BuddyListCmdID.CID_BUDDY_LIST_USERS_STATUS_REQUEST_VALUE,
                UserInfoEvent.USER_INFO_UPDATE_POSTION_TOUCH);
    }

    private static IMBuddy.IMUsersInfoReq usersReq(List<Integer> ids) {
        return IMBuddy.IMUsersInfoReq.newBuilder().addAllUserIdList(ids).build();
    }

    /** Sends a request of SID_BUDDY_LIST whose answer is an IMUserListRes; posts done. */
    private void request(MessageLite req, final int commandId, final UserInfoEvent done) {
        socketMgr.sendRequest(req, IMBaseDefine.ServiceID.SID_BUDDY_LIST_VALUE, commandId, new IMSocketManager.Callback() {
            @Override
            public void onSuccess(byte[] body) {
                try {
                    IMBuddy.IMUserListRes res = IMBuddy.IMUserListRes.parseFrom(body);
                    if (commandId == BuddyListCmdID.CID_BUDDY_LIST_ALL_USER_REQUEST_VALUE) {
                        onAllUsers(res);
                    } else if (commandId == BuddyListCmdID.CID_BUDDY_LIST_USERS_STATUS_REQUEST_VALUE) {
                        for (IMBaseDefine.UserInfo info : res.getUserListList()) {
                            UserEntity user = allUsers.get(info.getUserId());
                            if (user != null) {
                                user.setOnLine(info.getOnline());
                            }
                        }
                    } else {
                        for (IMBaseDefine.UserInfo info : res.getUserListList()) {
                            update(toEntity(info));
                        }
                    }
                    EventBus.getDefault().post(done);
                    return;
                } catch (InvalidProtocolBufferException e) {
                    logger.e("contact#bad answer: %s", e.getMessage());
                }
                onFailed();
            }

            @Override
            public void onFailed() {
            }
        });
    }

    private void onAllUsers(IMBuddy.IMUserListRes res) {
        Map<Integer, UserEntity> fresh = new HashMap<>();
        List<List<IMBaseDefine.UserInfo>> lists = Arrays.asList(res.getUserListList(), res.getFriendListList(),
                res.getWeiListList(), res.getBlackListList());
        DaoSession db = DBInterface.instance().getDaoSession();
        for (int i = 0; i < categories.size(); i++) {
            Map<Integer, UserEntity> category = new HashMap<>();
            for (IMBaseDefine.UserInfo info : lists.get(i)) {
                UserEntity user = fresh.get(info.getUserId());
                if (user == null) {
                    user = toEntity(info);
                    fresh.put(user.getPeerId(), user);
                }
                if (categories.get(i) == friends) {
                    user.setIsFriend(1);
                }
                category.put(user.getPeerId(), user);
            }
            replace(categories.get(i), category);
            if (db != null) {
                daos(db).get(i).deleteAll();
                save(daos(db).get(i), category.values());
            }
        }
        replace(allUsers, fresh);
    }

    private static void replace(Map<Integer, UserEntity> target, Map<Integer, UserEntity> source) {
        target.keySet().retainAll(source.keySet());
        target.putAll(source);
    }

    /** Puts the user in place of its former entity, in memory and in the tables of its categories. */
    private void update(UserEntity user) {
        user.setIsFriend(friends.containsKey(user.getPeerId()) ? 1 : 0);
        allUsers.put(user.getPeerId(), user);
        DaoSession db = DBInterface.instance().getDaoSession();
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).containsKey(user.getPeerId())) {
                categories.get(i).put(user.getPeerId(), user);
                if (db != null) {
                    save(daos(db).get(i), Collections.singletonList(user));
                }
            }
        }
    }

    private void loadFromDB() {
        DaoSession db = DBInterface.instance().getDaoSession();
        if (db == null) {
            return;
        }
        reset();
        List<AbstractDao<UserEntity, Long>> daos = daos(db);
        for (int i = 0; i < daos.size(); i++) {
            for (UserEntity user : daos.get(i).loadAll()) {
                UserEntity known = allUsers.get(user.getPeerId());
                if (known == null) {
                    allUsers.put(user.getPeerId(), user);
                    known = user;
                }
                categories.get(i).put(known.getPeerId(), known);
            }
        }
    }

    /** The tables of the categories, in their order. */
    private static List<AbstractDao<UserEntity, Long>> daos(DaoSession db) {
        return Arrays.<AbstractDao<UserEntity, Long>>asList(db.getUserDao(), db.getFriendsDao(), db.getWeiFriendsDao(),
                db.getBlackListDao());
    }

    /** Writes the users over their rows (the tables' peer ids are unique). */
    private static void save(AbstractDao<UserEntity, Long> dao, Iterable<UserEntity> users) {
        for (UserEntity user : users) {
            user.setId(null);
            dao.insertOrReplace(user);
        }
    }

    private static boolean isDevice(UserEntity user) {
        return user.getUserType() != 0;
    }

    static UserEntity toEntity(IMBaseDefine.UserInfo info) {
        UserEntity user = new UserEntity();
        user.setPeerId(info.getUserId());
        user.setMainName(info.getUserNickName());
        user.setAvatar(info.getAvatarUrl());
        user.setGender(info.getUserGender());
        user.setRealName(info.getUserRealName());
        user.setPhone(info.getUserTel());
        user.setBirthday(info.getBirthday());
        user.setSip(info.getSip());
        user.setUserType(info.getUserType());
        user.setCountry(info.getCountry());
        user.setProvince(info.getProvince());
        user.setCity(info.getCity());
        user.setOnLine(info.getOnline());
        user.setLatitude(info.getLatitude());
        user.setLongitude(info.getLongitude());
        user.setLocationType(info.getLocationType());
        user.setBattery(info.getBattery());
        user.setSignal(info.getSignal());
        return user;
    }
}
