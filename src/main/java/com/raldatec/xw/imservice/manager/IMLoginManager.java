/*
 * Keeps the signed-in user for the IM service. Regist and both login overloads send requests
 * through IMSocketManager. On a successful answer, signedIn stores the user, opens that user's
 * database, saves id and token and turns on socket reconnection, and then a LoginEvent tells the
 * other managers. A refused or unreadable login answer clears the saved session and posts
 * LOGIN_AUTH_FAILED; a send failure or timeout posts LOGIN_INNER_FAILED. onEvent watches
 * SocketEvent so that a connection dropped while signed in signs in again from the saved session
 * once the socket is back; onStartIMManager must run before those events arrive.
 */
package com.raldatec.xw.imservice.manager;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.DB.sp.SystemConfigSp;
import com.raldatec.xw.DB.sp.SystemConfigSp.SysCfgDimension;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.imservice.event.ReconnectEvent;
import com.raldatec.xw.imservice.event.SocketEvent;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBaseDefine.LoginCmdID;
import com.raldatec.xw.protobuf.IMBaseDefine.ResultType;
import com.raldatec.xw.protobuf.IMLogin;
import com.raldatec.xw.protobuf.IMRegist;
import com.raldatec.xw.utils.Logger;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * The login user: registration, sign-in with the saved session or a bound QQ/WeChat account,
 * sign-out and the user's address. The session (user id and login token) is saved in
 * SystemConfigSp, and signs in again after a dropped connection is made again.
 */
public class IMLoginManager {
    private static final IMLoginManager inst = new IMLoginManager();

    public static IMLoginManager instance() {
        return inst;
    }

    private final Logger logger = Logger.getLogger(IMLoginManager.class);
    private final IMSocketManager socketMgr = IMSocketManager.instance();
    /**
     * Zero means nobody is signed in; onEvent uses that to decide whether a dropped connection
     * should lead to a new sign-in.
     */
    private volatile int loginId;
    private volatile UserEntity loginInfo;
    /**
     * Set when the server connection drops while loginId is non-zero, read and cleared by
     * sendLogin so only the sign-in that follows posts ReconnectEvent.SUCCESS.
     */
    private volatile boolean reconnecting;

    private IMLoginManager() {
    }

    public void onStartIMManager() {
        // The isRegistered check lets the service call this more than once without registering the
        // same subscriber twice with EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** Forgets the login user and closes the user's database (the service stops); the saved session stays. */
    public void reset() {
        loginId = 0;
        loginInfo = null;
        reconnecting = false;
        // disconnect also switches socket reconnection off, so closing here does not lead to a new
        // connection; the stored id and token are untouched, so login() can still use them later.
        socketMgr.disconnect();
        DBInterface.instance().close();
    }

    public int getLoginId() {
        return loginId;
    }

    public UserEntity getLoginInfo() {
        return loginInfo;
    }

    /**
     * Registers the mobile number with the SMS code the server sent, binding the QQ/WeChat account
     * of shareToken (ShareLogin's token JSON) when loginType names one.
     */
    public void Regist(String mobile, String password, String imei, int loginType, String shareToken, String code) {
        // Protobuf setters do not take null, which is why a missing IMEI is sent as an empty
        // string.
        IMRegist.IMRegistReq.Builder req = IMRegist.IMRegistReq.newBuilder()
                .setAccount(mobile)
                .setPassword(password)
                .setClientType(IMBaseDefine.ClientType.CLIENT_TYPE_ANDROID)
                .setIme(imei == null ? "" : imei)
                .setChannel(loginType)
                .setAuthCode(code);
        // The openid is taken from shareToken whatever loginType is; when shareToken holds none,
        // the request goes out without an openid.
        String openid = openid(shareToken);
        if (openid != null) {
            req.setOpenid(openid);
        }
        socketMgr.sendRequest(req.build(), IMBaseDefine.ServiceID.SID_LOGIN_VALUE, LoginCmdID.CID_LOGIN_REQ_REGIST_VALUE,
                new IMSocketManager.Callback() {
                    @Override
                    public void onSuccess(byte[] body) {
                        try {
                            IMRegist.IMRegistRes res = IMRegist.IMRegistRes.parseFrom(body);
                            if (res.getResultCode() == ResultType.REFUSE_REASON_NONE) {
                                // A successful registration also signs the user in, so REGIST_OK
                                // is posted with the user, database and saved session already in
                                // place; unlike a failed login, a refused registration leaves the
                                // saved session as it was.
                                signedIn(res.getUserInfo(), res.getLoginToken());
                                EventBus.getDefault().post(LoginEvent.REGIST_OK);
                                return;
                            }
                            logger.e("login#regist refused: %s", res.getResultString());
                        } catch (InvalidProtocolBufferException e) {
                            logger.e("login#regist bad answer: %s", e.getMessage());
                        }
                        EventBus.getDefault().post(LoginEvent.REGIST_INNER_FAILED);
                    }

                    @Override
                    public void onFailed() {
                        EventBus.getDefault().post(LoginEvent.REGIST_INNER_FAILED);
                    }
                });
    }

    /** Signs in with the saved session; false when none is saved. */
    public boolean login() {
        SystemConfigSp sp = SystemConfigSp.instance();
        String id = sp.getStrConfig(SysCfgDimension.LOGINID);
        String token = sp.getStrConfig(SysCfgDimension.LOGINTOKEN);
        // saveSession writes empty strings for a cleared session, so after logOut or a refused
        // login this returns false; an id saved by saveSession is only digits, which keeps the
        // parseInt calls below from failing.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(token)) {
            return false;
        }
        // The database is opened before the request, so LOCAL_LOGIN_SUCCESS lets the managers fill
        // their caches from disk while the server has not answered yet.
        openDatabase(Integer.parseInt(id));
        sendLogin(IMLogin.IMLoginReq.newBuilder().setUserId(Integer.parseInt(id)).setLoginToken(token));
        return true;
    }

    /** Signs in with the QQ/WeChat account of shareToken (ShareLogin's token JSON). */
    public void login(int loginType, String shareToken) {
        String openid = openid(shareToken);
        // Protobuf's valueOf(int) gives null for an unknown number, so an unknown loginType is
        // handled like a missing openid.
        IMBaseDefine.LoginType type = IMBaseDefine.LoginType.valueOf(loginType);
        if (openid == null || type == null) {
            EventBus.getDefault().post(LoginEvent.LOGIN_AUTH_FAILED);
            return;
        }
        sendLogin(IMLogin.IMLoginReq.newBuilder().setLoginType(type).setOpenid(openid));
    }

    private void sendLogin(IMLogin.IMLoginReq.Builder req) {
        // The flag is copied and cleared before sending, so it belongs to this request only; a
        // later ordinary login will not post ReconnectEvent.SUCCESS.
        final boolean again = reconnecting;
        reconnecting = false;
        req.setClientType(IMBaseDefine.ClientType.CLIENT_TYPE_ANDROID);
        socketMgr.sendRequest(req.build(), IMBaseDefine.ServiceID.SID_LOGIN_VALUE, LoginCmdID.CID_LOGIN_REQ_USERLOGIN_VALUE,
                new IMSocketManager.Callback() {
                    @Override
                    public void onSuccess(byte[] body) {
                        try {
                            IMLogin.IMLoginRes res = IMLogin.IMLoginRes.parseFrom(body);
                            if (res.getResultCode() == ResultType.REFUSE_REASON_NONE) {
                                signedIn(res.getUserInfo(), res.getLoginToken());
                                EventBus.getDefault().post(LoginEvent.LOGIN_OK);
                                if (again) {
                                    EventBus.getDefault().post(ReconnectEvent.SUCCESS);
                                }
                                return;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            logger.e("login#bad answer: %s", e.getMessage());
                        }
                        // Clearing the session on a refused or unreadable answer makes login()
                        // return false next time, so a token the server rejected is not tried
                        // again after a reconnect; a network failure keeps it.
                        saveSession(0, "");
                        EventBus.getDefault().post(LoginEvent.LOGIN_AUTH_FAILED);
                    }

                    @Override
                    public void onFailed() {
                        EventBus.getDefault().post(LoginEvent.LOGIN_INNER_FAILED);
                    }
                });
    }

    /** Saves the country, province and city codes of the user ("NULL" = none). */
    public void AddressRequest(int userId, String country, String province, String city) {
        IMLogin.IMAddressReq req = IMLogin.IMAddressReq.newBuilder().setUserId(userId)
                .setCountry(country).setProvince(province).setCity(city).build();
        socketMgr.sendRequest(req, IMBaseDefine.ServiceID.SID_LOGIN_VALUE, LoginCmdID.CID_LOGIN_REQ_ADDRESS_VALUE,
                new IMSocketManager.Callback() {
                    @Override
                    public void onSuccess(byte[] body) {
                        try {
                            IMLogin.IMAddressRes res = IMLogin.IMAddressRes.parseFrom(body);
                            // The cached user is replaced only while someone is signed in, even
                            // though userId is passed in separately.
                            if (res.getResultCode() == ResultType.REFUSE_REASON_NONE && loginInfo != null) {
                                loginInfo = IMContactManager.toEntity(res.getUserInfo());
                                EventBus.getDefault().post(LoginEvent.INFO_PROVINCE_SUCCESS);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            logger.e("login#bad address answer: %s", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed() {
                        logger.e("login#address not saved");
                    }
                });
    }

    /** Ends the session on the server and here. */
    public void logOut() {
        // Sent without a callback; because reset queues the socket close behind requests already
        // waiting on the writer thread, this packet is written before the connection is closed.
        socketMgr.sendRequest(IMLogin.IMLogoutReq.getDefaultInstance(), IMBaseDefine.ServiceID.SID_LOGIN_VALUE,
                LoginCmdID.CID_LOGIN_REQ_LOGINOUT_VALUE);
        saveSession(0, "");
        reset();
        EventBus.getDefault().post(LoginEvent.LOGIN_OUT);
    }

    public void onEvent(SocketEvent event) {
        switch (event) {
            case MSG_SERVER_DISCONNECTED:
                // A drop while nobody is signed in leaves reconnecting false, so the next
                // connection does not trigger a sign-in.
                reconnecting = loginId != 0;
                break;
            case CONNECT_MSG_SERVER_SUCCESS:
                if (reconnecting) {
                    // Signs in again with the saved id and token; if they were cleared, login()
                    // returns false and reconnecting stays set.
                    login();
                }
                break;
            default:
                break;
        }
    }

    /** Opens the user's database; on LOCAL_LOGIN_SUCCESS the managers load their caches from it. */
    private static void openDatabase(int id) {
        // LOCAL_LOGIN_SUCCESS is posted only when initDbHelp reports true.
        if (DBInterface.instance().initDbHelp(IMApplication.getApplication(), id)) {
            EventBus.getDefault().post(LoginEvent.LOCAL_LOGIN_SUCCESS);
        }
    }

    private void signedIn(IMBaseDefine.UserInfo info, String token) {
        // loginInfo and loginId are set before openDatabase posts its event, so subscribers that
        // ask IMLoginManager for the login id already see the new user.
        loginInfo = IMContactManager.toEntity(info);
        loginId = info.getUserId();
        openDatabase(loginId);
        saveSession(loginId, token);
        // Turned on last, so only a completed sign-in makes IMSocketManager re-establish a dropped
        // connection.
        socketMgr.setAutoReconnect(true);
    }

    private static void saveSession(int id, String token) {
        SystemConfigSp sp = SystemConfigSp.instance();
        // An id of 0 is stored as an empty string, e.g. saveSession(0, "") leaves both values
        // empty and login() then reports no saved session.
        sp.setStrConfig(SysCfgDimension.LOGINID, id == 0 ? "" : String.valueOf(id));
        sp.setStrConfig(SysCfgDimension.LOGINTOKEN, token);
    }


    /** The openid in ShareLogin's token JSON, or null. */
    private static String openid(String shareToken) {
        if (TextUtils.isEmpty(shareToken)) {
            return null;
        }
        try {
            // optString returns an empty string when the key is missing, which the next line turns
            // into null; malformed JSON is caught below and also gives null.
            String openid = new JSONObject(shareToken).optString("openid");
            return TextUtils.isEmpty(openid) ? null : openid;
        } catch (Exception e) {
            return null;
        }
    }
}
