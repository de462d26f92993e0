/*
 * Listens for phone-state broadcasts, and only the off-hook state does anything: it posts a
 * PriorityEvent marked VIDEO_PHONE_BUSY on the default EventBus. The idle and ringing branches are
 * empty.
 */
package com.raldatec.xw.imservice.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.raldatec.xw.imservice.event.PriorityEvent;

import de.greenrobot.event.EventBus;

/**
 * 广播监听来电状态
 */
public class PhoneStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            String incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            // A broadcast without EXTRA_STATE leaves state null, so equals throws, and the catch
            // below prints the exception without posting anything.
            if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                //挂断
            } else if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                //响铃
            } else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                //接听
                PriorityEvent event = new PriorityEvent();
                // Subscribers on the default bus receive this every time a call goes off-hook.
                event.event = PriorityEvent.Event.VIDEO_PHONE_BUSY;
                EventBus.getDefault().post(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
