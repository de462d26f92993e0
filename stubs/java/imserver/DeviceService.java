/*
 * Devices are read once from the seed's devices section. handle parses each body as a DeviceReq,
 * lists every device the user follows for a config request with device id 0, and otherwise serves
 * config and video reads to any follower, taking the video count from the request's value, but
 * lets only the master write. On insert, item appends a new object whose zero id is then set from
 * IMServer.nextId, and auth keeps the family list and the family group members in step. A
 * successful write answers with the full card and all clips; a refusal carries result code 1 and
 * the reason.
 */
package imserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.MessageLite;
import com.raldatec.xw.imservice.manager.IMSocketManager.Packet;
import com.raldatec.xw.protobuf.IMBaseDefine.OperateType;
import com.raldatec.xw.protobuf.IMDevice;
import com.raldatec.xw.protobuf.IMDevice.DeviceCmdID;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

/**
 * Stand-in for the IM server's device service (SID_DEVICE), part of the IMServer stand-in: device
 * cards with their settings, fences, watch contacts (white list), tasks, family members and camera
 * clips. Every request is an IMDevice.DeviceReq; the answer, a DeviceRes, holds the new state of
 * the device. A user sees the devices he is master or family member of; only the master may
 * change one.
 *
 * Seed section "devices" (the device is also a user in "users", whose user_type is the card's
 * dev_type; every field but device_id may be left out):
 * [{"device_id": 2001, "master_id": 1001, "family_group_id": 3001, "charge": 0,
 * "location_time": 1700000000, "old_version": "1.0", "new_version": "", "update_info": "",
 * "mobile": "13900000001", "alr_battery": 1, "alr_poweroff": 0, "alr_call": 1,
 * "diff": {"sync_mode": 2, "step_counter": 1, "make_friend": 0, "monitor_tip": 1, "bluetooth": 0,
 * "bluetooth_mac": "00:11:22:33:44:55"},
 * "family": [{"user_id": 1001, "relation": "father"}],
 * "white_list": [{"number_id": 1, "name": "Grandma", "phone": "13900000001", "relationship": "avatar_girl"}],
 * "fences": [{"fence_id": 1, "lat": 22.54, "lng": 114.05, "radius": 200, "mark": "School##1 Road", "status": 1}],
 * "tasks": [{"task_id": 1, "task_type": 3, "task_name": "", "task_param": "", "begin_time": "22:00",
 * "end_time": "7:00", "status": 1, "repeat_mode": 0, "repeat_value": ""}],
 * "videos": [{"video_name": "v1.mp4", "image_url": "v1.jpg", "duration": 30, "created": 1700000000}]}]
 */
class DeviceService {
    static class Device {
        int deviceId;
        int masterId;
        int familyGroupId;
        int charge;
        int locationTime;
        String oldVersion;
        String newVersion;
        String updateInfo;
        String mobile;
        int alrBattery;
        int alrPoweroff;
        int alrCall;
        JsonObject diff = new JsonObject();
        List<Member> family = new ArrayList<>();
        List<Contact> whiteList = new ArrayList<>();
        List<Fence> fences = new ArrayList<>();
        List<Task> tasks = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
    }

    static class Member {
        int userId;
        String relation;
    }

    static class Contact {
        int numberId;
        String name;
        String phone;
        String relationship;
    }

    static class Fence {
        int fenceId;
        double lat;
        double lng;
        int radius;
        String mark;
        int status;
    }

    static class Task {
        int taskId;
        int taskType;
        String taskName;
        String taskParam;
        String beginTime;
        String endTime;
        int status;
        int repeatMode;
        String repeatValue;
    }

    static class Video {
        String videoName;
        String imageUrl;
        int duration;
        int created;
    }

    /** The diff keys of the watch settings, by SettingType number. */
    private static final String[] SETTING_KEYS = {null, "sync_mode", "step_counter", "make_friend", "monitor_tip", "bluetooth"};

    private final IMServer server;
    private final List<Device> devices;

    DeviceService(IMServer server) {
        this.server = server;
        JsonElement seed = server.seed.get("devices");
        List<Device> list = seed == null ? null : IMServer.GSON.fromJson(seed, new TypeToken<List<Device>>() {
        }.getType());
        devices = list != null ? list : new ArrayList<Device>();
    }

    MessageLite handle(Packet p, IMServer.Session session) throws IOException {
        IMDevice.DeviceReq req = IMDevice.DeviceReq.parseFrom(p.body);
        if (session.user == null) {
            return refuse("not signed in");
        }
        int userId = session.user.userId;
        if (p.commandId == DeviceCmdID.CID_DEVICE_REQ_CONFIG_VALUE && req.getDeviceId() == 0) {
            IMDevice.DeviceRes.Builder res = IMDevice.DeviceRes.newBuilder().setResultCode(0);
            for (Device d : devices) {
                if (follows(d, userId)) {
                    res.addDevices(info(d, d.videos.size()));
                }
            }
            return res.build();
        }
        Device d = find(req.getDeviceId());
        if (d == null || !follows(d, userId)) {
            return refuse("no such device");
        }
        if (p.commandId == DeviceCmdID.CID_DEVICE_REQ_CONFIG_VALUE) {
            return answer(d, d.videos.size());
        } else if (p.commandId == DeviceCmdID.CID_DEVICE_REQ_VIDEO_VALUE) {
            return answer(d, req.getValue());
        }
        if (d.masterId != userId) {
            return refuse("only the master of the device may change it");
        }
        String refused;
        switch (p.commandId) {
            case DeviceCmdID.CID_DEVICE_REQ_SETTING_VALUE:
                d.diff.addProperty(SETTING_KEYS[req.getSettingType().getNumber()], req.getValue());
                refused = null;
                break;
            case DeviceCmdID.CID_DEVICE_REQ_FENCE_VALUE:
                refused = fence(d, req.getOperate(), req.getFence());
                break;
            case DeviceCmdID.CID_DEVICE_REQ_TASK_VALUE:
                refused = task(d, req.getOperate(), req.getTask());
                break;
            case DeviceCmdID.CID_DEVICE_REQ_CONTACT_VALUE:
                refused = contact(d, req.getOperate(), req.getContact());
                break;
            case DeviceCmdID.CID_DEVICE_REQ_AUTH_VALUE:
                refused = auth(d, req.getOperate(), req.getContact());
                break;
            default:
                return null;
        }
        if (refused != null) {
            return refuse(refused);
        }
        return answer(d, d.videos.size());
    }

    private String fence(Device d, OperateType op, IMDevice.FenceInfo info) {
        Fence f = item(d.fences, x -> x.fenceId, info.getFenceId(), op, Fence::new);
        if (f == null) {
            return "no such fence";
        }
        if (op == OperateType.OPERATE_TYPE_DELETE) {
            d.fences.remove(f);
            return null;
        }
        if (f.fenceId == 0) {
            f.fenceId = IMServer.nextId(d.fences, x -> x.fenceId);
        }
        f.lat = info.getLat();
        f.lng = info.getLng();
        f.radius = info.getRadius();
        f.mark = info.getMark();
        f.status = info.getStatus();
        return null;
    }

    private String task(Device d, OperateType op, IMDevice.TaskInfo info) {
        Task t = item(d.tasks, x -> x.taskId, info.getTaskId(), op, Task::new);
        if (t == null) {
            return "no such task";
        }
        if (op == OperateType.OPERATE_TYPE_DELETE) {
            d.tasks.remove(t);
            return null;
        }
        if (t.taskId == 0) {
            t.taskId = IMServer.nextId(d.tasks, x -> x.taskId);
        }
        t.taskType = info.getTaskType();
        t.taskName = info.getTaskName();
        t.taskParam = info.getTaskParam();
        t.beginTime = info.getBeginTime();
        t.endTime = info.getEndTime();
        t.status = info.getStatus();
        t.repeatMode = info.getRepeatMode();
        t.repeatValue = info.getRepeatValue();
        return null;
    }

    private String contact(Device d, OperateType op, IMDevice.ContactInfo info) {
        Contact c = item(d.whiteList, x -> x.numberId, info.getId(), op, Contact::new);
        if (c == null) {
            return "no such contact";
        }
        if (op == OperateType.OPERATE_TYPE_DELETE) {
            d.whiteList.remove(c);
            return null;
        }
        if (c.numberId == 0) {
            c.numberId = IMServer.nextId(d.whiteList, x -> x.numberId);
        }
        c.name = info.getName();
        c.phone = info.getPhone();
        c.relationship = info.getRelation();
        return null;
    }

    /**
     * Makes the user a family member of the device and a member of its family group, or removes
     * him from both (OPERATE_TYPE_DELETE).
     */
    private String auth(Device d, OperateType op, IMDevice.ContactInfo info) {
        GroupService.Group group = server.group(d.familyGroupId);
        if (op == OperateType.OPERATE_TYPE_DELETE) {
            int i = indexOf(d.family, x -> x.userId, info.getId());
            if (i < 0) {
                return "not a family member of the device";
            }
            d.family.remove(i);
            if (group != null) {
                group.members.remove(Integer.valueOf(info.getId()));
            }
            return null;
        }
        if (server.findById(info.getId()) == null) {
            return "no such user";
        }
        if (info.getId() == d.masterId || indexOf(d.family, x -> x.userId, info.getId()) >= 0) {
            return "already a family member of the device";
        }
        Member m = new Member();
        m.userId = info.getId();
        m.relation = info.getRelation();
        d.family.add(m);
        if (group != null && !group.members.contains(m.userId)) {
            group.members.add(m.userId);
        }
        return null;
    }

    private Device find(int id) {
        for (Device d : devices) {
            if (d.deviceId == id) {
                return d;
            }
        }
        return null;
    }

    private static boolean follows(Device d, int userId) {
        return d.masterId == userId || indexOf(d.family, x -> x.userId, userId) >= 0;
    }

    private static <T> int indexOf(List<T> list, ToIntFunction<T> id, int value) {
        for (int i = 0; i < list.size(); i++) {
            if (id.applyAsInt(list.get(i)) == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The item an operation works on: to insert, a new one (id 0) added to the list; else the one
     * with the id, or null when there is none.
     */
    private static <T> T item(List<T> list, ToIntFunction<T> id, int value, OperateType op, Supplier<T> make) {
        if (op == OperateType.OPERATE_TYPE_INSERT) {
            T item = make.get();
            list.add(item);
            return item;
        }
        int i = indexOf(list, id, value);
        return i < 0 ? null : list.get(i);
    }

    private static IMDevice.DeviceRes refuse(String why) {
        return IMDevice.DeviceRes.newBuilder().setResultCode(1).setResultString(why).build();
    }

    private IMDevice.DeviceRes answer(Device d, int videoCount) {
        return IMDevice.DeviceRes.newBuilder().setResultCode(0).addDevices(info(d, videoCount)).build();
    }

    /** The device's card and lists, with its latest videoCount clips. */
    private IMDevice.DeviceInfo info(Device d, int videoCount) {
        IMServer.User user = server.findById(d.deviceId);
        IMDevice.DeviceInfo.Builder b = IMDevice.DeviceInfo.newBuilder().setDeviceId(d.deviceId).setMasterId(d.masterId)
                .setDevType(user != null ? user.userType : 0).setFamilyGroupId(d.familyGroupId)
                .setDiff(d.diff != null ? d.diff.toString() : "{}").setCharge(d.charge).setLocationTime(d.locationTime)
                .setNewVersion(IMServer.nz(d.newVersion)).setOldVersion(IMServer.nz(d.oldVersion)).setUpdateInfo(IMServer.nz(d.updateInfo))
                .setMobile(IMServer.nz(d.mobile)).setAlrBattery(d.alrBattery).setAlrPoweroff(d.alrPoweroff).setAlrCall(d.alrCall);
        for (Member m : d.family) {
            b.addFamily(IMDevice.ContactInfo.newBuilder().setId(m.userId).setRelation(IMServer.nz(m.relation)));
        }
        for (Contact c : d.whiteList) {
            b.addContacts(IMDevice.ContactInfo.newBuilder().setId(c.numberId).setName(IMServer.nz(c.name)).setPhone(IMServer.nz(c.phone))
                    .setRelation(IMServer.nz(c.relationship)));
        }
        for (Fence f : d.fences) {
            b.addFences(IMDevice.FenceInfo.newBuilder().setFenceId(f.fenceId).setLat(f.lat).setLng(f.lng)
                    .setRadius(f.radius).setMark(IMServer.nz(f.mark)).setStatus(f.status));
        }
        for (Task t : d.tasks) {
            b.addTasks(IMDevice.TaskInfo.newBuilder().setTaskId(t.taskId).setTaskType(t.taskType).setTaskName(IMServer.nz(t.taskName))
                    .setTaskParam(IMServer.nz(t.taskParam)).setBeginTime(IMServer.nz(t.beginTime)).setEndTime(IMServer.nz(t.endTime))
                    .setStatus(t.status).setRepeatMode(t.repeatMode).setRepeatValue(IMServer.nz(t.repeatValue)));
        }
        List<Video> latest = new ArrayList<>(d.videos);
        latest.sort(Comparator.comparingInt((Video v) -> v.created).reversed());
        for (Video v : latest.subList(0, Math.min(videoCount, latest.size()))) {
            b.addVideos(IMDevice.VideoInfo.newBuilder().setVideoName(v.videoName).setImageUrl(IMServer.nz(v.imageUrl))
                    .setDuration(v.duration).setCreated(v.created));
        }
        return b.build();
    }
}
