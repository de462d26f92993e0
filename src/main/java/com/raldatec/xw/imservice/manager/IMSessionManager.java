/*
 * Holds the signed-in user's recent sessions in a concurrent map and mirrors every change into the
 * user's SessionDao when one is open. LoginEvent drives it: LOCAL_LOGIN_SUCCESS reloads the map
 * from the database, LOGIN_OK and REGIST_OK ask the server for recent sessions, and LOGIN_OUT
 * empties the map. IMMessageManager reads and writes sessions through findSession and
 * updateSession as messages are sent or received, and findPeerEntity turns a key back into a
 * contact, device contact or group.
 */
package com.raldatec.xw.imservice.manager;

import com.google.protobuf.InvalidProtocolBufferException;
import com.raldatec.xw.DB.dao.DaoSession;
import com.raldatec.xw.DB.entity.PeerEntity;
import com.raldatec.xw.DB.entity.SessionEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.imservice.event.SessionEvent;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBuddy;
import com.raldatec.xw.protobuf.IMBuddy.BuddyListCmdID;
import com.raldatec.xw.utils.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import de.greenrobot.event.EventBus;

/**
 * The login user's recent sessions, by session key: "type_peerId", type 1 for a user (or device)
 * and 2 for a group, as PeerEntity.getSessionKey makes it. Loaded from the user's database at
 * sign-in, then from the server, which replaces a session only with a newer one.
 */
public class IMSessionManager {
    private static final IMSessionManager inst = new IMSessionManager();

    public static IMSessionManager instance() {
        return inst;
    }

    private final Logger logger = Logger.getLogger(IMSessionManager.class);
    private final Map<String, SessionEntity> sessions = new ConcurrentHashMap<>();

    private IMSessionManager() {
    }

    public void onStartIMManager() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void reset() {
        sessions.clear();
    }

    public void onEvent(LoginEvent event) {
        switch (event) {
            case LOCAL_LOGIN_SUCCESS:
                DaoSession db = DBInterface.instance().getDaoSession();
                if (db != null) {
                    // Cleared before loading, so sessions of a previously signed-in user do not
                    // remain alongside the new user's.
                    sessions.clear();
                    for (SessionEntity session : db.getSessionDao().loadAll()) {
                        sessions.put(session.getSessionKey(), session);
                    }
                }
                break;
            case LOGIN_OK:
            case REGIST_OK:
                reqRecentSessions();
                break;
            case LOGIN_OUT:
                reset();
                break;
            default:
                break;
        }
    }

    public SessionEntity findSession(String sessionKey) {
        // ConcurrentHashMap does not accept null keys, so a null key is answered with null here
        // instead of being passed to get.
        return sessionKey == null ? null : sessions.get(sessionKey);
    }

    public SessionEntity getSessionEntityBySesionKey(String sessionKey) {
        return findSession(sessionKey);
    }

    /** The user, device or group a session key names, or null when it is unknown. */
    public PeerEntity findPeerEntity(String sessionKey) {
        // The key must split into exactly two parts with a numeric id, e.g. "1_9" gives user 9 (or
        // device contact 9 when no contact matches), "2_4" gives group 4, while "3_4" or "1_x"
        // give null.
        String[] parts = sessionKey == null ? new String[0] : sessionKey.split("_");
        if (parts.length != 2) {
            return null;
        }
        int peerId;
        try {
            peerId = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return null;
        }
        if ("2".equals(parts[0])) {
            return IMGroupManager.instance().findGroup(peerId);
        }
        if (!"1".equals(parts[0])) {
            return null;
        }
        IMContactManager contacts = IMContactManager.instance();
        UserEntity user = contacts.findContact(peerId);
        return user != null ? user : contacts.findDeviceContact(peerId);
    }

    /** Keeps the session, in memory and in the database. */
    public void updateSession(SessionEntity session) {
        // The map is updated even when no database is open, so the session is then kept only in
        // memory.
        sessions.put(session.getSessionKey(), session);
        DaoSession db = DBInterface.instance().getDaoSession();
        if (db != null) {
            session.setId(null);
            db.getSessionDao().insertOrReplace(session);
        }
    }

    /** Asks the server for the recent sessions; posts SessionEvent RECENT_SESSION_LIST_SUCCESS. */
    private void reqRecentSessions() {
        IMSocketManager.instance().sendRequest(IMBuddy.IMAllUserReq.getDefaultInstance(),
                IMBaseDefine.ServiceID.SID_BUDDY_LIST_VALUE, BuddyListCmdID.CID_BUDDY_LIST_RECENT_SESSION_REQUEST_VALUE,
                new IMSocketManager.Callback() {
                    @Override
                    public void onSuccess(byte[] body) {
                        try {
                            for (IMBuddy.SessionInfo info : IMBuddy.IMRecentSessionRes.parseFrom(body).getSessionListList()) {
                                // Keys are built the same way as in IMMessageManager.store, so
                                // server sessions and locally created ones land on the same entry.
                                String key = info.getPeerType() + "_" + info.getPeerId();
                                SessionEntity old = sessions.get(key);
                                // A local session is replaced only when the server's is newer,
                                // e.g. local updated 100 against server 90 keeps the local one,
                                // which may already hold a message the server list lacks.
                                if (old == null || old.getUpdated() < info.getUpdatedTime()) {
                                    SessionEntity session = new SessionEntity();
                                    session.setSessionKey(key);
                                    session.setPeerId(info.getPeerId());
                                    session.setPeerType(info.getPeerType());
                                    session.setLatestMsgId(info.getLatestMsgId());
                                    session.setLatestMsgType(info.getLatestMsgType());
                                    session.setLatestMsgData(info.getLatestMsgData());
                                    // The creation time also takes the server's update time.
                                    session.setCreated(info.getUpdatedTime());
                                    session.setUpdated(info.getUpdatedTime());
                                    updateSession(session);
                                }
                            }
                            // Posted after the whole list is processed, even when no session
                            // changed.
                            EventBus.getDefault().post(SessionEvent.RECENT_SESSION_LIST_SUCCESS);
                            return;
                        } catch (InvalidProtocolBufferException e) {
                            logger.e("session#bad answer: %s", e.getMessage());
                        }
                        // A response that does not parse falls through to onFailed, which does
                        // nothing, so neither case posts an event.
                        onFailed();
                    }

                    @Override
                    public void onFailed() {
                    }
                });
    }
}
