
package com.raldatec.xw.protobuf;

public final class IMBuddy {
  private IMBuddy() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum BuddyListCmdID
      implements com.google.protobuf.Internal.EnumLite {
    CID_BUDDY_LIST_ALL_USER_REQUEST(0, 513),
    CID_BUDDY_LIST_ALL_USER_RESPONSE(1, 514),
    CID_BUDDY_LIST_USER_INFO_REQUEST(2, 515),
    CID_BUDDY_LIST_USER_INFO_RESPONSE(3, 516),
    CID_BUDDY_LIST_USERS_STATUS_REQUEST(4, 517),
    CID_BUDDY_LIST_USERS_STATUS_RESPONSE(5, 518),
    CID_BUDDY_LIST_RECENT_SESSION_REQUEST(6, 519),
    CID_BUDDY_LIST_RECENT_SESSION_RESPONSE(7, 520),
    ;

    public static final int CID_BUDDY_LIST_ALL_USER_REQUEST_VALUE = 513;
    public static final int CID_BUDDY_LIST_ALL_USER_RESPONSE_VALUE = 514;
    public static final int CID_BUDDY_LIST_USER_INFO_REQUEST_VALUE = 515;
    public static final int CID_BUDDY_LIST_USER_INFO_RESPONSE_VALUE = 516;
    public static final int CID_BUDDY_LIST_USERS_STATUS_REQUEST_VALUE = 517;
    public static final int CID_BUDDY_LIST_USERS_STATUS_RESPONSE_VALUE = 518;
    public static final int CID_BUDDY_LIST_RECENT_SESSION_REQUEST_VALUE = 519;
    public static final int CID_BUDDY_LIST_RECENT_SESSION_RESPONSE_VALUE = 520;

    public final int getNumber() { return value; }

    public static BuddyListCmdID valueOf(int value) {
      switch (value) {
        case 513: return CID_BUDDY_LIST_ALL_USER_REQUEST;
        case 514: return CID_BUDDY_LIST_ALL_USER_RESPONSE;
        case 515: return CID_BUDDY_LIST_USER_INFO_REQUEST;
        case 516: return CID_BUDDY_LIST_USER_INFO_RESPONSE;
        case 517: return CID_BUDDY_LIST_USERS_STATUS_REQUEST;
        case 518: return CID_BUDDY_LIST_USERS_STATUS_RESPONSE;
        case 519: return CID_BUDDY_LIST_RECENT_SESSION_REQUEST;
        case 520: return CID_BUDDY_LIST_RECENT_SESSION_RESPONSE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BuddyListCmdID>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<BuddyListCmdID>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<BuddyListCmdID>() {
            public BuddyListCmdID findValueByNumber(int number) {
              return BuddyListCmdID.valueOf(number);
            }
          };

    private final int value;

    private BuddyListCmdID(int index, int value) {
      this.value = value;
    }

  }

  public interface IMAllUserReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class IMAllUserReq extends
      com.google.protobuf.GeneratedMessageLite implements
      IMAllUserReqOrBuilder {
    private IMAllUserReq(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMAllUserReq(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMAllUserReq defaultInstance;
    public static IMAllUserReq getDefaultInstance() {
      return defaultInstance;
    }

    public IMAllUserReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMAllUserReq(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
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
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<IMAllUserReq> PARSER =
        new com.google.protobuf.AbstractParser<IMAllUserReq>() {
      public IMAllUserReq parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMAllUserReq(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMAllUserReq> getParserForType() {
      return PARSER;
    }

    private void initFields() {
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
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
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

    public static com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq, Builder>
        implements
        com.raldatec.xw.protobuf.IMBuddy.IMAllUserReqOrBuilder {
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
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq build() {
        com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq buildPartial() {
        com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq result = new com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq(this);
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq other) {
        if (other == com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq.getDefaultInstance()) return this;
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
        com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMBuddy.IMAllUserReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

    }

    static {
      defaultInstance = new IMAllUserReq(true);
      defaultInstance.initFields();
    }

  }

  public interface IMUsersInfoReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<java.lang.Integer> getUserIdListList();
    int getUserIdListCount();
    int getUserIdList(int index);
  }
  public static final class IMUsersInfoReq extends
      com.google.protobuf.GeneratedMessageLite implements
      IMUsersInfoReqOrBuilder {
    private IMUsersInfoReq(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMUsersInfoReq(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMUsersInfoReq defaultInstance;
    public static IMUsersInfoReq getDefaultInstance() {
      return defaultInstance;
    }

    public IMUsersInfoReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMUsersInfoReq(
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
                userIdList_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              userIdList_.add(input.readUInt32());
              break;
            }
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                userIdList_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                userIdList_.add(input.readUInt32());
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
          userIdList_ = java.util.Collections.unmodifiableList(userIdList_);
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
    public static com.google.protobuf.Parser<IMUsersInfoReq> PARSER =
        new com.google.protobuf.AbstractParser<IMUsersInfoReq>() {
      public IMUsersInfoReq parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMUsersInfoReq(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMUsersInfoReq> getParserForType() {
      return PARSER;
    }

    public static final int USER_ID_LIST_FIELD_NUMBER = 1;
    private java.util.List<java.lang.Integer> userIdList_;
    public java.util.List<java.lang.Integer>
        getUserIdListList() {
      return userIdList_;
    }
    public int getUserIdListCount() {
      return userIdList_.size();
    }
    public int getUserIdList(int index) {
      return userIdList_.get(index);
    }

    private void initFields() {
      userIdList_ = java.util.Collections.emptyList();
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
      for (int i = 0; i < userIdList_.size(); i++) {
        output.writeUInt32(1, userIdList_.get(i));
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
        for (int i = 0; i < userIdList_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(userIdList_.get(i));
        }
        size += dataSize;
        size += 1 * getUserIdListList().size();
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

    public static com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq, Builder>
        implements
        com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReqOrBuilder {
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
        userIdList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq build() {
        com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq buildPartial() {
        com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq result = new com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          userIdList_ = java.util.Collections.unmodifiableList(userIdList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.userIdList_ = userIdList_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq other) {
        if (other == com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq.getDefaultInstance()) return this;
        if (!other.userIdList_.isEmpty()) {
          if (userIdList_.isEmpty()) {
            userIdList_ = other.userIdList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureUserIdListIsMutable();
            userIdList_.addAll(other.userIdList_);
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
        com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMBuddy.IMUsersInfoReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.util.List<java.lang.Integer> userIdList_ = java.util.Collections.emptyList();
      private void ensureUserIdListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          userIdList_ = new java.util.ArrayList<java.lang.Integer>(userIdList_);
          bitField0_ |= 0x00000001;
         }
      }
      public java.util.List<java.lang.Integer>
          getUserIdListList() {
        return java.util.Collections.unmodifiableList(userIdList_);
      }
      public int getUserIdListCount() {
        return userIdList_.size();
      }
      public int getUserIdList(int index) {
        return userIdList_.get(index);
      }
      public Builder setUserIdList(
          int index, int value) {
        ensureUserIdListIsMutable();
        userIdList_.set(index, value);

        return this;
      }
      public Builder addUserIdList(int value) {
        ensureUserIdListIsMutable();
        userIdList_.add(value);

        return this;
      }
      public Builder addAllUserIdList(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureUserIdListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, userIdList_);

        return this;
      }
      public Builder clearUserIdList() {
        userIdList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }

    }

    static {
      defaultInstance = new IMUsersInfoReq(true);
      defaultInstance.initFields();
    }

  }

  public interface IMUserListResOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> 
        getUserListList();
    com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getUserList(int index);
    int getUserListCount();

    java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> 
        getFriendListList();
    com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getFriendList(int index);
    int getFriendListCount();

    java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> 
        getWeiListList();
    com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getWeiList(int index);
    int getWeiListCount();

    java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> 
        getBlackListList();
    com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getBlackList(int index);
    int getBlackListCount();
  }
  public static final class IMUserListRes extends
      com.google.protobuf.GeneratedMessageLite implements
      IMUserListResOrBuilder {
    private IMUserListRes(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMUserListRes(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMUserListRes defaultInstance;
    public static IMUserListRes getDefaultInstance() {
      return defaultInstance;
    }

    public IMUserListRes getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMUserListRes(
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
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                userList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              userList_.add(input.readMessage(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.PARSER, extensionRegistry));
              break;
            }
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                friendList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo>();
                mutable_bitField0_ |= 0x00000002;
              }
              friendList_.add(input.readMessage(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.PARSER, extensionRegistry));
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                weiList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo>();
                mutable_bitField0_ |= 0x00000004;
              }
              weiList_.add(input.readMessage(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.PARSER, extensionRegistry));
              break;
            }
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                blackList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo>();
                mutable_bitField0_ |= 0x00000008;
              }
              blackList_.add(input.readMessage(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.PARSER, extensionRegistry));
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
          userList_ = java.util.Collections.unmodifiableList(userList_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          friendList_ = java.util.Collections.unmodifiableList(friendList_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          weiList_ = java.util.Collections.unmodifiableList(weiList_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          blackList_ = java.util.Collections.unmodifiableList(blackList_);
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
    public static com.google.protobuf.Parser<IMUserListRes> PARSER =
        new com.google.protobuf.AbstractParser<IMUserListRes>() {
      public IMUserListRes parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMUserListRes(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMUserListRes> getParserForType() {
      return PARSER;
    }

    public static final int USER_LIST_FIELD_NUMBER = 1;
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

    public static final int FRIEND_LIST_FIELD_NUMBER = 2;
    private java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> friendList_;
    public java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> getFriendListList() {
      return friendList_;
    }
    public java.util.List<? extends com.raldatec.xw.protobuf.IMBaseDefine.UserInfoOrBuilder> 
        getFriendListOrBuilderList() {
      return friendList_;
    }
    public int getFriendListCount() {
      return friendList_.size();
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getFriendList(int index) {
      return friendList_.get(index);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.UserInfoOrBuilder getFriendListOrBuilder(
        int index) {
      return friendList_.get(index);
    }

    public static final int WEI_LIST_FIELD_NUMBER = 3;
    private java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> weiList_;
    public java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> getWeiListList() {
      return weiList_;
    }
    public java.util.List<? extends com.raldatec.xw.protobuf.IMBaseDefine.UserInfoOrBuilder> 
        getWeiListOrBuilderList() {
      return weiList_;
    }
    public int getWeiListCount() {
      return weiList_.size();
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getWeiList(int index) {
      return weiList_.get(index);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.UserInfoOrBuilder getWeiListOrBuilder(
        int index) {
      return weiList_.get(index);
    }

    public static final int BLACK_LIST_FIELD_NUMBER = 4;
    private java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> blackList_;
    public java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> getBlackListList() {
      return blackList_;
    }
    public java.util.List<? extends com.raldatec.xw.protobuf.IMBaseDefine.UserInfoOrBuilder> 
        getBlackListOrBuilderList() {
      return blackList_;
    }
    public int getBlackListCount() {
      return blackList_.size();
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getBlackList(int index) {
      return blackList_.get(index);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.UserInfoOrBuilder getBlackListOrBuilder(
        int index) {
      return blackList_.get(index);
    }

    private void initFields() {
      userList_ = java.util.Collections.emptyList();
      friendList_ = java.util.Collections.emptyList();
      weiList_ = java.util.Collections.emptyList();
      blackList_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getUserListCount(); i++) {
        if (!getUserList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getFriendListCount(); i++) {
        if (!getFriendList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getWeiListCount(); i++) {
        if (!getWeiList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getBlackListCount(); i++) {
        if (!getBlackList(i).isInitialized()) {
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
      for (int i = 0; i < userList_.size(); i++) {
        output.writeMessage(1, userList_.get(i));
      }
      for (int i = 0; i < friendList_.size(); i++) {
        output.writeMessage(2, friendList_.get(i));
      }
      for (int i = 0; i < weiList_.size(); i++) {
        output.writeMessage(3, weiList_.get(i));
      }
      for (int i = 0; i < blackList_.size(); i++) {
        output.writeMessage(4, blackList_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < userList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, userList_.get(i));
      }
      for (int i = 0; i < friendList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, friendList_.get(i));
      }
      for (int i = 0; i < weiList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, weiList_.get(i));
      }
      for (int i = 0; i < blackList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, blackList_.get(i));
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

    public static com.raldatec.xw.protobuf.IMBuddy.IMUserListRes parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUserListRes parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUserListRes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUserListRes parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUserListRes parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUserListRes parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUserListRes parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUserListRes parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUserListRes parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMUserListRes parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMBuddy.IMUserListRes prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMBuddy.IMUserListRes, Builder>
        implements
        com.raldatec.xw.protobuf.IMBuddy.IMUserListResOrBuilder {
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
        userList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        friendList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        weiList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        blackList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMBuddy.IMUserListRes getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMBuddy.IMUserListRes.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMBuddy.IMUserListRes build() {
        com.raldatec.xw.protobuf.IMBuddy.IMUserListRes result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMBuddy.IMUserListRes buildPartial() {
        com.raldatec.xw.protobuf.IMBuddy.IMUserListRes result = new com.raldatec.xw.protobuf.IMBuddy.IMUserListRes(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          userList_ = java.util.Collections.unmodifiableList(userList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.userList_ = userList_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          friendList_ = java.util.Collections.unmodifiableList(friendList_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.friendList_ = friendList_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          weiList_ = java.util.Collections.unmodifiableList(weiList_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.weiList_ = weiList_;
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          blackList_ = java.util.Collections.unmodifiableList(blackList_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.blackList_ = blackList_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMBuddy.IMUserListRes other) {
        if (other == com.raldatec.xw.protobuf.IMBuddy.IMUserListRes.getDefaultInstance()) return this;
        if (!other.userList_.isEmpty()) {
          if (userList_.isEmpty()) {
            userList_ = other.userList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureUserListIsMutable();
            userList_.addAll(other.userList_);
          }

        }
        if (!other.friendList_.isEmpty()) {
          if (friendList_.isEmpty()) {
            friendList_ = other.friendList_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureFriendListIsMutable();
            friendList_.addAll(other.friendList_);
          }

        }
        if (!other.weiList_.isEmpty()) {
          if (weiList_.isEmpty()) {
            weiList_ = other.weiList_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureWeiListIsMutable();
            weiList_.addAll(other.weiList_);
          }

        }
        if (!other.blackList_.isEmpty()) {
          if (blackList_.isEmpty()) {
            blackList_ = other.blackList_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureBlackListIsMutable();
            blackList_.addAll(other.blackList_);
          }

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        for (int i = 0; i < getUserListCount(); i++) {
          if (!getUserList(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getFriendListCount(); i++) {
          if (!getFriendList(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getWeiListCount(); i++) {
          if (!getWeiList(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getBlackListCount(); i++) {
          if (!getBlackList(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMBuddy.IMUserListRes parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMBuddy.IMUserListRes) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> userList_ =
        java.util.Collections.emptyList();
      private void ensureUserListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          userList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo>(userList_);
          bitField0_ |= 0x00000001;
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
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeUserList(int index) {
        ensureUserListIsMutable();
        userList_.remove(index);

        return this;
      }

      private java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> friendList_ =
        java.util.Collections.emptyList();
      private void ensureFriendListIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          friendList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo>(friendList_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> getFriendListList() {
        return java.util.Collections.unmodifiableList(friendList_);
      }
      public int getFriendListCount() {
        return friendList_.size();
      }
      public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getFriendList(int index) {
        return friendList_.get(index);
      }
      public Builder setFriendList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFriendListIsMutable();
        friendList_.set(index, value);

        return this;
      }
      public Builder setFriendList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder builderForValue) {
        ensureFriendListIsMutable();
        friendList_.set(index, builderForValue.build());

        return this;
      }
      public Builder addFriendList(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFriendListIsMutable();
        friendList_.add(value);

        return this;
      }
      public Builder addFriendList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFriendListIsMutable();
        friendList_.add(index, value);

        return this;
      }
      public Builder addFriendList(
          com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder builderForValue) {
        ensureFriendListIsMutable();
        friendList_.add(builderForValue.build());

        return this;
      }
      public Builder addFriendList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder builderForValue) {
        ensureFriendListIsMutable();
        friendList_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllFriendList(
          java.lang.Iterable<? extends com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> values) {
        ensureFriendListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, friendList_);

        return this;
      }
      public Builder clearFriendList() {
        friendList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      public Builder removeFriendList(int index) {
        ensureFriendListIsMutable();
        friendList_.remove(index);

        return this;
      }

      private java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> weiList_ =
        java.util.Collections.emptyList();
      private void ensureWeiListIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          weiList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo>(weiList_);
          bitField0_ |= 0x00000004;
         }
      }

      public java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> getWeiListList() {
        return java.util.Collections.unmodifiableList(weiList_);
      }
      public int getWeiListCount() {
        return weiList_.size();
      }
      public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getWeiList(int index) {
        return weiList_.get(index);
      }
      public Builder setWeiList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWeiListIsMutable();
        weiList_.set(index, value);

        return this;
      }
      public Builder setWeiList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder builderForValue) {
        ensureWeiListIsMutable();
        weiList_.set(index, builderForValue.build());

        return this;
      }
      public Builder addWeiList(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWeiListIsMutable();
        weiList_.add(value);

        return this;
      }
      public Builder addWeiList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWeiListIsMutable();
        weiList_.add(index, value);

        return this;
      }
      public Builder addWeiList(
          com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder builderForValue) {
        ensureWeiListIsMutable();
        weiList_.add(builderForValue.build());

        return this;
      }
      public Builder addWeiList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder builderForValue) {
        ensureWeiListIsMutable();
        weiList_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllWeiList(
          java.lang.Iterable<? extends com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> values) {
        ensureWeiListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, weiList_);

        return this;
      }
      public Builder clearWeiList() {
        weiList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
      public Builder removeWeiList(int index) {
        ensureWeiListIsMutable();
        weiList_.remove(index);

        return this;
      }

      private java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> blackList_ =
        java.util.Collections.emptyList();
      private void ensureBlackListIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          blackList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo>(blackList_);
          bitField0_ |= 0x00000008;
         }
      }

      public java.util.List<com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> getBlackListList() {
        return java.util.Collections.unmodifiableList(blackList_);
      }
      public int getBlackListCount() {
        return blackList_.size();
      }
      public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getBlackList(int index) {
        return blackList_.get(index);
      }
      public Builder setBlackList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBlackListIsMutable();
        blackList_.set(index, value);

        return this;
      }
      public Builder setBlackList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder builderForValue) {
        ensureBlackListIsMutable();
        blackList_.set(index, builderForValue.build());

        return this;
      }
      public Builder addBlackList(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBlackListIsMutable();
        blackList_.add(value);

        return this;
      }
      public Builder addBlackList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBlackListIsMutable();
        blackList_.add(index, value);

        return this;
      }
      public Builder addBlackList(
          com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder builderForValue) {
        ensureBlackListIsMutable();
        blackList_.add(builderForValue.build());

        return this;
      }
      public Builder addBlackList(
          int index, com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder builderForValue) {
        ensureBlackListIsMutable();
        blackList_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllBlackList(
          java.lang.Iterable<? extends com.raldatec.xw.protobuf.IMBaseDefine.UserInfo> values) {
        ensureBlackListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, blackList_);

        return this;
      }
      public Builder clearBlackList() {
        blackList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);

        return this;
      }
      public Builder removeBlackList(int index) {
        ensureBlackListIsMutable();
        blackList_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new IMUserListRes(true);
      defaultInstance.initFields();
    }

  }

  public interface SessionInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasPeerId();
    int getPeerId();

    boolean hasPeerType();
    int getPeerType();

    boolean hasLatestMsgId();
    int getLatestMsgId();

    boolean hasLatestMsgType();
    int getLatestMsgType();

    boolean hasLatestMsgData();
    java.lang.String getLatestMsgData();
    com.google.protobuf.ByteString
        getLatestMsgDataBytes();

    boolean hasUpdatedTime();
    int getUpdatedTime();
  }
  public static final class SessionInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      SessionInfoOrBuilder {
    private SessionInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private SessionInfo(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final SessionInfo defaultInstance;
    public static SessionInfo getDefaultInstance() {
      return defaultInstance;
    }

    public SessionInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private SessionInfo(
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
              peerId_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              peerType_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              latestMsgId_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              latestMsgType_ = input.readUInt32();
              break;
            }
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              latestMsgData_ = bs;
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              updatedTime_ = input.readUInt32();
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
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<SessionInfo> PARSER =
        new com.google.protobuf.AbstractParser<SessionInfo>() {
      public SessionInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new SessionInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<SessionInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int PEER_ID_FIELD_NUMBER = 1;
    private int peerId_;
    public boolean hasPeerId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getPeerId() {
      return peerId_;
    }

    public static final int PEER_TYPE_FIELD_NUMBER = 2;
    private int peerType_;
    public boolean hasPeerType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getPeerType() {
      return peerType_;
    }

    public static final int LATEST_MSG_ID_FIELD_NUMBER = 3;
    private int latestMsgId_;
    public boolean hasLatestMsgId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getLatestMsgId() {
      return latestMsgId_;
    }

    public static final int LATEST_MSG_TYPE_FIELD_NUMBER = 4;
    private int latestMsgType_;
    public boolean hasLatestMsgType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getLatestMsgType() {
      return latestMsgType_;
    }

    public static final int LATEST_MSG_DATA_FIELD_NUMBER = 5;
    private java.lang.Object latestMsgData_;
    public boolean hasLatestMsgData() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public java.lang.String getLatestMsgData() {
      java.lang.Object ref = latestMsgData_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          latestMsgData_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getLatestMsgDataBytes() {
      java.lang.Object ref = latestMsgData_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        latestMsgData_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int UPDATED_TIME_FIELD_NUMBER = 6;
    private int updatedTime_;
    public boolean hasUpdatedTime() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getUpdatedTime() {
      return updatedTime_;
    }

    private void initFields() {
      peerId_ = 0;
      peerType_ = 0;
      latestMsgId_ = 0;
      latestMsgType_ = 0;
      latestMsgData_ = "";
      updatedTime_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasPeerId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPeerType()) {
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
        output.writeUInt32(1, peerId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, peerType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, latestMsgId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, latestMsgType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getLatestMsgDataBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, updatedTime_);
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
          .computeUInt32Size(1, peerId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, peerType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, latestMsgId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, latestMsgType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getLatestMsgDataBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(6, updatedTime_);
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

    public static com.raldatec.xw.protobuf.IMBuddy.SessionInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.SessionInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.SessionInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.SessionInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.SessionInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.SessionInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.SessionInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.SessionInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.SessionInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.SessionInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMBuddy.SessionInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMBuddy.SessionInfo, Builder>
        implements
        com.raldatec.xw.protobuf.IMBuddy.SessionInfoOrBuilder {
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
        peerId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        peerType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        latestMsgId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        latestMsgType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        latestMsgData_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        updatedTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMBuddy.SessionInfo getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMBuddy.SessionInfo.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMBuddy.SessionInfo build() {
        com.raldatec.xw.protobuf.IMBuddy.SessionInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMBuddy.SessionInfo buildPartial() {
        com.raldatec.xw.protobuf.IMBuddy.SessionInfo result = new com.raldatec.xw.protobuf.IMBuddy.SessionInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.peerId_ = peerId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.peerType_ = peerType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.latestMsgId_ = latestMsgId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.latestMsgType_ = latestMsgType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.latestMsgData_ = latestMsgData_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.updatedTime_ = updatedTime_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMBuddy.SessionInfo other) {
        if (other == com.raldatec.xw.protobuf.IMBuddy.SessionInfo.getDefaultInstance()) return this;
        if (other.hasPeerId()) {
          setPeerId(other.getPeerId());
        }
        if (other.hasPeerType()) {
          setPeerType(other.getPeerType());
        }
        if (other.hasLatestMsgId()) {
          setLatestMsgId(other.getLatestMsgId());
        }
        if (other.hasLatestMsgType()) {
          setLatestMsgType(other.getLatestMsgType());
        }
        if (other.hasLatestMsgData()) {
          bitField0_ |= 0x00000010;
          latestMsgData_ = other.latestMsgData_;

        }
        if (other.hasUpdatedTime()) {
          setUpdatedTime(other.getUpdatedTime());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasPeerId()) {

          return false;
        }
        if (!hasPeerType()) {

          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMBuddy.SessionInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMBuddy.SessionInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int peerId_ ;
      public boolean hasPeerId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getPeerId() {
        return peerId_;
      }
      public Builder setPeerId(int value) {
        bitField0_ |= 0x00000001;
        peerId_ = value;

        return this;
      }
      public Builder clearPeerId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        peerId_ = 0;

        return this;
      }

      private int peerType_ ;
      public boolean hasPeerType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getPeerType() {
        return peerType_;
      }
      public Builder setPeerType(int value) {
        bitField0_ |= 0x00000002;
        peerType_ = value;

        return this;
      }
      public Builder clearPeerType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        peerType_ = 0;

        return this;
      }

      private int latestMsgId_ ;
      public boolean hasLatestMsgId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getLatestMsgId() {
        return latestMsgId_;
      }
      public Builder setLatestMsgId(int value) {
        bitField0_ |= 0x00000004;
        latestMsgId_ = value;

        return this;
      }
      public Builder clearLatestMsgId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        latestMsgId_ = 0;

        return this;
      }

      private int latestMsgType_ ;
      public boolean hasLatestMsgType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getLatestMsgType() {
        return latestMsgType_;
      }
      public Builder setLatestMsgType(int value) {
        bitField0_ |= 0x00000008;
        latestMsgType_ = value;

        return this;
      }
      public Builder clearLatestMsgType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        latestMsgType_ = 0;

        return this;
      }

      private java.lang.Object latestMsgData_ = "";
      public boolean hasLatestMsgData() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getLatestMsgData() {
        java.lang.Object ref = latestMsgData_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            latestMsgData_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getLatestMsgDataBytes() {
        java.lang.Object ref = latestMsgData_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          latestMsgData_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setLatestMsgData(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        latestMsgData_ = value;

        return this;
      }
      public Builder clearLatestMsgData() {
        bitField0_ = (bitField0_ & ~0x00000010);
        latestMsgData_ = getDefaultInstance().getLatestMsgData();

        return this;
      }
      public Builder setLatestMsgDataBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        latestMsgData_ = value;

        return this;
      }

      private int updatedTime_ ;
      public boolean hasUpdatedTime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getUpdatedTime() {
        return updatedTime_;
      }
      public Builder setUpdatedTime(int value) {
        bitField0_ |= 0x00000020;
        updatedTime_ = value;

        return this;
      }
      public Builder clearUpdatedTime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        updatedTime_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new SessionInfo(true);
      defaultInstance.initFields();
    }

  }

  public interface IMRecentSessionResOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.raldatec.xw.protobuf.IMBuddy.SessionInfo> 
        getSessionListList();
    com.raldatec.xw.protobuf.IMBuddy.SessionInfo getSessionList(int index);
    int getSessionListCount();
  }
  public static final class IMRecentSessionRes extends
      com.google.protobuf.GeneratedMessageLite implements
      IMRecentSessionResOrBuilder {
    private IMRecentSessionRes(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMRecentSessionRes(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMRecentSessionRes defaultInstance;
    public static IMRecentSessionRes getDefaultInstance() {
      return defaultInstance;
    }

    public IMRecentSessionRes getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMRecentSessionRes(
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
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                sessionList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMBuddy.SessionInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              sessionList_.add(input.readMessage(com.raldatec.xw.protobuf.IMBuddy.SessionInfo.PARSER, extensionRegistry));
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
          sessionList_ = java.util.Collections.unmodifiableList(sessionList_);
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
    public static com.google.protobuf.Parser<IMRecentSessionRes> PARSER =
        new com.google.protobuf.AbstractParser<IMRecentSessionRes>() {
      public IMRecentSessionRes parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMRecentSessionRes(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMRecentSessionRes> getParserForType() {
      return PARSER;
    }

    public static final int SESSION_LIST_FIELD_NUMBER = 1;
    private java.util.List<com.raldatec.xw.protobuf.IMBuddy.SessionInfo> sessionList_;
    public java.util.List<com.raldatec.xw.protobuf.IMBuddy.SessionInfo> getSessionListList() {
      return sessionList_;
    }
    public java.util.List<? extends com.raldatec.xw.protobuf.IMBuddy.SessionInfoOrBuilder> 
        getSessionListOrBuilderList() {
      return sessionList_;
    }
    public int getSessionListCount() {
      return sessionList_.size();
    }
    public com.raldatec.xw.protobuf.IMBuddy.SessionInfo getSessionList(int index) {
      return sessionList_.get(index);
    }
    public com.raldatec.xw.protobuf.IMBuddy.SessionInfoOrBuilder getSessionListOrBuilder(
        int index) {
      return sessionList_.get(index);
    }

    private void initFields() {
      sessionList_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getSessionListCount(); i++) {
        if (!getSessionList(i).isInitialized()) {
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
      for (int i = 0; i < sessionList_.size(); i++) {
        output.writeMessage(1, sessionList_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < sessionList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, sessionList_.get(i));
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

    public static com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes, Builder>
        implements
        com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionResOrBuilder {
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
        sessionList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes build() {
        com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes buildPartial() {
        com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes result = new com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          sessionList_ = java.util.Collections.unmodifiableList(sessionList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.sessionList_ = sessionList_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes other) {
        if (other == com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes.getDefaultInstance()) return this;
        if (!other.sessionList_.isEmpty()) {
          if (sessionList_.isEmpty()) {
            sessionList_ = other.sessionList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureSessionListIsMutable();
            sessionList_.addAll(other.sessionList_);
          }

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        for (int i = 0; i < getSessionListCount(); i++) {
          if (!getSessionList(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMBuddy.IMRecentSessionRes) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.util.List<com.raldatec.xw.protobuf.IMBuddy.SessionInfo> sessionList_ =
        java.util.Collections.emptyList();
      private void ensureSessionListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          sessionList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMBuddy.SessionInfo>(sessionList_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.raldatec.xw.protobuf.IMBuddy.SessionInfo> getSessionListList() {
        return java.util.Collections.unmodifiableList(sessionList_);
      }
      public int getSessionListCount() {
        return sessionList_.size();
      }
      public com.raldatec.xw.protobuf.IMBuddy.SessionInfo getSessionList(int index) {
        return sessionList_.get(index);
      }
      public Builder setSessionList(
          int index, com.raldatec.xw.protobuf.IMBuddy.SessionInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSessionListIsMutable();
        sessionList_.set(index, value);

        return this;
      }
      public Builder setSessionList(
          int index, com.raldatec.xw.protobuf.IMBuddy.SessionInfo.Builder builderForValue) {
        ensureSessionListIsMutable();
        sessionList_.set(index, builderForValue.build());

        return this;
      }
      public Builder addSessionList(com.raldatec.xw.protobuf.IMBuddy.SessionInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSessionListIsMutable();
        sessionList_.add(value);

        return this;
      }
      public Builder addSessionList(
          int index, com.raldatec.xw.protobuf.IMBuddy.SessionInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSessionListIsMutable();
        sessionList_.add(index, value);

        return this;
      }
      public Builder addSessionList(
          com.raldatec.xw.protobuf.IMBuddy.SessionInfo.Builder builderForValue) {
        ensureSessionListIsMutable();
        sessionList_.add(builderForValue.build());

        return this;
      }
      public Builder addSessionList(
          int index, com.raldatec.xw.protobuf.IMBuddy.SessionInfo.Builder builderForValue) {
        ensureSessionListIsMutable();
        sessionList_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllSessionList(
          java.lang.Iterable<? extends com.raldatec.xw.protobuf.IMBuddy.SessionInfo> values) {
        ensureSessionListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, sessionList_);

        return this;
      }
      public Builder clearSessionList() {
        sessionList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeSessionList(int index) {
        ensureSessionListIsMutable();
        sessionList_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new IMRecentSessionRes(true);
      defaultInstance.initFields();
    }

  }

  static {
  }

}
