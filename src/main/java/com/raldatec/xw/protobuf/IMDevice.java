// Made from IMDevice.proto by src/main/proto/gen.py (protobuf 2.6 lite); edit the .proto and run it again.
package com.raldatec.xw.protobuf;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

/**
 * Defines lite protocol-buffer messages for device commands and their data, plus three enums keyed
 * by number. Each message stores its fields privately and tracks field presence in an int bit
 * mask. It serializes only the fields whose bit is set, and it rebuilds itself from a
 * CodedInputStream by switching on wire tags. Builders own one mutable message; build,
 * buildPartial, toBuilder and clone all copy state through that type's merge routine. DeviceRes
 * carries DeviceInfo entries, which carry lists of FenceInfo, ContactInfo, TaskInfo and VideoInfo,
 * while DeviceReq holds at most one FenceInfo, ContactInfo and TaskInfo. A single parser class P
 * turns bytes into any of these messages through a fresh builder.
 */
public final class IMDevice {
    /**
     * Private so the holder cannot be instantiated; callers reach everything through its static
     * nested types.
     */
    private IMDevice() {
    }

    /**
     * Command identifiers carried as wire numbers. In every shown pair the request constant is odd
     * and its response is the next even number, e.g. CID_DEVICE_REQ_CONFIG is 1281 and
     * CID_DEVICE_RES_CONFIG is 1282.
     */
    public enum DeviceCmdID implements Internal.EnumLite {
        CID_DEVICE_REQ_CONFIG(1281),
        CID_DEVICE_RES_CONFIG(1282),
        CID_DEVICE_REQ_VIDEO(1283),
        CID_DEVICE_RES_VIDEO(1284),
        CID_DEVICE_REQ_SETTING(1285),
        CID_DEVICE_RES_SETTING(1286),
        CID_DEVICE_REQ_FENCE(1287),
        CID_DEVICE_RES_FENCE(1288),
        CID_DEVICE_REQ_TASK(1289),
        CID_DEVICE_RES_TASK(1290),
        CID_DEVICE_REQ_AUTH(1291),
        CID_DEVICE_RES_AUTH(1292),
        CID_DEVICE_REQ_CONTACT(1293),
        CID_DEVICE_RES_CONTACT(1294);
        /**
         * The _VALUE constants repeat each constant's number as a compile-time int, so they can
         * serve as switch case labels, which a getNumber() call cannot.
         */
        public static final int CID_DEVICE_REQ_CONFIG_VALUE = 1281;
        public static final int CID_DEVICE_RES_CONFIG_VALUE = 1282;
        public static final int CID_DEVICE_REQ_VIDEO_VALUE = 1283;
        public static final int CID_DEVICE_RES_VIDEO_VALUE = 1284;
        public static final int CID_DEVICE_REQ_SETTING_VALUE = 1285;
        public static final int CID_DEVICE_RES_SETTING_VALUE = 1286;
        public static final int CID_DEVICE_REQ_FENCE_VALUE = 1287;
        public static final int CID_DEVICE_RES_FENCE_VALUE = 1288;
        public static final int CID_DEVICE_REQ_TASK_VALUE = 1289;
        public static final int CID_DEVICE_RES_TASK_VALUE = 1290;
        public static final int CID_DEVICE_REQ_AUTH_VALUE = 1291;
        public static final int CID_DEVICE_RES_AUTH_VALUE = 1292;
        public static final int CID_DEVICE_REQ_CONTACT_VALUE = 1293;
        public static final int CID_DEVICE_RES_CONTACT_VALUE = 1294;

        private final int value;

        DeviceCmdID(int value) { this.value = value; }
        /**
         * Returns the number given to the constructor; this is the value written to or read from
         * the wire, not ordinal().
         */
        public final int getNumber() { return value; }

        /**
         * Scans values() linearly and returns null for any number with no constant, e.g.
         * valueOf(1295) gives null. Callers must handle null; no exception is thrown.
         */
        public static DeviceCmdID valueOf(int value) {
            for (DeviceCmdID e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Setting numbers start at 1 with no 0 constant. DeviceReq uses SETTING_TYPE_SYNC_MODE as its
     * default when the field is unset, and it drops unknown numbers while parsing.
     */
    public enum SettingType implements Internal.EnumLite {
        SETTING_TYPE_SYNC_MODE(1),
        SETTING_TYPE_WATCH_STEP_MODE(2),
        SETTING_TYPE_MAKEFRIEND(3),
        SETTING_TYPE_MONITOR_TIP(4),
        SETTING_TYPE_BLUETOOTH(5);
        public static final int SETTING_TYPE_SYNC_MODE_VALUE = 1;
        public static final int SETTING_TYPE_WATCH_STEP_MODE_VALUE = 2;
        public static final int SETTING_TYPE_MAKEFRIEND_VALUE = 3;
        public static final int SETTING_TYPE_MONITOR_TIP_VALUE = 4;
        public static final int SETTING_TYPE_BLUETOOTH_VALUE = 5;

        private final int value;

        SettingType(int value) { this.value = value; }
        public final int getNumber() { return value; }

        /**
         * Used by DeviceReq.read to map a read enum number back to a constant; a null result makes
         * read ignore that field.
         */
        public static SettingType valueOf(int value) {
            for (SettingType e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Unlike SettingType, this enum has a 0 constant, TASK_TYPE_NONE. TaskInfo keeps its task type
     * as a plain int, so mapping to these constants is left to callers of valueOf.
     */
    public enum TaskType implements Internal.EnumLite {
        TASK_TYPE_NONE(0),
        TASK_TYPE_LOVE_REMIND(1),
        TASK_TYPE_LESSION_MODE(2),
        TASK_TYPE_STAND_BY(3);
        public static final int TASK_TYPE_NONE_VALUE = 0;
        public static final int TASK_TYPE_LOVE_REMIND_VALUE = 1;
        public static final int TASK_TYPE_LESSION_MODE_VALUE = 2;
        public static final int TASK_TYPE_STAND_BY_VALUE = 3;

        private final int value;

        TaskType(int value) { this.value = value; }
        public final int getNumber() { return value; }

        /**
         * Same linear lookup as the other enums: valueOf(3) gives TASK_TYPE_STAND_BY, and
         * valueOf(4) gives null.
         */
        public static TaskType valueOf(int value) {
            for (TaskType e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * Fence record with six fields, of which only fenceId (field 1) is required. Presence bits
     * follow field numbers in order, from 0x1 for field 1 to 0x20 for field 6.
     */
    public static final class FenceInfo extends GeneratedMessageLite {
        /**
         * Shared empty instance with no bits set. getDefaultInstance returns it, DeviceReq uses it
         * as its unset fence, and the parser asks it for new builders. Nothing in this file
         * mutates it.
         */
        private static final FenceInfo DEFAULT = new FenceInfo();
        /**
         * Parses through a new Builder taken from DEFAULT; see P for how partial results and
         * errors are handled.
         */
        public static final Parser<FenceInfo> PARSER = new P<FenceInfo>(DEFAULT);
        /**
         * Presence mask. A getter returns the stored value either way, so only the has-methods
         * tell an explicit 0 or empty string apart from an absent field.
         */
        private int bits;
        private int fenceId_ = 0;
        private double lat_ = 0D;
        private double lng_ = 0D;
        private int radius_ = 0;
        private String mark_ = "";
        private int status_ = 0;

        public static FenceInfo getDefaultInstance() { return DEFAULT; }
        public FenceInfo getDefaultInstanceForType() { return DEFAULT; }
        public Parser<FenceInfo> getParserForType() { return PARSER; }
        /**
         * Delegates to PARSER. The protobuf AbstractParser.parseFrom also checks isInitialized on
         * the result, so bytes without field 1 fail with InvalidProtocolBufferException.
         */
        public static FenceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Starts from an empty builder and merges the prototype's set fields into it, so the
         * builder never writes into the prototype. toBuilder relies on this.
         */
        public static Builder newBuilder(FenceInfo prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Each has-method tests one bit of bits. When the bit is clear, the getter beside it
         * returns the field's initial 0, 0D or empty string.
         */
        public boolean hasFenceId() { return (bits & 0x1) != 0; }
        public int getFenceId() { return fenceId_; }
        public boolean hasLat() { return (bits & 0x2) != 0; }
        public double getLat() { return lat_; }
        public boolean hasLng() { return (bits & 0x4) != 0; }
        public double getLng() { return lng_; }
        public boolean hasRadius() { return (bits & 0x8) != 0; }
        public int getRadius() { return radius_; }
        public boolean hasMark() { return (bits & 0x10) != 0; }
        public String getMark() { return mark_; }
        public boolean hasStatus() { return (bits & 0x20) != 0; }
        public int getStatus() { return status_; }

        /**
         * Only fenceId is required. build() and parseFrom fail without it; buildPartial and nested
         * readMessage do not check it.
         */
        public boolean isInitialized() {
            if (!hasFenceId()) return false;
            return true;
        }

        /**
         * Writes set fields in ascending field order, each as a tag and a value. For example,
         * fenceId 300 becomes tag byte 8 followed by varint bytes 0xAC 0x02, and lat becomes tag
         * 17 followed by 8 little-endian bytes.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasFenceId()) out.writeUInt32(1, fenceId_);
            if (hasLat()) out.writeDouble(2, lat_);
            if (hasLng()) out.writeDouble(3, lng_);
            if (hasRadius()) out.writeUInt32(4, radius_);
            if (hasMark()) out.writeString(5, mark_);
            if (hasStatus()) out.writeUInt32(6, status_);
        }

        /**
         * Must match writeTo field for field, because enclosing messages write this sum as the
         * length prefix. Example: fenceId 300 and mark "abc" give 3 (1 tag byte + 2 varint bytes)
         * + 5 (tag + length + 3 bytes) = 8.
         */
        public int getSerializedSize() {
            int s = 0;
            if (hasFenceId()) s += CodedOutputStream.computeUInt32Size(1, fenceId_);
            if (hasLat()) s += CodedOutputStream.computeDoubleSize(2, lat_);
            if (hasLng()) s += CodedOutputStream.computeDoubleSize(3, lng_);
            if (hasRadius()) s += CodedOutputStream.computeUInt32Size(4, radius_);
            if (hasMark()) s += CodedOutputStream.computeStringSize(5, mark_);
            if (hasStatus()) s += CodedOutputStream.computeUInt32Size(6, status_);
            return s;
        }

        /**
         * Copies only the fields set in o and leaves the rest as they are; when both sides set a
         * field, o's value wins. Builder.mergeFrom, buildPartial and newBuilder(prototype) all
         * copy through here.
         */
        private void merge(FenceInfo o) {
            if (o.hasFenceId()) fenceId_ = o.fenceId_;
            if (o.hasLat()) lat_ = o.lat_;
            if (o.hasLng()) lng_ = o.lng_;
            if (o.hasRadius()) radius_ = o.radius_;
            if (o.hasMark()) mark_ = o.mark_;
            if (o.hasStatus()) status_ = o.status_;
            // Without this OR, copied values would read back as absent, and writeTo would skip
            // them.
            bits |= o.bits;
        }

        /**
         * Reads tag after tag until readTag returns 0 at the end of input. A tag is the field
         * number shifted left 3 and ORed with the wire type: field 2 as a double (type 1) gives
         * 17, and field 5 as a string (type 2) gives 42. A field seen twice keeps its last value.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { int v = in.readUInt32(); fenceId_ = v; bits |= 0x1; break; }
                case 17: { double v = in.readDouble(); lat_ = v; bits |= 0x2; break; }
                case 25: { double v = in.readDouble(); lng_ = v; bits |= 0x4; break; }
                case 32: { int v = in.readUInt32(); radius_ = v; bits |= 0x8; break; }
                case 42: { String v = in.readString(); mark_ = v; bits |= 0x10; break; }
                case 48: { int v = in.readUInt32(); status_ = v; bits |= 0x20; break; }
                // Unknown tags are skipped and not kept, so unknown fields are lost on
                // re-serialization. skipField returns false for an end-group tag, which ends this
                // read.
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * Wraps a private mutable FenceInfo m. Setters write into m, and build/buildPartial copy m
         * into a new instance, so later setter calls do not change a message already built.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FenceInfo, Builder> {
            private FenceInfo m = new FenceInfo();

            public FenceInfo getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            /**
             * Replaces m with a fresh instance, clearing every value and bit at once.
             */
            public Builder clear() { m = new FenceInfo(); return this; }
            /**
             * Copies m through merge into a new builder, so the two builders never share m.
             */
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(FenceInfo other) { m.merge(other); return this; }

            /**
             * Parses straight into m. Values read overwrite earlier setter values, and fields
             * absent from the bytes keep them, which gives merge semantics.
             */
            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            /**
             * Throws the UninitializedMessageException supplied by the library when fenceId is
             * unset; use buildPartial to skip that check.
             */
            public FenceInfo build() {
                FenceInfo result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Copies m into a fresh instance through merge, which carries the bits over; m stays
             * owned by this builder.
             */
            public FenceInfo buildPartial() {
                FenceInfo result = new FenceInfo();
                result.merge(m);
                return result;
            }

            public Builder setFenceId(int value) { m.fenceId_ = value; m.bits |= 0x1; return this; }
            public Builder setLat(double value) { m.lat_ = value; m.bits |= 0x2; return this; }
            public Builder setLng(double value) { m.lng_ = value; m.bits |= 0x4; return this; }
            public Builder setRadius(int value) { m.radius_ = value; m.bits |= 0x8; return this; }
            /**
             * requireNonNull throws before the assignment, so a null argument leaves both mark_
             * and its bit unchanged.
             */
            public Builder setMark(String value) { m.mark_ = Objects.requireNonNull(value); m.bits |= 0x10; return this; }
            public Builder setStatus(int value) { m.status_ = value; m.bits |= 0x20; return this; }
        }
    }

    /**
     * Contact record with a required numeric id (field 1) and three optional strings. DeviceInfo
     * uses this one type for two lists, contacts and family, which differ only in field number.
     */
    public static final class ContactInfo extends GeneratedMessageLite {
        private static final ContactInfo DEFAULT = new ContactInfo();
        public static final Parser<ContactInfo> PARSER = new P<ContactInfo>(DEFAULT);
        /**
         * Four presence bits, 0x1 to 0x8, for fields 1 to 4.
         */
        private int bits;
        private int id_ = 0;
        private String name_ = "";
        private String phone_ = "";
        private String relation_ = "";

        public static ContactInfo getDefaultInstance() { return DEFAULT; }
        public ContactInfo getDefaultInstanceForType() { return DEFAULT; }
        public Parser<ContactInfo> getParserForType() { return PARSER; }
        public static ContactInfo parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(ContactInfo prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasId() { return (bits & 0x1) != 0; }
        public int getId() { return id_; }
        public boolean hasName() { return (bits & 0x2) != 0; }
        public String getName() { return name_; }
        public boolean hasPhone() { return (bits & 0x4) != 0; }
        public String getPhone() { return phone_; }
        public boolean hasRelation() { return (bits & 0x8) != 0; }
        public String getRelation() { return relation_; }

        /**
         * Only id is required. An unset id makes any DeviceInfo or DeviceReq that holds this
         * contact fail its own isInitialized.
         */
        public boolean isInitialized() {
            if (!hasId()) return false;
            return true;
        }

        /**
         * Strings are written as UTF-8 with a length prefix. For example, name "Al" costs tag 18,
         * length 2 and 2 bytes, which is 4 in all.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasId()) out.writeUInt32(1, id_);
            if (hasName()) out.writeString(2, name_);
            if (hasPhone()) out.writeString(3, phone_);
            if (hasRelation()) out.writeString(4, relation_);
        }

        /**
         * Example: id 5 and name "Al" give 2 (tag 8 + varint 5) + 4 = 6, the same bytes writeTo
         * emits.
         */
        public int getSerializedSize() {
            int s = 0;
            if (hasId()) s += CodedOutputStream.computeUInt32Size(1, id_);
            if (hasName()) s += CodedOutputStream.computeStringSize(2, name_);
            if (hasPhone()) s += CodedOutputStream.computeStringSize(3, phone_);
            if (hasRelation()) s += CodedOutputStream.computeStringSize(4, relation_);
            return s;
        }

        /**
         * Strings from o replace this object's strings whole; they are never concatenated. Unset
         * fields in o leave the existing values in place.
         */
        private void merge(ContactInfo o) {
            if (o.hasId()) id_ = o.id_;
            if (o.hasName()) name_ = o.name_;
            if (o.hasPhone()) phone_ = o.phone_;
            if (o.hasRelation()) relation_ = o.relation_;
            bits |= o.bits;
        }

        /**
         * Tags 8, 18, 26 and 34 are fields 1 to 4: one varint followed by three length-delimited
         * strings.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { int v = in.readUInt32(); id_ = v; bits |= 0x1; break; }
                case 18: { String v = in.readString(); name_ = v; bits |= 0x2; break; }
                case 26: { String v = in.readString(); phone_ = v; bits |= 0x4; break; }
                case 34: { String v = in.readString(); relation_ = v; bits |= 0x8; break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * Same builder pattern as FenceInfo.Builder. The built ContactInfo is a copy, so reusing
         * the builder for the next contact does not alter earlier ones.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ContactInfo, Builder> {
            private ContactInfo m = new ContactInfo();

            public ContactInfo getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new ContactInfo(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(ContactInfo other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            /**
             * Fails when setId was never called, even if every string is set.
             */
            public ContactInfo build() {
                ContactInfo result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public ContactInfo buildPartial() {
                ContactInfo result = new ContactInfo();
                result.merge(m);
                return result;
            }

            public Builder setId(int value) { m.id_ = value; m.bits |= 0x1; return this; }
            /**
             * The setters for name, phone and relation each reject null before changing any state.
             */
            public Builder setName(String value) { m.name_ = Objects.requireNonNull(value); m.bits |= 0x2; return this; }
            public Builder setPhone(String value) { m.phone_ = Objects.requireNonNull(value); m.bits |= 0x4; return this; }
            public Builder setRelation(String value) { m.relation_ = Objects.requireNonNull(value); m.bits |= 0x8; return this; }
        }
    }

    /**
     * Task record with nine fields, of which only taskId is required. Times and the repeat value
     * are stored as strings, and task type, status and repeat mode as plain ints, so read applies
     * no enum check to taskType.
     */
    public static final class TaskInfo extends GeneratedMessageLite {
        private static final TaskInfo DEFAULT = new TaskInfo();
        public static final Parser<TaskInfo> PARSER = new P<TaskInfo>(DEFAULT);
        /**
         * Nine presence bits, from 0x1 for field 1 to 0x100 for field 9.
         */
        private int bits;
        private int taskId_ = 0;
        private int taskType_ = 0;
        private String taskName_ = "";
        private String taskParam_ = "";
        private String beginTime_ = "";
        private String endTime_ = "";
        private int status_ = 0;
        private int repeatMode_ = 0;
        private String repeatValue_ = "";

        public static TaskInfo getDefaultInstance() { return DEFAULT; }
        public TaskInfo getDefaultInstanceForType() { return DEFAULT; }
        public Parser<TaskInfo> getParserForType() { return PARSER; }
        public static TaskInfo parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(TaskInfo prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasTaskId() { return (bits & 0x1) != 0; }
        public int getTaskId() { return taskId_; }
        public boolean hasTaskType() { return (bits & 0x2) != 0; }
        public int getTaskType() { return taskType_; }
        public boolean hasTaskName() { return (bits & 0x4) != 0; }
        public String getTaskName() { return taskName_; }
        public boolean hasTaskParam() { return (bits & 0x8) != 0; }
        public String getTaskParam() { return taskParam_; }
        public boolean hasBeginTime() { return (bits & 0x10) != 0; }
        public String getBeginTime() { return beginTime_; }
        public boolean hasEndTime() { return (bits & 0x20) != 0; }
        public String getEndTime() { return endTime_; }
        public boolean hasStatus() { return (bits & 0x40) != 0; }
        public int getStatus() { return status_; }
        public boolean hasRepeatMode() { return (bits & 0x80) != 0; }
        public int getRepeatMode() { return repeatMode_; }
        public boolean hasRepeatValue() { return (bits & 0x100) != 0; }
        public String getRepeatValue() { return repeatValue_; }

        /**
         * Only taskId is checked; an empty taskName or an unset time still passes.
         */
        public boolean isInitialized() {
            if (!hasTaskId()) return false;
            return true;
        }

        /**
         * Ints go out as unsigned varints. A negative int such as -1 is written as its 32-bit
         * unsigned value and costs 5 varint bytes.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasTaskId()) out.writeUInt32(1, taskId_);
            if (hasTaskType()) out.writeUInt32(2, taskType_);
            if (hasTaskName()) out.writeString(3, taskName_);
            if (hasTaskParam()) out.writeString(4, taskParam_);
            if (hasBeginTime()) out.writeString(5, beginTime_);
            if (hasEndTime()) out.writeString(6, endTime_);
            if (hasStatus()) out.writeUInt32(7, status_);
            if (hasRepeatMode()) out.writeUInt32(8, repeatMode_);
            if (hasRepeatValue()) out.writeString(9, repeatValue_);
        }

        /**
         * Example: taskId 1 and taskType 2 give 2 + 2 = 4 bytes, and adding beginTime "0800" adds
         * 1 + 1 + 4 = 6, for 10 in all.
         */
        public int getSerializedSize() {
            int s = 0;
            if (hasTaskId()) s += CodedOutputStream.computeUInt32Size(1, taskId_);
            if (hasTaskType()) s += CodedOutputStream.computeUInt32Size(2, taskType_);
            if (hasTaskName()) s += CodedOutputStream.computeStringSize(3, taskName_);
            if (hasTaskParam()) s += CodedOutputStream.computeStringSize(4, taskParam_);
            if (hasBeginTime()) s += CodedOutputStream.computeStringSize(5, beginTime_);
            if (hasEndTime()) s += CodedOutputStream.computeStringSize(6, endTime_);
            if (hasStatus()) s += CodedOutputStream.computeUInt32Size(7, status_);
            if (hasRepeatMode()) s += CodedOutputStream.computeUInt32Size(8, repeatMode_);
            if (hasRepeatValue()) s += CodedOutputStream.computeStringSize(9, repeatValue_);
            return s;
        }

        /**
         * Follows the per-field rule: each field set in o overwrites, and others stay, so merging
         * a task that carries only status changes nothing else.
         */
        private void merge(TaskInfo o) {
            if (o.hasTaskId()) taskId_ = o.taskId_;
            if (o.hasTaskType()) taskType_ = o.taskType_;
            if (o.hasTaskName()) taskName_ = o.taskName_;
            if (o.hasTaskParam()) taskParam_ = o.taskParam_;
            if (o.hasBeginTime()) beginTime_ = o.beginTime_;
            if (o.hasEndTime()) endTime_ = o.endTime_;
            if (o.hasStatus()) status_ = o.status_;
            if (o.hasRepeatMode()) repeatMode_ = o.repeatMode_;
            if (o.hasRepeatValue()) repeatValue_ = o.repeatValue_;
            bits |= o.bits;
        }

        /**
         * Tags run from 8 for field 1 up to 74 for field 9 (9*8+2, a string). Varint fields use
         * wire type 0 and string fields use type 2.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { int v = in.readUInt32(); taskId_ = v; bits |= 0x1; break; }
                case 16: { int v = in.readUInt32(); taskType_ = v; bits |= 0x2; break; }
                case 26: { String v = in.readString(); taskName_ = v; bits |= 0x4; break; }
                case 34: { String v = in.readString(); taskParam_ = v; bits |= 0x8; break; }
                case 42: { String v = in.readString(); beginTime_ = v; bits |= 0x10; break; }
                case 50: { String v = in.readString(); endTime_ = v; bits |= 0x20; break; }
                case 56: { int v = in.readUInt32(); status_ = v; bits |= 0x40; break; }
                case 64: { int v = in.readUInt32(); repeatMode_ = v; bits |= 0x80; break; }
                case 74: { String v = in.readString(); repeatValue_ = v; bits |= 0x100; break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * Same builder pattern as the other records; its result is copied from m through merge.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TaskInfo, Builder> {
            private TaskInfo m = new TaskInfo();

            public TaskInfo getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new TaskInfo(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(TaskInfo other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            /**
             * Throws when taskId is unset; every other field may be missing.
             */
            public TaskInfo build() {
                TaskInfo result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public TaskInfo buildPartial() {
                TaskInfo result = new TaskInfo();
                result.merge(m);
                return result;
            }

            public Builder setTaskId(int value) { m.taskId_ = value; m.bits |= 0x1; return this; }
            /**
             * Accepts any int, including numbers for which TaskType.valueOf returns null, because
             * the field is not typed as the enum.
             */
            public Builder setTaskType(int value) { m.taskType_ = value; m.bits |= 0x2; return this; }
            public Builder setTaskName(String value) { m.taskName_ = Objects.requireNonNull(value); m.bits |= 0x4; return this; }
            public Builder setTaskParam(String value) { m.taskParam_ = Objects.requireNonNull(value); m.bits |= 0x8; return this; }
            public Builder setBeginTime(String value) { m.beginTime_ = Objects.requireNonNull(value); m.bits |= 0x10; return this; }
            public Builder setEndTime(String value) { m.endTime_ = Objects.requireNonNull(value); m.bits |= 0x20; return this; }
            public Builder setStatus(int value) { m.status_ = value; m.bits |= 0x40; return this; }
            public Builder setRepeatMode(int value) { m.repeatMode_ = value; m.bits |= 0x80; return this; }
            public Builder setRepeatValue(String value) { m.repeatValue_ = Objects.requireNonNull(value); m.bits |= 0x100; return this; }
        }
    }

    /**
     * Video record whose required field is the string videoName, where the other records require a
     * numeric id. A builder must call setVideoName before build succeeds.
     */
    public static final class VideoInfo extends GeneratedMessageLite {
        private static final VideoInfo DEFAULT = new VideoInfo();
        public static final Parser<VideoInfo> PARSER = new P<VideoInfo>(DEFAULT);
        private int bits;
        private String videoName_ = "";
        private String imageUrl_ = "";
        private int duration_ = 0;
        private int created_ = 0;

        public static VideoInfo getDefaultInstance() { return DEFAULT; }
        public VideoInfo getDefaultInstanceForType() { return DEFAULT; }
        public Parser<VideoInfo> getParserForType() { return PARSER; }
        public static VideoInfo parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(VideoInfo prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasVideoName() { return (bits & 0x1) != 0; }
        public String getVideoName() { return videoName_; }
        public boolean hasImageUrl() { return (bits & 0x2) != 0; }
        public String getImageUrl() { return imageUrl_; }
        public boolean hasDuration() { return (bits & 0x4) != 0; }
        public int getDuration() { return duration_; }
        public boolean hasCreated() { return (bits & 0x8) != 0; }
        public int getCreated() { return created_; }

        /**
         * Passes as soon as videoName's bit is set, even if the name is an empty string.
         */
        public boolean isInitialized() {
            if (!hasVideoName()) return false;
            return true;
        }

        /**
         * Writes the two strings first, then duration and created as unsigned varints under tags
         * 24 and 32.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasVideoName()) out.writeString(1, videoName_);
            if (hasImageUrl()) out.writeString(2, imageUrl_);
            if (hasDuration()) out.writeUInt32(3, duration_);
            if (hasCreated()) out.writeUInt32(4, created_);
        }

        /**
         * Example: videoName "a.mp4" (5 bytes) costs 1 + 1 + 5 = 7, and duration 30 costs 2, for a
         * total of 9.
         */
        public int getSerializedSize() {
            int s = 0;
            if (hasVideoName()) s += CodedOutputStream.computeStringSize(1, videoName_);
            if (hasImageUrl()) s += CodedOutputStream.computeStringSize(2, imageUrl_);
            if (hasDuration()) s += CodedOutputStream.computeUInt32Size(3, duration_);
            if (hasCreated()) s += CodedOutputStream.computeUInt32Size(4, created_);
            return s;
        }

        /**
         * Merges field by field: o's set fields overwrite and the rest are kept.
         */
        private void merge(VideoInfo o) {
            if (o.hasVideoName()) videoName_ = o.videoName_;
            if (o.hasImageUrl()) imageUrl_ = o.imageUrl_;
            if (o.hasDuration()) duration_ = o.duration_;
            if (o.hasCreated()) created_ = o.created_;
            bits |= o.bits;
        }

        /**
         * Tags 10 and 18 are string fields 1 and 2; tags 24 and 32 are varint fields 3 and 4.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 10: { String v = in.readString(); videoName_ = v; bits |= 0x1; break; }
                case 18: { String v = in.readString(); imageUrl_ = v; bits |= 0x2; break; }
                case 24: { int v = in.readUInt32(); duration_ = v; bits |= 0x4; break; }
                case 32: { int v = in.readUInt32(); created_ = v; bits |= 0x8; break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * Same builder pattern. The built VideoInfo is independent of later setter calls on this
         * builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<VideoInfo, Builder> {
            private VideoInfo m = new VideoInfo();

            public VideoInfo getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new VideoInfo(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(VideoInfo other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public VideoInfo build() {
                VideoInfo result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public VideoInfo buildPartial() {
                VideoInfo result = new VideoInfo();
                result.merge(m);
                return result;
            }

            /**
             * Both string setters reject null before touching m, so the required videoName can
             * never be null.
             */
            public Builder setVideoName(String value) { m.videoName_ = Objects.requireNonNull(value); m.bits |= 0x1; return this; }
            public Builder setImageUrl(String value) { m.imageUrl_ = Objects.requireNonNull(value); m.bits |= 0x2; return this; }
            public Builder setDuration(int value) { m.duration_ = value; m.bits |= 0x4; return this; }
            public Builder setCreated(int value) { m.created_ = value; m.bits |= 0x8; return this; }
        }
    }

    /**
     * Aggregate device record with fourteen scalar fields at numbers 1 to 14 and five repeated
     * message lists at 20 to 24. Only deviceId is required at the top level, but isInitialized
     * also walks every list element.
     */
    public static final class DeviceInfo extends GeneratedMessageLite {
        private static final DeviceInfo DEFAULT = new DeviceInfo();
        public static final Parser<DeviceInfo> PARSER = new P<DeviceInfo>(DEFAULT);
        /**
         * Fourteen presence bits, 0x1 to 0x2000, cover only the scalars. Lists have no bit; an
         * empty list is simply absent on the wire.
         */
        private int bits;
        private int deviceId_ = 0;
        private int masterId_ = 0;
        private int devType_ = 0;
        private int familyGroupId_ = 0;
        private String diff_ = "";
        private int charge_ = 0;
        private int locationTime_ = 0;
        private String newVersion_ = "";
        private String oldVersion_ = "";
        private String updateInfo_ = "";
        private String mobile_ = "";
        private int alrBattery_ = 0;
        private int alrPoweroff_ = 0;
        private int alrCall_ = 0;
        /**
         * Each instance owns its own ArrayList. merge and read append to it, and callers see it
         * only through unmodifiable views.
         */
        private List<FenceInfo> fences_ = new ArrayList<FenceInfo>();
        private List<ContactInfo> contacts_ = new ArrayList<ContactInfo>();
        /**
         * The same element type as contacts_, told apart on the wire by field number: 21 for
         * contacts and 22 for family.
         */
        private List<ContactInfo> family_ = new ArrayList<ContactInfo>();
        private List<TaskInfo> tasks_ = new ArrayList<TaskInfo>();
        private List<VideoInfo> videos_ = new ArrayList<VideoInfo>();

        public static DeviceInfo getDefaultInstance() { return DEFAULT; }
        public DeviceInfo getDefaultInstanceForType() { return DEFAULT; }
        public Parser<DeviceInfo> getParserForType() { return PARSER; }
        public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(DeviceInfo prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasDeviceId() { return (bits & 0x1) != 0; }
        public int getDeviceId() { return deviceId_; }
        public boolean hasMasterId() { return (bits & 0x2) != 0; }
        public int getMasterId() { return masterId_; }
        public boolean hasDevType() { return (bits & 0x4) != 0; }
        public int getDevType() { return devType_; }
        public boolean hasFamilyGroupId() { return (bits & 0x8) != 0; }
        public int getFamilyGroupId() { return familyGroupId_; }
        public boolean hasDiff() { return (bits & 0x10) != 0; }
        public String getDiff() { return diff_; }
        public boolean hasCharge() { return (bits & 0x20) != 0; }
        public int getCharge() { return charge_; }
        public boolean hasLocationTime() { return (bits & 0x40) != 0; }
        public int getLocationTime() { return locationTime_; }
        public boolean hasNewVersion() { return (bits & 0x80) != 0; }
        public String getNewVersion() { return newVersion_; }
        public boolean hasOldVersion() { return (bits & 0x100) != 0; }
        public String getOldVersion() { return oldVersion_; }
        public boolean hasUpdateInfo() { return (bits & 0x200) != 0; }
        public String getUpdateInfo() { return updateInfo_; }
        public boolean hasMobile() { return (bits & 0x400) != 0; }
        public String getMobile() { return mobile_; }
        public boolean hasAlrBattery() { return (bits & 0x800) != 0; }
        public int getAlrBattery() { return alrBattery_; }
        public boolean hasAlrPoweroff() { return (bits & 0x1000) != 0; }
        public int getAlrPoweroff() { return alrPoweroff_; }
        public boolean hasAlrCall() { return (bits & 0x2000) != 0; }
        public int getAlrCall() { return alrCall_; }
        /**
         * Returns a read-only view backed by fences_, not a snapshot; adding through it throws
         * UnsupportedOperationException.
         */
        public List<FenceInfo> getFencesList() { return Collections.unmodifiableList(fences_); }
        public int getFencesCount() { return fences_.size(); }
        /**
         * ArrayList.get throws IndexOutOfBoundsException for an index outside 0 to
         * getFencesCount()-1.
         */
        public FenceInfo getFences(int index) { return fences_.get(index); }
        public List<ContactInfo> getContactsList() { return Collections.unmodifiableList(contacts_); }
        public int getContactsCount() { return contacts_.size(); }
        public ContactInfo getContacts(int index) { return contacts_.get(index); }
        public List<ContactInfo> getFamilyList() { return Collections.unmodifiableList(family_); }
        public int getFamilyCount() { return family_.size(); }
        public ContactInfo getFamily(int index) { return family_.get(index); }
        public List<TaskInfo> getTasksList() { return Collections.unmodifiableList(tasks_); }
        public int getTasksCount() { return tasks_.size(); }
        public TaskInfo getTasks(int index) { return tasks_.get(index); }
        public List<VideoInfo> getVideosList() { return Collections.unmodifiableList(videos_); }
        public int getVideosCount() { return videos_.size(); }
        public VideoInfo getVideos(int index) { return videos_.get(index); }

        /**
         * Fails at the first list element missing its own required field. A single family
         * ContactInfo without an id makes this DeviceInfo, and any DeviceRes holding it, fail
         * build and parseFrom.
         */
        public boolean isInitialized() {
            if (!hasDeviceId()) return false;
            for (FenceInfo v : fences_) if (!v.isInitialized()) return false;
            for (ContactInfo v : contacts_) if (!v.isInitialized()) return false;
            for (ContactInfo v : family_) if (!v.isInitialized()) return false;
            for (TaskInfo v : tasks_) if (!v.isInitialized()) return false;
            for (VideoInfo v : videos_) if (!v.isInitialized()) return false;
            return true;
        }

        /**
         * Scalars go first in field order, then every element of each list as a length-delimited
         * message. List order is kept, and duplicate elements are written once per entry.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasDeviceId()) out.writeUInt32(1, deviceId_);
            if (hasMasterId()) out.writeUInt32(2, masterId_);
            if (hasDevType()) out.writeUInt32(3, devType_);
            if (hasFamilyGroupId()) out.writeUInt32(4, familyGroupId_);
            if (hasDiff()) out.writeString(5, diff_);
            if (hasCharge()) out.writeUInt32(6, charge_);
            if (hasLocationTime()) out.writeUInt32(7, locationTime_);
            if (hasNewVersion()) out.writeString(8, newVersion_);
            if (hasOldVersion()) out.writeString(9, oldVersion_);
            if (hasUpdateInfo()) out.writeString(10, updateInfo_);
            if (hasMobile()) out.writeString(11, mobile_);
            if (hasAlrBattery()) out.writeUInt32(12, alrBattery_);
            if (hasAlrPoweroff()) out.writeUInt32(13, alrPoweroff_);
            if (hasAlrCall()) out.writeUInt32(14, alrCall_);
            // Field 20 with wire type 2 gives tag 162, which needs two varint bytes because it
            // exceeds 127.
            for (FenceInfo v : fences_) out.writeMessage(20, v);
            for (ContactInfo v : contacts_) out.writeMessage(21, v);
            for (ContactInfo v : family_) out.writeMessage(22, v);
            for (TaskInfo v : tasks_) out.writeMessage(23, v);
            for (VideoInfo v : videos_) out.writeMessage(24, v);
        }

        /**
         * Example: deviceId 7 costs 2 bytes. One FenceInfo of size 8 adds 2 tag bytes, 1 length
         * byte and 8, which is 11, so the total is 13.
         */
        public int getSerializedSize() {
            int s = 0;
            if (hasDeviceId()) s += CodedOutputStream.computeUInt32Size(1, deviceId_);
            if (hasMasterId()) s += CodedOutputStream.computeUInt32Size(2, masterId_);
            if (hasDevType()) s += CodedOutputStream.computeUInt32Size(3, devType_);
            if (hasFamilyGroupId()) s += CodedOutputStream.computeUInt32Size(4, familyGroupId_);
            if (hasDiff()) s += CodedOutputStream.computeStringSize(5, diff_);
            if (hasCharge()) s += CodedOutputStream.computeUInt32Size(6, charge_);
            if (hasLocationTime()) s += CodedOutputStream.computeUInt32Size(7, locationTime_);
            if (hasNewVersion()) s += CodedOutputStream.computeStringSize(8, newVersion_);
            if (hasOldVersion()) s += CodedOutputStream.computeStringSize(9, oldVersion_);
            if (hasUpdateInfo()) s += CodedOutputStream.computeStringSize(10, updateInfo_);
            if (hasMobile()) s += CodedOutputStream.computeStringSize(11, mobile_);
            if (hasAlrBattery()) s += CodedOutputStream.computeUInt32Size(12, alrBattery_);
            if (hasAlrPoweroff()) s += CodedOutputStream.computeUInt32Size(13, alrPoweroff_);
            if (hasAlrCall()) s += CodedOutputStream.computeUInt32Size(14, alrCall_);
            // computeMessageSize asks each element for its own getSerializedSize, so the sizes of
            // nested records are summed recursively.
            for (FenceInfo v : fences_) s += CodedOutputStream.computeMessageSize(20, v);
            for (ContactInfo v : contacts_) s += CodedOutputStream.computeMessageSize(21, v);
            for (ContactInfo v : family_) s += CodedOutputStream.computeMessageSize(22, v);
            for (TaskInfo v : tasks_) s += CodedOutputStream.computeMessageSize(23, v);
            for (VideoInfo v : videos_) s += CodedOutputStream.computeMessageSize(24, v);
            return s;
        }

        /**
         * Scalars follow the set-field rule. Lists are appended, never replaced: merging a record
         * with two fences into one with one fence leaves three, duplicates included. Elements are
         * shared by reference, not deep-copied.
         */
        private void merge(DeviceInfo o) {
            if (o.hasDeviceId()) deviceId_ = o.deviceId_;
            if (o.hasMasterId()) masterId_ = o.masterId_;
            if (o.hasDevType()) devType_ = o.devType_;
            if (o.hasFamilyGroupId()) familyGroupId_ = o.familyGroupId_;
            if (o.hasDiff()) diff_ = o.diff_;
            if (o.hasCharge()) charge_ = o.charge_;
            if (o.hasLocationTime()) locationTime_ = o.locationTime_;
            if (o.hasNewVersion()) newVersion_ = o.newVersion_;
            if (o.hasOldVersion()) oldVersion_ = o.oldVersion_;
            if (o.hasUpdateInfo()) updateInfo_ = o.updateInfo_;
            if (o.hasMobile()) mobile_ = o.mobile_;
            if (o.hasAlrBattery()) alrBattery_ = o.alrBattery_;
            if (o.hasAlrPoweroff()) alrPoweroff_ = o.alrPoweroff_;
            if (o.hasAlrCall()) alrCall_ = o.alrCall_;
            fences_.addAll(o.fences_);
            contacts_.addAll(o.contacts_);
            family_.addAll(o.family_);
            tasks_.addAll(o.tasks_);
            videos_.addAll(o.videos_);
            bits |= o.bits;
        }

        /**
         * List tags 162 to 194 are fields 20 to 24 with wire type 2. Each occurrence parses one
         * nested message with that type's PARSER and appends it, so list order follows byte order.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { int v = in.readUInt32(); deviceId_ = v; bits |= 0x1; break; }
                case 16: { int v = in.readUInt32(); masterId_ = v; bits |= 0x2; break; }
                case 24: { int v = in.readUInt32(); devType_ = v; bits |= 0x4; break; }
                case 32: { int v = in.readUInt32(); familyGroupId_ = v; bits |= 0x8; break; }
                case 42: { String v = in.readString(); diff_ = v; bits |= 0x10; break; }
                case 48: { int v = in.readUInt32(); charge_ = v; bits |= 0x20; break; }
                case 56: { int v = in.readUInt32(); locationTime_ = v; bits |= 0x40; break; }
                case 66: { String v = in.readString(); newVersion_ = v; bits |= 0x80; break; }
                case 74: { String v = in.readString(); oldVersion_ = v; bits |= 0x100; break; }
                case 82: { String v = in.readString(); updateInfo_ = v; bits |= 0x200; break; }
                case 90: { String v = in.readString(); mobile_ = v; bits |= 0x400; break; }
                case 96: { int v = in.readUInt32(); alrBattery_ = v; bits |= 0x800; break; }
                case 104: { int v = in.readUInt32(); alrPoweroff_ = v; bits |= 0x1000; break; }
                case 112: { int v = in.readUInt32(); alrCall_ = v; bits |= 0x2000; break; }
                // readMessage parses the nested record without checking its fenceId; the outer
                // isInitialized loop catches that when parseFrom checks the whole message.
                case 162: { FenceInfo v = in.readMessage(FenceInfo.PARSER, r); fences_.add(v); break; }
                case 170: { ContactInfo v = in.readMessage(ContactInfo.PARSER, r); contacts_.add(v); break; }
                case 178: { ContactInfo v = in.readMessage(ContactInfo.PARSER, r); family_.add(v); break; }
                case 186: { TaskInfo v = in.readMessage(TaskInfo.PARSER, r); tasks_.add(v); break; }
                case 194: { VideoInfo v = in.readMessage(VideoInfo.PARSER, r); videos_.add(v); break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * Lists grow only through the add methods, and clear() on the whole builder is what
         * empties them. Scalars use the same setter pattern as the other builders.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfo, Builder> {
            private DeviceInfo m = new DeviceInfo();

            public DeviceInfo getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new DeviceInfo(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(DeviceInfo other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public DeviceInfo build() {
                DeviceInfo result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * merge appends m's list contents into the new instance's own lists, so adding to the
             * builder after build leaves the built message's lists unchanged.
             */
            public DeviceInfo buildPartial() {
                DeviceInfo result = new DeviceInfo();
                result.merge(m);
                return result;
            }

            /**
             * Each scalar setter stores its value and sets the one bit that the matching
             * has-method tests.
             */
            public Builder setDeviceId(int value) { m.deviceId_ = value; m.bits |= 0x1; return this; }
            public Builder setMasterId(int value) { m.masterId_ = value; m.bits |= 0x2; return this; }
            public Builder setDevType(int value) { m.devType_ = value; m.bits |= 0x4; return this; }
            public Builder setFamilyGroupId(int value) { m.familyGroupId_ = value; m.bits |= 0x8; return this; }
            public Builder setDiff(String value) { m.diff_ = Objects.requireNonNull(value); m.bits |= 0x10; return this; }
            public Builder setCharge(int value) { m.charge_ = value; m.bits |= 0x20; return this; }
            public Builder setLocationTime(int value) { m.locationTime_ = value; m.bits |= 0x40; return this; }
            public Builder setNewVersion(String value) { m.newVersion_ = Objects.requireNonNull(value); m.bits |= 0x80; return this; }
            public Builder setOldVersion(String value) { m.oldVersion_ = Objects.requireNonNull(value); m.bits |= 0x100; return this; }
            public Builder setUpdateInfo(String value) { m.updateInfo_ = Objects.requireNonNull(value); m.bits |= 0x200; return this; }
            public Builder setMobile(String value) { m.mobile_ = Objects.requireNonNull(value); m.bits |= 0x400; return this; }
            public Builder setAlrBattery(int value) { m.alrBattery_ = value; m.bits |= 0x800; return this; }
            public Builder setAlrPoweroff(int value) { m.alrPoweroff_ = value; m.bits |= 0x1000; return this; }
            public Builder setAlrCall(int value) { m.alrCall_ = value; m.bits |= 0x2000; return this; }
            /**
             * Appends a reference to the given immutable record; null is rejected before the list
             * changes.
             */
            public Builder addFences(FenceInfo value) { m.fences_.add(Objects.requireNonNull(value)); return this; }
            /**
             * Builds the nested builder first, so a FenceInfo builder without fenceId throws here
             * rather than at the outer build.
             */
            public Builder addFences(FenceInfo.Builder value) { return addFences(value.build()); }
            /**
             * Appends in iteration order through the library addAll helper into m's list.
             */
            public Builder addAllFences(Iterable<? extends FenceInfo> values) { addAll(values, m.fences_); return this; }
            public Builder addContacts(ContactInfo value) { m.contacts_.add(Objects.requireNonNull(value)); return this; }
            public Builder addContacts(ContactInfo.Builder value) { return addContacts(value.build()); }
            public Builder addAllContacts(Iterable<? extends ContactInfo> values) { addAll(values, m.contacts_); return this; }
            public Builder addFamily(ContactInfo value) { m.family_.add(Objects.requireNonNull(value)); return this; }
            public Builder addFamily(ContactInfo.Builder value) { return addFamily(value.build()); }
            public Builder addAllFamily(Iterable<? extends ContactInfo> values) { addAll(values, m.family_); return this; }
            public Builder addTasks(TaskInfo value) { m.tasks_.add(Objects.requireNonNull(value)); return this; }
            public Builder addTasks(TaskInfo.Builder value) { return addTasks(value.build()); }
            public Builder addAllTasks(Iterable<? extends TaskInfo> values) { addAll(values, m.tasks_); return this; }
            /**
             * Same pattern as the other adders; for VideoInfo the builder form requires videoName
             * to be set.
             */
            public Builder addVideos(VideoInfo value) { m.videos_.add(Objects.requireNonNull(value)); return this; }
            public Builder addVideos(VideoInfo.Builder value) { return addVideos(value.build()); }
            public Builder addAllVideos(Iterable<? extends VideoInfo> values) { addAll(values, m.videos_); return this; }
        }
    }

    /**
     * Request message with a required device id, two enum fields, an int value, and at most one
     * FenceInfo, ContactInfo and TaskInfo. The nested records are optional, but when present they
     * must pass their own isInitialized.
     */
    public static final class DeviceReq extends GeneratedMessageLite {
        private static final DeviceReq DEFAULT = new DeviceReq();
        public static final Parser<DeviceReq> PARSER = new P<DeviceReq>(DEFAULT);
        private int bits;
        private int deviceId_ = 0;
        /**
         * getOperate reports this default while hasOperate is false; the constant comes from
         * IMBaseDefine.
         */
        private IMBaseDefine.OperateType operate_ = IMBaseDefine.OperateType.OPERATE_TYPE_INSERT;
        private SettingType settingType_ = SettingType.SETTING_TYPE_SYNC_MODE;
        private int value_ = 0;
        /**
         * Unset nested fields point at the shared empty default instance rather than null, so
         * getFence, getContact and getTask never return null.
         */
        private FenceInfo fence_ = FenceInfo.getDefaultInstance();
        private ContactInfo contact_ = ContactInfo.getDefaultInstance();
        private TaskInfo task_ = TaskInfo.getDefaultInstance();

        public static DeviceReq getDefaultInstance() { return DEFAULT; }
        public DeviceReq getDefaultInstanceForType() { return DEFAULT; }
        public Parser<DeviceReq> getParserForType() { return PARSER; }
        public static DeviceReq parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(DeviceReq prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasDeviceId() { return (bits & 0x1) != 0; }
        public int getDeviceId() { return deviceId_; }
        public boolean hasOperate() { return (bits & 0x2) != 0; }
        public IMBaseDefine.OperateType getOperate() { return operate_; }
        public boolean hasSettingType() { return (bits & 0x4) != 0; }
        public SettingType getSettingType() { return settingType_; }
        public boolean hasValue() { return (bits & 0x8) != 0; }
        public int getValue() { return value_; }
        public boolean hasFence() { return (bits & 0x10) != 0; }
        public FenceInfo getFence() { return fence_; }
        public boolean hasContact() { return (bits & 0x20) != 0; }
        public ContactInfo getContact() { return contact_; }
        public boolean hasTask() { return (bits & 0x40) != 0; }
        public TaskInfo getTask() { return task_; }

        /**
         * Nested records are checked only when their bit is set, because the empty default
         * instance lacks its required field and would otherwise always fail.
         */
        public boolean isInitialized() {
            if (!hasDeviceId()) return false;
            if (hasFence() && !fence_.isInitialized()) return false;
            if (hasContact() && !contact_.isInitialized()) return false;
            if (hasTask() && !task_.isInitialized()) return false;
            return true;
        }

        /**
         * Enums are written through getNumber as varints. For example, SETTING_TYPE_BLUETOOTH
         * becomes tag 24 followed by 5, which is 2 bytes.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasDeviceId()) out.writeUInt32(1, deviceId_);
            if (hasOperate()) out.writeEnum(2, operate_.getNumber());
            if (hasSettingType()) out.writeEnum(3, settingType_.getNumber());
            if (hasValue()) out.writeUInt32(4, value_);
            if (hasFence()) out.writeMessage(5, fence_);
            if (hasContact()) out.writeMessage(6, contact_);
            if (hasTask()) out.writeMessage(7, task_);
        }

        /**
         * Message fields add tag, length prefix and nested size: a FenceInfo of size 8 at field 5
         * adds 1 + 1 + 8 = 10.
         */
        public int getSerializedSize() {
            int s = 0;
            if (hasDeviceId()) s += CodedOutputStream.computeUInt32Size(1, deviceId_);
            if (hasOperate()) s += CodedOutputStream.computeEnumSize(2, operate_.getNumber());
            if (hasSettingType()) s += CodedOutputStream.computeEnumSize(3, settingType_.getNumber());
            if (hasValue()) s += CodedOutputStream.computeUInt32Size(4, value_);
            if (hasFence()) s += CodedOutputStream.computeMessageSize(5, fence_);
            if (hasContact()) s += CodedOutputStream.computeMessageSize(6, contact_);
            if (hasTask()) s += CodedOutputStream.computeMessageSize(7, task_);
            return s;
        }

        /**
         * When both sides hold a nested record, the two merge field by field: a fence with mark
         * "a" merged with one carrying only radius 50 keeps mark "a" and gains radius 50.
         * buildPartial avoids throwing when a nested record lacks its required field.
         */
        private void merge(DeviceReq o) {
            if (o.hasDeviceId()) deviceId_ = o.deviceId_;
            if (o.hasOperate()) operate_ = o.operate_;
            if (o.hasSettingType()) settingType_ = o.settingType_;
            if (o.hasValue()) value_ = o.value_;
            if (o.hasFence()) fence_ = hasFence() ? FenceInfo.newBuilder(fence_).mergeFrom(o.fence_).buildPartial() : o.fence_;
            if (o.hasContact()) contact_ = hasContact() ? ContactInfo.newBuilder(contact_).mergeFrom(o.contact_).buildPartial() : o.contact_;
            if (o.hasTask()) task_ = hasTask() ? TaskInfo.newBuilder(task_).mergeFrom(o.task_).buildPartial() : o.task_;
            bits |= o.bits;
        }

        /**
         * Tags 16 and 24 are enums read through valueOf. A number with no constant yields null,
         * and that field keeps its earlier value and bit, so the unknown number is dropped rather
         * than kept.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { int v = in.readUInt32(); deviceId_ = v; bits |= 0x1; break; }
                case 16: { IMBaseDefine.OperateType v = IMBaseDefine.OperateType.valueOf(in.readEnum()); if (v != null) { operate_ = v; bits |= 0x2; } break; }
                case 24: { SettingType v = SettingType.valueOf(in.readEnum()); if (v != null) { settingType_ = v; bits |= 0x4; } break; }
                case 32: { int v = in.readUInt32(); value_ = v; bits |= 0x8; break; }
                // A nested tag seen a second time merges into the earlier value instead of
                // replacing it, the same rule merge uses. The first occurrence is stored exactly
                // as parsed.
                case 42: { FenceInfo v = in.readMessage(FenceInfo.PARSER, r); fence_ = hasFence() ? FenceInfo.newBuilder(fence_).mergeFrom(v).buildPartial() : v; bits |= 0x10; break; }
                case 50: { ContactInfo v = in.readMessage(ContactInfo.PARSER, r); contact_ = hasContact() ? ContactInfo.newBuilder(contact_).mergeFrom(v).buildPartial() : v; bits |= 0x20; break; }
                case 58: { TaskInfo v = in.readMessage(TaskInfo.PARSER, r); task_ = hasTask() ? TaskInfo.newBuilder(task_).mergeFrom(v).buildPartial() : v; bits |= 0x40; break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * Same builder pattern. The setters for nested records replace the whole record, while
         * mergeFrom merges into it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DeviceReq, Builder> {
            private DeviceReq m = new DeviceReq();

            public DeviceReq getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new DeviceReq(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(DeviceReq other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public DeviceReq build() {
                DeviceReq result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public DeviceReq buildPartial() {
                DeviceReq result = new DeviceReq();
                result.merge(m);
                return result;
            }

            public Builder setDeviceId(int value) { m.deviceId_ = value; m.bits |= 0x1; return this; }
            /**
             * Rejects null; an enum field cannot be cleared back to unset through a setter, only
             * through clear().
             */
            public Builder setOperate(IMBaseDefine.OperateType value) { m.operate_ = Objects.requireNonNull(value); m.bits |= 0x2; return this; }
            public Builder setSettingType(SettingType value) { m.settingType_ = Objects.requireNonNull(value); m.bits |= 0x4; return this; }
            public Builder setValue(int value) { m.value_ = value; m.bits |= 0x8; return this; }
            /**
             * Replaces any earlier fence outright; call mergeFrom with a DeviceReq to combine two
             * fences.
             */
            public Builder setFence(FenceInfo value) { m.fence_ = Objects.requireNonNull(value); m.bits |= 0x10; return this; }
            /**
             * Builds the nested builder first, so a missing fenceId throws here.
             */
            public Builder setFence(FenceInfo.Builder value) { return setFence(value.build()); }
            public Builder setContact(ContactInfo value) { m.contact_ = Objects.requireNonNull(value); m.bits |= 0x20; return this; }
            public Builder setContact(ContactInfo.Builder value) { return setContact(value.build()); }
            public Builder setTask(TaskInfo value) { m.task_ = Objects.requireNonNull(value); m.bits |= 0x40; return this; }
            public Builder setTask(TaskInfo.Builder value) { return setTask(value.build()); }
        }
    }

    /**
     * Response with a required result code, an optional result string, and a list of DeviceInfo
     * records at field 3.
     */
    public static final class DeviceRes extends GeneratedMessageLite {
        private static final DeviceRes DEFAULT = new DeviceRes();
        public static final Parser<DeviceRes> PARSER = new P<DeviceRes>(DEFAULT);
        private int bits;
        private int resultCode_ = 0;
        private String resultString_ = "";
        /**
         * Owned list with no presence bit. An empty list writes nothing, and getDevicesCount
         * returns 0.
         */
        private List<DeviceInfo> devices_ = new ArrayList<DeviceInfo>();

        public static DeviceRes getDefaultInstance() { return DEFAULT; }
        public DeviceRes getDefaultInstanceForType() { return DEFAULT; }
        public Parser<DeviceRes> getParserForType() { return PARSER; }
        public static DeviceRes parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(DeviceRes prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasResultCode() { return (bits & 0x1) != 0; }
        public int getResultCode() { return resultCode_; }
        public boolean hasResultString() { return (bits & 0x2) != 0; }
        public String getResultString() { return resultString_; }
        public List<DeviceInfo> getDevicesList() { return Collections.unmodifiableList(devices_); }
        public int getDevicesCount() { return devices_.size(); }
        public DeviceInfo getDevices(int index) { return devices_.get(index); }

        /**
         * Checks the result code and then every device recursively, down to each fence, contact,
         * task and video inside it.
         */
        public boolean isInitialized() {
            if (!hasResultCode()) return false;
            for (DeviceInfo v : devices_) if (!v.isInitialized()) return false;
            return true;
        }

        /**
         * Devices follow the scalars, one length-delimited entry per element under tag 26, in list
         * order.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasResultCode()) out.writeUInt32(1, resultCode_);
            if (hasResultString()) out.writeString(2, resultString_);
            for (DeviceInfo v : devices_) out.writeMessage(3, v);
        }

        /**
         * Presence, not value, decides: resultCode 0 with its bit set still costs 2 bytes (tag 8
         * and varint 0), while an unset result code costs none.
         */
        public int getSerializedSize() {
            int s = 0;
            if (hasResultCode()) s += CodedOutputStream.computeUInt32Size(1, resultCode_);
            if (hasResultString()) s += CodedOutputStream.computeStringSize(2, resultString_);
            for (DeviceInfo v : devices_) s += CodedOutputStream.computeMessageSize(3, v);
            return s;
        }

        /**
         * resultCode and resultString follow the set-field rule; devices from o are appended after
         * the existing ones.
         */
        private void merge(DeviceRes o) {
            if (o.hasResultCode()) resultCode_ = o.resultCode_;
            if (o.hasResultString()) resultString_ = o.resultString_;
            devices_.addAll(o.devices_);
            bits |= o.bits;
        }

        /**
         * Tag 26 is field 3 with wire type 2. Each occurrence adds one DeviceInfo, parsed without
         * its required-field check until the outer check runs.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 8: { int v = in.readUInt32(); resultCode_ = v; bits |= 0x1; break; }
                case 18: { String v = in.readString(); resultString_ = v; bits |= 0x2; break; }
                case 26: { DeviceInfo v = in.readMessage(DeviceInfo.PARSER, r); devices_.add(v); break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * Same builder pattern; its device list is copied into each built DeviceRes through merge.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DeviceRes, Builder> {
            private DeviceRes m = new DeviceRes();

            public DeviceRes getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new DeviceRes(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(DeviceRes other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            /**
             * Fails if the result code is unset or any added device, or anything nested in one,
             * misses a required field.
             */
            public DeviceRes build() {
                DeviceRes result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public DeviceRes buildPartial() {
                DeviceRes result = new DeviceRes();
                result.merge(m);
                return result;
            }

            /**
             * The code is an unsigned varint on the wire, so a negative int here costs 5 bytes and
             * reads back as the same int.
             */
            public Builder setResultCode(int value) { m.resultCode_ = value; m.bits |= 0x1; return this; }
            public Builder setResultString(String value) { m.resultString_ = Objects.requireNonNull(value); m.bits |= 0x2; return this; }
            public Builder addDevices(DeviceInfo value) { m.devices_.add(Objects.requireNonNull(value)); return this; }
            /**
             * Builds the DeviceInfo builder first, so its own required-field check runs here.
             */
            public Builder addDevices(DeviceInfo.Builder value) { return addDevices(value.build()); }
            public Builder addAllDevices(Iterable<? extends DeviceInfo> values) { addAll(values, m.devices_); return this; }
        }
    }

    /**
     * One parser class serves every message type. It holds that type's DEFAULT and parses by
     * asking it for a new builder, so each PARSER needs nothing but its own type's default
     * instance.
     */
    private static final class P<M extends MessageLite> extends AbstractParser<M> {
        /**
         * Prototype used only to obtain fresh builders; it is never changed.
         */
        private final MessageLite type;

        P(MessageLite type) { this.type = type; }

        /**
         * The unchecked cast holds because each PARSER is created with its own type's DEFAULT, so
         * the builder returned by newBuilderForType builds an M.
         */
        @SuppressWarnings("unchecked")
        public M parsePartialFrom(CodedInputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException {
            try {
                // buildPartial skips required-field checks here. AbstractParser.parseFrom checks
                // afterwards, and nested readMessage calls rely on the enclosing message's
                // isInitialized.
                return (M) type.newBuilderForType().mergeFrom(in, r).buildPartial();
            } catch (InvalidProtocolBufferException e) {
                // Protocol errors pass through unchanged.
                throw e;
            } catch (IOException e) {
                // Any other IOException is rewrapped with its message text, since this method may
                // throw only InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
        }
    }
}
