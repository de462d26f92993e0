/*
 * Gives every activity of the app a common base. attachBaseContext applies the stored language and
 * font level; onCreate and onDestroy keep ActivityManager's stack and the EventBus subscription in
 * step; onResume and onPause track whether the screen is in front. Permission answers reach the
 * stored PermissionListener from one of two callbacks: onRequestPermissionsResult for ordinary
 * permissions, or onActivityResult after the overlay settings screen. Only one listener is kept,
 * so a second request replaces the first one's listener.
 */
package com.raldatec.xw.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.raldatec.xw.app.AppContextWrapper;
import com.raldatec.xw.imservice.event.EmptyEvent;
import com.raldatec.xw.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Base of the app's activities: the chosen language and font size, the activity stack, automatic
 * EventBus registration (as in AppBaseFragment), the status bar colour and run-time permissions.
 */
public class AppBaseActivity extends AppCompatActivity {
    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_ALERT_WINDOW = 2;

    protected Logger logger = Logger.getLogger(getClass());
    private boolean autoEventBus = false;
    /**
     * True between onResume and onPause; isFront reports it.
     */
    private boolean front = false;
    private PermissionListener permissionListener;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate, means resources already carry the chosen language and
        // font level when layouts are inflated.
        super.attachBaseContext(AppContextWrapper.wrap(newBase, AppContextWrapper.language, AppContextWrapper.fontLevel));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.dd(Logger.LOG_ACTIVITY_NAME, getClass().getSimpleName() + "\tonCreate");
        super.onCreate(savedInstanceState);
        // Each activity joins the stack here and leaves it in onDestroy, which lets
        // ActivityManager finish all screens at once.
        ActivityManager.getInstance().add(this);
        // A subclass can override setAutoEventBus with an empty body to keep autoEventBus false
        // and stay off the bus.
        setAutoEventBus();
        initStatusBar();
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (autoEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        front = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        front = false;
    }

    @Override
    protected void onDestroy() {
        Logger.dd(Logger.LOG_ACTIVITY_NAME, getClass().getSimpleName() + "\tonDestroy");
        super.onDestroy();
        ActivityManager.getInstance().remove(this);
        // Unregisters whether the base or a subclass did the registering, so no destroyed activity
        // stays subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus refuses to register an object with no event method.
     */
    public void onEventMainThread(EmptyEvent event) {
    }

    protected void setAutoEventBus() {
        autoEventBus = true;
    }

    /**
     * Hook for subclasses to colour the status bar; it runs in onCreate after super.onCreate.
     */
    protected void initStatusBar() {
    }

    protected void setStatusBarColor(int colorRes) {
        // Window.setStatusBarColor exists only from Lollipop on, so older devices keep their
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        }
    }

    protected boolean isFront() {
        return front;
    }

    /**
     * Asks for the permissions not yet granted; SYSTEM_ALERT_WINDOW goes through the overlay
     * settings screen, since a run-time request can't grant it.
     */
    public void requestRunPermisssion(String[] permissions, PermissionListener listener) {
        permissionListener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Below Android M, or when overlays are already allowed, this permission counts as
            // granted and is skipped.
            if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())), REQUEST_ALERT_WINDOW);
                    // Returning here leaves the rest of the array unchecked; the listener hears
                    // only the overlay outcome, through onActivityResult.
                    return;
                }
            } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // When everything is already granted, the listener is called at once, with no dialog.
            listener.onGranted();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes, such as a subclass's own requests, are left alone.
        if (requestCode != REQUEST_PERMISSION || permissionListener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // grantResults lines up with permissions by index, and each entry not granted is
            // collected.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            permissionListener.onGranted();
        } else {
            permissionListener.onDenied(denied);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALERT_WINDOW && permissionListener != null) {
            List<String> denied = new ArrayList<>();
            // resultCode isn't used; canDrawOverlays is asked again to learn what the user chose
            // on the settings screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                denied.add("android.permission.SYSTEM_ALERT_WINDOW");
                permissionListener.onDenied(denied);
            } else {
                permissionListener.onGranted();
            }
        }
    }

    public static abstract class PermissionListener {
        protected abstract void onGranted();

        public abstract void onDenied(List<String> deniedPermissions);
    }

    /**
     * A Handler that holds its activity weakly, so a pending message doesn't keep a closed
     * screen alive.
     */
    public static class WeakReferenceHandler extends Handler {
        private final WeakReference<Activity> activity;

        public WeakReferenceHandler(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        public boolean isExit() {
            Activity a = activity.get();
            // A cleared reference and a finishing activity both count as exited, so callers can
            // drop messages for a closed screen.
            return a == null || a.isFinishing();
        }
    }
}
