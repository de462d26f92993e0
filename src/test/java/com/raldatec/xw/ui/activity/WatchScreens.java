/*
 * Gives each watch-settings test a signed-in app. Before each test it starts an AppRun from its
 * seed, registers itself on EventBus before logging in, and waits until the device and contact
 * data those tests read have arrived. Successful command types and every UserInfoEvent go into a
 * shared events list that subclasses poll through AppRun.waitFor. After each test it unregisters,
 * stops the run and closes the database. open, click and pick are the helpers that start screens
 * and tap them.
 */
package com.raldatec.xw.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.imservice.event.CommandEvent;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.imservice.manager.DBInterface;
import com.raldatec.xw.imservice.manager.IMContactManager;
import com.raldatec.xw.imservice.manager.IMDeviceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import de.greenrobot.event.EventBus;

/**
 * The watch settings screens against the server stand-in (seed-wsettings.json): Dad (1001) is
 * master of Tom's watch (2001) and a family member of Amy's (2002), whose master is Mum (1002).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WatchScreens {
    static final int TOM = 2001, AMY = 2002;
    final IMDeviceManager devices = IMDeviceManager.instance();
    /**
     * Holds CommandType values and UserInfoEvent values together; a copy-on-write list lets
     * EventBus add entries on a posting thread while a waitFor lambda reads it.
     */
    final List<Object> events = new CopyOnWriteArrayList<>();
    AppRun run;

    @Before
    public void signIn() throws Exception {
        run = new AppRun("seed-wsettings.json");
        EventBus.getDefault().register(this);
        run.service.getLoginManager().login(3, "{\"openid\":\"qq-dad\"}");
        // Waits for AMY's card, AMY's device contact and contact 1002 all together, because the
        // tests read each of them right after sign-in.
        AppRun.waitFor("the devices", () -> devices.findDeviceCard(AMY) != null
                && IMContactManager.instance().findDeviceContact(AMY) != null
                && IMContactManager.instance().findXiaoWeiContact(1002) != null);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        run.stop();
        // Runs after the run stops, so the next test opens the database again.
        DBInterface.instance().close();
    }

    public void onEvent(CommandEvent event) {
        // Failed commands are dropped, so a wait on a command type can only end after success.
        if (event.status == 0) {
            events.add(event.commandType);
        }
    }

    public void onEvent(UserInfoEvent event) {
        events.add(event);
    }

    /** The screen started with the intent, once the service is bound. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the full create, start and resume sequence before the wait.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppRun.waitFor("the service", () -> true);
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen, int peerId) {
        return open(screen, new Intent().putExtra("key_peerid", peerId));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Ends each tap with the same already-true wait that open uses.
        AppRun.waitFor("the click", () -> true);
    }

    /** Taps the item of the latest list dialog. */
    static void pick(int item) {
        // Relies on the dialog's content holding a single container whose children are the list
        // items in order.
        ViewGroup content = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(item).performClick();
    }
}
