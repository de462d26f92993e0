/*
 * Keeps one overlay window for the whole process and adds, removes and resizes a single
 * DraggableFloatView in it. The constructor builds the WindowManager.LayoutParams once and hands
 * that same object to the view. Position changes made by the view and size resets made here
 * therefore act on shared state. show and dismiss are guarded by the view's showing flag, so
 * repeated calls do nothing.
 */
package com.raldatec.xw.ui.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * The video call's mini window over other apps: one DraggableFloatView in an overlay window.
 */
public class DraggableFloatWindow {
    private static DraggableFloatWindow instance;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final DraggableFloatView floatView;

    /** The one window of the app; the call screen puts its views in it (content is not used). */
    public static DraggableFloatWindow getDraggableFloatWindow(Context context, View content) {
        if (instance == null) {
            // The application context keeps the long-lived instance from holding on to the calling
            // screen.
            instance = new DraggableFloatWindow(context.getApplicationContext());
        }
        return instance;
    }

    private DraggableFloatWindow(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Android O and later accept only TYPE_APPLICATION_OVERLAY for app overlays; older
        // releases use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input stays with the app below; no layout limits, so the window
        // can be dragged partly off screen.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // With top-left gravity, params.x and params.y are plain offsets from the top-left corner
        // of the screen.
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        floatView = new DraggableFloatView(context, windowManager, params);
    }

    public DraggableFloatView getDraggableFloatView() {
        return floatView;
    }

    public void setOnTouchButtonListener(DraggableFloatView.OnTouchButtonClickListener listener) {
        floatView.setTouchButtonClickListener(listener);
    }

    public void show() {
        // WindowManager rejects adding a view that is already attached, so this flag check is what
        // makes repeated show calls harmless.
        if (!floatView.isShowing()) {
            windowManager.addView(floatView, params);
            floatView.setShowing(true);
        }
    }

    public void dismiss() {
        if (floatView.isShowing()) {
            floatView.setShowing(false);
            windowManager.removeView(floatView);
        }
    }

    /** Sizes the window to its content again, after the content changed. */
    public void resetLayoutParams() {
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // updateViewLayout needs the view to be attached; while the window is hidden, the reset
        // size takes effect at the next show.
        if (floatView.isShowing()) {
            windowManager.updateViewLayout(floatView, params);
        }
    }
}
