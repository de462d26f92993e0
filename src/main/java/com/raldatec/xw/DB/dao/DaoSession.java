/*
 * Builds one DAO per entity table for a single database handle and hands them out through getters.
 * For each DAO class the constructor looks up the DaoConfig prepared for that class in the passed
 * map, clones it, gives the clone an identity scope of the requested type, and constructs the DAO
 * with that config and this session. The map therefore needs an entry for each of the fourteen
 * classes before a session is built, and as each session works on clones, sessions made from the
 * same map keep separate identity scopes.
 */
package com.raldatec.xw.DB.dao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Holds the DAOs that the managers read and write, each over its own copy of the table's config
 * and identity scope (DaoMaster creates every table).
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Set once in the constructor; each getter returns this same instance for the session's whole
     * life.
     */
    private final UserDao userDao;
    private final GroupDao groupDao;
    private final MessageDao messageDao;
    private final SessionDao sessionDao;
    private final DeviceDao deviceDao;
    private final WhiteListDao whiteListDao;
    private final ElectricFenceDao electricFenceDao;
    private final FamilyConcernDao familyConcernDao;
    private final TaskDao taskDao;
    private final CallsRecordDao callsRecordDao;
    private final VideoInfoDao videoInfoDao;
    private final FriendsDao friendsDao;
    private final WeiFriendsDao weiFriendsDao;
    private final BlackListDao blackListDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps the database handle before any DAO is built.
        super(db);

        // A class missing from daoConfigMap makes config() throw a NullPointerException here, and
        // the session is not built.
        blackListDao = new BlackListDao(config(daoConfigMap, BlackListDao.class, type), this);
        weiFriendsDao = new WeiFriendsDao(config(daoConfigMap, WeiFriendsDao.class, type), this);
        friendsDao = new FriendsDao(config(daoConfigMap, FriendsDao.class, type), this);
        videoInfoDao = new VideoInfoDao(config(daoConfigMap, VideoInfoDao.class, type), this);
        callsRecordDao = new CallsRecordDao(config(daoConfigMap, CallsRecordDao.class, type), this);
        taskDao = new TaskDao(config(daoConfigMap, TaskDao.class, type), this);
        familyConcernDao = new FamilyConcernDao(config(daoConfigMap, FamilyConcernDao.class, type), this);
        electricFenceDao = new ElectricFenceDao(config(daoConfigMap, ElectricFenceDao.class, type), this);
        whiteListDao = new WhiteListDao(config(daoConfigMap, WhiteListDao.class, type), this);
        deviceDao = new DeviceDao(config(daoConfigMap, DeviceDao.class, type), this);
        sessionDao = new SessionDao(config(daoConfigMap, SessionDao.class, type), this);
        messageDao = new MessageDao(config(daoConfigMap, MessageDao.class, type), this);
        groupDao = new GroupDao(config(daoConfigMap, GroupDao.class, type), this);
        userDao = new UserDao(config(daoConfigMap, UserDao.class, type), this);
    }

    private DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
            Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning keeps initIdentityScope off the shared map entry; without it a second session
        // from the same map would overwrite the scope that the first session's DAOs read from that
        // same config object.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        // With IdentityScopeType.None no cache is set up; with Session, loading the same key twice
        // in this session returns the same entity object.
        config.initIdentityScope(type);
        return config;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public GroupDao getGroupDao() {
        return groupDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public SessionDao getSessionDao() {
        return sessionDao;
    }

    public DeviceDao getDeviceDao() {
        return deviceDao;
    }

    public WhiteListDao getWhiteListDao() {
        return whiteListDao;
    }

    public ElectricFenceDao getElectricFenceDao() {
        return electricFenceDao;
    }

    public FamilyConcernDao getFamilyConcernDao() {
        return familyConcernDao;
    }

    public TaskDao getTaskDao() {
        return taskDao;
    }

    public CallsRecordDao getCallsRecordDao() {
        return callsRecordDao;
    }

    public VideoInfoDao getVideoInfoDao() {
        return videoInfoDao;
    }

    public FriendsDao getFriendsDao() {
        return friendsDao;
    }

    public WeiFriendsDao getWeiFriendsDao() {
        return weiFriendsDao;
    }

    public BlackListDao getBlackListDao() {
        return blackListDao;
    }

}
