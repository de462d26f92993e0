/*
 * Counts ACTION_DOWN events: the first press schedules a delayed check that fires onClick if no
 * second press arrived, and the second press fires onDoubleClick at once and resets the count.
 */
package com.raldatec.xw.ui.helper.listener;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

/**
 * 区分单击与双击的触摸监听，200ms 内第二次按下视为双击
 */
public abstract class OnDoubleClickListener implements View.OnTouchListener {

        private final int HANDLER_ON_CLICK = 1;
        private volatile int count = 0;

        @Override
        public boolean onTouch(final View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                count++;
                if (count == 1) {

                    // The Handler is bound to the touching thread's looper; its message clicks
                    // only while count is still 1, so a double press, which zeroed count,
                    // suppresses the pending single click.
                    Handler handler = new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							if ((msg.what == HANDLER_ON_CLICK) && (count == 1)) {
								count = 0;
								onClick(v);
							}
						}
					};
                    Message message = Message.obtain(handler);
                    message.what = HANDLER_ON_CLICK;
                    handler.sendMessageDelayed(message, 200);

                } else if (count == 2) {
                    count = 0;
                    onDoubleClick(v);
                    // Only the second press is consumed; the first returns false so the view still
                    // receives it.
                    return true;
                }
            }
            return false;
        }


        /**
         * 单击事件
         */
        public abstract void onClick(View v);

        /**
         * 双击事件
         */
        public abstract void onDoubleClick(View v);
    }
