/*
 * A floating view in its own window that follows the finger and, when released away from the press
 * point, glides to the nearer side edge. onTouchEvent moves the window by rewriting the shared
 * WindowManager.LayoutParams on each move event, passes a release within touch slop to
 * OnTouchButtonClickListener as a click, and otherwise calls anchorToSide. anchorToSide works out
 * the offset to the edge and posts AnchorAnimRunnable, which steps the same params every 16 ms.
 * isAnchoring blocks touches until the last step, and isShowing decides whether each step reaches
 * the window.
 */
package com.raldatec.xw.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

@SuppressLint("ViewConstructor")
public class DraggableFloatView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = DraggableFloatView.class.getSimpleName();
    /**
     * Raw screen coordinates of the first press, kept until release to tell a tap from a drag.
     */
    float startDownX, startDownY;
    /**
     * Last raw position already applied to the window; each move adds only the change since this
     * point.
     */
    float downX, downY;
    float moveX, moveY;
    private WindowManager.LayoutParams mParams = null;
    private WindowManager mWindowManager = null;
    private Context mContext;
    private OnTouchButtonClickListener mTouchButtonClickListener;
    private boolean isShowing;
    private boolean isAnchoring;


    /**
     * Drags and the snap animation change mParams in place and pass it to updateViewLayout, so
     * this view must already be added through mWindowManager before a touch arrives.
     */
    public DraggableFloatView(Context context, WindowManager mWindowManager, WindowManager.LayoutParams mParams) {
        super(context);
        mContext = context;
        this.mWindowManager = mWindowManager;
        this.mParams = mParams;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a snap animation runs, every touch is swallowed so a drag cannot compete with the
        // animation over mParams.
        if (isAnchoring) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "ACTION_DOWN");
                startDownX = downX = event.getRawX();
                startDownY = downY = event.getRawY();
                return false;
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "ACTION_MOVE");
                moveX = event.getRawX();
                moveY = event.getRawY();
                // The compound assignment casts the sum back to the int field, so a move from raw
                // x 100 to 112.6 adds 12 to a whole-numbered x.
                mParams.x += (moveX - downX);
                mParams.y += (moveY - downY);
                mWindowManager.updateViewLayout(this, mParams);
                downX = moveX;
                downY = moveY;
                return true;
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "ACTION_UP");
                float upX = event.getRawX();
                float upY = event.getRawY();
                // Both axes must stay within the scaled touch slop for a tap; with a slop of 8 px,
                // a release 5 px right and 3 px down of the press counts as a click.
                if (Math.abs(upX - startDownX) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && Math.abs(upY - startDownY) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    onClick(this);
                } else {
                    anchorToSide();
                }
                return upX != startDownX || upY != startDownY;
        }
        return true;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    public void setTouchButtonClickListener(OnTouchButtonClickListener listener) {
        this.mTouchButtonClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mTouchButtonClickListener != null) {
            mTouchButtonClickListener.onClick(v);
        }
    }

    public interface OnTouchButtonClickListener {
        void onClick(View v);
    }

    /**
     * The side is chosen by the view's centre: at or left of the screen middle it goes to x 0,
     * otherwise to screenWidth minus its width. Vertically it is only pulled back when above 0 or
     * past the bottom; otherwise yDistance stays 0. On a 1080 px wide screen a 200 px view at x
     * 700 has its centre at 800, past 540, so xDistance is 1080 - 700 - 200 = 180.
     */
    private void anchorToSide() {
        isAnchoring = true;

        Point point = new Point();
        mWindowManager.getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        int xDistance = 0;
        int yDistance = 0;
        int edgeFixDistance = 0;
        if (mParams.x + getWidth() / 2 <= edgeFixDistance + getWidth() / 2) {
            xDistance = edgeFixDistance - mParams.x;
        } else if (mParams.x + getWidth() / 2 <= screenWidth / 2) {
            xDistance = edgeFixDistance - mParams.x;
        } else if (mParams.x + getWidth() / 2 >= screenWidth - getWidth() / 2 - edgeFixDistance) {
            xDistance = screenWidth - mParams.x - getWidth() - edgeFixDistance;
        } else {
            xDistance = screenWidth - mParams.x - getWidth() - edgeFixDistance;
        }

        if (mParams.y < 0) {
            yDistance = edgeFixDistance - mParams.y;
        } else if (getHeight() + mParams.y + edgeFixDistance >= screenHeight) {
            yDistance = screenHeight + edgeFixDistance - mParams.y - getHeight();
        }

        Log.e(TAG, "xDistance  " + xDistance + "   yDistance" + yDistance);

        int animTime;
        // Duration scales with the longer leg: 280 px on a 1080 px screen gives 155 ms. Distances
        // are signed, so the sign is dropped when posted; with both zero the time is 0 and the
        // first run leaves the view where it is and clears isAnchoring.
        if (Math.abs(xDistance) > Math.abs(yDistance)) {
            animTime = (int) (xDistance / (float) screenWidth * 600);
        } else {
            animTime = (int) (yDistance / (float) screenHeight * 900);
        }
        post(new AnchorAnimRunnable(Math.abs(animTime), xDistance, yDistance, System.currentTimeMillis()));
    }

    /**
     * Converts dp to px rounding to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, truncated to
     * 28.
     */
    public int dp2px(final float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Runs on the view's message queue and reposts itself every 16 ms; startX and startY are read
     * from mParams when constructed, so the offsets apply to the position at release.
     */
    private class AnchorAnimRunnable implements Runnable {
        private int xDistance;
        private int yDistance;
        private int startX;
        private int startY;
        private int animTime;
        private long currentStartTime;
        private Interpolator interpolator;

        public AnchorAnimRunnable(int animTime, int xDistance, int yDistance, long currentStartTime) {
            this.animTime = animTime;
            this.currentStartTime = currentStartTime;
            this.interpolator = new AccelerateDecelerateInterpolator();
            this.xDistance = xDistance;
            this.yDistance = yDistance;
            this.startX = mParams.x;
            this.startY = mParams.y;
        }

        @Override
        public void run() {
            if (System.currentTimeMillis() < (currentStartTime + animTime)) {
                // The elapsed fraction of animTime is eased, so steps are small at both ends and
                // largest mid-way.
                float delta = interpolator.getInterpolation((System.currentTimeMillis() - currentStartTime) / (float) animTime);
                if (currentStartTime + animTime - System.currentTimeMillis() <= 16) {
                    delta = 1.0f; //最后一次的计算，避免因为休眠导致的误差
                }
                int xMoveDistance = (int) (delta * xDistance);
                int yMoveDistance = (int) (delta * yDistance);
                mParams.x = startX + xMoveDistance;
                mParams.y = startY + yMoveDistance;
                Log.e(TAG, "delta:  " + delta + "  xMoveDistance  " + xMoveDistance + "   yMoveDistance  " + yMoveDistance);
                // A view marked not showing still has its position advanced in mParams, but the
                // window is not updated.
                if (isShowing) {
                    mWindowManager.updateViewLayout(DraggableFloatView.this, mParams);
                }
                postDelayed(this, 16);
            } else {
                // A wake-up after the end time still places the view at the target.
                mParams.x = startX + xDistance;
                mParams.y = startY + yDistance;
                if (isShowing) {
                    mWindowManager.updateViewLayout(DraggableFloatView.this, mParams);
                }
                isAnchoring = false;
            }
        }
    }
}
