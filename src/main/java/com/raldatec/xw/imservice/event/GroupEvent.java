package com.raldatec.xw.imservice.event;

import com.raldatec.xw.DB.entity.GroupEntity;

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
    /** The group the answer named first (for CREATE_GROUP_OK the new group), or null. */
    private GroupEntity group;

    public GroupEvent(Event event) {
        this.event = event;
    }

    public GroupEvent(Event event, GroupEntity group) {
        this.event = event;
        this.group = group;
    }

    public GroupEntity getGroup() {
        return group;
    }

    public Event getEvent() {
        return event;
    }
}
