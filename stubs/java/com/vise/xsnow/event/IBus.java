// Stand-in for ViseXSnow's IBus (com.vise.xsnow.event): the bus BusManager hands out.
package com.vise.xsnow.event;

public interface IBus {
    void register(Object subscriber);

    void unregister(Object subscriber);

    void post(IEvent event);
}
