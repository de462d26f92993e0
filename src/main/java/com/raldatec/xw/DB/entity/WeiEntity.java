/*
 * Holds one request row as a plain bean, built through an all-fields constructor with a getter and
 * setter for each field. There is no no-argument constructor, so every instance starts from
 * explicit values, including a nullable Long id.
 */
package com.raldatec.xw.DB.entity;

/**
 * A request between a user and a watch (table WeiReqInfo): who asked whom (fromId, toId), the act
 * and its type, its status, and the message that came with it.
 */
public class WeiEntity {
    private Long id;
    private int fromId;
    private int toId;
    private int actId;
    private int actType;
    private int status;
    private int updated;
    /**
     * The "" default is always overwritten by the constructor, so passing null there leaves
     * masgData null.
     */
    private String masgData = "";

    /**
     * Assigns the eight arguments in declaration order and checks none of them.
     */
    public WeiEntity(Long id, int fromId, int toId, int actId, int actType, int status, int updated, String masgData) {
        this.id = id;
        this.fromId = fromId;
        this.toId = toId;
        this.actId = actId;
        this.actType = actType;
        this.status = status;
        this.updated = updated;
        this.masgData = masgData;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    /**
     * The accessors keep the spelling masgData, so callers use getMasgData and setMasgData.
     */
    public String getMasgData() {
        return masgData;
    }

    public void setMasgData(String masgData) {
        this.masgData = masgData;
    }
}
