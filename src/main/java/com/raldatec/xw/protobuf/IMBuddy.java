// Made from IMBuddy.proto by src/main/proto/gen.py (protobuf 2.6 lite); edit the .proto and run it again.
package com.raldatec.xw.protobuf;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

/**
 * Holds the buddy-list command numbers and five lite message classes. Every message class follows
 * one pattern: a shared empty DEFAULT, a PARSER bound to it, private read/merge/writeTo code, and
 * a Builder that edits its own private instance. The private constructor keeps the holder from
 * being instantiated.
 */
public final class IMBuddy {
    private IMBuddy() {
    }

    /**
     * Command numbers run from 513 to 520 in request/response pairs. Each request is odd and its
     * response is the next even number, so 517 (USERS_STATUS_REQUEST) is answered by 518. The
     * *_VALUE constants repeat the same numbers as compile-time ints so they can be used as switch
     * labels.
     */
    public enum BuddyListCmdID implements Internal.EnumLite {
        CID_BUDDY_LIST_ALL_USER_REQUEST(513),
        CID_BUDDY_LIST_ALL_USER_RESPONSE(514),
        CID_BUDDY_LIST_USER_INFO_REQUEST(515),
        CID_BUDDY_LIST_USER_INFO_RESPONSE(516),
        CID_BUDDY_LIST_USERS_STATUS_REQUEST(517),
        CID_BUDDY_LIST_USERS_STATUS_RESPONSE(518),
        CID_BUDDY_LIST_RECENT_SESSION_REQUEST(519),
        CID_BUDDY_LIST_RECENT_SESSION_RESPONSE(520);
        public static final int CID_BUDDY_LIST_ALL_USER_REQUEST_VALUE = 513;
        public static final int CID_BUDDY_LIST_ALL_USER_RESPONSE_VALUE = 514;
        public static final int CID_BUDDY_LIST_USER_INFO_REQUEST_VALUE = 515;
        public static final int CID_BUDDY_LIST_USER_INFO_RESPONSE_VALUE = 516;
        public static final int CID_BUDDY_LIST_USERS_STATUS_REQUEST_VALUE = 517;
        public static final int CID_BUDDY_LIST_USERS_STATUS_RESPONSE_VALUE = 518;
        public static final int CID_BUDDY_LIST_RECENT_SESSION_REQUEST_VALUE = 519;
        public static final int CID_BUDDY_LIST_RECENT_SESSION_RESPONSE_VALUE = 520;

        /**
         * The wire number returned by getNumber and matched by valueOf.
         */
        private final int value;

        BuddyListCmdID(int value) { this.value = value; }
        public final int getNumber() { return value; }

        /**
         * Scans the eight constants one by one and returns the first whose number matches. An
         * unknown number such as 512 or 521 yields null rather than an exception, so callers must
         * check for null before switching on the result.
         */
        public static BuddyListCmdID valueOf(int value) {
            for (BuddyListCmdID e : values()) if (e.value == value) return e;
            return null;
        }
    }

    /**
     * A request with no fields of its own. It always serializes to zero bytes and is always
     * initialized.
     */
    public static final class IMAllUserReq extends GeneratedMessageLite {
        /**
         * DEFAULT must be declared before PARSER. Static fields initialize in order, and P keeps
         * the instance it is given; with the order reversed, P would hold null and every parse
         * would fail.
         */
        private static final IMAllUserReq DEFAULT = new IMAllUserReq();
        public static final Parser<IMAllUserReq> PARSER = new P<IMAllUserReq>(DEFAULT);
        /**
         * Presence bits. Nothing here sets them, but merge still ORs them so this class has the
         * same shape as the others.
         */
        private int bits;

        public static IMAllUserReq getDefaultInstance() { return DEFAULT; }
        public IMAllUserReq getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMAllUserReq> getParserForType() { return PARSER; }
        public static IMAllUserReq parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMAllUserReq prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public boolean isInitialized() {
            return true;
        }

        /**
         * Writes nothing, which agrees with getSerializedSize returning 0.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
        }

        public int getSerializedSize() {
            int s = 0;
            return s;
        }

        private void merge(IMAllUserReq o) {
            bits |= o.bits;
        }

        /**
         * Consumes the whole input and keeps nothing, since every tag falls to the default branch.
         * readTag returns 0 at end of input, which ends the loop.
         */
        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                // skipField returns false on an end-group tag, which ends this message inside an
                // enclosing group; returning here hands control back to the caller at that point.
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        /**
         * The builder mutates its private instance m directly. Built messages are copies, so later
         * builder calls do not reach them.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMAllUserReq, Builder> {
            private IMAllUserReq m = new IMAllUserReq();

            public IMAllUserReq getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMAllUserReq(); return this; }
            /**
             * Copies m into a fresh builder, so changes to the clone and to this builder stay
             * separate.
             */
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMAllUserReq other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            /**
             * Throws the library's uninitialized-message exception when isInitialized is false.
             * For this type that never happens, but the same code in SessionInfo does enforce
             * required fields.
             */
            public IMAllUserReq build() {
                IMAllUserReq result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Copies m into a new message by merging it into an empty instance. No initialization
             * check is done, so the result may lack required fields.
             */
            public IMAllUserReq buildPartial() {
                IMAllUserReq result = new IMAllUserReq();
                result.merge(m);
                return result;
            }
        }
    }

    /**
     * A request carrying a repeated list of unsigned 32-bit ids.
     */
    public static final class IMUsersInfoReq extends GeneratedMessageLite {
        private static final IMUsersInfoReq DEFAULT = new IMUsersInfoReq();
        public static final Parser<IMUsersInfoReq> PARSER = new P<IMUsersInfoReq>(DEFAULT);
        private int bits;
        /**
         * Stored boxed as Integer, with duplicates and order kept exactly as added or read.
         */
        private List<Integer> userIdList_ = new ArrayList<Integer>();

        public static IMUsersInfoReq getDefaultInstance() { return DEFAULT; }
        public IMUsersInfoReq getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMUsersInfoReq> getParserForType() { return PARSER; }
        public static IMUsersInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMUsersInfoReq prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * A read-only view of the live list. Callers cannot add through it, and messages are not
         * changed after build.
         */
        public List<Integer> getUserIdListList() { return Collections.unmodifiableList(userIdList_); }
        public int getUserIdListCount() { return userIdList_.size(); }
        public int getUserIdList(int index) { return userIdList_.get(index); }

        public boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            // Writes one tag and varint per element rather than a packed block. Ids 5 and 300
            // produce 2 and 3 bytes: tag 8, then 5; tag 8, then two bytes for 300. A negative Java
            // int is treated as unsigned and takes 5 varint bytes.
            for (int v : userIdList_) out.writeUInt32(1, v);
        }

        public int getSerializedSize() {
            int s = 0;
            // Must sum exactly the fields writeTo emits, in the same encoding. If the two drift
            // apart, the sizes used for framing nested messages will be wrong.
            for (int v : userIdList_) s += CodedOutputStream.computeUInt32Size(1, v);
            return s;
        }

        private void merge(IMUsersInfoReq o) {
            // Appends the other message's ids to this one, so merging a message into itself or
            // twice duplicates every id.
            userIdList_.addAll(o.userIdList_);
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). A packed form of this field
                // arrives as tag 10; it falls to the default branch and is skipped, not read.
                case 8: { int v = in.readUInt32(); userIdList_.add(v); break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMUsersInfoReq, Builder> {
            private IMUsersInfoReq m = new IMUsersInfoReq();

            public IMUsersInfoReq getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMUsersInfoReq(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMUsersInfoReq other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMUsersInfoReq build() {
                IMUsersInfoReq result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMUsersInfoReq buildPartial() {
                IMUsersInfoReq result = new IMUsersInfoReq();
                result.merge(m);
                return result;
            }

            /**
             * Both adders append to the builder's private list. buildPartial later copies the list
             * into the new message.
             */
            public Builder addUserIdList(int value) { m.userIdList_.add(value); return this; }
            public Builder addAllUserIdList(Iterable<? extends Integer> values) { addAll(values, m.userIdList_); return this; }
        }
    }

    /**
     * Response holding four repeated UserInfo lists under fields 1 to 4. Each list is encoded as
     * length-delimited nested messages.
     */
    public static final class IMUserListRes extends GeneratedMessageLite {
        private static final IMUserListRes DEFAULT = new IMUserListRes();
        public static final Parser<IMUserListRes> PARSER = new P<IMUserListRes>(DEFAULT);
        private int bits;
        private List<IMBaseDefine.UserInfo> userList_ = new ArrayList<IMBaseDefine.UserInfo>();
        private List<IMBaseDefine.UserInfo> friendList_ = new ArrayList<IMBaseDefine.UserInfo>();
        private List<IMBaseDefine.UserInfo> weiList_ = new ArrayList<IMBaseDefine.UserInfo>();
        private List<IMBaseDefine.UserInfo> blackList_ = new ArrayList<IMBaseDefine.UserInfo>();

        public static IMUserListRes getDefaultInstance() { return DEFAULT; }
        public IMUserListRes getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMUserListRes> getParserForType() { return PARSER; }
        public static IMUserListRes parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMUserListRes prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public List<IMBaseDefine.UserInfo> getUserListList() { return Collections.unmodifiableList(userList_); }
        public int getUserListCount() { return userList_.size(); }
        public IMBaseDefine.UserInfo getUserList(int index) { return userList_.get(index); }
        public List<IMBaseDefine.UserInfo> getFriendListList() { return Collections.unmodifiableList(friendList_); }
        public int getFriendListCount() { return friendList_.size(); }
        public IMBaseDefine.UserInfo getFriendList(int index) { return friendList_.get(index); }
        public List<IMBaseDefine.UserInfo> getWeiListList() { return Collections.unmodifiableList(weiList_); }
        public int getWeiListCount() { return weiList_.size(); }
        public IMBaseDefine.UserInfo getWeiList(int index) { return weiList_.get(index); }
        public List<IMBaseDefine.UserInfo> getBlackListList() { return Collections.unmodifiableList(blackList_); }
        public int getBlackListCount() { return blackList_.size(); }
        public IMBaseDefine.UserInfo getBlackList(int index) { return blackList_.get(index); }

        /**
         * The message is initialized only if every nested entry in all four lists reports itself
         * initialized. The first failure returns false.
         */
        public boolean isInitialized() {
            for (IMBaseDefine.UserInfo v : userList_) if (!v.isInitialized()) return false;
            for (IMBaseDefine.UserInfo v : friendList_) if (!v.isInitialized()) return false;
            for (IMBaseDefine.UserInfo v : weiList_) if (!v.isInitialized()) return false;
            for (IMBaseDefine.UserInfo v : blackList_) if (!v.isInitialized()) return false;
            return true;
        }

        /**
         * Writes the lists field by field in number order, each element as tag, length and body. A
         * parser reading the output puts entries back into the same lists because each list has
         * its own field number.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
            for (IMBaseDefine.UserInfo v : userList_) out.writeMessage(1, v);
            for (IMBaseDefine.UserInfo v : friendList_) out.writeMessage(2, v);
            for (IMBaseDefine.UserInfo v : weiList_) out.writeMessage(3, v);
            for (IMBaseDefine.UserInfo v : blackList_) out.writeMessage(4, v);
        }

        /**
         * computeMessageSize counts the tag, the length varint and the nested body for each
         * element. It must stay in step with writeTo.
         */
        public int getSerializedSize() {
            int s = 0;
            for (IMBaseDefine.UserInfo v : userList_) s += CodedOutputStream.computeMessageSize(1, v);
            for (IMBaseDefine.UserInfo v : friendList_) s += CodedOutputStream.computeMessageSize(2, v);
            for (IMBaseDefine.UserInfo v : weiList_) s += CodedOutputStream.computeMessageSize(3, v);
            for (IMBaseDefine.UserInfo v : blackList_) s += CodedOutputStream.computeMessageSize(4, v);
            return s;
        }

        /**
         * Concatenates each of the four lists independently. Entries are appended and never
         * replaced or de-duplicated.
         */
        private void merge(IMUserListRes o) {
            userList_.addAll(o.userList_);
            friendList_.addAll(o.friendList_);
            weiList_.addAll(o.weiList_);
            blackList_.addAll(o.blackList_);
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2: (n << 3) | 2. Each
                // nested entry is parsed with UserInfo's parser and the same extension registry.
                case 10: { IMBaseDefine.UserInfo v = in.readMessage(IMBaseDefine.UserInfo.PARSER, r); userList_.add(v); break; }
                case 18: { IMBaseDefine.UserInfo v = in.readMessage(IMBaseDefine.UserInfo.PARSER, r); friendList_.add(v); break; }
                case 26: { IMBaseDefine.UserInfo v = in.readMessage(IMBaseDefine.UserInfo.PARSER, r); weiList_.add(v); break; }
                case 34: { IMBaseDefine.UserInfo v = in.readMessage(IMBaseDefine.UserInfo.PARSER, r); blackList_.add(v); break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMUserListRes, Builder> {
            private IMUserListRes m = new IMUserListRes();

            public IMUserListRes getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMUserListRes(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMUserListRes other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMUserListRes build() {
                IMUserListRes result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMUserListRes buildPartial() {
                IMUserListRes result = new IMUserListRes();
                result.merge(m);
                return result;
            }

            /**
             * A null entry throws NullPointerException here, before it can reach the list and fail
             * later during serialization.
             */
            public Builder addUserList(IMBaseDefine.UserInfo value) { m.userList_.add(Objects.requireNonNull(value)); return this; }
            /**
             * Calls build on the given builder and adds the result. Whatever that build checks is
             * enforced at this point.
             */
            public Builder addUserList(IMBaseDefine.UserInfo.Builder value) { return addUserList(value.build()); }
            public Builder addAllUserList(Iterable<? extends IMBaseDefine.UserInfo> values) { addAll(values, m.userList_); return this; }
            public Builder addFriendList(IMBaseDefine.UserInfo value) { m.friendList_.add(Objects.requireNonNull(value)); return this; }
            public Builder addFriendList(IMBaseDefine.UserInfo.Builder value) { return addFriendList(value.build()); }
            public Builder addAllFriendList(Iterable<? extends IMBaseDefine.UserInfo> values) { addAll(values, m.friendList_); return this; }
            public Builder addWeiList(IMBaseDefine.UserInfo value) { m.weiList_.add(Objects.requireNonNull(value)); return this; }
            public Builder addWeiList(IMBaseDefine.UserInfo.Builder value) { return addWeiList(value.build()); }
            public Builder addAllWeiList(Iterable<? extends IMBaseDefine.UserInfo> values) { addAll(values, m.weiList_); return this; }
            public Builder addBlackList(IMBaseDefine.UserInfo value) { m.blackList_.add(Objects.requireNonNull(value)); return this; }
            public Builder addBlackList(IMBaseDefine.UserInfo.Builder value) { return addBlackList(value.build()); }
            public Builder addAllBlackList(Iterable<? extends IMBaseDefine.UserInfo> values) { addAll(values, m.blackList_); return this; }
        }
    }

    /**
     * One recent-session entry. Peer id and type are required by isInitialized; the other four
     * fields are optional.
     */
    public static final class SessionInfo extends GeneratedMessageLite {
        private static final SessionInfo DEFAULT = new SessionInfo();
        public static final Parser<SessionInfo> PARSER = new P<SessionInfo>(DEFAULT);
        /**
         * One presence bit per field: 0x1 peerId, 0x2 peerType, 0x4 latestMsgId, 0x8
         * latestMsgType, 0x10 latestMsgData, 0x20 updatedTime. A set bit, not a non-default value,
         * is what makes a field present.
         */
        private int bits;
        /**
         * These defaults are what the getters return when the matching presence bit is clear.
         */
        private int peerId_ = 0;
        private int peerType_ = 0;
        private int latestMsgId_ = 0;
        private int latestMsgType_ = 0;
        private String latestMsgData_ = "";
        private int updatedTime_ = 0;

        public static SessionInfo getDefaultInstance() { return DEFAULT; }
        public SessionInfo getDefaultInstanceForType() { return DEFAULT; }
        public Parser<SessionInfo> getParserForType() { return PARSER; }
        public static SessionInfo parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(SessionInfo prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Each has* method tests only its bit. After setPeerId(0), hasPeerId is true and the 0 is
         * still written.
         */
        public boolean hasPeerId() { return (bits & 0x1) != 0; }
        public int getPeerId() { return peerId_; }
        public boolean hasPeerType() { return (bits & 0x2) != 0; }
        public int getPeerType() { return peerType_; }
        public boolean hasLatestMsgId() { return (bits & 0x4) != 0; }
        public int getLatestMsgId() { return latestMsgId_; }
        public boolean hasLatestMsgType() { return (bits & 0x8) != 0; }
        public int getLatestMsgType() { return latestMsgType_; }
        public boolean hasLatestMsgData() { return (bits & 0x10) != 0; }
        public String getLatestMsgData() { return latestMsgData_; }
        public boolean hasUpdatedTime() { return (bits & 0x20) != 0; }
        public int getUpdatedTime() { return updatedTime_; }

        /**
         * Only peerId and peerType are checked. A message missing either one makes build throw,
         * while buildPartial still returns it.
         */
        public boolean isInitialized() {
            if (!hasPeerId()) return false;
            if (!hasPeerType()) return false;
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            // Emits only fields whose bit is set, in field-number order. With peerId 7 and
            // peerType 1 set and nothing else, the output is four bytes: tag 8, 7, tag 16, 1.
            if (hasPeerId()) out.writeUInt32(1, peerId_);
            if (hasPeerType()) out.writeUInt32(2, peerType_);
            if (hasLatestMsgId()) out.writeUInt32(3, latestMsgId_);
            if (hasLatestMsgType()) out.writeUInt32(4, latestMsgType_);
            if (hasLatestMsgData()) out.writeString(5, latestMsgData_);
            if (hasUpdatedTime()) out.writeUInt32(6, updatedTime_);
        }

        public int getSerializedSize() {
            int s = 0;
            // Sizes exactly the fields writeTo emits. A string is counted as its tag, a length
            // varint and its UTF-8 bytes.
            if (hasPeerId()) s += CodedOutputStream.computeUInt32Size(1, peerId_);
            if (hasPeerType()) s += CodedOutputStream.computeUInt32Size(2, peerType_);
            if (hasLatestMsgId()) s += CodedOutputStream.computeUInt32Size(3, latestMsgId_);
            if (hasLatestMsgType()) s += CodedOutputStream.computeUInt32Size(4, latestMsgType_);
            if (hasLatestMsgData()) s += CodedOutputStream.computeStringSize(5, latestMsgData_);
            if (hasUpdatedTime()) s += CodedOutputStream.computeUInt32Size(6, updatedTime_);
            return s;
        }

        /**
         * Copies only the fields that are present in o, so o's unset fields never clear values
         * already here. The presence bits are then ORed together.
         */
        private void merge(SessionInfo o) {
            if (o.hasPeerId()) peerId_ = o.peerId_;
            if (o.hasPeerType()) peerType_ = o.peerType_;
            if (o.hasLatestMsgId()) latestMsgId_ = o.latestMsgId_;
            if (o.hasLatestMsgType()) latestMsgType_ = o.latestMsgType_;
            if (o.hasLatestMsgData()) latestMsgData_ = o.latestMsgData_;
            if (o.hasUpdatedTime()) updatedTime_ = o.updatedTime_;
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                // Tags are field number times 8 plus wire type: 8, 16, 24, 32 and 48 are fields 1,
                // 2, 3, 4 and 6 as varints. Each case also sets that field's presence bit.
                case 8: { int v = in.readUInt32(); peerId_ = v; bits |= 0x1; break; }
                case 16: { int v = in.readUInt32(); peerType_ = v; bits |= 0x2; break; }
                case 24: { int v = in.readUInt32(); latestMsgId_ = v; bits |= 0x4; break; }
                case 32: { int v = in.readUInt32(); latestMsgType_ = v; bits |= 0x8; break; }
                // Tag 42 is field 5 with wire type 2 (5 << 3 | 2), read as a length-prefixed
                // string.
                case 42: { String v = in.readString(); latestMsgData_ = v; bits |= 0x10; break; }
                case 48: { int v = in.readUInt32(); updatedTime_ = v; bits |= 0x20; break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SessionInfo, Builder> {
            private SessionInfo m = new SessionInfo();

            public SessionInfo getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new SessionInfo(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(SessionInfo other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            /**
             * Fails when peerId or peerType was never set. Use buildPartial to get an incomplete
             * entry without an exception.
             */
            public SessionInfo build() {
                SessionInfo result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public SessionInfo buildPartial() {
                SessionInfo result = new SessionInfo();
                result.merge(m);
                return result;
            }

            /**
             * Each setter stores the value and sets its presence bit. Calling a setter again
             * overwrites the value; the bit stays set.
             */
            public Builder setPeerId(int value) { m.peerId_ = value; m.bits |= 0x1; return this; }
            public Builder setPeerType(int value) { m.peerType_ = value; m.bits |= 0x2; return this; }
            public Builder setLatestMsgId(int value) { m.latestMsgId_ = value; m.bits |= 0x4; return this; }
            public Builder setLatestMsgType(int value) { m.latestMsgType_ = value; m.bits |= 0x8; return this; }
            /**
             * A null string throws NullPointerException, so latestMsgData_ is never null.
             */
            public Builder setLatestMsgData(String value) { m.latestMsgData_ = Objects.requireNonNull(value); m.bits |= 0x10; return this; }
            public Builder setUpdatedTime(int value) { m.updatedTime_ = value; m.bits |= 0x20; return this; }
        }
    }

    /**
     * Response holding a repeated list of SessionInfo entries under field 1.
     */
    public static final class IMRecentSessionRes extends GeneratedMessageLite {
        private static final IMRecentSessionRes DEFAULT = new IMRecentSessionRes();
        public static final Parser<IMRecentSessionRes> PARSER = new P<IMRecentSessionRes>(DEFAULT);
        private int bits;
        private List<SessionInfo> sessionList_ = new ArrayList<SessionInfo>();

        public static IMRecentSessionRes getDefaultInstance() { return DEFAULT; }
        public IMRecentSessionRes getDefaultInstanceForType() { return DEFAULT; }
        public Parser<IMRecentSessionRes> getParserForType() { return PARSER; }
        public static IMRecentSessionRes parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(IMRecentSessionRes prototype) { return new Builder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return new Builder(); }
        public Builder toBuilder() { return newBuilder(this); }

        public List<SessionInfo> getSessionListList() { return Collections.unmodifiableList(sessionList_); }
        public int getSessionListCount() { return sessionList_.size(); }
        public SessionInfo getSessionList(int index) { return sessionList_.get(index); }

        /**
         * Fails if any entry lacks peerId or peerType. An empty list is initialized.
         */
        public boolean isInitialized() {
            for (SessionInfo v : sessionList_) if (!v.isInitialized()) return false;
            return true;
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            // Each entry is written as tag 10, a length and the entry's own serialized fields.
            for (SessionInfo v : sessionList_) out.writeMessage(1, v);
        }

        public int getSerializedSize() {
            int s = 0;
            for (SessionInfo v : sessionList_) s += CodedOutputStream.computeMessageSize(1, v);
            return s;
        }

        private void merge(IMRecentSessionRes o) {
            sessionList_.addAll(o.sessionList_);
            bits |= o.bits;
        }

        private void read(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag) {
                // Tag 10 is field 1 with wire type 2. Each entry is parsed by SessionInfo's own
                // PARSER, which checks the entry's required fields.
                case 10: { SessionInfo v = in.readMessage(SessionInfo.PARSER, r); sessionList_.add(v); break; }
                default: if (!in.skipField(tag)) return;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IMRecentSessionRes, Builder> {
            private IMRecentSessionRes m = new IMRecentSessionRes();

            public IMRecentSessionRes getDefaultInstanceForType() { return DEFAULT; }
            public boolean isInitialized() { return m.isInitialized(); }
            public Builder clear() { m = new IMRecentSessionRes(); return this; }
            public Builder clone() { return new Builder().mergeFrom(m); }
            public Builder mergeFrom(IMRecentSessionRes other) { m.merge(other); return this; }

            public Builder mergeFrom(CodedInputStream in, ExtensionRegistryLite r) throws IOException {
                m.read(in, r);
                return this;
            }

            public IMRecentSessionRes build() {
                IMRecentSessionRes result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            public IMRecentSessionRes buildPartial() {
                IMRecentSessionRes result = new IMRecentSessionRes();
                result.merge(m);
                return result;
            }

            /**
             * Adding through the builder overload calls SessionInfo's build, so an entry without
             * peerId or peerType throws before it is added.
             */
            public Builder addSessionList(SessionInfo value) { m.sessionList_.add(Objects.requireNonNull(value)); return this; }
            public Builder addSessionList(SessionInfo.Builder value) { return addSessionList(value.build()); }
            public Builder addAllSessionList(Iterable<? extends SessionInfo> values) { addAll(values, m.sessionList_); return this; }
        }
    }

    /**
     * One parser class serves every message type. It is bound to that type's DEFAULT instance and
     * uses it only to obtain a fresh builder.
     */
    private static final class P<M extends MessageLite> extends AbstractParser<M> {
        /**
         * Always the DEFAULT of the message type M, which makes the cast in parsePartialFrom hold.
         */
        private final MessageLite type;

        P(MessageLite type) { this.type = type; }

        /**
         * Creates a new builder each call, so no state is shared between parses. It merges the
         * stream into that builder and returns buildPartial without any required-field check;
         * AbstractParser's parseFrom applies the isInitialized check afterwards.
         */
        @SuppressWarnings("unchecked")
        public M parsePartialFrom(CodedInputStream in, ExtensionRegistryLite r) throws InvalidProtocolBufferException {
            try {
                // The cast to M is sound only because type is an instance of M and its builder
                // builds M.
                return (M) type.newBuilderForType().mergeFrom(in, r).buildPartial();
            } catch (InvalidProtocolBufferException e) {
                // InvalidProtocolBufferException is a subclass of IOException, so it must be
                // caught first. It is passed through unchanged, which keeps its details.
                throw e;
            } catch (IOException e) {
                // Any other IOException is rewrapped with its message, because this method may
                // only declare InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
        }
    }
}
