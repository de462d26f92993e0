
package com.raldatec.xw.protobuf;

public final class IMDevice {
  private IMDevice() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum DeviceCmdID
      implements com.google.protobuf.Internal.EnumLite {
    CID_DEVICE_REQ_CONFIG(0, 1281),
    CID_DEVICE_RES_CONFIG(1, 1282),
    CID_DEVICE_REQ_VIDEO(2, 1283),
    CID_DEVICE_RES_VIDEO(3, 1284),
    CID_DEVICE_REQ_SETTING(4, 1285),
    CID_DEVICE_RES_SETTING(5, 1286),
    CID_DEVICE_REQ_FENCE(6, 1287),
    CID_DEVICE_RES_FENCE(7, 1288),
    CID_DEVICE_REQ_TASK(8, 1289),
    CID_DEVICE_RES_TASK(9, 1290),
    CID_DEVICE_REQ_AUTH(10, 1291),
    CID_DEVICE_RES_AUTH(11, 1292),
    CID_DEVICE_REQ_CONTACT(12, 1293),
    CID_DEVICE_RES_CONTACT(13, 1294),
    ;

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

    public final int getNumber() { return value; }

    public static DeviceCmdID valueOf(int value) {
      switch (value) {
        case 1281: return CID_DEVICE_REQ_CONFIG;
        case 1282: return CID_DEVICE_RES_CONFIG;
        case 1283: return CID_DEVICE_REQ_VIDEO;
        case 1284: return CID_DEVICE_RES_VIDEO;
        case 1285: return CID_DEVICE_REQ_SETTING;
        case 1286: return CID_DEVICE_RES_SETTING;
        case 1287: return CID_DEVICE_REQ_FENCE;
        case 1288: return CID_DEVICE_RES_FENCE;
        case 1289: return CID_DEVICE_REQ_TASK;
        case 1290: return CID_DEVICE_RES_TASK;
        case 1291: return CID_DEVICE_REQ_AUTH;
        case 1292: return CID_DEVICE_RES_AUTH;
        case 1293: return CID_DEVICE_REQ_CONTACT;
        case 1294: return CID_DEVICE_RES_CONTACT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DeviceCmdID>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<DeviceCmdID>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DeviceCmdID>() {
            public DeviceCmdID findValueByNumber(int number) {
              return DeviceCmdID.valueOf(number);
            }
          };

    private final int value;

    private DeviceCmdID(int index, int value) {
      this.value = value;
    }

  }

  public enum SettingType
      implements com.google.protobuf.Internal.EnumLite {
    SETTING_TYPE_SYNC_MODE(0, 1),
    SETTING_TYPE_WATCH_STEP_MODE(1, 2),
    SETTING_TYPE_MAKEFRIEND(2, 3),
    SETTING_TYPE_MONITOR_TIP(3, 4),
    SETTING_TYPE_BLUETOOTH(4, 5),
    ;

    public static final int SETTING_TYPE_SYNC_MODE_VALUE = 1;
    public static final int SETTING_TYPE_WATCH_STEP_MODE_VALUE = 2;
    public static final int SETTING_TYPE_MAKEFRIEND_VALUE = 3;
    public static final int SETTING_TYPE_MONITOR_TIP_VALUE = 4;
    public static final int SETTING_TYPE_BLUETOOTH_VALUE = 5;

    public final int getNumber() { return value; }

    public static SettingType valueOf(int value) {
      switch (value) {
        case 1: return SETTING_TYPE_SYNC_MODE;
        case 2: return SETTING_TYPE_WATCH_STEP_MODE;
        case 3: return SETTING_TYPE_MAKEFRIEND;
        case 4: return SETTING_TYPE_MONITOR_TIP;
        case 5: return SETTING_TYPE_BLUETOOTH;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SettingType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<SettingType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SettingType>() {
            public SettingType findValueByNumber(int number) {
              return SettingType.valueOf(number);
            }
          };

    private final int value;

    private SettingType(int index, int value) {
      this.value = value;
    }

  }

  public enum TaskType
      implements com.google.protobuf.Internal.EnumLite {
    TASK_TYPE_NONE(0, 0),
    TASK_TYPE_LOVE_REMIND(1, 1),
    TASK_TYPE_LESSION_MODE(2, 2),
    TASK_TYPE_STAND_BY(3, 3),
    ;

    public static final int TASK_TYPE_NONE_VALUE = 0;
    public static final int TASK_TYPE_LOVE_REMIND_VALUE = 1;
    public static final int TASK_TYPE_LESSION_MODE_VALUE = 2;
    public static final int TASK_TYPE_STAND_BY_VALUE = 3;

    public final int getNumber() { return value; }

    public static TaskType valueOf(int value) {
      switch (value) {
        case 0: return TASK_TYPE_NONE;
        case 1: return TASK_TYPE_LOVE_REMIND;
        case 2: return TASK_TYPE_LESSION_MODE;
        case 3: return TASK_TYPE_STAND_BY;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TaskType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<TaskType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TaskType>() {
            public TaskType findValueByNumber(int number) {
              return TaskType.valueOf(number);
            }
          };

    private final int value;

    private TaskType(int index, int value) {
      this.value = value;
    }

  }

  public interface FenceInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasFenceId();
    int getFenceId();

    boolean hasLat();
    double getLat();

    boolean hasLng();
    double getLng();

    boolean hasRadius();
    int getRadius();

    boolean hasMark();
    java.lang.String getMark();
    com.google.protobuf.ByteString
        getMarkBytes();

    boolean hasStatus();
    int getStatus();
  }
  public static final class FenceInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      FenceInfoOrBuilder {
    private FenceInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FenceInfo(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final FenceInfo defaultInstance;
    public static FenceInfo getDefaultInstance() {
      return defaultInstance;
    }

    public FenceInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private FenceInfo(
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
              fenceId_ = input.readUInt32();
              break;
            }
            case 17: {
              bitField0_ |= 0x00000002;
              lat_ = input.readDouble();
              break;
            }
            case 25: {
              bitField0_ |= 0x00000004;
              lng_ = input.readDouble();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              radius_ = input.readUInt32();
              break;
            }
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              mark_ = bs;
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
    public static com.google.protobuf.Parser<FenceInfo> PARSER =
        new com.google.protobuf.AbstractParser<FenceInfo>() {
      public FenceInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new FenceInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<FenceInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int FENCE_ID_FIELD_NUMBER = 1;
    private int fenceId_;
    public boolean hasFenceId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getFenceId() {
      return fenceId_;
    }

    public static final int LAT_FIELD_NUMBER = 2;
    private double lat_;
    public boolean hasLat() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public double getLat() {
      return lat_;
    }

    public static final int LNG_FIELD_NUMBER = 3;
    private double lng_;
    public boolean hasLng() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public double getLng() {
      return lng_;
    }

    public static final int RADIUS_FIELD_NUMBER = 4;
    private int radius_;
    public boolean hasRadius() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getRadius() {
      return radius_;
    }

    public static final int MARK_FIELD_NUMBER = 5;
    private java.lang.Object mark_;
    public boolean hasMark() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public java.lang.String getMark() {
      java.lang.Object ref = mark_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mark_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getMarkBytes() {
      java.lang.Object ref = mark_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        mark_ = b;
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
      fenceId_ = 0;
      lat_ = 0D;
      lng_ = 0D;
      radius_ = 0;
      mark_ = "";
      status_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasFenceId()) {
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
        output.writeUInt32(1, fenceId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeDouble(2, lat_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeDouble(3, lng_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, radius_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getMarkBytes());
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
          .computeUInt32Size(1, fenceId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(2, lat_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(3, lng_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, radius_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getMarkBytes());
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

    public static com.raldatec.xw.protobuf.IMDevice.FenceInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMDevice.FenceInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.FenceInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMDevice.FenceInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.FenceInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.FenceInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.FenceInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.FenceInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.FenceInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.FenceInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMDevice.FenceInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMDevice.FenceInfo, Builder>
        implements
        com.raldatec.xw.protobuf.IMDevice.FenceInfoOrBuilder {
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
        fenceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        lat_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000002);
        lng_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000004);
        radius_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        mark_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMDevice.FenceInfo getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMDevice.FenceInfo.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMDevice.FenceInfo build() {
        com.raldatec.xw.protobuf.IMDevice.FenceInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMDevice.FenceInfo buildPartial() {
        com.raldatec.xw.protobuf.IMDevice.FenceInfo result = new com.raldatec.xw.protobuf.IMDevice.FenceInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fenceId_ = fenceId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.lat_ = lat_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.lng_ = lng_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.radius_ = radius_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.mark_ = mark_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.status_ = status_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMDevice.FenceInfo other) {
        if (other == com.raldatec.xw.protobuf.IMDevice.FenceInfo.getDefaultInstance()) return this;
        if (other.hasFenceId()) {
          setFenceId(other.getFenceId());
        }
        if (other.hasLat()) {
          setLat(other.getLat());
        }
        if (other.hasLng()) {
          setLng(other.getLng());
        }
        if (other.hasRadius()) {
          setRadius(other.getRadius());
        }
        if (other.hasMark()) {
          bitField0_ |= 0x00000010;
          mark_ = other.mark_;

        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasFenceId()) {

          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMDevice.FenceInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMDevice.FenceInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int fenceId_ ;
      public boolean hasFenceId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getFenceId() {
        return fenceId_;
      }
      public Builder setFenceId(int value) {
        bitField0_ |= 0x00000001;
        fenceId_ = value;

        return this;
      }
      public Builder clearFenceId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        fenceId_ = 0;

        return this;
      }

      private double lat_ ;
      public boolean hasLat() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public double getLat() {
        return lat_;
      }
      public Builder setLat(double value) {
        bitField0_ |= 0x00000002;
        lat_ = value;

        return this;
      }
      public Builder clearLat() {
        bitField0_ = (bitField0_ & ~0x00000002);
        lat_ = 0D;

        return this;
      }

      private double lng_ ;
      public boolean hasLng() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public double getLng() {
        return lng_;
      }
      public Builder setLng(double value) {
        bitField0_ |= 0x00000004;
        lng_ = value;

        return this;
      }
      public Builder clearLng() {
        bitField0_ = (bitField0_ & ~0x00000004);
        lng_ = 0D;

        return this;
      }

      private int radius_ ;
      public boolean hasRadius() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getRadius() {
        return radius_;
      }
      public Builder setRadius(int value) {
        bitField0_ |= 0x00000008;
        radius_ = value;

        return this;
      }
      public Builder clearRadius() {
        bitField0_ = (bitField0_ & ~0x00000008);
        radius_ = 0;

        return this;
      }

      private java.lang.Object mark_ = "";
      public boolean hasMark() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getMark() {
        java.lang.Object ref = mark_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            mark_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getMarkBytes() {
        java.lang.Object ref = mark_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          mark_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setMark(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        mark_ = value;

        return this;
      }
      public Builder clearMark() {
        bitField0_ = (bitField0_ & ~0x00000010);
        mark_ = getDefaultInstance().getMark();

        return this;
      }
      public Builder setMarkBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        mark_ = value;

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
      defaultInstance = new FenceInfo(true);
      defaultInstance.initFields();
    }

  }

  public interface ContactInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasId();
    int getId();

    boolean hasName();
    java.lang.String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    boolean hasPhone();
    java.lang.String getPhone();
    com.google.protobuf.ByteString
        getPhoneBytes();

    boolean hasRelation();
    java.lang.String getRelation();
    com.google.protobuf.ByteString
        getRelationBytes();
  }
  public static final class ContactInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      ContactInfoOrBuilder {
    private ContactInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ContactInfo(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ContactInfo defaultInstance;
    public static ContactInfo getDefaultInstance() {
      return defaultInstance;
    }

    public ContactInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ContactInfo(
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
              id_ = input.readUInt32();
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              name_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              phone_ = bs;
              break;
            }
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              relation_ = bs;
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
    public static com.google.protobuf.Parser<ContactInfo> PARSER =
        new com.google.protobuf.AbstractParser<ContactInfo>() {
      public ContactInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ContactInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ContactInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getId() {
      return id_;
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

    public static final int PHONE_FIELD_NUMBER = 3;
    private java.lang.Object phone_;
    public boolean hasPhone() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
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

    public static final int RELATION_FIELD_NUMBER = 4;
    private java.lang.Object relation_;
    public boolean hasRelation() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getRelation() {
      java.lang.Object ref = relation_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          relation_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getRelationBytes() {
      java.lang.Object ref = relation_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        relation_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      id_ = 0;
      name_ = "";
      phone_ = "";
      relation_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasId()) {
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
        output.writeUInt32(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getPhoneBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getRelationBytes());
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
          .computeUInt32Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getPhoneBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getRelationBytes());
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

    public static com.raldatec.xw.protobuf.IMDevice.ContactInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMDevice.ContactInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.ContactInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMDevice.ContactInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.ContactInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.ContactInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.ContactInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.ContactInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.ContactInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.ContactInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMDevice.ContactInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMDevice.ContactInfo, Builder>
        implements
        com.raldatec.xw.protobuf.IMDevice.ContactInfoOrBuilder {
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
        id_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        phone_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        relation_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMDevice.ContactInfo getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMDevice.ContactInfo.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMDevice.ContactInfo build() {
        com.raldatec.xw.protobuf.IMDevice.ContactInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMDevice.ContactInfo buildPartial() {
        com.raldatec.xw.protobuf.IMDevice.ContactInfo result = new com.raldatec.xw.protobuf.IMDevice.ContactInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.phone_ = phone_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.relation_ = relation_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMDevice.ContactInfo other) {
        if (other == com.raldatec.xw.protobuf.IMDevice.ContactInfo.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          name_ = other.name_;

        }
        if (other.hasPhone()) {
          bitField0_ |= 0x00000004;
          phone_ = other.phone_;

        }
        if (other.hasRelation()) {
          bitField0_ |= 0x00000008;
          relation_ = other.relation_;

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasId()) {

          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMDevice.ContactInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMDevice.ContactInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int id_ ;
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getId() {
        return id_;
      }
      public Builder setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0;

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

      private java.lang.Object phone_ = "";
      public boolean hasPhone() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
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
  bitField0_ |= 0x00000004;
        phone_ = value;

        return this;
      }
      public Builder clearPhone() {
        bitField0_ = (bitField0_ & ~0x00000004);
        phone_ = getDefaultInstance().getPhone();

        return this;
      }
      public Builder setPhoneBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        phone_ = value;

        return this;
      }

      private java.lang.Object relation_ = "";
      public boolean hasRelation() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getRelation() {
        java.lang.Object ref = relation_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            relation_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getRelationBytes() {
        java.lang.Object ref = relation_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          relation_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setRelation(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        relation_ = value;

        return this;
      }
      public Builder clearRelation() {
        bitField0_ = (bitField0_ & ~0x00000008);
        relation_ = getDefaultInstance().getRelation();

        return this;
      }
      public Builder setRelationBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        relation_ = value;

        return this;
      }

    }

    static {
      defaultInstance = new ContactInfo(true);
      defaultInstance.initFields();
    }

  }

  public interface TaskInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasTaskId();
    int getTaskId();

    boolean hasTaskType();
    int getTaskType();

    boolean hasTaskName();
    java.lang.String getTaskName();
    com.google.protobuf.ByteString
        getTaskNameBytes();

    boolean hasTaskParam();
    java.lang.String getTaskParam();
    com.google.protobuf.ByteString
        getTaskParamBytes();

    boolean hasBeginTime();
    java.lang.String getBeginTime();
    com.google.protobuf.ByteString
        getBeginTimeBytes();

    boolean hasEndTime();
    java.lang.String getEndTime();
    com.google.protobuf.ByteString
        getEndTimeBytes();

    boolean hasStatus();
    int getStatus();

    boolean hasRepeatMode();
    int getRepeatMode();

    boolean hasRepeatValue();
    java.lang.String getRepeatValue();
    com.google.protobuf.ByteString
        getRepeatValueBytes();
  }
  public static final class TaskInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      TaskInfoOrBuilder {
    private TaskInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TaskInfo(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final TaskInfo defaultInstance;
    public static TaskInfo getDefaultInstance() {
      return defaultInstance;
    }

    public TaskInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private TaskInfo(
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
              taskId_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              taskType_ = input.readUInt32();
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              taskName_ = bs;
              break;
            }
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              taskParam_ = bs;
              break;
            }
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              beginTime_ = bs;
              break;
            }
            case 50: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              endTime_ = bs;
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              status_ = input.readUInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              repeatMode_ = input.readUInt32();
              break;
            }
            case 74: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000100;
              repeatValue_ = bs;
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
    public static com.google.protobuf.Parser<TaskInfo> PARSER =
        new com.google.protobuf.AbstractParser<TaskInfo>() {
      public TaskInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new TaskInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<TaskInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int TASK_ID_FIELD_NUMBER = 1;
    private int taskId_;
    public boolean hasTaskId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getTaskId() {
      return taskId_;
    }

    public static final int TASK_TYPE_FIELD_NUMBER = 2;
    private int taskType_;
    public boolean hasTaskType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getTaskType() {
      return taskType_;
    }

    public static final int TASK_NAME_FIELD_NUMBER = 3;
    private java.lang.Object taskName_;
    public boolean hasTaskName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getTaskName() {
      java.lang.Object ref = taskName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          taskName_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getTaskNameBytes() {
      java.lang.Object ref = taskName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        taskName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TASK_PARAM_FIELD_NUMBER = 4;
    private java.lang.Object taskParam_;
    public boolean hasTaskParam() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getTaskParam() {
      java.lang.Object ref = taskParam_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          taskParam_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getTaskParamBytes() {
      java.lang.Object ref = taskParam_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        taskParam_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int BEGIN_TIME_FIELD_NUMBER = 5;
    private java.lang.Object beginTime_;
    public boolean hasBeginTime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public java.lang.String getBeginTime() {
      java.lang.Object ref = beginTime_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          beginTime_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getBeginTimeBytes() {
      java.lang.Object ref = beginTime_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        beginTime_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int END_TIME_FIELD_NUMBER = 6;
    private java.lang.Object endTime_;
    public boolean hasEndTime() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public java.lang.String getEndTime() {
      java.lang.Object ref = endTime_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          endTime_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getEndTimeBytes() {
      java.lang.Object ref = endTime_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        endTime_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int STATUS_FIELD_NUMBER = 7;
    private int status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getStatus() {
      return status_;
    }

    public static final int REPEAT_MODE_FIELD_NUMBER = 8;
    private int repeatMode_;
    public boolean hasRepeatMode() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getRepeatMode() {
      return repeatMode_;
    }

    public static final int REPEAT_VALUE_FIELD_NUMBER = 9;
    private java.lang.Object repeatValue_;
    public boolean hasRepeatValue() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public java.lang.String getRepeatValue() {
      java.lang.Object ref = repeatValue_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          repeatValue_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getRepeatValueBytes() {
      java.lang.Object ref = repeatValue_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        repeatValue_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      taskId_ = 0;
      taskType_ = 0;
      taskName_ = "";
      taskParam_ = "";
      beginTime_ = "";
      endTime_ = "";
      status_ = 0;
      repeatMode_ = 0;
      repeatValue_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasTaskId()) {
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
        output.writeUInt32(1, taskId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, taskType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTaskNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getTaskParamBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getBeginTimeBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getEndTimeBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, status_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt32(8, repeatMode_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getRepeatValueBytes());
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
          .computeUInt32Size(1, taskId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, taskType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getTaskNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getTaskParamBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getBeginTimeBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getEndTimeBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(7, status_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(8, repeatMode_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getRepeatValueBytes());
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

    public static com.raldatec.xw.protobuf.IMDevice.TaskInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMDevice.TaskInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.TaskInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMDevice.TaskInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.TaskInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.TaskInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.TaskInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.TaskInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.TaskInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.TaskInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMDevice.TaskInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMDevice.TaskInfo, Builder>
        implements
        com.raldatec.xw.protobuf.IMDevice.TaskInfoOrBuilder {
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
        taskId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        taskType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        taskName_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        taskParam_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        beginTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        endTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        repeatMode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        repeatValue_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMDevice.TaskInfo getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMDevice.TaskInfo.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMDevice.TaskInfo build() {
        com.raldatec.xw.protobuf.IMDevice.TaskInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMDevice.TaskInfo buildPartial() {
        com.raldatec.xw.protobuf.IMDevice.TaskInfo result = new com.raldatec.xw.protobuf.IMDevice.TaskInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.taskId_ = taskId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.taskType_ = taskType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.taskName_ = taskName_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.taskParam_ = taskParam_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.beginTime_ = beginTime_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.endTime_ = endTime_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.repeatMode_ = repeatMode_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.repeatValue_ = repeatValue_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMDevice.TaskInfo other) {
        if (other == com.raldatec.xw.protobuf.IMDevice.TaskInfo.getDefaultInstance()) return this;
        if (other.hasTaskId()) {
          setTaskId(other.getTaskId());
        }
        if (other.hasTaskType()) {
          setTaskType(other.getTaskType());
        }
        if (other.hasTaskName()) {
          bitField0_ |= 0x00000004;
          taskName_ = other.taskName_;

        }
        if (other.hasTaskParam()) {
          bitField0_ |= 0x00000008;
          taskParam_ = other.taskParam_;

        }
        if (other.hasBeginTime()) {
          bitField0_ |= 0x00000010;
          beginTime_ = other.beginTime_;

        }
        if (other.hasEndTime()) {
          bitField0_ |= 0x00000020;
          endTime_ = other.endTime_;

        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasRepeatMode()) {
          setRepeatMode(other.getRepeatMode());
        }
        if (other.hasRepeatValue()) {
          bitField0_ |= 0x00000100;
          repeatValue_ = other.repeatValue_;

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasTaskId()) {

          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMDevice.TaskInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMDevice.TaskInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int taskId_ ;
      public boolean hasTaskId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getTaskId() {
        return taskId_;
      }
      public Builder setTaskId(int value) {
        bitField0_ |= 0x00000001;
        taskId_ = value;

        return this;
      }
      public Builder clearTaskId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        taskId_ = 0;

        return this;
      }

      private int taskType_ ;
      public boolean hasTaskType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getTaskType() {
        return taskType_;
      }
      public Builder setTaskType(int value) {
        bitField0_ |= 0x00000002;
        taskType_ = value;

        return this;
      }
      public Builder clearTaskType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        taskType_ = 0;

        return this;
      }

      private java.lang.Object taskName_ = "";
      public boolean hasTaskName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getTaskName() {
        java.lang.Object ref = taskName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            taskName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTaskNameBytes() {
        java.lang.Object ref = taskName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          taskName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setTaskName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        taskName_ = value;

        return this;
      }
      public Builder clearTaskName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        taskName_ = getDefaultInstance().getTaskName();

        return this;
      }
      public Builder setTaskNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        taskName_ = value;

        return this;
      }

      private java.lang.Object taskParam_ = "";
      public boolean hasTaskParam() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getTaskParam() {
        java.lang.Object ref = taskParam_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            taskParam_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTaskParamBytes() {
        java.lang.Object ref = taskParam_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          taskParam_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setTaskParam(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        taskParam_ = value;

        return this;
      }
      public Builder clearTaskParam() {
        bitField0_ = (bitField0_ & ~0x00000008);
        taskParam_ = getDefaultInstance().getTaskParam();

        return this;
      }
      public Builder setTaskParamBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        taskParam_ = value;

        return this;
      }

      private java.lang.Object beginTime_ = "";
      public boolean hasBeginTime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getBeginTime() {
        java.lang.Object ref = beginTime_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            beginTime_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getBeginTimeBytes() {
        java.lang.Object ref = beginTime_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          beginTime_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setBeginTime(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        beginTime_ = value;

        return this;
      }
      public Builder clearBeginTime() {
        bitField0_ = (bitField0_ & ~0x00000010);
        beginTime_ = getDefaultInstance().getBeginTime();

        return this;
      }
      public Builder setBeginTimeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        beginTime_ = value;

        return this;
      }

      private java.lang.Object endTime_ = "";
      public boolean hasEndTime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public java.lang.String getEndTime() {
        java.lang.Object ref = endTime_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            endTime_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getEndTimeBytes() {
        java.lang.Object ref = endTime_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          endTime_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setEndTime(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        endTime_ = value;

        return this;
      }
      public Builder clearEndTime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        endTime_ = getDefaultInstance().getEndTime();

        return this;
      }
      public Builder setEndTimeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        endTime_ = value;

        return this;
      }

      private int status_ ;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getStatus() {
        return status_;
      }
      public Builder setStatus(int value) {
        bitField0_ |= 0x00000040;
        status_ = value;

        return this;
      }
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000040);
        status_ = 0;

        return this;
      }

      private int repeatMode_ ;
      public boolean hasRepeatMode() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getRepeatMode() {
        return repeatMode_;
      }
      public Builder setRepeatMode(int value) {
        bitField0_ |= 0x00000080;
        repeatMode_ = value;

        return this;
      }
      public Builder clearRepeatMode() {
        bitField0_ = (bitField0_ & ~0x00000080);
        repeatMode_ = 0;

        return this;
      }

      private java.lang.Object repeatValue_ = "";
      public boolean hasRepeatValue() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public java.lang.String getRepeatValue() {
        java.lang.Object ref = repeatValue_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            repeatValue_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getRepeatValueBytes() {
        java.lang.Object ref = repeatValue_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          repeatValue_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setRepeatValue(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        repeatValue_ = value;

        return this;
      }
      public Builder clearRepeatValue() {
        bitField0_ = (bitField0_ & ~0x00000100);
        repeatValue_ = getDefaultInstance().getRepeatValue();

        return this;
      }
      public Builder setRepeatValueBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        repeatValue_ = value;

        return this;
      }

    }

    static {
      defaultInstance = new TaskInfo(true);
      defaultInstance.initFields();
    }

  }

  public interface VideoInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasVideoName();
    java.lang.String getVideoName();
    com.google.protobuf.ByteString
        getVideoNameBytes();

    boolean hasImageUrl();
    java.lang.String getImageUrl();
    com.google.protobuf.ByteString
        getImageUrlBytes();

    boolean hasDuration();
    int getDuration();

    boolean hasCreated();
    int getCreated();
  }
  public static final class VideoInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      VideoInfoOrBuilder {
    private VideoInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private VideoInfo(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final VideoInfo defaultInstance;
    public static VideoInfo getDefaultInstance() {
      return defaultInstance;
    }

    public VideoInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private VideoInfo(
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
              videoName_ = bs;
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              imageUrl_ = bs;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              duration_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              created_ = input.readUInt32();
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
    public static com.google.protobuf.Parser<VideoInfo> PARSER =
        new com.google.protobuf.AbstractParser<VideoInfo>() {
      public VideoInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new VideoInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<VideoInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int VIDEO_NAME_FIELD_NUMBER = 1;
    private java.lang.Object videoName_;
    public boolean hasVideoName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getVideoName() {
      java.lang.Object ref = videoName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          videoName_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getVideoNameBytes() {
      java.lang.Object ref = videoName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        videoName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int IMAGE_URL_FIELD_NUMBER = 2;
    private java.lang.Object imageUrl_;
    public boolean hasImageUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public java.lang.String getImageUrl() {
      java.lang.Object ref = imageUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          imageUrl_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getImageUrlBytes() {
      java.lang.Object ref = imageUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        imageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int DURATION_FIELD_NUMBER = 3;
    private int duration_;
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getDuration() {
      return duration_;
    }

    public static final int CREATED_FIELD_NUMBER = 4;
    private int created_;
    public boolean hasCreated() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getCreated() {
      return created_;
    }

    private void initFields() {
      videoName_ = "";
      imageUrl_ = "";
      duration_ = 0;
      created_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasVideoName()) {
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
        output.writeBytes(1, getVideoNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getImageUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, duration_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, created_);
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
          .computeBytesSize(1, getVideoNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getImageUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, duration_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, created_);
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

    public static com.raldatec.xw.protobuf.IMDevice.VideoInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMDevice.VideoInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.VideoInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMDevice.VideoInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.VideoInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.VideoInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.VideoInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.VideoInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.VideoInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.VideoInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMDevice.VideoInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMDevice.VideoInfo, Builder>
        implements
        com.raldatec.xw.protobuf.IMDevice.VideoInfoOrBuilder {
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
        videoName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        imageUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        duration_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        created_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMDevice.VideoInfo getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMDevice.VideoInfo.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMDevice.VideoInfo build() {
        com.raldatec.xw.protobuf.IMDevice.VideoInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMDevice.VideoInfo buildPartial() {
        com.raldatec.xw.protobuf.IMDevice.VideoInfo result = new com.raldatec.xw.protobuf.IMDevice.VideoInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.videoName_ = videoName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.imageUrl_ = imageUrl_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.duration_ = duration_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.created_ = created_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMDevice.VideoInfo other) {
        if (other == com.raldatec.xw.protobuf.IMDevice.VideoInfo.getDefaultInstance()) return this;
        if (other.hasVideoName()) {
          bitField0_ |= 0x00000001;
          videoName_ = other.videoName_;

        }
        if (other.hasImageUrl()) {
          bitField0_ |= 0x00000002;
          imageUrl_ = other.imageUrl_;

        }
        if (other.hasDuration()) {
          setDuration(other.getDuration());
        }
        if (other.hasCreated()) {
          setCreated(other.getCreated());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasVideoName()) {

          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMDevice.VideoInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMDevice.VideoInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object videoName_ = "";
      public boolean hasVideoName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public java.lang.String getVideoName() {
        java.lang.Object ref = videoName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            videoName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getVideoNameBytes() {
        java.lang.Object ref = videoName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          videoName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setVideoName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        videoName_ = value;

        return this;
      }
      public Builder clearVideoName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        videoName_ = getDefaultInstance().getVideoName();

        return this;
      }
      public Builder setVideoNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        videoName_ = value;

        return this;
      }

      private java.lang.Object imageUrl_ = "";
      public boolean hasImageUrl() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getImageUrl() {
        java.lang.Object ref = imageUrl_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            imageUrl_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getImageUrlBytes() {
        java.lang.Object ref = imageUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          imageUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setImageUrl(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        imageUrl_ = value;

        return this;
      }
      public Builder clearImageUrl() {
        bitField0_ = (bitField0_ & ~0x00000002);
        imageUrl_ = getDefaultInstance().getImageUrl();

        return this;
      }
      public Builder setImageUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        imageUrl_ = value;

        return this;
      }

      private int duration_ ;
      public boolean hasDuration() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getDuration() {
        return duration_;
      }
      public Builder setDuration(int value) {
        bitField0_ |= 0x00000004;
        duration_ = value;

        return this;
      }
      public Builder clearDuration() {
        bitField0_ = (bitField0_ & ~0x00000004);
        duration_ = 0;

        return this;
      }

      private int created_ ;
      public boolean hasCreated() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getCreated() {
        return created_;
      }
      public Builder setCreated(int value) {
        bitField0_ |= 0x00000008;
        created_ = value;

        return this;
      }
      public Builder clearCreated() {
        bitField0_ = (bitField0_ & ~0x00000008);
        created_ = 0;

        return this;
      }

    }

    static {
      defaultInstance = new VideoInfo(true);
      defaultInstance.initFields();
    }

  }

  public interface DeviceInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDeviceId();
    int getDeviceId();

    boolean hasMasterId();
    int getMasterId();

    boolean hasDevType();
    int getDevType();

    boolean hasFamilyGroupId();
    int getFamilyGroupId();

    boolean hasDiff();
    java.lang.String getDiff();
    com.google.protobuf.ByteString
        getDiffBytes();

    boolean hasCharge();
    int getCharge();

    boolean hasLocationTime();
    int getLocationTime();

    boolean hasNewVersion();
    java.lang.String getNewVersion();
    com.google.protobuf.ByteString
        getNewVersionBytes();

    boolean hasOldVersion();
    java.lang.String getOldVersion();
    com.google.protobuf.ByteString
        getOldVersionBytes();

    boolean hasUpdateInfo();
    java.lang.String getUpdateInfo();
    com.google.protobuf.ByteString
        getUpdateInfoBytes();

    java.util.List<com.raldatec.xw.protobuf.IMDevice.FenceInfo> 
        getFencesList();
    com.raldatec.xw.protobuf.IMDevice.FenceInfo getFences(int index);
    int getFencesCount();

    java.util.List<com.raldatec.xw.protobuf.IMDevice.ContactInfo> 
        getContactsList();
    com.raldatec.xw.protobuf.IMDevice.ContactInfo getContacts(int index);
    int getContactsCount();

    java.util.List<com.raldatec.xw.protobuf.IMDevice.ContactInfo> 
        getFamilyList();
    com.raldatec.xw.protobuf.IMDevice.ContactInfo getFamily(int index);
    int getFamilyCount();

    java.util.List<com.raldatec.xw.protobuf.IMDevice.TaskInfo> 
        getTasksList();
    com.raldatec.xw.protobuf.IMDevice.TaskInfo getTasks(int index);
    int getTasksCount();

    java.util.List<com.raldatec.xw.protobuf.IMDevice.VideoInfo> 
        getVideosList();
    com.raldatec.xw.protobuf.IMDevice.VideoInfo getVideos(int index);
    int getVideosCount();
  }
  public static final class DeviceInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      DeviceInfoOrBuilder {
    private DeviceInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private DeviceInfo(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final DeviceInfo defaultInstance;
    public static DeviceInfo getDefaultInstance() {
      return defaultInstance;
    }

    public DeviceInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private DeviceInfo(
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
              bitField0_ |= 0x00000002;
              masterId_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              devType_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              familyGroupId_ = input.readUInt32();
              break;
            }
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              diff_ = bs;
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              charge_ = input.readUInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              locationTime_ = input.readUInt32();
              break;
            }
            case 66: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              newVersion_ = bs;
              break;
            }
            case 74: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000100;
              oldVersion_ = bs;
              break;
            }
            case 82: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000200;
              updateInfo_ = bs;
              break;
            }
            case 162: {
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                fences_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMDevice.FenceInfo>();
                mutable_bitField0_ |= 0x00000400;
              }
              fences_.add(input.readMessage(com.raldatec.xw.protobuf.IMDevice.FenceInfo.PARSER, extensionRegistry));
              break;
            }
            case 170: {
              if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                contacts_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMDevice.ContactInfo>();
                mutable_bitField0_ |= 0x00000800;
              }
              contacts_.add(input.readMessage(com.raldatec.xw.protobuf.IMDevice.ContactInfo.PARSER, extensionRegistry));
              break;
            }
            case 178: {
              if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                family_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMDevice.ContactInfo>();
                mutable_bitField0_ |= 0x00001000;
              }
              family_.add(input.readMessage(com.raldatec.xw.protobuf.IMDevice.ContactInfo.PARSER, extensionRegistry));
              break;
            }
            case 186: {
              if (!((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                tasks_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMDevice.TaskInfo>();
                mutable_bitField0_ |= 0x00002000;
              }
              tasks_.add(input.readMessage(com.raldatec.xw.protobuf.IMDevice.TaskInfo.PARSER, extensionRegistry));
              break;
            }
            case 194: {
              if (!((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
                videos_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMDevice.VideoInfo>();
                mutable_bitField0_ |= 0x00004000;
              }
              videos_.add(input.readMessage(com.raldatec.xw.protobuf.IMDevice.VideoInfo.PARSER, extensionRegistry));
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
        if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          fences_ = java.util.Collections.unmodifiableList(fences_);
        }
        if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
          contacts_ = java.util.Collections.unmodifiableList(contacts_);
        }
        if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
          family_ = java.util.Collections.unmodifiableList(family_);
        }
        if (((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
          tasks_ = java.util.Collections.unmodifiableList(tasks_);
        }
        if (((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
          videos_ = java.util.Collections.unmodifiableList(videos_);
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
    public static com.google.protobuf.Parser<DeviceInfo> PARSER =
        new com.google.protobuf.AbstractParser<DeviceInfo>() {
      public DeviceInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new DeviceInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<DeviceInfo> getParserForType() {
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

    public static final int MASTER_ID_FIELD_NUMBER = 2;
    private int masterId_;
    public boolean hasMasterId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getMasterId() {
      return masterId_;
    }

    public static final int DEV_TYPE_FIELD_NUMBER = 3;
    private int devType_;
    public boolean hasDevType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getDevType() {
      return devType_;
    }

    public static final int FAMILY_GROUP_ID_FIELD_NUMBER = 4;
    private int familyGroupId_;
    public boolean hasFamilyGroupId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getFamilyGroupId() {
      return familyGroupId_;
    }

    public static final int DIFF_FIELD_NUMBER = 5;
    private java.lang.Object diff_;
    public boolean hasDiff() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public java.lang.String getDiff() {
      java.lang.Object ref = diff_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          diff_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getDiffBytes() {
      java.lang.Object ref = diff_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        diff_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int CHARGE_FIELD_NUMBER = 6;
    private int charge_;
    public boolean hasCharge() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getCharge() {
      return charge_;
    }

    public static final int LOCATION_TIME_FIELD_NUMBER = 7;
    private int locationTime_;
    public boolean hasLocationTime() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getLocationTime() {
      return locationTime_;
    }

    public static final int NEW_VERSION_FIELD_NUMBER = 8;
    private java.lang.Object newVersion_;
    public boolean hasNewVersion() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public java.lang.String getNewVersion() {
      java.lang.Object ref = newVersion_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          newVersion_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getNewVersionBytes() {
      java.lang.Object ref = newVersion_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        newVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int OLD_VERSION_FIELD_NUMBER = 9;
    private java.lang.Object oldVersion_;
    public boolean hasOldVersion() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public java.lang.String getOldVersion() {
      java.lang.Object ref = oldVersion_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          oldVersion_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getOldVersionBytes() {
      java.lang.Object ref = oldVersion_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        oldVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int UPDATE_INFO_FIELD_NUMBER = 10;
    private java.lang.Object updateInfo_;
    public boolean hasUpdateInfo() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public java.lang.String getUpdateInfo() {
      java.lang.Object ref = updateInfo_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          updateInfo_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getUpdateInfoBytes() {
      java.lang.Object ref = updateInfo_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        updateInfo_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int FENCES_FIELD_NUMBER = 20;
    private java.util.List<com.raldatec.xw.protobuf.IMDevice.FenceInfo> fences_;
    public java.util.List<com.raldatec.xw.protobuf.IMDevice.FenceInfo> getFencesList() {
      return fences_;
    }
    public java.util.List<? extends com.raldatec.xw.protobuf.IMDevice.FenceInfoOrBuilder> 
        getFencesOrBuilderList() {
      return fences_;
    }
    public int getFencesCount() {
      return fences_.size();
    }
    public com.raldatec.xw.protobuf.IMDevice.FenceInfo getFences(int index) {
      return fences_.get(index);
    }
    public com.raldatec.xw.protobuf.IMDevice.FenceInfoOrBuilder getFencesOrBuilder(
        int index) {
      return fences_.get(index);
    }

    public static final int CONTACTS_FIELD_NUMBER = 21;
    private java.util.List<com.raldatec.xw.protobuf.IMDevice.ContactInfo> contacts_;
    public java.util.List<com.raldatec.xw.protobuf.IMDevice.ContactInfo> getContactsList() {
      return contacts_;
    }
    public java.util.List<? extends com.raldatec.xw.protobuf.IMDevice.ContactInfoOrBuilder> 
        getContactsOrBuilderList() {
      return contacts_;
    }
    public int getContactsCount() {
      return contacts_.size();
    }
    public com.raldatec.xw.protobuf.IMDevice.ContactInfo getContacts(int index) {
      return contacts_.get(index);
    }
    public com.raldatec.xw.protobuf.IMDevice.ContactInfoOrBuilder getContactsOrBuilder(
        int index) {
      return contacts_.get(index);
    }

    public static final int FAMILY_FIELD_NUMBER = 22;
    private java.util.List<com.raldatec.xw.protobuf.IMDevice.ContactInfo> family_;
    public java.util.List<com.raldatec.xw.protobuf.IMDevice.ContactInfo> getFamilyList() {
      return family_;
    }
    public java.util.List<? extends com.raldatec.xw.protobuf.IMDevice.ContactInfoOrBuilder> 
        getFamilyOrBuilderList() {
      return family_;
    }
    public int getFamilyCount() {
      return family_.size();
    }
    public com.raldatec.xw.protobuf.IMDevice.ContactInfo getFamily(int index) {
      return family_.get(index);
    }
    public com.raldatec.xw.protobuf.IMDevice.ContactInfoOrBuilder getFamilyOrBuilder(
        int index) {
      return family_.get(index);
    }

    public static final int TASKS_FIELD_NUMBER = 23;
    private java.util.List<com.raldatec.xw.protobuf.IMDevice.TaskInfo> tasks_;
    public java.util.List<com.raldatec.xw.protobuf.IMDevice.TaskInfo> getTasksList() {
      return tasks_;
    }
    public java.util.List<? extends com.raldatec.xw.protobuf.IMDevice.TaskInfoOrBuilder> 
        getTasksOrBuilderList() {
      return tasks_;
    }
    public int getTasksCount() {
      return tasks_.size();
    }
    public com.raldatec.xw.protobuf.IMDevice.TaskInfo getTasks(int index) {
      return tasks_.get(index);
    }
    public com.raldatec.xw.protobuf.IMDevice.TaskInfoOrBuilder getTasksOrBuilder(
        int index) {
      return tasks_.get(index);
    }

    public static final int VIDEOS_FIELD_NUMBER = 24;
    private java.util.List<com.raldatec.xw.protobuf.IMDevice.VideoInfo> videos_;
    public java.util.List<com.raldatec.xw.protobuf.IMDevice.VideoInfo> getVideosList() {
      return videos_;
    }
    public java.util.List<? extends com.raldatec.xw.protobuf.IMDevice.VideoInfoOrBuilder> 
        getVideosOrBuilderList() {
      return videos_;
    }
    public int getVideosCount() {
      return videos_.size();
    }
    public com.raldatec.xw.protobuf.IMDevice.VideoInfo getVideos(int index) {
      return videos_.get(index);
    }
    public com.raldatec.xw.protobuf.IMDevice.VideoInfoOrBuilder getVideosOrBuilder(
        int index) {
      return videos_.get(index);
    }

    private void initFields() {
      deviceId_ = 0;
      masterId_ = 0;
      devType_ = 0;
      familyGroupId_ = 0;
      diff_ = "";
      charge_ = 0;
      locationTime_ = 0;
      newVersion_ = "";
      oldVersion_ = "";
      updateInfo_ = "";
      fences_ = java.util.Collections.emptyList();
      contacts_ = java.util.Collections.emptyList();
      family_ = java.util.Collections.emptyList();
      tasks_ = java.util.Collections.emptyList();
      videos_ = java.util.Collections.emptyList();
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
      for (int i = 0; i < getFencesCount(); i++) {
        if (!getFences(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getContactsCount(); i++) {
        if (!getContacts(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getFamilyCount(); i++) {
        if (!getFamily(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getTasksCount(); i++) {
        if (!getTasks(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getVideosCount(); i++) {
        if (!getVideos(i).isInitialized()) {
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
        output.writeUInt32(1, deviceId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, masterId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, devType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, familyGroupId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getDiffBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, charge_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, locationTime_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getNewVersionBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getOldVersionBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getUpdateInfoBytes());
      }
      for (int i = 0; i < fences_.size(); i++) {
        output.writeMessage(20, fences_.get(i));
      }
      for (int i = 0; i < contacts_.size(); i++) {
        output.writeMessage(21, contacts_.get(i));
      }
      for (int i = 0; i < family_.size(); i++) {
        output.writeMessage(22, family_.get(i));
      }
      for (int i = 0; i < tasks_.size(); i++) {
        output.writeMessage(23, tasks_.get(i));
      }
      for (int i = 0; i < videos_.size(); i++) {
        output.writeMessage(24, videos_.get(i));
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
          .computeUInt32Size(2, masterId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, devType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, familyGroupId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getDiffBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(6, charge_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(7, locationTime_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getNewVersionBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getOldVersionBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getUpdateInfoBytes());
      }
      for (int i = 0; i < fences_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(20, fences_.get(i));
      }
      for (int i = 0; i < contacts_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(21, contacts_.get(i));
      }
      for (int i = 0; i < family_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(22, family_.get(i));
      }
      for (int i = 0; i < tasks_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(23, tasks_.get(i));
      }
      for (int i = 0; i < videos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(24, videos_.get(i));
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

    public static com.raldatec.xw.protobuf.IMDevice.DeviceInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMDevice.DeviceInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMDevice.DeviceInfo, Builder>
        implements
        com.raldatec.xw.protobuf.IMDevice.DeviceInfoOrBuilder {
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
        masterId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        devType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        familyGroupId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        diff_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        charge_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        locationTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        newVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        oldVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        updateInfo_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        fences_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        contacts_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);
        family_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00001000);
        tasks_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00002000);
        videos_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMDevice.DeviceInfo getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMDevice.DeviceInfo.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMDevice.DeviceInfo build() {
        com.raldatec.xw.protobuf.IMDevice.DeviceInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMDevice.DeviceInfo buildPartial() {
        com.raldatec.xw.protobuf.IMDevice.DeviceInfo result = new com.raldatec.xw.protobuf.IMDevice.DeviceInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.deviceId_ = deviceId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.masterId_ = masterId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.devType_ = devType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.familyGroupId_ = familyGroupId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.diff_ = diff_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.charge_ = charge_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.locationTime_ = locationTime_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.newVersion_ = newVersion_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.oldVersion_ = oldVersion_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.updateInfo_ = updateInfo_;
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
          fences_ = java.util.Collections.unmodifiableList(fences_);
          bitField0_ = (bitField0_ & ~0x00000400);
        }
        result.fences_ = fences_;
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
          contacts_ = java.util.Collections.unmodifiableList(contacts_);
          bitField0_ = (bitField0_ & ~0x00000800);
        }
        result.contacts_ = contacts_;
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
          family_ = java.util.Collections.unmodifiableList(family_);
          bitField0_ = (bitField0_ & ~0x00001000);
        }
        result.family_ = family_;
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
          tasks_ = java.util.Collections.unmodifiableList(tasks_);
          bitField0_ = (bitField0_ & ~0x00002000);
        }
        result.tasks_ = tasks_;
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
          videos_ = java.util.Collections.unmodifiableList(videos_);
          bitField0_ = (bitField0_ & ~0x00004000);
        }
        result.videos_ = videos_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMDevice.DeviceInfo other) {
        if (other == com.raldatec.xw.protobuf.IMDevice.DeviceInfo.getDefaultInstance()) return this;
        if (other.hasDeviceId()) {
          setDeviceId(other.getDeviceId());
        }
        if (other.hasMasterId()) {
          setMasterId(other.getMasterId());
        }
        if (other.hasDevType()) {
          setDevType(other.getDevType());
        }
        if (other.hasFamilyGroupId()) {
          setFamilyGroupId(other.getFamilyGroupId());
        }
        if (other.hasDiff()) {
          bitField0_ |= 0x00000010;
          diff_ = other.diff_;

        }
        if (other.hasCharge()) {
          setCharge(other.getCharge());
        }
        if (other.hasLocationTime()) {
          setLocationTime(other.getLocationTime());
        }
        if (other.hasNewVersion()) {
          bitField0_ |= 0x00000080;
          newVersion_ = other.newVersion_;

        }
        if (other.hasOldVersion()) {
          bitField0_ |= 0x00000100;
          oldVersion_ = other.oldVersion_;

        }
        if (other.hasUpdateInfo()) {
          bitField0_ |= 0x00000200;
          updateInfo_ = other.updateInfo_;

        }
        if (!other.fences_.isEmpty()) {
          if (fences_.isEmpty()) {
            fences_ = other.fences_;
            bitField0_ = (bitField0_ & ~0x00000400);
          } else {
            ensureFencesIsMutable();
            fences_.addAll(other.fences_);
          }

        }
        if (!other.contacts_.isEmpty()) {
          if (contacts_.isEmpty()) {
            contacts_ = other.contacts_;
            bitField0_ = (bitField0_ & ~0x00000800);
          } else {
            ensureContactsIsMutable();
            contacts_.addAll(other.contacts_);
          }

        }
        if (!other.family_.isEmpty()) {
          if (family_.isEmpty()) {
            family_ = other.family_;
            bitField0_ = (bitField0_ & ~0x00001000);
          } else {
            ensureFamilyIsMutable();
            family_.addAll(other.family_);
          }

        }
        if (!other.tasks_.isEmpty()) {
          if (tasks_.isEmpty()) {
            tasks_ = other.tasks_;
            bitField0_ = (bitField0_ & ~0x00002000);
          } else {
            ensureTasksIsMutable();
            tasks_.addAll(other.tasks_);
          }

        }
        if (!other.videos_.isEmpty()) {
          if (videos_.isEmpty()) {
            videos_ = other.videos_;
            bitField0_ = (bitField0_ & ~0x00004000);
          } else {
            ensureVideosIsMutable();
            videos_.addAll(other.videos_);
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
        for (int i = 0; i < getFencesCount(); i++) {
          if (!getFences(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getContactsCount(); i++) {
          if (!getContacts(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getFamilyCount(); i++) {
          if (!getFamily(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getTasksCount(); i++) {
          if (!getTasks(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getVideosCount(); i++) {
          if (!getVideos(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMDevice.DeviceInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMDevice.DeviceInfo) e.getUnfinishedMessage();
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

      private int masterId_ ;
      public boolean hasMasterId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getMasterId() {
        return masterId_;
      }
      public Builder setMasterId(int value) {
        bitField0_ |= 0x00000002;
        masterId_ = value;

        return this;
      }
      public Builder clearMasterId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        masterId_ = 0;

        return this;
      }

      private int devType_ ;
      public boolean hasDevType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getDevType() {
        return devType_;
      }
      public Builder setDevType(int value) {
        bitField0_ |= 0x00000004;
        devType_ = value;

        return this;
      }
      public Builder clearDevType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        devType_ = 0;

        return this;
      }

      private int familyGroupId_ ;
      public boolean hasFamilyGroupId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getFamilyGroupId() {
        return familyGroupId_;
      }
      public Builder setFamilyGroupId(int value) {
        bitField0_ |= 0x00000008;
        familyGroupId_ = value;

        return this;
      }
      public Builder clearFamilyGroupId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        familyGroupId_ = 0;

        return this;
      }

      private java.lang.Object diff_ = "";
      public boolean hasDiff() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getDiff() {
        java.lang.Object ref = diff_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            diff_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getDiffBytes() {
        java.lang.Object ref = diff_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          diff_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setDiff(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        diff_ = value;

        return this;
      }
      public Builder clearDiff() {
        bitField0_ = (bitField0_ & ~0x00000010);
        diff_ = getDefaultInstance().getDiff();

        return this;
      }
      public Builder setDiffBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        diff_ = value;

        return this;
      }

      private int charge_ ;
      public boolean hasCharge() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getCharge() {
        return charge_;
      }
      public Builder setCharge(int value) {
        bitField0_ |= 0x00000020;
        charge_ = value;

        return this;
      }
      public Builder clearCharge() {
        bitField0_ = (bitField0_ & ~0x00000020);
        charge_ = 0;

        return this;
      }

      private int locationTime_ ;
      public boolean hasLocationTime() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getLocationTime() {
        return locationTime_;
      }
      public Builder setLocationTime(int value) {
        bitField0_ |= 0x00000040;
        locationTime_ = value;

        return this;
      }
      public Builder clearLocationTime() {
        bitField0_ = (bitField0_ & ~0x00000040);
        locationTime_ = 0;

        return this;
      }

      private java.lang.Object newVersion_ = "";
      public boolean hasNewVersion() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public java.lang.String getNewVersion() {
        java.lang.Object ref = newVersion_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            newVersion_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getNewVersionBytes() {
        java.lang.Object ref = newVersion_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          newVersion_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setNewVersion(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        newVersion_ = value;

        return this;
      }
      public Builder clearNewVersion() {
        bitField0_ = (bitField0_ & ~0x00000080);
        newVersion_ = getDefaultInstance().getNewVersion();

        return this;
      }
      public Builder setNewVersionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        newVersion_ = value;

        return this;
      }

      private java.lang.Object oldVersion_ = "";
      public boolean hasOldVersion() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public java.lang.String getOldVersion() {
        java.lang.Object ref = oldVersion_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            oldVersion_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getOldVersionBytes() {
        java.lang.Object ref = oldVersion_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          oldVersion_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setOldVersion(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        oldVersion_ = value;

        return this;
      }
      public Builder clearOldVersion() {
        bitField0_ = (bitField0_ & ~0x00000100);
        oldVersion_ = getDefaultInstance().getOldVersion();

        return this;
      }
      public Builder setOldVersionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        oldVersion_ = value;

        return this;
      }

      private java.lang.Object updateInfo_ = "";
      public boolean hasUpdateInfo() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public java.lang.String getUpdateInfo() {
        java.lang.Object ref = updateInfo_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            updateInfo_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getUpdateInfoBytes() {
        java.lang.Object ref = updateInfo_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          updateInfo_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setUpdateInfo(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        updateInfo_ = value;

        return this;
      }
      public Builder clearUpdateInfo() {
        bitField0_ = (bitField0_ & ~0x00000200);
        updateInfo_ = getDefaultInstance().getUpdateInfo();

        return this;
      }
      public Builder setUpdateInfoBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        updateInfo_ = value;

        return this;
      }

      private java.util.List<com.raldatec.xw.protobuf.IMDevice.FenceInfo> fences_ =
        java.util.Collections.emptyList();
      private void ensureFencesIsMutable() {
        if (!((bitField0_ & 0x00000400) == 0x00000400)) {
          fences_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMDevice.FenceInfo>(fences_);
          bitField0_ |= 0x00000400;
         }
      }

      public java.util.List<com.raldatec.xw.protobuf.IMDevice.FenceInfo> getFencesList() {
        return java.util.Collections.unmodifiableList(fences_);
      }
      public int getFencesCount() {
        return fences_.size();
      }
      public com.raldatec.xw.protobuf.IMDevice.FenceInfo getFences(int index) {
        return fences_.get(index);
      }
      public Builder setFences(
          int index, com.raldatec.xw.protobuf.IMDevice.FenceInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFencesIsMutable();
        fences_.set(index, value);

        return this;
      }
      public Builder setFences(
          int index, com.raldatec.xw.protobuf.IMDevice.FenceInfo.Builder builderForValue) {
        ensureFencesIsMutable();
        fences_.set(index, builderForValue.build());

        return this;
      }
      public Builder addFences(com.raldatec.xw.protobuf.IMDevice.FenceInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFencesIsMutable();
        fences_.add(value);

        return this;
      }
      public Builder addFences(
          int index, com.raldatec.xw.protobuf.IMDevice.FenceInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFencesIsMutable();
        fences_.add(index, value);

        return this;
      }
      public Builder addFences(
          com.raldatec.xw.protobuf.IMDevice.FenceInfo.Builder builderForValue) {
        ensureFencesIsMutable();
        fences_.add(builderForValue.build());

        return this;
      }
      public Builder addFences(
          int index, com.raldatec.xw.protobuf.IMDevice.FenceInfo.Builder builderForValue) {
        ensureFencesIsMutable();
        fences_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllFences(
          java.lang.Iterable<? extends com.raldatec.xw.protobuf.IMDevice.FenceInfo> values) {
        ensureFencesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, fences_);

        return this;
      }
      public Builder clearFences() {
        fences_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);

        return this;
      }
      public Builder removeFences(int index) {
        ensureFencesIsMutable();
        fences_.remove(index);

        return this;
      }

      private java.util.List<com.raldatec.xw.protobuf.IMDevice.ContactInfo> contacts_ =
        java.util.Collections.emptyList();
      private void ensureContactsIsMutable() {
        if (!((bitField0_ & 0x00000800) == 0x00000800)) {
          contacts_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMDevice.ContactInfo>(contacts_);
          bitField0_ |= 0x00000800;
         }
      }

      public java.util.List<com.raldatec.xw.protobuf.IMDevice.ContactInfo> getContactsList() {
        return java.util.Collections.unmodifiableList(contacts_);
      }
      public int getContactsCount() {
        return contacts_.size();
      }
      public com.raldatec.xw.protobuf.IMDevice.ContactInfo getContacts(int index) {
        return contacts_.get(index);
      }
      public Builder setContacts(
          int index, com.raldatec.xw.protobuf.IMDevice.ContactInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContactsIsMutable();
        contacts_.set(index, value);

        return this;
      }
      public Builder setContacts(
          int index, com.raldatec.xw.protobuf.IMDevice.ContactInfo.Builder builderForValue) {
        ensureContactsIsMutable();
        contacts_.set(index, builderForValue.build());

        return this;
      }
      public Builder addContacts(com.raldatec.xw.protobuf.IMDevice.ContactInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContactsIsMutable();
        contacts_.add(value);

        return this;
      }
      public Builder addContacts(
          int index, com.raldatec.xw.protobuf.IMDevice.ContactInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContactsIsMutable();
        contacts_.add(index, value);

        return this;
      }
      public Builder addContacts(
          com.raldatec.xw.protobuf.IMDevice.ContactInfo.Builder builderForValue) {
        ensureContactsIsMutable();
        contacts_.add(builderForValue.build());

        return this;
      }
      public Builder addContacts(
          int index, com.raldatec.xw.protobuf.IMDevice.ContactInfo.Builder builderForValue) {
        ensureContactsIsMutable();
        contacts_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllContacts(
          java.lang.Iterable<? extends com.raldatec.xw.protobuf.IMDevice.ContactInfo> values) {
        ensureContactsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, contacts_);

        return this;
      }
      public Builder clearContacts() {
        contacts_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);

        return this;
      }
      public Builder removeContacts(int index) {
        ensureContactsIsMutable();
        contacts_.remove(index);

        return this;
      }

      private java.util.List<com.raldatec.xw.protobuf.IMDevice.ContactInfo> family_ =
        java.util.Collections.emptyList();
      private void ensureFamilyIsMutable() {
        if (!((bitField0_ & 0x00001000) == 0x00001000)) {
          family_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMDevice.ContactInfo>(family_);
          bitField0_ |= 0x00001000;
         }
      }

      public java.util.List<com.raldatec.xw.protobuf.IMDevice.ContactInfo> getFamilyList() {
        return java.util.Collections.unmodifiableList(family_);
      }
      public int getFamilyCount() {
        return family_.size();
      }
      public com.raldatec.xw.protobuf.IMDevice.ContactInfo getFamily(int index) {
        return family_.get(index);
      }
      public Builder setFamily(
          int index, com.raldatec.xw.protobuf.IMDevice.ContactInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFamilyIsMutable();
        family_.set(index, value);

        return this;
      }
      public Builder setFamily(
          int index, com.raldatec.xw.protobuf.IMDevice.ContactInfo.Builder builderForValue) {
        ensureFamilyIsMutable();
        family_.set(index, builderForValue.build());

        return this;
      }
      public Builder addFamily(com.raldatec.xw.protobuf.IMDevice.ContactInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFamilyIsMutable();
        family_.add(value);

        return this;
      }
      public Builder addFamily(
          int index, com.raldatec.xw.protobuf.IMDevice.ContactInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFamilyIsMutable();
        family_.add(index, value);

        return this;
      }
      public Builder addFamily(
          com.raldatec.xw.protobuf.IMDevice.ContactInfo.Builder builderForValue) {
        ensureFamilyIsMutable();
        family_.add(builderForValue.build());

        return this;
      }
      public Builder addFamily(
          int index, com.raldatec.xw.protobuf.IMDevice.ContactInfo.Builder builderForValue) {
        ensureFamilyIsMutable();
        family_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllFamily(
          java.lang.Iterable<? extends com.raldatec.xw.protobuf.IMDevice.ContactInfo> values) {
        ensureFamilyIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, family_);

        return this;
      }
      public Builder clearFamily() {
        family_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00001000);

        return this;
      }
      public Builder removeFamily(int index) {
        ensureFamilyIsMutable();
        family_.remove(index);

        return this;
      }

      private java.util.List<com.raldatec.xw.protobuf.IMDevice.TaskInfo> tasks_ =
        java.util.Collections.emptyList();
      private void ensureTasksIsMutable() {
        if (!((bitField0_ & 0x00002000) == 0x00002000)) {
          tasks_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMDevice.TaskInfo>(tasks_);
          bitField0_ |= 0x00002000;
         }
      }

      public java.util.List<com.raldatec.xw.protobuf.IMDevice.TaskInfo> getTasksList() {
        return java.util.Collections.unmodifiableList(tasks_);
      }
      public int getTasksCount() {
        return tasks_.size();
      }
      public com.raldatec.xw.protobuf.IMDevice.TaskInfo getTasks(int index) {
        return tasks_.get(index);
      }
      public Builder setTasks(
          int index, com.raldatec.xw.protobuf.IMDevice.TaskInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTasksIsMutable();
        tasks_.set(index, value);

        return this;
      }
      public Builder setTasks(
          int index, com.raldatec.xw.protobuf.IMDevice.TaskInfo.Builder builderForValue) {
        ensureTasksIsMutable();
        tasks_.set(index, builderForValue.build());

        return this;
      }
      public Builder addTasks(com.raldatec.xw.protobuf.IMDevice.TaskInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTasksIsMutable();
        tasks_.add(value);

        return this;
      }
      public Builder addTasks(
          int index, com.raldatec.xw.protobuf.IMDevice.TaskInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTasksIsMutable();
        tasks_.add(index, value);

        return this;
      }
      public Builder addTasks(
          com.raldatec.xw.protobuf.IMDevice.TaskInfo.Builder builderForValue) {
        ensureTasksIsMutable();
        tasks_.add(builderForValue.build());

        return this;
      }
      public Builder addTasks(
          int index, com.raldatec.xw.protobuf.IMDevice.TaskInfo.Builder builderForValue) {
        ensureTasksIsMutable();
        tasks_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllTasks(
          java.lang.Iterable<? extends com.raldatec.xw.protobuf.IMDevice.TaskInfo> values) {
        ensureTasksIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, tasks_);

        return this;
      }
      public Builder clearTasks() {
        tasks_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00002000);

        return this;
      }
      public Builder removeTasks(int index) {
        ensureTasksIsMutable();
        tasks_.remove(index);

        return this;
      }

      private java.util.List<com.raldatec.xw.protobuf.IMDevice.VideoInfo> videos_ =
        java.util.Collections.emptyList();
      private void ensureVideosIsMutable() {
        if (!((bitField0_ & 0x00004000) == 0x00004000)) {
          videos_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMDevice.VideoInfo>(videos_);
          bitField0_ |= 0x00004000;
         }
      }

      public java.util.List<com.raldatec.xw.protobuf.IMDevice.VideoInfo> getVideosList() {
        return java.util.Collections.unmodifiableList(videos_);
      }
      public int getVideosCount() {
        return videos_.size();
      }
      public com.raldatec.xw.protobuf.IMDevice.VideoInfo getVideos(int index) {
        return videos_.get(index);
      }
      public Builder setVideos(
          int index, com.raldatec.xw.protobuf.IMDevice.VideoInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVideosIsMutable();
        videos_.set(index, value);

        return this;
      }
      public Builder setVideos(
          int index, com.raldatec.xw.protobuf.IMDevice.VideoInfo.Builder builderForValue) {
        ensureVideosIsMutable();
        videos_.set(index, builderForValue.build());

        return this;
      }
      public Builder addVideos(com.raldatec.xw.protobuf.IMDevice.VideoInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVideosIsMutable();
        videos_.add(value);

        return this;
      }
      public Builder addVideos(
          int index, com.raldatec.xw.protobuf.IMDevice.VideoInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVideosIsMutable();
        videos_.add(index, value);

        return this;
      }
      public Builder addVideos(
          com.raldatec.xw.protobuf.IMDevice.VideoInfo.Builder builderForValue) {
        ensureVideosIsMutable();
        videos_.add(builderForValue.build());

        return this;
      }
      public Builder addVideos(
          int index, com.raldatec.xw.protobuf.IMDevice.VideoInfo.Builder builderForValue) {
        ensureVideosIsMutable();
        videos_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllVideos(
          java.lang.Iterable<? extends com.raldatec.xw.protobuf.IMDevice.VideoInfo> values) {
        ensureVideosIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, videos_);

        return this;
      }
      public Builder clearVideos() {
        videos_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00004000);

        return this;
      }
      public Builder removeVideos(int index) {
        ensureVideosIsMutable();
        videos_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new DeviceInfo(true);
      defaultInstance.initFields();
    }

  }

  public interface DeviceReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDeviceId();
    int getDeviceId();

    boolean hasOperate();
    com.raldatec.xw.protobuf.IMBaseDefine.OperateType getOperate();

    boolean hasSettingType();
    com.raldatec.xw.protobuf.IMDevice.SettingType getSettingType();

    boolean hasValue();
    int getValue();

    boolean hasFence();
    com.raldatec.xw.protobuf.IMDevice.FenceInfo getFence();

    boolean hasContact();
    com.raldatec.xw.protobuf.IMDevice.ContactInfo getContact();

    boolean hasTask();
    com.raldatec.xw.protobuf.IMDevice.TaskInfo getTask();
  }
  public static final class DeviceReq extends
      com.google.protobuf.GeneratedMessageLite implements
      DeviceReqOrBuilder {
    private DeviceReq(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private DeviceReq(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final DeviceReq defaultInstance;
    public static DeviceReq getDefaultInstance() {
      return defaultInstance;
    }

    public DeviceReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private DeviceReq(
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
              com.raldatec.xw.protobuf.IMBaseDefine.OperateType value = com.raldatec.xw.protobuf.IMBaseDefine.OperateType.valueOf(rawValue);
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000002;
                operate_ = value;
              }
              break;
            }
            case 24: {
              int rawValue = input.readEnum();
              com.raldatec.xw.protobuf.IMDevice.SettingType value = com.raldatec.xw.protobuf.IMDevice.SettingType.valueOf(rawValue);
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000004;
                settingType_ = value;
              }
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              value_ = input.readUInt32();
              break;
            }
            case 42: {
              com.raldatec.xw.protobuf.IMDevice.FenceInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = fence_.toBuilder();
              }
              fence_ = input.readMessage(com.raldatec.xw.protobuf.IMDevice.FenceInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fence_);
                fence_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            case 50: {
              com.raldatec.xw.protobuf.IMDevice.ContactInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = contact_.toBuilder();
              }
              contact_ = input.readMessage(com.raldatec.xw.protobuf.IMDevice.ContactInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(contact_);
                contact_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            case 58: {
              com.raldatec.xw.protobuf.IMDevice.TaskInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = task_.toBuilder();
              }
              task_ = input.readMessage(com.raldatec.xw.protobuf.IMDevice.TaskInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(task_);
                task_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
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
    public static com.google.protobuf.Parser<DeviceReq> PARSER =
        new com.google.protobuf.AbstractParser<DeviceReq>() {
      public DeviceReq parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new DeviceReq(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<DeviceReq> getParserForType() {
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

    public static final int OPERATE_FIELD_NUMBER = 2;
    private com.raldatec.xw.protobuf.IMBaseDefine.OperateType operate_;
    public boolean hasOperate() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.raldatec.xw.protobuf.IMBaseDefine.OperateType getOperate() {
      return operate_;
    }

    public static final int SETTING_TYPE_FIELD_NUMBER = 3;
    private com.raldatec.xw.protobuf.IMDevice.SettingType settingType_;
    public boolean hasSettingType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.raldatec.xw.protobuf.IMDevice.SettingType getSettingType() {
      return settingType_;
    }

    public static final int VALUE_FIELD_NUMBER = 4;
    private int value_;
    public boolean hasValue() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getValue() {
      return value_;
    }

    public static final int FENCE_FIELD_NUMBER = 5;
    private com.raldatec.xw.protobuf.IMDevice.FenceInfo fence_;
    public boolean hasFence() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.raldatec.xw.protobuf.IMDevice.FenceInfo getFence() {
      return fence_;
    }

    public static final int CONTACT_FIELD_NUMBER = 6;
    private com.raldatec.xw.protobuf.IMDevice.ContactInfo contact_;
    public boolean hasContact() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.raldatec.xw.protobuf.IMDevice.ContactInfo getContact() {
      return contact_;
    }

    public static final int TASK_FIELD_NUMBER = 7;
    private com.raldatec.xw.protobuf.IMDevice.TaskInfo task_;
    public boolean hasTask() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.raldatec.xw.protobuf.IMDevice.TaskInfo getTask() {
      return task_;
    }

    private void initFields() {
      deviceId_ = 0;
      operate_ = com.raldatec.xw.protobuf.IMBaseDefine.OperateType.OPERATE_TYPE_INSERT;
      settingType_ = com.raldatec.xw.protobuf.IMDevice.SettingType.SETTING_TYPE_SYNC_MODE;
      value_ = 0;
      fence_ = com.raldatec.xw.protobuf.IMDevice.FenceInfo.getDefaultInstance();
      contact_ = com.raldatec.xw.protobuf.IMDevice.ContactInfo.getDefaultInstance();
      task_ = com.raldatec.xw.protobuf.IMDevice.TaskInfo.getDefaultInstance();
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
      if (hasFence()) {
        if (!getFence().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasContact()) {
        if (!getContact().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasTask()) {
        if (!getTask().isInitialized()) {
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
        output.writeUInt32(1, deviceId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, operate_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, settingType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, value_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, fence_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, contact_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, task_);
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
          .computeEnumSize(2, operate_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, settingType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, value_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, fence_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, contact_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, task_);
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

    public static com.raldatec.xw.protobuf.IMDevice.DeviceReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMDevice.DeviceReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMDevice.DeviceReq, Builder>
        implements
        com.raldatec.xw.protobuf.IMDevice.DeviceReqOrBuilder {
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
        operate_ = com.raldatec.xw.protobuf.IMBaseDefine.OperateType.OPERATE_TYPE_INSERT;
        bitField0_ = (bitField0_ & ~0x00000002);
        settingType_ = com.raldatec.xw.protobuf.IMDevice.SettingType.SETTING_TYPE_SYNC_MODE;
        bitField0_ = (bitField0_ & ~0x00000004);
        value_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        fence_ = com.raldatec.xw.protobuf.IMDevice.FenceInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        contact_ = com.raldatec.xw.protobuf.IMDevice.ContactInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        task_ = com.raldatec.xw.protobuf.IMDevice.TaskInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMDevice.DeviceReq getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMDevice.DeviceReq.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMDevice.DeviceReq build() {
        com.raldatec.xw.protobuf.IMDevice.DeviceReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMDevice.DeviceReq buildPartial() {
        com.raldatec.xw.protobuf.IMDevice.DeviceReq result = new com.raldatec.xw.protobuf.IMDevice.DeviceReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.deviceId_ = deviceId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.operate_ = operate_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.settingType_ = settingType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.value_ = value_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.fence_ = fence_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.contact_ = contact_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.task_ = task_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMDevice.DeviceReq other) {
        if (other == com.raldatec.xw.protobuf.IMDevice.DeviceReq.getDefaultInstance()) return this;
        if (other.hasDeviceId()) {
          setDeviceId(other.getDeviceId());
        }
        if (other.hasOperate()) {
          setOperate(other.getOperate());
        }
        if (other.hasSettingType()) {
          setSettingType(other.getSettingType());
        }
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        if (other.hasFence()) {
          mergeFence(other.getFence());
        }
        if (other.hasContact()) {
          mergeContact(other.getContact());
        }
        if (other.hasTask()) {
          mergeTask(other.getTask());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (!hasDeviceId()) {

          return false;
        }
        if (hasFence()) {
          if (!getFence().isInitialized()) {

            return false;
          }
        }
        if (hasContact()) {
          if (!getContact().isInitialized()) {

            return false;
          }
        }
        if (hasTask()) {
          if (!getTask().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMDevice.DeviceReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMDevice.DeviceReq) e.getUnfinishedMessage();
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

      private com.raldatec.xw.protobuf.IMBaseDefine.OperateType operate_ = com.raldatec.xw.protobuf.IMBaseDefine.OperateType.OPERATE_TYPE_INSERT;
      public boolean hasOperate() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.raldatec.xw.protobuf.IMBaseDefine.OperateType getOperate() {
        return operate_;
      }
      public Builder setOperate(com.raldatec.xw.protobuf.IMBaseDefine.OperateType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        operate_ = value;

        return this;
      }
      public Builder clearOperate() {
        bitField0_ = (bitField0_ & ~0x00000002);
        operate_ = com.raldatec.xw.protobuf.IMBaseDefine.OperateType.OPERATE_TYPE_INSERT;

        return this;
      }

      private com.raldatec.xw.protobuf.IMDevice.SettingType settingType_ = com.raldatec.xw.protobuf.IMDevice.SettingType.SETTING_TYPE_SYNC_MODE;
      public boolean hasSettingType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.raldatec.xw.protobuf.IMDevice.SettingType getSettingType() {
        return settingType_;
      }
      public Builder setSettingType(com.raldatec.xw.protobuf.IMDevice.SettingType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        settingType_ = value;

        return this;
      }
      public Builder clearSettingType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        settingType_ = com.raldatec.xw.protobuf.IMDevice.SettingType.SETTING_TYPE_SYNC_MODE;

        return this;
      }

      private int value_ ;
      public boolean hasValue() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getValue() {
        return value_;
      }
      public Builder setValue(int value) {
        bitField0_ |= 0x00000008;
        value_ = value;

        return this;
      }
      public Builder clearValue() {
        bitField0_ = (bitField0_ & ~0x00000008);
        value_ = 0;

        return this;
      }

      private com.raldatec.xw.protobuf.IMDevice.FenceInfo fence_ = com.raldatec.xw.protobuf.IMDevice.FenceInfo.getDefaultInstance();
      public boolean hasFence() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.raldatec.xw.protobuf.IMDevice.FenceInfo getFence() {
        return fence_;
      }
      public Builder setFence(com.raldatec.xw.protobuf.IMDevice.FenceInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        fence_ = value;

        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setFence(
          com.raldatec.xw.protobuf.IMDevice.FenceInfo.Builder builderForValue) {
        fence_ = builderForValue.build();

        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder mergeFence(com.raldatec.xw.protobuf.IMDevice.FenceInfo value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            fence_ != com.raldatec.xw.protobuf.IMDevice.FenceInfo.getDefaultInstance()) {
          fence_ =
            com.raldatec.xw.protobuf.IMDevice.FenceInfo.newBuilder(fence_).mergeFrom(value).buildPartial();
        } else {
          fence_ = value;
        }

        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearFence() {
        fence_ = com.raldatec.xw.protobuf.IMDevice.FenceInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      private com.raldatec.xw.protobuf.IMDevice.ContactInfo contact_ = com.raldatec.xw.protobuf.IMDevice.ContactInfo.getDefaultInstance();
      public boolean hasContact() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.raldatec.xw.protobuf.IMDevice.ContactInfo getContact() {
        return contact_;
      }
      public Builder setContact(com.raldatec.xw.protobuf.IMDevice.ContactInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        contact_ = value;

        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder setContact(
          com.raldatec.xw.protobuf.IMDevice.ContactInfo.Builder builderForValue) {
        contact_ = builderForValue.build();

        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder mergeContact(com.raldatec.xw.protobuf.IMDevice.ContactInfo value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            contact_ != com.raldatec.xw.protobuf.IMDevice.ContactInfo.getDefaultInstance()) {
          contact_ =
            com.raldatec.xw.protobuf.IMDevice.ContactInfo.newBuilder(contact_).mergeFrom(value).buildPartial();
        } else {
          contact_ = value;
        }

        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder clearContact() {
        contact_ = com.raldatec.xw.protobuf.IMDevice.ContactInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      private com.raldatec.xw.protobuf.IMDevice.TaskInfo task_ = com.raldatec.xw.protobuf.IMDevice.TaskInfo.getDefaultInstance();
      public boolean hasTask() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.raldatec.xw.protobuf.IMDevice.TaskInfo getTask() {
        return task_;
      }
      public Builder setTask(com.raldatec.xw.protobuf.IMDevice.TaskInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        task_ = value;

        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder setTask(
          com.raldatec.xw.protobuf.IMDevice.TaskInfo.Builder builderForValue) {
        task_ = builderForValue.build();

        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder mergeTask(com.raldatec.xw.protobuf.IMDevice.TaskInfo value) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
            task_ != com.raldatec.xw.protobuf.IMDevice.TaskInfo.getDefaultInstance()) {
          task_ =
            com.raldatec.xw.protobuf.IMDevice.TaskInfo.newBuilder(task_).mergeFrom(value).buildPartial();
        } else {
          task_ = value;
        }

        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder clearTask() {
        task_ = com.raldatec.xw.protobuf.IMDevice.TaskInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

    }

    static {
      defaultInstance = new DeviceReq(true);
      defaultInstance.initFields();
    }

  }

  public interface DeviceResOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasResultCode();
    int getResultCode();

    boolean hasResultString();
    java.lang.String getResultString();
    com.google.protobuf.ByteString
        getResultStringBytes();

    java.util.List<com.raldatec.xw.protobuf.IMDevice.DeviceInfo> 
        getDevicesList();
    com.raldatec.xw.protobuf.IMDevice.DeviceInfo getDevices(int index);
    int getDevicesCount();
  }
  public static final class DeviceRes extends
      com.google.protobuf.GeneratedMessageLite implements
      DeviceResOrBuilder {
    private DeviceRes(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private DeviceRes(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final DeviceRes defaultInstance;
    public static DeviceRes getDefaultInstance() {
      return defaultInstance;
    }

    public DeviceRes getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private DeviceRes(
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
              resultCode_ = input.readUInt32();
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              resultString_ = bs;
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                devices_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMDevice.DeviceInfo>();
                mutable_bitField0_ |= 0x00000004;
              }
              devices_.add(input.readMessage(com.raldatec.xw.protobuf.IMDevice.DeviceInfo.PARSER, extensionRegistry));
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
          devices_ = java.util.Collections.unmodifiableList(devices_);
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
    public static com.google.protobuf.Parser<DeviceRes> PARSER =
        new com.google.protobuf.AbstractParser<DeviceRes>() {
      public DeviceRes parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new DeviceRes(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<DeviceRes> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int RESULT_CODE_FIELD_NUMBER = 1;
    private int resultCode_;
    public boolean hasResultCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getResultCode() {
      return resultCode_;
    }

    public static final int RESULT_STRING_FIELD_NUMBER = 2;
    private java.lang.Object resultString_;
    public boolean hasResultString() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public java.lang.String getResultString() {
      java.lang.Object ref = resultString_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          resultString_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getResultStringBytes() {
      java.lang.Object ref = resultString_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        resultString_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int DEVICES_FIELD_NUMBER = 3;
    private java.util.List<com.raldatec.xw.protobuf.IMDevice.DeviceInfo> devices_;
    public java.util.List<com.raldatec.xw.protobuf.IMDevice.DeviceInfo> getDevicesList() {
      return devices_;
    }
    public java.util.List<? extends com.raldatec.xw.protobuf.IMDevice.DeviceInfoOrBuilder> 
        getDevicesOrBuilderList() {
      return devices_;
    }
    public int getDevicesCount() {
      return devices_.size();
    }
    public com.raldatec.xw.protobuf.IMDevice.DeviceInfo getDevices(int index) {
      return devices_.get(index);
    }
    public com.raldatec.xw.protobuf.IMDevice.DeviceInfoOrBuilder getDevicesOrBuilder(
        int index) {
      return devices_.get(index);
    }

    private void initFields() {
      resultCode_ = 0;
      resultString_ = "";
      devices_ = java.util.Collections.emptyList();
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
      for (int i = 0; i < getDevicesCount(); i++) {
        if (!getDevices(i).isInitialized()) {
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
        output.writeUInt32(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getResultStringBytes());
      }
      for (int i = 0; i < devices_.size(); i++) {
        output.writeMessage(3, devices_.get(i));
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
          .computeUInt32Size(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getResultStringBytes());
      }
      for (int i = 0; i < devices_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, devices_.get(i));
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

    public static com.raldatec.xw.protobuf.IMDevice.DeviceRes parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceRes parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceRes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceRes parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceRes parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceRes parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceRes parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceRes parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceRes parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.raldatec.xw.protobuf.IMDevice.DeviceRes parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.raldatec.xw.protobuf.IMDevice.DeviceRes prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.raldatec.xw.protobuf.IMDevice.DeviceRes, Builder>
        implements
        com.raldatec.xw.protobuf.IMDevice.DeviceResOrBuilder {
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
        resultCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        resultString_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        devices_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.raldatec.xw.protobuf.IMDevice.DeviceRes getDefaultInstanceForType() {
        return com.raldatec.xw.protobuf.IMDevice.DeviceRes.getDefaultInstance();
      }

      public com.raldatec.xw.protobuf.IMDevice.DeviceRes build() {
        com.raldatec.xw.protobuf.IMDevice.DeviceRes result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.raldatec.xw.protobuf.IMDevice.DeviceRes buildPartial() {
        com.raldatec.xw.protobuf.IMDevice.DeviceRes result = new com.raldatec.xw.protobuf.IMDevice.DeviceRes(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.resultCode_ = resultCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.resultString_ = resultString_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          devices_ = java.util.Collections.unmodifiableList(devices_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.devices_ = devices_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.raldatec.xw.protobuf.IMDevice.DeviceRes other) {
        if (other == com.raldatec.xw.protobuf.IMDevice.DeviceRes.getDefaultInstance()) return this;
        if (other.hasResultCode()) {
          setResultCode(other.getResultCode());
        }
        if (other.hasResultString()) {
          bitField0_ |= 0x00000002;
          resultString_ = other.resultString_;

        }
        if (!other.devices_.isEmpty()) {
          if (devices_.isEmpty()) {
            devices_ = other.devices_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureDevicesIsMutable();
            devices_.addAll(other.devices_);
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
        for (int i = 0; i < getDevicesCount(); i++) {
          if (!getDevices(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.raldatec.xw.protobuf.IMDevice.DeviceRes parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.raldatec.xw.protobuf.IMDevice.DeviceRes) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int resultCode_ ;
      public boolean hasResultCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getResultCode() {
        return resultCode_;
      }
      public Builder setResultCode(int value) {
        bitField0_ |= 0x00000001;
        resultCode_ = value;

        return this;
      }
      public Builder clearResultCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        resultCode_ = 0;

        return this;
      }

      private java.lang.Object resultString_ = "";
      public boolean hasResultString() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getResultString() {
        java.lang.Object ref = resultString_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            resultString_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getResultStringBytes() {
        java.lang.Object ref = resultString_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          resultString_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setResultString(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        resultString_ = value;

        return this;
      }
      public Builder clearResultString() {
        bitField0_ = (bitField0_ & ~0x00000002);
        resultString_ = getDefaultInstance().getResultString();

        return this;
      }
      public Builder setResultStringBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        resultString_ = value;

        return this;
      }

      private java.util.List<com.raldatec.xw.protobuf.IMDevice.DeviceInfo> devices_ =
        java.util.Collections.emptyList();
      private void ensureDevicesIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          devices_ = new java.util.ArrayList<com.raldatec.xw.protobuf.IMDevice.DeviceInfo>(devices_);
          bitField0_ |= 0x00000004;
         }
      }

      public java.util.List<com.raldatec.xw.protobuf.IMDevice.DeviceInfo> getDevicesList() {
        return java.util.Collections.unmodifiableList(devices_);
      }
      public int getDevicesCount() {
        return devices_.size();
      }
      public com.raldatec.xw.protobuf.IMDevice.DeviceInfo getDevices(int index) {
        return devices_.get(index);
      }
      public Builder setDevices(
          int index, com.raldatec.xw.protobuf.IMDevice.DeviceInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDevicesIsMutable();
        devices_.set(index, value);

        return this;
      }
      public Builder setDevices(
          int index, com.raldatec.xw.protobuf.IMDevice.DeviceInfo.Builder builderForValue) {
        ensureDevicesIsMutable();
        devices_.set(index, builderForValue.build());

        return this;
      }
      public Builder addDevices(com.raldatec.xw.protobuf.IMDevice.DeviceInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDevicesIsMutable();
        devices_.add(value);

        return this;
      }
      public Builder addDevices(
          int index, com.raldatec.xw.protobuf.IMDevice.DeviceInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDevicesIsMutable();
        devices_.add(index, value);

        return this;
      }
      public Builder addDevices(
          com.raldatec.xw.protobuf.IMDevice.DeviceInfo.Builder builderForValue) {
        ensureDevicesIsMutable();
        devices_.add(builderForValue.build());

        return this;
      }
      public Builder addDevices(
          int index, com.raldatec.xw.protobuf.IMDevice.DeviceInfo.Builder builderForValue) {
        ensureDevicesIsMutable();
        devices_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllDevices(
          java.lang.Iterable<? extends com.raldatec.xw.protobuf.IMDevice.DeviceInfo> values) {
        ensureDevicesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, devices_);

        return this;
      }
      public Builder clearDevices() {
        devices_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
      public Builder removeDevices(int index) {
        ensureDevicesIsMutable();
        devices_.remove(index);

        return this;
      }

    }

    static {
      defaultInstance = new DeviceRes(true);
      defaultInstance.initFields();
    }

  }

  static {
  }

}
