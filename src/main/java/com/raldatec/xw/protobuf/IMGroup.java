// Made from IMGroup.proto by src/main/proto/gen.py (protobuf 2.6 lite); edit the .proto and run it again.
package com.raldatec.xw.protobuf;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class IMGroup {
    private IMGroup() {
    }

    /**
     * Command numbers for group traffic, in request/response pairs where each request is odd and
     * its response is the next number, e.g. CID_GROUP_INFO_REQUEST 1027 pairs with
     * CID_GROUP_INFO_RESPONSE 1028.
     */
    public enum GroupCmdID implements Internal.EnumLite {
        CID_GROUP_LIST_REQUEST(1025),
        CID_GROUP_LIST_RESPONSE(1026),
        CID_GROUP_INFO_REQUEST(1027),
        CID_GROUP_INFO_RESPONSE(1028),
        CID_GROUP_CREATE_REQUEST(1029),
        CID_GROUP_CREATE_RESPONSE(1030),
        CID_GROUP_ADD_MEMBER_REQUEST(1031),
        CID_GROUP_ADD_MEMBER_RESPONSE(1032);
        /**
         * The _VALUE ints repeat the constructor arguments as compile-time constants, so they can
         * serve as switch labels on a raw command number; each must stay equal to its constant's
         * argument.
         */
        public static final int CID_GROUP_LIST_REQUEST_VALUE = 1025;
        public static final int CID_GROUP_LIST_RESPONSE_VALUE = 1026;
        public static final int CID_GROUP_INFO_REQUEST_VALUE = 1027;
        public static final int CID_GROUP_INFO_RESPONSE_VALUE = 1028;
        public static final int CID_GROUP_CREATE_REQUEST_VALUE = 1029;
        public static final int CID_GROUP_CREATE_RESPONSE_VALUE = 1030;
        public static final int CID_GROUP_ADD_MEMBER_REQUEST_VALUE = 1031;
        public static final int CID_GROUP_ADD_MEMBER_RESPONSE_VALUE = 1032;

        private final int value;

        GroupCmdID(int value) { this.value = value; }
        public final int getNumber() { return value; }

        /**
         * Scans the eight constants in order and returns the first whose number matches; a number
         * outside 1025–1032, e.g. 1024, yields null, so callers must check before using the
         * result.
         */
        public static GroupCmdID valueOf(int value) {
            for (GroupCmdID e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * One group record: scalar fields carry presence bits, while members and everything else are
     * read, written and merged field by field in number order 1 to 6.
     */
    public static final class GroupInfo extends GeneratedMessageLite {
        /**
         * DEFAULT must be declared before PARSER, because static initializers run top to bottom
         * and PARSER keeps the instance it is given; in the other order it would hold null.
         */
        private static final GroupInfo DEFAULT = new GroupInfo();
        public static final Parser<GroupInfo> PARSER = new P<GroupInfo>(DEFAULT);
        /**
         * Presence mask: 0x1 groupId, 0x2 groupName, 0x4 groupType, 0x8 creatorId, 0x10 version;
         * memberList has no bit, and an empty list counts as absent.
         */
        private int bits;
        private int groupId_ = 0;
        private String groupName_ = "";
        private int groupType_ = 0;
        private int creatorId_ = 0;
        /**
         * Mutable backing list, filled by read, merge and the Builder; messages reached through
         * build or parsing are not changed after they are returned.
         */
        private List<Integer> memberList_ = new ArrayList<Integer>();
        private int version_ = 0;

        public static GroupInfo getDefaultInstance() { return DEFAULT; }
        public GroupInfo getDefaultInstanceForType() { return DEFAULT; }
        public Parser<GroupInfo> getParserForType() { return PARSER; }
        public static GroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(GroupInfo prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Getters return the field default (0 or "") when unset, so only the has* method tells an
         * explicit 0 apart from a missing field.
         */
        public boolean hasGroupId() { return (bits & 0x1) != 0; }
        public int getGroupId() { return groupId_; }
        public boolean hasGroupName() { return (bits & 0x2) != 0; }
        public String getGroupName() { return groupName_; }
        public boolean hasGroupType() { return (bits & 0x4) != 0; }
        public int getGroupType() { return groupType_; }
        public boolean hasCreatorId() { return (bits & 0x8) != 0; }
        public int getCreatorId() { return creatorId_; }
        /**
         * Returns a read-only view over the live list, not a copy; getMemberList(index) throws
         * IndexOutOfBoundsException outside 0 to count-1.
         */
        public List<Integer> getMemberListList() { return Collections.unmodifiableList(memberList_); }
        public int getMemberListCount() { return memberList_.size(); }
        public int getMemberList(int index) { return memberList_.get(index); }
        public boolean hasVersion() { return (bits & 0x10) != 0; }
        public int getVersion() { return version_; }

        /**
         * groupId is the only required field here; build() throws and parsing fails when it is
         * missing, even if every other field is set.
         */
        public boolean isInitialized() {
            if (!hasGroupId()) return false;
            return true;
        }

        /**
         * Writes only fields whose bit is set, in field-number order; each member id gets its own
         * tag-5 entry, so three members cost three tags.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasGroupId()) out.writeUInt32(1, groupId_);
            if (hasGroupName()) out.writeString(2, groupName_);
            if (hasGroupType()) out.writeUInt32(3, groupType_);
            if (hasCreatorId()) out.writeUInt32(4, creatorId_);
            for (int v : memberList_) out.writeUInt32(5, v);
            if (hasVersion()) out.writeUInt32(6, version_);
        }

        /**
         * Must mirror writeTo exactly, since callers size buffers from it. Example: groupId 7
         * alone gives 1 tag byte + 1 varint byte = 2; groupName "abc" adds 1 + 1 length + 3 UTF-8
         * bytes = 5.
         */
        public int getSerializedSize() {
            int s = 0;
            if (hasGroupId()) s += CodedOutputStream.computeUInt32Size(1, groupId_);
            if (hasGroupName()) s += CodedOutputStream.computeStringSize(2, groupName_);
            if (hasGroupType()) s += CodedOutputStream.computeUInt32Size(3, groupType_);
            if (hasCreatorId()) s += CodedOutputStream.computeUInt32Size(4, creatorId_);
            for (int v : memberList_) s += CodedOutputStream.computeUInt32Size(5, v);
            if (hasVersion()) s += CodedOutputStream.computeUInt32Size(6, version_);
            return s;
        }

        /**
         * Scalars from o overwrite this one's only when o has them set; lists are appended, not
         * replaced, so [1,2] merged with [2,3] becomes [1,2,2,3] with the duplicate kept.
         */
        private void merge(GroupInfo o) {
            if (o.hasGroupId()) groupId_ = o.groupId_;
            if (o.hasGroupName()) groupName_ = o.groupName_;
            if (o.hasGroupType()) groupType_ = o.groupType_;
            if (o.hasCreatorId()) creatorId_ = o.creatorId_;
            memberList_.addAll(o.memberList_);
            if (o.hasVersion()) version_ = o.version_;
            // OR-ing the masks afterwards keeps fields set on either side marked present, so a
            // field set here and absent in o keeps both its value and its bit.
            bits |= o.bits;
        }

        /**
         * Reads tags until readTag returns 0 at end of input; each tag is field number times 8
         * plus wire type, so 8 is field 1 varint and 18 is field 2 length-delimited.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                // A later occurrence of the same scalar tag overwrites the earlier value, so the
                // last one in the input wins.
                case 8: { int v = in.readUInt32(); groupId_ = v; bits |= 0x1; break; }
                case 18: { String v = in.readString(); groupName_ = v; bits |= 0x2; break; }
                case 24: { int v = in.readUInt32(); groupType_ = v; bits |= 0x4; break; }
                case 32: { int v = in.readUInt32(); creatorId_ = v; bits |= 0x8; break; }
                // Tag 40 is field 5 as a single varint; each occurrence appends one member, and
                // any other encoding of field 5 falls to the default branch.
                case 40: { int v = in.readUInt32(); memberList_.add(v); break; }
                case 48: { int v = in.readUInt32(); version_ = v; bits |= 0x10; break; }
                // skipField returns false on an end-group tag, which ends this message; other
                // unknown fields are skipped and discarded, so re-serializing drops them.
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * Holds one mutable GroupInfo that setters write straight into; nothing is validated until
         * build().
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo, Builder> {
            private GroupInfo m = new GroupInfo();

            public GroupInfo getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            /**
             * Replaces the working message rather than resetting fields, so messages built earlier
             * stay untouched.
             */
            public Builder clear() { m = new GroupInfo(); return this; }
            /**
             * Copies through merge into a new builder, giving the clone its own member list; edits
             * to either builder do not reach the other.
             */
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(GroupInfo other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            /**
             * Same as buildPartial but throws when groupId is unset, e.g.
             * newBuilder().setGroupName("x").build() fails.
             */
            public GroupInfo build() {
                GroupInfo result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Merges the working message into a fresh instance so the result gets its own lists;
             * later edits to this builder leave the returned message unchanged, and several builds
             * give independent copies.
             */
            public GroupInfo buildPartial() {
                GroupInfo result = new GroupInfo();
                result.merge(m);
                return result;
            }

            public Builder setGroupId(int value) { m.groupId_ = value; m.bits |= 0x1; return this; }
            /**
             * requireNonNull throws before the assignment, so a null name leaves both the old
             * value and the presence bit as they were.
             */
            public Builder setGroupName(String value) { m.groupName_ = Objects.requireNonNull(value); m.bits |= 0x2; return this; }
            public Builder setGroupType(int value) { m.groupType_ = value; m.bits |= 0x4; return this; }
            public Builder setCreatorId(int value) { m.creatorId_ = value; m.bits |= 0x8; return this; }
            /**
             * Appends without checking for duplicates; adding 5 twice writes two tag-5 entries.
             */
            public Builder addMemberList(int value) { m.memberList_.add(value); return this; }
            public Builder addAllMemberList(Iterable<? extends Integer> values) { addAll(values, m.memberList_); return this; }
            public Builder setVersion(int value) { m.version_ = value; m.bits |= 0x10; return this; }
        }
    }

    /**
     * Request carrying only a list of group ids; having no scalar fields, its mask is never set by
     * its own code and only passes through merge.
     */
    public static final class IMGroupInfoListReq extends GeneratedMessageLite {
        private static final IMGroupInfoListReq DEFAULT = new IMGroupInfoListReq();
        public static final Parser<IMGroupInfoListReq> PARSER = new P<IMGroupInfoListReq>(DEFAULT);
        private int bits;
        private List<Integer> groupIdList_ = new ArrayList<Integer>();

        public static IMGroupInfoListReq getDefaultInstance() { return DEFAULT; }
        public IMGroupInfoListReq getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMGroupInfoListReq> getParserForType() { return PARSER; }
        public static IMGroupInfoListReq parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMGroupInfoListReq prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public List<Integer> getGroupIdListList() { return Collections.unmodifiableList(groupIdList_); }
        public int getGroupIdListCount() { return groupIdList_.size(); }
        public int getGroupIdList(int index) { return groupIdList_.get(index); }

        /**
         * Nothing is required, so an empty request is valid and serializes to zero bytes.
         */
        public boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            for (int v : groupIdList_) out.writeUInt32(1, v);
        }

        public int getSerializedSize() {
            int s = 0;
            // One tag byte plus the id's varint per entry; ids 1 and 300 give 2 + 3 = 5 bytes.
            for (int v : groupIdList_) s += CodedOutputStream.computeUInt32Size(1, v);
            return s;
        }

        private void merge(IMGroupInfoListReq o) {
            groupIdList_.addAll(o.groupIdList_);
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                // Only the unpacked varint form (tag 8) is collected; each occurrence appends one
                // id in input order.
                case 8: { int v = in.readUInt32(); groupIdList_.add(v); break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMGroupInfoListReq, Builder> {
            private IMGroupInfoListReq m = new IMGroupInfoListReq();

            public IMGroupInfoListReq getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMGroupInfoListReq(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMGroupInfoListReq other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMGroupInfoListReq build() {
                IMGroupInfoListReq result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMGroupInfoListReq buildPartial() {
                IMGroupInfoListReq result = new IMGroupInfoListReq();
                result.merge(m);
                return result;
            }

            public Builder addGroupIdList(int value) { m.groupIdList_.add(value); return this; }
            public Builder addAllGroupIdList(Iterable<? extends Integer> values) { addAll(values, m.groupIdList_); return this; }
        }
    }

    /**
     * Response pairing a result code with group records and user records; nested entries go
     * through their own parsers and validity checks.
     */
    public static final class IMGroupInfoListRes extends GeneratedMessageLite {
        private static final IMGroupInfoListRes DEFAULT = new IMGroupInfoListRes();
        public static final Parser<IMGroupInfoListRes> PARSER = new P<IMGroupInfoListRes>(DEFAULT);
        private int bits;
        /**
         * Unset result code reads as REFUSE_REASON_NONE, so check hasResultCode to see whether a
         * code was actually sent.
         */
        private IMBaseDefine.ResultType resultCode_ = IMBaseDefine.ResultType.REFUSE_REASON_NONE;
        private List<GroupInfo> groupInfoList_ = new ArrayList<GroupInfo>();
        private List<IMBaseDefine.UserInfo> userList_ = new ArrayList<IMBaseDefine.UserInfo>();

        public static IMGroupInfoListRes getDefaultInstance() { return DEFAULT; }
        public IMGroupInfoListRes getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMGroupInfoListRes> getParserForType() { return PARSER; }
        public static IMGroupInfoListRes parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMGroupInfoListRes prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasResultCode() { return (bits & 0x1) != 0; }
        public IMBaseDefine.ResultType getResultCode() { return resultCode_; }
        public List<GroupInfo> getGroupInfoListList() { return Collections.unmodifiableList(groupInfoList_); }
        public int getGroupInfoListCount() { return groupInfoList_.size(); }
        public GroupInfo getGroupInfoList(int index) { return groupInfoList_.get(index); }
        public List<IMBaseDefine.UserInfo> getUserListList() { return Collections.unmodifiableList(userList_); }
        public int getUserListCount() { return userList_.size(); }
        public IMBaseDefine.UserInfo getUserList(int index) { return userList_.get(index); }

        /**
         * Valid only when the result code is present and every nested GroupInfo and UserInfo is
         * valid itself; one GroupInfo lacking groupId makes the whole response invalid.
         */
        public boolean isInitialized() {
            if (!hasResultCode()) return false;
            for (GroupInfo v : groupInfoList_) if (!v.isInitialized()) return false;
            for (IMBaseDefine.UserInfo v : userList_) if (!v.isInitialized()) return false;
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            // The enum goes on the wire as its number from getNumber, not its name.
            if (hasResultCode()) out.writeEnum(1, resultCode_.getNumber());
            for (GroupInfo v : groupInfoList_) out.writeMessage(2, v);
            for (IMBaseDefine.UserInfo v : userList_) out.writeMessage(3, v);
        }

        public int getSerializedSize() {
            int s = 0;
            if (hasResultCode()) s += CodedOutputStream.computeEnumSize(1, resultCode_.getNumber());
            // Each nested entry costs tag + length varint + its own size; a GroupInfo holding only
            // groupId 7 is 2 bytes, so it adds 1 + 1 + 2 = 4.
            for (GroupInfo v : groupInfoList_) s += CodedOutputStream.computeMessageSize(2, v);
            for (IMBaseDefine.UserInfo v : userList_) s += CodedOutputStream.computeMessageSize(3, v);
            return s;
        }

        private void merge(IMGroupInfoListRes o) {
            if (o.hasResultCode()) resultCode_ = o.resultCode_;
            groupInfoList_.addAll(o.groupInfoList_);
            userList_.addAll(o.userList_);
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                // When valueOf gives null for a number it does not know, the value is dropped and
                // the bit stays clear, so the field reads as unset rather than failing the parse.
                case 8: { IMBaseDefine.ResultType v = IMBaseDefine.ResultType.valueOf(in.readEnum()); if (v != null) { resultCode_ = v; bits |= 0x1; } break; }
                // Parses the length-delimited payload with GroupInfo.PARSER and the same registry,
                // then appends it; entries keep input order.
                case 18: { GroupInfo v = in.readMessage(GroupInfo.PARSER, r); groupInfoList_.add(v); break; }
                case 26: { IMBaseDefine.UserInfo v = in.readMessage(IMBaseDefine.UserInfo.PARSER, r); userList_.add(v); break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMGroupInfoListRes, Builder> {
            private IMGroupInfoListRes m = new IMGroupInfoListRes();

            public IMGroupInfoListRes getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMGroupInfoListRes(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMGroupInfoListRes other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMGroupInfoListRes build() {
                IMGroupInfoListRes result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMGroupInfoListRes buildPartial() {
                IMGroupInfoListRes result = new IMGroupInfoListRes();
                result.merge(m);
                return result;
            }

            /**
             * A null code throws NullPointerException before anything changes, so the earlier code
             * and bit survive.
             */
            public Builder setResultCode(IMBaseDefine.ResultType value) { m.resultCode_ = Objects.requireNonNull(value); m.bits |= 0x1; return this; }
            public Builder addGroupInfoList(GroupInfo value) { m.groupInfoList_.add(Objects.requireNonNull(value)); return this; }
            /**
             * Calls build on the nested builder, so a nested builder without groupId throws here
             * instead of adding a partial entry.
             */
            public Builder addGroupInfoList(GroupInfo.Builder value) { return addGroupInfoList(value.build()); }
            public Builder addAllGroupInfoList(Iterable<? extends GroupInfo> values) { addAll(values, m.groupInfoList_); return this; }
            public Builder addUserList(IMBaseDefine.UserInfo value) { m.userList_.add(Objects.requireNonNull(value)); return this; }
            public Builder addUserList(IMBaseDefine.UserInfo.Builder value) { return addUserList(value.build()); }
            public Builder addAllUserList(Iterable<? extends IMBaseDefine.UserInfo> values) { addAll(values, m.userList_); return this; }
        }
    }

    /**
     * Request to create a group: name, type and initial member ids, with name and type required.
     */
    public static final class IMGroupCreateReq extends GeneratedMessageLite {
        private static final IMGroupCreateReq DEFAULT = new IMGroupCreateReq();
        public static final Parser<IMGroupCreateReq> PARSER = new P<IMGroupCreateReq>(DEFAULT);
        private int bits;
        private String groupName_ = "";
        /**
         * Unset type reads as GROUP_TYPE_FAMILY; only bit 0x2 shows whether it was sent.
         */
        private IMBaseDefine.GroupType groupType_ = IMBaseDefine.GroupType.GROUP_TYPE_FAMILY;
        private List<Integer> memberIdList_ = new ArrayList<Integer>();

        public static IMGroupCreateReq getDefaultInstance() { return DEFAULT; }
        public IMGroupCreateReq getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMGroupCreateReq> getParserForType() { return PARSER; }
        public static IMGroupCreateReq parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMGroupCreateReq prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasGroupName() { return (bits & 0x1) != 0; }
        public String getGroupName() { return groupName_; }
        public boolean hasGroupType() { return (bits & 0x2) != 0; }
        public IMBaseDefine.GroupType getGroupType() { return groupType_; }
        public List<Integer> getMemberIdListList() { return Collections.unmodifiableList(memberIdList_); }
        public int getMemberIdListCount() { return memberIdList_.size(); }
        public int getMemberIdList(int index) { return memberIdList_.get(index); }

        /**
         * Both name and type must be set; member ids are optional and may be empty.
         */
        public boolean isInitialized() {
            if (!hasGroupName()) return false;
            if (!hasGroupType()) return false;
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasGroupName()) out.writeString(1, groupName_);
            // Writes the type's number with enum encoding under field 2, matching tag 16 on the
            // read side.
            if (hasGroupType()) out.writeEnum(2, groupType_.getNumber());
            for (int v : memberIdList_) out.writeUInt32(3, v);
        }

        public int getSerializedSize() {
            int s = 0;
            if (hasGroupName()) s += CodedOutputStream.computeStringSize(1, groupName_);
            if (hasGroupType()) s += CodedOutputStream.computeEnumSize(2, groupType_.getNumber());
            for (int v : memberIdList_) s += CodedOutputStream.computeUInt32Size(3, v);
            return s;
        }

        private void merge(IMGroupCreateReq o) {
            if (o.hasGroupName()) groupName_ = o.groupName_;
            if (o.hasGroupType()) groupType_ = o.groupType_;
            memberIdList_.addAll(o.memberIdList_);
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                case 10: { String v = in.readString(); groupName_ = v; bits |= 0x1; break; }
                // Unknown type numbers are dropped as in the response's result code, which then
                // leaves isInitialized false unless another valid type arrives later.
                case 16: { IMBaseDefine.GroupType v = IMBaseDefine.GroupType.valueOf(in.readEnum()); if (v != null) { groupType_ = v; bits |= 0x2; } break; }
                case 24: { int v = in.readUInt32(); memberIdList_.add(v); break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMGroupCreateReq, Builder> {
            private IMGroupCreateReq m = new IMGroupCreateReq();

            public IMGroupCreateReq getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMGroupCreateReq(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMGroupCreateReq other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMGroupCreateReq build() {
                IMGroupCreateReq result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMGroupCreateReq buildPartial() {
                IMGroupCreateReq result = new IMGroupCreateReq();
                result.merge(m);
                return result;
            }

            /**
             * Name and type setters reject null and mark their bit only after the value is stored.
             */
            public Builder setGroupName(String value) { m.groupName_ = Objects.requireNonNull(value); m.bits |= 0x1; return this; }
            public Builder setGroupType(IMBaseDefine.GroupType value) { m.groupType_ = Objects.requireNonNull(value); m.bits |= 0x2; return this; }
            public Builder addMemberIdList(int value) { m.memberIdList_.add(value); return this; }
            public Builder addAllMemberIdList(Iterable<? extends Integer> values) { addAll(values, m.memberIdList_); return this; }
        }
    }

    /**
     * Request naming one group and one member by id, both required.
     */
    public static final class IMGroupAddMemberReq extends GeneratedMessageLite {
        private static final IMGroupAddMemberReq DEFAULT = new IMGroupAddMemberReq();
        public static final Parser<IMGroupAddMemberReq> PARSER = new P<IMGroupAddMemberReq>(DEFAULT);
        private int bits;
        private int groupId_ = 0;
        private int memberId_ = 0;

        public static IMGroupAddMemberReq getDefaultInstance() { return DEFAULT; }
        public IMGroupAddMemberReq getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMGroupAddMemberReq> getParserForType() { return PARSER; }
        public static IMGroupAddMemberReq parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMGroupAddMemberReq prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean hasGroupId() { return (bits & 0x1) != 0; }
        public int getGroupId() { return groupId_; }
        public boolean hasMemberId() { return (bits & 0x2) != 0; }
        public int getMemberId() { return memberId_; }

        /**
         * An id of 0 counts as set once a setter or parse marks the bit; presence, not value,
         * decides validity.
         */
        public boolean isInitialized() {
            if (!hasGroupId()) return false;
            if (!hasMemberId()) return false;
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            if (hasGroupId()) out.writeUInt32(1, groupId_);
            if (hasMemberId()) out.writeUInt32(2, memberId_);
        }

        public int getSerializedSize() {
            int s = 0;
            // Two tag-plus-varint fields; groupId 5 and memberId 200 give 2 + 3 = 5 bytes, and an
            // int that is negative as signed counts as a 5-byte unsigned varint.
            if (hasGroupId()) s += CodedOutputStream.computeUInt32Size(1, groupId_);
            if (hasMemberId()) s += CodedOutputStream.computeUInt32Size(2, memberId_);
            return s;
        }

        private void merge(IMGroupAddMemberReq o) {
            if (o.hasGroupId()) groupId_ = o.groupId_;
            if (o.hasMemberId()) memberId_ = o.memberId_;
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                // Tags 8 and 16 are fields 1 and 2 as varints; repeats overwrite, so the last
                // value wins.
                case 8: { int v = in.readUInt32(); groupId_ = v; bits |= 0x1; break; }
                case 16: { int v = in.readUInt32(); memberId_ = v; bits |= 0x2; break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMGroupAddMemberReq, Builder> {
            private IMGroupAddMemberReq m = new IMGroupAddMemberReq();

            public IMGroupAddMemberReq getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMGroupAddMemberReq(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMGroupAddMemberReq other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMGroupAddMemberReq build() {
                IMGroupAddMemberReq result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMGroupAddMemberReq buildPartial() {
                IMGroupAddMemberReq result = new IMGroupAddMemberReq();
                result.merge(m);
                return result;
            }

            /**
             * Both setters must be called before build, or it throws.
             */
            public Builder setGroupId(int value) { m.groupId_ = value; m.bits |= 0x1; return this; }
            public Builder setMemberId(int value) { m.memberId_ = value; m.bits |= 0x2; return this; }
        }
    }

    /**
     * Shared parser for every message here: it takes a fresh builder from the type it holds, reads
     * the stream into it and returns the partial build.
     */
    private static final class P<M extends MessageLite> extends AbstractParser<M> {
        /**
         * Used only to get a new builder per parse, so concurrent parses share no state.
         */
        private final MessageLite type;

        P(MessageLite type) { this.type = type; }

        @SuppressWarnings("unchecked")
        public M parsePartialFrom(CodedInputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException {
            try {
                // Uses buildPartial so the required-field check is left to the inherited
                // parseFrom, which fails with InvalidProtocolBufferException when a required field
                // is missing.
                return (M) type.newBuilderForType().mergeFrom(in, r).buildPartial();
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                // Other I/O failures are wrapped keeping only the message text, so callers see one
                // exception type.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
        }
    }
}
