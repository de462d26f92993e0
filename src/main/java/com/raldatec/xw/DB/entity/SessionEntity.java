/*
 * Holds one row of the recent-sessions list as a plain bean: the session key, the peer, a copy of
 * the latest message's type, id and data, a talkId, and created and updated stamps. The
 * latest-message fields are copies that nothing here links to any MessageEntity, so a new message
 * must be written into them separately.
 */
package com.raldatec.xw.DB.entity;

/**
 * A recent session with a peer and its latest message.
 */
public class SessionEntity {
    private Long id;
    /**
     * Stored on its own rather than derived from peerId and peerType, so the three can disagree if
     * they are set independently.
     */
    private String sessionKey = "";
    private int peerId;
    private int peerType;
    private int latestMsgType;
    private int latestMsgId;
    /**
     * Starts as "", so a session with no message yet shows empty text instead of null.
     */
    private String latestMsgData = "";
    private int talkId;
    private int created;
    /**
     * No setter changes updated as a side effect; the caller must set it for each change.
     */
    private int updated;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public int getPeerId() {
        return peerId;
    }

    public void setPeerId(int peerId) {
        this.peerId = peerId;
    }

    public int getPeerType() {
        return peerType;
    }

    public void setPeerType(int peerType) {
        this.peerType = peerType;
    }

    public int getLatestMsgType() {
        return latestMsgType;
    }

    public void setLatestMsgType(int latestMsgType) {
        this.latestMsgType = latestMsgType;
    }

    public int getLatestMsgId() {
        return latestMsgId;
    }

    public void setLatestMsgId(int latestMsgId) {
        this.latestMsgId = latestMsgId;
    }

    public String getLatestMsgData() {
        return latestMsgData;
    }

    public void setLatestMsgData(String latestMsgData) {
        this.latestMsgData = latestMsgData;
    }

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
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
}
