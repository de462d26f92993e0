// Stand-in for ViseXSnow's IEvent (com.vise.xsnow.event): marks an event posted on the BusManager bus.
package com.vise.xsnow.event;

public interface IEvent {
}
