/*
 * Defines two lite protocol buffer messages, an SMS request and its response, plus the action enum
 * that the request carries. Each message reads itself from a CodedInputStream field by field. It
 * records which optional fields were seen as bits in bitField0_ and keeps any unrecognised tags as
 * raw bytes in unknownFields, which writeTo emits again. Messages have no setters: a nested
 * Builder collects values, and buildPartial copies them across with the matching presence bits.
 * String fields hold either a String or a ByteString and convert lazily in whichever direction a
 * getter needs, caching the result in the same field, while serialised size and the required-field
 * check are memoised on the message.
 */
package com.raldatec.xw.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the SMS message types; the private constructor below keeps it from being
 * instantiated.
 */
public final class IMSms
{
	private IMSms(){
	}
	
	/**
	 * Takes no action, since none of the messages here declare extensions, so nothing is added to
	 * the registry.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry){
	}
	
	/**
	 * Request message with required mobile and action and optional serverName, authcode, param and
	 * attachData. Presence bits in bitField0_ are 1 mobile, 2 action, 4 serverName, 8 authcode, 16
	 * param and 32 attachData.
	 */
	public static final class IMSendSmsReq extends GeneratedMessageLite implements IMSendSmsReqOrBuilder {
		/**
		 * Wire field numbers. The parsing switch matches tag = number << 3 | wire type, so field 1
		 * as bytes gives tag 10 and field 20 as bytes gives 20 << 3 | 2 = 162.
		 */
		public static final int ACTION_FIELD_NUMBER=2;
		public static final int ATTACH_DATA_FIELD_NUMBER=20;
		public static final int AUTHCODE_FIELD_NUMBER=4;
		public static final int MOBILE_FIELD_NUMBER=1;
		public static final int PARAM_FIELD_NUMBER=5;
		public static final int SERVERNAME_FIELD_NUMBER=3;
		/**
		 * Every parseFrom overload goes through this parser, which runs the stream constructor. On
		 * a read error the partly filled message travels on the exception.
		 */
		public static Parser<IMSendSmsReq> PARSER=new AbstractParser<IMSendSmsReq>(){
			@Override
			public IMSendSmsReq parsePartialFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
				return new IMSendSmsReq(input, extensionRegistry);
			}
		};
		/**
		 * Shared empty instance, built with the no-init constructor. Its fields are filled by the
		 * static block below, and mergeFrom recognises it by reference to skip all work.
		 */
		private static final IMSendSmsReq defaultInstance=new IMSendSmsReq(true);
		private ByteString attachData_;
		private int bitField0_;
		/**
		 * Holds either a String or a ByteString; getMobile and getMobileBytes convert between the
		 * two and cache the result here.
		 */
		private Object mobile_;

		private SmsActionType action_;
		
		private Object serverName_;
		private Object authcode_;
		private Object param_;
		/**
		 * Raw bytes of tags this class does not recognise, including action numbers the enum does
		 * not map; writeTo appends them unchanged after the known fields.
		 */
		private final ByteString unknownFields;
		/**
		 * -1 means not yet checked, 0 means a required field is missing, and 1 means all required
		 * fields are present.
		 */
		private byte memoizedIsInitialized=-1;
		/**
		 * Stays -1 until getSerializedSize first runs; the code never resets the cached value, and
		 * the message has no setters that could change its size.
		 */
		private int memoizedSerializedSize=-1;
		private static final long serialVersionUID=0L;

		static {
			defaultInstance.initFields();
		}

		/**
		 * Used by buildPartial, which then copies field values and presence bits over itself; only
		 * the unknown bytes come from the builder here.
		 */
		private IMSendSmsReq(GeneratedMessageLite.Builder builder)
		{
			super(builder);
			this.unknownFields=builder.getUnknownFields();
		}

		/**
		 * Only for the default instance; its fields stay null until initFields runs in the static
		 * block.
		 */
		private IMSendSmsReq(boolean noInit)
		{
			this.unknownFields=ByteString.EMPTY;
		}

		public static IMSendSmsReq getDefaultInstance(){
			return defaultInstance;
		}

		@Override
		public IMSendSmsReq getDefaultInstanceForType(){
			return defaultInstance;
		}

		/**
		 * Reads tags until the input ends (tag 0) or an end-group tag appears, storing each known
		 * field and setting its presence bit. A field that appears twice keeps the last value
		 * read. String fields are stored as raw ByteString and decoded only when a getter asks for
		 * them.
		 */
		private IMSendSmsReq(CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
			// Defaults come first, so fields absent from the input read as empty strings,
			// SMS_ACTION_REGIST and empty bytes.
			initFields();
			ByteString.Output unknownFieldsOutput=ByteString.newOutput();

			CodedOutputStream unknownFieldsCodedOutput=CodedOutputStream.newInstance(unknownFieldsOutput);
			boolean done=false;
			try{
				while (!done){
					int tag=input.readTag();
					switch (tag){
						// Zero means the stream is exhausted.
						case 0:
							done=true;
							break;
						// Tag 10 is field 1 with wire type 2, length-delimited.
						case 10:
							ByteString bs=input.readBytes();
							this.bitField0_ |= 1;
							this.mobile_=bs;
							break;
						// Tag 16 is field 2 as a varint. An unmapped number such as 9 is written
						// back as the bytes 16, 9 into unknownFields, so it survives a
						// re-serialise, but hasAction stays false and isInitialized then fails.
						case 16:
							int num=input.readEnum();
							IMSms.SmsActionType type=IMSms.SmsActionType.valueOf(num);
							if (type==null){
								unknownFieldsCodedOutput.writeRawVarint32(tag);
								unknownFieldsCodedOutput.writeRawVarint32(num);
							}else{
								this.bitField0_ |= 2;
								this.action_=type;
							} 
							break;
						case 26:
							bs=input.readBytes();
							this.bitField0_ |= 4;
							this.serverName_=bs;
							break;
						case 34:
							bs=input.readBytes();
							this.bitField0_ |= 8;
							this.authcode_=bs;
							break;
						case 42:
							bs=input.readBytes();
							this.bitField0_ |= 16;
							this.param_=bs;
							break;
						// Tag 162 is field 20, length-delimited; it is kept as bytes and never
						// decoded.
						case 162:
							this.bitField0_ |= 32;
							this.attachData_=input.readBytes();
							break;
						default:
							// Skips and records any other tag. It returns false for an end-group
							// tag, which ends this message.
							if (!parseUnknownField(input,unknownFieldsCodedOutput,extensionRegistry,tag)){
								done=true;
							}
					}
				}
			}catch (InvalidProtocolBufferException e){
				// Attaches the partly filled message so that Builder.mergeFrom can keep what was
				// read before the failure.
				throw e.setUnfinishedMessage(this);
			}catch (IOException e){
				// Any other I/O error is wrapped the same way, carrying the partial message.
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			}finally{
				try{
					// Runs on every exit path, so unknownFields is assigned from whatever was
					// collected even when parsing threw.
					unknownFieldsCodedOutput.flush();
				}catch (IOException ignored){
				}finally{
					this.unknownFields=unknownFieldsOutput.toByteString();
				} 
				makeExtensionsImmutable();
			}
		}

		public Parser<IMSendSmsReq> getParserForType(){
			return PARSER;
		}

		/**
		 * Presence is a bit test that ignores the value; a field explicitly set to an empty string
		 * still reports true.
		 */
		public boolean hasMobile(){
			return (this.bitField0_ & 0x1) == 1;
		}

		/**
		 * If the field still holds the ByteString read from the wire, the getter decodes it as
		 * UTF-8 and caches the String in its place, but only when the bytes are valid UTF-8.
		 * Invalid bytes are decoded with replacement characters on every call, and the original
		 * bytes stay in the field, so getMobileBytes returns them unchanged.
		 */
		public String getMobile(){
			Object ref=this.mobile_;
			if (ref instanceof String){
				return (String)ref;
			}
			ByteString bs=(ByteString)ref;
			String s=bs.toStringUtf8();

			if (bs.isValidUtf8()){
				this.mobile_=s;
			}

			return s;
		}

		/**
		 * Works in the reverse direction: it encodes a cached String to UTF-8 once and stores the
		 * ByteString, so later calls, getSerializedSize and writeTo reuse it.
		 */
		public ByteString getMobileBytes(){
			Object ref=this.mobile_;
			if ((ref instanceof String)){
				ByteString b=ByteString.copyFromUtf8((String)ref);
				this.mobile_=b;
				return b;
			}
			return (ByteString)ref;
		}

		public boolean hasAction(){
			return (this.bitField0_ & 0x2) == 2;
		}

		/**
		 * Returns SMS_ACTION_REGIST when the field was absent, so check hasAction to tell a real
		 * registration from no value.
		 */
		public IMSms.SmsActionType getAction(){
			return this.action_;
		}
		
		public boolean hasServerName(){
			return (this.bitField0_ & 0x4) == 4;
		}

		public String getServerName(){
			Object ref=this.serverName_;
			if (ref instanceof String){
				return (String)ref;
			}
			ByteString bs=(ByteString)ref;
			String s=bs.toStringUtf8();

			if (bs.isValidUtf8()){
				this.serverName_=s;
			}

			return s;
		}

		public ByteString getServerNameBytes(){
			Object ref=this.serverName_;
			if ((ref instanceof String)){
				ByteString b=ByteString.copyFromUtf8((String)ref);
				this.serverName_=b;
				return b;
			}
			return (ByteString)ref;
		}

		public boolean hasAuthcode(){
			return (this.bitField0_ & 0x8) == 8;
		}

		public String getAuthcode(){
			Object ref=this.authcode_;
			if (ref instanceof String){
				return (String)ref;
			}
			ByteString bs=(ByteString)ref;
			String s=bs.toStringUtf8();

			if (bs.isValidUtf8()){
				this.authcode_=s;
			}

			return s;
		}

		public ByteString getAuthcodeBytes(){
			Object ref=this.authcode_;
			if ((ref instanceof String)){
				ByteString b=ByteString.copyFromUtf8((String)ref);
				this.authcode_=b;
				return b;
			}
			return (ByteString)ref;
		}

		public boolean hasParam(){
			return (this.bitField0_ & 0x10) == 16;
		}

		public String getParam(){
			Object ref=this.param_;
			if (ref instanceof String){
				return (String)ref;
			}
			ByteString bs=(ByteString)ref;
			String s=bs.toStringUtf8();

			if (bs.isValidUtf8()){
				this.param_=s;
			}

			return s;
		}

		public ByteString getParamBytes(){
			Object ref=this.param_;
			if ((ref instanceof String)){
				ByteString b=ByteString.copyFromUtf8((String)ref);
				this.param_=b;
				return b;
			}
			return (ByteString)ref;
		}
		
		public boolean hasAttachData(){
			return (this.bitField0_ & 0x20) == 32;
		}

		/**
		 * Returns ByteString.EMPTY when the field was absent.
		 */
		public ByteString getAttachData(){
			return this.attachData_;
		}

		/**
		 * Absent-field defaults; both the parser and the default instance start from these.
		 */
		private void initFields(){
			this.mobile_="";
			this.action_=IMSms.SmsActionType.SMS_ACTION_REGIST;
			this.serverName_="";
			this.authcode_="";
			this.param_="";
			this.attachData_=ByteString.EMPTY;
		}

		/**
		 * Only mobile and action are required. The answer is cached after the first call, and the
		 * message has no setters that could change it.
		 */
		public final boolean isInitialized(){
			byte isInitialized=this.memoizedIsInitialized;
			if (isInitialized==1){
				return true;
			}
			if (isInitialized==0){
				return false;
			}

			if (!hasMobile()){
				this.memoizedIsInitialized=0;
				return false;
			}
			if (!hasAction()){
				this.memoizedIsInitialized=0;
				return false;
			}

			this.memoizedIsInitialized=1;
			return true;
		}

		/**
		 * Writes only the fields whose presence bit is set, in field-number order, then the
		 * preserved unknown bytes. The leading getSerializedSize call fills the size cache; its
		 * result is not used here.
		 */
		public void writeTo(CodedOutputStream output)
					throws IOException
		{
			getSerializedSize();
			if ((this.bitField0_ & 0x1) == 1){
				output.writeBytes(1,getMobileBytes());
			}
			if ((this.bitField0_ & 0x2) == 2){
				output.writeEnum(2,this.action_.getNumber());
			}
			if ((this.bitField0_ & 0x4) == 4){
				output.writeBytes(3,getServerNameBytes());
			}
			if ((this.bitField0_ & 0x8) == 8){
				output.writeBytes(4,getAuthcodeBytes());
			}
			if ((this.bitField0_ & 0x10) == 16){
				output.writeBytes(5,getParamBytes());
			}
			if ((this.bitField0_ & 0x20) == 32){
				output.writeBytes(20,this.attachData_);
			}
			output.writeRawBytes(this.unknownFields);
		}

		/**
		 * Sums each present field's tag, length prefix and payload. For example, mobile "13800"
		 * costs 1 tag byte + 1 length byte + 5 = 7, and action 1 costs 1 + 1 = 2, so a message
		 * with only those two fields and no unknown bytes is 9 bytes.
		 */
		public int getSerializedSize(){
			int size=this.memoizedSerializedSize;
			if (size!=-1){
				return size;
			}
			size=0;

			if ((this.bitField0_ & 0x1) == 1){
				size += CodedOutputStream.computeBytesSize(1,getMobileBytes());
			}

			if ((this.bitField0_ & 0x2) == 2){
				size += CodedOutputStream.computeEnumSize(2,this.action_.getNumber());
			}

			if ((this.bitField0_ & 0x4) == 4){
				size += CodedOutputStream.computeBytesSize(3,getServerNameBytes());
			}

			if ((this.bitField0_ & 0x8) == 8){
				size += CodedOutputStream.computeBytesSize(4,getAuthcodeBytes());
			}

			if ((this.bitField0_ & 0x10) == 16){
				size += CodedOutputStream.computeBytesSize(5,getParamBytes());
			}
			
			if ((this.bitField0_ & 0x20) == 32){
				size += CodedOutputStream.computeBytesSize(20,this.attachData_);
			}
			size += this.unknownFields.size();
			this.memoizedSerializedSize=size;
			return size;
		}

		/**
		 * Hands Java serialisation to the replacement object the superclass provides.
		 */
		protected Object writeReplace()
					throws ObjectStreamException
		{
			return super.writeReplace();
		}

		/**
		 * Each parseFrom overload runs PARSER on the given source and, unlike parsePartialFrom,
		 * rejects a result that lacks mobile or action.
		 */
		public static IMSendSmsReq parseFrom(ByteString data)
					throws InvalidProtocolBufferException
		{
			return (IMSendSmsReq)PARSER.parseFrom(data);
		}

		public static IMSendSmsReq parseFrom(ByteString data,ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException
		{
			return (IMSendSmsReq)PARSER.parseFrom(data,extensionRegistry);
		}

		public static IMSendSmsReq parseFrom(byte[] data)
					throws InvalidProtocolBufferException
		{
			return (IMSendSmsReq)PARSER.parseFrom(data);
		}

		public static IMSendSmsReq parseFrom(byte[] data,ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException
		{
			return (IMSendSmsReq)PARSER.parseFrom(data,extensionRegistry);
		}

		public static IMSendSmsReq parseFrom(InputStream input)
					throws IOException
		{
			return (IMSendSmsReq)PARSER.parseFrom(input);
		}

		public static IMSendSmsReq parseFrom(InputStream input,ExtensionRegistryLite extensionRegistry)
					throws IOException
		{
			return (IMSendSmsReq)PARSER.parseFrom(input,extensionRegistry);
		}

		/**
		 * Reads a varint length prefix, then exactly that many bytes as one message, so several
		 * messages can follow each other in one stream.
		 */
		public static IMSendSmsReq parseDelimitedFrom(InputStream input)
					throws IOException
		{
			return (IMSendSmsReq)PARSER.parseDelimitedFrom(input);
		}

		public static IMSendSmsReq parseDelimitedFrom(InputStream input,ExtensionRegistryLite extensionRegistry)
					throws IOException
		{
			return (IMSendSmsReq)PARSER.parseDelimitedFrom(input,extensionRegistry);
		}

		public static IMSendSmsReq parseFrom(CodedInputStream input)
					throws IOException
		{
			return (IMSendSmsReq)PARSER.parseFrom(input);
		}

		public static IMSendSmsReq parseFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry)
					throws IOException
		{
			return (IMSendSmsReq)PARSER.parseFrom(input,extensionRegistry);
		}

		/**
		 * Starts from the same defaults as initFields, with no presence bits set.
		 */
		public static Builder newBuilder(){
			return Builder.create();
		}

		public Builder newBuilderForType(){
			return newBuilder();
		}

		/**
		 * Copies the prototype's set fields and unknown bytes into a fresh builder.
		 */
		public static Builder newBuilder(IMSendSmsReq prototype){
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder(){
			return newBuilder(this);
		}

		/**
		 * Mutable counterpart of the request, with the same fields and bit layout. Setters reject
		 * null and set the field's bit; clear methods drop the bit and restore the default.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<IMSendSmsReq, Builder> implements IMSms.IMSendSmsReqOrBuilder
		{
			private int bitField0_;
			private Object mobile_="";

			private SmsActionType action_=SmsActionType.SMS_ACTION_REGIST;

			private Object serverName_="";
			private Object authcode_="";
			private Object param_="";
			
			private ByteString attachData_=ByteString.EMPTY;
			
			private Builder(){
				maybeForceBuilderInitialization();
			}

			private static Builder create(){
				return new Builder();
			}

			/**
			 * Each negative mask clears one presence bit: -2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8,
			 * -17 is ~16 and -33 is ~32.
			 */
			public Builder clear(){
				super.clear();
				this.mobile_="";
				this.bitField0_ &= -2;
				this.action_=IMSms.SmsActionType.SMS_ACTION_REGIST;
				this.bitField0_ &= -3;
				this.serverName_="";
				this.bitField0_ &= -5;
				this.authcode_="";
				this.bitField0_ &= -9;
				this.param_="";
				this.bitField0_ &= -17;
				this.attachData_=ByteString.EMPTY;
				this.bitField0_ &= -33;
				return this;
			}

			/**
			 * Goes through buildPartial, so copying works even when required fields are still
			 * missing.
			 */
			public Builder clone(){
				return create().mergeFrom(buildPartial());
			}

			public IMSms.IMSendSmsReq getDefaultInstanceForType(){
				return IMSms.IMSendSmsReq.getDefaultInstance();
			}

			/**
			 * Throws if mobile or action was never set; buildPartial returns the incomplete
			 * message instead.
			 */
			public IMSms.IMSendSmsReq build(){
				IMSms.IMSendSmsReq result=buildPartial();
				if (!result.isInitialized()){
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every value, set or not, but only the bits that were set, so unset fields
			 * carry their defaults and report has false. String fields pass over the same Object
			 * reference, whether it is a String or a ByteString.
			 */
			public IMSms.IMSendSmsReq buildPartial(){
				IMSms.IMSendSmsReq result=new IMSms.IMSendSmsReq(this);
				int from_bitField0_=this.bitField0_;
				int to_bitField0_=0;
				if ((from_bitField0_ & 0x1) == 1){
					to_bitField0_ |= 1;
				}

				result.mobile_=this.mobile_;
				if ((from_bitField0_ & 0x2) == 2){
					to_bitField0_ |= 2;
				}

				result.action_=this.action_;
				if ((from_bitField0_ & 0x4) == 4){
					to_bitField0_ |= 4;
				}
				result.serverName_=this.serverName_;
				if ((from_bitField0_ & 0x8) == 8){
					to_bitField0_ |= 8;
				}
				result.authcode_=this.authcode_;
				if ((from_bitField0_ & 0x10) == 16){
					to_bitField0_ |= 16;
				}
				result.param_=this.param_;
				if ((from_bitField0_ & 0x20) == 32){
					to_bitField0_ |= 32;
				}
				result.attachData_=this.attachData_;

				result.bitField0_=to_bitField0_;
				return result;
			}

			/**
			 * Overwrites this builder's fields only where other has the bit set; fields that other
			 * lacks keep their current values. Other's unknown bytes are appended after this
			 * builder's own.
			 */
			public Builder mergeFrom(IMSms.IMSendSmsReq other){
				if (other==IMSms.IMSendSmsReq.getDefaultInstance()){
					return this;
				}
				if (other.hasMobile()){
					this.bitField0_ |= 1;
					// Copies the raw Object, so no UTF-8 conversion happens while merging.
					this.mobile_=other.mobile_;
				}
				if (other.hasAction()){
					setAction(other.getAction());
				}
				if (other.hasServerName()){
					this.bitField0_ |= 4;
					this.serverName_=other.serverName_;
				}
				if (other.hasAuthcode()){
					this.bitField0_ |= 8;
					this.authcode_=other.authcode_;
				}
				if (other.hasParam()){
					this.bitField0_ |= 16;
					this.param_=other.param_;
				}
				if (other.hasAttachData()){
					setAttachData(other.getAttachData());
				}
				setUnknownFields(getUnknownFields().concat(other.unknownFields));
				return this;
			}

			/**
			 * Same rule as the message's check, but not cached, because builder fields keep
			 * changing.
			 */
			public final boolean isInitialized(){
				if (!hasMobile()){
					return false;
				}
				if (!hasAction()){
					return false;
				}

				return true;
			}

			/**
			 * If parsing fails, the part read before the failure is still merged and the exception
			 * is then rethrown, so the builder can hold a partial result afterwards.
			 */
			public Builder mergeFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry)
					throws IOException
			{
				IMSms.IMSendSmsReq parsedMessage=null;
				try{
					parsedMessage=(IMSms.IMSendSmsReq)IMSms.IMSendSmsReq.PARSER.parsePartialFrom(input,extensionRegistry);
				}catch (InvalidProtocolBufferException e){
					parsedMessage=(IMSms.IMSendSmsReq)e.getUnfinishedMessage();
					throw e;
				}finally{
					if (parsedMessage!=null){
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public boolean hasMobile(){
				return (this.bitField0_ & 0x1) == 1;
			}

			public String getMobile(){
				Object ref=this.mobile_;
				if (!(ref instanceof String)){
					ByteString bs=(ByteString)ref;
					String s=bs.toStringUtf8();

					if (bs.isValidUtf8()){
						this.mobile_=s;
					}

					return s;
				}
				return (String)ref;
			}

			public ByteString getMobileBytes(){
				Object ref=this.mobile_;
				if ((ref instanceof String)){
					ByteString b=ByteString.copyFromUtf8((String)ref);
					this.mobile_=b;
					return b;
				}
				return (ByteString)ref;
			}

			/**
			 * Rejecting null keeps the field always holding either a String or a ByteString.
			 */
			public Builder setMobile(String value){
				if (value==null){
					throw new NullPointerException();
				}
				this.bitField0_ |= 1;
				this.mobile_=value;

				return this;
			}

			/**
			 * Restores the empty-string default read from the default instance.
			 */
			public Builder clearMobile(){
				this.bitField0_ &= -2;
				this.mobile_=IMSms.IMSendSmsReq.getDefaultInstance().getMobile();

				return this;
			}

			/**
			 * Stores the bytes without checking UTF-8; getMobile later decodes invalid bytes with
			 * replacement characters.
			 */
			public Builder setMobileBytes(ByteString value){
				if (value==null){
					throw new NullPointerException();
				}
				this.bitField0_ |= 1;
				this.mobile_=value;

				return this;
			}

			public boolean hasAction(){
				return (this.bitField0_ & 0x2) == 2;
			}

			public IMSms.SmsActionType getAction(){
				return this.action_;
			}

			public Builder setAction(IMSms.SmsActionType value){
				if (value==null){
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.action_=value;

				return this;
			}

			/**
			 * Resets to SMS_ACTION_REGIST and drops bit 2, so build fails again until an action is
			 * set.
			 */
			public Builder clearAction(){
				this.bitField0_ &= -3;
				this.action_=IMSms.SmsActionType.SMS_ACTION_REGIST;

				return this;
			}
			public boolean hasServerName(){
				return (this.bitField0_ & 0x4) == 4;
			}

			public String getServerName(){
				Object ref=this.serverName_;
				if (!(ref instanceof String)){
					ByteString bs=(ByteString)ref;
					String s=bs.toStringUtf8();

					if (bs.isValidUtf8()){
						this.serverName_=s;
					}

					return s;
				}
				return (String)ref;
			}

			public ByteString getServerNameBytes(){
				Object ref=this.serverName_;
				if ((ref instanceof String)){
					ByteString b=ByteString.copyFromUtf8((String)ref);
					this.serverName_=b;
					return b;
				}
				return (ByteString)ref;
			}

			public Builder setServerName(String value){
				if (value==null){
					throw new NullPointerException();
				}
				this.bitField0_ |= 4;
				this.serverName_=value;

				return this;
			}

			public Builder clearServerName(){
				this.bitField0_ &= -5;
				this.serverName_=IMSms.IMSendSmsReq.getDefaultInstance().getServerName();

				return this;
			}

			public Builder setServerNameBytes(ByteString value){
				if (value==null){
					throw new NullPointerException();
				}
				this.bitField0_ |= 4;
				this.serverName_=value;

				return this;
			}

			public boolean hasAuthcode(){
				return (this.bitField0_ & 0x8) == 8;
			}

			public String getAuthcode(){
				Object ref=this.authcode_;
				if (!(ref instanceof String)){
					ByteString bs=(ByteString)ref;
					String s=bs.toStringUtf8();

					if (bs.isValidUtf8()){
						this.authcode_=s;
					}

					return s;
				}
				return (String)ref;
			}

			public ByteString getAuthcodeBytes(){
				Object ref=this.authcode_;
				if ((ref instanceof String)){
					ByteString b=ByteString.copyFromUtf8((String)ref);
					this.authcode_=b;
					return b;
				}
				return (ByteString)ref;
			}

			public Builder setAuthcode(String value){
				if (value==null){
					throw new NullPointerException();
				}
				this.bitField0_ |= 8;
				this.authcode_=value;

				return this;
			}

			public Builder clearAuthcode(){
				this.bitField0_ &= -9;
				this.authcode_=IMSms.IMSendSmsReq.getDefaultInstance().getAuthcode();

				return this;
			}

			public Builder setAuthcodeBytes(ByteString value){
				if (value==null){
					throw new NullPointerException();
				}
				this.bitField0_ |= 8;
				this.authcode_=value;

				return this;
			}

			public boolean hasParam(){
				return (this.bitField0_ & 0x10) == 16;
			}

			public String getParam(){
				Object ref=this.param_;
				if (!(ref instanceof String)){
					ByteString bs=(ByteString)ref;
					String s=bs.toStringUtf8();

					if (bs.isValidUtf8()){
						this.param_=s;
					}

					return s;
				}
				return (String)ref;
			}

			public ByteString getParamBytes(){
				Object ref=this.param_;
				if ((ref instanceof String)){
					ByteString b=ByteString.copyFromUtf8((String)ref);
					this.param_=b;
					return b;
				}
				return (ByteString)ref;
			}

			public Builder setParam(String value){
				if (value==null){
					throw new NullPointerException();
				}
				this.bitField0_ |= 16;
				this.param_=value;

				return this;
			}

			public Builder clearParam(){
				this.bitField0_ &= -17;
				this.param_=IMSms.IMSendSmsReq.getDefaultInstance().getParam();

				return this;
			}

			/**
			 * Like setMobileBytes but for param, field 5 and bit 16; no UTF-8 check is made.
			 */
			public Builder setParamBytes(ByteString value){
				if (value==null){
					throw new NullPointerException();
				}
				this.bitField0_ |= 16;
				this.param_=value;

				return this;
			}
			
			public boolean hasAttachData(){
				return (this.bitField0_ & 0x20) == 32;
			}

			public ByteString getAttachData(){
				return this.attachData_;
			}

			/**
			 * Sets bit 32; the message writes this value as field 20.
			 */
			public Builder setAttachData(ByteString value){
				if (value==null){
					throw new NullPointerException();
				}
				this.bitField0_ |= 32;
				this.attachData_=value;

				return this;
			}

			/**
			 * Drops bit 32 and restores ByteString.EMPTY from the default instance.
			 */
			public Builder clearAttachData(){
				this.bitField0_ &= -33;
				this.attachData_=IMSms.IMSendSmsReq.getDefaultInstance().getAttachData();

				return this;
			}

			private void maybeForceBuilderInitialization(){
			}
		}
	}
	
	/**
	 * Action codes for the request's field 2. Each constant's wire number equals its position, 0
	 * through 5, and the parser treats any other number as unknown.
	 */
	public static enum SmsActionType
    implements Internal.EnumLite
  {
    SMS_ACTION_REGIST(0, 0), SMS_ACTION_AUTH_DEVICE(1, 1), SMS_ACTION_RESET_PASSWORD(2, 2), SMS_ACTION_FORGET_PASSWORD(3, 3), SMS_ACTION_MODIFY_PHONE(4, 4), SMS_ACTION_EXTLOGIN(5, 5);

    
	/**
	 * Wire numbers of the constants above, as int constants.
	 */
	public static final int SMS_ACTION_REGIST_VALUE = 0;
    public static final int SMS_ACTION_AUTH_DEVICE_VALUE = 1;
    public static final int SMS_ACTION_RESET_PASSWORD_VALUE = 2;
    public static final int SMS_ACTION_FORGET_PASSWORD_VALUE = 3;
    public static final int SMS_ACTION_MODIFY_PHONE_VALUE = 4;
    public static final int SMS_ACTION_EXTLOGIN_VALUE = 5;
    /**
     * Lookup that turns a wire number into a constant by delegating to valueOf, so numbers outside
     * 0 to 5 give null.
     */
    private static Internal.EnumLiteMap<SmsActionType> internalValueMap = new Internal.EnumLiteMap<SmsActionType>(){
		public IMSms.SmsActionType findValueByNumber(int number){
        	return IMSms.SmsActionType.valueOf(number);
        }
    };
    
    private final int value;

    /**
     * Returns the number written on the wire, which is the value passed to the constructor rather
     * than the ordinal, though the two coincide here.
     */
    public final int getNumber(){ return this.value; }

    /**
     * Returns null rather than throwing for an unmapped number such as 6 or -1; the parser relies
     * on that null to route the value into unknown fields.
     */
    public static SmsActionType valueOf(int value){
      switch (value)
      {
      case 0:
    	  return SmsActionType.SMS_ACTION_REGIST;
      case 1:
    	  return SmsActionType.SMS_ACTION_AUTH_DEVICE;
      case 2:
    	  return SmsActionType.SMS_ACTION_RESET_PASSWORD;
      case 3:
    	  return SmsActionType.SMS_ACTION_FORGET_PASSWORD;
      case 4:
    	  return SmsActionType.SMS_ACTION_MODIFY_PHONE;
      case 5:
    	  return SmsActionType.SMS_ACTION_EXTLOGIN;
      }

      return null;
    }

    public static Internal.EnumLiteMap<SmsActionType> internalGetValueMap(){
    	return internalValueMap;
    }

    /**
     * The value argument becomes the wire number that getNumber returns.
     */
    private SmsActionType(int index, int value){
      this.value = value;
    }
  }
	
	/**
	 * Response message with required serverTime and resultCode and optional retMsg and attachData.
	 * Presence bits are 1 serverTime, 2 resultCode, 4 retMsg and 8 attachData; attachData uses bit
	 * 8 here but bit 32 in the request.
	 */
	public static final class IMSendSmsRes extends GeneratedMessageLite implements IMSendSmsResOrBuilder {
		public static final int ATTACH_DATA_FIELD_NUMBER=20;
		public static final int RESULT_CODE_FIELD_NUMBER=2;
		public static final int RET_MSG_FIELD_NUMBER=3;
		public static final int SERVER_TIME_FIELD_NUMBER=1;
		/**
		 * Used by every parseFrom overload of the response, the same way as the request's parser.
		 */
		public static Parser<IMSendSmsRes> PARSER=new AbstractParser<IMSendSmsRes>(){
			@Override
			public IMSendSmsRes parsePartialFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
				return new IMSendSmsRes(input, extensionRegistry);
			}
		};
		/**
		 * Shared empty response; the static block fills its fields after construction.
		 */
		private static final IMSendSmsRes defaultInstance=new IMSendSmsRes(true);
		
		private ByteString attachData_;
		private int bitField0_;
		/**
		 * Holds an unsigned 32-bit wire value in a Java int, so values above 2147483647 read back
		 * as negative.
		 */
		private int serverTime_;
		private IMBaseDefine.ResultType resultCode_;
		/**
		 * Either a String or a ByteString, converted lazily by getRetMsg and getRetMsgBytes.
		 */
		private Object retMsg_;
		private final ByteString unknownFields;
		private byte memoizedIsInitialized=-1;
		private int memoizedSerializedSize=-1;
		private static final long serialVersionUID=0L;

		static {
			defaultInstance.initFields();
		}

		private IMSendSmsRes(GeneratedMessageLite.Builder builder)
		{
			super(builder);
			this.unknownFields=builder.getUnknownFields();
		}

		private IMSendSmsRes(boolean noInit)
		{
			this.unknownFields=ByteString.EMPTY;
		}

		public static IMSendSmsRes getDefaultInstance(){
			return defaultInstance;
		}

		@Override
		public IMSendSmsRes getDefaultInstanceForType(){
			return defaultInstance;
		}

		/**
		 * Same loop as the request parser: tag 8 is field 1 as a varint, 16 is field 2 as a
		 * varint, 26 is field 3 as bytes and 162 is field 20 as bytes.
		 */
		private IMSendSmsRes(CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
			initFields();
			ByteString.Output unknownFieldsOutput=ByteString.newOutput();

			CodedOutputStream unknownFieldsCodedOutput=CodedOutputStream.newInstance(unknownFieldsOutput);
			boolean done=false;
			try{
				while (!done){
					int tag=input.readTag();
					switch (tag){
						case 0:
							done=true;
							break;
						case 8:
							this.bitField0_ |= 1;
							this.serverTime_=input.readUInt32();
							break;
						// A result number that ResultType.valueOf does not map goes to
						// unknownFields as tag and value, leaving hasResultCode false.
						case 16:
							int num=input.readEnum();
							IMBaseDefine.ResultType type=IMBaseDefine.ResultType.valueOf(num);
							if (type==null){
								unknownFieldsCodedOutput.writeRawVarint32(tag);
								unknownFieldsCodedOutput.writeRawVarint32(num);
							}else{
								this.bitField0_ |= 2;
								this.resultCode_=type;
							} 
							break;
						case 26:
							ByteString bs=input.readBytes();
							this.bitField0_ |= 4;
							this.retMsg_=bs;
							break;
						case 162:
							this.bitField0_ |= 8;
							this.attachData_=input.readBytes();
							break;
						default:
							if (!parseUnknownField(input,unknownFieldsCodedOutput,extensionRegistry,tag)){
								done=true;
							}
					}
				}
			}catch (InvalidProtocolBufferException e){
				throw e.setUnfinishedMessage(this);
			}catch (IOException e){
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			}finally{
				try{
					unknownFieldsCodedOutput.flush();
				}catch (IOException ignored){
				}finally{
					this.unknownFields=unknownFieldsOutput.toByteString();
				} 
				makeExtensionsImmutable();
			}
		}

		public Parser<IMSendSmsRes> getParserForType(){
			return PARSER;
		}

		public boolean hasServerTime(){
			return (this.bitField0_ & 0x1) == 1;
		}

		/**
		 * Returns 0 when the field was absent; use hasServerTime to tell that apart from a real
		 * zero.
		 */
		public int getServerTime(){
			return this.serverTime_;
		}

		public boolean hasResultCode(){
			return (this.bitField0_ & 0x2) == 2;
		}

		/**
		 * Returns REFUSE_REASON_NONE when the field was absent.
		 */
		public IMBaseDefine.ResultType getResultCode(){
			return this.resultCode_;
		}
		
		public boolean hasRetMsg(){
			return (this.bitField0_ & 0x4) == 4;
		}

		/**
		 * Same lazy UTF-8 decode and caching as the request's string getters.
		 */
		public String getRetMsg(){
			Object ref=this.retMsg_;
			if (ref instanceof String){
				return (String)ref;
			}
			ByteString bs=(ByteString)ref;
			String s=bs.toStringUtf8();

			if (bs.isValidUtf8()){
				this.retMsg_=s;
			}

			return s;
		}

		public ByteString getRetMsgBytes(){
			Object ref=this.retMsg_;
			if ((ref instanceof String)){
				ByteString b=ByteString.copyFromUtf8((String)ref);
				this.retMsg_=b;
				return b;
			}
			return (ByteString)ref;
		}
		
		public boolean hasAttachData(){
			return (this.bitField0_ & 0x8) == 8;
		}

		public ByteString getAttachData(){
			return this.attachData_;
		}

		/**
		 * Absent-field defaults shared by the parser and the default instance.
		 */
		private void initFields(){
			this.serverTime_=0;
			this.resultCode_=IMBaseDefine.ResultType.REFUSE_REASON_NONE;
			this.retMsg_="";
			this.attachData_=ByteString.EMPTY;
		}

		/**
		 * Requires serverTime and resultCode, so a response carrying an unmapped result number
		 * fails this check. The result is cached like the request's.
		 */
		public final boolean isInitialized(){
			byte isInitialized=this.memoizedIsInitialized;
			if (isInitialized==1){
				return true;
			}
			if (isInitialized==0){
				return false;
			}

			if (!hasServerTime()){
				this.memoizedIsInitialized=0;
				return false;
			}
			if (!hasResultCode()){
				this.memoizedIsInitialized=0;
				return false;
			}

			this.memoizedIsInitialized=1;
			return true;
		}

		/**
		 * Emits present fields in field-number order, then the preserved unknown bytes.
		 */
		public void writeTo(CodedOutputStream output)
					throws IOException
		{
			getSerializedSize();
			if ((this.bitField0_ & 0x1) == 1){
				output.writeUInt32(1,this.serverTime_);
			}
			if ((this.bitField0_ & 0x2) == 2){
				output.writeEnum(2,this.resultCode_.getNumber());
			}
			if ((this.bitField0_ & 0x4) == 4){
				output.writeBytes(3,getRetMsgBytes());
			}
			if ((this.bitField0_ & 0x8) == 8){
				output.writeBytes(20,this.attachData_);
			}
			output.writeRawBytes(this.unknownFields);
		}

		/**
		 * For example, serverTime 300 needs a 2-byte varint plus a 1-byte tag = 3, a resultCode
		 * from 0 to 127 adds 2, and retMsg "ok" adds 1 + 1 + 2 = 4, for a total of 9 before
		 * unknown bytes.
		 */
		public int getSerializedSize(){
			int size=this.memoizedSerializedSize;
			if (size!=-1){
				return size;
			}
			size=0;

			if ((this.bitField0_ & 0x1) == 1){
				size += CodedOutputStream.computeUInt32Size(1,this.serverTime_);
			}

			if ((this.bitField0_ & 0x2) == 2){
				size += CodedOutputStream.computeEnumSize(2,this.resultCode_.getNumber());
			}

			if ((this.bitField0_ & 0x4) == 4){
				size += CodedOutputStream.computeBytesSize(3,getRetMsgBytes());
			}
			if ((this.bitField0_ & 0x8) == 8){
				size += CodedOutputStream.computeBytesSize(20,this.attachData_);
			}
			size += this.unknownFields.size();
			this.memoizedSerializedSize=size;
			return size;
		}

		protected Object writeReplace()
					throws ObjectStreamException
		{
			return super.writeReplace();
		}

		/**
		 * Each overload parses the whole source and rejects a result missing serverTime or
		 * resultCode.
		 */
		public static IMSendSmsRes parseFrom(ByteString data)
					throws InvalidProtocolBufferException
		{
			return (IMSendSmsRes)PARSER.parseFrom(data);
		}

		public static IMSendSmsRes parseFrom(ByteString data,ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException
		{
			return (IMSendSmsRes)PARSER.parseFrom(data,extensionRegistry);
		}

		public static IMSendSmsRes parseFrom(byte[] data)
					throws InvalidProtocolBufferException
		{
			return (IMSendSmsRes)PARSER.parseFrom(data);
		}

		public static IMSendSmsRes parseFrom(byte[] data,ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException
		{
			return (IMSendSmsRes)PARSER.parseFrom(data,extensionRegistry);
		}

		public static IMSendSmsRes parseFrom(InputStream input)
					throws IOException
		{
			return (IMSendSmsRes)PARSER.parseFrom(input);
		}

		public static IMSendSmsRes parseFrom(InputStream input,ExtensionRegistryLite extensionRegistry)
					throws IOException
		{
			return (IMSendSmsRes)PARSER.parseFrom(input,extensionRegistry);
		}

		/**
		 * Expects a varint length prefix before the message bytes.
		 */
		public static IMSendSmsRes parseDelimitedFrom(InputStream input)
					throws IOException
		{
			return (IMSendSmsRes)PARSER.parseDelimitedFrom(input);
		}

		public static IMSendSmsRes parseDelimitedFrom(InputStream input,ExtensionRegistryLite extensionRegistry)
					throws IOException
		{
			return (IMSendSmsRes)PARSER.parseDelimitedFrom(input,extensionRegistry);
		}

		public static IMSendSmsRes parseFrom(CodedInputStream input)
					throws IOException
		{
			return (IMSendSmsRes)PARSER.parseFrom(input);
		}

		public static IMSendSmsRes parseFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry)
					throws IOException
		{
			return (IMSendSmsRes)PARSER.parseFrom(input,extensionRegistry);
		}

		public static Builder newBuilder(){
			return Builder.create();
		}

		public Builder newBuilderForType(){
			return newBuilder();
		}

		public static Builder newBuilder(IMSendSmsRes prototype){
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder(){
			return newBuilder(this);
		}

		/**
		 * Mutable counterpart of the response, using the same presence bits as the message.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<IMSendSmsRes, Builder> implements IMSms.IMSendSmsResOrBuilder
		{
			private int bitField0_;
			private int serverTime_;
			private IMBaseDefine.ResultType resultCode_=IMBaseDefine.ResultType.REFUSE_REASON_NONE;
			private Object retMsg_="";		
			private ByteString attachData_=ByteString.EMPTY;
			
			private Builder(){
				maybeForceBuilderInitialization();
			}

			private static Builder create(){
				return new Builder();
			}

			/**
			 * The masks -2, -3, -5 and -9 clear bits 1, 2, 4 and 8 in turn.
			 */
			public Builder clear(){
				super.clear();
				this.serverTime_=0;
				this.bitField0_ &= -2;
				this.resultCode_=IMBaseDefine.ResultType.REFUSE_REASON_NONE;
				this.bitField0_ &= -3;
				this.retMsg_="";
				this.bitField0_ &= -5;
				this.attachData_=ByteString.EMPTY;
				this.bitField0_ &= -9;
				return this;
			}

			/**
			 * Copies through buildPartial, so a builder with missing required fields can still be
			 * cloned.
			 */
			public Builder clone(){
				return create().mergeFrom(buildPartial());
			}

			public IMSms.IMSendSmsRes getDefaultInstanceForType(){
				return IMSms.IMSendSmsRes.getDefaultInstance();
			}

			/**
			 * Throws if serverTime or resultCode was never set.
			 */
			public IMSms.IMSendSmsRes build(){
				IMSms.IMSendSmsRes result=buildPartial();
				if (!result.isInitialized()){
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies all values but only the bits that were set; unset fields reach the message as
			 * defaults with has false.
			 */
			public IMSms.IMSendSmsRes buildPartial(){
				IMSms.IMSendSmsRes result=new IMSms.IMSendSmsRes(this);
				int from_bitField0_=this.bitField0_;
				int to_bitField0_=0;
				if ((from_bitField0_ & 0x1) == 1){
					to_bitField0_ |= 1;
				}

				result.serverTime_=this.serverTime_;
				if ((from_bitField0_ & 0x2) == 2){
					to_bitField0_ |= 2;
				}

				result.resultCode_=this.resultCode_;
				if((from_bitField0_ & 0x4) == 4){
					to_bitField0_ |= 4;
				}
				result.retMsg_=this.retMsg_;
				
				if ((from_bitField0_ & 0x8) == 8){
					to_bitField0_ |= 8;
				}
				result.attachData_=this.attachData_;

				result.bitField0_=to_bitField0_;
				return result;
			}

			/**
			 * serverTime, resultCode and attachData go through their setters, which set the bits;
			 * retMsg copies the raw Object and sets bit 4 directly.
			 */
			public Builder mergeFrom(IMSms.IMSendSmsRes other){
				if (other==IMSms.IMSendSmsRes.getDefaultInstance()){
					return this;
				}
				if (other.hasServerTime()){
					setServerTime(other.getServerTime());
				}
				if (other.hasResultCode()){
					setResultCode(other.getResultCode());
				}
				if (other.hasRetMsg()){
					this.bitField0_ |= 4;
					this.retMsg_=other.retMsg_;
				}
				if (other.hasAttachData()){
					setAttachData(other.getAttachData());
				}
				setUnknownFields(getUnknownFields().concat(other.unknownFields));
				return this;
			}

			public final boolean isInitialized(){
				if (!hasServerTime()){
					return false;
				}
				if (!hasResultCode()){
					return false;
				}

				return true;
			}

			/**
			 * Merges what was read before a failure, then rethrows.
			 */
			public Builder mergeFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry)
					throws IOException
			{
				IMSms.IMSendSmsRes parsedMessage=null;
				try{
					parsedMessage=(IMSms.IMSendSmsRes)IMSms.IMSendSmsRes.PARSER.parsePartialFrom(input,extensionRegistry);
				}catch (InvalidProtocolBufferException e){
					parsedMessage=(IMSms.IMSendSmsRes)e.getUnfinishedMessage();
					throw e;
				}finally{
					if (parsedMessage!=null){
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public boolean hasServerTime(){
				return (this.bitField0_ & 0x1) == 1;
			}

			public int getServerTime(){
				return this.serverTime_;
			}

			/**
			 * Accepts any int; a negative value is written on the wire as its unsigned 32-bit
			 * equivalent.
			 */
			public Builder setServerTime(int value){
				this.bitField0_ |= 1;
				this.serverTime_=value;

				return this;
			}

			/**
			 * Resets to 0 and drops bit 1.
			 */
			public Builder clearServerTime(){
				this.bitField0_ &= -2;
				this.serverTime_=0;

				return this;
			}

			public boolean hasResultCode(){
				return (this.bitField0_ & 0x2) == 2;
			}

			public IMBaseDefine.ResultType getResultCode(){
				return this.resultCode_;
			}

			public Builder setResultCode(IMBaseDefine.ResultType value){
				if (value==null){
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.resultCode_=value;

				return this;
			}

			/**
			 * Resets to REFUSE_REASON_NONE and drops bit 2.
			 */
			public Builder clearResultCode(){
				this.bitField0_ &= -3;
				this.resultCode_=IMBaseDefine.ResultType.REFUSE_REASON_NONE;

				return this;
			}
			
			public boolean hasRetMsg(){
				return (this.bitField0_ & 0x4) == 4;
			}

			public String getRetMsg(){
				Object ref=this.retMsg_;
				if(!(ref instanceof String)){
					ByteString bs=(ByteString)ref;
					String s=bs.toStringUtf8();

					if (bs.isValidUtf8()){
						this.retMsg_=s;
					}

					return s;
				}
				return (String)ref;
			}

			public ByteString getRetMsgBytes(){
				Object ref=this.retMsg_;
				if ((ref instanceof String)){
					ByteString b=ByteString.copyFromUtf8((String)ref);
					this.retMsg_=b;
					return b;
				}
				return (ByteString)ref;
			}

			/**
			 * Rejecting null keeps retMsg_ always a String or a ByteString.
			 */
			public Builder setRetMsg(String value){
				if (value==null){
					throw new NullPointerException();
				}
				this.bitField0_ |= 4;
				this.retMsg_=value;

				return this;
			}

			/**
			 * Restores the empty default read from the default instance.
			 */
			public Builder clearRetMsg(){
				this.bitField0_ &= -5;
				this.retMsg_=IMSms.IMSendSmsRes.getDefaultInstance().getRetMsg();

				return this;
			}

			/**
			 * Stores the bytes as given, with no UTF-8 check.
			 */
			public Builder setRetMsgBytes(ByteString value){
				if (value==null){
					throw new NullPointerException();
				}
				this.bitField0_ |= 4;
				this.retMsg_=value;

				return this;
			}

			public boolean hasAttachData(){
				return (this.bitField0_ & 0x8) == 8;
			}

			public ByteString getAttachData(){
				return this.attachData_;
			}

			/**
			 * Sets bit 8, which the message writes as field 20.
			 */
			public Builder setAttachData(ByteString value){
				if (value==null){
					throw new NullPointerException();
				}
				this.bitField0_ |= 8;
				this.attachData_=value;

				return this;
			}

			/**
			 * Drops bit 8 and restores ByteString.EMPTY.
			 */
			public Builder clearAttachData(){
				this.bitField0_ &= -9;
				this.attachData_=IMSms.IMSendSmsRes.getDefaultInstance().getAttachData();

				return this;
			}
			
			private void maybeForceBuilderInitialization(){
			}
			
		}
	}
	
	/**
	 * Read-only accessors shared by IMSendSmsRes and its Builder, so code can read either one
	 * through the same methods.
	 */
	public static abstract interface IMSendSmsResOrBuilder extends MessageLiteOrBuilder{
		
		public abstract boolean hasServerTime();

		public abstract int getServerTime();

		public abstract boolean hasResultCode();

		public abstract IMBaseDefine.ResultType getResultCode();

		public abstract boolean hasRetMsg();

		public abstract String getRetMsg();

		public abstract ByteString getRetMsgBytes();
		
		public abstract boolean hasAttachData();

		public abstract ByteString getAttachData();
		
	}
	
	/**
	 * Read-only accessors shared by IMSendSmsReq and its Builder, so code can read either one
	 * through the same methods.
	 */
	public static abstract interface IMSendSmsReqOrBuilder extends MessageLiteOrBuilder
	  {
	    public abstract boolean hasMobile();

	    public abstract String getMobile();

	    public abstract ByteString getMobileBytes();
	    
	    public abstract boolean hasAction();

	    public abstract IMSms.SmsActionType getAction();
	    
	    public abstract boolean hasServerName();

	    public abstract String getServerName();

	    public abstract ByteString getServerNameBytes();
	    
	    public abstract boolean hasAuthcode();

	    public abstract String getAuthcode();

	    public abstract ByteString getAuthcodeBytes();
	    
	    public abstract boolean hasParam();

	    public abstract String getParam();

	    public abstract ByteString getParamBytes();
	    
	    public abstract boolean hasAttachData();

	    public abstract ByteString getAttachData();
	
	  }
}
