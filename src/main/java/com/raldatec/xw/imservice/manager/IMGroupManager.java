package com.raldatec.xw.imservice.manager;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.raldatec.xw.DB.dao.DaoSession;
import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.imservice.event.GroupEvent;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBaseDefine.ResultType;
import com.raldatec.xw.protobuf.IMGroup;
import com.raldatec.xw.protobuf.IMGroup.GroupCmdID;
import com.raldatec.xw.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import de.greenrobot.event.EventBus;

/**
 * The login user's groups: the family groups of its watches (the watch and its family members),
 * the door-bell groups it made, and others. Loaded from the user's database at sign-in, then from
 * the server; a group that is made, changed or asked for again is written back to the database.
 */
public class IMGroupManager {
    private static final IMGroupManager inst = new IMGroupManager();

    public static IMGroupManager instance() {
        return inst;
    }

    private final Logger logger = Logger.getLogger(IMGroupManager.class);
    private final IMSocketManager socketMgr = IMSocketManager.instance();
    private final Map<Integer, GroupEntity> groups = new ConcurrentHashMap<>();

    private IMGroupManager() {
    }

    public void onStartIMManager() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void reset() {
        groups.clear();
    }

    public void onEvent(LoginEvent event) {
        switch (event) {
            case LOCAL_LOGIN_SUCCESS:
                DaoSession db = DBInterface.instance().getDaoSession();
                if (db != null) {
                    groups.clear();
                    for (GroupEntity group : db.getGroupDao().loadAll()) {
                        groups.put(group.getPeerId(), group);
                    }
                }
                break;
            case LOGIN_OK:
            case REGIST_OK:
                request(IMGroup.IMGroupInfoListReq.getDefaultInstance(), GroupCmdID.CID_GROUP_LIST_REQUEST_VALUE, null);
                break;
            case LOGIN_OUT:
                reset();
                break;
            default:
                break;
        }
    }

    public GroupEntity findGroup(int groupId) {
        return groups.get(groupId);
    }

    public GroupEntity findFamilyGroup(int groupId) {
        GroupEntity group = groups.get(groupId);
        return group != null && group.getGroupType() == IMBaseDefine.GroupType.GROUP_TYPE_FAMILY_VALUE ? group : null;
    }

    /** All the groups, in the order of their ids. */
    public List<GroupEntity> getGroupList() {
        return new ArrayList<>(new TreeMap<>(groups).values());
    }

    /** The members that are known: contacts, devices and the login user, in the order of their ids. */
    public List<UserEntity> getGroupMembers(int groupId) {
        List<UserEntity> members = new ArrayList<>();
        GroupEntity group = groups.get(groupId);
        if (group == null) {
            return members;
        }
        IMContactManager contacts = IMContactManager.instance();
        UserEntity login = IMLoginManager.instance().getLoginInfo();
        for (int id : group.getlistGroupMemberIds()) {
            UserEntity user = contacts.findContact(id);
            if (user == null) {
                user = contacts.findDeviceContact(id);
            }
            if (user == null && login != null && login.getPeerId() == id) {
                user = login;
            }
            if (user != null) {
                members.add(user);
            }
        }
        return members;
    }

    /** Makes a group of the members; posts GroupEvent CREATE_GROUP_OK, or CREATE_GROUP_FAIL. */
    public void reqCreateFaimlyGroup(String name, Set<Integer> memberIds, IMBaseDefine.GroupType type) {
        IMGroup.IMGroupCreateReq req = IMGroup.IMGroupCreateReq.newBuilder().setGroupName(name).setGroupType(type)
                .addAllMemberIdList(memberIds).build();
        request(req, GroupCmdID.CID_GROUP_CREATE_REQUEST_VALUE, GroupEvent.Event.CREATE_GROUP_FAIL);
    }

    /** The group's current name and members; posts GroupEvent GROUP_INFO_UPDATED. */
    public void reqGroupDetailInfo(int groupId) {
        request(IMGroup.IMGroupInfoListReq.newBuilder().addGroupIdList(groupId).build(),
                GroupCmdID.CID_GROUP_INFO_REQUEST_VALUE, null);
    }

    /** Adds a user or device to the group; posts GroupEvent GROUP_INFO_UPDATED with its new members. */
    public void reqAddGroupMember(int groupId, int memberId) {
        request(IMGroup.IMGroupAddMemberReq.newBuilder().setGroupId(groupId).setMemberId(memberId).build(),
                GroupCmdID.CID_GROUP_ADD_MEMBER_REQUEST_VALUE, null);
    }

    /**
     * Sends a request of SID_GROUP answered by an IMGroupInfoListRes, and stores the groups of the
     * answer (all the user's groups for a list request). A refused request or no answer posts
     * failed, when given.
     */
    private void request(MessageLite req, final int commandId, final GroupEvent.Event failed) {
        socketMgr.sendRequest(req, IMBaseDefine.ServiceID.SID_GROUP_VALUE, commandId, new IMSocketManager.Callback() {
            @Override
            public void onSuccess(byte[] body) {
                try {
                    IMGroup.IMGroupInfoListRes res = IMGroup.IMGroupInfoListRes.parseFrom(body);
                    if (res.getResultCode() == ResultType.REFUSE_REASON_NONE) {
                        store(res.getGroupInfoListList(), commandId == GroupCmdID.CID_GROUP_LIST_REQUEST_VALUE);
                        if (commandId != GroupCmdID.CID_GROUP_LIST_REQUEST_VALUE) {
                            // new or changed members: the contact book follows them
                            IMContactManager.instance().reqAllUsers();
                        }
                        GroupEntity first = res.getGroupInfoListCount() == 0 ? null
                                : groups.get(res.getGroupInfoList(0).getGroupId());
                        EventBus.getDefault().post(new GroupEvent(commandId == GroupCmdID.CID_GROUP_CREATE_REQUEST_VALUE
                                ? GroupEvent.Event.CREATE_GROUP_OK : GroupEvent.Event.GROUP_INFO_UPDATED, first));
                        return;
                    }
                    logger.e("group#request %d refused: %s", commandId, res.getResultCode());
                } catch (InvalidProtocolBufferException e) {
                    logger.e("group#bad answer: %s", e.getMessage());
                }
                onFailed();
            }

            @Override
            public void onFailed() {
                if (failed != null) {
                    EventBus.getDefault().post(new GroupEvent(failed));
                }
            }
        });
    }

    private void store(List<IMGroup.GroupInfo> infos, boolean all) {
        DaoSession db = DBInterface.instance().getDaoSession();
        Set<Integer> ids = new TreeSet<>();
        if (all && db != null) {
            db.getGroupDao().deleteAll();
        }
        for (IMGroup.GroupInfo info : infos) {
            GroupEntity group = new GroupEntity();
            group.setPeerId(info.getGroupId());
            group.setMainName(info.getGroupName());
            group.setGroupType(info.getGroupType());
            group.setCreatorId(info.getCreatorId());
            group.setVersion(info.getVersion());
            group.setlistGroupMemberIds(new TreeSet<>(info.getMemberListList()));
            groups.put(group.getPeerId(), group);
            ids.add(group.getPeerId());
            if (db != null) {
                db.getGroupDao().insertOrReplace(group);
            }
        }
        if (all) {
            groups.keySet().retainAll(ids);
        }
    }
}
