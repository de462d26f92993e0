
package com.raldatec.xw.protobuf;

public final class IMGroup {
  private IMGroup() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum GroupCmdID
      implements com.google.protobuf.Internal.EnumLite {
    CID_GROUP_LIST_REQUEST(0, 1025),
    CID_GROUP_LIST_RESPONSE(1, 1026),
    CID_GROUP_INFO_REQUEST(2, 1027),
    CID_GROUP_INFO_RESPONSE(3, 1028),
    CID_GROUP_CREATE_REQUEST(4, 1029),
    CID_GROUP_CREATE_RESPONSE(5, 1030),
    ;

    public static final int CID_GROUP_LIST_REQUEST_VALUE = 1025;
    public static final int CID_GROUP_LIST_RESPONSE_VALUE = 1026;
    public static final int CID_GROUP_INFO_REQUEST_VALUE = 1027;
    public static final int CID_GROUP_INFO_RESPONSE_VALUE = 1028;
    public static final int CID_GROUP_CREATE_REQUEST_VALUE = 1029;
    public static final int CID_GROUP_CREATE_RESPONSE_VALUE = 1030;

    public final int getNumber() { return value; }

    public static GroupCmdID valueOf(int value) {
      switch (value) {
        case 1025: return CID_GROUP_LIST_REQUEST;
        case 1026: return CID_GROUP_LIST_RESPONSE;
        case 1027: return CID_GROUP_INFO_REQUEST;
        case 1028: return CID_GROUP_INFO_RESPONSE;
        case 1029: return CID_GROUP_CREATE_REQUEST;
        case 1030: return CID_GROUP_CREATE_RESPONSE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GroupCmdID>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<GroupCmdID>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<GroupCmdID>() {
            public GroupCmdID findValueByNumber(int number) {
              return GroupCmdID.valueOf(number);
            }
          };

    private final int value;

    private GroupCmdID(int index, int value) {
      this.value = value;
    }

  }

  public interface GroupInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasGroupId();
    int getGroupId();

    boolean hasGroupName();
    java.lang.String getGroupName();
    com.google.protobuf.ByteString
        getGroupNameBytes();

    boolean hasGroupType();
    int getGroupType();

    boolean hasCreatorId();
    int getCreatorId();

    java.util.List<java.lang.Integer> getMemberListList();
    int getMemberListCount();
    int getMemberList(int index);

    boolean hasVersion();
    int getVersion();
  }
  public static final class GroupInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      GroupInfoOrBuilder {
    private GroupInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GroupInfo(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final GroupInfo defaultInstance;
    public static GroupInfo getDefaultInstance() {
      return defaultInstance;
    }

    public GroupInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private GroupInfo(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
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
            case 8: {
              bitField0_ |= 0x00000001;
              groupId_ = input.readUInt32();
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              groupName_ = bs;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              groupType_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              creatorId_ = input.readUInt32();
              break;
            }
            case 40: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                memberList_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000010;
              }
              memberList_.add(input.readUInt32());
              break;
            }
            case 42: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                memberList_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000010;
              }
              while (input.getBytesUntilLimit() > 0) {
                memberList_.add(input.readUInt32());
              }
              input.popLimit(limit);
              break;
            }
            case 48: {
              bitField0_ |= 0x00000010;
              version_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          memberList_ = java.util.Collections.unmodifiableList(memberList_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<GroupInfo> PARSER =
        new com.google.protobuf.AbstractParser<GroupInfo>() {
      public GroupInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GroupInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<GroupInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private int groupId_;
    public boolean hasGroupId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getGroupId() {
      return groupId_;
    }

    public static final int GROUP_NAME_FIELD_NUMBER = 2;
    private java.lang.Object groupName_;
    public boolean hasGroupName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public java.lang.String getGroupName() {
      java.lang.Object ref = groupName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          groupName_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getGroupNameBytes() {
      java.lang.Object ref = groupName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        groupName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int GROUP_TYPE_FIELD_NUMBER = 3;
    private int groupType_;
    public boolean hasGroupType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getGroupType() {
      return groupType_;
    }

    public static final int CREATOR_ID_FIELD_NUMBER = 4;
    private int creatorId_;
    public boolean hasCreatorId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getCreatorId() {
      return creatorId_;
    }

    public static final int MEMBER_LIST_FIELD_NUMBER = 5;
    private java.util.List<java.lang.Integer> memberList_;
    public java.util.List<java.lang.Integer>
        getMemberListList() {
      return memberList_;
    }
    public int getMemberListCount() {
      return memberList_.size();
    }
    public int getMemberList(int index) {
      return memberList_.get(index);
    }

    public static final int VERSION_FIELD_NUMBER = 6;
    private int version_;
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getVersion() {
      return version_;
    }

    private void initFields() {
      groupId_ = 0;
      groupName_ = "";
      groupType_ = 0;
      creatorId_ = 0;
      memberList_ = java.util.Collections.emptyList();
      version_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasGroupId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, groupId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getGroupNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, groupType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, creatorId_);
      }
      for (int i = 0; i < memberList_.size(); i++) {
        output.writeUInt32(5, memberList_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(6, version_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, groupId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getGroupNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, groupType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, creatorId_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < memberList_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(memberList_.get(i));
        }
        size += dataSize;
        size += 1 * getMemberListList().size();
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(6, version_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.raldatec.xw.protobuf.IMGroup.GroupInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMGroup.GroupInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.GroupInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMGroup.GroupInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.GroupInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMGroup.GroupInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.GroupInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMGroup.GroupInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.GroupInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMGroup.GroupInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMGroup.GroupInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMGroup.GroupInfo, Builder>
        implements
        com.raldatec.xw.protobuf.IMGroup.GroupInfoOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        groupId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        groupName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        groupType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        creatorId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        memberList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        version_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMGroup.GroupInfo getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMGroup.GroupInfo.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMGroup.GroupInfo build() {
        com.raldatec.xw.protobuf.IMGroup.GroupInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMGroup.GroupInfo buildPartial() {
        com.raldatec.xw.protobuf.IMGroup.GroupInfo result = new com.raldatec.xw.protobuf.IMGroup.GroupInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.groupId_ = groupId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.groupName_ = groupName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.groupType_ = groupType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.creatorId_ = creatorId_;
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          memberList_ = java.util.Collections.unmodifiableList(memberList_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.memberList_ = memberList_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.version_ = version_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMGroup.GroupInfo other) {
        if (other == com.raldatec.xw.protobuf.IMGroup.GroupInfo.getDefaultInstance()) return this;
        if (other.hasGroupId()) {
          setGroupId(other.getGroupId());
        }
        if (other.hasGroupName()) {
          bitField0_ |= 0x00000002;
          groupName_ = other.groupName_;

        }
        if (other.hasGroupType()) {
          setGroupType(other.getGroupType());
        }
        if (other.hasCreatorId()) {
          setCreatorId(other.getCreatorId());
        }
        if (!other.memberList_.isEmpty()) {
          if (memberList_.isEmpty()) {
            memberList_ = other.memberList_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureMemberListIsMutable();
            memberList_.addAll(other.memberList_);
          }

        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasGroupId()) {

          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMGroup.GroupInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMGroup.GroupInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int groupId_ ;
      public boolean hasGroupId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getGroupId() {
        return groupId_;
      }
      public Builder setGroupId(int value) {
        bitField0_ |= 0x00000001;
        groupId_ = value;

        return this;
      }
      public Builder clearGroupId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        groupId_ = 0;

        return this;
      }

      private java.lang.Object groupName_ = "";
      public boolean hasGroupName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getGroupName() {
        java.lang.Object ref = groupName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            groupName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getGroupNameBytes() {
        java.lang.Object ref = groupName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          groupName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setGroupName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        groupName_ = value;

        return this;
      }
      public Builder clearGroupName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        groupName_ = getDefaultInstance().getGroupName();

        return this;
      }
      public Builder setGroupNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        groupName_ = value;

        return this;
      }

      private int groupType_ ;
      public boolean hasGroupType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getGroupType() {
        return groupType_;
      }
      public Builder setGroupType(int value) {
        bitField0_ |= 0x00000004;
        groupType_ = value;

        return this;
      }
      public Builder clearGroupType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        groupType_ = 0;

        return this;
      }

      private int creatorId_ ;
      public boolean hasCreatorId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getCreatorId() {
        return creatorId_;
      }
      public Builder setCreatorId(int value) {
        bitField0_ |= 0x00000008;
        creatorId_ = value;

        return this;
      }
      public Builder clearCreatorId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        creatorId_ = 0;

        return this;
      }

      private java.util.List<java.lang.Integer> memberList_ = java.util.Collections.emptyList();
      private void ensureMemberListIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          memberList_ = new java.util.ArrayList<java.lang.Integer>(memberList_);
          bitField0_ |= 0x00000010;
         }
      }
      public java.util.List<java.lang.Integer>
          getMemberListList() {
        return java.util.Collections.unmodifiableList(memberList_);
      }
      public int getMemberListCount() {
        return memberList_.size();
      }
      public int getMemberList(int index) {
        return memberList_.get(index);
      }
      public Builder setMemberList(
          int index, int value) {
        ensureMemberListIsMutable();
        memberList_.set(index, value);

        return this;
      }
      public Builder addMemberList(int value) {
        ensureMemberListIsMutable();
        memberList_.add(value);

        return this;
      }
      public Builder addAllMemberList(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureMemberListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, memberList_);

        return this;
      }
      public Builder clearMemberList() {
        memberList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);

        return this;
      }

      private int version_ ;
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getVersion() {
        return version_;
      }
      public Builder setVersion(int value) {
        bitField0_ |= 0x00000020;
        version_ = value;

        return this;
      }
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000020);
        version_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new GroupInfo(true);
      defaultInstance.initFields();
    }

  }

  public interface IMGroupInfoListReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<java.lang.Integer> getGroupIdListList();
    int getGroupIdListCount();
    int getGroupIdList(int index);
  }
  public static final class IMGroupInfoListReq extends
      com.google.protobuf.GeneratedMessageLite implements
      IMGroupInfoListReqOrBuilder {
    private IMGroupInfoListReq(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMGroupInfoListReq(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMGroupInfoListReq defaultInstance;
    public static IMGroupInfoListReq getDefaultInstance() {
      return defaultInstance;
    }

    public IMGroupInfoListReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMGroupInfoListReq(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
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
            case 8: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                groupIdList_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              groupIdList_.add(input.readUInt32());
              break;
            }
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                groupIdList_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                groupIdList_.add(input.readUInt32());
              }
              input.popLimit(limit);
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          groupIdList_ = java.util.Collections.unmodifiableList(groupIdList_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<IMGroupInfoListReq> PARSER =
        new com.google.protobuf.AbstractParser<IMGroupInfoListReq>() {
      public IMGroupInfoListReq parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMGroupInfoListReq(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMGroupInfoListReq> getParserForType() {
      return PARSER;
    }

    public static final int GROUP_ID_LIST_FIELD_NUMBER = 1;
    private java.util.List<java.lang.Integer> groupIdList_;
    public java.util.List<java.lang.Integer>
        getGroupIdListList() {
      return groupIdList_;
    }
    public int getGroupIdListCount() {
      return groupIdList_.size();
    }
    public int getGroupIdList(int index) {
      return groupIdList_.get(index);
    }

    private void initFields() {
      groupIdList_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < groupIdList_.size(); i++) {
        output.writeUInt32(1, groupIdList_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < groupIdList_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(groupIdList_.get(i));
        }
        size += dataSize;
        size += 1 * getGroupIdListList().size();
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq, Builder>
        implements
        com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReqOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        groupIdList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq build() {
        com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq buildPartial() {
        com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq result = new com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          groupIdList_ = java.util.Collections.unmodifiableList(groupIdList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.groupIdList_ = groupIdList_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq other) {
        if (other == com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq.getDefaultInstance()) return this;
        if (!other.groupIdList_.isEmpty()) {
          if (groupIdList_.isEmpty()) {
            groupIdList_ = other.groupIdList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureGroupIdListIsMutable();
            groupIdList_.addAll(other.groupIdList_);
          }

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.util.List<java.lang.Integer> groupIdList_ = java.util.Collections.emptyList();
      private void ensureGroupIdListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          groupIdList_ = new java.util.ArrayList<java.lang.Integer>(groupIdList_);
          bitField0_ |= 0x00000001;
         }
      }
      public java.util.List<java.lang.Integer>
          getGroupIdListList() {
        return java.util.Collections.unmodifiableList(groupIdList_);
      }
      public int getGroupIdListCount() {
        return groupIdList_.size();
      }
      public int getGroupIdList(int index) {
        return groupIdList_.get(index);
      }
      public Builder setGroupIdList(
          int index, int value) {
        ensureGroupIdListIsMutable();
        groupIdList_.set(index, value);

        return this;
      }
      public Builder addGroupIdList(int value) {
        ensureGroupIdListIsMutable();
        groupIdList_.add(value);

        return this;
      }
      public Builder addAllGroupIdList(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureGroupIdListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, groupIdList_);

        return this;
      }
      public Builder clearGroupIdList() {
        groupIdList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }

    }

    static {
      defaultInstance = new IMGroupInfoListReq(true);
      defaultInstance.initFields();
    }

  }

  public interface IMGroupInfoListResOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasResultCode();
    com.raldatec.xw.protobuf.IMBaseDefine.ResultType getResultCode();

    java.util.List<com.raldatec.xw.protobuf.IMGroup.GroupInfo> 
        getGroupInfoListList();
    com.raldatec.xw.protobuf.IMGroup.GroupInfo getGroupInfoList(int index);
    int getGroupInfoListCount();

    java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> 
        getUserListList();
    com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getUserList(int index);
    int getUserListCount();
  }
  public static final class IMGroupInfoListRes extends
      com.google.protobuf.GeneratedMessageLite implements
      IMGroupInfoListResOrBuilder {
    private IMGroupInfoListRes(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMGroupInfoListRes(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMGroupInfoListRes defaultInstance;
    public static IMGroupInfoListRes getDefaultInstance() {
      return defaultInstance;
    }

    public IMGroupInfoListRes getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMGroupInfoListRes(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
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
            case 8: {
              int rawValue = input.readEnum();
              com.raldatec.xw.protobuf.IMBaseDefine.ResultType value = com.raldatec.xw.protobuf.IMBaseDefine.ResultType.valueOf(rawValue);
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000001;
                resultCode_ = value;
              }
              break;
            }
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                groupInfoList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMGroup.GroupInfo>();
                mutable_bitField0_ |= 0x00000002;
              }
              groupInfoList_.add(input.readMessage(com.raldatec.xw.protobuf.IMGroup.GroupInfo.PARSER, extensionRegistry));
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                userList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo>();
                mutable_bitField0_ |= 0x00000004;
              }
              userList_.add(input.readMessage(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          groupInfoList_ = java.util.Collections.unmodifiableList(groupInfoList_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          userList_ = java.util.Collections.unmodifiableList(userList_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<IMGroupInfoListRes> PARSER =
        new com.google.protobuf.AbstractParser<IMGroupInfoListRes>() {
      public IMGroupInfoListRes parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMGroupInfoListRes(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMGroupInfoListRes> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int RESULT_CODE_FIELD_NUMBER = 1;
    private com.raldatec.xw.protobuf.IMBaseDefine.ResultType resultCode_;
    public boolean hasResultCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.ResultType getResultCode() {
      return resultCode_;
    }

    public static final int GROUP_INFO_LIST_FIELD_NUMBER = 2;
    private java.util.List<com.raldatec.xw.protobuf.IMGroup.GroupInfo> groupInfoList_;
    public java.util.List<com.raldatec.xw.protobuf.IMGroup.GroupInfo> getGroupInfoListList() {
      return groupInfoList_;
    }
    public java.util.List<? extends com.raldatec.xw.protobuf.IMGroup.GroupInfoOrBuilder> 
        getGroupInfoListOrBuilderList() {
      return groupInfoList_;
    }
    public int getGroupInfoListCount() {
      return groupInfoList_.size();
    }
    public com.raldatec.xw.protobuf.IMGroup.GroupInfo getGroupInfoList(int index) {
      return groupInfoList_.get(index);
    }
    public com.raldatec.xw.protobuf.IMGroup.GroupInfoOrBuilder getGroupInfoListOrBuilder(
        int index) {
      return groupInfoList_.get(index);
    }

    public static final int USER_LIST_FIELD_NUMBER = 3;
    private java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> userList_;
    public java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> getUserListList() {
      return userList_;
    }
    public java.util.List<? extends com.raldatec.xw.protobuf.IMBaseDefine.UserInfoOrBuilder> 
        getUserListOrBuilderList() {
      return userList_;
    }
    public int getUserListCount() {
      return userList_.size();
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getUserList(int index) {
      return userList_.get(index);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.UserInfoOrBuilder getUserListOrBuilder(
        int index) {
      return userList_.get(index);
    }

    private void initFields() {
      resultCode_ = com.raldatec.xw.protobuf.IMBaseDefine.ResultType.REFUSE_REASON_NONE;
      groupInfoList_ = java.util.Collections.emptyList();
      userList_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasResultCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getGroupInfoListCount(); i++) {
        if (!getGroupInfoList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getUserListCount(); i++) {
        if (!getUserList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, resultCode_.getNumber());
      }
      for (int i = 0; i < groupInfoList_.size(); i++) {
        output.writeMessage(2, groupInfoList_.get(i));
      }
      for (int i = 0; i < userList_.size(); i++) {
        output.writeMessage(3, userList_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, resultCode_.getNumber());
      }
      for (int i = 0; i < groupInfoList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, groupInfoList_.get(i));
      }
      for (int i = 0; i < userList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, userList_.get(i));
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes, Builder>
        implements
        com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListResOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        resultCode_ = com.raldatec.xw.protobuf.IMBaseDefine.ResultType.REFUSE_REASON_NONE;
        bitField0_ = (bitField0_ & ~0x00000001);
        groupInfoList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        userList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes build() {
        com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes buildPartial() {
        com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes result = new com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.resultCode_ = resultCode_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          groupInfoList_ = java.util.Collections.unmodifiableList(groupInfoList_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.groupInfoList_ = groupInfoList_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          userList_ = java.util.Collections.unmodifiableList(userList_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.userList_ = userList_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes other) {
        if (other == com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes.getDefaultInstance()) return this;
        if (other.hasResultCode()) {
          setResultCode(other.getResultCode());
        }
        if (!other.groupInfoList_.isEmpty()) {
          if (groupInfoList_.isEmpty()) {
            groupInfoList_ = other.groupInfoList_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureGroupInfoListIsMutable();
            groupInfoList_.addAll(other.groupInfoList_);
          }

        }
        if (!other.userList_.isEmpty()) {
          if (userList_.isEmpty()) {
            userList_ = other.userList_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureUserListIsMutable();
            userList_.addAll(other.userList_);
          }

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasResultCode()) {

          return false;
        }
        for (int i = 0; i < getGroupInfoListCount(); i++) {
          if (!getGroupInfoList(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getUserListCount(); i++) {
          if (!getUserList(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMGroup.IMGroupInfoListRes) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private com.raldatec.xw.protobuf.IMBaseDefine.ResultType resultCode_ = com.raldatec.xw.protobuf.IMBaseDefine.ResultType.REFUSE_REASON_NONE;
      public boolean hasResultCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.raldatec.xw.protobuf.IMBaseDefine.ResultType getResultCode() {
        return resultCode_;
      }
      public Builder setResultCode(com.raldatec.xw.protobuf.IMBaseDefine.ResultType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        resultCode_ = value;

        return this;
      }
      public Builder clearResultCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        resultCode_ = com.raldatec.xw.protobuf.IMBaseDefine.ResultType.REFUSE_REASON_NONE;

        return this;
      }

      private java.util.List<com.raldatec.xw.protobuf.IMGroup.GroupInfo> groupInfoList_ =
        java.util.Collections.emptyList();
      private void ensureGroupInfoListIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          groupInfoList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMGroup.GroupInfo>(groupInfoList_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.raldatec.xw.protobuf.IMGroup.GroupInfo> getGroupInfoListList() {
        return java.util.Collections.unmodifiableList(groupInfoList_);
      }
      public int getGroupInfoListCount() {
        return groupInfoList_.size();
      }
      public com.raldatec.xw.protobuf.IMGroup.GroupInfo getGroupInfoList(int index) {
        return groupInfoList_.get(index);
      }
      public Builder setGroupInfoList(
          int index, com.raldatec.xw.protobuf.IMGroup.GroupInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGroupInfoListIsMutable();
        groupInfoList_.set(index, value);

        return this;
      }
      public Builder setGroupInfoList(
          int index, com.raldatec.xw.protobuf.IMGroup.GroupInfo.Builder builderForValue) {
        ensureGroupInfoListIsMutable();
        groupInfoList_.set(index, builderForValue.build());

        return this;
      }
      public Builder addGroupInfoList(com.raldatec.xw.protobuf.IMGroup.GroupInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGroupInfoListIsMutable();
        groupInfoList_.add(value);

        return this;
      }
      public Builder addGroupInfoList(
          int index, com.raldatec.xw.protobuf.IMGroup.GroupInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGroupInfoListIsMutable();
        groupInfoList_.add(index, value);

        return this;
      }
      public Builder addGroupInfoList(
          com.raldatec.xw.protobuf.IMGroup.GroupInfo.Builder builderForValue) {
        ensureGroupInfoListIsMutable();
        groupInfoList_.add(builderForValue.build());

        return this;
      }
      public Builder addGroupInfoList(
          int index, com.raldatec.xw.protobuf.IMGroup.GroupInfo.Builder builderForValue) {
        ensureGroupInfoListIsMutable();
        groupInfoList_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllGroupInfoList(
          java.lang.Iterable<? extends com.raldatec.xw.protobuf.IMGroup.GroupInfo> values) {
        ensureGroupInfoListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, groupInfoList_);

        return this;
      }
      public Builder clearGroupInfoList() {
        groupInfoList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      public Builder removeGroupInfoList(int index) {
        ensureGroupInfoListIsMutable();
        groupInfoList_.remove(index);

        return this;
      }

      private java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> userList_ =
        java.util.Collections.emptyList();
      private void ensureUserListIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          userList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo>(userList_);
          bitField0_ |= 0x00000004;
         }
      }

      public java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> getUserListList() {
        return java.util.Collections.unmodifiableList(userList_);
      }
      public int getUserListCount() {
        return userList_.size();
      }
      public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getUserList(int index) {
        return userList_.get(index);
      }
      public Builder setUserList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserListIsMutable();
        userList_.set(index, value);

        return this;
      }
      public Builder setUserList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder builderForValue) {
        ensureUserListIsMutable();
        userList_.set(index, builderForValue.build());

        return this;
      }
      public Builder addUserList(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserListIsMutable();
        userList_.add(value);

        return this;
      }
      public Builder addUserList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserListIsMutable();
        userList_.add(index, value);

        return this;
      }
      public Builder addUserList(
          com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder builderForValue) {
        ensureUserListIsMutable();
        userList_.add(builderForValue.build());

        return this;
      }
      public Builder addUserList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder builderForValue) {
        ensureUserListIsMutable();
        userList_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllUserList(
          java.lang.Iterable<? extends com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> values) {
        ensureUserListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, userList_);

        return this;
      }
      public Builder clearUserList() {
        userList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
      public Builder removeUserList(int index) {
        ensureUserListIsMutable();
        userList_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new IMGroupInfoListRes(true);
      defaultInstance.initFields();
    }

  }

  public interface IMGroupCreateReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasGroupName();
    java.lang.String getGroupName();
    com.google.protobuf.ByteString
        getGroupNameBytes();

    boolean hasGroupType();
    com.raldatec.xw.protobuf.IMBaseDefine.GroupType getGroupType();

    java.util.List<java.lang.Integer> getMemberIdListList();
    int getMemberIdListCount();
    int getMemberIdList(int index);
  }
  public static final class IMGroupCreateReq extends
      com.google.protobuf.GeneratedMessageLite implements
      IMGroupCreateReqOrBuilder {
    private IMGroupCreateReq(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMGroupCreateReq(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMGroupCreateReq defaultInstance;
    public static IMGroupCreateReq getDefaultInstance() {
      return defaultInstance;
    }

    public IMGroupCreateReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMGroupCreateReq(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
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
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              groupName_ = bs;
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              com.raldatec.xw.protobuf.IMBaseDefine.GroupType value = com.raldatec.xw.protobuf.IMBaseDefine.GroupType.valueOf(rawValue);
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000002;
                groupType_ = value;
              }
              break;
            }
            case 24: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                memberIdList_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000004;
              }
              memberIdList_.add(input.readUInt32());
              break;
            }
            case 26: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                memberIdList_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000004;
              }
              while (input.getBytesUntilLimit() > 0) {
                memberIdList_.add(input.readUInt32());
              }
              input.popLimit(limit);
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          memberIdList_ = java.util.Collections.unmodifiableList(memberIdList_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<IMGroupCreateReq> PARSER =
        new com.google.protobuf.AbstractParser<IMGroupCreateReq>() {
      public IMGroupCreateReq parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMGroupCreateReq(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMGroupCreateReq> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int GROUP_NAME_FIELD_NUMBER = 1;
    private java.lang.Object groupName_;
    public boolean hasGroupName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getGroupName() {
      java.lang.Object ref = groupName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          groupName_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getGroupNameBytes() {
      java.lang.Object ref = groupName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        groupName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int GROUP_TYPE_FIELD_NUMBER = 2;
    private com.raldatec.xw.protobuf.IMBaseDefine.GroupType groupType_;
    public boolean hasGroupType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.GroupType getGroupType() {
      return groupType_;
    }

    public static final int MEMBER_ID_LIST_FIELD_NUMBER = 3;
    private java.util.List<java.lang.Integer> memberIdList_;
    public java.util.List<java.lang.Integer>
        getMemberIdListList() {
      return memberIdList_;
    }
    public int getMemberIdListCount() {
      return memberIdList_.size();
    }
    public int getMemberIdList(int index) {
      return memberIdList_.get(index);
    }

    private void initFields() {
      groupName_ = "";
      groupType_ = com.raldatec.xw.protobuf.IMBaseDefine.GroupType.GROUP_TYPE_FAMILY;
      memberIdList_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasGroupName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasGroupType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getGroupNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, groupType_.getNumber());
      }
      for (int i = 0; i < memberIdList_.size(); i++) {
        output.writeUInt32(3, memberIdList_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getGroupNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, groupType_.getNumber());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < memberIdList_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(memberIdList_.get(i));
        }
        size += dataSize;
        size += 1 * getMemberIdListList().size();
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq, Builder>
        implements
        com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReqOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        groupName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        groupType_ = com.raldatec.xw.protobuf.IMBaseDefine.GroupType.GROUP_TYPE_FAMILY;
        bitField0_ = (bitField0_ & ~0x00000002);
        memberIdList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq build() {
        com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq buildPartial() {
        com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq result = new com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.groupName_ = groupName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.groupType_ = groupType_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          memberIdList_ = java.util.Collections.unmodifiableList(memberIdList_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.memberIdList_ = memberIdList_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq other) {
        if (other == com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq.getDefaultInstance()) return this;
        if (other.hasGroupName()) {
          bitField0_ |= 0x00000001;
          groupName_ = other.groupName_;

        }
        if (other.hasGroupType()) {
          setGroupType(other.getGroupType());
        }
        if (!other.memberIdList_.isEmpty()) {
          if (memberIdList_.isEmpty()) {
            memberIdList_ = other.memberIdList_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureMemberIdListIsMutable();
            memberIdList_.addAll(other.memberIdList_);
          }

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasGroupName()) {

          return false;
        }
        if (!hasGroupType()) {

          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMGroup.IMGroupCreateReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object groupName_ = "";
      public boolean hasGroupName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public java.lang.String getGroupName() {
        java.lang.Object ref = groupName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            groupName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getGroupNameBytes() {
        java.lang.Object ref = groupName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          groupName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setGroupName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        groupName_ = value;

        return this;
      }
      public Builder clearGroupName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        groupName_ = getDefaultInstance().getGroupName();

        return this;
      }
      public Builder setGroupNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        groupName_ = value;

        return this;
      }

      private com.raldatec.xw.protobuf.IMBaseDefine.GroupType groupType_ = com.raldatec.xw.protobuf.IMBaseDefine.GroupType.GROUP_TYPE_FAMILY;
      public boolean hasGroupType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.raldatec.xw.protobuf.IMBaseDefine.GroupType getGroupType() {
        return groupType_;
      }
      public Builder setGroupType(com.raldatec.xw.protobuf.IMBaseDefine.GroupType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        groupType_ = value;

        return this;
      }
      public Builder clearGroupType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        groupType_ = com.raldatec.xw.protobuf.IMBaseDefine.GroupType.GROUP_TYPE_FAMILY;

        return this;
      }

      private java.util.List<java.lang.Integer> memberIdList_ = java.util.Collections.emptyList();
      private void ensureMemberIdListIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          memberIdList_ = new java.util.ArrayList<java.lang.Integer>(memberIdList_);
          bitField0_ |= 0x00000004;
         }
      }
      public java.util.List<java.lang.Integer>
          getMemberIdListList() {
        return java.util.Collections.unmodifiableList(memberIdList_);
      }
      public int getMemberIdListCount() {
        return memberIdList_.size();
      }
      public int getMemberIdList(int index) {
        return memberIdList_.get(index);
      }
      public Builder setMemberIdList(
          int index, int value) {
        ensureMemberIdListIsMutable();
        memberIdList_.set(index, value);

        return this;
      }
      public Builder addMemberIdList(int value) {
        ensureMemberIdListIsMutable();
        memberIdList_.add(value);

        return this;
      }
      public Builder addAllMemberIdList(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureMemberIdListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, memberIdList_);

        return this;
      }
      public Builder clearMemberIdList() {
        memberIdList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }

    }

    static {
      defaultInstance = new IMGroupCreateReq(true);
      defaultInstance.initFields();
    }

  }

  static {
  }

}
