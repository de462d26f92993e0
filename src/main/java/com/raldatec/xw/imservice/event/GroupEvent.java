package com.raldatec.xw.imservice.event;

/**
 * Posted by IMGroupManager on the default EventBus.
 */
public class GroupEvent {
    public enum Event {
        /** The family group asked for was made; it is in the group cache. */
        CREATE_GROUP_OK,
        /** The server refused the group, or did not answer. */
        CREATE_GROUP_FAIL,
        /** The groups (all of them at sign-in, or those asked for) came from the server. */
        GROUP_INFO_UPDATED,
    }

    private final Event event;

    public GroupEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
