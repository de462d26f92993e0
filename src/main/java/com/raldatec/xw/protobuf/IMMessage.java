
package com.raldatec.xw.protobuf;

public final class IMMessage {
  private IMMessage() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum MessageCmdID
      implements com.google.protobuf.Internal.EnumLite {
    CID_MSG_DATA(0, 769),
    CID_MSG_DATA_ACK(1, 770),
    CID_MSG_LIST_REQ(2, 771),
    CID_MSG_LIST_RES(3, 772),
    ;

    public static final int CID_MSG_DATA_VALUE = 769;
    public static final int CID_MSG_DATA_ACK_VALUE = 770;
    public static final int CID_MSG_LIST_REQ_VALUE = 771;
    public static final int CID_MSG_LIST_RES_VALUE = 772;

    public final int getNumber() { return value; }

    public static MessageCmdID valueOf(int value) {
      switch (value) {
        case 769: return CID_MSG_DATA;
        case 770: return CID_MSG_DATA_ACK;
        case 771: return CID_MSG_LIST_REQ;
        case 772: return CID_MSG_LIST_RES;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MessageCmdID>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<MessageCmdID>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MessageCmdID>() {
            public MessageCmdID findValueByNumber(int number) {
              return MessageCmdID.valueOf(number);
            }
          };

    private final int value;

    private MessageCmdID(int index, int value) {
      this.value = value;
    }

  }

  public interface IMMsgDataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasFromUserId();
    int getFromUserId();

    boolean hasToSessionId();
    int getToSessionId();

    boolean hasSessionType();
    com.raldatec.xw.protobuf.IMBaseDefine.SessionType getSessionType();

    boolean hasMsgId();
    int getMsgId();

    boolean hasCreateTime();
    int getCreateTime();

    boolean hasMsgType();
    int getMsgType();

    boolean hasDisplayType();
    int getDisplayType();

    boolean hasMsgData();
    java.lang.String getMsgData();
    com.google.protobuf.ByteString
        getMsgDataBytes();
  }
  public static final class IMMsgData extends
      com.google.protobuf.GeneratedMessageLite implements
      IMMsgDataOrBuilder {
    private IMMsgData(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMMsgData(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMMsgData defaultInstance;
    public static IMMsgData getDefaultInstance() {
      return defaultInstance;
    }

    public IMMsgData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMMsgData(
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
              fromUserId_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              toSessionId_ = input.readUInt32();
              break;
            }
            case 24: {
              int rawValue = input.readEnum();
              com.raldatec.xw.protobuf.IMBaseDefine.SessionType value = com.raldatec.xw.protobuf.IMBaseDefine.SessionType.valueOf(rawValue);
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000004;
                sessionType_ = value;
              }
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              msgId_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              createTime_ = input.readUInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              msgType_ = input.readUInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              displayType_ = input.readUInt32();
              break;
            }
            case 66: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              msgData_ = bs;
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
    public static com.google.protobuf.Parser<IMMsgData> PARSER =
        new com.google.protobuf.AbstractParser<IMMsgData>() {
      public IMMsgData parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMMsgData(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMMsgData> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int FROM_USER_ID_FIELD_NUMBER = 1;
    private int fromUserId_;
    public boolean hasFromUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getFromUserId() {
      return fromUserId_;
    }

    public static final int TO_SESSION_ID_FIELD_NUMBER = 2;
    private int toSessionId_;
    public boolean hasToSessionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getToSessionId() {
      return toSessionId_;
    }

    public static final int SESSION_TYPE_FIELD_NUMBER = 3;
    private com.raldatec.xw.protobuf.IMBaseDefine.SessionType sessionType_;
    public boolean hasSessionType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.SessionType getSessionType() {
      return sessionType_;
    }

    public static final int MSG_ID_FIELD_NUMBER = 4;
    private int msgId_;
    public boolean hasMsgId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getMsgId() {
      return msgId_;
    }

    public static final int CREATE_TIME_FIELD_NUMBER = 5;
    private int createTime_;
    public boolean hasCreateTime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getCreateTime() {
      return createTime_;
    }

    public static final int MSG_TYPE_FIELD_NUMBER = 6;
    private int msgType_;
    public boolean hasMsgType() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getMsgType() {
      return msgType_;
    }

    public static final int DISPLAY_TYPE_FIELD_NUMBER = 7;
    private int displayType_;
    public boolean hasDisplayType() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getDisplayType() {
      return displayType_;
    }

    public static final int MSG_DATA_FIELD_NUMBER = 8;
    private java.lang.Object msgData_;
    public boolean hasMsgData() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public java.lang.String getMsgData() {
      java.lang.Object ref = msgData_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          msgData_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getMsgDataBytes() {
      java.lang.Object ref = msgData_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        msgData_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      fromUserId_ = 0;
      toSessionId_ = 0;
      sessionType_ = com.raldatec.xw.protobuf.IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;
      msgId_ = 0;
      createTime_ = 0;
      msgType_ = 0;
      displayType_ = 0;
      msgData_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasFromUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasToSessionId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionType()) {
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
        output.writeUInt32(1, fromUserId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, toSessionId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, sessionType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, msgId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, createTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, msgType_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, displayType_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getMsgDataBytes());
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
          .computeUInt32Size(1, fromUserId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, toSessionId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, sessionType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, msgId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(5, createTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(6, msgType_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(7, displayType_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getMsgDataBytes());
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

    public static com.raldatec.xw.protobuf.IMMessage.IMMsgData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMMessage.IMMsgData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMMessage.IMMsgData, Builder>
        implements
        com.raldatec.xw.protobuf.IMMessage.IMMsgDataOrBuilder {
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
        fromUserId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        toSessionId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        sessionType_ = com.raldatec.xw.protobuf.IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;
        bitField0_ = (bitField0_ & ~0x00000004);
        msgId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        createTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        msgType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        displayType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        msgData_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMMessage.IMMsgData getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMMessage.IMMsgData.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMMessage.IMMsgData build() {
        com.raldatec.xw.protobuf.IMMessage.IMMsgData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMMessage.IMMsgData buildPartial() {
        com.raldatec.xw.protobuf.IMMessage.IMMsgData result = new com.raldatec.xw.protobuf.IMMessage.IMMsgData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fromUserId_ = fromUserId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.toSessionId_ = toSessionId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.sessionType_ = sessionType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.msgId_ = msgId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.createTime_ = createTime_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.msgType_ = msgType_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.displayType_ = displayType_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.msgData_ = msgData_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMMessage.IMMsgData other) {
        if (other == com.raldatec.xw.protobuf.IMMessage.IMMsgData.getDefaultInstance()) return this;
        if (other.hasFromUserId()) {
          setFromUserId(other.getFromUserId());
        }
        if (other.hasToSessionId()) {
          setToSessionId(other.getToSessionId());
        }
        if (other.hasSessionType()) {
          setSessionType(other.getSessionType());
        }
        if (other.hasMsgId()) {
          setMsgId(other.getMsgId());
        }
        if (other.hasCreateTime()) {
          setCreateTime(other.getCreateTime());
        }
        if (other.hasMsgType()) {
          setMsgType(other.getMsgType());
        }
        if (other.hasDisplayType()) {
          setDisplayType(other.getDisplayType());
        }
        if (other.hasMsgData()) {
          bitField0_ |= 0x00000080;
          msgData_ = other.msgData_;

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasFromUserId()) {

          return false;
        }
        if (!hasToSessionId()) {

          return false;
        }
        if (!hasSessionType()) {

          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMMessage.IMMsgData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMMessage.IMMsgData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int fromUserId_ ;
      public boolean hasFromUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getFromUserId() {
        return fromUserId_;
      }
      public Builder setFromUserId(int value) {
        bitField0_ |= 0x00000001;
        fromUserId_ = value;

        return this;
      }
      public Builder clearFromUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        fromUserId_ = 0;

        return this;
      }

      private int toSessionId_ ;
      public boolean hasToSessionId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getToSessionId() {
        return toSessionId_;
      }
      public Builder setToSessionId(int value) {
        bitField0_ |= 0x00000002;
        toSessionId_ = value;

        return this;
      }
      public Builder clearToSessionId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        toSessionId_ = 0;

        return this;
      }

      private com.raldatec.xw.protobuf.IMBaseDefine.SessionType sessionType_ = com.raldatec.xw.protobuf.IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;
      public boolean hasSessionType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.raldatec.xw.protobuf.IMBaseDefine.SessionType getSessionType() {
        return sessionType_;
      }
      public Builder setSessionType(com.raldatec.xw.protobuf.IMBaseDefine.SessionType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        sessionType_ = value;

        return this;
      }
      public Builder clearSessionType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        sessionType_ = com.raldatec.xw.protobuf.IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;

        return this;
      }

      private int msgId_ ;
      public boolean hasMsgId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getMsgId() {
        return msgId_;
      }
      public Builder setMsgId(int value) {
        bitField0_ |= 0x00000008;
        msgId_ = value;

        return this;
      }
      public Builder clearMsgId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        msgId_ = 0;

        return this;
      }

      private int createTime_ ;
      public boolean hasCreateTime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getCreateTime() {
        return createTime_;
      }
      public Builder setCreateTime(int value) {
        bitField0_ |= 0x00000010;
        createTime_ = value;

        return this;
      }
      public Builder clearCreateTime() {
        bitField0_ = (bitField0_ & ~0x00000010);
        createTime_ = 0;

        return this;
      }

      private int msgType_ ;
      public boolean hasMsgType() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getMsgType() {
        return msgType_;
      }
      public Builder setMsgType(int value) {
        bitField0_ |= 0x00000020;
        msgType_ = value;

        return this;
      }
      public Builder clearMsgType() {
        bitField0_ = (bitField0_ & ~0x00000020);
        msgType_ = 0;

        return this;
      }

      private int displayType_ ;
      public boolean hasDisplayType() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getDisplayType() {
        return displayType_;
      }
      public Builder setDisplayType(int value) {
        bitField0_ |= 0x00000040;
        displayType_ = value;

        return this;
      }
      public Builder clearDisplayType() {
        bitField0_ = (bitField0_ & ~0x00000040);
        displayType_ = 0;

        return this;
      }

      private java.lang.Object msgData_ = "";
      public boolean hasMsgData() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public java.lang.String getMsgData() {
        java.lang.Object ref = msgData_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            msgData_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getMsgDataBytes() {
        java.lang.Object ref = msgData_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          msgData_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setMsgData(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        msgData_ = value;

        return this;
      }
      public Builder clearMsgData() {
        bitField0_ = (bitField0_ & ~0x00000080);
        msgData_ = getDefaultInstance().getMsgData();

        return this;
      }
      public Builder setMsgDataBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        msgData_ = value;

        return this;
      }

    }

    static {
      defaultInstance = new IMMsgData(true);
      defaultInstance.initFields();
    }

  }

  public interface IMMsgDataAckOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasResultCode();
    com.raldatec.xw.protobuf.IMBaseDefine.ResultType getResultCode();

    boolean hasMsgId();
    int getMsgId();

    boolean hasCreateTime();
    int getCreateTime();
  }
  public static final class IMMsgDataAck extends
      com.google.protobuf.GeneratedMessageLite implements
      IMMsgDataAckOrBuilder {
    private IMMsgDataAck(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMMsgDataAck(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMMsgDataAck defaultInstance;
    public static IMMsgDataAck getDefaultInstance() {
      return defaultInstance;
    }

    public IMMsgDataAck getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMMsgDataAck(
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
            case 16: {
              bitField0_ |= 0x00000002;
              msgId_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              createTime_ = input.readUInt32();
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
    public static com.google.protobuf.Parser<IMMsgDataAck> PARSER =
        new com.google.protobuf.AbstractParser<IMMsgDataAck>() {
      public IMMsgDataAck parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMMsgDataAck(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMMsgDataAck> getParserForType() {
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

    public static final int MSG_ID_FIELD_NUMBER = 2;
    private int msgId_;
    public boolean hasMsgId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getMsgId() {
      return msgId_;
    }

    public static final int CREATE_TIME_FIELD_NUMBER = 3;
    private int createTime_;
    public boolean hasCreateTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getCreateTime() {
      return createTime_;
    }

    private void initFields() {
      resultCode_ = com.raldatec.xw.protobuf.IMBaseDefine.ResultType.REFUSE_REASON_NONE;
      msgId_ = 0;
      createTime_ = 0;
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
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, resultCode_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, msgId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, createTime_);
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
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, msgId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, createTime_);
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

    public static com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck, Builder>
        implements
        com.raldatec.xw.protobuf.IMMessage.IMMsgDataAckOrBuilder {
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
        msgId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        createTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck build() {
        com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck buildPartial() {
        com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck result = new com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.resultCode_ = resultCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.msgId_ = msgId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.createTime_ = createTime_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck other) {
        if (other == com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck.getDefaultInstance()) return this;
        if (other.hasResultCode()) {
          setResultCode(other.getResultCode());
        }
        if (other.hasMsgId()) {
          setMsgId(other.getMsgId());
        }
        if (other.hasCreateTime()) {
          setCreateTime(other.getCreateTime());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasResultCode()) {

          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMMessage.IMMsgDataAck) e.getUnfinishedMessage();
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

      private int msgId_ ;
      public boolean hasMsgId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getMsgId() {
        return msgId_;
      }
      public Builder setMsgId(int value) {
        bitField0_ |= 0x00000002;
        msgId_ = value;

        return this;
      }
      public Builder clearMsgId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        msgId_ = 0;

        return this;
      }

      private int createTime_ ;
      public boolean hasCreateTime() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getCreateTime() {
        return createTime_;
      }
      public Builder setCreateTime(int value) {
        bitField0_ |= 0x00000004;
        createTime_ = value;

        return this;
      }
      public Builder clearCreateTime() {
        bitField0_ = (bitField0_ & ~0x00000004);
        createTime_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new IMMsgDataAck(true);
      defaultInstance.initFields();
    }

  }

  public interface IMGetMsgListReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasMsgIdBegin();
    int getMsgIdBegin();
  }
  public static final class IMGetMsgListReq extends
      com.google.protobuf.GeneratedMessageLite implements
      IMGetMsgListReqOrBuilder {
    private IMGetMsgListReq(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMGetMsgListReq(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMGetMsgListReq defaultInstance;
    public static IMGetMsgListReq getDefaultInstance() {
      return defaultInstance;
    }

    public IMGetMsgListReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMGetMsgListReq(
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
              msgIdBegin_ = input.readUInt32();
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
    public static com.google.protobuf.Parser<IMGetMsgListReq> PARSER =
        new com.google.protobuf.AbstractParser<IMGetMsgListReq>() {
      public IMGetMsgListReq parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMGetMsgListReq(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMGetMsgListReq> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int MSG_ID_BEGIN_FIELD_NUMBER = 1;
    private int msgIdBegin_;
    public boolean hasMsgIdBegin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getMsgIdBegin() {
      return msgIdBegin_;
    }

    private void initFields() {
      msgIdBegin_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasMsgIdBegin()) {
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
        output.writeUInt32(1, msgIdBegin_);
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
          .computeUInt32Size(1, msgIdBegin_);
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

    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq, Builder>
        implements
        com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReqOrBuilder {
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
        msgIdBegin_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq build() {
        com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq buildPartial() {
        com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq result = new com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.msgIdBegin_ = msgIdBegin_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq other) {
        if (other == com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq.getDefaultInstance()) return this;
        if (other.hasMsgIdBegin()) {
          setMsgIdBegin(other.getMsgIdBegin());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasMsgIdBegin()) {

          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMMessage.IMGetMsgListReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int msgIdBegin_ ;
      public boolean hasMsgIdBegin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getMsgIdBegin() {
        return msgIdBegin_;
      }
      public Builder setMsgIdBegin(int value) {
        bitField0_ |= 0x00000001;
        msgIdBegin_ = value;

        return this;
      }
      public Builder clearMsgIdBegin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        msgIdBegin_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new IMGetMsgListReq(true);
      defaultInstance.initFields();
    }

  }

  public interface IMGetMsgListResOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.raldatec.xw.protobuf.IMMessage.IMMsgData> 
        getMsgListList();
    com.raldatec.xw.protobuf.IMMessage.IMMsgData getMsgList(int index);
    int getMsgListCount();
  }
  public static final class IMGetMsgListRes extends
      com.google.protobuf.GeneratedMessageLite implements
      IMGetMsgListResOrBuilder {
    private IMGetMsgListRes(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMGetMsgListRes(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMGetMsgListRes defaultInstance;
    public static IMGetMsgListRes getDefaultInstance() {
      return defaultInstance;
    }

    public IMGetMsgListRes getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMGetMsgListRes(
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
                msgList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMMessage.IMMsgData>();
                mutable_bitField0_ |= 0x00000001;
              }
              msgList_.add(input.readMessage(com.raldatec.xw.protobuf.IMMessage.IMMsgData.PARSER, extensionRegistry));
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
          msgList_ = java.util.Collections.unmodifiableList(msgList_);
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
    public static com.google.protobuf.Parser<IMGetMsgListRes> PARSER =
        new com.google.protobuf.AbstractParser<IMGetMsgListRes>() {
      public IMGetMsgListRes parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMGetMsgListRes(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMGetMsgListRes> getParserForType() {
      return PARSER;
    }

    public static final int MSG_LIST_FIELD_NUMBER = 1;
    private java.util.List<com.raldatec.xw.protobuf.IMMessage.IMMsgData> msgList_;
    public java.util.List<com.raldatec.xw.protobuf.IMMessage.IMMsgData> getMsgListList() {
      return msgList_;
    }
    public java.util.List<? extends com.raldatec.xw.protobuf.IMMessage.IMMsgDataOrBuilder> 
        getMsgListOrBuilderList() {
      return msgList_;
    }
    public int getMsgListCount() {
      return msgList_.size();
    }
    public com.raldatec.xw.protobuf.IMMessage.IMMsgData getMsgList(int index) {
      return msgList_.get(index);
    }
    public com.raldatec.xw.protobuf.IMMessage.IMMsgDataOrBuilder getMsgListOrBuilder(
        int index) {
      return msgList_.get(index);
    }

    private void initFields() {
      msgList_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getMsgListCount(); i++) {
        if (!getMsgList(i).isInitialized()) {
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
      for (int i = 0; i < msgList_.size(); i++) {
        output.writeMessage(1, msgList_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < msgList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, msgList_.get(i));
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

    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes, Builder>
        implements
        com.raldatec.xw.protobuf.IMMessage.IMGetMsgListResOrBuilder {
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
        msgList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes build() {
        com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes buildPartial() {
        com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes result = new com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          msgList_ = java.util.Collections.unmodifiableList(msgList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.msgList_ = msgList_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes other) {
        if (other == com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes.getDefaultInstance()) return this;
        if (!other.msgList_.isEmpty()) {
          if (msgList_.isEmpty()) {
            msgList_ = other.msgList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureMsgListIsMutable();
            msgList_.addAll(other.msgList_);
          }

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        for (int i = 0; i < getMsgListCount(); i++) {
          if (!getMsgList(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMMessage.IMGetMsgListRes) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.util.List<com.raldatec.xw.protobuf.IMMessage.IMMsgData> msgList_ =
        java.util.Collections.emptyList();
      private void ensureMsgListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          msgList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMMessage.IMMsgData>(msgList_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.raldatec.xw.protobuf.IMMessage.IMMsgData> getMsgListList() {
        return java.util.Collections.unmodifiableList(msgList_);
      }
      public int getMsgListCount() {
        return msgList_.size();
      }
      public com.raldatec.xw.protobuf.IMMessage.IMMsgData getMsgList(int index) {
        return msgList_.get(index);
      }
      public Builder setMsgList(
          int index, com.raldatec.xw.protobuf.IMMessage.IMMsgData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMsgListIsMutable();
        msgList_.set(index, value);

        return this;
      }
      public Builder setMsgList(
          int index, com.raldatec.xw.protobuf.IMMessage.IMMsgData.Builder builderForValue) {
        ensureMsgListIsMutable();
        msgList_.set(index, builderForValue.build());

        return this;
      }
      public Builder addMsgList(com.raldatec.xw.protobuf.IMMessage.IMMsgData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMsgListIsMutable();
        msgList_.add(value);

        return this;
      }
      public Builder addMsgList(
          int index, com.raldatec.xw.protobuf.IMMessage.IMMsgData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMsgListIsMutable();
        msgList_.add(index, value);

        return this;
      }
      public Builder addMsgList(
          com.raldatec.xw.protobuf.IMMessage.IMMsgData.Builder builderForValue) {
        ensureMsgListIsMutable();
        msgList_.add(builderForValue.build());

        return this;
      }
      public Builder addMsgList(
          int index, com.raldatec.xw.protobuf.IMMessage.IMMsgData.Builder builderForValue) {
        ensureMsgListIsMutable();
        msgList_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllMsgList(
          java.lang.Iterable<? extends com.raldatec.xw.protobuf.IMMessage.IMMsgData> values) {
        ensureMsgListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, msgList_);

        return this;
      }
      public Builder clearMsgList() {
        msgList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeMsgList(int index) {
        ensureMsgListIsMutable();
        msgList_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new IMGetMsgListRes(true);
      defaultInstance.initFields();
    }

  }

  static {
  }

}
