/*
 * Sends and stores the signed-in user's messages through IMSocketManager and the user's
 * MessageDao. An outgoing message is inserted with MSG_SENDING, then updated to MSG_SUCCESS or
 * MSG_FAILURE when the ack, a send failure or the timeout arrives, and a successful ack makes it
 * the latest of its session in IMSessionManager. Pushed SID_MSG packets and the list fetched after
 * each LOGIN_OK or REGIST_OK both go through store, which skips message ids already stored; only
 * pushed ones also update the session and post PriorityEvents. Every database step is skipped
 * while no DaoSession is open, and onStartIMManager must run first so the push handler and login
 * events are in place.
 */
package com.raldatec.xw.imservice.manager;

import com.google.protobuf.InvalidProtocolBufferException;
import com.raldatec.xw.DB.dao.DaoSession;
import com.raldatec.xw.DB.dao.MessageDao;
import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.DB.entity.PeerEntity;
import com.raldatec.xw.DB.entity.SessionEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.config.UrlConstant;
import com.raldatec.xw.imservice.entity.OnLineVideoMessage;
import com.raldatec.xw.imservice.entity.TextMessage;
import com.raldatec.xw.imservice.event.ImageMsgEvent;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBaseDefine.ResultType;
import com.raldatec.xw.protobuf.IMBaseDefine.SessionType;
import com.raldatec.xw.protobuf.IMMessage;
import com.raldatec.xw.protobuf.IMMessage.MessageCmdID;
import com.raldatec.xw.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import de.greenrobot.event.EventBus;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The login user's messages: sends text, picture and video messages, stores what the server pushes and
 * posts it as a PriorityEvent, each the latest of its session, fetches what came while the user was away at each sign-in, and
 * stores the entries of the calls (type 23, content {"type": 0 video / 3 voice, ...}).
 */
public class IMMessageManager {
    /**
     * Values for a message's status: sending until the server acknowledges it, then failure or
     * success; stored and pushed messages are created as success.
     */
    public static final int MSG_SENDING = 1;
    public static final int MSG_FAILURE = 2;
    public static final int MSG_SUCCESS = 3;

    private static final IMMessageManager inst = new IMMessageManager();

    public static IMMessageManager instance() {
        return inst;
    }

    private final Logger logger = Logger.getLogger(IMMessageManager.class);
    private final IMSocketManager socketMgr = IMSocketManager.instance();

    private IMMessageManager() {
    }

    public void onStartIMManager() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This handler gets only SID_MSG packets that answer no request; command ids other than
        // CID_MSG_DATA are ignored.
        socketMgr.registerService(IMBaseDefine.ServiceID.SID_MSG_VALUE, new IMSocketManager.PacketHandler() {
            @Override
            public void onPacket(int commandId, byte[] body) {
                if (commandId == MessageCmdID.CID_MSG_DATA_VALUE) {
                    try {
                        onReceived(IMMessage.IMMsgData.parseFrom(body));
                    } catch (InvalidProtocolBufferException e) {
                        logger.e("message#bad message: %s", e.getMessage());
                    }
                }
            }
        });
    }

    /** Fills a message to send from the login user to a user or a group. */
    public static void fillForSend(MessageEntity msg, String content, UserEntity from, PeerEntity to, int msgType) {
        // The message id is not set here; send fills it from the server's ack.
        msg.setFromId(from.getPeerId());
        msg.setToId(to.getPeerId());
        msg.setSessionKey(to.getSessionKey());
        msg.setContent(content);
        msg.setMsgType(msgType);
        msg.setStatus(MSG_SENDING);
        // Created and updated share the same second-based timestamp from now().
        int now = now();
        msg.setCreated(now);
        msg.setUpdated(now);
    }

    public void sendText(TextMessage msg) {
        send(msg);
    }

    /**
     * Uploads the picture to the app's server and sends the message with the URL it answers, then
     * posts ImageMsgEvent HANDLER_IMAGE_UPLOAD_SUCESS; when the server refuses the picture or can't
     * be reached, the message's status is MSG_FAILURE and HANDLER_IMAGE_UPLOAD_FAILD is posted.
     */
    public void sendImage(final TextMessage msg, byte[] image) {
        Request request = new Request.Builder().url(UrlConstant.UPLOAD_IMAGE)
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), image)).build();
        // Each upload builds its own OkHttpClient, and the callbacks below run on an OkHttp
        // thread, not the caller's.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                uploaded(msg, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject res = new JSONObject(response.body().string());
                    // The server answers JSON; only error_code 0 yields the URL, and a non-zero
                    // code, a missing field or a body that is not JSON all lead to the failure
                    // path with a null URL.
                    uploaded(msg, res.getInt("error_code") == 0 ? res.getString("url") : null);
                } catch (JSONException e) {
                    uploaded(msg, null);
                }
            }
        });
    }

    private void uploaded(TextMessage msg, String url) {
        if (url == null) {
            // On failure the message is neither stored nor sent; only its status in memory
            // changes.
            msg.setStatus(MSG_FAILURE);
            EventBus.getDefault().post(ImageMsgEvent.HANDLER_IMAGE_UPLOAD_FAILD);
            return;
        }
        // The content becomes the uploaded URL before send, so both the stored row and the packet
        // carry the URL, not the picture.
        msg.setContent(url);
        send(msg);
        EventBus.getDefault().post(ImageMsgEvent.HANDLER_IMAGE_UPLOAD_SUCESS);
    }

    public void sendMessage(OnLineVideoMessage msg) {
        send(msg);
    }

    /**
     * Stores the entry of a call of HosterActivity: kind 0 video, 3 voice; outgoing when this user
     * placed the call.
     */
    public void insertLocalMessage(int kind, String text, UserEntity peer, boolean outgoing) {
        int me = IMLoginManager.instance().getLoginId();
        // The caller of the call is recorded as sender, e.g. with login id 5 and peer 9, an
        // outgoing call is stored from 5, an incoming one from 9.
        insertCall(peer, outgoing ? me : peer.getPeerId(), json("type", kind, "text", text));
    }

    /**
     * Stores the entry of a call of VideoCallActivity: recordType (1 failed, 2 not a friend, 3 busy,
     * 4 cancelled or refused, 5 no answer, 6 ended, 7 broken off by a phone call), callType (0 this
     * user called, 1 was called), chatType (1 video, 0 voice), fromId (who ended it) and its length.
     */
    public void insertVideoMessage(int recordType, int callType, int chatType, int fromId, int seconds, UserEntity peer) {
        // chatType 1 maps to content type 0 (video) and any other value to 3 (voice); e.g. (6, 0,
        // 1, 5, 42, peer) stores type 0, record 6, call_type 0, time 42, from user 5.
        insertCall(peer, fromId, json("type", chatType == 1 ? 0 : 3, "record", recordType,
                "call_type", callType, "time", seconds));
    }

    public void onEvent(LoginEvent event) {
        if (event == LoginEvent.LOGIN_OK || event == LoginEvent.REGIST_OK) {
            reqMessageList();
        }
    }

    private void insertCall(UserEntity peer, int fromId, String content) {
        int me = IMLoginManager.instance().getLoginId();
        MessageEntity msg = new OnLineVideoMessage();
        msg.setFromId(fromId);
        // The receiver is whichever side did not send: the peer when the login user sent it,
        // otherwise the login user.
        msg.setToId(fromId == me ? peer.getPeerId() : me);
        msg.setSessionKey(peer.getSessionKey());
        msg.setContent(content);
        // Call entries are only written to the local database, never sent, and are stored as
        // already successful.
        msg.setMsgType(OnLineVideoMessage.MSG_TYPE_VIDEO);
        msg.setStatus(MSG_SUCCESS);
        msg.setCreated(now());
        msg.setUpdated(msg.getCreated());
        MessageDao dao = dao();
        if (dao != null) {
            dao.insert(msg);
        }
    }

    private void send(final MessageEntity msg) {
        final MessageDao dao = dao();
        if (dao != null) {
            // Inserted before sending so the message is in the database while it waits; the row id
            // given on insert is what sent later needs to update it.
            dao.insert(msg);
        }
        IMMessage.IMMsgData data = IMMessage.IMMsgData.newBuilder()
                .setFromUserId(msg.getFromId())
                .setToSessionId(msg.getToId())
                .setSessionType(msg.getSessionKey().startsWith("2_") ? SessionType.SESSION_TYPE_GROUP : SessionType.SESSION_TYPE_SINGLE)
                .setMsgType(msg.getMsgType())
                .setDisplayType(msg.getDisplayType())
                .setMsgData(msg.getContent())
                .build();
        socketMgr.sendRequest(data, IMBaseDefine.ServiceID.SID_MSG_VALUE, MessageCmdID.CID_MSG_DATA_VALUE,
                new IMSocketManager.Callback() {
                    @Override
                    public void onSuccess(byte[] body) {
                        try {
                            IMMessage.IMMsgDataAck ack = IMMessage.IMMsgDataAck.parseFrom(body);
                            if (ack.getResultCode() == ResultType.REFUSE_REASON_NONE) {
                                // The server's message id and creation time replace the local ones
                                // before the row is updated.
                                msg.setMsgId(ack.getMsgId());
                                msg.setCreated(ack.getCreateTime());
                                sent(msg, MSG_SUCCESS);
                                toSession(msg);
                                return;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            logger.e("message#bad ack: %s", e.getMessage());
                        }
                        sent(msg, MSG_FAILURE);
                    }

                    @Override
                    public void onFailed() {
                        sent(msg, MSG_FAILURE);
                    }
                });
    }

    private void sent(MessageEntity msg, int status) {
        msg.setStatus(status);
        msg.setUpdated(now());
        MessageDao dao = dao();
        // Only a message that was inserted has an id; if no database was open at send time, only
        // the status in memory changes.
        if (dao != null && msg.getId() != null) {
            dao.update(msg);
        }
    }

    /** Asks for the messages after the newest one stored. */
    private void reqMessageList() {
        MessageDao dao = dao();
        if (dao == null) {
            return;
        }
        List<MessageEntity> last = dao.queryBuilder().orderDesc(MessageDao.Properties.MsgId).limit(1).list();
        // The request starts at the highest stored message id, or 0 when nothing is stored, e.g.
        // with ids 10 and 12 stored it asks from 12; if the server sends id 12 again, store skips
        // it.
        int begin = last.isEmpty() ? 0 : last.get(0).getMsgId();
        socketMgr.sendRequest(IMMessage.IMGetMsgListReq.newBuilder().setMsgIdBegin(begin).build(),
                IMBaseDefine.ServiceID.SID_MSG_VALUE, MessageCmdID.CID_MSG_LIST_REQ_VALUE,
                new IMSocketManager.Callback() {
                    @Override
                    public void onSuccess(byte[] body) {
                        try {
                            for (IMMessage.IMMsgData data : IMMessage.IMGetMsgListRes.parseFrom(body).getMsgListList()) {
                                store(data);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            logger.e("message#bad list: %s", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed() {
                        logger.e("message#list not fetched");
                    }
                });
    }

    private void onReceived(IMMessage.IMMsgData data) {
        MessageEntity msg = store(data);
        // Null means the message was already stored or no database is open; returning here keeps a
        // repeated push from updating the session or posting events twice.
        if (msg == null) {
            return;
        }
        toSession(msg);
        EventBus.getDefault().post(new PriorityEvent(PriorityEvent.Event.MSG_RECEIVED_MESSAGE, msg));
        // Call messages get a second, type-specific event after the general MSG_RECEIVED_MESSAGE.
        if (msg.getMsgType() == OnLineVideoMessage.MSG_TYPE_VIDEO) {
            EventBus.getDefault().post(new PriorityEvent(PriorityEvent.Event.MSG_VEDIO_MESSAGE, msg));
        } else if (msg.getMsgType() == OnLineVideoMessage.MSG_TYPE_GROUP_VIDEO) {
            EventBus.getDefault().post(new PriorityEvent(PriorityEvent.Event.MSG_GROUP_VEDIO_MESSAGE, msg));
        }
    }

    /** Stores a message from the server; null when it is stored already or no user is signed in. */
    private MessageEntity store(IMMessage.IMMsgData data) {
        MessageDao dao = dao();
        // Duplicates are detected by the server message id, which is what makes both the push path
        // and the list fetch safe to overlap.
        if (dao == null || dao.queryBuilder().where(MessageDao.Properties.MsgId.eq(data.getMsgId())).count() > 0) {
            return null;
        }
        int me = IMLoginManager.instance().getLoginId();
        MessageEntity msg = new MessageEntity();
        msg.setMsgId(data.getMsgId());
        msg.setFromId(data.getFromUserId());
        msg.setToId(data.getToSessionId());
        // For a single chat the key names the other party, e.g. with login id 5, a message from 5
        // to 9 (sent from another device) and one from 9 to 5 both go to "1_9"; a group message
        // uses "2_" plus the group id.
        msg.setSessionKey(data.getSessionType() == SessionType.SESSION_TYPE_GROUP ? "2_" + data.getToSessionId()
                : "1_" + (data.getFromUserId() == me ? data.getToSessionId() : data.getFromUserId()));
        msg.setContent(data.getMsgData());
        msg.setMsgType(data.getMsgType());
        msg.setDisplayType(data.getDisplayType());
        msg.setStatus(MSG_SUCCESS);
        msg.setCreated(data.getCreateTime());
        msg.setUpdated(data.getCreateTime());
        int type = msg.getMsgType();
        if (type == OnLineVideoMessage.MSG_TYPE_VIDEO || type == OnLineVideoMessage.MSG_TYPE_GROUP_VIDEO
                || type == OnLineVideoMessage.MSG_TYPE_VIDEO_STATUS) {
            // Call-type messages are replaced by what OnLineVideoMessage.parseFromNet builds from
            // them, and that object is what gets inserted and returned.
            msg = OnLineVideoMessage.parseFromNet(msg);
        }
        dao.insert(msg);
        return msg;
    }

    /** Makes the message the latest of its session. */
    private static void toSession(MessageEntity msg) {
        IMSessionManager sessions = IMSessionManager.instance();
        SessionEntity session = sessions.findSession(msg.getSessionKey());
        if (session == null) {
            // A missing session is built from the key itself, e.g. "1_9" gives peer type 1 and
            // peer id 9, created at the message's time.
            String[] key = msg.getSessionKey().split("_");
            session = new SessionEntity();
            session.setSessionKey(msg.getSessionKey());
            session.setPeerType(Integer.parseInt(key[0]));
            session.setPeerId(Integer.parseInt(key[1]));
            session.setCreated(msg.getCreated());
        }
        session.setLatestMsgId(msg.getMsgId());
        session.setLatestMsgType(msg.getMsgType());
        session.setLatestMsgData(msg.getContent());
        // The session's update time follows the message's creation time, which IMSessionManager
        // later compares against the server's sessions.
        session.setUpdated(msg.getCreated());
        sessions.updateSession(session);
    }

    private static MessageDao dao() {
        DaoSession session = DBInterface.instance().getDaoSession();
        return session == null ? null : session.getMessageDao();
    }

    /**
     * Takes keys at even positions and their values right after them.
     */
    private static String json(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            // keys are never null
        }
        return json.toString();
    }

    private static int now() {
        // Seconds since the epoch, cast to int to match the entity's time fields.
        return (int) (System.currentTimeMillis() / 1000);
    }
}
