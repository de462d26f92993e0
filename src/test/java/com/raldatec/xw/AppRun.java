package com.raldatec.xw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.protobuf.MessageLite;
import com.raldatec.xw.config.UrlConstant;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.manager.IMSocketManager.Packet;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMLogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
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
        // the phone's user let the app read the location, which MainActivity asks for
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startService();
    }

    /** The server with a seed of the test resources' imserver folder, its output kept for smsCode. */
    public AppRun(String seed) throws Exception {
        this(new File(AppRun.class.getResource("/imserver/" + seed).toURI()), false);
    }

    /** A new IMService, as after the app was closed and started again. */
    public void startService() {
        service = Robolectric.setupService(IMService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IMService.class),
                service.onBind(null));
    }

    /** The phone's last known fix, in Shenzhen, as its GPS left it. */
    public void lastFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5431);
        fix.setLongitude(114.0579);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    public void stop() {
        service.onDestroy();
        server.stop();
        System.setOut(stdout);
    }

    /** Runs the main looper until the condition holds (answers come from other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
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

    /** Waits for the event (or one of the class) on the queue; for a PriorityEvent returns its object. */
    public static Object await(BlockingQueue<Object> events, Object expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        Object event;
        while ((event = events.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null) {
            if (event instanceof PriorityEvent && ((PriorityEvent) event).event == expected) {
                return ((PriorityEvent) event).object;
            }
            if (event == expected || event.getClass() == expected) {
                return event;
            }
        }
        fail("no " + expected);
        return null;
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

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen the activity started last, checked to be of the class. */
    public static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    public static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Another member's app on its own connection, signed in with a QQ openid. */
    public static class Member implements AutoCloseable {
        private final Socket socket;
        private final DataInputStream in;
        private int seq;

        public Member(int port, String openid) throws IOException {
            socket = new Socket("127.0.0.1", port);
            socket.setSoTimeout(10000);
            in = new DataInputStream(socket.getInputStream());
            send(IMBaseDefine.ServiceID.SID_LOGIN_VALUE, IMBaseDefine.LoginCmdID.CID_LOGIN_REQ_USERLOGIN_VALUE,
                    IMLogin.IMLoginReq.newBuilder().setClientType(IMBaseDefine.ClientType.CLIENT_TYPE_ANDROID)
                            .setLoginType(IMBaseDefine.LoginType.LOGIN_TYPE_QQ).setOpenid(openid).build());
            assertTrue(IMLogin.IMLoginRes.parseFrom(read().body).hasUserInfo());
        }

        public void send(int commandId, MessageLite body) throws IOException {
            send(IMBaseDefine.ServiceID.SID_MSG_VALUE, commandId, body);
        }

        public void send(int serviceId, int commandId, MessageLite body) throws IOException {
            socket.getOutputStream().write(new Packet(serviceId, commandId, ++seq, body.toByteArray()).toBytes());
        }

        /** Sends the request and returns the body of the next packet, its answer. */
        public byte[] call(int serviceId, int commandId, MessageLite body) throws IOException {
            send(serviceId, commandId, body);
            return read().body;
        }

        public Packet read() throws IOException {
            return Packet.read(in);
        }

        @Override
        public void close() throws IOException {
            socket.close();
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
