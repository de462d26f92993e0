package com.raldatec.xw.DB.entity;

/**
 * Common base of the peers a session is held with: a user (UserEntity) or a group (GroupEntity).
 */
public abstract class PeerEntity {
    protected Long id;
    protected int peerId;
    protected String mainName = "";
    protected String avatar = "";
    protected int created;
    protected int updated;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPeerId() {
        return peerId;
    }

    public void setPeerId(int peerId) {
        this.peerId = peerId;
    }

    public String getMainName() {
        return mainName;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }
    /** The peer's session type: 1 for a user, 2 for a group. */
    public abstract int getType();

    /** The key of the session with this peer, "type_peerId". */
    public String getSessionKey() {
        return getType() + "_" + peerId;
    }
}
