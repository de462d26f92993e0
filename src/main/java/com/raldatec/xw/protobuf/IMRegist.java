/*
 * Defines a request message and its reply, each as an immutable message class paired with a
 * mutable Builder and a shared read-only interface. Data enters either through a Builder, whose
 * build or buildPartial copies its state into a new message, or through PARSER, whose stream
 * constructor reads tag after tag and stores each recognised field. Presence of every field is
 * tracked as one bit in bitField0_, separately from its value, so an unset field still reads as a
 * default. writeTo and getSerializedSize emit only the present fields, in ascending field number,
 * then any preserved unknown bytes. String fields are held as either a String or a ByteString and
 * converted lazily on first access.
 */
package com.raldatec.xw.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Outer holder class whose private constructor prevents instances, so it serves only as a
 * namespace for the two message types, their Builders and their read interfaces.
 */
public final class IMRegist {
    private IMRegist() {
    }

    /**
     * No extensions are declared for these messages, so nothing is added to the registry; the
     * registry parameters on the parse methods reach parseUnknownField but cannot change which
     * fields are read here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both IMRegistReq and its Builder, so code that only reads
     * fields can accept either one. Each has method reports whether the field was actually set,
     * which the matching get method cannot show, because get returns a default value when the
     * field is absent.
     */
    public interface IMRegistReqOrBuilder
            extends MessageLiteOrBuilder {

        // required string account = 1;
        /**
         * <code>required string account = 1;</code>
         */
        boolean hasAccount();

        /**
         * <code>required string account = 1;</code>
         */
        String getAccount();

        /**
         * <code>required string account = 1;</code>
         */
        ByteString
        getAccountBytes();

        // required string password = 2;
        /**
         * <code>required string password = 2;</code>
         */
        boolean hasPassword();

        /**
         * <code>required string password = 2;</code>
         */
        String getPassword();

        /**
         * <code>required string password = 2;</code>
         */
        ByteString
        getPasswordBytes();

        // required ClientType client_type = 3;
        /**
         * <code>required ClientType client_type = 3;</code>
         */
        boolean hasClientType();

        /**
         * <code>required ClientType client_type = 3;</code>
         */
        IMBaseDefine.ClientType getClientType();

        // optional string province = 4;
        /**
         * <code>optional string province = 4;</code>
         */
        boolean hasProvince();

        /**
         * <code>optional string province = 4;</code>
         */
        String getProvince();

        /**
         * <code>optional string province = 4;</code>
         */
        ByteString
        getProvinceBytes();

        // optional string city = 5;
        /**
         * <code>optional string city = 5;</code>
         */
        boolean hasCity();

        /**
         * <code>optional string city = 5;</code>
         */
        String getCity();

        /**
         * <code>optional string city = 5;</code>
         */
        ByteString
        getCityBytes();

        // optional string country = 6;
        /**
         * <code>optional string country = 6;</code>
         */
        boolean hasCountry();

        /**
         * <code>optional string country = 6;</code>
         */
        String getCountry();

        /**
         * <code>optional string country = 6;</code>
         */
        ByteString
        getCountryBytes();

        // optional string client_version = 7;
        /**
         * <code>optional string client_version = 7;</code>
         */
        boolean hasClientVersion();

        /**
         * <code>optional string client_version = 7;</code>
         */
        String getClientVersion();

        /**
         * <code>optional string client_version = 7;</code>
         */
        ByteString
        getClientVersionBytes();

        // optional string ime = 8;
        /**
         * <code>optional string ime = 8;</code>
         */
        boolean hasIme();

        /**
         * <code>optional string ime = 8;</code>
         */
        String getIme();

        /**
         * <code>optional string ime = 8;</code>
         */
        ByteString
        getImeBytes();

        // optional uint32 sex = 9;
        /**
         * <code>optional uint32 sex = 9;</code>
         */
        boolean hasSex();

        /**
         * <code>optional uint32 sex = 9;</code>
         */
        int getSex();

        // optional string avatar = 10;
        /**
         * <code>optional string avatar = 10;</code>
         */
        boolean hasAvatar();

        /**
         * <code>optional string avatar = 10;</code>
         */
        String getAvatar();

        /**
         * <code>optional string avatar = 10;</code>
         */
        ByteString
        getAvatarBytes();

        // optional uint32 channel = 11;
        /**
         * <code>optional uint32 channel = 11;</code>
         */
        boolean hasChannel();

        /**
         * <code>optional uint32 channel = 11;</code>
         */
        int getChannel();

        // optional string openid = 12;
        /**
         * <code>optional string openid = 12;</code>
         */
        boolean hasOpenid();

        /**
         * <code>optional string openid = 12;</code>
         */
        String getOpenid();

        /**
         * <code>optional string openid = 12;</code>
         */
        ByteString
        getOpenidBytes();

        // optional string auth_code = 13;
        /**
         * <code>optional string auth_code = 13;</code>
         */
        boolean hasAuthCode();

        /**
         * <code>optional string auth_code = 13;</code>
         */
        String getAuthCode();

        /**
         * <code>optional string auth_code = 13;</code>
         */
        ByteString
        getAuthCodeBytes();

        // optional bytes attach_data = 20;
        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        boolean hasAttachData();

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        ByteString getAttachData();
    }

    /**
     * Immutable request message holding three required fields (account, password, client_type) and
     * eleven optional ones. Values are filled once, either by Builder.buildPartial or by the
     * parsing constructor used by PARSER. After that the only changes are the getters swapping a
     * string field between its String and ByteString forms, and the first-use caching of the
     * validity flag and serialized size.
     */
    public static final class IMRegistReq extends
            GeneratedMessageLite
            implements IMRegistReqOrBuilder {
        // Use IMRegistReq.newBuilder() to construct.
        private IMRegistReq(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            // Unknown bytes accumulated in the builder, for example from merging another message,
            // are carried into the message so writeTo appends them after the known fields.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only by the static initializer to create the default instance; it sets nothing but
         * unknownFields, so initFields must be called right after it, as the static block does.
         */
        private IMRegistReq(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Shared instance with every field unset and holding its default; Builder.mergeFrom
         * compares against it by reference to skip merges that could change nothing, and the clear
         * methods read their defaults from it.
         */
        private static final IMRegistReq defaultInstance;

        public static IMRegistReq getDefaultInstance() {
            return defaultInstance;
        }

        public IMRegistReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Bytes of fields this code did not recognise, plus enum numbers it could not map, kept
         * verbatim; writeTo appends them and getSerializedSize counts them, so they survive a
         * parse followed by re-serialization.
         */
        private final ByteString unknownFields;

        /**
         * Parsing constructor: reads tags until the input ends or an end-group tag appears,
         * storing each recognised field and setting its presence bit. If a field number appears
         * twice, the later value overwrites the earlier one, so the last occurrence wins. The
         * order of the case labels does not affect matching, since each tag selects exactly one
         * label.
         */
        private IMRegistReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so every field absent from the input reads as its default
            // and only the presence bits tell absent fields from sent ones.
            initFields();
            // Unrecognised fields are re-encoded through a CodedOutputStream into this in-memory
            // buffer, which the finally block later turns into the unknownFields ByteString.
            ByteString.Output unknownFieldsOutput =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns zero once the input is exhausted, which the case 0 branch
                    // treats as the normal end of the message.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {

                            // parseUnknownField copies an unrecognised field into the unknown
                            // buffer and returns false only for an end-group tag, which also ends
                            // this message.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Each case label is a wire tag, the field number shifted left three bits
                        // OR'd with the wire type. Here 10 = (1 << 3) | 2 means field 1,
                        // length-delimited. The bytes are stored raw and decoded as UTF-8 only
                        // when getAccount is called.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            account_ = bs;
                            break;
                        }
                        // 18 = (2 << 3) | 2: field 2, length-delimited, stored as raw bytes in the
                        // same way as account.
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            password_ = bs;
                            break;
                        }
                        // 24 = (3 << 3) | 0: field 3 as a varint carrying the enum's wire number.
                        case 24: {
                            int rawValue = input.readEnum();
                            // valueOf returns null for a number with no matching constant. Such a
                            // value is not stored and the presence bit stays clear; the tag and
                            // raw number are re-encoded into the unknown buffer so writeTo still
                            // emits them. A request with an unmapped client type therefore fails
                            // the required-field check, exactly as if the field were absent.
                            IMBaseDefine.ClientType value = IMBaseDefine.ClientType.valueOf(rawValue);
                            if (value == null) {
                                unknownFieldsCodedOutput.writeRawVarint32(tag);
                                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                            } else {
                                bitField0_ |= 0x00000004;
                                clientType_ = value;
                            }
                            break;
                        }
                        // 34 = (4 << 3) | 2. The string cases for fields 4 through 8 follow the
                        // same pattern with tags 34, 42, 50, 58 and 66, setting presence bits 0x8
                        // through 0x80 in order.
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            province_ = bs;
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            city_ = bs;
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            country_ = bs;
                            break;
                        }
                        case 58: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000040;
                            clientVersion_ = bs;
                            break;
                        }
                        case 66: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000080;
                            ime_ = bs;
                            break;
                        }
                        // 72 = (9 << 3) | 0: a varint read as unsigned 32-bit into a Java int, so
                        // a value above 2^31 - 1 appears negative through getSex.
                        case 72: {
                            bitField0_ |= 0x00000100;
                            sex_ = input.readUInt32();
                            break;
                        }
                        // 82 = (10 << 3) | 2 for avatar; the next case, 88 = (11 << 3) | 0, reads
                        // channel as an unsigned varint like sex.
                        case 82: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000200;
                            avatar_ = bs;
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000400;
                            channel_ = input.readUInt32();
                            break;
                        }
                        // 98 = (12 << 3) | 2 and, below, 106 = (13 << 3) | 2 are the last two
                        // string fields, using bits 0x800 and 0x1000.
                        case 98: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000800;
                            openid_ = bs;
                            break;
                        }
                        case 106: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00001000;
                            authCode_ = bs;
                            break;
                        }
                        // 162 = (20 << 3) | 2: field 20 needs a two-byte varint tag, unlike fields
                        // 1 to 15, which fit in one byte. The bytes are stored as-is with no UTF-8
                        // handling because the field is declared as bytes.
                        case 162: {
                            bitField0_ |= 0x00002000;
                            attachData_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so Builder.mergeFrom can
                // still merge the fields that were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure from the stream is rewrapped as
                // InvalidProtocolBufferException, the only checked exception this constructor
                // declares, with the partial message attached the same way.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Flushing pushes bytes still buffered in the CodedOutputStream into
                    // unknownFieldsOutput; without this step, the trailing unknown fields could be
                    // missing from unknownFields.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // Should not happen
                } finally {
                    // Placed in an inner finally so unknownFields is assigned on every exit path,
                    // even if the flush throws, which the final field requires.
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                // Base-class step that runs after every parse, whether it succeeded or failed,
                // before the message is handed out.
                makeExtensionsImmutable();
            }
        }

        /**
         * Parser behind every static parseFrom overload and behind Builder.mergeFrom.
         * parsePartialFrom builds the message without checking required fields; the non-partial
         * methods inherited from AbstractParser add that check afterwards and throw when a
         * required field is missing.
         */
        public static Parser<IMRegistReq> PARSER =
                new AbstractParser<IMRegistReq>() {
                    public IMRegistReq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new IMRegistReq(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<IMRegistReq> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits, one per field in declaration order: 0x1 account, 0x2 password, 0x4
         * client_type, 0x8 province, and so on up to 0x2000 attach_data. For example, a message
         * with only account and client_type set has bitField0_ == 0x5.
         */
        private int bitField0_;
        // required string account = 1;
        public static final int ACCOUNT_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Parsing stores bytes, a builder setter may store
         * either form, and the two getters below convert the value and cache whichever form was
         * requested last.
         */
        private java.lang.Object account_;

        /**
         * <code>required string account = 1;</code>
         */
        public boolean hasAccount() {
            // True only when account came from the input or from a builder setter, even if its
            // value equals the default.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required string account = 1;</code>
         */
        public String getAccount() {
            // Decodes the bytes on the first call. The String is cached only when the bytes are
            // valid UTF-8, so malformed input is decoded again on every call, and the original
            // bytes stay unchanged for getAccountBytes and writeTo.
            java.lang.Object ref = account_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    account_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string account = 1;</code>
         */
        public ByteString
        getAccountBytes() {
            // Encodes the String and caches the bytes in its place, so later serialization does
            // not encode again; writeTo and getSerializedSize both reach the field through this
            // method.
            java.lang.Object ref = account_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                account_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // required string password = 2;
        public static final int PASSWORD_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString storage as account_, with getPassword and getPasswordBytes
         * converting and caching in the same way.
         */
        private java.lang.Object password_;

        /**
         * <code>required string password = 2;</code>
         */
        public boolean hasPassword() {
            // Bit 0x2; password is one of the three fields that isInitialized requires.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required string password = 2;</code>
         */
        public String getPassword() {
            java.lang.Object ref = password_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    password_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string password = 2;</code>
         */
        public ByteString
        getPasswordBytes() {
            java.lang.Object ref = password_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                password_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // required ClientType client_type = 3;
        public static final int CLIENT_TYPE_FIELD_NUMBER = 3;
        /**
         * Holds the default constant until a value is set; getClientType returns that constant
         * even when hasClientType is false, so callers must check presence to tell a sent value
         * from the default.
         */
        private IMBaseDefine.ClientType clientType_;

        /**
         * <code>required ClientType client_type = 3;</code>
         */
        public boolean hasClientType() {
            // Bit 0x4, set only when the parser mapped the number to a known constant or a builder
            // supplied one.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>required ClientType client_type = 3;</code>
         */
        public IMBaseDefine.ClientType getClientType() {
            return clientType_;
        }

        // optional string province = 4;
        public static final int PROVINCE_FIELD_NUMBER = 4;
        /**
         * Province, city, country, client_version, ime, avatar, openid and auth_code below all use
         * the same lazy String/ByteString storage and caching getters as account_.
         */
        private java.lang.Object province_;

        /**
         * <code>optional string province = 4;</code>
         */
        public boolean hasProvince() {
            // Bit 0x8, set by the tag 34 branch of the parser or carried over by buildPartial from
            // the builder's matching bit.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional string province = 4;</code>
         */
        public String getProvince() {
            java.lang.Object ref = province_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    province_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string province = 4;</code>
         */
        public ByteString
        getProvinceBytes() {
            java.lang.Object ref = province_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                province_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string city = 5;
        public static final int CITY_FIELD_NUMBER = 5;
        private java.lang.Object city_;

        /**
         * <code>optional string city = 5;</code>
         */
        public boolean hasCity() {
            // Bit 0x10 marks city, set by the parser on tag 42.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional string city = 5;</code>
         */
        public String getCity() {
            java.lang.Object ref = city_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    city_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string city = 5;</code>
         */
        public ByteString
        getCityBytes() {
            java.lang.Object ref = city_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                city_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string country = 6;
        public static final int COUNTRY_FIELD_NUMBER = 6;
        private java.lang.Object country_;

        /**
         * <code>optional string country = 6;</code>
         */
        public boolean hasCountry() {
            // Bit 0x20 marks country, set by the parser on tag 50.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional string country = 6;</code>
         */
        public String getCountry() {
            java.lang.Object ref = country_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    country_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string country = 6;</code>
         */
        public ByteString
        getCountryBytes() {
            java.lang.Object ref = country_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                country_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string client_version = 7;
        public static final int CLIENT_VERSION_FIELD_NUMBER = 7;
        private java.lang.Object clientVersion_;

        /**
         * <code>optional string client_version = 7;</code>
         */
        public boolean hasClientVersion() {
            // Bit 0x40 marks client_version, set by the parser on tag 58.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional string client_version = 7;</code>
         */
        public String getClientVersion() {
            java.lang.Object ref = clientVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clientVersion_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string client_version = 7;</code>
         */
        public ByteString
        getClientVersionBytes() {
            java.lang.Object ref = clientVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                clientVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string ime = 8;
        public static final int IME_FIELD_NUMBER = 8;
        private java.lang.Object ime_;

        /**
         * <code>optional string ime = 8;</code>
         */
        public boolean hasIme() {
            // Bit 0x80 marks ime, set by the parser on tag 66.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>optional string ime = 8;</code>
         */
        public String getIme() {
            java.lang.Object ref = ime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    ime_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string ime = 8;</code>
         */
        public ByteString
        getImeBytes() {
            java.lang.Object ref = ime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional uint32 sex = 9;
        public static final int SEX_FIELD_NUMBER = 9;
        /**
         * Raw unsigned 32-bit value kept in a signed int and returned unchanged by getSex;
         * Integer.toUnsignedLong recovers the unsigned number when it exceeds 2^31 - 1.
         */
        private int sex_;

        /**
         * <code>optional uint32 sex = 9;</code>
         */
        public boolean hasSex() {
            // Bit 0x100; getSex returns 0 whenever this bit is clear.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional uint32 sex = 9;</code>
         */
        public int getSex() {
            return sex_;
        }

        // optional string avatar = 10;
        public static final int AVATAR_FIELD_NUMBER = 10;
        private java.lang.Object avatar_;

        /**
         * <code>optional string avatar = 10;</code>
         */
        public boolean hasAvatar() {
            // Bit 0x200 marks avatar, set by the parser on tag 82.
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <code>optional string avatar = 10;</code>
         */
        public String getAvatar() {
            java.lang.Object ref = avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    avatar_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string avatar = 10;</code>
         */
        public ByteString
        getAvatarBytes() {
            java.lang.Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional uint32 channel = 11;
        public static final int CHANNEL_FIELD_NUMBER = 11;
        /**
         * Stored and returned the same way as sex_: unsigned on the wire, signed in Java.
         */
        private int channel_;

        /**
         * <code>optional uint32 channel = 11;</code>
         */
        public boolean hasChannel() {
            // Bit 0x400; getChannel returns 0 whenever this bit is clear.
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <code>optional uint32 channel = 11;</code>
         */
        public int getChannel() {
            return channel_;
        }

        // optional string openid = 12;
        public static final int OPENID_FIELD_NUMBER = 12;
        private java.lang.Object openid_;

        /**
         * <code>optional string openid = 12;</code>
         */
        public boolean hasOpenid() {
            // Bit 0x800 marks openid, set by the parser on tag 98.
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <code>optional string openid = 12;</code>
         */
        public String getOpenid() {
            java.lang.Object ref = openid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    openid_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string openid = 12;</code>
         */
        public ByteString
        getOpenidBytes() {
            java.lang.Object ref = openid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                openid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string auth_code = 13;
        public static final int AUTH_CODE_FIELD_NUMBER = 13;
        private java.lang.Object authCode_;

        /**
         * <code>optional string auth_code = 13;</code>
         */
        public boolean hasAuthCode() {
            // Bit 0x1000 marks auth_code, set by the parser on tag 106.
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * <code>optional string auth_code = 13;</code>
         */
        public String getAuthCode() {
            java.lang.Object ref = authCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    authCode_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string auth_code = 13;</code>
         */
        public ByteString
        getAuthCodeBytes() {
            java.lang.Object ref = authCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                authCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional bytes attach_data = 20;
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Plain ByteString with no string conversion, because field 20 is declared as bytes; it
         * holds ByteString.EMPTY until set.
         */
        private ByteString attachData_;

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        public boolean hasAttachData() {
            // Bit 0x2000 is the highest one used, so all fourteen presence bits fit in the single
            // int bitField0_.
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        public ByteString getAttachData() {
            return attachData_;
        }

        /**
         * Sets every field to its default without touching the presence bits; called by the
         * parsing constructor before reading and by the static block when building the default
         * instance.
         */
        private void initFields() {
            account_ = "";
            password_ = "";
            // The same enum constant the Builder uses in clear and clearClientType, so an unset
            // client_type reads the same whichever path built the message.
            clientType_ = IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;
            province_ = "";
            city_ = "";
            country_ = "";
            clientVersion_ = "";
            ime_ = "";
            sex_ = 0;
            avatar_ = "";
            channel_ = 0;
            openid_ = "";
            authCode_ = "";
            attachData_ = ByteString.EMPTY;
        }

        /**
         * Three-state cache: -1 not checked yet, 0 a required field is missing, 1 complete. The
         * cache stays valid because a message's presence bits never change after construction.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Checks account, password and client_type in that order and stores the outcome in the
         * cache. For example, input lacking password returns false here, so the non-partial parse
         * methods reject it and Builder.build throws.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasAccount()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPassword()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasClientType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called only so that memoizedSerializedSize is filled before any bytes are written;
            // the returned size is discarded.
            getSerializedSize();
            // Each field is written only when its bit is set, in ascending field number, so a
            // field that was never set writes no bytes even if its default was read.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getAccountBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getPasswordBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // The enum's wire number from getNumber is written, not its Java ordinal.
                output.writeEnum(3, clientType_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getProvinceBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getCityBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getCountryBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getClientVersionBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getImeBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeUInt32(9, sex_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getAvatarBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeUInt32(11, channel_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(12, getOpenidBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeBytes(13, getAuthCodeBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(20, attachData_);
            }
            // Unknown bytes are written last, after field 20, so an unrecognised field that
            // appeared earlier in the input moves to the end when the message is written again.
            output.writeRawBytes(unknownFields);
        }

        /**
         * -1 means not computed yet; a real size is never negative, so the marker cannot collide
         * with a result.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds tag, length and payload sizes for each present field plus the unknown bytes, then
         * stores the total. For example, account "ab" alone adds computeBytesSize(1, two bytes): 1
         * tag byte, 1 length byte and 2 data bytes, 4 in all.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getAccountBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getPasswordBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeEnumSize(3, clientType_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getProvinceBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getCityBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getCountryBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getClientVersionBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getImeBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // A uint32 varint takes one byte per seven bits of value; sex = 300 costs 1 tag
                // byte plus 2 value bytes, 3 in total.
                size += CodedOutputStream
                        .computeUInt32Size(9, sex_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(10, getAvatarBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeUInt32Size(11, channel_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBytesSize(12, getOpenidBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeBytesSize(13, getAuthCodeBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                // Tag 162 itself takes two varint bytes, so even an empty attach_data adds 3
                // bytes: 2 for the tag and 1 for the zero length.
                size += CodedOutputStream
                        .computeBytesSize(20, attachData_);
            }
            // Unknown bytes are already encoded, so their raw length is added unchanged.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through the base class's replacement object instead of writing
         * these fields directly.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Like every parseFrom overload here, this delegates to PARSER, which throws
         * InvalidProtocolBufferException if the input is malformed or lacks account, password or
         * client_type.
         */
        public static IMRegistReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry is passed down to parseUnknownField; with no extensions registered, it does
         * not change the fields that are read.
         */
        public static IMRegistReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMRegistReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMRegistReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end, so the stream must contain exactly this one message; any
         * I/O failure from the stream surfaces as IOException.
         */
        public static IMRegistReq parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMRegistReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can follow one another in one stream; it returns null when the stream is already at its
         * end.
         */
        public static IMRegistReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMRegistReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the CodedInputStream until its end or its current limit, whichever comes
         * first.
         */
        public static IMRegistReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMRegistReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder with every field unset and at its default.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a builder preloaded through mergeFrom, so every set field of prototype and its
         * unknown bytes are copied; passing the default instance yields an empty builder because
         * mergeFrom skips it.
         */
        public static Builder newBuilder(IMRegistReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * The way to derive a changed copy, since the message itself has no setters.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of IMRegistReq. Setters store a value and set its presence bit,
         * clear methods reset both, and build or buildPartial copy the state into a new message.
         * The builder keeps its own bitField0_ with the same bit layout as the message.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        IMRegistReq, Builder>
                implements IMRegistReqOrBuilder {
            private Builder() {
                // The called method is empty because this builder keeps no nested builders.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to the default initFields uses and clears its presence bit;
             * super.clear also drops accumulated unknown bytes, so the builder can be reused from
             * scratch.
             */
            public Builder clear() {
                super.clear();
                account_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                password_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                clientType_ = IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;
                bitField0_ = (bitField0_ & ~0x00000004);
                province_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                city_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                country_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                clientVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                ime_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                sex_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                avatar_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                channel_ = 0;
                bitField0_ = (bitField0_ & ~0x00000400);
                openid_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                authCode_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                attachData_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00002000);
                return this;
            }

            public Builder clone() {
                // Copies through buildPartial and mergeFrom, so the clone holds the same set
                // fields and unknown bytes, and later changes to either builder leave the other
                // untouched.
                return create().mergeFrom(buildPartial());
            }

            public IMRegistReq getDefaultInstanceForType() {
                return IMRegistReq.getDefaultInstance();
            }

            /**
             * Throws if account, password or client_type is unset. For example, setting only
             * account and password leaves bit 0x4 clear, so isInitialized returns false and
             * newUninitializedMessageException is thrown.
             */
            public IMRegistReq build() {
                IMRegistReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value, whether set or not, and rebuilds the result's presence word bit
             * by bit from the builder's. Unset fields therefore carry their defaults and stay
             * marked absent. The builder remains usable afterwards.
             */
            public IMRegistReq buildPartial() {
                IMRegistReq result = new IMRegistReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // String fields are copied in whatever form they currently hold, String or
                // ByteString, with no conversion.
                result.account_ = account_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.password_ = password_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.clientType_ = clientType_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.province_ = province_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.city_ = city_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.country_ = country_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.clientVersion_ = clientVersion_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.ime_ = ime_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.sex_ = sex_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.avatar_ = avatar_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.channel_ = channel_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.openid_ = openid_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.authCode_ = authCode_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.attachData_ = attachData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only the fields set in other; unset ones keep this builder's values.
             * String fields copy other's stored object directly and skip any decoding, while enum,
             * integer and bytes fields go through their setters. Unknown bytes are concatenated,
             * with other's appended after this builder's.
             */
            public Builder mergeFrom(IMRegistReq other) {
                // The default instance has nothing set and no unknown bytes, so merging it could
                // change nothing.
                if (other == IMRegistReq.getDefaultInstance()) return this;
                if (other.hasAccount()) {
                    bitField0_ |= 0x00000001;
                    account_ = other.account_;

                }
                if (other.hasPassword()) {
                    bitField0_ |= 0x00000002;
                    password_ = other.password_;

                }
                if (other.hasClientType()) {
                    setClientType(other.getClientType());
                }
                if (other.hasProvince()) {
                    bitField0_ |= 0x00000008;
                    province_ = other.province_;

                }
                if (other.hasCity()) {
                    bitField0_ |= 0x00000010;
                    city_ = other.city_;

                }
                if (other.hasCountry()) {
                    bitField0_ |= 0x00000020;
                    country_ = other.country_;

                }
                if (other.hasClientVersion()) {
                    bitField0_ |= 0x00000040;
                    clientVersion_ = other.clientVersion_;

                }
                if (other.hasIme()) {
                    bitField0_ |= 0x00000080;
                    ime_ = other.ime_;

                }
                if (other.hasSex()) {
                    setSex(other.getSex());
                }
                if (other.hasAvatar()) {
                    bitField0_ |= 0x00000200;
                    avatar_ = other.avatar_;

                }
                if (other.hasChannel()) {
                    setChannel(other.getChannel());
                }
                if (other.hasOpenid()) {
                    bitField0_ |= 0x00000800;
                    openid_ = other.openid_;

                }
                if (other.hasAuthCode()) {
                    bitField0_ |= 0x00001000;
                    authCode_ = other.authCode_;

                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Same three required fields as the message's check, but with no cache, since builder
             * state keeps changing.
             */
            public final boolean isInitialized() {
                if (!hasAccount()) {

                    return false;
                }
                if (!hasPassword()) {

                    return false;
                }
                if (!hasClientType()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses a message from the stream and merges it into this builder. The finally block
             * merges whatever was parsed, so on a malformed stream the fields read before the
             * error are kept and the exception is then rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                IMRegistReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partially filled message that the parsing constructor attached before
                    // throwing.
                    parsedMessage = (IMRegistReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence bits, with the same layout as IMRegistReq.bitField0_: 0x1 account
             * through 0x2000 attach_data.
             */
            private int bitField0_;

            // required string account = 1;
            private java.lang.Object account_ = "";

            /**
             * <code>required string account = 1;</code>
             */
            public boolean hasAccount() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required string account = 1;</code>
             */
            public String getAccount() {
                // Mirrors the message getter: bytes stored by mergeFrom or setAccountBytes are
                // decoded on demand and cached only when they are valid UTF-8.
                java.lang.Object ref = account_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        account_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string account = 1;</code>
             */
            public ByteString
            getAccountBytes() {
                // Encodes once and keeps the bytes, so buildPartial then hands the message the
                // encoded form.
                java.lang.Object ref = account_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    account_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string account = 1;</code>
             */
            public Builder setAccount(
                    String value) {
                // Null is rejected because an absent field is expressed by clearAccount, not by a
                // null value.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                account_ = value;

                return this;
            }

            /**
             * <code>required string account = 1;</code>
             */
            public Builder clearAccount() {
                // Clears bit 0x1 and restores the default instance's value, so hasAccount returns
                // false and build would fail on this required field.
                bitField0_ = (bitField0_ & ~0x00000001);
                account_ = getDefaultInstance().getAccount();
                return this;
            }

            /**
             * <code>required string account = 1;</code>
             */
            public Builder setAccountBytes(
                    ByteString value) {
                // Stores the bytes without checking them; invalid UTF-8 is noticed only when
                // getAccount decodes it, and is still written unchanged by writeTo.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                account_ = value;

                return this;
            }

            // required string password = 2;
            private java.lang.Object password_ = "";

            /**
             * <code>required string password = 2;</code>
             */
            public boolean hasPassword() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>required string password = 2;</code>
             */
            public String getPassword() {
                java.lang.Object ref = password_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        password_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string password = 2;</code>
             */
            public ByteString
            getPasswordBytes() {
                java.lang.Object ref = password_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    password_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>required string password = 2;</code>
             */
            public Builder setPassword(
                    String value) {
                // Password is required like account; this setter sets bit 0x2 and rejects null.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                password_ = value;

                return this;
            }

            /**
             * <code>required string password = 2;</code>
             */
            public Builder clearPassword() {
                // Clears bit 0x2, after which build throws until password is set again.
                bitField0_ = (bitField0_ & ~0x00000002);
                password_ = getDefaultInstance().getPassword();
                return this;
            }

            /**
             * <code>required string password = 2;</code>
             */
            public Builder setPasswordBytes(
                    ByteString value) {
                // Raw bytes are stored unchecked, like setAccountBytes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                password_ = value;

                return this;
            }

            // required ClientType client_type = 3;
            private IMBaseDefine.ClientType clientType_ = IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;

            /**
             * <code>required ClientType client_type = 3;</code>
             */
            public boolean hasClientType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>required ClientType client_type = 3;</code>
             */
            public IMBaseDefine.ClientType getClientType() {
                return clientType_;
            }

            /**
             * <code>required ClientType client_type = 3;</code>
             */
            public Builder setClientType(IMBaseDefine.ClientType value) {
                // Null is rejected; an absent client type is expressed by clearClientType.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                clientType_ = value;

                return this;
            }

            /**
             * <code>required ClientType client_type = 3;</code>
             */
            public Builder clearClientType() {
                // Resets to the same constant initFields uses, rather than reading it from the
                // default instance, and clears bit 0x4.
                bitField0_ = (bitField0_ & ~0x00000004);
                clientType_ = IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;
                return this;
            }

            // optional string province = 4;
            private java.lang.Object province_ = "";

            /**
             * <code>optional string province = 4;</code>
             */
            public boolean hasProvince() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional string province = 4;</code>
             */
            public String getProvince() {
                java.lang.Object ref = province_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        province_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string province = 4;</code>
             */
            public ByteString
            getProvinceBytes() {
                java.lang.Object ref = province_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    province_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string province = 4;</code>
             */
            public Builder setProvince(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x8; province is optional, so build succeeds with or without it.
                bitField0_ |= 0x00000008;
                province_ = value;

                return this;
            }

            /**
             * <code>optional string province = 4;</code>
             */
            public Builder clearProvince() {
                // Clears bit 0x8 and restores the default instance's value.
                bitField0_ = (bitField0_ & ~0x00000008);
                province_ = getDefaultInstance().getProvince();
                return this;
            }

            /**
             * <code>optional string province = 4;</code>
             */
            public Builder setProvinceBytes(
                    ByteString value) {
                // Raw bytes are stored unchecked and decoded only when read as a String.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                province_ = value;

                return this;
            }

            // optional string city = 5;
            private java.lang.Object city_ = "";

            /**
             * <code>optional string city = 5;</code>
             */
            public boolean hasCity() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string city = 5;</code>
             */
            public String getCity() {
                java.lang.Object ref = city_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        city_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string city = 5;</code>
             */
            public ByteString
            getCityBytes() {
                java.lang.Object ref = city_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    city_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string city = 5;</code>
             */
            public Builder setCity(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x10 for city.
                bitField0_ |= 0x00000010;
                city_ = value;

                return this;
            }

            /**
             * <code>optional string city = 5;</code>
             */
            public Builder clearCity() {
                // Clears bit 0x10 and restores the default instance's value.
                bitField0_ = (bitField0_ & ~0x00000010);
                city_ = getDefaultInstance().getCity();
                return this;
            }

            /**
             * <code>optional string city = 5;</code>
             */
            public Builder setCityBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                city_ = value;

                return this;
            }

            // optional string country = 6;
            private java.lang.Object country_ = "";

            /**
             * <code>optional string country = 6;</code>
             */
            public boolean hasCountry() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional string country = 6;</code>
             */
            public String getCountry() {
                java.lang.Object ref = country_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        country_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string country = 6;</code>
             */
            public ByteString
            getCountryBytes() {
                java.lang.Object ref = country_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    country_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string country = 6;</code>
             */
            public Builder setCountry(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x20 for country.
                bitField0_ |= 0x00000020;
                country_ = value;

                return this;
            }

            /**
             * <code>optional string country = 6;</code>
             */
            public Builder clearCountry() {
                // Clears bit 0x20 and restores the default instance's value.
                bitField0_ = (bitField0_ & ~0x00000020);
                country_ = getDefaultInstance().getCountry();
                return this;
            }

            /**
             * <code>optional string country = 6;</code>
             */
            public Builder setCountryBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                country_ = value;

                return this;
            }

            // optional string client_version = 7;
            private java.lang.Object clientVersion_ = "";

            /**
             * <code>optional string client_version = 7;</code>
             */
            public boolean hasClientVersion() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional string client_version = 7;</code>
             */
            public String getClientVersion() {
                java.lang.Object ref = clientVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        clientVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string client_version = 7;</code>
             */
            public ByteString
            getClientVersionBytes() {
                java.lang.Object ref = clientVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    clientVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string client_version = 7;</code>
             */
            public Builder setClientVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x40 for client_version.
                bitField0_ |= 0x00000040;
                clientVersion_ = value;

                return this;
            }

            /**
             * <code>optional string client_version = 7;</code>
             */
            public Builder clearClientVersion() {
                // Clears bit 0x40 and restores the default instance's value.
                bitField0_ = (bitField0_ & ~0x00000040);
                clientVersion_ = getDefaultInstance().getClientVersion();
                return this;
            }

            /**
             * <code>optional string client_version = 7;</code>
             */
            public Builder setClientVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                clientVersion_ = value;

                return this;
            }

            // optional string ime = 8;
            private java.lang.Object ime_ = "";

            /**
             * <code>optional string ime = 8;</code>
             */
            public boolean hasIme() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * <code>optional string ime = 8;</code>
             */
            public String getIme() {
                java.lang.Object ref = ime_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        ime_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string ime = 8;</code>
             */
            public ByteString
            getImeBytes() {
                java.lang.Object ref = ime_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string ime = 8;</code>
             */
            public Builder setIme(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x80 for ime.
                bitField0_ |= 0x00000080;
                ime_ = value;

                return this;
            }

            /**
             * <code>optional string ime = 8;</code>
             */
            public Builder clearIme() {
                // Clears bit 0x80 and restores the default instance's value.
                bitField0_ = (bitField0_ & ~0x00000080);
                ime_ = getDefaultInstance().getIme();
                return this;
            }

            /**
             * <code>optional string ime = 8;</code>
             */
            public Builder setImeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                ime_ = value;

                return this;
            }

            // optional uint32 sex = 9;
            private int sex_;

            /**
             * <code>optional uint32 sex = 9;</code>
             */
            public boolean hasSex() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * <code>optional uint32 sex = 9;</code>
             */
            public int getSex() {
                return sex_;
            }

            /**
             * <code>optional uint32 sex = 9;</code>
             */
            public Builder setSex(int value) {
                // Any int is accepted with no range check; writeUInt32 treats it as unsigned, so
                // setSex(-1) is sent as 4294967295 in five varint bytes.
                bitField0_ |= 0x00000100;
                sex_ = value;

                return this;
            }

            /**
             * <code>optional uint32 sex = 9;</code>
             */
            public Builder clearSex() {
                // Clears bit 0x100 and sets the value back to zero.
                bitField0_ = (bitField0_ & ~0x00000100);
                sex_ = 0;
                return this;
            }

            // optional string avatar = 10;
            private java.lang.Object avatar_ = "";

            /**
             * <code>optional string avatar = 10;</code>
             */
            public boolean hasAvatar() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * <code>optional string avatar = 10;</code>
             */
            public String getAvatar() {
                java.lang.Object ref = avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        avatar_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string avatar = 10;</code>
             */
            public ByteString
            getAvatarBytes() {
                java.lang.Object ref = avatar_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string avatar = 10;</code>
             */
            public Builder setAvatar(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x200 for avatar.
                bitField0_ |= 0x00000200;
                avatar_ = value;

                return this;
            }

            /**
             * <code>optional string avatar = 10;</code>
             */
            public Builder clearAvatar() {
                // Clears bit 0x200 and restores the default instance's value.
                bitField0_ = (bitField0_ & ~0x00000200);
                avatar_ = getDefaultInstance().getAvatar();
                return this;
            }

            /**
             * <code>optional string avatar = 10;</code>
             */
            public Builder setAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                avatar_ = value;

                return this;
            }

            // optional uint32 channel = 11;
            private int channel_;

            /**
             * <code>optional uint32 channel = 11;</code>
             */
            public boolean hasChannel() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            /**
             * <code>optional uint32 channel = 11;</code>
             */
            public int getChannel() {
                return channel_;
            }

            /**
             * <code>optional uint32 channel = 11;</code>
             */
            public Builder setChannel(int value) {
                // Like setSex, any int is accepted and written as an unsigned 32-bit varint; sets
                // bit 0x400.
                bitField0_ |= 0x00000400;
                channel_ = value;

                return this;
            }

            /**
             * <code>optional uint32 channel = 11;</code>
             */
            public Builder clearChannel() {
                // Clears bit 0x400 and sets the value back to zero.
                bitField0_ = (bitField0_ & ~0x00000400);
                channel_ = 0;
                return this;
            }

            // optional string openid = 12;
            private java.lang.Object openid_ = "";

            /**
             * <code>optional string openid = 12;</code>
             */
            public boolean hasOpenid() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            /**
             * <code>optional string openid = 12;</code>
             */
            public String getOpenid() {
                java.lang.Object ref = openid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        openid_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string openid = 12;</code>
             */
            public ByteString
            getOpenidBytes() {
                java.lang.Object ref = openid_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    openid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string openid = 12;</code>
             */
            public Builder setOpenid(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x800 for openid.
                bitField0_ |= 0x00000800;
                openid_ = value;

                return this;
            }

            /**
             * <code>optional string openid = 12;</code>
             */
            public Builder clearOpenid() {
                // Clears bit 0x800 and restores the default instance's value.
                bitField0_ = (bitField0_ & ~0x00000800);
                openid_ = getDefaultInstance().getOpenid();
                return this;
            }

            /**
             * <code>optional string openid = 12;</code>
             */
            public Builder setOpenidBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                openid_ = value;

                return this;
            }

            // optional string auth_code = 13;
            private java.lang.Object authCode_ = "";

            /**
             * <code>optional string auth_code = 13;</code>
             */
            public boolean hasAuthCode() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            /**
             * <code>optional string auth_code = 13;</code>
             */
            public String getAuthCode() {
                java.lang.Object ref = authCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        authCode_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string auth_code = 13;</code>
             */
            public ByteString
            getAuthCodeBytes() {
                java.lang.Object ref = authCode_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    authCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string auth_code = 13;</code>
             */
            public Builder setAuthCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x1000 for auth_code.
                bitField0_ |= 0x00001000;
                authCode_ = value;

                return this;
            }

            /**
             * <code>optional string auth_code = 13;</code>
             */
            public Builder clearAuthCode() {
                // Clears bit 0x1000 and restores the default instance's value.
                bitField0_ = (bitField0_ & ~0x00001000);
                authCode_ = getDefaultInstance().getAuthCode();
                return this;
            }

            /**
             * <code>optional string auth_code = 13;</code>
             */
            public Builder setAuthCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                authCode_ = value;

                return this;
            }

            // optional bytes attach_data = 20;
            private ByteString attachData_ = ByteString.EMPTY;

            /**
             * <code>optional bytes attach_data = 20;</code>
             */
            public boolean hasAttachData() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            /**
             * <code>optional bytes attach_data = 20;</code>
             */
            public ByteString getAttachData() {
                return attachData_;
            }

            /**
             * <code>optional bytes attach_data = 20;</code>
             */
            public Builder setAttachData(ByteString value) {
                // Null is rejected; ByteString.EMPTY is a valid value and still counts as set,
                // adding 3 bytes to the output.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                attachData_ = value;

                return this;
            }

            /**
             * <code>optional bytes attach_data = 20;</code>
             */
            public Builder clearAttachData() {
                // Clears bit 0x2000 and restores the default instance's empty bytes.
                bitField0_ = (bitField0_ & ~0x00002000);
                attachData_ = getDefaultInstance().getAttachData();
                return this;
            }
        }

        static {
            // The default instance is made with the non-initializing constructor and then filled
            // by initFields, because that constructor sets nothing beyond unknownFields.
            defaultInstance = new IMRegistReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view implemented by both IMRegistRes and its Builder; as in the request interface,
     * each has method reports presence, while get returns a default when the field is absent.
     */
    public interface IMRegistResOrBuilder
            extends MessageLiteOrBuilder {

        // required uint32 server_time = 1;
        /**
         * <code>required uint32 server_time = 1;</code>
         */
        boolean hasServerTime();

        /**
         * <code>required uint32 server_time = 1;</code>
         */
        int getServerTime();

        // required ResultType result_code = 2;
        /**
         * <code>required ResultType result_code = 2;</code>
         */
        boolean hasResultCode();

        /**
         * <code>required ResultType result_code = 2;</code>
         */
        IMBaseDefine.ResultType getResultCode();

        // optional string result_string = 3;
        /**
         * <code>optional string result_string = 3;</code>
         */
        boolean hasResultString();

        /**
         * <code>optional string result_string = 3;</code>
         */
        String getResultString();

        /**
         * <code>optional string result_string = 3;</code>
         */
        ByteString
        getResultStringBytes();

        // optional UserStatType online_status = 4;
        /**
         * <code>optional UserStatType online_status = 4;</code>
         *
         * <pre>
         *用户状态
         * </pre>
         */
        boolean hasOnlineStatus();

        /**
         * <code>optional UserStatType online_status = 4;</code>
         *
         * <pre>
         *用户状态
         * </pre>
         */
        IMBaseDefine.UserStatType getOnlineStatus();

        // optional UserInfo user_info = 5;
        /**
         * <code>optional UserInfo user_info = 5;</code>
         */
        boolean hasUserInfo();

        /**
         * <code>optional UserInfo user_info = 5;</code>
         */
        IMBaseDefine.UserInfo getUserInfo();

        // optional string account = 6;
        /**
         * <code>optional string account = 6;</code>
         */
        boolean hasAccount();

        /**
         * <code>optional string account = 6;</code>
         */
        String getAccount();

        /**
         * <code>optional string account = 6;</code>
         */
        ByteString
        getAccountBytes();

        // optional string login_token = 7;
        /**
         * <code>optional string login_token = 7;</code>
         */
        boolean hasLoginToken();

        /**
         * <code>optional string login_token = 7;</code>
         */
        String getLoginToken();

        /**
         * <code>optional string login_token = 7;</code>
         */
        ByteString
        getLoginTokenBytes();

        // optional LoginType login_type = 8;
        /**
         * <code>optional LoginType login_type = 8;</code>
         */
        boolean hasLoginType();

        /**
         * <code>optional LoginType login_type = 8;</code>
         */
        IMBaseDefine.LoginType getLoginType();

        // optional bytes attach_data = 20;
        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        boolean hasAttachData();

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        ByteString getAttachData();
    }

    /**
     * Immutable reply message with the same storage, presence-bit and serialization scheme as
     * IMRegistReq. It differs in holding an embedded UserInfo message as field 5 and three enum
     * fields, each of which sends unrecognised numbers to the unknown bytes.
     */
    public static final class IMRegistRes extends
            GeneratedMessageLite
            implements IMRegistResOrBuilder {
        // Use IMRegistRes.newBuilder() to construct.
        private IMRegistRes(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            // Unknown bytes collected in the builder are carried over so writeTo appends them
            // after the known fields.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only by the static initializer; initFields must follow, as the static block does.
         */
        private IMRegistRes(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        private static final IMRegistRes defaultInstance;

        public static IMRegistRes getDefaultInstance() {
            return defaultInstance;
        }

        public IMRegistRes getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unrecognised fields and unmapped enum numbers, kept verbatim for re-serialization.
         */
        private final ByteString unknownFields;

        /**
         * Parsing constructor with the same loop as the request's: reads until end of input or an
         * end-group tag, the last occurrence of a scalar field wins, and an embedded user_info
         * merges across occurrences.
         */
        private IMRegistRes(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, including UserInfo's default instance, so absent fields read as
            // defaults and never as null.
            initFields();
            ByteString.Output unknownFieldsOutput =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {

                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = (1 << 3) | 0: server_time as an unsigned varint stored in a signed
                        // int.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            serverTime_ = input.readUInt32();
                            break;
                        }
                        // 16 = (2 << 3) | 0. An unmapped result code goes to the unknown bytes and
                        // leaves hasResultCode false, so isInitialized fails and the non-partial
                        // parse methods reject the reply, just as if result_code were missing.
                        case 16: {
                            int rawValue = input.readEnum();
                            IMBaseDefine.ResultType value = IMBaseDefine.ResultType.valueOf(rawValue);
                            if (value == null) {
                                unknownFieldsCodedOutput.writeRawVarint32(tag);
                                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                resultCode_ = value;
                            }
                            break;
                        }
                        // 26 = (3 << 3) | 2: result_string stored as raw bytes until read.
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            resultString_ = bs;
                            break;
                        }
                        // 32 = (4 << 3) | 0. Unmapped numbers are handled as for result_code, but
                        // online_status is optional, so the reply still passes validation.
                        case 32: {
                            int rawValue = input.readEnum();
                            IMBaseDefine.UserStatType value = IMBaseDefine.UserStatType.valueOf(rawValue);
                            if (value == null) {
                                unknownFieldsCodedOutput.writeRawVarint32(tag);
                                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                            } else {
                                bitField0_ |= 0x00000008;
                                onlineStatus_ = value;
                            }
                            break;
                        }
                        // 42 = (5 << 3) | 2: an embedded message. If field 5 already appeared, the
                        // earlier value is turned into a builder and the new one merged into it,
                        // so repeated occurrences combine field by field instead of the later one
                        // replacing the earlier.
                        case 42: {
                            IMBaseDefine.UserInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = userInfo_.toBuilder();
                            }
                            // readMessage limits reading to the nested length prefix and parses
                            // those bytes with UserInfo's own parser.
                            userInfo_ = input.readMessage(IMBaseDefine.UserInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userInfo_);
                                // buildPartial keeps a nested message even if it lacks its own
                                // required fields; the outer isInitialized then reports it as
                                // incomplete.
                                userInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        // 50 = (6 << 3) | 2 for account; the next case, 58 = (7 << 3) | 2, reads
                        // login_token the same way.
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            account_ = bs;
                            break;
                        }
                        case 58: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000040;
                            loginToken_ = bs;
                            break;
                        }
                        // 64 = (8 << 3) | 0: login_type, with unmapped numbers sent to the unknown
                        // bytes.
                        case 64: {
                            int rawValue = input.readEnum();
                            IMBaseDefine.LoginType value = IMBaseDefine.LoginType.valueOf(rawValue);
                            if (value == null) {
                                unknownFieldsCodedOutput.writeRawVarint32(tag);
                                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                            } else {
                                bitField0_ |= 0x00000080;
                                loginType_ = value;
                            }
                            break;
                        }
                        // 162 = (20 << 3) | 2: attach_data, stored as bytes with no UTF-8
                        // handling.
                        case 162: {
                            bitField0_ |= 0x00000100;
                            attachData_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message is attached so Builder.mergeFrom can keep the fields read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException with the
                // partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Pushes buffered unknown bytes into unknownFieldsOutput before it is
                    // converted.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // Should not happen
                } finally {
                    // In an inner finally, so unknownFields is assigned on every exit path.
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Parser behind every static parseFrom overload and Builder.mergeFrom; the non-partial
         * methods additionally require server_time, result_code and a complete user_info if
         * present.
         */
        public static Parser<IMRegistRes> PARSER =
                new AbstractParser<IMRegistRes>() {
                    public IMRegistRes parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new IMRegistRes(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<IMRegistRes> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 server_time, 0x2 result_code, 0x4 result_string, 0x8 online_status,
         * 0x10 user_info, 0x20 account, 0x40 login_token, 0x80 login_type, 0x100 attach_data. For
         * example, a reply with server_time, result_code and user_info set has bitField0_ == 0x13.
         */
        private int bitField0_;
        // required uint32 server_time = 1;
        public static final int SERVER_TIME_FIELD_NUMBER = 1;
        /**
         * Unsigned 32-bit value held in a signed int, returned unchanged by getServerTime.
         */
        private int serverTime_;

        /**
         * <code>required uint32 server_time = 1;</code>
         */
        public boolean hasServerTime() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required uint32 server_time = 1;</code>
         */
        public int getServerTime() {
            return serverTime_;
        }

        // required ResultType result_code = 2;
        public static final int RESULT_CODE_FIELD_NUMBER = 2;
        /**
         * Holds the default constant until set, so getResultCode returns it even when
         * hasResultCode is false.
         */
        private IMBaseDefine.ResultType resultCode_;

        /**
         * <code>required ResultType result_code = 2;</code>
         */
        public boolean hasResultCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required ResultType result_code = 2;</code>
         */
        public IMBaseDefine.ResultType getResultCode() {
            return resultCode_;
        }

        // optional string result_string = 3;
        public static final int RESULT_STRING_FIELD_NUMBER = 3;
        /**
         * String-or-ByteString storage with lazy conversion, as in the request's string fields.
         */
        private java.lang.Object resultString_;

        /**
         * <code>optional string result_string = 3;</code>
         */
        public boolean hasResultString() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string result_string = 3;</code>
         */
        public String getResultString() {
            java.lang.Object ref = resultString_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    resultString_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string result_string = 3;</code>
         */
        public ByteString
        getResultStringBytes() {
            java.lang.Object ref = resultString_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                resultString_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional UserStatType online_status = 4;
        public static final int ONLINE_STATUS_FIELD_NUMBER = 4;
        /**
         * Holds the default constant until set; only hasOnlineStatus tells a sent value from the
         * default.
         */
        private IMBaseDefine.UserStatType onlineStatus_;

        /**
         * <code>optional UserStatType online_status = 4;</code>
         *
         * <pre>
         *用户状态
         * </pre>
         */
        public boolean hasOnlineStatus() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional UserStatType online_status = 4;</code>
         *
         * <pre>
         *用户状态
         * </pre>
         */
        public IMBaseDefine.UserStatType getOnlineStatus() {
            return onlineStatus_;
        }

        // optional UserInfo user_info = 5;
        public static final int USER_INFO_FIELD_NUMBER = 5;
        /**
         * Never null: initFields sets it to UserInfo's default instance, so getUserInfo returns an
         * empty message rather than null when hasUserInfo is false.
         */
        private IMBaseDefine.UserInfo userInfo_;

        /**
         * <code>optional UserInfo user_info = 5;</code>
         */
        public boolean hasUserInfo() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional UserInfo user_info = 5;</code>
         */
        public IMBaseDefine.UserInfo getUserInfo() {
            return userInfo_;
        }

        // optional string account = 6;
        public static final int ACCOUNT_FIELD_NUMBER = 6;
        /**
         * Lazy String/ByteString storage; in this message account is optional and uses bit 0x20.
         */
        private java.lang.Object account_;

        /**
         * <code>optional string account = 6;</code>
         */
        public boolean hasAccount() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional string account = 6;</code>
         */
        public String getAccount() {
            java.lang.Object ref = account_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    account_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string account = 6;</code>
         */
        public ByteString
        getAccountBytes() {
            java.lang.Object ref = account_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                account_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string login_token = 7;
        public static final int LOGIN_TOKEN_FIELD_NUMBER = 7;
        /**
         * Lazy String/ByteString storage for login_token, bit 0x40.
         */
        private java.lang.Object loginToken_;

        /**
         * <code>optional string login_token = 7;</code>
         */
        public boolean hasLoginToken() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional string login_token = 7;</code>
         */
        public String getLoginToken() {
            java.lang.Object ref = loginToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    loginToken_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string login_token = 7;</code>
         */
        public ByteString
        getLoginTokenBytes() {
            java.lang.Object ref = loginToken_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                loginToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional LoginType login_type = 8;
        public static final int LOGIN_TYPE_FIELD_NUMBER = 8;
        /**
         * Holds the default constant until set; only hasLoginType tells a sent value from the
         * default.
         */
        private IMBaseDefine.LoginType loginType_;

        /**
         * <code>optional LoginType login_type = 8;</code>
         */
        public boolean hasLoginType() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>optional LoginType login_type = 8;</code>
         */
        public IMBaseDefine.LoginType getLoginType() {
            return loginType_;
        }

        // optional bytes attach_data = 20;
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Plain bytes for field 20, ByteString.EMPTY until set.
         */
        private ByteString attachData_;

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        public boolean hasAttachData() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        public ByteString getAttachData() {
            return attachData_;
        }

        /**
         * Sets defaults without touching presence bits; used by the parsing constructor and for
         * the default instance.
         */
        private void initFields() {
            serverTime_ = 0;
            resultCode_ = IMBaseDefine.ResultType.REFUSE_REASON_NONE;
            resultString_ = "";
            onlineStatus_ = IMBaseDefine.UserStatType.USER_STATUS_INIT;
            userInfo_ = IMBaseDefine.UserInfo.getDefaultInstance();
            account_ = "";
            loginToken_ = "";
            loginType_ = IMBaseDefine.LoginType.LOGIN_TYPE_PHONE;
            attachData_ = ByteString.EMPTY;
        }

        /**
         * Three-state cache: -1 unchecked, 0 incomplete, 1 complete; valid because the message's
         * presence bits and nested message never change after construction.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Requires server_time and result_code, then, only when user_info is present, asks the
         * nested message to check its own required fields; any failure caches 0.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasServerTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasResultCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // The nested check is skipped when user_info is unset, so an absent user_info never
            // fails validation.
            if (hasUserInfo()) {
                if (!getUserInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first also makes computeMessageSize cache userInfo_'s own size,
            // which writeMessage then reads again for the nested length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, serverTime_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, resultCode_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getResultStringBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, onlineStatus_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Writes tag 42, the nested message's length, then its fields.
                output.writeMessage(5, userInfo_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getAccountBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getLoginTokenBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeEnum(8, loginType_.getNumber());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(20, attachData_);
            }
            // Unknown bytes go last, after field 20.
            output.writeRawBytes(unknownFields);
        }

        /**
         * -1 means not yet computed; sizes are never negative.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds each present field's encoded size and the unknown bytes, then stores the total. For
         * example, server_time = 128 needs a two-byte varint, so that field costs 1 tag byte plus
         * 2, 3 bytes in all.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt32Size(1, serverTime_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeEnumSize(2, resultCode_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getResultStringBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeEnumSize(4, onlineStatus_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Counts tag 42, the length prefix and the nested message's own serialized size.
                size += CodedOutputStream
                        .computeMessageSize(5, userInfo_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getAccountBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getLoginTokenBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeEnumSize(8, loginType_.getNumber());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // The two-byte tag for field 20 makes even an empty attach_data cost 3 bytes.
                size += CodedOutputStream
                        .computeBytesSize(20, attachData_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through the base class's replacement object.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Like every parseFrom overload here, this delegates to PARSER and throws if the input is
         * malformed, lacks server_time or result_code, or holds an incomplete user_info.
         */
        public static IMRegistRes parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMRegistRes parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMRegistRes parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMRegistRes parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end, so it must hold exactly one reply.
         */
        public static IMRegistRes parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMRegistRes parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes, so replies can be read one by one
         * from a shared stream; returns null at end of stream.
         */
        public static IMRegistRes parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMRegistRes parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads until the CodedInputStream's end or its current limit.
         */
        public static IMRegistRes parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMRegistRes parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder with every field unset.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder preloaded through mergeFrom, so user_info is merged into the empty builder
         * rather than copied by reference only when set; a default-instance prototype is skipped.
         */
        public static Builder newBuilder(IMRegistRes prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * The way to derive a changed reply, since the message has no setters.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of IMRegistRes, with setters that set value and bit, clear methods
         * that reset both, and build or buildPartial producing a new message. user_info can be
         * replaced with setUserInfo or combined with mergeUserInfo.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        IMRegistRes, Builder>
                implements IMRegistResOrBuilder {
            private Builder() {
                // The called method is empty; the nested UserInfo is kept as a built message, not
                // as a nested builder.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to the defaults initFields uses, clears all presence bits, and
             * through super.clear drops accumulated unknown bytes.
             */
            public Builder clear() {
                super.clear();
                serverTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                resultCode_ = IMBaseDefine.ResultType.REFUSE_REASON_NONE;
                bitField0_ = (bitField0_ & ~0x00000002);
                resultString_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                onlineStatus_ = IMBaseDefine.UserStatType.USER_STATUS_INIT;
                bitField0_ = (bitField0_ & ~0x00000008);
                userInfo_ = IMBaseDefine.UserInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000010);
                account_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                loginToken_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                loginType_ = IMBaseDefine.LoginType.LOGIN_TYPE_PHONE;
                bitField0_ = (bitField0_ & ~0x00000080);
                attachData_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            public Builder clone() {
                // Copies through buildPartial and mergeFrom, so changes to the clone leave this
                // builder untouched.
                return create().mergeFrom(buildPartial());
            }

            public IMRegistRes getDefaultInstanceForType() {
                return IMRegistRes.getDefaultInstance();
            }

            /**
             * Throws when server_time or result_code is unset, or when a set user_info is itself
             * incomplete.
             */
            public IMRegistRes build() {
                IMRegistRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value and rebuilds the result's presence word from the builder's bits;
             * the result refers to the same UserInfo object the builder holds.
             */
            public IMRegistRes buildPartial() {
                IMRegistRes result = new IMRegistRes(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.serverTime_ = serverTime_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.resultCode_ = resultCode_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.resultString_ = resultString_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.onlineStatus_ = onlineStatus_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.userInfo_ = userInfo_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.account_ = account_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.loginToken_ = loginToken_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.loginType_ = loginType_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.attachData_ = attachData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only the fields set in other. String fields copy the stored object
             * directly, scalar and enum fields use setters, user_info is merged through
             * mergeUserInfo, and unknown bytes are appended after this builder's.
             */
            public Builder mergeFrom(IMRegistRes other) {
                // Merging the default instance could change nothing, so it returns at once.
                if (other == IMRegistRes.getDefaultInstance()) return this;
                if (other.hasServerTime()) {
                    setServerTime(other.getServerTime());
                }
                if (other.hasResultCode()) {
                    setResultCode(other.getResultCode());
                }
                if (other.hasResultString()) {
                    bitField0_ |= 0x00000004;
                    resultString_ = other.resultString_;

                }
                if (other.hasOnlineStatus()) {
                    setOnlineStatus(other.getOnlineStatus());
                }
                if (other.hasUserInfo()) {
                    // Unlike the scalar fields, user_info is combined field by field with any
                    // value already set, rather than replaced.
                    mergeUserInfo(other.getUserInfo());
                }
                if (other.hasAccount()) {
                    bitField0_ |= 0x00000020;
                    account_ = other.account_;

                }
                if (other.hasLoginToken()) {
                    bitField0_ |= 0x00000040;
                    loginToken_ = other.loginToken_;

                }
                if (other.hasLoginType()) {
                    setLoginType(other.getLoginType());
                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Same checks as the message's isInitialized but uncached, because builder state keeps
             * changing.
             */
            public final boolean isInitialized() {
                if (!hasServerTime()) {

                    return false;
                }
                if (!hasResultCode()) {

                    return false;
                }
                if (hasUserInfo()) {
                    if (!getUserInfo().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses and merges the result. The finally block keeps whatever was read before a
             * parse error, and the exception is then rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                IMRegistRes parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial reply the parsing constructor attached before throwing.
                    parsedMessage = (IMRegistRes) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence bits with the same layout as IMRegistRes.bitField0_: 0x1
             * server_time through 0x100 attach_data.
             */
            private int bitField0_;

            // required uint32 server_time = 1;
            private int serverTime_;

            /**
             * <code>required uint32 server_time = 1;</code>
             */
            public boolean hasServerTime() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required uint32 server_time = 1;</code>
             */
            public int getServerTime() {
                return serverTime_;
            }

            /**
             * <code>required uint32 server_time = 1;</code>
             */
            public Builder setServerTime(int value) {
                // Any int is accepted and written as an unsigned 32-bit varint; sets required bit
                // 0x1.
                bitField0_ |= 0x00000001;
                serverTime_ = value;

                return this;
            }

            /**
             * <code>required uint32 server_time = 1;</code>
             */
            public Builder clearServerTime() {
                // Clears bit 0x1 and zeroes the value; build then throws until server_time is set
                // again.
                bitField0_ = (bitField0_ & ~0x00000001);
                serverTime_ = 0;
                return this;
            }

            // required ResultType result_code = 2;
            private IMBaseDefine.ResultType resultCode_ = IMBaseDefine.ResultType.REFUSE_REASON_NONE;

            /**
             * <code>required ResultType result_code = 2;</code>
             */
            public boolean hasResultCode() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>required ResultType result_code = 2;</code>
             */
            public IMBaseDefine.ResultType getResultCode() {
                return resultCode_;
            }

            /**
             * <code>required ResultType result_code = 2;</code>
             */
            public Builder setResultCode(IMBaseDefine.ResultType value) {
                // Null is rejected; an absent result code is expressed by clearResultCode.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                resultCode_ = value;

                return this;
            }

            /**
             * <code>required ResultType result_code = 2;</code>
             */
            public Builder clearResultCode() {
                // Resets to the same constant as initFields and clears required bit 0x2, so build
                // throws until it is set again.
                bitField0_ = (bitField0_ & ~0x00000002);
                resultCode_ = IMBaseDefine.ResultType.REFUSE_REASON_NONE;
                return this;
            }

            // optional string result_string = 3;
            private java.lang.Object resultString_ = "";

            /**
             * <code>optional string result_string = 3;</code>
             */
            public boolean hasResultString() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string result_string = 3;</code>
             */
            public String getResultString() {
                // Decodes bytes on demand and caches the String only when the bytes are valid
                // UTF-8.
                java.lang.Object ref = resultString_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        resultString_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string result_string = 3;</code>
             */
            public ByteString
            getResultStringBytes() {
                // Encodes once and keeps the bytes for buildPartial and serialization.
                java.lang.Object ref = resultString_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    resultString_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string result_string = 3;</code>
             */
            public Builder setResultString(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x4; result_string is optional.
                bitField0_ |= 0x00000004;
                resultString_ = value;

                return this;
            }

            /**
             * <code>optional string result_string = 3;</code>
             */
            public Builder clearResultString() {
                // Clears bit 0x4 and restores the default instance's value.
                bitField0_ = (bitField0_ & ~0x00000004);
                resultString_ = getDefaultInstance().getResultString();
                return this;
            }

            /**
             * <code>optional string result_string = 3;</code>
             */
            public Builder setResultStringBytes(
                    ByteString value) {
                // Raw bytes are stored unchecked and decoded only when read as a String.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                resultString_ = value;

                return this;
            }

            // optional UserStatType online_status = 4;
            private IMBaseDefine.UserStatType onlineStatus_ = IMBaseDefine.UserStatType.USER_STATUS_INIT;

            /**
             * <code>optional UserStatType online_status = 4;</code>
             *
             * <pre>
             *用户状态
             * </pre>
             */
            public boolean hasOnlineStatus() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional UserStatType online_status = 4;</code>
             *
             * <pre>
             *用户状态
             * </pre>
             */
            public IMBaseDefine.UserStatType getOnlineStatus() {
                return onlineStatus_;
            }

            /**
             * <code>optional UserStatType online_status = 4;</code>
             *
             * <pre>
             *用户状态
             * </pre>
             */
            public Builder setOnlineStatus(IMBaseDefine.UserStatType value) {
                // Null is rejected; sets bit 0x8 for online_status.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                onlineStatus_ = value;

                return this;
            }

            /**
             * <code>optional UserStatType online_status = 4;</code>
             *
             * <pre>
             *用户状态
             * </pre>
             */
            public Builder clearOnlineStatus() {
                // Resets to the initFields default and clears bit 0x8.
                bitField0_ = (bitField0_ & ~0x00000008);
                onlineStatus_ = IMBaseDefine.UserStatType.USER_STATUS_INIT;
                return this;
            }

            // optional UserInfo user_info = 5;
            private IMBaseDefine.UserInfo userInfo_ = IMBaseDefine.UserInfo.getDefaultInstance();

            /**
             * <code>optional UserInfo user_info = 5;</code>
             */
            public boolean hasUserInfo() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional UserInfo user_info = 5;</code>
             */
            public IMBaseDefine.UserInfo getUserInfo() {
                return userInfo_;
            }

            /**
             * <code>optional UserInfo user_info = 5;</code>
             */
            public Builder setUserInfo(IMBaseDefine.UserInfo value) {
                // Replaces any earlier value outright, with no merging, and sets bit 0x10.
                if (value == null) {
                    throw new NullPointerException();
                }
                userInfo_ = value;

                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * <code>optional UserInfo user_info = 5;</code>
             */
            public Builder setUserInfo(
                    IMBaseDefine.UserInfo.Builder builderForValue) {
                // Calls build on the nested builder, so it throws if that builder lacks required
                // fields, unlike the parse path, which uses buildPartial.
                userInfo_ = builderForValue.build();

                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * <code>optional UserInfo user_info = 5;</code>
             */
            public Builder mergeUserInfo(IMBaseDefine.UserInfo value) {
                // Merges only when a value is already set and it is not the shared default
                // instance; otherwise the incoming message simply replaces it. For example, after
                // setUserInfo(a), mergeUserInfo(b) yields a with b's set fields laid over it,
                // while on an empty builder it just stores b.
                if (((bitField0_ & 0x00000010) == 0x00000010) &&
                        userInfo_ != IMBaseDefine.UserInfo.getDefaultInstance()) {
                    userInfo_ =
                            IMBaseDefine.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
                } else {
                    userInfo_ = value;
                }

                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * <code>optional UserInfo user_info = 5;</code>
             */
            public Builder clearUserInfo() {
                // Restores UserInfo's default instance, so getUserInfo stays non-null, and clears
                // bit 0x10.
                userInfo_ = IMBaseDefine.UserInfo.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            // optional string account = 6;
            private java.lang.Object account_ = "";

            /**
             * <code>optional string account = 6;</code>
             */
            public boolean hasAccount() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional string account = 6;</code>
             */
            public String getAccount() {
                // Decodes on demand like the other string getters; the bytes are cached as a
                // String only when they are valid UTF-8.
                java.lang.Object ref = account_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        account_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string account = 6;</code>
             */
            public ByteString
            getAccountBytes() {
                // Encodes once and keeps the bytes.
                java.lang.Object ref = account_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    account_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string account = 6;</code>
             */
            public Builder setAccount(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x20; in the reply, account is optional.
                bitField0_ |= 0x00000020;
                account_ = value;

                return this;
            }

            /**
             * <code>optional string account = 6;</code>
             */
            public Builder clearAccount() {
                // Clears bit 0x20 and restores the default instance's value.
                bitField0_ = (bitField0_ & ~0x00000020);
                account_ = getDefaultInstance().getAccount();
                return this;
            }

            /**
             * <code>optional string account = 6;</code>
             */
            public Builder setAccountBytes(
                    ByteString value) {
                // Raw bytes are stored unchecked.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                account_ = value;

                return this;
            }

            // optional string login_token = 7;
            private java.lang.Object loginToken_ = "";

            /**
             * <code>optional string login_token = 7;</code>
             */
            public boolean hasLoginToken() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional string login_token = 7;</code>
             */
            public String getLoginToken() {
                java.lang.Object ref = loginToken_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        loginToken_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string login_token = 7;</code>
             */
            public ByteString
            getLoginTokenBytes() {
                java.lang.Object ref = loginToken_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    loginToken_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string login_token = 7;</code>
             */
            public Builder setLoginToken(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x40 for login_token.
                bitField0_ |= 0x00000040;
                loginToken_ = value;

                return this;
            }

            /**
             * <code>optional string login_token = 7;</code>
             */
            public Builder clearLoginToken() {
                // Clears bit 0x40 and restores the default instance's value.
                bitField0_ = (bitField0_ & ~0x00000040);
                loginToken_ = getDefaultInstance().getLoginToken();
                return this;
            }

            /**
             * <code>optional string login_token = 7;</code>
             */
            public Builder setLoginTokenBytes(
                    ByteString value) {
                // Raw bytes are stored unchecked.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                loginToken_ = value;

                return this;
            }

            // optional LoginType login_type = 8;
            private IMBaseDefine.LoginType loginType_ = IMBaseDefine.LoginType.LOGIN_TYPE_PHONE;

            /**
             * <code>optional LoginType login_type = 8;</code>
             */
            public boolean hasLoginType() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * <code>optional LoginType login_type = 8;</code>
             */
            public IMBaseDefine.LoginType getLoginType() {
                return loginType_;
            }

            /**
             * <code>optional LoginType login_type = 8;</code>
             */
            public Builder setLoginType(IMBaseDefine.LoginType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Null is rejected; sets bit 0x80 for login_type.
                bitField0_ |= 0x00000080;
                loginType_ = value;

                return this;
            }

            /**
             * <code>optional LoginType login_type = 8;</code>
             */
            public Builder clearLoginType() {
                // Resets to the initFields default and clears bit 0x80.
                bitField0_ = (bitField0_ & ~0x00000080);
                loginType_ = IMBaseDefine.LoginType.LOGIN_TYPE_PHONE;
                return this;
            }

            // optional bytes attach_data = 20;
            private ByteString attachData_ = ByteString.EMPTY;

            /**
             * <code>optional bytes attach_data = 20;</code>
             */
            public boolean hasAttachData() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * <code>optional bytes attach_data = 20;</code>
             */
            public ByteString getAttachData() {
                return attachData_;
            }

            /**
             * <code>optional bytes attach_data = 20;</code>
             */
            public Builder setAttachData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Null is rejected; sets bit 0x100, and an empty value still counts as set.
                bitField0_ |= 0x00000100;
                attachData_ = value;

                return this;
            }

            /**
             * <code>optional bytes attach_data = 20;</code>
             */
            public Builder clearAttachData() {
                // Clears bit 0x100 and restores the default instance's empty bytes.
                bitField0_ = (bitField0_ & ~0x00000100);
                attachData_ = getDefaultInstance().getAttachData();
                return this;
            }
        }

        static {
            // The default reply is made with the non-initializing constructor and then filled by
            // initFields, which gives its user_info field UserInfo's default instance.
            defaultInstance = new IMRegistRes(true);
            defaultInstance.initFields();
        }
    }

}
