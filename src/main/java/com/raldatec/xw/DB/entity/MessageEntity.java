/*
 * Holds one chat message as a bean with protected fields, so subclasses can set them directly. A
 * nullable Long id sits beside an int msgId. Sender and receiver are int ids, and type, display
 * and status are int codes. String fields start as "" and never hold null unless a setter passes
 * it.
 */
package com.raldatec.xw.DB.entity;

/**
 * A chat message. msgType 23 is a one-to-one video message, 25 a group or door-bell video invite,
 * 37 a video status reply; displayType 11 marks a device position (content: JSON longitude/latitude).
 */
public class MessageEntity {
    protected Long id;
    /**
     * An int that is independent of the Long id; setting one never changes the other.
     */
    protected int msgId;
    protected int fromId;
    protected int toId;
    /**
     * Starts as "", so a new message belongs to no session until the key is set.
     */
    protected String sessionKey = "";
    protected String content = "";
    /**
     * Stored as given; this class does not check the code against the known values.
     */
    protected int msgType;
    /**
     * displayType is kept separate from msgType, so both codes must be read to interpret content.
     */
    protected int displayType;
    protected int status;
    /**
     * created and updated are int stamps that only their setters change.
     */
    protected int created;
    protected int updated;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
