// Made from IMUserAction.proto by src/main/proto/gen.py (protobuf 2.6 lite); edit the .proto and run it again.
package com.raldatec.xw.protobuf;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

/**
 * Defines three protocol-buffer lite message types for user actions: a peer-to-peer command, a
 * single call record, and a call-record response that carries a list of records. It also defines a
 * command-ID enum and one shared parser. Each message keeps its optional fields in private
 * members, with a bit mask `bits` marking which ones were set. The writeTo, getSerializedSize and
 * merge methods all consult that mask, so a field left unset is neither written nor copied.
 * Builders change a private working message, and build copies it into a fresh instance through
 * merge; parsing goes through P, which reads tags into a new builder and returns its partial
 * result.
 */
public final class IMUserAction {
    private IMUserAction() {
    }

    /**
     * Command IDs for user-action packets; getNumber gives the wire value and valueOf maps it
     * back.
     */
    public enum UserActionCmdID implements Internal.EnumLite {
        CID_USER_ACTION_P2P_COMMAND(1537),
        CID_USER_ACTION_P2P_COMMAND_RES(1538),
        CID_USER_ACTION_P2P_ACK(1539),
        CID_USER_ACTION_LOCATION_REQ(1541),
        CID_USER_ACTION_LOCATION_RES(1542),
        CID_USER_ACTION_CALL_RECORD_REQ(1543),
        CID_USER_ACTION_CALL_RECORD_RES(1544);
        /**
         * These constants repeat each enum constant's number as a compile-time int, so they can be
         * used as switch labels; keep them equal to the constructor arguments above.
         */
        public static final int CID_USER_ACTION_P2P_COMMAND_VALUE = 1537;
        public static final int CID_USER_ACTION_P2P_COMMAND_RES_VALUE = 1538;
        public static final int CID_USER_ACTION_P2P_ACK_VALUE = 1539;
        public static final int CID_USER_ACTION_LOCATION_REQ_VALUE = 1541;
        public static final int CID_USER_ACTION_LOCATION_RES_VALUE = 1542;
        public static final int CID_USER_ACTION_CALL_RECORD_REQ_VALUE = 1543;
        public static final int CID_USER_ACTION_CALL_RECORD_RES_VALUE = 1544;

        private final int value;

        UserActionCmdID(int value) { this.value = value; }
        public final int getNumber() { return value; }

        /**
         * Scans values() one by one and returns null, without throwing, for a number no constant
         * has (for example 1540), so callers must check for null.
         */
        public static UserActionCmdID valueOf(int value) {
            for (UserActionCmdID e : values()) if (e.value == value) return e;
            return null;
        }
    }

    public static final class IMP2PCommand extends GeneratedMessageLite {
        /**
         * DEFAULT must be declared before PARSER, because static initializers run in order and P
         * keeps the instance it is given. Swapping the two lines would hand P a null, and every
         * parse would then fail with NullPointerException.
         */
        private static final IMP2PCommand DEFAULT = new IMP2PCommand();
        public static final Parser<IMP2PCommand> PARSER = new P<IMP2PCommand>(DEFAULT);
        /**
         * Presence mask: 0x1 fromUserId, 0x2 toUserId, 0x4 sessionType, 0x8 commandType, 0x10
         * extra, 0x20 status. A getter on an unset field returns the initializer value below, so
         * use the has method to tell "unset" apart from "set to the default".
         */
        private int bits;
        private int fromUserId_ = 0;
        private int toUserId_ = 0;
        private IMBaseDefine.SessionType sessionType_ = IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;
        private IMBaseDefine.CommandType commandType_ = IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_CURRENT_INFO;
        private String extra_ = "";
        private int status_ = 0;

        public static IMP2PCommand getDefaultInstance() { return DEFAULT; }
        public IMP2PCommand getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMP2PCommand> getParserForType() { return PARSER; }
        /**
         * Goes through the library parser's parseFrom, which also checks isInitialized, so bytes
         * lacking field 1 or 2 raise InvalidProtocolBufferException.
         */
        public static IMP2PCommand parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Copies only the prototype's set fields into a fresh builder and leaves the prototype
         * itself unchanged.
         */
        public static Builder newBuilder(IMP2PCommand prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasFromUserId() { return (bits & 0x1) != 0; }
        public int getFromUserId() { return fromUserId_; }
        public boolean hasToUserId() { return (bits & 0x2) != 0; }
        public int getToUserId() { return toUserId_; }
        public boolean hasSessionType() { return (bits & 0x4) != 0; }
        public IMBaseDefine.SessionType getSessionType() { return sessionType_; }
        public boolean hasCommandType() { return (bits & 0x8) != 0; }
        public IMBaseDefine.CommandType getCommandType() { return commandType_; }
        public boolean hasExtra() { return (bits & 0x10) != 0; }
        public String getExtra() { return extra_; }
        public boolean hasStatus() { return (bits & 0x20) != 0; }
        public int getStatus() { return status_; }

        /**
         * Only fields 1 and 2 are required; build() throws when either is unset, while
         * buildPartial accepts the message as it is.
         */
        public boolean isInitialized() {
            if (!hasFromUserId()) return false;
            if (!hasToUserId()) return false;
            return true;
        }

        /**
         * Writes only the fields whose presence bit is set, in field-number order.
         * getSerializedSize must list the same fields with the same numbers and types, or computed
         * sizes will disagree with the bytes actually written.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
            // A uint32 travels as an unsigned varint, so the value 300 costs one tag byte plus two
            // value bytes. A wire value above 2^31-1 does not fit a Java int as a positive number
            // and reads back negative.
            if (hasFromUserId()) out.writeUInt32(1, fromUserId_);
            if (hasToUserId()) out.writeUInt32(2, toUserId_);
            if (hasSessionType()) out.writeEnum(3, sessionType_.getNumber());
            if (hasCommandType()) out.writeEnum(4, commandType_.getNumber());
            if (hasExtra()) out.writeString(5, extra_);
            if (hasStatus()) out.writeUInt32(6, status_);
        }

        /**
         * Recomputed on every call with no caching; for example, fromUserId 300 and toUserId 5
         * give 3 + 2 = 5 bytes.
         */
        public int getSerializedSize() {
            int s = 0;
            if (hasFromUserId()) s += CodedOutputStream.computeUInt32Size(1, fromUserId_);
            if (hasToUserId()) s += CodedOutputStream.computeUInt32Size(2, toUserId_);
            if (hasSessionType()) s += CodedOutputStream.computeEnumSize(3, sessionType_.getNumber());
            if (hasCommandType()) s += CodedOutputStream.computeEnumSize(4, commandType_.getNumber());
            if (hasExtra()) s += CodedOutputStream.computeStringSize(5, extra_);
            if (hasStatus()) s += CodedOutputStream.computeUInt32Size(6, status_);
            return s;
        }

        /**
         * Set fields of o overwrite ours, and unset ones leave ours alone. OR-ing the masks keeps
         * every field that was set on either side; buildPartial relies on this to copy a builder's
         * state into a new message.
         */
        private void merge(IMP2PCommand o) {
            if (o.hasFromUserId()) fromUserId_ = o.fromUserId_;
            if (o.hasToUserId()) toUserId_ = o.toUserId_;
            if (o.hasSessionType()) sessionType_ = o.sessionType_;
            if (o.hasCommandType()) commandType_ = o.commandType_;
            if (o.hasExtra()) extra_ = o.extra_;
            if (o.hasStatus()) status_ = o.status_;
            bits |= o.bits;
        }

        /**
         * Reads until readTag returns 0 at end of input. Each case label is a wire tag, computed
         * as field number shifted left three bits plus the wire type: 8 is field 1 as a varint,
         * and 42 is field 5 as length-delimited. Unknown tags are skipped, and skipField returning
         * false (an end-group tag) stops the read early.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { int v = in.readUInt32(); fromUserId_ = v; bits |= 0x1; break; }
                case 16: { int v = in.readUInt32(); toUserId_ = v; bits |= 0x2; break; }
                // An enum number the local enum does not know makes valueOf return null. The value
                // is then dropped and the field stays unset; it is not kept anywhere as unknown
                // data.
                case 24: { IMBaseDefine.SessionType v = IMBaseDefine.SessionType.valueOf(in.readEnum()); if (v != null) { sessionType_ = v; bits |= 0x4; } break; }
                case 32: { IMBaseDefine.CommandType v = IMBaseDefine.CommandType.valueOf(in.readEnum()); if (v != null) { commandType_ = v; bits |= 0x8; } break; }
                case 42: { String v = in.readString(); extra_ = v; bits |= 0x10; break; }
                case 48: { int v = in.readUInt32(); status_ = v; bits |= 0x20; break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * Setters write straight into m, and build and buildPartial copy it, so a message already
         * built is not changed by later setter calls.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMP2PCommand, Builder> {
            private IMP2PCommand m = new IMP2PCommand();

            public IMP2PCommand getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            /**
             * Replaces the working message instead of resetting each field, which also clears the
             * presence mask.
             */
            public Builder clear() { m = new IMP2PCommand(); return this; }
            /**
             * Copies the state into a new builder through merge, so the clone and the original
             * change independently.
             */
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMP2PCommand other) { m.merge(other); return this; }

            /**
             * Merges the parsed fields onto what the builder already holds: a field present in the
             * input replaces the current value, and others are kept.
             */
            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMP2PCommand build() {
                IMP2PCommand result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMP2PCommand buildPartial() {
                IMP2PCommand result = new IMP2PCommand();
                result.merge(m);
                return result;
            }

            public Builder setFromUserId(int value) { m.fromUserId_ = value; m.bits |= 0x1; return this; }
            public Builder setToUserId(int value) { m.toUserId_ = value; m.bits |= 0x2; return this; }
            /**
             * A null argument is rejected with NullPointerException before anything changes, so
             * the mask never marks a null field as set.
             */
            public Builder setSessionType(IMBaseDefine.SessionType value) { m.sessionType_ = Objects.requireNonNull(value); m.bits |= 0x4; return this; }
            public Builder setCommandType(IMBaseDefine.CommandType value) { m.commandType_ = Objects.requireNonNull(value); m.bits |= 0x8; return this; }
            public Builder setExtra(String value) { m.extra_ = Objects.requireNonNull(value); m.bits |= 0x10; return this; }
            public Builder setStatus(int value) { m.status_ = value; m.bits |= 0x20; return this; }
        }
    }

    /**
     * A call record has no required fields, so any combination of set fields builds.
     */
    public static final class CallRecord extends GeneratedMessageLite {
        private static final CallRecord DEFAULT = new CallRecord();
        public static final Parser<CallRecord> PARSER = new P<CallRecord>(DEFAULT);
        /**
         * Mask: 0x1 phone, 0x2 name, 0x4 callType, 0x8 callDuration, 0x10 callTime.
         */
        private int bits;
        private String phone_ = "";
        private String name_ = "";
        private int callType_ = 0;
        private int callDuration_ = 0;
        private int callTime_ = 0;

        public static CallRecord getDefaultInstance() { return DEFAULT; }
        public CallRecord getDefaultInstanceForType() { return DEFAULT; }
        public Parser<CallRecord> getParserForType() { return PARSER; }
        public static CallRecord parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(CallRecord prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasPhone() { return (bits & 0x1) != 0; }
        public String getPhone() { return phone_; }
        public boolean hasName() { return (bits & 0x2) != 0; }
        public String getName() { return name_; }
        public boolean hasCallType() { return (bits & 0x4) != 0; }
        public int getCallType() { return callType_; }
        public boolean hasCallDuration() { return (bits & 0x8) != 0; }
        public int getCallDuration() { return callDuration_; }
        public boolean hasCallTime() { return (bits & 0x10) != 0; }
        public int getCallTime() { return callTime_; }

        /**
         * Always true because every field is optional. So build() never throws for this type, and
         * addRecordList(CallRecord.Builder), which calls build(), cannot fail on it.
         */
        public boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasPhone()) out.writeString(1, phone_);
            if (hasName()) out.writeString(2, name_);
            if (hasCallType()) out.writeUInt32(3, callType_);
            if (hasCallDuration()) out.writeUInt32(4, callDuration_);
            if (hasCallTime()) out.writeUInt32(5, callTime_);
        }

        public int getSerializedSize() {
            int s = 0;
            if (hasPhone()) s += CodedOutputStream.computeStringSize(1, phone_);
            if (hasName()) s += CodedOutputStream.computeStringSize(2, name_);
            if (hasCallType()) s += CodedOutputStream.computeUInt32Size(3, callType_);
            if (hasCallDuration()) s += CodedOutputStream.computeUInt32Size(4, callDuration_);
            if (hasCallTime()) s += CodedOutputStream.computeUInt32Size(5, callTime_);
            return s;
        }

        private void merge(CallRecord o) {
            if (o.hasPhone()) phone_ = o.phone_;
            if (o.hasName()) name_ = o.name_;
            if (o.hasCallType()) callType_ = o.callType_;
            if (o.hasCallDuration()) callDuration_ = o.callDuration_;
            if (o.hasCallTime()) callTime_ = o.callTime_;
            bits |= o.bits;
        }

        /**
         * Uses the same tag scheme: 10 and 18 are string fields 1 and 2 (wire type 2), and 24, 32
         * and 40 are varint fields 3 to 5.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 10: { String v = in.readString(); phone_ = v; bits |= 0x1; break; }
                case 18: { String v = in.readString(); name_ = v; bits |= 0x2; break; }
                case 24: { int v = in.readUInt32(); callType_ = v; bits |= 0x4; break; }
                case 32: { int v = in.readUInt32(); callDuration_ = v; bits |= 0x8; break; }
                case 40: { int v = in.readUInt32(); callTime_ = v; bits |= 0x10; break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CallRecord, Builder> {
            private CallRecord m = new CallRecord();

            public CallRecord getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new CallRecord(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(CallRecord other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public CallRecord build() {
                CallRecord result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public CallRecord buildPartial() {
                CallRecord result = new CallRecord();
                result.merge(m);
                return result;
            }

            /**
             * String setters reject null; the numeric setters accept any int.
             */
            public Builder setPhone(String value) { m.phone_ = Objects.requireNonNull(value); m.bits |= 0x1; return this; }
            public Builder setName(String value) { m.name_ = Objects.requireNonNull(value); m.bits |= 0x2; return this; }
            public Builder setCallType(int value) { m.callType_ = value; m.bits |= 0x4; return this; }
            public Builder setCallDuration(int value) { m.callDuration_ = value; m.bits |= 0x8; return this; }
            public Builder setCallTime(int value) { m.callTime_ = value; m.bits |= 0x10; return this; }
        }
    }

    public static final class IMCallRecordRes extends GeneratedMessageLite {
        private static final IMCallRecordRes DEFAULT = new IMCallRecordRes();
        public static final Parser<IMCallRecordRes> PARSER = new P<IMCallRecordRes>(DEFAULT);
        /**
         * The mask covers only deviceId (0x1) and resultCode (0x2). The repeated recordList has no
         * bit; having records simply means the list is non-empty.
         */
        private int bits;
        private int deviceId_ = 0;
        private IMBaseDefine.ResultType resultCode_ = IMBaseDefine.ResultType.REFUSE_REASON_NONE;
        private List<CallRecord> recordList_ = new ArrayList<CallRecord>();

        public static IMCallRecordRes getDefaultInstance() { return DEFAULT; }
        public IMCallRecordRes getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMCallRecordRes> getParserForType() { return PARSER; }
        public static IMCallRecordRes parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMCallRecordRes prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasDeviceId() { return (bits & 0x1) != 0; }
        public int getDeviceId() { return deviceId_; }
        public boolean hasResultCode() { return (bits & 0x2) != 0; }
        public IMBaseDefine.ResultType getResultCode() { return resultCode_; }
        /**
         * Returns a read-only view of the live list, and any attempt to modify it throws
         * UnsupportedOperationException. getRecordList throws IndexOutOfBoundsException for an
         * index outside 0 to count-1.
         */
        public List<CallRecord> getRecordListList() { return Collections.unmodifiableList(recordList_); }
        public int getRecordListCount() { return recordList_.size(); }
        public CallRecord getRecordList(int index) { return recordList_.get(index); }

        /**
         * Requires deviceId and resultCode and checks each record as well. Since CallRecord always
         * reports itself initialized, only the two scalar fields can make this fail.
         */
        public boolean isInitialized() {
            if (!hasDeviceId()) return false;
            if (!hasResultCode()) return false;
            for (CallRecord v : recordList_) if (!v.isInitialized()) return false;
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasDeviceId()) out.writeUInt32(1, deviceId_);
            if (hasResultCode()) out.writeEnum(2, resultCode_.getNumber());
            // Each record is written as a separate field-3 entry with its own length prefix; an
            // empty list writes nothing.
            for (CallRecord v : recordList_) out.writeMessage(3, v);
        }

        public int getSerializedSize() {
            int s = 0;
            if (hasDeviceId()) s += CodedOutputStream.computeUInt32Size(1, deviceId_);
            if (hasResultCode()) s += CodedOutputStream.computeEnumSize(2, resultCode_.getNumber());
            // computeMessageSize counts the tag, the length varint and the record's own
            // getSerializedSize.
            for (CallRecord v : recordList_) s += CodedOutputStream.computeMessageSize(3, v);
            return s;
        }

        /**
         * Records are appended, not replaced, so merging a response holding 2 records into one
         * holding 3 yields 5. The record objects themselves are shared between the two lists, not
         * copied.
         */
        private void merge(IMCallRecordRes o) {
            if (o.hasDeviceId()) deviceId_ = o.deviceId_;
            if (o.hasResultCode()) resultCode_ = o.resultCode_;
            recordList_.addAll(o.recordList_);
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { int v = in.readUInt32(); deviceId_ = v; bits |= 0x1; break; }
                case 16: { IMBaseDefine.ResultType v = IMBaseDefine.ResultType.valueOf(in.readEnum()); if (v != null) { resultCode_ = v; bits |= 0x2; } break; }
                // Each field-3 occurrence parses one nested record with CallRecord.PARSER and
                // appends it, so the order on the wire becomes the order in the list.
                case 26: { CallRecord v = in.readMessage(CallRecord.PARSER, r); recordList_.add(v); break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMCallRecordRes, Builder> {
            private IMCallRecordRes m = new IMCallRecordRes();

            public IMCallRecordRes getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMCallRecordRes(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMCallRecordRes other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMCallRecordRes build() {
                IMCallRecordRes result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * The fresh message gets its own ArrayList, into which merge adds the builder's
             * records, so later addRecordList calls on the builder do not reach messages already
             * built.
             */
            public IMCallRecordRes buildPartial() {
                IMCallRecordRes result = new IMCallRecordRes();
                result.merge(m);
                return result;
            }

            public Builder setDeviceId(int value) { m.deviceId_ = value; m.bits |= 0x1; return this; }
            public Builder setResultCode(IMBaseDefine.ResultType value) { m.resultCode_ = Objects.requireNonNull(value); m.bits |= 0x2; return this; }
            /**
             * Rejects null with NullPointerException before appending.
             */
            public Builder addRecordList(CallRecord value) { m.recordList_.add(Objects.requireNonNull(value)); return this; }
            public Builder addRecordList(CallRecord.Builder value) { return addRecordList(value.build()); }
            /**
             * Delegates to the inherited addAll helper, which appends to the working message's
             * list.
             */
            public Builder addAllRecordList(Iterable<? extends CallRecord> values) { addAll(values, m.recordList_); return this; }
        }
    }

    /**
     * Generic parser shared by all three message types; it holds a default instance only to obtain
     * a builder of the right type.
     */
    private static final class P<M extends MessageLite> extends AbstractParser<M> {
        private final MessageLite type;

        P(MessageLite type) { this.type = type; }

        /**
         * Returns the message without checking required fields; the inherited parseFrom methods
         * add that check. Other IOExceptions are rewrapped as InvalidProtocolBufferException
         * carrying only the message text, since this method may throw only that type.
         */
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
