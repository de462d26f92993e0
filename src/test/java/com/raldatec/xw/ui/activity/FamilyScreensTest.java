/*
 * Runs the watch family screens on the setup inherited from WatchScreens, which supplies the watch
 * ids TOM and AMY, the devices manager, and the open, click and pick helpers used here. Each test
 * opens a screen for a watch, acts as a user would, then checks both the screen and the lists
 * stored in devices, waiting wherever the server's answer arrives later. Some tests also tap, type
 * or post events on screens that were only created or whose watch has no card, checking that
 * nothing is started and that no subscriber throws.
 */
package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.next;
import static com.raldatec.xw.AppRun.text;
import static com.raldatec.xw.AppRun.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.manager.IMContactManager;
import com.raldatec.xw.imservice.manager.IMGroupManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import de.greenrobot.event.EventBus;

/** The watch's chats, family members and watch contacts. */
public class FamilyScreensTest extends WatchScreens {

    @Test
    public void theWatchsTwoChatsOpenTheChatScreen() {
        // taps before the service has connected open nothing
        DeviceChatActivity early = Robolectric.buildActivity(DeviceChatActivity.class, new Intent().putExtra("key_peerid", TOM)).create().get();
        early.findViewById(R.id.user_layout).performClick();
        early.findViewById(R.id.group_layout).performClick();
        assertNull(shadowOf(early).getNextStartedActivity());
        // The fully set-up screen is opened only after family group 3001 is loaded.
        AppRun.waitFor("the family group", () -> IMGroupManager.instance().findFamilyGroup(3001) != null);
        DeviceChatActivity chats = open(DeviceChatActivity.class, TOM);
        // The group row stands for the watch's family group and the user row for the watch, and
        // each opens MessageActivity with that peer's session key.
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

    private static String row(ListView list, int i, int id) {
        // Reads a text view from a freshly built view of the row.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void theMasterAddsEditsAndDeletesWatchContacts() {
        SmartWatchFamilyFollowActivity family = open(SmartWatchFamilyFollowActivity.class, TOM);
        ListView list = (ListView) family.findViewById(R.id.list);
        // the members other than the user himself
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Mum (Mother)", row(list, 0, R.id.tv_name));
        // The watch-contacts tab switches the same list over to the watch's contact entries.
        click(family, R.id.watch_contact_text);
        assertEquals("Grandma", row(list, 0, R.id.tv_name));

        click(family, R.id.add_family);
        AddContactDetailActivity add = open(AddContactDetailActivity.class, next(family, AddContactDetailActivity.class));
        ((EditText) add.findViewById(R.id.remarks)).setText("Aunt");
        ((EditText) add.findViewById(R.id.contact_phone)).setText("1390000000");
        click(add, R.id.save_btn);
        assertEquals("The phone number must have 11 digits", toast());
        ((EditText) add.findViewById(R.id.contact_phone)).setText("13900000005");
        click(add, R.id.contact_portrait_sel_layout);
        ActivityContactSelPortrait portrait = open(ActivityContactSelPortrait.class, next(add, ActivityContactSelPortrait.class));
        click(portrait, R.id.img_girl);
        // The portrait picker's result is handed to the add screen by hand, matched to the intent
        // that the add screen started for a result.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent,
                shadowOf(portrait).getResultCode(), shadowOf(portrait).getResultIntent());
        click(add, R.id.save_btn);
        AppRun.waitFor("the new contact", add::isFinishing);
        // The list grows from two to three rows, and the new entry at index 2 keeps avatar_girl as
        // its relationship.
        AppRun.waitFor("the list", () -> list.getAdapter().getCount() == 3);
        assertEquals("avatar_girl", devices.gettContactList(TOM).get(2).getRelationship());

        // a girl edited stays a girl
        list.performItemClick(null, 0, 0);
        AddContactDetailActivity edit = open(AddContactDetailActivity.class, next(family, AddContactDetailActivity.class));
        // The edit screen is filled from the tapped entry, so it shows the phone 13900000001.
        assertEquals("13900000001", ((EditText) edit.findViewById(R.id.contact_phone)).getText().toString());
        ((EditText) edit.findViewById(R.id.contact_phone)).setText("13900000009");
        click(edit, R.id.save_btn);
        AppRun.waitFor("the edit", () -> "13900000009".equals(devices.gettContactList(TOM).get(0).getPhone()));
        assertEquals("avatar_girl", devices.gettContactList(TOM).get(0).getRelationship());

        // A long click on row 1 followed by the first dialog choice deletes that entry, leaving
        // two.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        pick(0);
        AppRun.waitFor("uncle gone", () -> devices.gettContactList(TOM).size() == 2);

        SmartWatchFamilyFollowActivity amys = open(SmartWatchFamilyFollowActivity.class, AMY);
        // On Amy's watch the add button is hidden.
        assertEquals(View.GONE, amys.findViewById(R.id.add_family).getVisibility());
    }

    @Test
    public void aFamilyMemberIsAuthorisedWithARelation() {
        SmartWatchFamilyFollowActivity family = open(SmartWatchFamilyFollowActivity.class, TOM);
        click(family, R.id.add_family);
        ActivityFamilyRelationSel relation = open(ActivityFamilyRelationSel.class, next(family, ActivityFamilyRelationSel.class));
        // Grandpa is chosen as the relation. It travels in the intent's chat_index_key and is
        // stored as the new concern's relation.
        click(relation, R.id.contact_relation_grandpa);
        click(relation, R.id.next_button);
        Intent intent = next(relation, SmartWatchAuthSelectActivity.class);
        SmartWatchAuthSelectActivity select = open(SmartWatchAuthSelectActivity.class, intent);
        ListView list = (ListView) select.findViewById(R.id.all_contact_list);
        // Dad is the master and Mum a member already
        assertEquals(1, list.getAdapter().getCount());
        View grandpa = list.getAdapter().getView(0, null, list);
        assertEquals("Grandpa", ((TextView) grandpa.findViewById(R.id.auth_name)).getText().toString());
        // Three taps toggle the one candidate: on, then off (so saving shows a toast), then on
        // again.
        list.performItemClick(grandpa, 0, 0);
        list.performItemClick(grandpa, 0, 0);
        click(select, R.id.group_right_txt);
        assertEquals("Pick at least one person", toast());
        list.performItemClick(grandpa, 0, 0);
        click(select, R.id.group_right_txt);
        AppRun.waitFor("the authorisation", select::isFinishing);
        // The new concern is fourth in findFamilyConcern(TOM), for peer 1003.
        assertEquals(1003, devices.findFamilyConcern(TOM).get(3).getPeeId());
        assertEquals(intent.getStringExtra("chat_index_key"), devices.findFamilyConcern(TOM).get(3).getRelation());
        AppRun.waitFor("the family list", () -> ((ListView) family.findViewById(R.id.list)).getAdapter().getCount() == 3);
    }

    @Test
    public void screensNotSetUpTakeTapsTypingAndEventsQuietly() {
        // Ben's watch (2003): its contact is known, its card is not
        SmartWatchFamilyFollowActivity bens = open(SmartWatchFamilyFollowActivity.class, 2003);
        click(bens, R.id.watch_contact_text);
        click(bens, R.id.family_number_text);
        click(bens, R.id.add_family);
        // Without a card, none of the three taps starts a screen.
        assertNull(shadowOf(bens).getNextStartedActivity());
        EventBus.getDefault().post(DeviceEvent.USER_INFO_DEVICE_CONTACT_UPDATE_SUCCESS);
        // greenrobot EventBus logs a subscriber's exception under the tag Event, so finding no
        // throwable there means the contact update was handled without failing.
        assertTrue(ShadowLog.getLogsForTag("Event").stream().noneMatch(log -> log.throwable != null));

        // typing into the search before the service connects
        SmartWatchAuthSelectActivity select = Robolectric.buildActivity(SmartWatchAuthSelectActivity.class,
                new Intent().putExtra("key_peerid", TOM).putExtra("chat_index_key", "Grandpa")).create().get();
        ((EditText) select.findViewById(R.id.filter_edit)).setText("Gr");
        AppRun.waitFor("the candidates", () -> ((ListView) select.findViewById(R.id.all_contact_list)).getAdapter() != null);
        // The filter typed early is applied once the candidates arrive, leaving one.
        assertEquals(1, ((ListView) select.findViewById(R.id.all_contact_list)).getAdapter().getCount());
    }

    @Test
    public void theMasterRemovesAFamilyMemberOthersCannot() {
        WatchTwoSettingActivity hub = open(WatchTwoSettingActivity.class, TOM);
        // The hub's authorised-person entry opens the family screen.
        click(hub, R.id.setting_watch_add_authorized_person);
        SmartWatchFamilyFollowActivity family = open(SmartWatchFamilyFollowActivity.class, next(hub, SmartWatchFamilyFollowActivity.class));
        ListView list = (ListView) family.findViewById(R.id.list);
        assertEquals("Lily (Aunt)", row(list, 1, R.id.tv_name));
        // Deleting the Lily row leaves only Mum listed.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        pick(0);
        AppRun.waitFor("the list", () -> list.getAdapter().getCount() == 1);
        assertEquals("Mum (Mother)", row(list, 0, R.id.tv_name));
        // the server's answer: Dad and Mum
        assertEquals(2, devices.findFamilyConcern(TOM).size());
        assertEquals(1002, devices.findFamilyConcern(TOM).get(1).getPeeId());
        // and the watch's family group, asked for again by the screen
        AppRun.waitFor("the family group", () -> !IMGroupManager.instance().findFamilyGroup(3001).getlistGroupMemberIds().contains(1004));

        // Amy's watch: Dad is not its master
        SmartWatchFamilyFollowActivity amys = open(SmartWatchFamilyFollowActivity.class, AMY);
        ListView other = (ListView) amys.findViewById(R.id.list);
        // The long click on Amy's list opens no new dialog, so the latest dialog is still the same
        // one.
        Dialog shown = ShadowDialog.getLatestDialog();
        other.getOnItemLongClickListener().onItemLongClick(other, null, 0, 0);
        assertSame(shown, ShadowDialog.getLatestDialog());
    }
}
