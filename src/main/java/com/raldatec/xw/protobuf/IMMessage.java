// Made from IMMessage.proto by src/main/proto/gen.py (protobuf 2.6 lite); edit the .proto and run it again.
package com.raldatec.xw.protobuf;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

/**
 * The nested message classes here use the same presence-bit, merge, read and Builder pattern as
 * the login messages, and they parse through this class's own copy of P.
 */
public final class IMMessage {
    private IMMessage() {
    }

    /**
     * getNumber gives each constant's wire number. The _VALUE ints repeat those numbers as
     * compile-time constants, which switch case labels can use, and they must stay equal to the
     * constructor arguments.
     */
    public enum MessageCmdID implements Internal.EnumLite {
        CID_MSG_DATA(769),
        CID_MSG_DATA_ACK(770),
        CID_MSG_LIST_REQ(771),
        CID_MSG_LIST_RES(772);
        public static final int CID_MSG_DATA_VALUE = 769;
        public static final int CID_MSG_DATA_ACK_VALUE = 770;
        public static final int CID_MSG_LIST_REQ_VALUE = 771;
        public static final int CID_MSG_LIST_RES_VALUE = 772;

        private final int value;

        MessageCmdID(int value) { this.value = value; }
        public final int getNumber() { return value; }

        /**
         * Scans values() in declaration order and returns null for any number outside the four
         * constants, so callers must check for null before using the result.
         */
        public static MessageCmdID valueOf(int value) {
            for (MessageCmdID e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Presence bits are 0x1 through 0x80 in field order, from fromUserId to msgData. fromUserId,
     * toSessionId and sessionType are required; the other five are optional.
     */
    public static final class IMMsgData extends GeneratedMessageLite {
        private static final IMMsgData DEFAULT = new IMMsgData();
        public static final Parser<IMMsgData> PARSER = new P<IMMsgData>(DEFAULT);
        private int bits;
        /**
         * Every int field here is read and written as uint32, so a wire value at or above 2^31
         * appears negative in Java while still round-tripping unchanged.
         */
        private int fromUserId_ = 0;
        private int toSessionId_ = 0;
        private IMBaseDefine.SessionType sessionType_ = IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;
        private int msgId_ = 0;
        private int createTime_ = 0;
        private int msgType_ = 0;
        private int displayType_ = 0;
        private String msgData_ = "";

        public static IMMsgData getDefaultInstance() { return DEFAULT; }
        public IMMsgData getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMMsgData> getParserForType() { return PARSER; }
        public static IMMsgData parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMMsgData prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasFromUserId() { return (bits & 0x1) != 0; }
        public int getFromUserId() { return fromUserId_; }
        public boolean hasToSessionId() { return (bits & 0x2) != 0; }
        public int getToSessionId() { return toSessionId_; }
        public boolean hasSessionType() { return (bits & 0x4) != 0; }
        public IMBaseDefine.SessionType getSessionType() { return sessionType_; }
        public boolean hasMsgId() { return (bits & 0x8) != 0; }
        public int getMsgId() { return msgId_; }
        public boolean hasCreateTime() { return (bits & 0x10) != 0; }
        public int getCreateTime() { return createTime_; }
        public boolean hasMsgType() { return (bits & 0x20) != 0; }
        public int getMsgType() { return msgType_; }
        public boolean hasDisplayType() { return (bits & 0x40) != 0; }
        public int getDisplayType() { return displayType_; }
        public boolean hasMsgData() { return (bits & 0x80) != 0; }
        public String getMsgData() { return msgData_; }

        /**
         * All three required bits must be set. A message carrying msgData but no sessionType fails
         * build and AbstractParser's parseFrom check.
         */
        public boolean isInitialized() {
            if (!hasFromUserId()) return false;
            if (!hasToSessionId()) return false;
            if (!hasSessionType()) return false;
            return true;
        }

        /**
         * Written in field-number order, one tag per set field. The enum is written as its number
         * from getNumber, not its ordinal.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasFromUserId()) out.writeUInt32(1, fromUserId_);
            if (hasToSessionId()) out.writeUInt32(2, toSessionId_);
            if (hasSessionType()) out.writeEnum(3, sessionType_.getNumber());
            if (hasMsgId()) out.writeUInt32(4, msgId_);
            if (hasCreateTime()) out.writeUInt32(5, createTime_);
            if (hasMsgType()) out.writeUInt32(6, msgType_);
            if (hasDisplayType()) out.writeUInt32(7, displayType_);
            if (hasMsgData()) out.writeString(8, msgData_);
        }

        /**
         * Each set varint field adds 1 tag byte plus its varint length. For example, fromUserId 1
         * adds 2 bytes, toSessionId 300 adds 3 (varint 0xAC 0x02), and msgData "hi" adds 4 (tag,
         * length 2, two bytes).
         */
        public int getSerializedSize() {
            int s = 0;
            if (hasFromUserId()) s += CodedOutputStream.computeUInt32Size(1, fromUserId_);
            if (hasToSessionId()) s += CodedOutputStream.computeUInt32Size(2, toSessionId_);
            if (hasSessionType()) s += CodedOutputStream.computeEnumSize(3, sessionType_.getNumber());
            if (hasMsgId()) s += CodedOutputStream.computeUInt32Size(4, msgId_);
            if (hasCreateTime()) s += CodedOutputStream.computeUInt32Size(5, createTime_);
            if (hasMsgType()) s += CodedOutputStream.computeUInt32Size(6, msgType_);
            if (hasDisplayType()) s += CodedOutputStream.computeUInt32Size(7, displayType_);
            if (hasMsgData()) s += CodedOutputStream.computeStringSize(8, msgData_);
            return s;
        }

        /**
         * Copies only the source's present fields, then ORs in its bits. Merging one message into
         * another therefore fills gaps and overrides overlaps with the source's values.
         */
        private void merge(IMMsgData o) {
            if (o.hasFromUserId()) fromUserId_ = o.fromUserId_;
            if (o.hasToSessionId()) toSessionId_ = o.toSessionId_;
            if (o.hasSessionType()) sessionType_ = o.sessionType_;
            if (o.hasMsgId()) msgId_ = o.msgId_;
            if (o.hasCreateTime()) createTime_ = o.createTime_;
            if (o.hasMsgType()) msgType_ = o.msgType_;
            if (o.hasDisplayType()) displayType_ = o.displayType_;
            if (o.hasMsgData()) msgData_ = o.msgData_;
            bits |= o.bits;
        }

        /**
         * Tags 8 through 56 are fields 1 to 7 as varints (field << 3), and 66 is field 8
         * length-delimited (8<<3|2). A field that repeats keeps its last value.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { int v = in.readUInt32(); fromUserId_ = v; bits |= 0x1; break; }
                case 16: { int v = in.readUInt32(); toSessionId_ = v; bits |= 0x2; break; }
                // A sessionType number that valueOf cannot map to a constant is dropped, and its
                // bit stays clear. If nothing else set the field, the message then fails
                // isInitialized.
                case 24: { IMBaseDefine.SessionType v = IMBaseDefine.SessionType.valueOf(in.readEnum()); if (v != null) { sessionType_ = v; bits |= 0x4; } break; }
                case 32: { int v = in.readUInt32(); msgId_ = v; bits |= 0x8; break; }
                case 40: { int v = in.readUInt32(); createTime_ = v; bits |= 0x10; break; }
                case 48: { int v = in.readUInt32(); msgType_ = v; bits |= 0x20; break; }
                case 56: { int v = in.readUInt32(); displayType_ = v; bits |= 0x40; break; }
                case 66: { String v = in.readString(); msgData_ = v; bits |= 0x80; break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * Setters write into the builder's own instance. Each build copies it, so one builder can
         * produce several messages that differ only in later settings.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMMsgData, Builder> {
            private IMMsgData m = new IMMsgData();

            public IMMsgData getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMMsgData(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMMsgData other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMMsgData build() {
                IMMsgData result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMMsgData buildPartial() {
                IMMsgData result = new IMMsgData();
                result.merge(m);
                return result;
            }

            /**
             * The int setters take any value and set the bit even for 0, so a zero is still
             * written and reported by hasX.
             */
            public Builder setFromUserId(int value) { m.fromUserId_ = value; m.bits |= 0x1; return this; }
            public Builder setToSessionId(int value) { m.toSessionId_ = value; m.bits |= 0x2; return this; }
            public Builder setSessionType(IMBaseDefine.SessionType value) { m.sessionType_ = Objects.requireNonNull(value); m.bits |= 0x4; return this; }
            public Builder setMsgId(int value) { m.msgId_ = value; m.bits |= 0x8; return this; }
            public Builder setCreateTime(int value) { m.createTime_ = value; m.bits |= 0x10; return this; }
            public Builder setMsgType(int value) { m.msgType_ = value; m.bits |= 0x20; return this; }
            public Builder setDisplayType(int value) { m.displayType_ = value; m.bits |= 0x40; return this; }
            public Builder setMsgData(String value) { m.msgData_ = Objects.requireNonNull(value); m.bits |= 0x80; return this; }
        }
    }

    /**
     * Presence bits in this class are resultCode 0x1, msgId 0x2 and createTime 0x4. Only
     * resultCode is required.
     */
    public static final class IMMsgDataAck extends GeneratedMessageLite {
        private static final IMMsgDataAck DEFAULT = new IMMsgDataAck();
        public static final Parser<IMMsgDataAck> PARSER = new P<IMMsgDataAck>(DEFAULT);
        private int bits;
        private IMBaseDefine.ResultType resultCode_ = IMBaseDefine.ResultType.REFUSE_REASON_NONE;
        private int msgId_ = 0;
        private int createTime_ = 0;

        public static IMMsgDataAck getDefaultInstance() { return DEFAULT; }
        public IMMsgDataAck getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMMsgDataAck> getParserForType() { return PARSER; }
        public static IMMsgDataAck parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMMsgDataAck prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasResultCode() { return (bits & 0x1) != 0; }
        public IMBaseDefine.ResultType getResultCode() { return resultCode_; }
        public boolean hasMsgId() { return (bits & 0x2) != 0; }
        public int getMsgId() { return msgId_; }
        public boolean hasCreateTime() { return (bits & 0x4) != 0; }
        public int getCreateTime() { return createTime_; }

        public boolean isInitialized() {
            if (!hasResultCode()) return false;
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasResultCode()) out.writeEnum(1, resultCode_.getNumber());
            if (hasMsgId()) out.writeUInt32(2, msgId_);
            if (hasCreateTime()) out.writeUInt32(3, createTime_);
        }

        public int getSerializedSize() {
            int s = 0;
            if (hasResultCode()) s += CodedOutputStream.computeEnumSize(1, resultCode_.getNumber());
            if (hasMsgId()) s += CodedOutputStream.computeUInt32Size(2, msgId_);
            if (hasCreateTime()) s += CodedOutputStream.computeUInt32Size(3, createTime_);
            return s;
        }

        private void merge(IMMsgDataAck o) {
            if (o.hasResultCode()) resultCode_ = o.resultCode_;
            if (o.hasMsgId()) msgId_ = o.msgId_;
            if (o.hasCreateTime()) createTime_ = o.createTime_;
            bits |= o.bits;
        }

        /**
         * Tag 8 is the enum field, and tags 16 and 24 are fields 2 and 3 as varints. An unmapped
         * result number is dropped with its bit left clear.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { IMBaseDefine.ResultType v = IMBaseDefine.ResultType.valueOf(in.readEnum()); if (v != null) { resultCode_ = v; bits |= 0x1; } break; }
                case 16: { int v = in.readUInt32(); msgId_ = v; bits |= 0x2; break; }
                case 24: { int v = in.readUInt32(); createTime_ = v; bits |= 0x4; break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * The builder mirrors IMMsgData's: build throws when resultCode was never set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMMsgDataAck, Builder> {
            private IMMsgDataAck m = new IMMsgDataAck();

            public IMMsgDataAck getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMMsgDataAck(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMMsgDataAck other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMMsgDataAck build() {
                IMMsgDataAck result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMMsgDataAck buildPartial() {
                IMMsgDataAck result = new IMMsgDataAck();
                result.merge(m);
                return result;
            }

            public Builder setResultCode(IMBaseDefine.ResultType value) { m.resultCode_ = Objects.requireNonNull(value); m.bits |= 0x1; return this; }
            public Builder setMsgId(int value) { m.msgId_ = value; m.bits |= 0x2; return this; }
            public Builder setCreateTime(int value) { m.createTime_ = value; m.bits |= 0x4; return this; }
        }
    }

    /**
     * The single field, msgIdBegin, is required and uses bit 0x1.
     */
    public static final class IMGetMsgListReq extends GeneratedMessageLite {
        private static final IMGetMsgListReq DEFAULT = new IMGetMsgListReq();
        public static final Parser<IMGetMsgListReq> PARSER = new P<IMGetMsgListReq>(DEFAULT);
        private int bits;
        private int msgIdBegin_ = 0;

        public static IMGetMsgListReq getDefaultInstance() { return DEFAULT; }
        public IMGetMsgListReq getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMGetMsgListReq> getParserForType() { return PARSER; }
        public static IMGetMsgListReq parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMGetMsgListReq prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasMsgIdBegin() { return (bits & 0x1) != 0; }
        public int getMsgIdBegin() { return msgIdBegin_; }

        public boolean isInitialized() {
            // The check is on the bit, not the value, so setMsgIdBegin(0) is enough for build to
            // succeed.
            if (!hasMsgIdBegin()) return false;
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasMsgIdBegin()) out.writeUInt32(1, msgIdBegin_);
        }

        public int getSerializedSize() {
            int s = 0;
            if (hasMsgIdBegin()) s += CodedOutputStream.computeUInt32Size(1, msgIdBegin_);
            return s;
        }

        private void merge(IMGetMsgListReq o) {
            if (o.hasMsgIdBegin()) msgIdBegin_ = o.msgIdBegin_;
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { int v = in.readUInt32(); msgIdBegin_ = v; bits |= 0x1; break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMGetMsgListReq, Builder> {
            private IMGetMsgListReq m = new IMGetMsgListReq();

            public IMGetMsgListReq getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMGetMsgListReq(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMGetMsgListReq other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMGetMsgListReq build() {
                IMGetMsgListReq result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMGetMsgListReq buildPartial() {
                IMGetMsgListReq result = new IMGetMsgListReq();
                result.merge(m);
                return result;
            }

            public Builder setMsgIdBegin(int value) { m.msgIdBegin_ = value; m.bits |= 0x1; return this; }
        }
    }

    /**
     * The repeated msgList field has no presence bit; an empty list means unset. No shown code
     * sets a bit in this mask.
     */
    public static final class IMGetMsgListRes extends GeneratedMessageLite {
        private static final IMGetMsgListRes DEFAULT = new IMGetMsgListRes();
        public static final Parser<IMGetMsgListRes> PARSER = new P<IMGetMsgListRes>(DEFAULT);
        private int bits;
        /**
         * Each instance owns its own ArrayList. buildPartial's merge copies the builder's elements
         * into the new instance's list, so a later addMsgList on the builder does not change built
         * messages.
         */
        private List<IMMsgData> msgList_ = new ArrayList<IMMsgData>();

        public static IMGetMsgListRes getDefaultInstance() { return DEFAULT; }
        public IMGetMsgListRes getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMGetMsgListRes> getParserForType() { return PARSER; }
        public static IMGetMsgListRes parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMGetMsgListRes prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Returns a read-only view backed by the live list. getMsgList throws
         * IndexOutOfBoundsException for an index outside 0 to count - 1.
         */
        public List<IMMsgData> getMsgListList() { return Collections.unmodifiableList(msgList_); }
        public int getMsgListCount() { return msgList_.size(); }
        public IMMsgData getMsgList(int index) { return msgList_.get(index); }

        /**
         * Returns false if any element lacks a required field. An empty list passes.
         */
        public boolean isInitialized() {
            for (IMMsgData v : msgList_) if (!v.isInitialized()) return false;
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            // Each element is written as its own field-1 record in list order, and an empty list
            // writes nothing.
            for (IMMsgData v : msgList_) out.writeMessage(1, v);
        }

        public int getSerializedSize() {
            int s = 0;
            // Each element costs 1 tag byte, plus the varint of its size, plus the size itself.
            // For example, two 10-byte elements give 2 × (1 + 1 + 10) = 24 bytes.
            for (IMMsgData v : msgList_) s += CodedOutputStream.computeMessageSize(1, v);
            return s;
        }

        /**
         * Appends rather than replaces, so merging the same source twice duplicates its elements.
         */
        private void merge(IMGetMsgListRes o) {
            msgList_.addAll(o.msgList_);
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                // Tag 10 is field 1 length-delimited. Each record appends one element, keeping
                // stream order. readMessage parses elements with parsePartialFrom, so elements
                // missing required fields are stored and only caught later by isInitialized.
                case 10: { IMMsgData v = in.readMessage(IMMsgData.PARSER, r); msgList_.add(v); break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * The builder collects elements in m's list; build then checks every element through
         * isInitialized.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMGetMsgListRes, Builder> {
            private IMGetMsgListRes m = new IMGetMsgListRes();

            public IMGetMsgListRes getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMGetMsgListRes(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMGetMsgListRes other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMGetMsgListRes build() {
                IMGetMsgListRes result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMGetMsgListRes buildPartial() {
                IMGetMsgListRes result = new IMGetMsgListRes();
                result.merge(m);
                return result;
            }

            /**
             * The message overload rejects null. The builder overload calls build first, so an
             * incomplete element throws before anything is added.
             */
            public Builder addMsgList(IMMsgData value) { m.msgList_.add(Objects.requireNonNull(value)); return this; }
            public Builder addMsgList(IMMsgData.Builder value) { return addMsgList(value.build()); }
            /**
             * Appends every element of values into the builder's list through the base builder's
             * addAll helper, after any elements already present.
             */
            public Builder addAllMsgList(Iterable<? extends IMMsgData> values) { addAll(values, m.msgList_); return this; }
        }
    }

    /**
     * This class's own copy of the shared parser pattern: one instance per message type, each
     * holding that type's default instance as a factory for builders.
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
