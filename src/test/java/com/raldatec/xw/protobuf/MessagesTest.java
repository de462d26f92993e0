/*
 * Round-trips the generated registration and SMS messages through bytes: each message is built
 * with fields set, parsed back with its PARSER and compared as a ByteString, so any field lost in
 * writing or parsing changes the bytes. A further test feeds bytes that lack required fields and
 * expects the parser to reject them with InvalidProtocolBufferException.
 */
package com.raldatec.xw.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

public class MessagesTest {

    @Test
    public void registReqAndResKeepEveryField() throws Exception {
        IMRegist.IMRegistReq req = IMRegist.IMRegistReq.newBuilder()
                .setAccount("13800000000").setPassword("pw").setClientType(IMBaseDefine.ClientType.CLIENT_TYPE_ANDROID)
                .setProvince("GD").setCity("SZ").setCountry("CN").setClientVersion("1.0").setIme("imei")
                .setSex(1).setAvatar("http://a").setChannel(3).setOpenid("open").setAuthCode("1234")
                .setAttachData(ByteString.copyFromUtf8("x")).build();
        IMRegist.IMRegistReq req2 = IMRegist.IMRegistReq.PARSER.parseFrom(req.toByteArray());
        // Comparing the serialized bytes checks every field at once; the getters that follow
        // spot-check a string and an enum.
        assertEquals(req.toByteString(), req2.toByteString());
        assertEquals("open", req2.getOpenid());
        assertEquals(IMBaseDefine.ClientType.CLIENT_TYPE_ANDROID, req2.getClientType());

        IMBaseDefine.UserInfo user = IMBaseDefine.UserInfo.newBuilder().setUserId(7).setUserNickName("Ann").build();
        IMRegist.IMRegistRes res = IMRegist.IMRegistRes.newBuilder().setServerTime(5)
                .setResultCode(IMBaseDefine.ResultType.REFUSE_REASON_NO_DB_SERVER).setResultString("bad")
                .setOnlineStatus(IMBaseDefine.UserStatType.USER_STATUS_ONLINE).setUserInfo(user).setAccount("a")
                .setLoginToken("t").setLoginType(IMBaseDefine.LoginType.LOGIN_TYPE_QQ).build();
        // The nested UserInfo travels inside the response and is read back through getUserInfo.
        IMRegist.IMRegistRes res2 = IMRegist.IMRegistRes.PARSER.parseFrom(res.toByteArray());
        assertEquals(res.toByteString(), res2.toByteString());
        assertEquals("Ann", res2.getUserInfo().getUserNickName());
        assertEquals(IMBaseDefine.LoginType.LOGIN_TYPE_QQ, res2.getLoginType());
    }

    @Test
    public void smsReqAndResKeepEveryField() throws Exception {
        IMSms.IMSendSmsReq req = IMSms.IMSendSmsReq.newBuilder().setMobile("138")
                .setAction(IMSms.SmsActionType.SMS_ACTION_EXTLOGIN).setServerName("s").setAuthcode("c")
                .setParam("p").setAttachData(ByteString.copyFromUtf8("d")).build();
        IMSms.IMSendSmsReq req2 = IMSms.IMSendSmsReq.PARSER.parseFrom(req.toByteArray());
        assertEquals(req.toByteString(), req2.toByteString());
        assertEquals(IMSms.SmsActionType.SMS_ACTION_EXTLOGIN, req2.getAction());
        IMSms.IMSendSmsRes res = IMSms.IMSendSmsRes.newBuilder().setServerTime(9)
                .setResultCode(IMBaseDefine.ResultType.REFUSE_REASON_NONE).setRetMsg("ok").build();
        assertEquals("ok", IMSms.IMSendSmsRes.PARSER.parseFrom(res.toByteArray()).getRetMsg());
    }

    @Test
    public void parseRefusesAMessageWithoutARequiredField() {
        // An SMS request's bytes parsed as a registration request still leave the password and
        // client type unset, so parsing must fail on missing required fields.
        byte[] noPassword = IMSms.IMSendSmsReq.newBuilder().setMobile("138")
                .setAction(IMSms.SmsActionType.SMS_ACTION_REGIST).build().toByteArray();
        try {
            IMRegist.IMRegistReq.PARSER.parseFrom(noPassword);
            fail("account only, no password or client type");
        } catch (InvalidProtocolBufferException expected) {
        }
        try {
            // Empty input sets no field at all, so the response's required server time and result
            // code are both missing.
            IMSms.IMSendSmsRes.PARSER.parseFrom(new byte[0]);
            fail("no server time or result code");
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
