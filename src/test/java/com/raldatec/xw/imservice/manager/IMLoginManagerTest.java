/*
 * Exercises IMLoginManager and the socket connection against the local server run by AppRun,
 * seeded from seed.json. SMS codes and account lookups are sent straight to the server's HTTP
 * endpoints with OkHttp. Registration, sign-in, sign-out and address requests go through the
 * manager, and each step awaits the LoginEvent, SocketEvent or ReconnectEvent that the EventBus
 * handlers queue. The tests cover a wrong and a right SMS code, resuming a saved session after a
 * restart, signing in with a bound QQ openid, and reconnecting after the server drops the socket.
 */
package com.raldatec.xw.imservice.manager;

import static com.raldatec.xw.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.DB.sp.SystemConfigSp;
import com.raldatec.xw.Security;
import com.raldatec.xw.config.UrlConstant;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.imservice.event.ReconnectEvent;
import com.raldatec.xw.imservice.event.SocketEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.utils.HttpUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import de.greenrobot.event.EventBus;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The login manager and socket layer against the server stand-in, on free ports. */
@RunWith(RobolectricTestRunner.class)
public class IMLoginManagerTest {
    /**
     * IMEI is sent as app_dev and is also the input appKey derives the key from.
     */
    private static final String IMEI = "860000000000001";
    /**
     * The openid qq-open-2 is not bound in the seed; only a registration with sign-in type 3 binds
     * it.
     */
    private static final String QQ_TOKEN = "{\"openid\":\"qq-open-2\",\"access_token\":\"t\"}";

    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private AppRun run;
    private IMService service;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("seed.json");
        service = run.service;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        run.stop();
    }

    public void onEvent(LoginEvent event) {
        events.add(event);
    }

    public void onEvent(SocketEvent event) {
        events.add(event);
    }

    public void onEvent(ReconnectEvent event) {
        events.add(event);
    }

    @Test
    public void smsCodeIsSentAndAMalformedNumberRefused() throws Exception {
        JSONObject sent = sendSms("13800000002");
        // error_code 0 means the code was sent; smsCode reads back the code the server issued for
        // that number.
        assertEquals(0, sent.getInt("error_code"));
        run.smsCode("13800000002");

        // A number that is not all digits gets error_code 1 with a message.
        JSONObject refused = sendSms("12-ab");
        assertEquals(1, refused.getInt("error_code"));
        assertFalse(refused.getString("error_msg").isEmpty());
    }

    @Test
    public void registrationWithTheSentCodeSignsInAndAWrongCodeFails() throws Exception {
        sendSms("13800000002");
        String code = run.smsCode("13800000002");
        IMLoginManager login = service.getLoginManager();

        // Sends whichever of two six-digit strings differs from the real code, so the wrong code
        // can never match by chance: a real code of 000000 gets 111111, and any other code gets
        // 000000.
        login.Regist("13800000002", "pw", IMEI, 3, QQ_TOKEN, code.equals("000000") ? "111111" : "000000");
        await(events, LoginEvent.REGIST_INNER_FAILED);
        // A failed registration leaves no signed-in user behind.
        assertNull(login.getLoginInfo());

        login.Regist("13800000002", "pw", IMEI, 3, QQ_TOKEN, code);
        await(events, LoginEvent.REGIST_OK);
        assertEquals("13800000002", login.getLoginInfo().getPhone());
        // The new account's id comes after the seeded user 1001.
        assertTrue(login.getLoginId() > 1001);
        // The id is saved as a string in SystemConfigSp; this saved id is what lets a later
        // login() resume the session.
        assertEquals(String.valueOf(login.getLoginId()),
                SystemConfigSp.instance().getStrConfig(SystemConfigSp.SysCfgDimension.LOGINID));
        // the QQ account is bound now, as ShareLogin's check asks
        JSONObject bind = post(UrlConstant.ACCESS_MSG_USER_INFO, new JSONObject().put("mobile", "qq-open-2")
                .put("app_dev", IMEI).put("app_key", appKey()).put("search_type", 3));
        assertEquals(0, bind.getInt("error_code"));
    }

    @Test
    public void aSavedSessionAndABoundShareAccountSignIn() throws Exception {
        sendSms("13800000002");
        // Registers with sign-in type 0 and no token, so qq-open-2 stays unbound for the test
        // below.
        service.getLoginManager().Regist("13800000002", "pw", IMEI, 0, "", run.smsCode("13800000002"));
        await(events, LoginEvent.REGIST_OK);
        int id = service.getLoginManager().getLoginId();

        // the app restarts
        service.onDestroy();
        run.startService();
        service = run.service;
        IMLoginManager login = service.getLoginManager();
        assertNull(login.getLoginInfo());
        // login() with no arguments returns true when a saved session exists, and then signs in as
        // that user.
        assertTrue(login.login());
        await(events, LoginEvent.LOGIN_OK);
        assertEquals(id, login.getLoginId());

        login.logOut();
        await(events, LoginEvent.LOGIN_OUT);
        // After logOut there is no saved session, so login() returns false.
        assertFalse(login.login());

        login.login(3, QQ_TOKEN);
        // The openid is still unbound, so the sign-in is refused.
        await(events, LoginEvent.LOGIN_AUTH_FAILED);
        login.login(3, "{\"openid\":\"qq-open-1\"}");
        await(events, LoginEvent.LOGIN_OK);
        // qq-open-1 is bound in the seed to user 1001.
        assertEquals(1001, login.getLoginId());
        assertEquals("Dad", login.getLoginInfo().getMainName());
    }

    @Test
    public void aDroppedConnectionIsReportedAndMadeAgain() throws Exception {
        IMLoginManager login = service.getLoginManager();
        login.login(3, "{\"openid\":\"qq-open-1\"}");
        await(events, LoginEvent.LOGIN_OK);

        // The server drops the socket without stopping; the client must report the loss and then
        // reconnect by itself.
        run.server.dropConnections();
        await(events, SocketEvent.MSG_SERVER_DISCONNECTED);
        await(events, ReconnectEvent.SUCCESS);
        // An address change after reconnecting shows the new socket carries requests, and the
        // cached login info takes the new city.
        login.AddressRequest(1001, "CN", "GD", "SZ");
        await(events, LoginEvent.INFO_PROVINCE_SUCCESS);
        assertEquals("SZ", login.getLoginInfo().getCity());

        // with the server gone, a request fails at the address lookup
        run.server.stop();
        await(events, SocketEvent.MSG_SERVER_DISCONNECTED);
        // Registration fails with REGIST_INNER_FAILED even though the code is well formed, because
        // there is no connection.
        login.Regist("13800000002", "pw", IMEI, 0, "", "123456");
        await(events, LoginEvent.REGIST_INNER_FAILED);
    }

    private JSONObject sendSms(String mobile) throws Exception {
        // Action 5 asks the server to send an SMS code to the given number.
        return post(UrlConstant.ACCESS_MSG_SEND_SMS, new JSONObject().put("action", 5).put("mobile", mobile)
                .put("app_dev", IMEI).put("app_key", appKey()));
    }

    private static String appKey() {
        // EncryptPass runs over the IMEI joined with a fixed suffix, and the bytes it returns
        // become the app_key string.
        return new String(Security.getInstance().EncryptPass(IMEI + "YOUR_APP_KEY_SALT"));
    }

    private static JSONObject post(String url, JSONObject body) throws Exception {
        // A blocking OkHttp call with a JSON body; try-with-resources closes the response, and a
        // reply that is not JSON throws from JSONObject.
        Request request = new Request.Builder().url(url).post(RequestBody.create(HttpUtil.JSON, body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
