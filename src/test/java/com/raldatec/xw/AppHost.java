package com.raldatec.xw;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.ui.activity.BindPhoneAccountActivity;
import com.raldatec.xw.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * The start command (README): the server stand-in with a seed file, the app on Robolectric as its
 * host. MainActivity starts, signs in (a saved session, or the seed's bound QQ account) and
 * prints what it shows; then the app starts a second time and signs in with the saved session.
 *
 * mvn -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false [-Dseed=FILE]
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        File seed = new File(System.getProperty("seed", "src/test/resources/imserver/seed-start.json"));
        AppRun run = new AppRun(seed, true);
        try {
            System.out.println("== server on 127.0.0.1, http " + run.server.httpPort + ", seed " + seed);
            for (int start = 1; start <= 2; start++) {
                ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
                TextView user = (TextView) main.get().findViewById(R.id.tv_login_user);
                AppRun.waitFor("the main screen", () -> user.getText().length() > 0
                        && !user.getText().toString().equals(main.get().getString(R.string.logining)));
                if (IMLoginManager.instance().getLoginInfo() == null) {
                    System.out.println("== start " + start + ": signed out, signing in with QQ");
                    main.get().findViewById(R.id.btn_qq_login).performClick();
                }
                AppRun.waitFor("the sign-in", () -> IMLoginManager.instance().getLoginInfo() != null
                        && user.getText().toString().startsWith(IMLoginManager.instance().getLoginInfo().getMainName())
                        || shadowOf(main.get()).peekNextStartedActivity() != null);
                if (shadowOf(main.get()).peekNextStartedActivity() != null) {
                    // an unbound account: the phone binding screen, where a run stops
                    BindPhoneAccountActivity bind = Robolectric.buildActivity(BindPhoneAccountActivity.class,
                            shadowOf(main.get()).getNextStartedActivity()).setup().get();
                    System.out.println("== BindPhoneAccountActivity shows:\n" + AppRun.screen(bind));
                    return;
                }
                // the device list comes with the contact book, after the sign-in
                ListView devices = (ListView) main.get().findViewById(R.id.lv_devices);
                for (int i = 0; i < 50 && devices.getAdapter().getCount() == 0; i++) {
                    AppRun.waitFor("the screen", () -> true);
                    Thread.sleep(50);
                }
                System.out.println("== start " + start + ", MainActivity shows:\n" + AppRun.screen(main.get()));
                main.pause().stop().destroy();
                run.service.onDestroy();
                run.startService();
            }
        } finally {
            run.stop();
        }
    }
}
