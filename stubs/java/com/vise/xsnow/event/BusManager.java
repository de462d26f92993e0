// Stand-in for ViseXSnow's BusManager (com.vise.xsnow.event): one process-wide bus that delivers each
// posted event, on the main thread, to the @Subscribe methods of registered objects that take its type.
package com.vise.xsnow.event;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * All callers share one Bus: posts from other threads are queued to the main looper, and delivery
 * copies the subscriber list under the lock, then calls matching public methods by reflection,
 * where a throw stops the remaining deliveries.
 */
public final class BusManager {

    private static final IBus BUS = new Bus();

    private BusManager() {
    }

    public static IBus getBus() {
        return BUS;
    }

    private static final class Bus implements IBus {
        private final List<Object> subscribers = new ArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public synchronized void register(Object subscriber) {
            if (!subscribers.contains(subscriber)) {
                subscribers.add(subscriber);
            }
        }

        @Override
        public synchronized void unregister(Object subscriber) {
            subscribers.remove(subscriber);
        }

        @Override
        public void post(final IEvent event) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                dispatch(event);
            } else {
                main.post(() -> dispatch(event));
            }
        }

        private void dispatch(IEvent event) {
            List<Object> targets;
            synchronized (this) {
                targets = new ArrayList<>(subscribers);
            }
            for (Object target : targets) {
                for (Method m : target.getClass().getMethods()) {
                    Class<?>[] params = m.getParameterTypes();
                    if (m.isAnnotationPresent(Subscribe.class) && params.length == 1
                            && params[0].isInstance(event)) {
                        try {
                            m.invoke(target, event);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        } catch (InvocationTargetException e) {
                            throw new RuntimeException(e.getCause());
                        }
                    }
                }
            }
        }
    }
}
