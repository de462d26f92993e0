/*
 * Extends PeerEntity with group fields and converts between the comma-separated userList and a
 * sorted set of member ids. getlistGroupMemberIds parses userList into that set.
 * setlistGroupMemberIds rewrites userList from a set and sets userCnt to its size. userCnt and
 * userList are kept in step only through that setter, not through setUserList or setUserCnt.
 */
package com.raldatec.xw.DB.entity;

import java.util.Set;
import java.util.TreeSet;

/**
 * A group (family, chat or door-bell group); userList holds the member ids, comma separated.
 */
public class GroupEntity extends PeerEntity {
    private int groupType;
    private int creatorId;
    private int userCnt;
    private String userList = "";
    private int version;
    private int status;

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public int getUserCnt() {
        return userCnt;
    }

    public void setUserCnt(int userCnt) {
        this.userCnt = userCnt;
    }

    public String getUserList() {
        return userList;
    }

    public void setUserList(String userList) {
        this.userList = userList;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    @Override
    public int getType() {
        // 2 marks a group, so the inherited getSessionKey gives "2_" followed by peerId, for
        // example "2_15".
        return 2;
    }

    public Set<Integer> getlistGroupMemberIds() {
        // TreeSet sorts ids ascending and drops duplicates, so "7,3,7" gives {3, 7}.
        Set<Integer> ids = new TreeSet<>();
        if (userList != null) {
            for (String id : userList.split(",")) {
                // Skips blank pieces, so "" and "3,,5" parse without error. A non-numeric piece
                // makes parseInt throw NumberFormatException.
                if (!id.trim().isEmpty()) {
                    ids.add(Integer.parseInt(id.trim()));
                }
            }
        }
        return ids;
    }

    /**
     * A null ids set throws NullPointerException at the loop before any field changes.
     */
    public void setlistGroupMemberIds(Set<Integer> ids) {
        StringBuilder list = new StringBuilder();
        for (Integer id : ids) {
            // Puts a comma before every id except the first: {3, 7} becomes "3,7", and an empty
            // set becomes "".
            list.append(list.length() == 0 ? "" : ",").append(id);
        }
        userList = list.toString();
        // Sets the count from the set, so it equals the number of ids just written.
        userCnt = ids.size();
    }
}
