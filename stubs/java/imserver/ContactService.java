package imserver;

import com.google.protobuf.MessageLite;
import com.raldatec.xw.imservice.manager.IMSocketManager.Packet;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBuddy;
import com.raldatec.xw.protobuf.IMBuddy.BuddyListCmdID;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The IM server stand-in's contact book and recent sessions (service SID_BUDDY_LIST), answered
 * from the server's state for the signed-in user.
 *
 * Seed: each of "users" may add "friends": [user ids], "black_list": [user ids], "online": 1
 * (a device that is on line; a person is on line while signed in), and a device's last position:
 * "latitude", "longitude", "location_type", "battery", "signal". A user with a "user_type" other
 * than 0 is a device (19/20 watches, 35/36 door bells). Section "sessions": [{"user_id": 1001,
 * "peer_id": 2001, "peer_type": 2, "latest_msg_id": 1, "latest_msg_type": 1, "latest_msg_data":
 * "...", "updated": 1700000000}] (peer_type 1 a user or device, 2 a group).
 *
 * The contact book of a user: the members of its groups (user_list), its friends, the persons in
 * the family groups that hold a device (wei_list) and its black list.
 */
class ContactService {
    static class RecentSession {
        int userId;
        int peerId;
        int peerType;
        int latestMsgId;
        int latestMsgType;
        String latestMsgData;
        int updated;
    }

    private final IMServer server;

    ContactService(IMServer server) {
        this.server = server;
    }

    MessageLite handle(Packet p, IMServer.Session session) throws IOException {
        IMServer.User me = session.user;
        if (me == null) {
            return null;
        }
        switch (p.commandId) {
            case BuddyListCmdID.CID_BUDDY_LIST_ALL_USER_REQUEST_VALUE:
                return allUsers(me);
            case BuddyListCmdID.CID_BUDDY_LIST_USER_INFO_REQUEST_VALUE:
            case BuddyListCmdID.CID_BUDDY_LIST_USERS_STATUS_REQUEST_VALUE:
                IMBuddy.IMUserListRes.Builder res = IMBuddy.IMUserListRes.newBuilder();
                for (int id : IMBuddy.IMUsersInfoReq.parseFrom(p.body).getUserIdListList()) {
                    IMServer.User u = server.findById(id);
                    if (u != null) {
                        res.addUserList(p.commandId == BuddyListCmdID.CID_BUDDY_LIST_USER_INFO_REQUEST_VALUE ? info(u)
                                : IMBaseDefine.UserInfo.newBuilder().setUserId(id).setOnline(server.online(u) ? 1 : 0).build());
                    }
                }
                return res.build();
            case BuddyListCmdID.CID_BUDDY_LIST_RECENT_SESSION_REQUEST_VALUE:
                IMBuddy.IMRecentSessionRes.Builder sessions = IMBuddy.IMRecentSessionRes.newBuilder();
                for (RecentSession s : server.state.sessions) {
                    if (s.userId == me.userId) {
                        sessions.addSessionList(IMBuddy.SessionInfo.newBuilder().setPeerId(s.peerId)
                                .setPeerType(s.peerType).setLatestMsgId(s.latestMsgId).setLatestMsgType(s.latestMsgType)
                                .setLatestMsgData(IMServer.nz(s.latestMsgData))
                                .setUpdatedTime(s.updated));
                    }
                }
                return sessions.build();
            default:
                return null;
        }
    }

    private IMBuddy.IMUserListRes allUsers(IMServer.User me) {
        Set<Integer> contacts = new TreeSet<>();
        Set<Integer> family = new TreeSet<>();
        for (GroupService.Group g : server.state.groups) {
            if (!g.members.contains(me.userId)) {
                continue;
            }
            boolean ofDevice = g.type == IMBaseDefine.GroupType.GROUP_TYPE_FAMILY_VALUE
                    && g.members.stream().anyMatch(id -> isDevice(server.findById(id)));
            for (int id : g.members) {
                IMServer.User u = server.findById(id);
                if (u != null && id != me.userId) {
                    contacts.add(id);
                    if (ofDevice && !isDevice(u)) {
                        family.add(id);
                    }
                }
            }
        }
        return IMBuddy.IMUserListRes.newBuilder().addAllUserList(infos(contacts)).addAllFriendList(infos(me.friends))
                .addAllWeiList(infos(family)).addAllBlackList(infos(me.blackList)).build();
    }

    private List<IMBaseDefine.UserInfo> infos(Collection<Integer> ids) {
        List<IMBaseDefine.UserInfo> list = new ArrayList<>();
        for (int id : ids) {
            IMServer.User u = server.findById(id);
            if (u != null) {
                list.add(info(u));
            }
        }
        return list;
    }

    private IMBaseDefine.UserInfo info(IMServer.User u) {
        return IMServer.info(u).toBuilder().setOnline(server.online(u) ? 1 : 0).setLatitude(u.latitude).setLongitude(u.longitude)
                .setLocationType(u.locationType).setBattery(u.battery).setSignal(u.signal).build();
    }

    static boolean isDevice(IMServer.User u) {
        return u != null && u.userType != 0;
    }
}
