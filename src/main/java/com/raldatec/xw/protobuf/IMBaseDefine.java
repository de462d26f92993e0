// Made from IMBaseDefine.proto by src/main/proto/gen.py (protobuf 2.6 lite); edit the .proto and run it again.
package com.raldatec.xw.protobuf;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class IMBaseDefine {
    private IMBaseDefine() {
    }

    /**
     * Wire numbers for client kinds. valueOf(int) scans values() linearly and returns null for a
     * number with no constant; for example, valueOf(3) is null.
     */
    public enum ClientType implements Internal.EnumLite {
        CLIENT_TYPE_WINDOWS(1),
        CLIENT_TYPE_MAC(2),
        CLIENT_TYPE_IOS(17),
        CLIENT_TYPE_ANDROID(18);
        public static final int CLIENT_TYPE_WINDOWS_VALUE = 1;
        public static final int CLIENT_TYPE_MAC_VALUE = 2;
        public static final int CLIENT_TYPE_IOS_VALUE = 17;
        public static final int CLIENT_TYPE_ANDROID_VALUE = 18;

        private final int value;

        ClientType(int value) { this.value = value; }
        public final int getNumber() { return value; }

        public static ClientType valueOf(int value) {
            for (ClientType e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Login methods; the number 1 has no constant here, so valueOf(1) returns null.
     */
    public enum LoginType implements Internal.EnumLite {
        LOGIN_TYPE_PHONE(0),
        LOGIN_TYPE_WECHAT(2),
        LOGIN_TYPE_QQ(3);
        public static final int LOGIN_TYPE_PHONE_VALUE = 0;
        public static final int LOGIN_TYPE_WECHAT_VALUE = 2;
        public static final int LOGIN_TYPE_QQ_VALUE = 3;

        private final int value;

        LoginType(int value) { this.value = value; }
        public final int getNumber() { return value; }

        public static LoginType valueOf(int value) {
            for (LoginType e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Result codes carried in server answers; 0 means no refusal, and IMUserActionManager keeps
     * call records only when the code is REFUSE_REASON_NONE.
     */
    public enum ResultType implements Internal.EnumLite {
        REFUSE_REASON_NONE(0),
        REFUSE_REASON_NO_MSG_SERVER(1),
        REFUSE_REASON_MSG_SERVER_FULL(2),
        REFUSE_REASON_NO_DB_SERVER(3),
        REFUSE_REASON_NO_LOGIN_SERVER(4),
        REFUSE_REASON_NO_ROUTE_SERVER(5),
        REFUSE_REASON_DB_VALIDATE_FAILED(6),
        REFUSE_REASON_VERSION_TOO_OLD(7);
        public static final int REFUSE_REASON_NONE_VALUE = 0;
        public static final int REFUSE_REASON_NO_MSG_SERVER_VALUE = 1;
        public static final int REFUSE_REASON_MSG_SERVER_FULL_VALUE = 2;
        public static final int REFUSE_REASON_NO_DB_SERVER_VALUE = 3;
        public static final int REFUSE_REASON_NO_LOGIN_SERVER_VALUE = 4;
        public static final int REFUSE_REASON_NO_ROUTE_SERVER_VALUE = 5;
        public static final int REFUSE_REASON_DB_VALIDATE_FAILED_VALUE = 6;
        public static final int REFUSE_REASON_VERSION_TOO_OLD_VALUE = 7;

        private final int value;

        ResultType(int value) { this.value = value; }
        public final int getNumber() { return value; }

        public static ResultType valueOf(int value) {
            for (ResultType e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Presence states of a user, numbered 0 to 3; 0 is the initial state, before anything has been
     * reported.
     */
    public enum UserStatType implements Internal.EnumLite {
        USER_STATUS_INIT(0),
        USER_STATUS_ONLINE(1),
        USER_STATUS_OFFLINE(2),
        USER_STATUS_LEAVE(3);
        public static final int USER_STATUS_INIT_VALUE = 0;
        public static final int USER_STATUS_ONLINE_VALUE = 1;
        public static final int USER_STATUS_OFFLINE_VALUE = 2;
        public static final int USER_STATUS_LEAVE_VALUE = 3;

        private final int value;

        UserStatType(int value) { this.value = value; }
        public final int getNumber() { return value; }

        public static UserStatType valueOf(int value) {
            for (UserStatType e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Session kinds. Position and call-record requests to a watch are sent with
     * SESSION_DEVICE_SINGLE, number 3.
     */
    public enum SessionType implements Internal.EnumLite {
        SESSION_TYPE_SINGLE(1),
        SESSION_TYPE_GROUP(2),
        SESSION_DEVICE_SINGLE(3),
        SESSION_DEVICE_GROUP(4);
        public static final int SESSION_TYPE_SINGLE_VALUE = 1;
        public static final int SESSION_TYPE_GROUP_VALUE = 2;
        public static final int SESSION_DEVICE_SINGLE_VALUE = 3;
        public static final int SESSION_DEVICE_GROUP_VALUE = 4;

        private final int value;

        SessionType(int value) { this.value = value; }
        public final int getNumber() { return value; }

        public static SessionType valueOf(int value) {
            for (SessionType e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Commands carried as IMP2PCommand's command type, numbered 1 to 9 in declaration order;
     * valueOf returns null outside that range.
     */
    public enum CommandType implements Internal.EnumLite {
        COMMAND_TYPE_DEVICE_CURRENT_INFO(1),
        COMMAND_TYPE_DEVICE_FINDPHONE(2),
        COMMAND_TYPE_DEVICE_CALLBACK(3),
        COMMAND_TYPE_DEVICE_BEGIN_VIDEO(4),
        COMMAND_TYPE_DEVICE_GUARD_START(5),
        COMMAND_TYPE_DEVICE_GUARD_END(6),
        COMMAND_TYPE_DEVICE_DOWNLOAD(7),
        COMMAND_TYPE_DEVICE_VERSION_UPDATE(8),
        COMMAND_TYPE_DEVICE_SHUTDOWN(9);
        public static final int COMMAND_TYPE_DEVICE_CURRENT_INFO_VALUE = 1;
        public static final int COMMAND_TYPE_DEVICE_FINDPHONE_VALUE = 2;
        public static final int COMMAND_TYPE_DEVICE_CALLBACK_VALUE = 3;
        public static final int COMMAND_TYPE_DEVICE_BEGIN_VIDEO_VALUE = 4;
        public static final int COMMAND_TYPE_DEVICE_GUARD_START_VALUE = 5;
        public static final int COMMAND_TYPE_DEVICE_GUARD_END_VALUE = 6;
        public static final int COMMAND_TYPE_DEVICE_DOWNLOAD_VALUE = 7;
        public static final int COMMAND_TYPE_DEVICE_VERSION_UPDATE_VALUE = 8;
        public static final int COMMAND_TYPE_DEVICE_SHUTDOWN_VALUE = 9;

        private final int value;

        CommandType(int value) { this.value = value; }
        public final int getNumber() { return value; }

        public static CommandType valueOf(int value) {
            for (CommandType e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Lite protobuf message for one user's profile and last known state. Each field has a bit in
     * bits that records whether it was set; has methods test that bit, and getters return the
     * default (0, 0D or "") while it is clear. userId is the only required field, so Builder.build
     * throws when it is missing.
     */
    public static final class UserInfo extends GeneratedMessageLite {
        /**
         * Shared empty instance returned by both default-instance methods; builders never write to
         * it, because each works on its own new UserInfo.
         */
        private static final UserInfo DEFAULT = new UserInfo();
        /**
         * Parses through P, which merges the stream into a fresh Builder and then calls
         * buildPartial.
         */
        public static final Parser<UserInfo> PARSER = new P<UserInfo>(DEFAULT);
        /**
         * Presence mask, one bit per field in declaration order, from 0x1 for userId to 0x20000
         * for signal. For example, a message with only userId and battery set has bits 0x10001.
         */
        private int bits;
        private int userId_ = 0;
        private int userGender_ = 0;
        private String userNickName_ = "";
        private String avatarUrl_ = "";
        private String userRealName_ = "";
        private String userTel_ = "";
        private String birthday_ = "";
        private String sip_ = "";
        private int userType_ = 0;
        private String country_ = "";
        private String province_ = "";
        private String city_ = "";
        private int online_ = 0;
        private double latitude_ = 0D;
        private double longitude_ = 0D;
        private int locationType_ = 0;
        private int battery_ = 0;
        private int signal_ = 0;

        public static UserInfo getDefaultInstance() { return DEFAULT; }
        public UserInfo getDefaultInstanceForType() { return DEFAULT; }
        public Parser<UserInfo> getParserForType() { return PARSER; }
        /**
         * parseFrom goes through AbstractParser, which rejects a decoded message that lacks userId
         * by throwing InvalidProtocolBufferException.
         */
        public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * The new builder starts as a copy of the prototype's set fields, made through merge.
         */
        public static Builder newBuilder(UserInfo prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasUserId() { return (bits & 0x1) != 0; }
        public int getUserId() { return userId_; }
        public boolean hasUserGender() { return (bits & 0x2) != 0; }
        public int getUserGender() { return userGender_; }
        public boolean hasUserNickName() { return (bits & 0x4) != 0; }
        public String getUserNickName() { return userNickName_; }
        public boolean hasAvatarUrl() { return (bits & 0x8) != 0; }
        public String getAvatarUrl() { return avatarUrl_; }
        public boolean hasUserRealName() { return (bits & 0x10) != 0; }
        public String getUserRealName() { return userRealName_; }
        public boolean hasUserTel() { return (bits & 0x20) != 0; }
        public String getUserTel() { return userTel_; }
        public boolean hasBirthday() { return (bits & 0x40) != 0; }
        public String getBirthday() { return birthday_; }
        public boolean hasSip() { return (bits & 0x80) != 0; }
        public String getSip() { return sip_; }
        public boolean hasUserType() { return (bits & 0x100) != 0; }
        public int getUserType() { return userType_; }
        public boolean hasCountry() { return (bits & 0x200) != 0; }
        public String getCountry() { return country_; }
        public boolean hasProvince() { return (bits & 0x400) != 0; }
        public String getProvince() { return province_; }
        public boolean hasCity() { return (bits & 0x800) != 0; }
        public String getCity() { return city_; }
        public boolean hasOnline() { return (bits & 0x1000) != 0; }
        public int getOnline() { return online_; }
        public boolean hasLatitude() { return (bits & 0x2000) != 0; }
        public double getLatitude() { return latitude_; }
        public boolean hasLongitude() { return (bits & 0x4000) != 0; }
        public double getLongitude() { return longitude_; }
        public boolean hasLocationType() { return (bits & 0x8000) != 0; }
        public int getLocationType() { return locationType_; }
        public boolean hasBattery() { return (bits & 0x10000) != 0; }
        public int getBattery() { return battery_; }
        public boolean hasSignal() { return (bits & 0x20000) != 0; }
        public int getSignal() { return signal_; }

        /**
         * Only the presence of userId is checked; all other fields may be absent.
         */
        public boolean isInitialized() {
            if (!hasUserId()) return false;
            return true;
        }

        /**
         * Writes only fields whose bit is set, in field-number order; the numbers jump from 12 to
         * 20 for the state fields. writeUInt32 encodes the int as an unsigned varint, so a
         * negative value takes five bytes.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasUserId()) out.writeUInt32(1, userId_);
            if (hasUserGender()) out.writeUInt32(2, userGender_);
            if (hasUserNickName()) out.writeString(3, userNickName_);
            if (hasAvatarUrl()) out.writeString(4, avatarUrl_);
            if (hasUserRealName()) out.writeString(5, userRealName_);
            if (hasUserTel()) out.writeString(6, userTel_);
            if (hasBirthday()) out.writeString(7, birthday_);
            if (hasSip()) out.writeString(8, sip_);
            if (hasUserType()) out.writeUInt32(9, userType_);
            if (hasCountry()) out.writeString(10, country_);
            if (hasProvince()) out.writeString(11, province_);
            if (hasCity()) out.writeString(12, city_);
            if (hasOnline()) out.writeUInt32(20, online_);
            if (hasLatitude()) out.writeDouble(21, latitude_);
            if (hasLongitude()) out.writeDouble(22, longitude_);
            if (hasLocationType()) out.writeUInt32(23, locationType_);
            if (hasBattery()) out.writeUInt32(24, battery_);
            if (hasSignal()) out.writeUInt32(25, signal_);
        }

        /**
         * Must count exactly the fields that writeTo writes. For example, userId 5 alone gives 2
         * bytes: one tag byte and one varint byte.
         */
        public int getSerializedSize() {
            int s = 0;
            if (hasUserId()) s += CodedOutputStream.computeUInt32Size(1, userId_);
            if (hasUserGender()) s += CodedOutputStream.computeUInt32Size(2, userGender_);
            if (hasUserNickName()) s += CodedOutputStream.computeStringSize(3, userNickName_);
            if (hasAvatarUrl()) s += CodedOutputStream.computeStringSize(4, avatarUrl_);
            if (hasUserRealName()) s += CodedOutputStream.computeStringSize(5, userRealName_);
            if (hasUserTel()) s += CodedOutputStream.computeStringSize(6, userTel_);
            if (hasBirthday()) s += CodedOutputStream.computeStringSize(7, birthday_);
            if (hasSip()) s += CodedOutputStream.computeStringSize(8, sip_);
            if (hasUserType()) s += CodedOutputStream.computeUInt32Size(9, userType_);
            if (hasCountry()) s += CodedOutputStream.computeStringSize(10, country_);
            if (hasProvince()) s += CodedOutputStream.computeStringSize(11, province_);
            if (hasCity()) s += CodedOutputStream.computeStringSize(12, city_);
            if (hasOnline()) s += CodedOutputStream.computeUInt32Size(20, online_);
            if (hasLatitude()) s += CodedOutputStream.computeDoubleSize(21, latitude_);
            if (hasLongitude()) s += CodedOutputStream.computeDoubleSize(22, longitude_);
            if (hasLocationType()) s += CodedOutputStream.computeUInt32Size(23, locationType_);
            if (hasBattery()) s += CodedOutputStream.computeUInt32Size(24, battery_);
            if (hasSignal()) s += CodedOutputStream.computeUInt32Size(25, signal_);
            return s;
        }

        /**
         * Copies only the fields that are set in o, then ORs in o's bits, so fields set here but
         * absent from o survive. For example, merging {userId 7} into {userId 3, city set} gives
         * userId 7 with city kept.
         */
        private void merge(UserInfo o) {
            if (o.hasUserId()) userId_ = o.userId_;
            if (o.hasUserGender()) userGender_ = o.userGender_;
            if (o.hasUserNickName()) userNickName_ = o.userNickName_;
            if (o.hasAvatarUrl()) avatarUrl_ = o.avatarUrl_;
            if (o.hasUserRealName()) userRealName_ = o.userRealName_;
            if (o.hasUserTel()) userTel_ = o.userTel_;
            if (o.hasBirthday()) birthday_ = o.birthday_;
            if (o.hasSip()) sip_ = o.sip_;
            if (o.hasUserType()) userType_ = o.userType_;
            if (o.hasCountry()) country_ = o.country_;
            if (o.hasProvince()) province_ = o.province_;
            if (o.hasCity()) city_ = o.city_;
            if (o.hasOnline()) online_ = o.online_;
            if (o.hasLatitude()) latitude_ = o.latitude_;
            if (o.hasLongitude()) longitude_ = o.longitude_;
            if (o.hasLocationType()) locationType_ = o.locationType_;
            if (o.hasBattery()) battery_ = o.battery_;
            if (o.hasSignal()) signal_ = o.signal_;
            bits |= o.bits;
        }

        /**
         * Reads tags until readTag returns 0 at the end of input. Each tag is field number × 8 +
         * wire type: 8 is field 1 as a varint, 26 is 3 × 8 + 2 for a length-delimited string, and
         * 169 is 21 × 8 + 1 for the 64-bit latitude. A field that appears twice keeps its last
         * value.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { int v = in.readUInt32(); userId_ = v; bits |= 0x1; break; }
                case 16: { int v = in.readUInt32(); userGender_ = v; bits |= 0x2; break; }
                case 26: { String v = in.readString(); userNickName_ = v; bits |= 0x4; break; }
                case 34: { String v = in.readString(); avatarUrl_ = v; bits |= 0x8; break; }
                case 42: { String v = in.readString(); userRealName_ = v; bits |= 0x10; break; }
                case 50: { String v = in.readString(); userTel_ = v; bits |= 0x20; break; }
                case 58: { String v = in.readString(); birthday_ = v; bits |= 0x40; break; }
                case 66: { String v = in.readString(); sip_ = v; bits |= 0x80; break; }
                case 72: { int v = in.readUInt32(); userType_ = v; bits |= 0x100; break; }
                case 82: { String v = in.readString(); country_ = v; bits |= 0x200; break; }
                case 90: { String v = in.readString(); province_ = v; bits |= 0x400; break; }
                case 98: { String v = in.readString(); city_ = v; bits |= 0x800; break; }
                case 160: { int v = in.readUInt32(); online_ = v; bits |= 0x1000; break; }
                case 169: { double v = in.readDouble(); latitude_ = v; bits |= 0x2000; break; }
                case 177: { double v = in.readDouble(); longitude_ = v; bits |= 0x4000; break; }
                case 184: { int v = in.readUInt32(); locationType_ = v; bits |= 0x8000; break; }
                case 192: { int v = in.readUInt32(); battery_ = v; bits |= 0x10000; break; }
                case 200: { int v = in.readUInt32(); signal_ = v; bits |= 0x20000; break; }
                // Unknown tags are skipped; when skipField returns false, as on an end-group tag,
                // the read stops and the fields read so far are kept.
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * Collects values in a private UserInfo m. build and buildPartial copy m into a new
         * message through merge, so setter calls made after building don't change messages already
         * built.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserInfo, Builder> {
            private UserInfo m = new UserInfo();

            public UserInfo getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new UserInfo(); return this; }
            /**
             * The clone gets its own UserInfo, filled from m through merge, so changes to either
             * builder don't affect the other.
             */
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(UserInfo other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public UserInfo build() {
                UserInfo result = buildPartial();
                // build throws when userId is unset; buildPartial performs no such check.
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Returns a copy that may lack required fields; P relies on this and leaves the
             * required-field check to the caller.
             */
            public UserInfo buildPartial() {
                UserInfo result = new UserInfo();
                result.merge(m);
                return result;
            }

            public Builder setUserId(int value) { m.userId_ = value; m.bits |= 0x1; return this; }
            public Builder setUserGender(int value) { m.userGender_ = value; m.bits |= 0x2; return this; }
            /**
             * String setters throw NullPointerException from requireNonNull before setting the
             * bit, so a rejected null leaves the builder unchanged.
             */
            public Builder setUserNickName(String value) { m.userNickName_ = Objects.requireNonNull(value); m.bits |= 0x4; return this; }
            public Builder setAvatarUrl(String value) { m.avatarUrl_ = Objects.requireNonNull(value); m.bits |= 0x8; return this; }
            public Builder setUserRealName(String value) { m.userRealName_ = Objects.requireNonNull(value); m.bits |= 0x10; return this; }
            public Builder setUserTel(String value) { m.userTel_ = Objects.requireNonNull(value); m.bits |= 0x20; return this; }
            public Builder setBirthday(String value) { m.birthday_ = Objects.requireNonNull(value); m.bits |= 0x40; return this; }
            public Builder setSip(String value) { m.sip_ = Objects.requireNonNull(value); m.bits |= 0x80; return this; }
            public Builder setUserType(int value) { m.userType_ = value; m.bits |= 0x100; return this; }
            public Builder setCountry(String value) { m.country_ = Objects.requireNonNull(value); m.bits |= 0x200; return this; }
            public Builder setProvince(String value) { m.province_ = Objects.requireNonNull(value); m.bits |= 0x400; return this; }
            public Builder setCity(String value) { m.city_ = Objects.requireNonNull(value); m.bits |= 0x800; return this; }
            public Builder setOnline(int value) { m.online_ = value; m.bits |= 0x1000; return this; }
            public Builder setLatitude(double value) { m.latitude_ = value; m.bits |= 0x2000; return this; }
            public Builder setLongitude(double value) { m.longitude_ = value; m.bits |= 0x4000; return this; }
            public Builder setLocationType(int value) { m.locationType_ = value; m.bits |= 0x8000; return this; }
            public Builder setBattery(int value) { m.battery_ = value; m.bits |= 0x10000; return this; }
            public Builder setSignal(int value) { m.signal_ = value; m.bits |= 0x20000; return this; }
        }
    }

    /**
     * Service numbers that head each packet; IMUserActionManager registers for 6 and sends all its
     * requests under that service.
     */
    public enum ServiceID implements Internal.EnumLite {
        SID_LOGIN(1),
        SID_BUDDY_LIST(2),
        SID_MSG(3),
        SID_GROUP(4),
        SID_DEVICE(5),
        SID_USER_ACTION(6);
        public static final int SID_LOGIN_VALUE = 1;
        public static final int SID_BUDDY_LIST_VALUE = 2;
        public static final int SID_MSG_VALUE = 3;
        public static final int SID_GROUP_VALUE = 4;
        public static final int SID_DEVICE_VALUE = 5;
        public static final int SID_USER_ACTION_VALUE = 6;

        private final int value;

        ServiceID(int value) { this.value = value; }
        public final int getNumber() { return value; }

        public static ServiceID valueOf(int value) {
            for (ServiceID e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Command ids within SID_LOGIN. 259/260, 272/273 and 274/275 pair up as request and response,
     * while 261 has no response id.
     */
    public enum LoginCmdID implements Internal.EnumLite {
        CID_LOGIN_REQ_USERLOGIN(259),
        CID_LOGIN_RES_USERLOGIN(260),
        CID_LOGIN_REQ_LOGINOUT(261),
        CID_LOGIN_REQ_REGIST(272),
        CID_LOGIN_RES_REGIST(273),
        CID_LOGIN_REQ_ADDRESS(274),
        CID_LOGIN_RES_ADDRESS(275);
        public static final int CID_LOGIN_REQ_USERLOGIN_VALUE = 259;
        public static final int CID_LOGIN_RES_USERLOGIN_VALUE = 260;
        public static final int CID_LOGIN_REQ_LOGINOUT_VALUE = 261;
        public static final int CID_LOGIN_REQ_REGIST_VALUE = 272;
        public static final int CID_LOGIN_RES_REGIST_VALUE = 273;
        public static final int CID_LOGIN_REQ_ADDRESS_VALUE = 274;
        public static final int CID_LOGIN_RES_ADDRESS_VALUE = 275;

        private final int value;

        LoginCmdID(int value) { this.value = value; }
        public final int getNumber() { return value; }

        public static LoginCmdID valueOf(int value) {
            for (LoginCmdID e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Kinds of change, numbered 1 to 3; 0 has no constant, so valueOf(0) returns null.
     */
    public enum OperateType implements Internal.EnumLite {
        OPERATE_TYPE_INSERT(1),
        OPERATE_TYPE_UPDATE(2),
        OPERATE_TYPE_DELETE(3);
        public static final int OPERATE_TYPE_INSERT_VALUE = 1;
        public static final int OPERATE_TYPE_UPDATE_VALUE = 2;
        public static final int OPERATE_TYPE_DELETE_VALUE = 3;

        private final int value;

        OperateType(int value) { this.value = value; }
        public final int getNumber() { return value; }

        public static OperateType valueOf(int value) {
            for (OperateType e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Sources of a position. GPS is 0, so a UserInfo whose locationType was never set reads as GPS
     * through valueOf.
     */
    public enum PosFromType implements Internal.EnumLite {
        POS_FROM_GPS(0),
        POS_FROM_BASE(1),
        POS_FROM_WIFI(2);
        public static final int POS_FROM_GPS_VALUE = 0;
        public static final int POS_FROM_BASE_VALUE = 1;
        public static final int POS_FROM_WIFI_VALUE = 2;

        private final int value;

        PosFromType(int value) { this.value = value; }
        public final int getNumber() { return value; }

        public static PosFromType valueOf(int value) {
            for (PosFromType e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Group kinds; only family groups, number 1, are defined.
     */
    public enum GroupType implements Internal.EnumLite {
        GROUP_TYPE_FAMILY(1);
        public static final int GROUP_TYPE_FAMILY_VALUE = 1;

        private final int value;

        GroupType(int value) { this.value = value; }
        public final int getNumber() { return value; }

        public static GroupType valueOf(int value) {
            for (GroupType e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Generic parser behind PARSER. It asks the default instance for a fresh Builder, merges the
     * stream into it and returns buildPartial.
     */
    private static final class P<M extends MessageLite> extends AbstractParser<M> {
        private final MessageLite type;

        P(MessageLite type) { this.type = type; }

        @SuppressWarnings("unchecked")
        public M parsePartialFrom(CodedInputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException {
            try {
                // The unchecked cast holds because PARSER pairs P<UserInfo> with UserInfo's
                // default instance, whose builder builds a UserInfo.
                return (M) type.newBuilderForType().mergeFrom(in, r).buildPartial();
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                // Other IO errors are rewrapped with the same message, so callers of the parser
                // only have to catch InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
        }
    }
}
