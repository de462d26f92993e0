package com.raldatec.xw.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.manager.IMContactManager;
import com.raldatec.xw.imservice.manager.IMGroupManager;

import org.junit.Test;

/** The watch's chats, family members and watch contacts. */
public class FamilyScreensTest extends WatchScreens {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theWatchsTwoChatsOpenTheChatScreen() {
        AppRun.waitFor("the family group", () -> IMGroupManager.instance().findFamilyGroup(3001) != null);
        DeviceChatActivity chats = open(DeviceChatActivity.class, TOM);
        assertEquals("Tom's Family members", text(chats, R.id.group_user_name));
        assertEquals("Home at six", text(chats, R.id.group_message_body));
        assertEquals("Tom", text(chats, R.id.user_name));
        click(chats, R.id.user_layout);
        Intent chat = next(chats, MessageActivity.class);
        assertEquals(IMContactManager.instance().findDeviceContact(TOM).getSessionKey(), chat.getStringExtra("chat_session_key"));
        click(chats, R.id.group_layout);
        chat = next(chats, MessageActivity.class);
        assertEquals(IMGroupManager.instance().findFamilyGroup(3001).getSessionKey(), chat.getStringExtra("chat_session_key"));
    }
}
