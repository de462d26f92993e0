/*
 * Extends PeerEntity with profile, account, online and location fields, and derives the contact
 * list's sort spelling and section from mainName. getPinyinElement builds a new PinYinElement on
 * every call, and getSectionName calls it, so both follow the current mainName without any cached
 * state. getType returns 1, which gives the inherited session key the prefix "1_".
 */
package com.raldatec.xw.DB.entity;

import java.util.Locale;

/**
 * A user or device account: the login user, a contact, or a watch or door bell (userType tells).
 * country, province and city hold region codes ("NULL" = none); sip is the video-call account.
 */
public class UserEntity extends PeerEntity {
    /**
     * String fields start as "", so unset profile text reads as empty; the setters still accept
     * null.
     */
    private String realName = "";
    private String comment = "";
    private String phone = "";
    private int gender;
    private String birthday = "";
    private int userType;
    private int isFriend;
    private int auth;
    /**
     * Region codes, where the literal text "NULL" differs from both null and "", so checks for
     * "none" must compare against that exact string.
     */
    private String country = "";
    private String province = "";
    private String city = "";
    private String sip = "";
    private int onLine;
    /**
     * Latitude and longitude default to 0.0, which is a real point, so 0/0 alone cannot tell an
     * unknown position from a known one.
     */
    private double latitude;
    private double longitude;
    private int locationType;
    private int signal;
    private int battery;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSip() {
        return sip;
    }

    public void setSip(String sip) {
        this.sip = sip;
    }

    public int getOnLine() {
        return onLine;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getSignal() {
        return signal;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }
    @Override
    public int getType() {
        // 1 marks a user; with peerId 42 the inherited getSessionKey gives "1_42".
        return 1;
    }

    /** The spelling that sorts and indexes the contact list: the main name in upper case. */
    public PinYinElement getPinyinElement() {
        PinYinElement element = new PinYinElement();
        element.pinyin = mainName == null ? "" : mainName.toUpperCase(Locale.US);
        return element;
    }

    /** The contact list's section: the first letter of the spelling, or "#" for any other start. */
    public String getSectionName() {
        String pinyin = getPinyinElement().pinyin;
        // Only an ASCII A–Z first character opens a section. An empty string, a digit or a
        // non-Latin letter all go to "#": "anna" gives "A", while "9lives" gives "#".
        if (pinyin.length() > 0 && pinyin.charAt(0) >= 'A' && pinyin.charAt(0) <= 'Z') {
            return pinyin.substring(0, 1);
        }
        return "#";
    }

    /**
     * A new holder is made on every call, so changing its field has no effect on the user.
     */
    public static class PinYinElement {
        public String pinyin = "";
    }
}
