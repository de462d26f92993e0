
package com.raldatec.xw.protobuf;

public final class IMBaseDefine {
  private IMBaseDefine() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum ClientType
      implements com.google.protobuf.Internal.EnumLite {
    CLIENT_TYPE_WINDOWS(0, 1),
    CLIENT_TYPE_MAC(1, 2),
    CLIENT_TYPE_IOS(2, 17),
    CLIENT_TYPE_ANDROID(3, 18),
    ;

    public static final int CLIENT_TYPE_WINDOWS_VALUE = 1;
    public static final int CLIENT_TYPE_MAC_VALUE = 2;
    public static final int CLIENT_TYPE_IOS_VALUE = 17;
    public static final int CLIENT_TYPE_ANDROID_VALUE = 18;

    public final int getNumber() { return value; }

    public static ClientType valueOf(int value) {
      switch (value) {
        case 1: return CLIENT_TYPE_WINDOWS;
        case 2: return CLIENT_TYPE_MAC;
        case 17: return CLIENT_TYPE_IOS;
        case 18: return CLIENT_TYPE_ANDROID;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ClientType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<ClientType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ClientType>() {
            public ClientType findValueByNumber(int number) {
              return ClientType.valueOf(number);
            }
          };

    private final int value;

    private ClientType(int index, int value) {
      this.value = value;
    }

  }

  public enum LoginType
      implements com.google.protobuf.Internal.EnumLite {
    LOGIN_TYPE_PHONE(0, 0),
    LOGIN_TYPE_WECHAT(1, 2),
    LOGIN_TYPE_QQ(2, 3),
    ;

    public static final int LOGIN_TYPE_PHONE_VALUE = 0;
    public static final int LOGIN_TYPE_WECHAT_VALUE = 2;
    public static final int LOGIN_TYPE_QQ_VALUE = 3;

    public final int getNumber() { return value; }

    public static LoginType valueOf(int value) {
      switch (value) {
        case 0: return LOGIN_TYPE_PHONE;
        case 2: return LOGIN_TYPE_WECHAT;
        case 3: return LOGIN_TYPE_QQ;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<LoginType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<LoginType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<LoginType>() {
            public LoginType findValueByNumber(int number) {
              return LoginType.valueOf(number);
            }
          };

    private final int value;

    private LoginType(int index, int value) {
      this.value = value;
    }

  }

  public enum ResultType
      implements com.google.protobuf.Internal.EnumLite {
    REFUSE_REASON_NONE(0, 0),
    REFUSE_REASON_NO_MSG_SERVER(1, 1),
    REFUSE_REASON_MSG_SERVER_FULL(2, 2),
    REFUSE_REASON_NO_DB_SERVER(3, 3),
    REFUSE_REASON_NO_LOGIN_SERVER(4, 4),
    REFUSE_REASON_NO_ROUTE_SERVER(5, 5),
    REFUSE_REASON_DB_VALIDATE_FAILED(6, 6),
    REFUSE_REASON_VERSION_TOO_OLD(7, 7),
    ;

    public static final int REFUSE_REASON_NONE_VALUE = 0;
    public static final int REFUSE_REASON_NO_MSG_SERVER_VALUE = 1;
    public static final int REFUSE_REASON_MSG_SERVER_FULL_VALUE = 2;
    public static final int REFUSE_REASON_NO_DB_SERVER_VALUE = 3;
    public static final int REFUSE_REASON_NO_LOGIN_SERVER_VALUE = 4;
    public static final int REFUSE_REASON_NO_ROUTE_SERVER_VALUE = 5;
    public static final int REFUSE_REASON_DB_VALIDATE_FAILED_VALUE = 6;
    public static final int REFUSE_REASON_VERSION_TOO_OLD_VALUE = 7;

    public final int getNumber() { return value; }

    public static ResultType valueOf(int value) {
      switch (value) {
        case 0: return REFUSE_REASON_NONE;
        case 1: return REFUSE_REASON_NO_MSG_SERVER;
        case 2: return REFUSE_REASON_MSG_SERVER_FULL;
        case 3: return REFUSE_REASON_NO_DB_SERVER;
        case 4: return REFUSE_REASON_NO_LOGIN_SERVER;
        case 5: return REFUSE_REASON_NO_ROUTE_SERVER;
        case 6: return REFUSE_REASON_DB_VALIDATE_FAILED;
        case 7: return REFUSE_REASON_VERSION_TOO_OLD;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ResultType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<ResultType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ResultType>() {
            public ResultType findValueByNumber(int number) {
              return ResultType.valueOf(number);
            }
          };

    private final int value;

    private ResultType(int index, int value) {
      this.value = value;
    }

  }

  public enum UserStatType
      implements com.google.protobuf.Internal.EnumLite {
    USER_STATUS_INIT(0, 0),
    USER_STATUS_ONLINE(1, 1),
    USER_STATUS_OFFLINE(2, 2),
    USER_STATUS_LEAVE(3, 3),
    ;

    public static final int USER_STATUS_INIT_VALUE = 0;
    public static final int USER_STATUS_ONLINE_VALUE = 1;
    public static final int USER_STATUS_OFFLINE_VALUE = 2;
    public static final int USER_STATUS_LEAVE_VALUE = 3;

    public final int getNumber() { return value; }

    public static UserStatType valueOf(int value) {
      switch (value) {
        case 0: return USER_STATUS_INIT;
        case 1: return USER_STATUS_ONLINE;
        case 2: return USER_STATUS_OFFLINE;
        case 3: return USER_STATUS_LEAVE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<UserStatType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<UserStatType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<UserStatType>() {
            public UserStatType findValueByNumber(int number) {
              return UserStatType.valueOf(number);
            }
          };

    private final int value;

    private UserStatType(int index, int value) {
      this.value = value;
    }

  }

  public enum SessionType
      implements com.google.protobuf.Internal.EnumLite {
    SESSION_TYPE_SINGLE(0, 1),
    SESSION_TYPE_GROUP(1, 2),
    SESSION_DEVICE_SINGLE(2, 3),
    SESSION_DEVICE_GROUP(3, 4),
    ;

    public static final int SESSION_TYPE_SINGLE_VALUE = 1;
    public static final int SESSION_TYPE_GROUP_VALUE = 2;
    public static final int SESSION_DEVICE_SINGLE_VALUE = 3;
    public static final int SESSION_DEVICE_GROUP_VALUE = 4;

    public final int getNumber() { return value; }

    public static SessionType valueOf(int value) {
      switch (value) {
        case 1: return SESSION_TYPE_SINGLE;
        case 2: return SESSION_TYPE_GROUP;
        case 3: return SESSION_DEVICE_SINGLE;
        case 4: return SESSION_DEVICE_GROUP;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SessionType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<SessionType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SessionType>() {
            public SessionType findValueByNumber(int number) {
              return SessionType.valueOf(number);
            }
          };

    private final int value;

    private SessionType(int index, int value) {
      this.value = value;
    }

  }

  public enum CommandType
      implements com.google.protobuf.Internal.EnumLite {
    COMMAND_TYPE_DEVICE_CURRENT_INFO(0, 1),
    COMMAND_TYPE_DEVICE_FINDPHONE(1, 2),
    COMMAND_TYPE_DEVICE_CALLBACK(2, 3),
    COMMAND_TYPE_DEVICE_BEGIN_VIDEO(3, 4),
    COMMAND_TYPE_DEVICE_GUARD_START(4, 5),
    COMMAND_TYPE_DEVICE_GUARD_END(5, 6),
    COMMAND_TYPE_DEVICE_DOWNLOAD(6, 7),
    COMMAND_TYPE_DEVICE_VERSION_UPDATE(7, 8),
    COMMAND_TYPE_DEVICE_SHUTDOWN(8, 9),
    ;

    public static final int COMMAND_TYPE_DEVICE_CURRENT_INFO_VALUE = 1;
    public static final int COMMAND_TYPE_DEVICE_FINDPHONE_VALUE = 2;
    public static final int COMMAND_TYPE_DEVICE_CALLBACK_VALUE = 3;
    public static final int COMMAND_TYPE_DEVICE_BEGIN_VIDEO_VALUE = 4;
    public static final int COMMAND_TYPE_DEVICE_GUARD_START_VALUE = 5;
    public static final int COMMAND_TYPE_DEVICE_GUARD_END_VALUE = 6;
    public static final int COMMAND_TYPE_DEVICE_DOWNLOAD_VALUE = 7;
    public static final int COMMAND_TYPE_DEVICE_VERSION_UPDATE_VALUE = 8;
    public static final int COMMAND_TYPE_DEVICE_SHUTDOWN_VALUE = 9;

    public final int getNumber() { return value; }

    public static CommandType valueOf(int value) {
      switch (value) {
        case 1: return COMMAND_TYPE_DEVICE_CURRENT_INFO;
        case 2: return COMMAND_TYPE_DEVICE_FINDPHONE;
        case 3: return COMMAND_TYPE_DEVICE_CALLBACK;
        case 4: return COMMAND_TYPE_DEVICE_BEGIN_VIDEO;
        case 5: return COMMAND_TYPE_DEVICE_GUARD_START;
        case 6: return COMMAND_TYPE_DEVICE_GUARD_END;
        case 7: return COMMAND_TYPE_DEVICE_DOWNLOAD;
        case 8: return COMMAND_TYPE_DEVICE_VERSION_UPDATE;
        case 9: return COMMAND_TYPE_DEVICE_SHUTDOWN;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CommandType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<CommandType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CommandType>() {
            public CommandType findValueByNumber(int number) {
              return CommandType.valueOf(number);
            }
          };

    private final int value;

    private CommandType(int index, int value) {
      this.value = value;
    }

  }

  public enum ServiceID
      implements com.google.protobuf.Internal.EnumLite {
    SID_LOGIN(0, 1),
    SID_BUDDY_LIST(1, 2),
    SID_MSG(2, 3),
    SID_GROUP(3, 4),
    SID_DEVICE(4, 5),
    SID_USER_ACTION(5, 6),
    ;

    public static final int SID_LOGIN_VALUE = 1;
    public static final int SID_BUDDY_LIST_VALUE = 2;
    public static final int SID_MSG_VALUE = 3;
    public static final int SID_GROUP_VALUE = 4;
    public static final int SID_DEVICE_VALUE = 5;
    public static final int SID_USER_ACTION_VALUE = 6;

    public final int getNumber() { return value; }

    public static ServiceID valueOf(int value) {
      switch (value) {
        case 1: return SID_LOGIN;
        case 2: return SID_BUDDY_LIST;
        case 3: return SID_MSG;
        case 4: return SID_GROUP;
        case 5: return SID_DEVICE;
        case 6: return SID_USER_ACTION;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ServiceID>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<ServiceID>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ServiceID>() {
            public ServiceID findValueByNumber(int number) {
              return ServiceID.valueOf(number);
            }
          };

    private final int value;

    private ServiceID(int index, int value) {
      this.value = value;
    }

  }

  public enum LoginCmdID
      implements com.google.protobuf.Internal.EnumLite {
    CID_LOGIN_REQ_USERLOGIN(0, 259),
    CID_LOGIN_RES_USERLOGIN(1, 260),
    CID_LOGIN_REQ_LOGINOUT(2, 261),
    CID_LOGIN_REQ_REGIST(3, 272),
    CID_LOGIN_RES_REGIST(4, 273),
    CID_LOGIN_REQ_ADDRESS(5, 274),
    CID_LOGIN_RES_ADDRESS(6, 275),
    ;

    public static final int CID_LOGIN_REQ_USERLOGIN_VALUE = 259;
    public static final int CID_LOGIN_RES_USERLOGIN_VALUE = 260;
    public static final int CID_LOGIN_REQ_LOGINOUT_VALUE = 261;
    public static final int CID_LOGIN_REQ_REGIST_VALUE = 272;
    public static final int CID_LOGIN_RES_REGIST_VALUE = 273;
    public static final int CID_LOGIN_REQ_ADDRESS_VALUE = 274;
    public static final int CID_LOGIN_RES_ADDRESS_VALUE = 275;

    public final int getNumber() { return value; }

    public static LoginCmdID valueOf(int value) {
      switch (value) {
        case 259: return CID_LOGIN_REQ_USERLOGIN;
        case 260: return CID_LOGIN_RES_USERLOGIN;
        case 261: return CID_LOGIN_REQ_LOGINOUT;
        case 272: return CID_LOGIN_REQ_REGIST;
        case 273: return CID_LOGIN_RES_REGIST;
        case 274: return CID_LOGIN_REQ_ADDRESS;
        case 275: return CID_LOGIN_RES_ADDRESS;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<LoginCmdID>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<LoginCmdID>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<LoginCmdID>() {
            public LoginCmdID findValueByNumber(int number) {
              return LoginCmdID.valueOf(number);
            }
          };

    private final int value;

    private LoginCmdID(int index, int value) {
      this.value = value;
    }

  }

  public enum OperateType
      implements com.google.protobuf.Internal.EnumLite {
    OPERATE_TYPE_INSERT(0, 1),
    OPERATE_TYPE_UPDATE(1, 2),
    OPERATE_TYPE_DELETE(2, 3),
    ;

    public static final int OPERATE_TYPE_INSERT_VALUE = 1;
    public static final int OPERATE_TYPE_UPDATE_VALUE = 2;
    public static final int OPERATE_TYPE_DELETE_VALUE = 3;

    public final int getNumber() { return value; }

    public static OperateType valueOf(int value) {
      switch (value) {
        case 1: return OPERATE_TYPE_INSERT;
        case 2: return OPERATE_TYPE_UPDATE;
        case 3: return OPERATE_TYPE_DELETE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<OperateType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<OperateType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<OperateType>() {
            public OperateType findValueByNumber(int number) {
              return OperateType.valueOf(number);
            }
          };

    private final int value;

    private OperateType(int index, int value) {
      this.value = value;
    }

  }

  public enum PosFromType
      implements com.google.protobuf.Internal.EnumLite {
    POS_FROM_GPS(0, 0),
    POS_FROM_BASE(1, 1),
    POS_FROM_WIFI(2, 2),
    ;

    public static final int POS_FROM_GPS_VALUE = 0;
    public static final int POS_FROM_BASE_VALUE = 1;
    public static final int POS_FROM_WIFI_VALUE = 2;

    public final int getNumber() { return value; }

    public static PosFromType valueOf(int value) {
      switch (value) {
        case 0: return POS_FROM_GPS;
        case 1: return POS_FROM_BASE;
        case 2: return POS_FROM_WIFI;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PosFromType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<PosFromType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PosFromType>() {
            public PosFromType findValueByNumber(int number) {
              return PosFromType.valueOf(number);
            }
          };

    private final int value;

    private PosFromType(int index, int value) {
      this.value = value;
    }

  }

  public enum GroupType
      implements com.google.protobuf.Internal.EnumLite {
    GROUP_TYPE_FAMILY(0, 1),
    ;

    public static final int GROUP_TYPE_FAMILY_VALUE = 1;

    public final int getNumber() { return value; }

    public static GroupType valueOf(int value) {
      switch (value) {
        case 1: return GROUP_TYPE_FAMILY;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GroupType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<GroupType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<GroupType>() {
            public GroupType findValueByNumber(int number) {
              return GroupType.valueOf(number);
            }
          };

    private final int value;

    private GroupType(int index, int value) {
      this.value = value;
    }

  }

  public interface UserInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasUserId();
    int getUserId();

    boolean hasUserGender();
    int getUserGender();

    boolean hasUserNickName();
    java.lang.String getUserNickName();
    com.google.protobuf.ByteString
        getUserNickNameBytes();

    boolean hasAvatarUrl();
    java.lang.String getAvatarUrl();
    com.google.protobuf.ByteString
        getAvatarUrlBytes();

    boolean hasUserRealName();
    java.lang.String getUserRealName();
    com.google.protobuf.ByteString
        getUserRealNameBytes();

    boolean hasUserTel();
    java.lang.String getUserTel();
    com.google.protobuf.ByteString
        getUserTelBytes();

    boolean hasBirthday();
    java.lang.String getBirthday();
    com.google.protobuf.ByteString
        getBirthdayBytes();

    boolean hasSip();
    java.lang.String getSip();
    com.google.protobuf.ByteString
        getSipBytes();

    boolean hasUserType();
    int getUserType();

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

    boolean hasOnline();
    int getOnline();

    boolean hasLatitude();
    double getLatitude();

    boolean hasLongitude();
    double getLongitude();

    boolean hasLocationType();
    int getLocationType();

    boolean hasBattery();
    int getBattery();

    boolean hasSignal();
    int getSignal();
  }
  public static final class UserInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      UserInfoOrBuilder {
    private UserInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private UserInfo(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final UserInfo defaultInstance;
    public static UserInfo getDefaultInstance() {
      return defaultInstance;
    }

    public UserInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private UserInfo(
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
            case 16: {
              bitField0_ |= 0x00000002;
              userGender_ = input.readUInt32();
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              userNickName_ = bs;
              break;
            }
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              avatarUrl_ = bs;
              break;
            }
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              userRealName_ = bs;
              break;
            }
            case 50: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              userTel_ = bs;
              break;
            }
            case 58: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              birthday_ = bs;
              break;
            }
            case 66: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              sip_ = bs;
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              userType_ = input.readUInt32();
              break;
            }
            case 82: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000200;
              country_ = bs;
              break;
            }
            case 90: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000400;
              province_ = bs;
              break;
            }
            case 98: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000800;
              city_ = bs;
              break;
            }
            case 160: {
              bitField0_ |= 0x00001000;
              online_ = input.readUInt32();
              break;
            }
            case 169: {
              bitField0_ |= 0x00002000;
              latitude_ = input.readDouble();
              break;
            }
            case 177: {
              bitField0_ |= 0x00004000;
              longitude_ = input.readDouble();
              break;
            }
            case 184: {
              bitField0_ |= 0x00008000;
              locationType_ = input.readUInt32();
              break;
            }
            case 192: {
              bitField0_ |= 0x00010000;
              battery_ = input.readUInt32();
              break;
            }
            case 200: {
              bitField0_ |= 0x00020000;
              signal_ = input.readUInt32();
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
    public static com.google.protobuf.Parser<UserInfo> PARSER =
        new com.google.protobuf.AbstractParser<UserInfo>() {
      public UserInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new UserInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<UserInfo> getParserForType() {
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

    public static final int USER_GENDER_FIELD_NUMBER = 2;
    private int userGender_;
    public boolean hasUserGender() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getUserGender() {
      return userGender_;
    }

    public static final int USER_NICK_NAME_FIELD_NUMBER = 3;
    private java.lang.Object userNickName_;
    public boolean hasUserNickName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getUserNickName() {
      java.lang.Object ref = userNickName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userNickName_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getUserNickNameBytes() {
      java.lang.Object ref = userNickName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        userNickName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int AVATAR_URL_FIELD_NUMBER = 4;
    private java.lang.Object avatarUrl_;
    public boolean hasAvatarUrl() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getAvatarUrl() {
      java.lang.Object ref = avatarUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          avatarUrl_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getAvatarUrlBytes() {
      java.lang.Object ref = avatarUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        avatarUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int USER_REAL_NAME_FIELD_NUMBER = 5;
    private java.lang.Object userRealName_;
    public boolean hasUserRealName() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public java.lang.String getUserRealName() {
      java.lang.Object ref = userRealName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userRealName_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getUserRealNameBytes() {
      java.lang.Object ref = userRealName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        userRealName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int USER_TEL_FIELD_NUMBER = 6;
    private java.lang.Object userTel_;
    public boolean hasUserTel() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public java.lang.String getUserTel() {
      java.lang.Object ref = userTel_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userTel_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getUserTelBytes() {
      java.lang.Object ref = userTel_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        userTel_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int BIRTHDAY_FIELD_NUMBER = 7;
    private java.lang.Object birthday_;
    public boolean hasBirthday() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public java.lang.String getBirthday() {
      java.lang.Object ref = birthday_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          birthday_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getBirthdayBytes() {
      java.lang.Object ref = birthday_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        birthday_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int SIP_FIELD_NUMBER = 8;
    private java.lang.Object sip_;
    public boolean hasSip() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public java.lang.String getSip() {
      java.lang.Object ref = sip_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sip_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getSipBytes() {
      java.lang.Object ref = sip_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        sip_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int USER_TYPE_FIELD_NUMBER = 9;
    private int userType_;
    public boolean hasUserType() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getUserType() {
      return userType_;
    }

    public static final int COUNTRY_FIELD_NUMBER = 10;
    private java.lang.Object country_;
    public boolean hasCountry() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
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

    public static final int PROVINCE_FIELD_NUMBER = 11;
    private java.lang.Object province_;
    public boolean hasProvince() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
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

    public static final int CITY_FIELD_NUMBER = 12;
    private java.lang.Object city_;
    public boolean hasCity() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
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

    public static final int ONLINE_FIELD_NUMBER = 20;
    private int online_;
    public boolean hasOnline() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public int getOnline() {
      return online_;
    }

    public static final int LATITUDE_FIELD_NUMBER = 21;
    private double latitude_;
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public double getLatitude() {
      return latitude_;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 22;
    private double longitude_;
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public double getLongitude() {
      return longitude_;
    }

    public static final int LOCATION_TYPE_FIELD_NUMBER = 23;
    private int locationType_;
    public boolean hasLocationType() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public int getLocationType() {
      return locationType_;
    }

    public static final int BATTERY_FIELD_NUMBER = 24;
    private int battery_;
    public boolean hasBattery() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public int getBattery() {
      return battery_;
    }

    public static final int SIGNAL_FIELD_NUMBER = 25;
    private int signal_;
    public boolean hasSignal() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    public int getSignal() {
      return signal_;
    }

    private void initFields() {
      userId_ = 0;
      userGender_ = 0;
      userNickName_ = "";
      avatarUrl_ = "";
      userRealName_ = "";
      userTel_ = "";
      birthday_ = "";
      sip_ = "";
      userType_ = 0;
      country_ = "";
      province_ = "";
      city_ = "";
      online_ = 0;
      latitude_ = 0D;
      longitude_ = 0D;
      locationType_ = 0;
      battery_ = 0;
      signal_ = 0;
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
        output.writeUInt32(2, userGender_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getUserNickNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getAvatarUrlBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getUserRealNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getUserTelBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getBirthdayBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getSipBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeUInt32(9, userType_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getCountryBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getProvinceBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(12, getCityBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeUInt32(20, online_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeDouble(21, latitude_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeDouble(22, longitude_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeUInt32(23, locationType_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeUInt32(24, battery_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeUInt32(25, signal_);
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
          .computeUInt32Size(2, userGender_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getUserNickNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getAvatarUrlBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getUserRealNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getUserTelBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getBirthdayBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getSipBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(9, userType_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getCountryBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(11, getProvinceBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(12, getCityBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(20, online_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(21, latitude_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(22, longitude_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(23, locationType_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(24, battery_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(25, signal_);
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

    public static com.raldatec.xw.protobuf.IMBaseDefine.UserInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMBaseDefine.UserInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBaseDefine.UserInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMBaseDefine.UserInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBaseDefine.UserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBaseDefine.UserInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBaseDefine.UserInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBaseDefine.UserInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMBaseDefine.UserInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMBaseDefine.UserInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMBaseDefine.UserInfo, Builder>
        implements
        com.raldatec.xw.protobuf.IMBaseDefine.UserInfoOrBuilder {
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
        userGender_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        userNickName_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        avatarUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        userRealName_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        userTel_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        birthday_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        sip_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        userType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        country_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        province_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        city_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        online_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        latitude_ = 0D;
        bitField0_ = (bitField0_ & ~0x00002000);
        longitude_ = 0D;
        bitField0_ = (bitField0_ & ~0x00004000);
        locationType_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        battery_ = 0;
        bitField0_ = (bitField0_ & ~0x00010000);
        signal_ = 0;
        bitField0_ = (bitField0_ & ~0x00020000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo build() {
        com.raldatec.xw.protobuf.IMBaseDefine.UserInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMBaseDefine.UserInfo buildPartial() {
        com.raldatec.xw.protobuf.IMBaseDefine.UserInfo result = new com.raldatec.xw.protobuf.IMBaseDefine.UserInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userGender_ = userGender_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.userNickName_ = userNickName_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.avatarUrl_ = avatarUrl_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.userRealName_ = userRealName_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.userTel_ = userTel_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.birthday_ = birthday_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.sip_ = sip_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.userType_ = userType_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.country_ = country_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.province_ = province_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.city_ = city_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.online_ = online_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.latitude_ = latitude_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.longitude_ = longitude_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.locationType_ = locationType_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.battery_ = battery_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.signal_ = signal_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMBaseDefine.UserInfo other) {
        if (other == com.raldatec.xw.protobuf.IMBaseDefine.UserInfo.getDefaultInstance()) return this;
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasUserGender()) {
          setUserGender(other.getUserGender());
        }
        if (other.hasUserNickName()) {
          bitField0_ |= 0x00000004;
          userNickName_ = other.userNickName_;

        }
        if (other.hasAvatarUrl()) {
          bitField0_ |= 0x00000008;
          avatarUrl_ = other.avatarUrl_;

        }
        if (other.hasUserRealName()) {
          bitField0_ |= 0x00000010;
          userRealName_ = other.userRealName_;

        }
        if (other.hasUserTel()) {
          bitField0_ |= 0x00000020;
          userTel_ = other.userTel_;

        }
        if (other.hasBirthday()) {
          bitField0_ |= 0x00000040;
          birthday_ = other.birthday_;

        }
        if (other.hasSip()) {
          bitField0_ |= 0x00000080;
          sip_ = other.sip_;

        }
        if (other.hasUserType()) {
          setUserType(other.getUserType());
        }
        if (other.hasCountry()) {
          bitField0_ |= 0x00000200;
          country_ = other.country_;

        }
        if (other.hasProvince()) {
          bitField0_ |= 0x00000400;
          province_ = other.province_;

        }
        if (other.hasCity()) {
          bitField0_ |= 0x00000800;
          city_ = other.city_;

        }
        if (other.hasOnline()) {
          setOnline(other.getOnline());
        }
        if (other.hasLatitude()) {
          setLatitude(other.getLatitude());
        }
        if (other.hasLongitude()) {
          setLongitude(other.getLongitude());
        }
        if (other.hasLocationType()) {
          setLocationType(other.getLocationType());
        }
        if (other.hasBattery()) {
          setBattery(other.getBattery());
        }
        if (other.hasSignal()) {
          setSignal(other.getSignal());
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
        com.raldatec.xw.protobuf.IMBaseDefine.UserInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMBaseDefine.UserInfo) e.getUnfinishedMessage();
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

      private int userGender_ ;
      public boolean hasUserGender() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getUserGender() {
        return userGender_;
      }
      public Builder setUserGender(int value) {
        bitField0_ |= 0x00000002;
        userGender_ = value;

        return this;
      }
      public Builder clearUserGender() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userGender_ = 0;

        return this;
      }

      private java.lang.Object userNickName_ = "";
      public boolean hasUserNickName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getUserNickName() {
        java.lang.Object ref = userNickName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            userNickName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getUserNickNameBytes() {
        java.lang.Object ref = userNickName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          userNickName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setUserNickName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        userNickName_ = value;

        return this;
      }
      public Builder clearUserNickName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        userNickName_ = getDefaultInstance().getUserNickName();

        return this;
      }
      public Builder setUserNickNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        userNickName_ = value;

        return this;
      }

      private java.lang.Object avatarUrl_ = "";
      public boolean hasAvatarUrl() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getAvatarUrl() {
        java.lang.Object ref = avatarUrl_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            avatarUrl_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getAvatarUrlBytes() {
        java.lang.Object ref = avatarUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          avatarUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setAvatarUrl(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        avatarUrl_ = value;

        return this;
      }
      public Builder clearAvatarUrl() {
        bitField0_ = (bitField0_ & ~0x00000008);
        avatarUrl_ = getDefaultInstance().getAvatarUrl();

        return this;
      }
      public Builder setAvatarUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        avatarUrl_ = value;

        return this;
      }

      private java.lang.Object userRealName_ = "";
      public boolean hasUserRealName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getUserRealName() {
        java.lang.Object ref = userRealName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            userRealName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getUserRealNameBytes() {
        java.lang.Object ref = userRealName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          userRealName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setUserRealName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        userRealName_ = value;

        return this;
      }
      public Builder clearUserRealName() {
        bitField0_ = (bitField0_ & ~0x00000010);
        userRealName_ = getDefaultInstance().getUserRealName();

        return this;
      }
      public Builder setUserRealNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        userRealName_ = value;

        return this;
      }

      private java.lang.Object userTel_ = "";
      public boolean hasUserTel() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public java.lang.String getUserTel() {
        java.lang.Object ref = userTel_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            userTel_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getUserTelBytes() {
        java.lang.Object ref = userTel_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          userTel_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setUserTel(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        userTel_ = value;

        return this;
      }
      public Builder clearUserTel() {
        bitField0_ = (bitField0_ & ~0x00000020);
        userTel_ = getDefaultInstance().getUserTel();

        return this;
      }
      public Builder setUserTelBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        userTel_ = value;

        return this;
      }

      private java.lang.Object birthday_ = "";
      public boolean hasBirthday() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public java.lang.String getBirthday() {
        java.lang.Object ref = birthday_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            birthday_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getBirthdayBytes() {
        java.lang.Object ref = birthday_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          birthday_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setBirthday(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        birthday_ = value;

        return this;
      }
      public Builder clearBirthday() {
        bitField0_ = (bitField0_ & ~0x00000040);
        birthday_ = getDefaultInstance().getBirthday();

        return this;
      }
      public Builder setBirthdayBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        birthday_ = value;

        return this;
      }

      private java.lang.Object sip_ = "";
      public boolean hasSip() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public java.lang.String getSip() {
        java.lang.Object ref = sip_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sip_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getSipBytes() {
        java.lang.Object ref = sip_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          sip_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setSip(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        sip_ = value;

        return this;
      }
      public Builder clearSip() {
        bitField0_ = (bitField0_ & ~0x00000080);
        sip_ = getDefaultInstance().getSip();

        return this;
      }
      public Builder setSipBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        sip_ = value;

        return this;
      }

      private int userType_ ;
      public boolean hasUserType() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public int getUserType() {
        return userType_;
      }
      public Builder setUserType(int value) {
        bitField0_ |= 0x00000100;
        userType_ = value;

        return this;
      }
      public Builder clearUserType() {
        bitField0_ = (bitField0_ & ~0x00000100);
        userType_ = 0;

        return this;
      }

      private java.lang.Object country_ = "";
      public boolean hasCountry() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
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
  bitField0_ |= 0x00000200;
        country_ = value;

        return this;
      }
      public Builder clearCountry() {
        bitField0_ = (bitField0_ & ~0x00000200);
        country_ = getDefaultInstance().getCountry();

        return this;
      }
      public Builder setCountryBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        country_ = value;

        return this;
      }

      private java.lang.Object province_ = "";
      public boolean hasProvince() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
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
  bitField0_ |= 0x00000400;
        province_ = value;

        return this;
      }
      public Builder clearProvince() {
        bitField0_ = (bitField0_ & ~0x00000400);
        province_ = getDefaultInstance().getProvince();

        return this;
      }
      public Builder setProvinceBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        province_ = value;

        return this;
      }

      private java.lang.Object city_ = "";
      public boolean hasCity() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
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
  bitField0_ |= 0x00000800;
        city_ = value;

        return this;
      }
      public Builder clearCity() {
        bitField0_ = (bitField0_ & ~0x00000800);
        city_ = getDefaultInstance().getCity();

        return this;
      }
      public Builder setCityBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        city_ = value;

        return this;
      }

      private int online_ ;
      public boolean hasOnline() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public int getOnline() {
        return online_;
      }
      public Builder setOnline(int value) {
        bitField0_ |= 0x00001000;
        online_ = value;

        return this;
      }
      public Builder clearOnline() {
        bitField0_ = (bitField0_ & ~0x00001000);
        online_ = 0;

        return this;
      }

      private double latitude_ ;
      public boolean hasLatitude() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public double getLatitude() {
        return latitude_;
      }
      public Builder setLatitude(double value) {
        bitField0_ |= 0x00002000;
        latitude_ = value;

        return this;
      }
      public Builder clearLatitude() {
        bitField0_ = (bitField0_ & ~0x00002000);
        latitude_ = 0D;

        return this;
      }

      private double longitude_ ;
      public boolean hasLongitude() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public double getLongitude() {
        return longitude_;
      }
      public Builder setLongitude(double value) {
        bitField0_ |= 0x00004000;
        longitude_ = value;

        return this;
      }
      public Builder clearLongitude() {
        bitField0_ = (bitField0_ & ~0x00004000);
        longitude_ = 0D;

        return this;
      }

      private int locationType_ ;
      public boolean hasLocationType() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public int getLocationType() {
        return locationType_;
      }
      public Builder setLocationType(int value) {
        bitField0_ |= 0x00008000;
        locationType_ = value;

        return this;
      }
      public Builder clearLocationType() {
        bitField0_ = (bitField0_ & ~0x00008000);
        locationType_ = 0;

        return this;
      }

      private int battery_ ;
      public boolean hasBattery() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      public int getBattery() {
        return battery_;
      }
      public Builder setBattery(int value) {
        bitField0_ |= 0x00010000;
        battery_ = value;

        return this;
      }
      public Builder clearBattery() {
        bitField0_ = (bitField0_ & ~0x00010000);
        battery_ = 0;

        return this;
      }

      private int signal_ ;
      public boolean hasSignal() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      public int getSignal() {
        return signal_;
      }
      public Builder setSignal(int value) {
        bitField0_ |= 0x00020000;
        signal_ = value;

        return this;
      }
      public Builder clearSignal() {
        bitField0_ = (bitField0_ & ~0x00020000);
        signal_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new UserInfo(true);
      defaultInstance.initFields();
    }

  }

  static {
  }

}
