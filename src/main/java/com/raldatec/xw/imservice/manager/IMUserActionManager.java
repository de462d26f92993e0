/*
 * Builds IMP2PCommand messages on the user-action service, sends them through IMSocketManager, and
 * turns each answer into EventBus posts that screens listen for. Outgoing commands go through
 * sendCommand. Its callback hands the kept request and the parsed answer to onAnswer; on failure
 * it passes a refused answer it builds itself. Packets the server pushes reach the handler that
 * onStartIMManager registers, which sends them to onCommand or onAck. The volatile videoCallScreen
 * flag is the shared state: the two call-placing methods set it, and onAnswer and onAck read it to
 * pick which family of call events to post. Position answers write into the contact's UserEntity,
 * and call-record answers replace a watch's rows in the CallsRecordDao table.
 */
package com.raldatec.xw.imservice.manager;

import com.google.protobuf.InvalidProtocolBufferException;
import com.raldatec.xw.DB.dao.CallsRecordDao;
import com.raldatec.xw.DB.dao.DaoSession;
import com.raldatec.xw.DB.entity.CallRecordEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.config.DevVedioInfo;
import com.raldatec.xw.config.SysConstant;
import com.raldatec.xw.imservice.event.CommandEvent;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.event.PositionInfoEvent;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.imservice.event.VideoInfoEvent;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBaseDefine.CommandType;
import com.raldatec.xw.protobuf.IMBaseDefine.ResultType;
import com.raldatec.xw.protobuf.IMBaseDefine.SessionType;
import com.raldatec.xw.protobuf.IMUserAction;
import com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand;
import com.raldatec.xw.protobuf.IMUserAction.UserActionCmdID;
import com.raldatec.xw.utils.Logger;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Commands to watches and other users (position, find, call-back, monitoring, clips, calls), their
 * answers posted as the screens wait for them, the position of a user, and a watch's call records.
 */
public class IMUserActionManager {
    /** Answer statuses of a command. */
    public static final int STATUS_OK = 0;
    public static final int STATUS_OFFLINE = 1;
    /**
     * sendCommand's onFailed also uses this status for the answer it builds, so a failed or
     * unparseable reply is posted the same way as a refusal.
     */
    public static final int STATUS_REFUSED = 2;
    /** Statuses of the called user's acknowledgement of a call. */
    public static final int ACK_ACCEPT = 0;
    public static final int ACK_BUSY = 1;
    public static final int ACK_NON_FRIEND = 2;
    /**
     * onAck handles any status other than 0, 1 and 2 the same way as this one, through its default
     * branch.
     */
    public static final int ACK_BLACK = 3;

    /**
     * Created eagerly when the class loads, so instance() needs no locking and always returns this
     * one object.
     */
    private static final IMUserActionManager inst = new IMUserActionManager();

    public static IMUserActionManager instance() {
        return inst;
    }

    private final Logger logger = Logger.getLogger(IMUserActionManager.class);
    /**
     * Taken once at construction; every request, and the packet handler registered below, goes
     * through this socket manager.
     */
    private final IMSocketManager socketMgr = IMSocketManager.instance();
    /** Whether the last call was placed by VideoCallActivity (else HosterActivity): its events differ. */
    private volatile boolean videoCallScreen;

    /**
     * Private, so inst is the only instance.
     */
    private IMUserActionManager() {
    }

    /**
     * IMService.onCreate calls this. Pushed commands and acks on SID_USER_ACTION come to onCommand
     * and onAck only after the handler is registered here.
     */
    public void onStartIMManager() {
        socketMgr.registerService(IMBaseDefine.ServiceID.SID_USER_ACTION_VALUE, new IMSocketManager.PacketHandler() {
            @Override
            public void onPacket(int commandId, byte[] body) {
                try {
                    // The body is parsed before the command id is checked. A malformed packet of
                    // any id is therefore logged and dropped, and well-formed packets with other
                    // ids are parsed and then ignored.
                    IMP2PCommand cmd = IMP2PCommand.parseFrom(body);
                    if (commandId == UserActionCmdID.CID_USER_ACTION_P2P_COMMAND_VALUE) {
                        onCommand(cmd);
                    } else if (commandId == UserActionCmdID.CID_USER_ACTION_P2P_ACK_VALUE) {
                        onAck(cmd);
                    }
                } catch (InvalidProtocolBufferException e) {
                    logger.e("action#bad packet: %s", e.getMessage());
                }
            }
        });
    }

    /**
     * IMService.onDestroy calls this. It clears the call-screen flag, so events for the next call
     * default to the non-VideoCallActivity family until videoCallP2PCommand sets it again.
     */
    public void reset() {
        videoCallScreen = false;
    }

    /**
     * Sends a command to a watch or user; extra is the command's JSON ("a": the P2PCOMMAND_ code of
     * a current-info request). The last argument is not sent: every command is answered.
     */
    public void UserP2PCommand(int fromId, int toId, SessionType type, CommandType command, String extra, boolean unused) {
        // Only a call placed through this generic entry clears the flag, so its answer and ack are
        // posted as the non-VideoCallActivity events. Other commands leave the flag as it was.
        if (command == CommandType.COMMAND_TYPE_DEVICE_BEGIN_VIDEO) {
            videoCallScreen = false;
        }
        sendCommand(fromId, toId, type, command, extra);
    }

    /** Calls a user or watch from VideoCallActivity; extra {"type": 0 video, 3 voice}. */
    public void videoCallP2PCommand(int fromId, int toId, SessionType type, String extra) {
        // The flag is set before sending so that the answer callback and any ack already see true.
        videoCallScreen = true;
        sendCommand(fromId, toId, type, CommandType.COMMAND_TYPE_DEVICE_BEGIN_VIDEO, extra);
    }

    /** Tells the sender of a command that it was taken (status: one of the ACK_ values). */
    public void UserP2PCommandAck(int fromId, int toId, SessionType type, CommandType command, String extra, int status) {
        // Sent as an ACK packet with no callback, so nothing reports whether it arrived. A null
        // extra goes out as "" through command().
        socketMgr.sendRequest(command(fromId, toId, type, command, extra).setStatus(status).build(),
                IMBaseDefine.ServiceID.SID_USER_ACTION_VALUE, UserActionCmdID.CID_USER_ACTION_P2P_ACK_VALUE);
    }

    /**
     * Asks for the last position of a user or watch; it is posted as
     * USER_INFO_UPDATE_POSTION_TOUCH. The other two arguments (0 at every call) are not sent.
     */
    public void onRepLocationReq(final int userId, int unused1, int unused2) {
        // The request goes from the logged-in id to userId with no command type; a successful
        // answer carries the position JSON in its extra.
        int me = IMLoginManager.instance().getLoginId();
        socketMgr.sendRequest(command(me, userId, SessionType.SESSION_DEVICE_SINGLE, null, "").build(),
                IMBaseDefine.ServiceID.SID_USER_ACTION_VALUE, UserActionCmdID.CID_USER_ACTION_LOCATION_REQ_VALUE,
                new IMSocketManager.Callback() {
                    @Override
                    public void onSuccess(byte[] body) {
                        try {
                            IMP2PCommand res = IMP2PCommand.parseFrom(body);
                            // A non-OK status posts nothing. The event is posted whenever the
                            // status is OK, even if updatePosition found no contact or no
                            // "latitude" key.
                            if (res.getStatus() == STATUS_OK) {
                                updatePosition(userId, res.getExtra());
                                EventBus.getDefault().post(UserInfoEvent.USER_INFO_UPDATE_POSTION_TOUCH);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            logger.e("action#bad location: %s", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed() {
                        logger.e("action#location not fetched");
                    }
                });
    }

    /** Fetches the call records of a watch into the database. */
    public void reqCallRecordData(final int deviceId) {
        int me = IMLoginManager.instance().getLoginId();
        socketMgr.sendRequest(command(me, deviceId, SessionType.SESSION_DEVICE_SINGLE, null, "").build(),
                IMBaseDefine.ServiceID.SID_USER_ACTION_VALUE, UserActionCmdID.CID_USER_ACTION_CALL_RECORD_REQ_VALUE,
                new IMSocketManager.Callback() {
                    @Override
                    public void onSuccess(byte[] body) {
                        try {
                            IMUserAction.IMCallRecordRes res = IMUserAction.IMCallRecordRes.parseFrom(body);
                            CallsRecordDao dao = dao();
                            // A refusal, or a missing database session, leaves the watch's stored
                            // rows as they were.
                            if (res.getResultCode() != ResultType.REFUSE_REASON_NONE || dao == null) {
                                return;
                            }
                            // All records are built before anything is deleted, so the old rows
                            // are removed only once the whole answer has been turned into
                            // entities.
                            List<CallRecordEntity> records = new ArrayList<>();
                            for (IMUserAction.CallRecord r : res.getRecordListList()) {
                                records.add(new CallRecordEntity(null, r.getPhone(), r.getName(), deviceId,
                                        r.getCallType(), r.getCallDuration(), r.getCallTime()));
                            }
                            // Deleting and then inserting replaces this watch's rows wholesale; an
                            // empty record list from the server leaves the watch with no stored
                            // records.
                            dao.deleteInTx(dao.queryBuilder().where(CallsRecordDao.Properties.devId.eq(deviceId)).list());
                            dao.insertInTx(records);
                        } catch (InvalidProtocolBufferException e) {
                            logger.e("action#bad call records: %s", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed() {
                        logger.e("action#call records not fetched");
                    }
                });
    }

    /** The call records of a watch fetched last, newest first. */
    public List<CallRecordEntity> getDeviceCallRecord(int deviceId) {
        CallsRecordDao dao = dao();
        // With no session, an empty list is returned rather than null, so callers can iterate
        // without a check.
        if (dao == null) {
            return new ArrayList<>();
        }
        return dao.queryBuilder().where(CallsRecordDao.Properties.devId.eq(deviceId))
                .orderDesc(CallsRecordDao.Properties.callTime).list();
    }

    private void sendCommand(int fromId, int toId, final SessionType type, final CommandType command, final String extra) {
        // The request is built once and captured, so the callback can read the command type, the
        // ids and the caller's own extra when the answer arrives.
        final IMP2PCommand req = command(fromId, toId, type, command, extra).build();
        socketMgr.sendRequest(req, IMBaseDefine.ServiceID.SID_USER_ACTION_VALUE,
                UserActionCmdID.CID_USER_ACTION_P2P_COMMAND_VALUE, new IMSocketManager.Callback() {
                    @Override
                    public void onSuccess(byte[] body) {
                        try {
                            // A body that doesn't parse is handled exactly as a failed request.
                            onAnswer(req, IMP2PCommand.parseFrom(body));
                        } catch (InvalidProtocolBufferException e) {
                            onFailed();
                        }
                    }

                    @Override
                    public void onFailed() {
                        // A failure becomes an answer with status STATUS_REFUSED and an empty
                        // extra. onAnswer then posts USER_P2PCOMMAND_FAIL and, for a call from
                        // VideoCallActivity, VIDEO_CALL_COMMAND_FAIL.
                        onAnswer(req, req.toBuilder().setStatus(STATUS_REFUSED).setExtra("").build());
                    }
                });
    }

    /** Posts the answer of a command as the screens wait for it. */
    private void onAnswer(IMP2PCommand req, IMP2PCommand res) {
        CommandType command = req.getCommandType();
        EventBus bus = EventBus.getDefault();
        // Every answer, good or bad, first goes out as a CommandEvent that carries the request's
        // ids and session type with the answer's status and extra.
        bus.post(new CommandEvent(command, res.getStatus(), req.getFromUserId(), req.getToUserId(),
                req.getSessionType(), res.getExtra()));
        boolean call = command == CommandType.COMMAND_TYPE_DEVICE_BEGIN_VIDEO;
        if (res.getStatus() != STATUS_OK) {
            // Only status 1 gets the offline hint; status 2 and any other non-zero status get the
            // generic fail event.
            bus.post(res.getStatus() == STATUS_OFFLINE ? UserInfoEvent.USER_P2PCOMMAND_OFFLINE_HINT
                    : UserInfoEvent.USER_P2PCOMMAND_FAIL);
            if (call && videoCallScreen) {
                bus.post(new PriorityEvent(PriorityEvent.Event.VIDEO_CALL_COMMAND_FAIL, null));
            }
            return;
        }
        // A missing or malformed extra parses to an empty object, so the opt reads below yield ""
        // or 0 instead of throwing.
        JSONObject answer = parse(res.getExtra());
        switch (command) {
            case COMMAND_TYPE_DEVICE_BEGIN_VIDEO:
                bus.post(new PriorityEvent(PriorityEvent.Event.MSG_VEDIO_ONLINE_DEV_START,
                        videoInfo(req.getToUserId(), answer, parse(req.getExtra()))));
                break;
            case COMMAND_TYPE_DEVICE_CURRENT_INFO:
                updatePosition(req.getToUserId(), res.getExtra());
                bus.post(DeviceEvent.USER_INFO_SETTING_DEVICE_SUCCESS);
                // optInt yields 0 when "a" is absent, so a request sent without an extra takes the
                // code == 0 branch.
                int code = parse(req.getExtra()).optInt("a");
                if (code == SysConstant.P2PCOMMAND_SYC_DATA) {
                    bus.post(UserInfoEvent.USER_COMMAND_TYPE_DEVICE_CURRENT);
                } else if (code == 0) {
                    // In this branch the coordinates are passed on as the answer's strings, not as
                    // the doubles that updatePosition wrote into the contact.
                    PositionInfoEvent position = new PositionInfoEvent();
                    position.event = PositionInfoEvent.Event.GET_WEI_POSITION_INFO_SUCCESS;
                    position.fromId = req.getToUserId();
                    position.latStr = answer.optString("latitude");
                    position.lngStr = answer.optString("longitude");
                    position.fromType = answer.optString("location_type");
                    bus.post(position);
                }
                // P2PCOMMAND_QUERY_POSITION: the watch sends its position as a message
                break;
            case COMMAND_TYPE_DEVICE_FINDPHONE:
                bus.post(UserInfoEvent.USER_COMMAND_TYPE_DEVICE_BELL);
                break;
            case COMMAND_TYPE_DEVICE_CALLBACK:
                bus.post(UserInfoEvent.USER_COMMAND_TYPE_DEVICE_CALLBACK);
                break;
            case COMMAND_TYPE_DEVICE_SHUTDOWN:
                bus.post(UserInfoEvent.USER_COMMAND_TYPE_DEVICE_SHUTDOWN);
                break;
            case COMMAND_TYPE_DEVICE_GUARD_START:
                // MONITOR_START carries the raw answer extra string, not the parsed object.
                bus.post(new PriorityEvent(PriorityEvent.Event.MONITOR_START, res.getExtra()));
                break;
            case COMMAND_TYPE_DEVICE_DOWNLOAD:
                VideoInfoEvent video = new VideoInfoEvent();
                video.event = VideoInfoEvent.Event.GET_NET_VIDEO_URL_SUCCESS;
                video.videoName = answer.optString("video_name");
                video.videoUrl = answer.optString("video_url");
                bus.post(video);
                break;
            // GUARD_END, VERSION_UPDATE and any other type get only the CommandEvent posted above.
            default:
                break;
        }
    }

    /** A command pushed by the server: another user calls. */
    private void onCommand(IMP2PCommand cmd) {
        // Only pushed call commands are acted on. For these, the server, port and call type are
        // all read from the single pushed extra.
        if (cmd.getCommandType() == CommandType.COMMAND_TYPE_DEVICE_BEGIN_VIDEO) {
            JSONObject extra = parse(cmd.getExtra());
            EventBus.getDefault().post(new PriorityEvent(PriorityEvent.Event.MSG_VEDIO_ONLINE_DEV,
                    videoInfo(cmd.getFromUserId(), extra, extra)));
        }
    }

    /** The called user's or watch's acknowledgement of a call. */
    private void onAck(IMP2PCommand ack) {
        // Acks for any command other than a call are dropped.
        if (ack.getCommandType() != CommandType.COMMAND_TYPE_DEVICE_BEGIN_VIDEO) {
            return;
        }
        PriorityEvent.Event event;
        switch (ack.getStatus()) {
            case ACK_ACCEPT:
                event = videoCallScreen ? PriorityEvent.Event.VIDEO_ACK_ACCEPT
                        : PriorityEvent.Event.MSG_VEDIO_ONLINE_DEV_ACCEPT_START;
                break;
            case ACK_BUSY:
                // A busy ack outside VideoCallActivity posts nothing; the null event is filtered
                // out below.
                event = videoCallScreen ? PriorityEvent.Event.VIDEO_ACK_BUSY : null;
                break;
            case ACK_NON_FRIEND:
                event = videoCallScreen ? PriorityEvent.Event.VIDEO_ACK_NON_FRIEND
                        : PriorityEvent.Event.MSG_VEDIO_ONLINE_NOT_FRIEND_HINT;
                break;
            // Any status other than 0, 1 or 2 lands here, not only ACK_BLACK.
            default:
                event = videoCallScreen ? PriorityEvent.Event.VIDEO_ACK_BLACK
                        : PriorityEvent.Event.MSG_VEDIO_ONLINE_NOT_FRIEND_HINT;
                break;
        }
        if (event != null) {
            EventBus.getDefault().post(new PriorityEvent(event, null));
        }
    }

    /** Updates the contact's position and state from the answer's JSON. */
    private static void updatePosition(int userId, String json) {
        IMContactManager contacts = IMContactManager.instance();
        // Watches are looked up before other contacts, so an id found in both resolves to the
        // watch entry.
        UserEntity user = contacts.findDeviceContact(userId);
        if (user == null) {
            user = contacts.findContact(userId);
        }
        JSONObject position = parse(json);
        // Without a "latitude" key nothing is written, so a partial answer doesn't overwrite the
        // stored position. Once the key is present, other missing keys are still written: NaN for
        // longitude, and 0 for the int fields.
        if (user == null || !position.has("latitude")) {
            return;
        }
        // Only the in-memory entity is changed; nothing in this method saves it to the database.
        user.setLatitude(position.optDouble("latitude"));
        user.setLongitude(position.optDouble("longitude"));
        user.setLocationType(position.optInt("location_type"));
        user.setBattery(position.optInt("battery"));
        user.setSignal(position.optInt("signal"));
        user.setOnLine(position.optInt("online"));
    }

    private static DevVedioInfo videoInfo(int peerId, JSONObject server, JSONObject call) {
        // The port is kept as the string found in the JSON; a missing key gives "" for server and
        // port, and 0 for type.
        return new DevVedioInfo(peerId, server.optString("server"), server.optString("port"), call.optInt("type"));
    }

    /**
     * Session and command types that are null are left unset, so the message carries the protobuf
     * defaults for them. A null extra is sent as "".
     */
    private static IMP2PCommand.Builder command(int fromId, int toId, SessionType type, CommandType command, String extra) {
        IMP2PCommand.Builder b = IMP2PCommand.newBuilder().setFromUserId(fromId).setToUserId(toId)
                .setExtra(extra == null ? "" : extra);
        if (type != null) {
            b.setSessionType(type);
        }
        if (command != null) {
            b.setCommandType(command);
        }
        return b;
    }

    /**
     * Any failure, including null or empty input, yields an empty object, so callers never handle
     * a JSON exception.
     */
    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /**
     * Returns null when DBInterface has no session; both callers check for this before using the
     * DAO.
     */
    private static CallsRecordDao dao() {
        DaoSession session = DBInterface.instance().getDaoSession();
        return session == null ? null : session.getCallsRecordDao();
    }
}
