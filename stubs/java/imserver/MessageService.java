package imserver;

import com.google.gson.reflect.TypeToken;
import com.google.protobuf.MessageLite;
import com.raldatec.xw.imservice.manager.IMSocketManager.Packet;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBaseDefine.ResultType;
import com.raldatec.xw.protobuf.IMBaseDefine.SessionType;
import com.raldatec.xw.protobuf.IMMessage;
import com.raldatec.xw.protobuf.IMMessage.MessageCmdID;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The server stand-in's messages (SID_MSG): a message to a user or a group is stored and pushed to
 * its receivers that are signed in (a group's members but the sender), and becomes the latest of
 * its session for the sender and each receiver; the sender must be signed in as its from_user_id,
 * and a group's member. At sign-in the app asks for the messages of its sessions after the last
 * one it has.
 *
 * Seed section "messages": [{"msg_id": 1, "from_id": 2001, "to_id": 1001, "session_type": 1,
 * "msg_type": 1, "display_type": 1, "content": "...", "created": 1700000000}] (session_type 1: to a
 * user; 2: to_id is a group).
 */
class MessageService {
    static class Message {
        int msgId;
        int fromId;
        int toId;
        int sessionType;
        int msgType;
        int displayType;
        String content;
        int created;
    }

    private final IMServer server;
    private final List<Message> messages;

    MessageService(IMServer server) {
        this.server = server;
        List<Message> seeded = IMServer.GSON.fromJson(server.seed.get("messages"), new TypeToken<List<Message>>() {
        }.getType());
        messages = seeded != null ? seeded : new ArrayList<Message>();
    }

    MessageLite handle(Packet p, IMServer.Session session) throws IOException {
        if (session.user == null) {
            return null;
        }
        switch (p.commandId) {
            case MessageCmdID.CID_MSG_DATA_VALUE:
                return send(IMMessage.IMMsgData.parseFrom(p.body), session.user.userId);
            case MessageCmdID.CID_MSG_LIST_REQ_VALUE:
                return list(IMMessage.IMGetMsgListReq.parseFrom(p.body).getMsgIdBegin(), session.user.userId);
            default:
                return null;
        }
    }

    private IMMessage.IMMsgDataAck send(IMMessage.IMMsgData req, int userId) {
        boolean group = req.getSessionType() == SessionType.SESSION_TYPE_GROUP;
        boolean known = group ? members(req.getToSessionId()).contains(userId) : server.findById(req.getToSessionId()) != null;
        if (req.getFromUserId() != userId || !known) {
            return IMMessage.IMMsgDataAck.newBuilder().setResultCode(ResultType.REFUSE_REASON_DB_VALIDATE_FAILED).build();
        }
        Message m = deliver(userId, req.getToSessionId(), group ? 2 : 1, req.getMsgType(), req.getDisplayType(), req.getMsgData());
        return IMMessage.IMMsgDataAck.newBuilder().setResultCode(ResultType.REFUSE_REASON_NONE)
                .setMsgId(m.msgId).setCreateTime(m.created).build();
    }

    /** Stores a message and pushes it to its receivers that are signed in. */
    synchronized Message deliver(int fromId, int toId, int sessionType, int msgType, int displayType, String content) {
        Message m = new Message();
        m.msgId = IMServer.nextId(messages, old -> old.msgId);
        m.fromId = fromId;
        m.toId = toId;
        m.sessionType = sessionType;
        m.msgType = msgType;
        m.displayType = displayType;
        m.content = content;
        m.created = IMServer.now();
        messages.add(m);
        List<Integer> receivers = sessionType == 2 ? members(toId) : Collections.singletonList(toId);
        toSessions(m, receivers);
        for (int id : receivers) {
            if (id != fromId) {
                server.push(id, IMBaseDefine.ServiceID.SID_MSG_VALUE, MessageCmdID.CID_MSG_DATA_VALUE, data(m));
            }
        }
        return m;
    }

    private synchronized IMMessage.IMGetMsgListRes list(int begin, int userId) {
        IMMessage.IMGetMsgListRes.Builder res = IMMessage.IMGetMsgListRes.newBuilder();
        for (Message m : messages) {
            boolean mine = m.fromId == userId || (m.sessionType == 2 ? members(m.toId).contains(userId) : m.toId == userId);
            if (m.msgId > begin && mine) {
                res.addMsgList(data(m));
            }
        }
        return res.build();
    }

    private List<Integer> members(int groupId) {
        GroupService.Group g = server.group(groupId);
        return g == null ? Collections.<Integer>emptyList() : g.members;
    }

    /** Makes the message the latest of its session, for each of its users. */
    private void toSessions(Message m, List<Integer> receivers) {
        List<Integer> users = new ArrayList<>(receivers);
        if (!users.contains(m.fromId)) {
            users.add(m.fromId);
        }
        for (int id : users) {
            int peer = m.sessionType == 2 ? m.toId : id == m.fromId ? m.toId : m.fromId;
            ContactService.RecentSession session = null;
            for (ContactService.RecentSession s : server.state.sessions) {
                if (s.userId == id && s.peerId == peer && s.peerType == m.sessionType) {
                    session = s;
                }
            }
            if (session == null) {
                session = new ContactService.RecentSession();
                session.userId = id;
                session.peerId = peer;
                session.peerType = m.sessionType;
                server.state.sessions.add(session);
            }
            session.latestMsgId = m.msgId;
            session.latestMsgType = m.msgType;
            session.latestMsgData = m.content;
            session.updated = m.created;
        }
    }

    private static IMMessage.IMMsgData data(Message m) {
        return IMMessage.IMMsgData.newBuilder().setFromUserId(m.fromId).setToSessionId(m.toId)
                .setSessionType(m.sessionType == 2 ? SessionType.SESSION_TYPE_GROUP : SessionType.SESSION_TYPE_SINGLE)
                .setMsgId(m.msgId).setCreateTime(m.created).setMsgType(m.msgType).setDisplayType(m.displayType)
                .setMsgData(IMServer.nz(m.content)).build();
    }
}
