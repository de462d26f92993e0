package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.field;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.AppRun.Member;
import com.raldatec.xw.DB.dao.MessageDao;
import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.imservice.manager.DBInterface;
import com.raldatec.xw.imservice.manager.IMSocketManager.Packet;
import com.raldatec.xw.imservice.manager.VideoOnlineCtrManager;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand;
import com.raldatec.xw.protobuf.IMUserAction.UserActionCmdID;

import cn.valberix.media.ComeInNativeMedia;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import imserver.IMServer;

/**
 * The call screens' tests: the server stand-in of seed-call.json on free ports, the IM service bound
 * for the screens, signed in as Dad (1001; Mum 1002 and Watch A 2001 are his friends, Zoe 1003 a
 * member of the watch's family only).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CallTestBase {
    private AppRun run;
    protected IMServer server;
    protected IMService service;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        DBInterface.instance().close();
        run = new AppRun("seed-call.json");
        server = run.server;
        service = run.service;
        app = run.app;
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        service.getLoginManager().login(3, "{\"openid\":\"qq-open-1\"}");
        until(() -> service.getContactManager().findFriendsContact(2001) != null
                && service.getSessionManager().findSession("1_2001") != null);
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts a screen as the app does; the test's end destroys it if it is still there. */
    protected <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c;
    }

    @After
    public void stopServer() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.destroy();
            }
        }
        run.stop();
        DBInterface.instance().close();
    }

    /** Runs the main looper (its clock 10 ms a turn) until the condition holds (the engine and the server answer on their threads). */
    protected static void until(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
        }
        fail("condition not met");
    }

    /** The call entries stored in a session, oldest first. */
    protected static List<MessageEntity> calls(String sessionKey) {
        return DBInterface.instance().getDaoSession().getMessageDao().queryBuilder()
                .where(MessageDao.Properties.SessionKey.eq(sessionKey)).orderAsc(MessageDao.Properties.Id).list();
    }

    /** The latest entry of a session. */
    protected static MessageEntity last(String sessionKey) {
        List<MessageEntity> list = calls(sessionKey);
        return list.get(list.size() - 1);
    }

    protected static JSONObject lastCall(String sessionKey) throws Exception {
        return new JSONObject(last(sessionKey).getContent());
    }

    protected static boolean shown(ActivityController<?> c, int id) {
        return c.get().findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The app's start, signed in: the main screen, which takes incoming calls (a TTBaseFragmentActivity). */
    protected ActivityController<MainActivity> main() throws Exception {
        ActivityController<MainActivity> screen = open(MainActivity.class, new Intent(app, MainActivity.class));
        until(() -> screen.get().imService != null);
        return screen;
    }

    /** The media engine reports a state from the peer (as its engine thread does). */
    protected static void engine(int state, String peerSip) throws Exception {
        ((ComeInNativeMedia) field(VideoOnlineCtrManager.getInstance(), "comeInNativeMedia")).onSipSpeakerIdandState(state, peerSip);
    }

    /** Mum's own app: takes the next call pushed to her and answers it with an acknowledgement. */
    protected static void answerCall(Member mum, int status) throws IOException {
        Packet p;
        do {
            p = mum.read();
        } while (p.serviceId != IMBaseDefine.ServiceID.SID_USER_ACTION_VALUE
                || p.commandId != UserActionCmdID.CID_USER_ACTION_P2P_COMMAND_VALUE);
        IMP2PCommand call = IMP2PCommand.parseFrom(p.body);
        mum.send(IMBaseDefine.ServiceID.SID_USER_ACTION_VALUE, UserActionCmdID.CID_USER_ACTION_P2P_ACK_VALUE,
                call.toBuilder().setFromUserId(call.getToUserId()).setToUserId(call.getFromUserId()).setStatus(status).build());
    }
}
