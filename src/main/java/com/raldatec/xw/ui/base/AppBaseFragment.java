/*
 * Base fragment that logs every lifecycle callback under the class's simple name plus an optional
 * tag, and ties default EventBus registration to the lifecycle. onCreate turns auto-registration
 * on, onStart registers if the flag is still on, and onDestroy unregisters whatever the flag says.
 * The fragment therefore stays subscribed through onStop and across repeated starts until it is
 * destroyed.
 */
package com.raldatec.xw.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.raldatec.xw.imservice.event.EmptyEvent;
import com.raldatec.xw.utils.Logger;

import de.greenrobot.event.EventBus;

public class AppBaseFragment extends Fragment {

    private String tag;
    // Turned on in onCreate; subclasses that don't need EventBus call closeAutoEventBus()
    private boolean autoEventBus = false;

    public String getFragmentTag() {
        return tag;
    }

    public void setFragmentTag(String tag) {
        this.tag = tag;
    }

    /**
     * Log label, e.g. tag null gives "ChatFragment", tag "list" gives "ChatFragment list".
     */
    private String getClassLogName() {
        if (tag == null) {
            return getClass().getSimpleName();
        } else {
            return getClass().getSimpleName() + " " + tag;
        }
    }

    @Override
    public void onAttach(Context context) {
        Logger.dd(Logger.LOG_APPLICATION, getClassLogName() + "\tonAttach");
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.dd(Logger.LOG_ACTIVITY_NAME, getClassLogName() + "\tonCreate");
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so a subclass must call closeAutoEventBus after its own
        // super.onCreate call, or this resets the flag to true.
        setAutoEventBus();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Logger.dd(Logger.LOG_ACTIVITY_NAME, getClassLogName() + "\tonActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        Logger.dd(Logger.LOG_APPLICATION, getClassLogName() + "\tonStart");
        super.onStart();
        // Called on every start; the isRegistered check keeps a restart after onStop from
        // registering twice.
        registerEventBus();
    }

    @Override
    public void onResume() {
        Logger.dd(Logger.LOG_APPLICATION, getClassLogName() + "\tonResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        Logger.dd(Logger.LOG_APPLICATION, getClassLogName() + "\tonPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        Logger.dd(Logger.LOG_APPLICATION, getClassLogName() + "\tonStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Logger.dd(Logger.LOG_APPLICATION, getClassLogName() + "\tonDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Logger.dd(Logger.LOG_ACTIVITY_NAME, getClassLogName() + "\tonDestroy");
        super.onDestroy();
        // Not gated by autoEventBus, so a fragment that registered before the flag was turned off
        // is still removed here.
        unregisterEventBus();
    }

    @Override
    public void onDetach() {
        Logger.dd(Logger.LOG_APPLICATION, getClassLogName() + "\tonDetach");
        super.onDetach();
    }

    /**
     * Empty main-thread handler that gives every subclass at least one onEvent method for EventBus
     * to find when it registers.
     */
    public void onEventMainThread(EmptyEvent event) {

    }

    protected void setAutoEventBus() {
        autoEventBus = true;
    }

    protected void closeAutoEventBus() {
        autoEventBus = false;
    }

    protected void registerEventBus() {
        if (!autoEventBus) {
            return;
        }
        // Guards against a second register call for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            Logger.dd(Logger.LOG_EVENTBUS, getClassLogName() + "\tEventBus->register");
        }
    }

    protected void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            Logger.dd(Logger.LOG_EVENTBUS, getClassLogName() + "\tEventBus->unregister");
        }
    }
}
