
package com.raldatec.xw.protobuf;

public final class IMLogin {
  private IMLogin() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface IMLoginReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasClientType();
    com.raldatec.xw.protobuf.IMBaseDefine.ClientType getClientType();

    boolean hasUserId();
    int getUserId();

    boolean hasLoginToken();
    java.lang.String getLoginToken();
    com.google.protobuf.ByteString
        getLoginTokenBytes();

    boolean hasLoginType();
    com.raldatec.xw.protobuf.IMBaseDefine.LoginType getLoginType();

    boolean hasOpenid();
    java.lang.String getOpenid();
    com.google.protobuf.ByteString
        getOpenidBytes();
  }
  public static final class IMLoginReq extends
      com.google.protobuf.GeneratedMessageLite implements
      IMLoginReqOrBuilder {
    private IMLoginReq(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMLoginReq(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMLoginReq defaultInstance;
    public static IMLoginReq getDefaultInstance() {
      return defaultInstance;
    }

    public IMLoginReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMLoginReq(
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
              com.raldatec.xw.protobuf.IMBaseDefine.ClientType value = com.raldatec.xw.protobuf.IMBaseDefine.ClientType.valueOf(rawValue);
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000001;
                clientType_ = value;
              }
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              userId_ = input.readUInt32();
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              loginToken_ = bs;
              break;
            }
            case 32: {
              int rawValue = input.readEnum();
              com.raldatec.xw.protobuf.IMBaseDefine.LoginType value = com.raldatec.xw.protobuf.IMBaseDefine.LoginType.valueOf(rawValue);
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000008;
                loginType_ = value;
              }
              break;
            }
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              openid_ = bs;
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
    public static com.google.protobuf.Parser<IMLoginReq> PARSER =
        new com.google.protobuf.AbstractParser<IMLoginReq>() {
      public IMLoginReq parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMLoginReq(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMLoginReq> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int CLIENT_TYPE_FIELD_NUMBER = 1;
    private com.raldatec.xw.protobuf.IMBaseDefine.ClientType clientType_;
    public boolean hasClientType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.ClientType getClientType() {
      return clientType_;
    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private int userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getUserId() {
      return userId_;
    }

    public static final int LOGIN_TOKEN_FIELD_NUMBER = 3;
    private java.lang.Object loginToken_;
    public boolean hasLoginToken() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getLoginToken() {
      java.lang.Object ref = loginToken_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          loginToken_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getLoginTokenBytes() {
      java.lang.Object ref = loginToken_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        loginToken_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int LOGIN_TYPE_FIELD_NUMBER = 4;
    private com.raldatec.xw.protobuf.IMBaseDefine.LoginType loginType_;
    public boolean hasLoginType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.LoginType getLoginType() {
      return loginType_;
    }

    public static final int OPENID_FIELD_NUMBER = 5;
    private java.lang.Object openid_;
    public boolean hasOpenid() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public java.lang.String getOpenid() {
      java.lang.Object ref = openid_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          openid_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getOpenidBytes() {
      java.lang.Object ref = openid_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        openid_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      clientType_ = com.raldatec.xw.protobuf.IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;
      userId_ = 0;
      loginToken_ = "";
      loginType_ = com.raldatec.xw.protobuf.IMBaseDefine.LoginType.LOGIN_TYPE_PHONE;
      openid_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasClientType()) {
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
        output.writeEnum(1, clientType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getLoginTokenBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, loginType_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getOpenidBytes());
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
          .computeEnumSize(1, clientType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getLoginTokenBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, loginType_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getOpenidBytes());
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

    public static com.raldatec.xw.protobuf.IMLogin.IMLoginReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMLogin.IMLoginReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMLogin.IMLoginReq, Builder>
        implements
        com.raldatec.xw.protobuf.IMLogin.IMLoginReqOrBuilder {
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
        clientType_ = com.raldatec.xw.protobuf.IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        loginToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        loginType_ = com.raldatec.xw.protobuf.IMBaseDefine.LoginType.LOGIN_TYPE_PHONE;
        bitField0_ = (bitField0_ & ~0x00000008);
        openid_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMLogin.IMLoginReq getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMLogin.IMLoginReq.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMLogin.IMLoginReq build() {
        com.raldatec.xw.protobuf.IMLogin.IMLoginReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMLogin.IMLoginReq buildPartial() {
        com.raldatec.xw.protobuf.IMLogin.IMLoginReq result = new com.raldatec.xw.protobuf.IMLogin.IMLoginReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.clientType_ = clientType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.loginToken_ = loginToken_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.loginType_ = loginType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.openid_ = openid_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMLogin.IMLoginReq other) {
        if (other == com.raldatec.xw.protobuf.IMLogin.IMLoginReq.getDefaultInstance()) return this;
        if (other.hasClientType()) {
          setClientType(other.getClientType());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasLoginToken()) {
          bitField0_ |= 0x00000004;
          loginToken_ = other.loginToken_;

        }
        if (other.hasLoginType()) {
          setLoginType(other.getLoginType());
        }
        if (other.hasOpenid()) {
          bitField0_ |= 0x00000010;
          openid_ = other.openid_;

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasClientType()) {

          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMLogin.IMLoginReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMLogin.IMLoginReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private com.raldatec.xw.protobuf.IMBaseDefine.ClientType clientType_ = com.raldatec.xw.protobuf.IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;
      public boolean hasClientType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.raldatec.xw.protobuf.IMBaseDefine.ClientType getClientType() {
        return clientType_;
      }
      public Builder setClientType(com.raldatec.xw.protobuf.IMBaseDefine.ClientType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        clientType_ = value;

        return this;
      }
      public Builder clearClientType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        clientType_ = com.raldatec.xw.protobuf.IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;

        return this;
      }

      private int userId_ ;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getUserId() {
        return userId_;
      }
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000002;
        userId_ = value;

        return this;
      }
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userId_ = 0;

        return this;
      }

      private java.lang.Object loginToken_ = "";
      public boolean hasLoginToken() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getLoginToken() {
        java.lang.Object ref = loginToken_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            loginToken_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getLoginTokenBytes() {
        java.lang.Object ref = loginToken_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          loginToken_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setLoginToken(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        loginToken_ = value;

        return this;
      }
      public Builder clearLoginToken() {
        bitField0_ = (bitField0_ & ~0x00000004);
        loginToken_ = getDefaultInstance().getLoginToken();

        return this;
      }
      public Builder setLoginTokenBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        loginToken_ = value;

        return this;
      }

      private com.raldatec.xw.protobuf.IMBaseDefine.LoginType loginType_ = com.raldatec.xw.protobuf.IMBaseDefine.LoginType.LOGIN_TYPE_PHONE;
      public boolean hasLoginType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.raldatec.xw.protobuf.IMBaseDefine.LoginType getLoginType() {
        return loginType_;
      }
      public Builder setLoginType(com.raldatec.xw.protobuf.IMBaseDefine.LoginType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        loginType_ = value;

        return this;
      }
      public Builder clearLoginType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        loginType_ = com.raldatec.xw.protobuf.IMBaseDefine.LoginType.LOGIN_TYPE_PHONE;

        return this;
      }

      private java.lang.Object openid_ = "";
      public boolean hasOpenid() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getOpenid() {
        java.lang.Object ref = openid_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            openid_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getOpenidBytes() {
        java.lang.Object ref = openid_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          openid_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setOpenid(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        openid_ = value;

        return this;
      }
      public Builder clearOpenid() {
        bitField0_ = (bitField0_ & ~0x00000010);
        openid_ = getDefaultInstance().getOpenid();

        return this;
      }
      public Builder setOpenidBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        openid_ = value;

        return this;
      }

    }

    static {
      defaultInstance = new IMLoginReq(true);
      defaultInstance.initFields();
    }

  }

  public interface IMLoginResOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasResultCode();
    com.raldatec.xw.protobuf.IMBaseDefine.ResultType getResultCode();

    boolean hasUserInfo();
    com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getUserInfo();

    boolean hasLoginToken();
    java.lang.String getLoginToken();
    com.google.protobuf.ByteString
        getLoginTokenBytes();
  }
  public static final class IMLoginRes extends
      com.google.protobuf.GeneratedMessageLite implements
      IMLoginResOrBuilder {
    private IMLoginRes(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMLoginRes(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMLoginRes defaultInstance;
    public static IMLoginRes getDefaultInstance() {
      return defaultInstance;
    }

    public IMLoginRes getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMLoginRes(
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
              com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = userInfo_.toBuilder();
              }
              userInfo_ = input.readMessage(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userInfo_);
                userInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              loginToken_ = bs;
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
    public static com.google.protobuf.Parser<IMLoginRes> PARSER =
        new com.google.protobuf.AbstractParser<IMLoginRes>() {
      public IMLoginRes parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMLoginRes(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMLoginRes> getParserForType() {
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

    public static final int USER_INFO_FIELD_NUMBER = 2;
    private com.raldatec.xw.protobuf.IMBaseDefine.UserInfo userInfo_;
    public boolean hasUserInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getUserInfo() {
      return userInfo_;
    }

    public static final int LOGIN_TOKEN_FIELD_NUMBER = 3;
    private java.lang.Object loginToken_;
    public boolean hasLoginToken() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getLoginToken() {
      java.lang.Object ref = loginToken_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          loginToken_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getLoginTokenBytes() {
      java.lang.Object ref = loginToken_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        loginToken_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      resultCode_ = com.raldatec.xw.protobuf.IMBaseDefine.ResultType.REFUSE_REASON_NONE;
      userInfo_ = com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.getDefaultInstance();
      loginToken_ = "";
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
      if (hasUserInfo()) {
        if (!getUserInfo().isInitialized()) {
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
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, userInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getLoginTokenBytes());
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
          .computeMessageSize(2, userInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getLoginTokenBytes());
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

    public static com.raldatec.xw.protobuf.IMLogin.IMLoginRes parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginRes parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginRes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginRes parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginRes parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginRes parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginRes parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginRes parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginRes parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLoginRes parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMLogin.IMLoginRes prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMLogin.IMLoginRes, Builder>
        implements
        com.raldatec.xw.protobuf.IMLogin.IMLoginResOrBuilder {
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
        userInfo_ = com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        loginToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMLogin.IMLoginRes getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMLogin.IMLoginRes.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMLogin.IMLoginRes build() {
        com.raldatec.xw.protobuf.IMLogin.IMLoginRes result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMLogin.IMLoginRes buildPartial() {
        com.raldatec.xw.protobuf.IMLogin.IMLoginRes result = new com.raldatec.xw.protobuf.IMLogin.IMLoginRes(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.resultCode_ = resultCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userInfo_ = userInfo_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.loginToken_ = loginToken_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMLogin.IMLoginRes other) {
        if (other == com.raldatec.xw.protobuf.IMLogin.IMLoginRes.getDefaultInstance()) return this;
        if (other.hasResultCode()) {
          setResultCode(other.getResultCode());
        }
        if (other.hasUserInfo()) {
          mergeUserInfo(other.getUserInfo());
        }
        if (other.hasLoginToken()) {
          bitField0_ |= 0x00000004;
          loginToken_ = other.loginToken_;

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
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

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMLogin.IMLoginRes parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMLogin.IMLoginRes) e.getUnfinishedMessage();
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

      private com.raldatec.xw.protobuf.IMBaseDefine.UserInfo userInfo_ = com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.getDefaultInstance();
      public boolean hasUserInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getUserInfo() {
        return userInfo_;
      }
      public Builder setUserInfo(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        userInfo_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setUserInfo(
          com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder builderForValue) {
        userInfo_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeUserInfo(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            userInfo_ != com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.getDefaultInstance()) {
          userInfo_ =
            com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
        } else {
          userInfo_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearUserInfo() {
        userInfo_ = com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private java.lang.Object loginToken_ = "";
      public boolean hasLoginToken() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getLoginToken() {
        java.lang.Object ref = loginToken_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            loginToken_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getLoginTokenBytes() {
        java.lang.Object ref = loginToken_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          loginToken_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setLoginToken(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        loginToken_ = value;

        return this;
      }
      public Builder clearLoginToken() {
        bitField0_ = (bitField0_ & ~0x00000004);
        loginToken_ = getDefaultInstance().getLoginToken();

        return this;
      }
      public Builder setLoginTokenBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        loginToken_ = value;

        return this;
      }

    }

    static {
      defaultInstance = new IMLoginRes(true);
      defaultInstance.initFields();
    }

  }

  public interface IMLogoutReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class IMLogoutReq extends
      com.google.protobuf.GeneratedMessageLite implements
      IMLogoutReqOrBuilder {
    private IMLogoutReq(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMLogoutReq(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMLogoutReq defaultInstance;
    public static IMLogoutReq getDefaultInstance() {
      return defaultInstance;
    }

    public IMLogoutReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMLogoutReq(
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
    public static com.google.protobuf.Parser<IMLogoutReq> PARSER =
        new com.google.protobuf.AbstractParser<IMLogoutReq>() {
      public IMLogoutReq parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMLogoutReq(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMLogoutReq> getParserForType() {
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

    public static com.raldatec.xw.protobuf.IMLogin.IMLogoutReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLogoutReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLogoutReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLogoutReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLogoutReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLogoutReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLogoutReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLogoutReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLogoutReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMLogoutReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMLogin.IMLogoutReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMLogin.IMLogoutReq, Builder>
        implements
        com.raldatec.xw.protobuf.IMLogin.IMLogoutReqOrBuilder {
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

      public com.raldatec.xw.protobuf.IMLogin.IMLogoutReq getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMLogin.IMLogoutReq.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMLogin.IMLogoutReq build() {
        com.raldatec.xw.protobuf.IMLogin.IMLogoutReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMLogin.IMLogoutReq buildPartial() {
        com.raldatec.xw.protobuf.IMLogin.IMLogoutReq result = new com.raldatec.xw.protobuf.IMLogin.IMLogoutReq(this);
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMLogin.IMLogoutReq other) {
        if (other == com.raldatec.xw.protobuf.IMLogin.IMLogoutReq.getDefaultInstance()) return this;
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
        com.raldatec.xw.protobuf.IMLogin.IMLogoutReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMLogin.IMLogoutReq) e.getUnfinishedMessage();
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
      defaultInstance = new IMLogoutReq(true);
      defaultInstance.initFields();
    }

  }

  public interface IMAddressReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasUserId();
    int getUserId();

    boolean hasCountry();
    java.lang.String getCountry();
    com.google.protobuf.ByteString
        getCountryBytes();

    boolean hasProvince();
    java.lang.String getProvince();
    com.google.protobuf.ByteString
        getProvinceBytes();

    boolean hasCity();
    java.lang.String getCity();
    com.google.protobuf.ByteString
        getCityBytes();
  }
  public static final class IMAddressReq extends
      com.google.protobuf.GeneratedMessageLite implements
      IMAddressReqOrBuilder {
    private IMAddressReq(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMAddressReq(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMAddressReq defaultInstance;
    public static IMAddressReq getDefaultInstance() {
      return defaultInstance;
    }

    public IMAddressReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMAddressReq(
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
              userId_ = input.readUInt32();
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              country_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              province_ = bs;
              break;
            }
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              city_ = bs;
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
    public static com.google.protobuf.Parser<IMAddressReq> PARSER =
        new com.google.protobuf.AbstractParser<IMAddressReq>() {
      public IMAddressReq parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMAddressReq(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMAddressReq> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private int userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getUserId() {
      return userId_;
    }

    public static final int COUNTRY_FIELD_NUMBER = 2;
    private java.lang.Object country_;
    public boolean hasCountry() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public java.lang.String getCountry() {
      java.lang.Object ref = country_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          country_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getCountryBytes() {
      java.lang.Object ref = country_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        country_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int PROVINCE_FIELD_NUMBER = 3;
    private java.lang.Object province_;
    public boolean hasProvince() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getProvince() {
      java.lang.Object ref = province_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          province_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getProvinceBytes() {
      java.lang.Object ref = province_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        province_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int CITY_FIELD_NUMBER = 4;
    private java.lang.Object city_;
    public boolean hasCity() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getCity() {
      java.lang.Object ref = city_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          city_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getCityBytes() {
      java.lang.Object ref = city_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        city_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      userId_ = 0;
      country_ = "";
      province_ = "";
      city_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasUserId()) {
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
        output.writeUInt32(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getCountryBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getProvinceBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getCityBytes());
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
          .computeUInt32Size(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getCountryBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getProvinceBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getCityBytes());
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

    public static com.raldatec.xw.protobuf.IMLogin.IMAddressReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMLogin.IMAddressReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMLogin.IMAddressReq, Builder>
        implements
        com.raldatec.xw.protobuf.IMLogin.IMAddressReqOrBuilder {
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
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        country_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        province_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        city_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMLogin.IMAddressReq getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMLogin.IMAddressReq.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMLogin.IMAddressReq build() {
        com.raldatec.xw.protobuf.IMLogin.IMAddressReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMLogin.IMAddressReq buildPartial() {
        com.raldatec.xw.protobuf.IMLogin.IMAddressReq result = new com.raldatec.xw.protobuf.IMLogin.IMAddressReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.country_ = country_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.province_ = province_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.city_ = city_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMLogin.IMAddressReq other) {
        if (other == com.raldatec.xw.protobuf.IMLogin.IMAddressReq.getDefaultInstance()) return this;
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasCountry()) {
          bitField0_ |= 0x00000002;
          country_ = other.country_;

        }
        if (other.hasProvince()) {
          bitField0_ |= 0x00000004;
          province_ = other.province_;

        }
        if (other.hasCity()) {
          bitField0_ |= 0x00000008;
          city_ = other.city_;

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasUserId()) {

          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMLogin.IMAddressReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMLogin.IMAddressReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int userId_ ;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getUserId() {
        return userId_;
      }
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000001;
        userId_ = value;

        return this;
      }
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;

        return this;
      }

      private java.lang.Object country_ = "";
      public boolean hasCountry() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getCountry() {
        java.lang.Object ref = country_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            country_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getCountryBytes() {
        java.lang.Object ref = country_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          country_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setCountry(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        country_ = value;

        return this;
      }
      public Builder clearCountry() {
        bitField0_ = (bitField0_ & ~0x00000002);
        country_ = getDefaultInstance().getCountry();

        return this;
      }
      public Builder setCountryBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        country_ = value;

        return this;
      }

      private java.lang.Object province_ = "";
      public boolean hasProvince() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getProvince() {
        java.lang.Object ref = province_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            province_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getProvinceBytes() {
        java.lang.Object ref = province_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          province_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setProvince(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        province_ = value;

        return this;
      }
      public Builder clearProvince() {
        bitField0_ = (bitField0_ & ~0x00000004);
        province_ = getDefaultInstance().getProvince();

        return this;
      }
      public Builder setProvinceBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        province_ = value;

        return this;
      }

      private java.lang.Object city_ = "";
      public boolean hasCity() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getCity() {
        java.lang.Object ref = city_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            city_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getCityBytes() {
        java.lang.Object ref = city_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          city_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setCity(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        city_ = value;

        return this;
      }
      public Builder clearCity() {
        bitField0_ = (bitField0_ & ~0x00000008);
        city_ = getDefaultInstance().getCity();

        return this;
      }
      public Builder setCityBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        city_ = value;

        return this;
      }

    }

    static {
      defaultInstance = new IMAddressReq(true);
      defaultInstance.initFields();
    }

  }

  public interface IMAddressResOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasResultCode();
    com.raldatec.xw.protobuf.IMBaseDefine.ResultType getResultCode();

    boolean hasUserInfo();
    com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getUserInfo();
  }
  public static final class IMAddressRes extends
      com.google.protobuf.GeneratedMessageLite implements
      IMAddressResOrBuilder {
    private IMAddressRes(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMAddressRes(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final IMAddressRes defaultInstance;
    public static IMAddressRes getDefaultInstance() {
      return defaultInstance;
    }

    public IMAddressRes getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private IMAddressRes(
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
              com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = userInfo_.toBuilder();
              }
              userInfo_ = input.readMessage(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userInfo_);
                userInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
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
    public static com.google.protobuf.Parser<IMAddressRes> PARSER =
        new com.google.protobuf.AbstractParser<IMAddressRes>() {
      public IMAddressRes parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new IMAddressRes(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<IMAddressRes> getParserForType() {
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

    public static final int USER_INFO_FIELD_NUMBER = 2;
    private com.raldatec.xw.protobuf.IMBaseDefine.UserInfo userInfo_;
    public boolean hasUserInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getUserInfo() {
      return userInfo_;
    }

    private void initFields() {
      resultCode_ = com.raldatec.xw.protobuf.IMBaseDefine.ResultType.REFUSE_REASON_NONE;
      userInfo_ = com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.getDefaultInstance();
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
      if (hasUserInfo()) {
        if (!getUserInfo().isInitialized()) {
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
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, userInfo_);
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
          .computeMessageSize(2, userInfo_);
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

    public static com.raldatec.xw.protobuf.IMLogin.IMAddressRes parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressRes parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressRes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressRes parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressRes parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressRes parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressRes parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressRes parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressRes parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMLogin.IMAddressRes parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMLogin.IMAddressRes prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMLogin.IMAddressRes, Builder>
        implements
        com.raldatec.xw.protobuf.IMLogin.IMAddressResOrBuilder {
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
        userInfo_ = com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMLogin.IMAddressRes getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMLogin.IMAddressRes.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMLogin.IMAddressRes build() {
        com.raldatec.xw.protobuf.IMLogin.IMAddressRes result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMLogin.IMAddressRes buildPartial() {
        com.raldatec.xw.protobuf.IMLogin.IMAddressRes result = new com.raldatec.xw.protobuf.IMLogin.IMAddressRes(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.resultCode_ = resultCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userInfo_ = userInfo_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMLogin.IMAddressRes other) {
        if (other == com.raldatec.xw.protobuf.IMLogin.IMAddressRes.getDefaultInstance()) return this;
        if (other.hasResultCode()) {
          setResultCode(other.getResultCode());
        }
        if (other.hasUserInfo()) {
          mergeUserInfo(other.getUserInfo());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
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

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMLogin.IMAddressRes parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMLogin.IMAddressRes) e.getUnfinishedMessage();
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

      private com.raldatec.xw.protobuf.IMBaseDefine.UserInfo userInfo_ = com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.getDefaultInstance();
      public boolean hasUserInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getUserInfo() {
        return userInfo_;
      }
      public Builder setUserInfo(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        userInfo_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setUserInfo(
          com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.Builder builderForValue) {
        userInfo_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeUserInfo(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            userInfo_ != com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.getDefaultInstance()) {
          userInfo_ =
            com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
        } else {
          userInfo_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearUserInfo() {
        userInfo_ = com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

    }

    static {
      defaultInstance = new IMAddressRes(true);
      defaultInstance.initFields();
    }

  }

  static {
  }

}
