package imserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.MessageLite;
import com.raldatec.xw.config.SysConstant;
import com.raldatec.xw.imservice.entity.TextMessage;
import com.raldatec.xw.imservice.manager.IMSocketManager.Packet;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBaseDefine.ResultType;
import com.raldatec.xw.protobuf.IMUserAction;
import com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand;
import com.raldatec.xw.protobuf.IMUserAction.UserActionCmdID;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The server stand-in's commands to watches and users (SID_USER_ACTION); it answers as the watches
 * do, from the state. A command to an unknown user is refused (status 2); to a user neither signed
 * in nor "online" in the seed it is answered offline (status 1). Otherwise (status 0):
 * - CURRENT_INFO: the position (latitude, longitude, location_type, battery, signal, online); with
 *   "a" = P2PCOMMAND_QUERY_POSITION the watch also sends it as a message (display type 11).
 * - BEGIN_VIDEO: the SIP server (server, port); a signed-in user gets the call pushed, with the SIP
 *   server; a watch registers with it and acknowledges (P2P_ACK, accepted) a moment later.
 * - GUARD_START: {"status": 0, "rtmpUrl"} or {"status": 1} while another user monitors the watch;
 *   GUARD_END ends the user's monitoring.
 * - CALLBACK: the watch calls the number in "phone" (else the user's) back: a call record.
 * - DOWNLOAD: {"video_name", "video_url"} of the watch's clip of that name ("devices" seed:
 *   [{"device_id", "videos": [{"video_name"}]}]); refused when it has none.
 * - SHUTDOWN: the watch goes offline. FINDPHONE, VERSION_UPDATE: done.
 * A watch's own call (deviceCall, IMServer.deviceCalls) is pushed to the user as its BEGIN_VIDEO command.
 * P2P_ACK is pushed to its receiver; LOCATION_REQ answers the position even of an offline watch;
 * CALL_RECORD_REQ the watch's call records.
 *
 * Seed section "call_records": [{"device_id": 2001, "phone": "13800000001", "name": "Dad",
 * "call_type": 0, "call_duration": 30, "call_time": 1700000000}] (call_type as CallRecordEntity's);
 * the position fields are those of "users".
 */
class UserActionService {
    static final String SIP_PORT = "5060";
    /** How long a watch takes to register with the SIP server before it acknowledges a call. */
    static final int WATCH_REGISTER_MS = 500;

    static class CallRecord {
        int deviceId;
        String phone;
        String name;
        int callType;
        int callDuration;
        int callTime;
    }

    private final IMServer server;
    private final MessageService messages;
    private final List<CallRecord> callRecords;
    /** Watch id to the user who monitors it. */
    private final Map<Integer, Integer> guards = new HashMap<>();
    private final Timer timer = new Timer("imserver-watches", true);

    UserActionService(IMServer server, MessageService messages) {
        this.server = server;
        this.messages = messages;
        List<CallRecord> seeded = IMServer.GSON.fromJson(server.seed.get("call_records"),
                new TypeToken<List<CallRecord>>() {
                }.getType());
        callRecords = seeded != null ? seeded : new ArrayList<CallRecord>();
    }

    MessageLite handle(Packet p, IMServer.Session session) throws IOException {
        if (session.user == null) {
            return null;
        }
        IMP2PCommand req = IMP2PCommand.parseFrom(p.body);
        IMServer.User to = server.findById(req.getToUserId());
        switch (p.commandId) {
            case UserActionCmdID.CID_USER_ACTION_P2P_COMMAND_VALUE:
                return command(req, session.user, to);
            case UserActionCmdID.CID_USER_ACTION_P2P_ACK_VALUE:
                server.push(req.getToUserId(), IMBaseDefine.ServiceID.SID_USER_ACTION_VALUE, p.commandId, req);
                return null;
            case UserActionCmdID.CID_USER_ACTION_LOCATION_REQ_VALUE:
                return answer(req, to == null ? 2 : 0, to == null ? "" : position(to).toString());
            case UserActionCmdID.CID_USER_ACTION_CALL_RECORD_REQ_VALUE:
                return callRecords(req.getToUserId(), to != null);
            default:
                return null;
        }
    }

    private IMP2PCommand command(final IMP2PCommand req, IMServer.User from, IMServer.User to) {
        if (to == null) {
            return answer(req, 2, "");
        }
        if (!server.online(to)) {
            return answer(req, 1, "");
        }
        JsonObject extra = parse(req.getExtra());
        JsonObject res = new JsonObject();
        switch (req.getCommandType()) {
            case COMMAND_TYPE_DEVICE_CURRENT_INFO:
                res = position(to);
                if (extra.has("a") && extra.get("a").getAsInt() == SysConstant.P2PCOMMAND_QUERY_POSITION) {
                    messages.deliver(to.userId, from.userId, 1, TextMessage.MSG_TYPE_SINGLE_TEXT,
                            TextMessage.DISPLAY_TYPE_POSITION, res.toString());
                }
                break;
            case COMMAND_TYPE_DEVICE_BEGIN_VIDEO:
                res.addProperty("server", "127.0.0.1");
                res.addProperty("port", SIP_PORT);
                if (server.connected(to.userId)) {
                    extra.add("server", res.get("server"));
                    extra.add("port", res.get("port"));
                    server.push(to.userId, IMBaseDefine.ServiceID.SID_USER_ACTION_VALUE,
                            UserActionCmdID.CID_USER_ACTION_P2P_COMMAND_VALUE, req.toBuilder().setExtra(extra.toString()).build());
                } else {
                    final IMP2PCommand ack = req.toBuilder().setFromUserId(to.userId).setToUserId(from.userId).setStatus(0).build();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            server.push(ack.getToUserId(), IMBaseDefine.ServiceID.SID_USER_ACTION_VALUE,
                                    UserActionCmdID.CID_USER_ACTION_P2P_ACK_VALUE, ack);
                        }
                    }, WATCH_REGISTER_MS);
                }
                break;
            case COMMAND_TYPE_DEVICE_GUARD_START:
                Integer watcher = guards.get(to.userId);
                if (watcher != null && watcher != from.userId) {
                    res.addProperty("status", 1);
                } else {
                    guards.put(to.userId, from.userId);
                    res.addProperty("status", 0);
                    res.addProperty("rtmpUrl", "rtmp://127.0.0.1/live/" + to.userId);
                }
                break;
            case COMMAND_TYPE_DEVICE_GUARD_END:
                guards.remove(to.userId, from.userId);
                break;
            case COMMAND_TYPE_DEVICE_CALLBACK:
                CallRecord call = new CallRecord();
                call.deviceId = to.userId;
                call.phone = extra.has("phone") ? extra.get("phone").getAsString() : from.mobile;
                call.name = from.nickName;
                call.callType = 3;
                call.callTime = IMServer.now();
                callRecords.add(call);
                break;
            case COMMAND_TYPE_DEVICE_DOWNLOAD:
                if (!hasClip(to.userId, req.getExtra())) {
                    return answer(req, 2, "");
                }
                res.addProperty("video_name", req.getExtra());
                res.addProperty("video_url", "http://127.0.0.1:" + server.httpPort + "/video/" + to.userId + "/" + req.getExtra());
                break;
            case COMMAND_TYPE_DEVICE_SHUTDOWN:
                to.online = 0;
                break;
            default:
                break;
        }
        return answer(req, 0, res.size() == 0 ? "" : res.toString());
    }

    /** A watch calls a signed-in user (type 0 video, 3 voice): its BEGIN_VIDEO command, with the SIP server. */
    void deviceCall(int deviceId, int userId, int type) {
        JsonObject extra = new JsonObject();
        extra.addProperty("type", type);
        extra.addProperty("server", "127.0.0.1");
        extra.addProperty("port", SIP_PORT);
        server.push(userId, IMBaseDefine.ServiceID.SID_USER_ACTION_VALUE, UserActionCmdID.CID_USER_ACTION_P2P_COMMAND_VALUE,
                IMP2PCommand.newBuilder().setFromUserId(deviceId).setToUserId(userId)
                        .setSessionType(IMBaseDefine.SessionType.SESSION_DEVICE_SINGLE)
                        .setCommandType(IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_BEGIN_VIDEO).setExtra(extra.toString()).build());
    }

    private IMUserAction.IMCallRecordRes callRecords(int deviceId, boolean known) {
        IMUserAction.IMCallRecordRes.Builder res = IMUserAction.IMCallRecordRes.newBuilder().setDeviceId(deviceId)
                .setResultCode(known ? ResultType.REFUSE_REASON_NONE : ResultType.REFUSE_REASON_DB_VALIDATE_FAILED);
        for (CallRecord r : callRecords) {
            if (known && r.deviceId == deviceId) {
                res.addRecordList(IMUserAction.CallRecord.newBuilder().setPhone(IMServer.nz(r.phone)).setName(IMServer.nz(r.name))
                        .setCallType(r.callType).setCallDuration(r.callDuration).setCallTime(r.callTime));
            }
        }
        return res.build();
    }

    private boolean hasClip(int deviceId, String name) {
        JsonElement devices = server.seed.get("devices");
        if (devices == null || !devices.isJsonArray()) {
            return false;
        }
        for (JsonElement d : devices.getAsJsonArray()) {
            JsonObject device = d.getAsJsonObject();
            if (device.get("device_id").getAsInt() == deviceId && device.has("videos")) {
                for (JsonElement v : device.getAsJsonArray("videos")) {
                    if (name.equals(v.getAsJsonObject().get("video_name").getAsString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private JsonObject position(IMServer.User u) {
        JsonObject json = new JsonObject();
        json.addProperty("latitude", u.latitude);
        json.addProperty("longitude", u.longitude);
        json.addProperty("location_type", u.locationType);
        json.addProperty("battery", u.battery);
        json.addProperty("signal", u.signal);
        json.addProperty("online", server.online(u) ? 1 : 0);
        return json;
    }

    private static IMP2PCommand answer(IMP2PCommand req, int status, String extra) {
        return req.toBuilder().setStatus(status).setExtra(extra).build();
    }

    private static JsonObject parse(String json) {
        try {
            JsonObject obj = IMServer.GSON.fromJson(json, JsonObject.class);
            return obj != null ? obj : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
