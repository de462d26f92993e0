/*
 * Groups live in the server's shared state, and a user sees or adds to only the groups he belongs
 * to. Creating a group adds the creator first, drops duplicate members, and refuses an unknown
 * member or a blank name before giving an id from IMServer.nextId, so a refused request leaves the
 * state unchanged. In an info request, one foreign or unknown group refuses the whole list.
 */
package imserver;

import com.google.protobuf.MessageLite;
import com.raldatec.xw.imservice.manager.IMSocketManager.Packet;
import com.raldatec.xw.protobuf.IMBaseDefine.ResultType;
import com.raldatec.xw.protobuf.IMGroup;
import com.raldatec.xw.protobuf.IMGroup.GroupCmdID;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The IM server stand-in's groups (service SID_GROUP): the signed-in user's groups, a group's
 * current members, new groups, and a user or device that one of a group's members adds to it,
 * kept in the server's state.
 *
 * Seed section "groups": [{"group_id": 2001, "name": "Tom's family", "type": 1, "creator": 1001,
 * "members": [1001, 1002, 3001]}] (type 1 a family group: a watch's family group holds the watch
 * and its family members; 5 a door-bell group).
 */
class GroupService {
    static class Group {
        int groupId;
        String name;
        int type;
        int creator;
        List<Integer> members = new ArrayList<>();
    }

    private final IMServer server;

    GroupService(IMServer server) {
        this.server = server;
    }

    MessageLite handle(Packet p, IMServer.Session session) throws IOException {
        IMServer.User me = session.user;
        if (me == null) {
            return null;
        }
        IMGroup.IMGroupInfoListRes.Builder res = IMGroup.IMGroupInfoListRes.newBuilder()
                .setResultCode(ResultType.REFUSE_REASON_NONE);
        switch (p.commandId) {
            case GroupCmdID.CID_GROUP_LIST_REQUEST_VALUE:
                for (Group g : server.state.groups) {
                    if (g.members.contains(me.userId)) {
                        res.addGroupInfoList(info(g));
                    }
                }
                return res.build();
            case GroupCmdID.CID_GROUP_INFO_REQUEST_VALUE:
                for (int id : IMGroup.IMGroupInfoListReq.parseFrom(p.body).getGroupIdListList()) {
                    Group g = server.group(id);
                    if (g == null || !g.members.contains(me.userId)) {
                        return refused();
                    }
                    res.addGroupInfoList(info(g));
                }
                return res.build();
            case GroupCmdID.CID_GROUP_CREATE_REQUEST_VALUE:
                IMGroup.IMGroupCreateReq req = IMGroup.IMGroupCreateReq.parseFrom(p.body);
                Group g = new Group();
                g.name = req.getGroupName().trim();
                g.type = req.getGroupType().getNumber();
                g.creator = me.userId;
                g.members.add(me.userId);
                for (int id : req.getMemberIdListList()) {
                    if (server.findById(id) == null) {
                        return refused();
                    }
                    if (!g.members.contains(id)) {
                        g.members.add(id);
                    }
                }
                if (g.name.isEmpty()) {
                    return refused();
                }
                g.groupId = IMServer.nextId(server.state.groups, other -> other.groupId);
                server.state.groups.add(g);
                return res.addGroupInfoList(info(g)).build();
            case GroupCmdID.CID_GROUP_ADD_MEMBER_REQUEST_VALUE:
                IMGroup.IMGroupAddMemberReq add = IMGroup.IMGroupAddMemberReq.parseFrom(p.body);
                g = server.group(add.getGroupId());
                if (g == null || !g.members.contains(me.userId) || server.findById(add.getMemberId()) == null) {
                    return refused();
                }
                if (!g.members.contains(add.getMemberId())) {
                    g.members.add(add.getMemberId());
                }
                return res.addGroupInfoList(info(g)).build();
            default:
                return null;
        }
    }

    private static IMGroup.IMGroupInfoListRes refused() {
        return IMGroup.IMGroupInfoListRes.newBuilder().setResultCode(ResultType.REFUSE_REASON_DB_VALIDATE_FAILED).build();
    }

    private static IMGroup.GroupInfo info(Group g) {
        return IMGroup.GroupInfo.newBuilder().setGroupId(g.groupId).setGroupName(IMServer.nz(g.name))
                .setGroupType(g.type).setCreatorId(g.creator).addAllMemberList(g.members).build();
    }
}
