package com.raldatec.xw;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.raldatec.xw.config.UrlConstant;
import com.raldatec.xw.imservice.service.IMService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import imserver.IMServer;

/**
 * The app as a phone runs it, against the server stand-in on free ports: the address setting
 * points at the server, and IMService is what bindService hands to the screens.
 */
public class AppRun {
    public final Application app = RuntimeEnvironment.getApplication();
    public final IMServer server;
    public IMService service;
    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;

    public AppRun(File seed, boolean echo) throws Exception {
        System.setOut(new PrintStream(echo ? tee(serverLog, stdout) : serverLog, true));
        server = IMServer.start(0, 0, seed);
        // the server address setting, as DeveloperActivity writes it
        Files.write(new File(app.getFilesDir().getParentFile(), "debug_config").toPath(),
                ("{\"serverAddress\":\"127.0.0.1:" + server.httpPort + "\"}").getBytes());
        UrlConstant.load(app);
        startService();
    }

    /** A new IMService, as after the app was closed and started again. */
    public void startService() {
        service = Robolectric.setupService(IMService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IMService.class),
                service.onBind(null));
    }

    public void stop() {
        service.onDestroy();
        server.stop();
        System.setOut(stdout);
    }

    /** Runs the main looper until the condition holds (answers come from other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The SMS code the server logged for the number. */
    public String smsCode(String mobile) {
        Matcher m = Pattern.compile("SMS code for " + Pattern.quote(mobile) + ": (\\d+)").matcher(serverLog.toString());
        assertTrue(serverLog.toString(), m.find());
        return m.group(1);
    }

    /** The texts the screen shows, one a line: text views, buttons and list rows. */
    public static String screen(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                sb.append("- ").append(list.getAdapter().getItem(i)).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private static OutputStream tee(ByteArrayOutputStream a, PrintStream b) {
        return new OutputStream() {
            @Override
            public void write(int c) {
                a.write(c);
                b.write(c);
            }
        };
    }
}
