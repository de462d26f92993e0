/*
 * Makes a frame layout the body of a movable floating window. It intercepts every touch, moves its
 * WindowManager position while the finger moves, and on a tap restarts the activity class of its
 * context. Down records both the start point and the last point. Each move shifts the window by
 * the change since the last event, and up compares the finger's position with the start to tell a
 * tap from a drag.
 */
package com.raldatec.xw.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * The call screen's floating window (added to the WindowManager by the screen). Dragging moves it;
 * a tap brings the screen that made it back to the front.
 */
public class FolatView extends FrameLayout {
    /**
     * The largest finger travel, in px, that still counts as a tap.
     */
    private final int touchSlop;
    private float downX, downY, lastX, lastY;

    public FolatView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The window takes every touch, so the views shown inside it do not.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves with the finger, which
                // would shift view-relative ones.
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (getLayoutParams() instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
                    // Adds only the change since the previous event; for example, last x 100 and
                    // now 112 moves the window 12 px right.
                    params.x += (int) (event.getRawX() - lastX);
                    params.y += (int) (event.getRawY() - lastY);
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, params);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap means travel under the slop on both axes from the down point, so a drag
                // that ends back near its start also counts as a tap.
                if (Math.abs(event.getRawX() - downX) < touchSlop && Math.abs(event.getRawY() - downY) < touchSlop) {
                    Intent intent = new Intent(getContext(), getContext().getClass());
                    // NEW_TASK lets a non-activity context start the activity; REORDER_TO_FRONT
                    // brings an existing instance forward instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    getContext().startActivity(intent);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
