
package com.raldatec.xw.protobuf;

public final class IMUserAction {
  private IMUserAction() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum UserActionCmdID
      implements com.google.protobuf.Internal.EnumLite {
    CID_USER_ACTION_P2P_COMMAND(0, 1537),
    CID_USER_ACTION_P2P_COMMAND_RES(1, 1538),
    CID_USER_ACTION_P2P_ACK(2, 1539),
    CID_USER_ACTION_LOCATION_REQ(3, 1541),
    CID_USER_ACTION_LOCATION_RES(4, 1542),
    CID_USER_ACTION_CALL_RECORD_REQ(5, 1543),
    CID_USER_ACTION_CALL_RECORD_RES(6, 1544),
    ;

    public static final int CID_USER_ACTION_P2P_COMMAND_VALUE = 1537;
    public static final int CID_USER_ACTION_P2P_COMMAND_RES_VALUE = 1538;
    public static final int CID_USER_ACTION_P2P_ACK_VALUE = 1539;
    public static final int CID_USER_ACTION_LOCATION_REQ_VALUE = 1541;
    public static final int CID_USER_ACTION_LOCATION_RES_VALUE = 1542;
    public static final int CID_USER_ACTION_CALL_RECORD_REQ_VALUE = 1543;
    public static final int CID_USER_ACTION_CALL_RECORD_RES_VALUE = 1544;

    public final int getNumber() { return value; }

    public static UserActionCmdID valueOf(int value) {
      switch (value) {
        case 1537: return CID_USER_ACTION_P2P_COMMAND;
        case 1538: return CID_USER_ACTION_P2P_COMMAND_RES;
        case 1539: return CID_USER_ACTION_P2P_ACK;
        case 1541: return CID_USER_ACTION_LOCATION_REQ;
        case 1542: return CID_USER_ACTION_LOCATION_RES;
        case 1543: return CID_USER_ACTION_CALL_RECORD_REQ;
        case 1544: return CID_USER_ACTION_CALL_RECORD_RES;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<UserActionCmdID>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<UserActionCmdID>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<UserActionCmdID>() {
            public UserActionCmdID findValueByNumber(int number) {
              return UserActionCmdID.valueOf(number);
            }
          };

    private final int value;

    private UserActionCmdID(int index, int value) {
      this.value = value;
    }

  }

  public interface IMP2PCommandOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasFromUserId();
    int getFromUserId();

    boolean hasToUserId();
    int getToUserId();

    boolean hasSessionType();
    com.raldatec.xw.protobuf.IMBaseDefine.SessionType getSessionType();

    boolean hasCommandType();
    com.raldatec.xw.protobuf.IMBaseDefine.CommandType getCommandType();

    boolean hasExtra();
    java.lang.String getExtra();
    com.google.protobuf.ByteString
        getExtraBytes();

    boolean hasStatus();
    int getStatus();
  }
  public static final class IMP2PCommand extends
      com.google.protobuf.GeneratedMessageLite implements
      IMP2PCommandOrBuilder {
    private IMP2PCommand(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMP2PCommand(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMP2PCommand defaultInstance;
    public static IMP2PCommand getDefaultInstance() {
      return defaultInstance;
    }

    public IMP2PCommand getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMP2PCommand(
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
              toUserId_ = input.readUInt32();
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
              int rawValue = input.readEnum();
              com.raldatec.xw.protobuf.IMBaseDefine.CommandType value = com.raldatec.xw.protobuf.IMBaseDefine.CommandType.valueOf(rawValue);
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000008;
                commandType_ = value;
              }
              break;
            }
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              extra_ = bs;
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              status_ = input.readUInt32();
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
    public static com.google.protobuf.Parser<IMP2PCommand> PARSER =
        new com.google.protobuf.AbstractParser<IMP2PCommand>() {
      public IMP2PCommand parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMP2PCommand(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMP2PCommand> getParserForType() {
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

    public static final int TO_USER_ID_FIELD_NUMBER = 2;
    private int toUserId_;
    public boolean hasToUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getToUserId() {
      return toUserId_;
    }

    public static final int SESSION_TYPE_FIELD_NUMBER = 3;
    private com.raldatec.xw.protobuf.IMBaseDefine.SessionType sessionType_;
    public boolean hasSessionType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.SessionType getSessionType() {
      return sessionType_;
    }

    public static final int COMMAND_TYPE_FIELD_NUMBER = 4;
    private com.raldatec.xw.protobuf.IMBaseDefine.CommandType commandType_;
    public boolean hasCommandType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.CommandType getCommandType() {
      return commandType_;
    }

    public static final int EXTRA_FIELD_NUMBER = 5;
    private java.lang.Object extra_;
    public boolean hasExtra() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public java.lang.String getExtra() {
      java.lang.Object ref = extra_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          extra_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getExtraBytes() {
      java.lang.Object ref = extra_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        extra_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int STATUS_FIELD_NUMBER = 6;
    private int status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getStatus() {
      return status_;
    }

    private void initFields() {
      fromUserId_ = 0;
      toUserId_ = 0;
      sessionType_ = com.raldatec.xw.protobuf.IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;
      commandType_ = com.raldatec.xw.protobuf.IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_CURRENT_INFO;
      extra_ = "";
      status_ = 0;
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
      if (!hasToUserId()) {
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
        output.writeUInt32(2, toUserId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, sessionType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, commandType_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getExtraBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, status_);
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
          .computeUInt32Size(2, toUserId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, sessionType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, commandType_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getExtraBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(6, status_);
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

    public static com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand, Builder>
        implements
        com.raldatec.xw.protobuf.IMUserAction.IMP2PCommandOrBuilder {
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
        toUserId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        sessionType_ = com.raldatec.xw.protobuf.IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;
        bitField0_ = (bitField0_ & ~0x00000004);
        commandType_ = com.raldatec.xw.protobuf.IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_CURRENT_INFO;
        bitField0_ = (bitField0_ & ~0x00000008);
        extra_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand build() {
        com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand buildPartial() {
        com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand result = new com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fromUserId_ = fromUserId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.toUserId_ = toUserId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.sessionType_ = sessionType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.commandType_ = commandType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.extra_ = extra_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.status_ = status_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand other) {
        if (other == com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand.getDefaultInstance()) return this;
        if (other.hasFromUserId()) {
          setFromUserId(other.getFromUserId());
        }
        if (other.hasToUserId()) {
          setToUserId(other.getToUserId());
        }
        if (other.hasSessionType()) {
          setSessionType(other.getSessionType());
        }
        if (other.hasCommandType()) {
          setCommandType(other.getCommandType());
        }
        if (other.hasExtra()) {
          bitField0_ |= 0x00000010;
          extra_ = other.extra_;

        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasFromUserId()) {

          return false;
        }
        if (!hasToUserId()) {

          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand) e.getUnfinishedMessage();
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

      private int toUserId_ ;
      public boolean hasToUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getToUserId() {
        return toUserId_;
      }
      public Builder setToUserId(int value) {
        bitField0_ |= 0x00000002;
        toUserId_ = value;

        return this;
      }
      public Builder clearToUserId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        toUserId_ = 0;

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

      private com.raldatec.xw.protobuf.IMBaseDefine.CommandType commandType_ = com.raldatec.xw.protobuf.IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_CURRENT_INFO;
      public boolean hasCommandType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.raldatec.xw.protobuf.IMBaseDefine.CommandType getCommandType() {
        return commandType_;
      }
      public Builder setCommandType(com.raldatec.xw.protobuf.IMBaseDefine.CommandType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        commandType_ = value;

        return this;
      }
      public Builder clearCommandType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        commandType_ = com.raldatec.xw.protobuf.IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_CURRENT_INFO;

        return this;
      }

      private java.lang.Object extra_ = "";
      public boolean hasExtra() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getExtra() {
        java.lang.Object ref = extra_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            extra_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getExtraBytes() {
        java.lang.Object ref = extra_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          extra_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setExtra(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        extra_ = value;

        return this;
      }
      public Builder clearExtra() {
        bitField0_ = (bitField0_ & ~0x00000010);
        extra_ = getDefaultInstance().getExtra();

        return this;
      }
      public Builder setExtraBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        extra_ = value;

        return this;
      }

      private int status_ ;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getStatus() {
        return status_;
      }
      public Builder setStatus(int value) {
        bitField0_ |= 0x00000020;
        status_ = value;

        return this;
      }
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000020);
        status_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new IMP2PCommand(true);
      defaultInstance.initFields();
    }

  }

  public interface CallRecordOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasPhone();
    java.lang.String getPhone();
    com.google.protobuf.ByteString
        getPhoneBytes();

    boolean hasName();
    java.lang.String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    boolean hasCallType();
    int getCallType();

    boolean hasCallDuration();
    int getCallDuration();

    boolean hasCallTime();
    int getCallTime();
  }
  public static final class CallRecord extends
      com.google.protobuf.GeneratedMessageLite implements
      CallRecordOrBuilder {
    private CallRecord(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private CallRecord(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final CallRecord defaultInstance;
    public static CallRecord getDefaultInstance() {
      return defaultInstance;
    }

    public CallRecord getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private CallRecord(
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
              phone_ = bs;
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              name_ = bs;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              callType_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              callDuration_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              callTime_ = input.readUInt32();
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
    public static com.google.protobuf.Parser<CallRecord> PARSER =
        new com.google.protobuf.AbstractParser<CallRecord>() {
      public CallRecord parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new CallRecord(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<CallRecord> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int PHONE_FIELD_NUMBER = 1;
    private java.lang.Object phone_;
    public boolean hasPhone() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getPhone() {
      java.lang.Object ref = phone_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          phone_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getPhoneBytes() {
      java.lang.Object ref = phone_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        phone_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public java.lang.String getName() {
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getNameBytes() {
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int CALL_TYPE_FIELD_NUMBER = 3;
    private int callType_;
    public boolean hasCallType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getCallType() {
      return callType_;
    }

    public static final int CALL_DURATION_FIELD_NUMBER = 4;
    private int callDuration_;
    public boolean hasCallDuration() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getCallDuration() {
      return callDuration_;
    }

    public static final int CALL_TIME_FIELD_NUMBER = 5;
    private int callTime_;
    public boolean hasCallTime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getCallTime() {
      return callTime_;
    }

    private void initFields() {
      phone_ = "";
      name_ = "";
      callType_ = 0;
      callDuration_ = 0;
      callTime_ = 0;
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
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getPhoneBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, callType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, callDuration_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, callTime_);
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
          .computeBytesSize(1, getPhoneBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, callType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, callDuration_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(5, callTime_);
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

    public static com.raldatec.xw.protobuf.IMUserAction.CallRecord parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.CallRecord parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.CallRecord parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.CallRecord parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.CallRecord parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.CallRecord parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.CallRecord parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.CallRecord parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.CallRecord parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.CallRecord parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMUserAction.CallRecord prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMUserAction.CallRecord, Builder>
        implements
        com.raldatec.xw.protobuf.IMUserAction.CallRecordOrBuilder {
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
        phone_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        callType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        callDuration_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        callTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMUserAction.CallRecord getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMUserAction.CallRecord.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMUserAction.CallRecord build() {
        com.raldatec.xw.protobuf.IMUserAction.CallRecord result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMUserAction.CallRecord buildPartial() {
        com.raldatec.xw.protobuf.IMUserAction.CallRecord result = new com.raldatec.xw.protobuf.IMUserAction.CallRecord(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.phone_ = phone_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.callType_ = callType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.callDuration_ = callDuration_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.callTime_ = callTime_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMUserAction.CallRecord other) {
        if (other == com.raldatec.xw.protobuf.IMUserAction.CallRecord.getDefaultInstance()) return this;
        if (other.hasPhone()) {
          bitField0_ |= 0x00000001;
          phone_ = other.phone_;

        }
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          name_ = other.name_;

        }
        if (other.hasCallType()) {
          setCallType(other.getCallType());
        }
        if (other.hasCallDuration()) {
          setCallDuration(other.getCallDuration());
        }
        if (other.hasCallTime()) {
          setCallTime(other.getCallTime());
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
        com.raldatec.xw.protobuf.IMUserAction.CallRecord parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMUserAction.CallRecord) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object phone_ = "";
      public boolean hasPhone() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public java.lang.String getPhone() {
        java.lang.Object ref = phone_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            phone_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getPhoneBytes() {
        java.lang.Object ref = phone_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          phone_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setPhone(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        phone_ = value;

        return this;
      }
      public Builder clearPhone() {
        bitField0_ = (bitField0_ & ~0x00000001);
        phone_ = getDefaultInstance().getPhone();

        return this;
      }
      public Builder setPhoneBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        phone_ = value;

        return this;
      }

      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getName() {
        java.lang.Object ref = name_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getNameBytes() {
        java.lang.Object ref = name_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;

        return this;
      }
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = getDefaultInstance().getName();

        return this;
      }
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;

        return this;
      }

      private int callType_ ;
      public boolean hasCallType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getCallType() {
        return callType_;
      }
      public Builder setCallType(int value) {
        bitField0_ |= 0x00000004;
        callType_ = value;

        return this;
      }
      public Builder clearCallType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        callType_ = 0;

        return this;
      }

      private int callDuration_ ;
      public boolean hasCallDuration() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getCallDuration() {
        return callDuration_;
      }
      public Builder setCallDuration(int value) {
        bitField0_ |= 0x00000008;
        callDuration_ = value;

        return this;
      }
      public Builder clearCallDuration() {
        bitField0_ = (bitField0_ & ~0x00000008);
        callDuration_ = 0;

        return this;
      }

      private int callTime_ ;
      public boolean hasCallTime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getCallTime() {
        return callTime_;
      }
      public Builder setCallTime(int value) {
        bitField0_ |= 0x00000010;
        callTime_ = value;

        return this;
      }
      public Builder clearCallTime() {
        bitField0_ = (bitField0_ & ~0x00000010);
        callTime_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new CallRecord(true);
      defaultInstance.initFields();
    }

  }

  public interface IMCallRecordResOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDeviceId();
    int getDeviceId();

    boolean hasResultCode();
    com.raldatec.xw.protobuf.IMBaseDefine.ResultType getResultCode();

    java.util.List<com.raldatec.xw.protobuf.IMUserAction.CallRecord> 
        getRecordListList();
    com.raldatec.xw.protobuf.IMUserAction.CallRecord getRecordList(int index);
    int getRecordListCount();
  }
  public static final class IMCallRecordRes extends
      com.google.protobuf.GeneratedMessageLite implements
      IMCallRecordResOrBuilder {
    private IMCallRecordRes(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMCallRecordRes(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMCallRecordRes defaultInstance;
    public static IMCallRecordRes getDefaultInstance() {
      return defaultInstance;
    }

    public IMCallRecordRes getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMCallRecordRes(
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
              deviceId_ = input.readUInt32();
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              com.raldatec.xw.protobuf.IMBaseDefine.ResultType value = com.raldatec.xw.protobuf.IMBaseDefine.ResultType.valueOf(rawValue);
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000002;
                resultCode_ = value;
              }
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                recordList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMUserAction.CallRecord>();
                mutable_bitField0_ |= 0x00000004;
              }
              recordList_.add(input.readMessage(com.raldatec.xw.protobuf.IMUserAction.CallRecord.PARSER, extensionRegistry));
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
          recordList_ = java.util.Collections.unmodifiableList(recordList_);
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
    public static com.google.protobuf.Parser<IMCallRecordRes> PARSER =
        new com.google.protobuf.AbstractParser<IMCallRecordRes>() {
      public IMCallRecordRes parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMCallRecordRes(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMCallRecordRes> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int DEVICE_ID_FIELD_NUMBER = 1;
    private int deviceId_;
    public boolean hasDeviceId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getDeviceId() {
      return deviceId_;
    }

    public static final int RESULT_CODE_FIELD_NUMBER = 2;
    private com.raldatec.xw.protobuf.IMBaseDefine.ResultType resultCode_;
    public boolean hasResultCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.ResultType getResultCode() {
      return resultCode_;
    }

    public static final int RECORD_LIST_FIELD_NUMBER = 3;
    private java.util.List<com.raldatec.xw.protobuf.IMUserAction.CallRecord> recordList_;
    public java.util.List<com.raldatec.xw.protobuf.IMUserAction.CallRecord> getRecordListList() {
      return recordList_;
    }
    public java.util.List<? extends com.raldatec.xw.protobuf.IMUserAction.CallRecordOrBuilder> 
        getRecordListOrBuilderList() {
      return recordList_;
    }
    public int getRecordListCount() {
      return recordList_.size();
    }
    public com.raldatec.xw.protobuf.IMUserAction.CallRecord getRecordList(int index) {
      return recordList_.get(index);
    }
    public com.raldatec.xw.protobuf.IMUserAction.CallRecordOrBuilder getRecordListOrBuilder(
        int index) {
      return recordList_.get(index);
    }

    private void initFields() {
      deviceId_ = 0;
      resultCode_ = com.raldatec.xw.protobuf.IMBaseDefine.ResultType.REFUSE_REASON_NONE;
      recordList_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasDeviceId()) {
        memoizedIsInitialized = 0;
        return false;
      }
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
        output.writeUInt32(1, deviceId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, resultCode_.getNumber());
      }
      for (int i = 0; i < recordList_.size(); i++) {
        output.writeMessage(3, recordList_.get(i));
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
          .computeUInt32Size(1, deviceId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, resultCode_.getNumber());
      }
      for (int i = 0; i < recordList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, recordList_.get(i));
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

    public static com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes, Builder>
        implements
        com.raldatec.xw.protobuf.IMUserAction.IMCallRecordResOrBuilder {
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
        deviceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        resultCode_ = com.raldatec.xw.protobuf.IMBaseDefine.ResultType.REFUSE_REASON_NONE;
        bitField0_ = (bitField0_ & ~0x00000002);
        recordList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes build() {
        com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes buildPartial() {
        com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes result = new com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.deviceId_ = deviceId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.resultCode_ = resultCode_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          recordList_ = java.util.Collections.unmodifiableList(recordList_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.recordList_ = recordList_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes other) {
        if (other == com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes.getDefaultInstance()) return this;
        if (other.hasDeviceId()) {
          setDeviceId(other.getDeviceId());
        }
        if (other.hasResultCode()) {
          setResultCode(other.getResultCode());
        }
        if (!other.recordList_.isEmpty()) {
          if (recordList_.isEmpty()) {
            recordList_ = other.recordList_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureRecordListIsMutable();
            recordList_.addAll(other.recordList_);
          }

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasDeviceId()) {

          return false;
        }
        if (!hasResultCode()) {

          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMUserAction.IMCallRecordRes) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int deviceId_ ;
      public boolean hasDeviceId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getDeviceId() {
        return deviceId_;
      }
      public Builder setDeviceId(int value) {
        bitField0_ |= 0x00000001;
        deviceId_ = value;

        return this;
      }
      public Builder clearDeviceId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        deviceId_ = 0;

        return this;
      }

      private com.raldatec.xw.protobuf.IMBaseDefine.ResultType resultCode_ = com.raldatec.xw.protobuf.IMBaseDefine.ResultType.REFUSE_REASON_NONE;
      public boolean hasResultCode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.raldatec.xw.protobuf.IMBaseDefine.ResultType getResultCode() {
        return resultCode_;
      }
      public Builder setResultCode(com.raldatec.xw.protobuf.IMBaseDefine.ResultType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        resultCode_ = value;

        return this;
      }
      public Builder clearResultCode() {
        bitField0_ = (bitField0_ & ~0x00000002);
        resultCode_ = com.raldatec.xw.protobuf.IMBaseDefine.ResultType.REFUSE_REASON_NONE;

        return this;
      }

      private java.util.List<com.raldatec.xw.protobuf.IMUserAction.CallRecord> recordList_ =
        java.util.Collections.emptyList();
      private void ensureRecordListIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          recordList_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMUserAction.CallRecord>(recordList_);
          bitField0_ |= 0x00000004;
         }
      }

      public java.util.List<com.raldatec.xw.protobuf.IMUserAction.CallRecord> getRecordListList() {
        return java.util.Collections.unmodifiableList(recordList_);
      }
      public int getRecordListCount() {
        return recordList_.size();
      }
      public com.raldatec.xw.protobuf.IMUserAction.CallRecord getRecordList(int index) {
        return recordList_.get(index);
      }
      public Builder setRecordList(
          int index, com.raldatec.xw.protobuf.IMUserAction.CallRecord value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRecordListIsMutable();
        recordList_.set(index, value);

        return this;
      }
      public Builder setRecordList(
          int index, com.raldatec.xw.protobuf.IMUserAction.CallRecord.Builder builderForValue) {
        ensureRecordListIsMutable();
        recordList_.set(index, builderForValue.build());

        return this;
      }
      public Builder addRecordList(com.raldatec.xw.protobuf.IMUserAction.CallRecord value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRecordListIsMutable();
        recordList_.add(value);

        return this;
      }
      public Builder addRecordList(
          int index, com.raldatec.xw.protobuf.IMUserAction.CallRecord value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRecordListIsMutable();
        recordList_.add(index, value);

        return this;
      }
      public Builder addRecordList(
          com.raldatec.xw.protobuf.IMUserAction.CallRecord.Builder builderForValue) {
        ensureRecordListIsMutable();
        recordList_.add(builderForValue.build());

        return this;
      }
      public Builder addRecordList(
          int index, com.raldatec.xw.protobuf.IMUserAction.CallRecord.Builder builderForValue) {
        ensureRecordListIsMutable();
        recordList_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllRecordList(
          java.lang.Iterable<? extends com.raldatec.xw.protobuf.IMUserAction.CallRecord> values) {
        ensureRecordListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, recordList_);

        return this;
      }
      public Builder clearRecordList() {
        recordList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
      public Builder removeRecordList(int index) {
        ensureRecordListIsMutable();
        recordList_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new IMCallRecordRes(true);
      defaultInstance.initFields();
    }

  }

  static {
  }

}
