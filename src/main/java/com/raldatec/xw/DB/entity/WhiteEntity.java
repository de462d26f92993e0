/*
 * Carries one phone book entry as plain fields, each with a getter and setter that pass the value
 * through unchecked.
 */
package com.raldatec.xw.DB.entity;

/**
 * An entry of a watch's phone book (white list); relationship names its icon ("avatar_boy" or
 * "avatar_girl").
 */
public class WhiteEntity {
    /**
     * The id is a boxed Long, so a new entry's id is null, while the int fields start at 0.
     */
    private Long id;
    private int devId;
    private int numberID;
    /**
     * The strings start as "", so an entry read before its setters run gives empty text rather
     * than null; a setter can still store null.
     */
    private String name = "";
    private String phone = "";
    private String relationship = "";

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public int getNumberID() {
        return numberID;
    }

    public void setNumberID(int numberID) {
        this.numberID = numberID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }
}
