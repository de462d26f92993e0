// Made from IMLogin.proto by src/main/proto/gen.py (protobuf 2.6 lite); edit the .proto and run it again.
package com.raldatec.xw.protobuf;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

/**
 * Each nested message class below keeps a presence bitmask plus one field per protocol field, and
 * its fields are written only by merge, read and the setters of its own Builder. The Builder and
 * the shared parser P reach these private helpers because nested classes share private access
 * within this outer class.
 */
public final class IMLogin {
    private IMLogin() {
    }

    /**
     * Presence bits in this class are clientType 0x1, userId 0x2, loginToken 0x4, loginType 0x8
     * and openid 0x10. A getter returns the field's initial value when its bit is clear, so hasX
     * is the only way to tell "unset" from "set to that same value".
     */
    public static final class IMLoginReq extends GeneratedMessageLite {
        /**
         * This instance has no bits set and is what getDefaultInstance returns. It must be
         * declared before PARSER because static fields initialize in textual order and P stores
         * the reference it receives; in the other order P would hold null.
         */
        private static final IMLoginReq DEFAULT = new IMLoginReq();
        public static final Parser<IMLoginReq> PARSER = new P<IMLoginReq>(DEFAULT);
        /**
         * merge ORs the source's bits into this mask, so merging can set a presence bit but never
         * clears one.
         */
        private int bits;
        private IMBaseDefine.ClientType clientType_ = IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;
        private int userId_ = 0;
        private String loginToken_ = "";
        private IMBaseDefine.LoginType loginType_ = IMBaseDefine.LoginType.LOGIN_TYPE_PHONE;
        private String openid_ = "";

        public static IMLoginReq getDefaultInstance() { return DEFAULT; }
        public IMLoginReq getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMLoginReq> getParserForType() { return PARSER; }
        public static IMLoginReq parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMLoginReq prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasClientType() { return (bits & 0x1) != 0; }
        public IMBaseDefine.ClientType getClientType() { return clientType_; }
        public boolean hasUserId() { return (bits & 0x2) != 0; }
        public int getUserId() { return userId_; }
        public boolean hasLoginToken() { return (bits & 0x4) != 0; }
        public String getLoginToken() { return loginToken_; }
        public boolean hasLoginType() { return (bits & 0x8) != 0; }
        public IMBaseDefine.LoginType getLoginType() { return loginType_; }
        public boolean hasOpenid() { return (bits & 0x10) != 0; }
        public String getOpenid() { return openid_; }

        /**
         * Only field 1 is required. build throws when its bit is clear, and AbstractParser's
         * parseFrom methods check this result after parsePartialFrom returns.
         */
        public boolean isInitialized() {
            if (!hasClientType()) return false;
            return true;
        }

        /**
         * Fields go out in ascending field number, and only when their bit is set. A field
         * explicitly set to zero or to its initial value is still written: setUserId(0) emits tag
         * byte 0x10 (field 2 << 3, varint) followed by one zero byte.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasClientType()) out.writeEnum(1, clientType_.getNumber());
            if (hasUserId()) out.writeUInt32(2, userId_);
            if (hasLoginToken()) out.writeString(3, loginToken_);
            if (hasLoginType()) out.writeEnum(4, loginType_.getNumber());
            if (hasOpenid()) out.writeString(5, openid_);
        }

        /**
         * This must count exactly the bytes writeTo emits, because a length prefix computed from
         * it is written ahead of those bytes when this message is nested. For example, userId 150
         * costs 3 bytes (1 tag byte + varint 0x96 0x01), and loginToken "abc" costs 5 bytes (1 tag
         * byte + 1 length byte + 3 UTF-8 bytes).
         */
        public int getSerializedSize() {
            int s = 0;
            if (hasClientType()) s += CodedOutputStream.computeEnumSize(1, clientType_.getNumber());
            if (hasUserId()) s += CodedOutputStream.computeUInt32Size(2, userId_);
            if (hasLoginToken()) s += CodedOutputStream.computeStringSize(3, loginToken_);
            if (hasLoginType()) s += CodedOutputStream.computeEnumSize(4, loginType_.getNumber());
            if (hasOpenid()) s += CodedOutputStream.computeStringSize(5, openid_);
            return s;
        }

        /**
         * A field is copied only when the source has its bit set, so fields the source leaves
         * unset keep this message's values. Merging a source holding only userId 7 into a message
         * holding only loginToken "t" gives a message with both. mergeFrom, buildPartial and clone
         * all go through here.
         */
        private void merge(IMLoginReq o) {
            if (o.hasClientType()) clientType_ = o.clientType_;
            if (o.hasUserId()) userId_ = o.userId_;
            if (o.hasLoginToken()) loginToken_ = o.loginToken_;
            if (o.hasLoginType()) loginType_ = o.loginType_;
            if (o.hasOpenid()) openid_ = o.openid_;
            bits |= o.bits;
        }

        /**
         * The loop runs until readTag returns 0 at end of input. Each case label is a wire tag,
         * computed as field number << 3 | wire type: 8 is field 1 varint, 26 is field 3
         * length-delimited (3<<3|2), 42 is field 5 length-delimited. When a field appears twice,
         * the later value wins. The registry r is not consulted in this class.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                // When valueOf yields null for the number read, the value is dropped, and both the
                // field and its bit keep whatever they held before.
                case 8: { IMBaseDefine.ClientType v = IMBaseDefine.ClientType.valueOf(in.readEnum()); if (v != null) { clientType_ = v; bits |= 0x1; } break; }
                case 16: { int v = in.readUInt32(); userId_ = v; bits |= 0x2; break; }
                case 26: { String v = in.readString(); loginToken_ = v; bits |= 0x4; break; }
                case 32: { IMBaseDefine.LoginType v = IMBaseDefine.LoginType.valueOf(in.readEnum()); if (v != null) { loginType_ = v; bits |= 0x8; } break; }
                case 42: { String v = in.readString(); openid_ = v; bits |= 0x10; break; }
                // Unknown tags are skipped so input from a wider schema still parses. skipField
                // returns false on an end-group tag, and that ends this message's read.
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * The builder owns a private instance m, and the setters write straight into it.
         * buildPartial copies m into a new instance through merge, so setter calls after build do
         * not change messages already returned.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMLoginReq, Builder> {
            private IMLoginReq m = new IMLoginReq();

            public IMLoginReq getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            /**
             * Swapping in a new instance returns every field to its initial value and clears all
             * bits in one step.
             */
            public Builder clear() { m = new IMLoginReq(); return this; }
            /**
             * The copy only needs the fields whose bits are set, and merge copies exactly those,
             * so the clone starts equal to this builder and afterwards changes independently of
             * it.
             */
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMLoginReq other) { m.merge(other); return this; }

            /**
             * Parsed fields are layered on top of what the builder already holds. Fields present
             * in the stream override earlier values, and the rest are kept.
             */
            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            /**
             * Throws rather than returning a message that lacks a required field. For example, a
             * builder given only setUserId(5) fails here because the clientType bit is clear.
             */
            public IMLoginReq build() {
                IMLoginReq result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Skips the required-field check. P uses this so that a partial parse can still return
             * an object, and the check is left to the parser's caller.
             */
            public IMLoginReq buildPartial() {
                IMLoginReq result = new IMLoginReq();
                result.merge(m);
                return result;
            }

            /**
             * requireNonNull throws before the bit is set, so a null argument leaves m unchanged.
             * The int setter accepts any value: a negative int is written as a uint32 taking 5
             * varint bytes, and readUInt32 reads it back as the same int.
             */
            public Builder setClientType(IMBaseDefine.ClientType value) { m.clientType_ = Objects.requireNonNull(value); m.bits |= 0x1; return this; }
            public Builder setUserId(int value) { m.userId_ = value; m.bits |= 0x2; return this; }
            public Builder setLoginToken(String value) { m.loginToken_ = Objects.requireNonNull(value); m.bits |= 0x4; return this; }
            public Builder setLoginType(IMBaseDefine.LoginType value) { m.loginType_ = Objects.requireNonNull(value); m.bits |= 0x8; return this; }
            public Builder setOpenid(String value) { m.openid_ = Objects.requireNonNull(value); m.bits |= 0x10; return this; }
        }
    }

    /**
     * Presence bits in this class are resultCode 0x1, userInfo 0x2 and loginToken 0x4. resultCode
     * is required, and a present userInfo must itself be initialized.
     */
    public static final class IMLoginRes extends GeneratedMessageLite {
        private static final IMLoginRes DEFAULT = new IMLoginRes();
        public static final Parser<IMLoginRes> PARSER = new P<IMLoginRes>(DEFAULT);
        private int bits;
        private IMBaseDefine.ResultType resultCode_ = IMBaseDefine.ResultType.REFUSE_REASON_NONE;
        /**
         * Starts as UserInfo's default instance, so getUserInfo returns that object rather than
         * null while the field is unset.
         */
        private IMBaseDefine.UserInfo userInfo_ = IMBaseDefine.UserInfo.getDefaultInstance();
        private String loginToken_ = "";

        public static IMLoginRes getDefaultInstance() { return DEFAULT; }
        public IMLoginRes getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMLoginRes> getParserForType() { return PARSER; }
        public static IMLoginRes parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMLoginRes prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasResultCode() { return (bits & 0x1) != 0; }
        public IMBaseDefine.ResultType getResultCode() { return resultCode_; }
        public boolean hasUserInfo() { return (bits & 0x2) != 0; }
        public IMBaseDefine.UserInfo getUserInfo() { return userInfo_; }
        public boolean hasLoginToken() { return (bits & 0x4) != 0; }
        public String getLoginToken() { return loginToken_; }

        /**
         * The nested message is checked only when its bit is set. An unset userInfo still holding
         * the default instance does not make this message uninitialized.
         */
        public boolean isInitialized() {
            if (!hasResultCode()) return false;
            if (hasUserInfo() && !userInfo_.isInitialized()) return false;
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasResultCode()) out.writeEnum(1, resultCode_.getNumber());
            // writeMessage writes the tag, then the nested message's size, then its bytes, so
            // userInfo_'s getSerializedSize has to agree with what its writeTo produces.
            if (hasUserInfo()) out.writeMessage(2, userInfo_);
            if (hasLoginToken()) out.writeString(3, loginToken_);
        }

        public int getSerializedSize() {
            int s = 0;
            if (hasResultCode()) s += CodedOutputStream.computeEnumSize(1, resultCode_.getNumber());
            if (hasUserInfo()) s += CodedOutputStream.computeMessageSize(2, userInfo_);
            if (hasLoginToken()) s += CodedOutputStream.computeStringSize(3, loginToken_);
            return s;
        }

        private void merge(IMLoginRes o) {
            if (o.hasResultCode()) resultCode_ = o.resultCode_;
            // When both sides hold a userInfo, the two are merged field by field through a
            // UserInfo builder. buildPartial is used there, so a nested message missing required
            // fields does not throw during the merge. Otherwise the source's object is taken as
            // is.
            if (o.hasUserInfo()) userInfo_ = hasUserInfo() ? IMBaseDefine.UserInfo.newBuilder(userInfo_).mergeFrom(o.userInfo_).buildPartial() : o.userInfo_;
            if (o.hasLoginToken()) loginToken_ = o.loginToken_;
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { IMBaseDefine.ResultType v = IMBaseDefine.ResultType.valueOf(in.readEnum()); if (v != null) { resultCode_ = v; bits |= 0x1; } break; }
                // Tag 18 is field 2 length-delimited. A second occurrence of the field merges into
                // the value read earlier instead of replacing it, which matches what merge does
                // for two messages.
                case 18: { IMBaseDefine.UserInfo v = in.readMessage(IMBaseDefine.UserInfo.PARSER, r); userInfo_ = hasUserInfo() ? IMBaseDefine.UserInfo.newBuilder(userInfo_).mergeFrom(v).buildPartial() : v; bits |= 0x2; break; }
                case 26: { String v = in.readString(); loginToken_ = v; bits |= 0x4; break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * The builder follows the same copy-on-build pattern as IMLoginReq's Builder: setters
         * write into m, and buildPartial merges m into a fresh instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMLoginRes, Builder> {
            private IMLoginRes m = new IMLoginRes();

            public IMLoginRes getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMLoginRes(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMLoginRes other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMLoginRes build() {
                IMLoginRes result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMLoginRes buildPartial() {
                IMLoginRes result = new IMLoginRes();
                result.merge(m);
                return result;
            }

            public Builder setResultCode(IMBaseDefine.ResultType value) { m.resultCode_ = Objects.requireNonNull(value); m.bits |= 0x1; return this; }
            public Builder setUserInfo(IMBaseDefine.UserInfo value) { m.userInfo_ = Objects.requireNonNull(value); m.bits |= 0x2; return this; }
            /**
             * Calls build on the nested builder, so an incomplete UserInfo throws here, whereas
             * mergeFrom with a message would accept it.
             */
            public Builder setUserInfo(IMBaseDefine.UserInfo.Builder value) { return setUserInfo(value.build()); }
            public Builder setLoginToken(String value) { m.loginToken_ = Objects.requireNonNull(value); m.bits |= 0x4; return this; }
        }
    }

    /**
     * This type has no fields. writeTo emits nothing, getSerializedSize is 0, read skips every
     * tag, and isInitialized is always true, so an empty byte array parses to an instance equal in
     * content to DEFAULT.
     */
    public static final class IMLogoutReq extends GeneratedMessageLite {
        private static final IMLogoutReq DEFAULT = new IMLogoutReq();
        public static final Parser<IMLogoutReq> PARSER = new P<IMLogoutReq>(DEFAULT);
        /**
         * No shown code sets a bit in this mask; merge only ORs zeros together.
         */
        private int bits;

        public static IMLogoutReq getDefaultInstance() { return DEFAULT; }
        public IMLogoutReq getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMLogoutReq> getParserForType() { return PARSER; }
        public static IMLogoutReq parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMLogoutReq prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
        }

        public int getSerializedSize() {
            int s = 0;
            return s;
        }

        private void merge(IMLogoutReq o) {
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            // A switch with only a default branch makes every tag in the input go through
            // skipField. Reading stops at end of input or at an end-group tag.
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * The builder has no setters. build always succeeds because isInitialized has no field to
         * check.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMLogoutReq, Builder> {
            private IMLogoutReq m = new IMLogoutReq();

            public IMLogoutReq getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMLogoutReq(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMLogoutReq other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMLogoutReq build() {
                IMLogoutReq result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMLogoutReq buildPartial() {
                IMLogoutReq result = new IMLogoutReq();
                result.merge(m);
                return result;
            }
        }
    }

    /**
     * Presence bits in this class are userId 0x1, country 0x2, province 0x4 and city 0x8. Only
     * userId is required.
     */
    public static final class IMAddressReq extends GeneratedMessageLite {
        private static final IMAddressReq DEFAULT = new IMAddressReq();
        public static final Parser<IMAddressReq> PARSER = new P<IMAddressReq>(DEFAULT);
        private int bits;
        private int userId_ = 0;
        private String country_ = "";
        private String province_ = "";
        private String city_ = "";

        public static IMAddressReq getDefaultInstance() { return DEFAULT; }
        public IMAddressReq getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMAddressReq> getParserForType() { return PARSER; }
        public static IMAddressReq parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMAddressReq prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasUserId() { return (bits & 0x1) != 0; }
        public int getUserId() { return userId_; }
        public boolean hasCountry() { return (bits & 0x2) != 0; }
        public String getCountry() { return country_; }
        public boolean hasProvince() { return (bits & 0x4) != 0; }
        public String getProvince() { return province_; }
        public boolean hasCity() { return (bits & 0x8) != 0; }
        public String getCity() { return city_; }

        /**
         * The check looks only at the userId bit, not its value. setUserId(0) satisfies it, while
         * a builder given only location strings fails build.
         */
        public boolean isInitialized() {
            if (!hasUserId()) return false;
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasUserId()) out.writeUInt32(1, userId_);
            if (hasCountry()) out.writeString(2, country_);
            if (hasProvince()) out.writeString(3, province_);
            if (hasCity()) out.writeString(4, city_);
        }

        public int getSerializedSize() {
            int s = 0;
            if (hasUserId()) s += CodedOutputStream.computeUInt32Size(1, userId_);
            if (hasCountry()) s += CodedOutputStream.computeStringSize(2, country_);
            if (hasProvince()) s += CodedOutputStream.computeStringSize(3, province_);
            if (hasCity()) s += CodedOutputStream.computeStringSize(4, city_);
            return s;
        }

        private void merge(IMAddressReq o) {
            if (o.hasUserId()) userId_ = o.userId_;
            if (o.hasCountry()) country_ = o.country_;
            if (o.hasProvince()) province_ = o.province_;
            if (o.hasCity()) city_ = o.city_;
            bits |= o.bits;
        }

        /**
         * Tags 8, 18, 26 and 34 are fields 1 to 4. Field 1 is a varint; fields 2 to 4 are
         * length-delimited strings (for example 4<<3|2 = 34).
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { int v = in.readUInt32(); userId_ = v; bits |= 0x1; break; }
                case 18: { String v = in.readString(); country_ = v; bits |= 0x2; break; }
                case 26: { String v = in.readString(); province_ = v; bits |= 0x4; break; }
                case 34: { String v = in.readString(); city_ = v; bits |= 0x8; break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMAddressReq, Builder> {
            private IMAddressReq m = new IMAddressReq();

            public IMAddressReq getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMAddressReq(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMAddressReq other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMAddressReq build() {
                IMAddressReq result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMAddressReq buildPartial() {
                IMAddressReq result = new IMAddressReq();
                result.merge(m);
                return result;
            }

            /**
             * userId has no null check because it is a primitive. The three string setters reject
             * null before touching the presence bit.
             */
            public Builder setUserId(int value) { m.userId_ = value; m.bits |= 0x1; return this; }
            public Builder setCountry(String value) { m.country_ = Objects.requireNonNull(value); m.bits |= 0x2; return this; }
            public Builder setProvince(String value) { m.province_ = Objects.requireNonNull(value); m.bits |= 0x4; return this; }
            public Builder setCity(String value) { m.city_ = Objects.requireNonNull(value); m.bits |= 0x8; return this; }
        }
    }

    /**
     * Presence bits in this class are resultCode 0x1 and userInfo 0x2. The rules match IMLoginRes
     * without the token field: resultCode is required, and userInfo is checked only when present.
     */
    public static final class IMAddressRes extends GeneratedMessageLite {
        private static final IMAddressRes DEFAULT = new IMAddressRes();
        public static final Parser<IMAddressRes> PARSER = new P<IMAddressRes>(DEFAULT);
        private int bits;
        private IMBaseDefine.ResultType resultCode_ = IMBaseDefine.ResultType.REFUSE_REASON_NONE;
        private IMBaseDefine.UserInfo userInfo_ = IMBaseDefine.UserInfo.getDefaultInstance();

        public static IMAddressRes getDefaultInstance() { return DEFAULT; }
        public IMAddressRes getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMAddressRes> getParserForType() { return PARSER; }
        public static IMAddressRes parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMAddressRes prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasResultCode() { return (bits & 0x1) != 0; }
        public IMBaseDefine.ResultType getResultCode() { return resultCode_; }
        public boolean hasUserInfo() { return (bits & 0x2) != 0; }
        public IMBaseDefine.UserInfo getUserInfo() { return userInfo_; }

        public boolean isInitialized() {
            if (!hasResultCode()) return false;
            if (hasUserInfo() && !userInfo_.isInitialized()) return false;
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasResultCode()) out.writeEnum(1, resultCode_.getNumber());
            if (hasUserInfo()) out.writeMessage(2, userInfo_);
        }

        public int getSerializedSize() {
            int s = 0;
            if (hasResultCode()) s += CodedOutputStream.computeEnumSize(1, resultCode_.getNumber());
            // computeMessageSize counts the tag, the varint length of the nested size and the
            // nested size itself. For example, a 200-byte userInfo adds 1 + 2 + 200 = 203 bytes.
            if (hasUserInfo()) s += CodedOutputStream.computeMessageSize(2, userInfo_);
            return s;
        }

        private void merge(IMAddressRes o) {
            if (o.hasResultCode()) resultCode_ = o.resultCode_;
            // A nested value already present is merged with the incoming one rather than replaced.
            // With no existing userInfo, the source's object is reused directly.
            if (o.hasUserInfo()) userInfo_ = hasUserInfo() ? IMBaseDefine.UserInfo.newBuilder(userInfo_).mergeFrom(o.userInfo_).buildPartial() : o.userInfo_;
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { IMBaseDefine.ResultType v = IMBaseDefine.ResultType.valueOf(in.readEnum()); if (v != null) { resultCode_ = v; bits |= 0x1; } break; }
                // Repeated field-2 records in one stream combine the same way merge does, so
                // fields set in an earlier record survive unless a later record sets them too.
                case 18: { IMBaseDefine.UserInfo v = in.readMessage(IMBaseDefine.UserInfo.PARSER, r); userInfo_ = hasUserInfo() ? IMBaseDefine.UserInfo.newBuilder(userInfo_).mergeFrom(v).buildPartial() : v; bits |= 0x2; break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * Builder state lives in m. clear, clone and buildPartial work as in the other builders in
         * this class.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMAddressRes, Builder> {
            private IMAddressRes m = new IMAddressRes();

            public IMAddressRes getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMAddressRes(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMAddressRes other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMAddressRes build() {
                IMAddressRes result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMAddressRes buildPartial() {
                IMAddressRes result = new IMAddressRes();
                result.merge(m);
                return result;
            }

            public Builder setResultCode(IMBaseDefine.ResultType value) { m.resultCode_ = Objects.requireNonNull(value); m.bits |= 0x1; return this; }
            public Builder setUserInfo(IMBaseDefine.UserInfo value) { m.userInfo_ = Objects.requireNonNull(value); m.bits |= 0x2; return this; }
            /**
             * The nested builder's build runs its required-field check, so a UserInfo builder
             * missing required fields throws here before anything is stored.
             */
            public Builder setUserInfo(IMBaseDefine.UserInfo.Builder value) { return setUserInfo(value.build()); }
        }
    }

    /**
     * A single parser class serves every message type in this class. It holds only a default
     * instance and asks it for a fresh Builder on each parse, so no parsing state is shared
     * between calls.
     */
    private static final class P<M extends MessageLite> extends AbstractParser<M> {
        private final MessageLite type;

        P(MessageLite type) { this.type = type; }

        @SuppressWarnings("unchecked")
        public M parsePartialFrom(CodedInputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException {
            try {
                return (M) type.newBuilderForType().mergeFrom(in, r).buildPartial();
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage());
            }
        }
    }
}
