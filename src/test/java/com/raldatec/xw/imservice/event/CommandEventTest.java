/*
 * Checks how a group id is added to and read from a command's JSON extra text. Only group sessions
 * carry the id, and text that is not JSON passes through unchanged.
 */
package com.raldatec.xw.imservice.event;

import static org.junit.Assert.assertEquals;

import com.raldatec.xw.protobuf.IMBaseDefine;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandEventTest {
    private static final IMBaseDefine.SessionType GROUP = IMBaseDefine.SessionType.SESSION_TYPE_GROUP;
    private static final IMBaseDefine.SessionType SINGLE = IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;

    @Test
    public void groupIdTravelsInExtraOnlyForGroupSessions() throws Exception {
        String extra = CommandEvent.setExtraGroupId("{\"a\":1}", GROUP, 7);
        JSONObject obj = new JSONObject(extra);
        assertEquals(1, obj.getInt("a"));
        assertEquals(7, obj.getInt("groupId"));
        // The constructor reads groupId from the extra it is given, here 7.
        CommandEvent event = new CommandEvent(IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_FINDPHONE, 0, 1, 2, GROUP, extra);
        assertEquals(7, event.groupId);
        assertEquals(0, CommandEvent.getExtraGroupId(extra, SINGLE));
        assertEquals("{\"a\":1}", CommandEvent.setExtraGroupId("{\"a\":1}", SINGLE, 7));
        // A null extra becomes an object holding only the group id, which reads back as 3.
        assertEquals(3, CommandEvent.getExtraGroupId(CommandEvent.setExtraGroupId(null, GROUP, 3), GROUP));
    }

    @Test
    public void badJsonIsLeftAsItWas() {
        assertEquals("{oops", CommandEvent.setExtraGroupId("{oops", GROUP, 7));
        // An unreadable extra yields 0 as the group id.
        assertEquals(0, CommandEvent.getExtraGroupId("{oops", GROUP));
    }
}
