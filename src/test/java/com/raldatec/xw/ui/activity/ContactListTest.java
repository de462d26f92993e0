/*
 * Checks the contact screens against seed-chat.json, signed in through MessageActivityTest.signIn.
 * It covers the friend list with its section headers, the tabs for two kinds of group, opening a
 * chat with a long click, the phone search leading to a profile, and the family-group form. The
 * list's first three rows are the search, tab and new-friends rows, so entries start at position
 * 3. As the asserts show, session keys read from started intents join a type prefix and a peer id:
 * 1_ for a person and 2_ for a group.
 */
package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The contact list of the contact screens, the friend search and the profile, signed in as Dad of seed-chat.json. */
@RunWith(RobolectricTestRunner.class)
public class ContactListTest {
    /**
     * Signed in during setUp, and stopped in tearDown after the screens are gone.
     */
    private AppRun run;
    /** The screens started here, destroyed at the end so that none stays on the EventBus. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        run = MessageActivityTest.signIn();
    }

    @After
    public void tearDown() {
        // Screens go down before the run stops.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        run.stop();
    }

    @Test
    public void theListShowsFriendsAndGroupsByTabAndOpensThem() {
        FragmentActivity contacts = contacts();
        ListView list = (ListView) contacts.findViewById(R.id.contact_fragment);
        // There are six rows: the three fixed ones, then Mia, Mum and Zoe.
        AppRun.waitFor("the friends", () -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
        AppRun.screen(contacts); // every row, the search, tab and new-friends rows too
        assertEquals("Mia", ((UserEntity) list.getAdapter().getItem(3)).getMainName());
        assertEquals("Zoe", ((UserEntity) list.getAdapter().getItem(5)).getMainName());
        // one header a section: Mia's "M", none over Mum, "Z" over Zoe
        assertEquals(View.VISIBLE, header(list, 3).getVisibility());
        assertEquals(View.GONE, header(list, 4).getVisibility());
        assertEquals("Z", header(list, 5).getText().toString());

        // Tapping Mum (row 4) opens the profile of 1002.
        list.performItemClick(null, 4, 0);
        assertEquals(1002, next(contacts, UserProfileActivity.class).getIntExtra("key_peerid", 0));
        // A long click on Zoe shows a dialog, and its first entry opens the chat with her, whose
        // key is 1_1003.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 5, 0);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        assertEquals("1_1003", next(contacts, MessageActivity.class).getStringExtra("chat_session_key"));

        // The group tab shows four rows, three fixed ones and one group, and tapping that group
        // opens its chat, 2_3001.
        tab(list, R.id.wei_group_view);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Tom's family", ((GroupEntity) list.getAdapter().getItem(3)).getMainName());
        list.performItemClick(null, 3, 0);
        assertEquals("2_3001", next(contacts, MessageActivity.class).getStringExtra("chat_session_key"));
        // The other group tab puts a different group at the same position 3.
        tab(list, R.id.friends_group_view);
        assertEquals("Book club", ((GroupEntity) list.getAdapter().getItem(3)).getMainName());
    }

    @Test
    public void theSearchFindsFriendsByPhoneAndTheProfileOpensTheirChat() {
        FragmentActivity contacts = contacts();
        ListView list = (ListView) contacts.findViewById(R.id.contact_fragment);
        AppRun.waitFor("the friends", () -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
        // The phone-search button sits in fixed row 0.
        list.getAdapter().getView(0, null, list).findViewById(R.id.search_phone).performClick();
        SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class,
                next(contacts, SearchFriendActivity.class)).setup().get();
        ListView found = (ListView) search.findViewById(R.id.search_list);
        // The search starts with three friends, and typing 1390 leaves the one whose phone
        // matches.
        AppRun.waitFor("the friends", () -> found.getAdapter().getCount() == 3);
        ((TextView) search.findViewById(R.id.search_text)).setText("1390");
        assertEquals(1, found.getAdapter().getCount());
        found.performItemClick(null, 0, 0);

        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                next(search, UserProfileActivity.class)).setup().get();
        // The profile is waited on until it shows the phone 13900000003, and its send button then
        // opens chat 1_1003.
        AppRun.waitFor("the profile", () -> AppRun.screen(profile).contains("13900000003"));
        profile.findViewById(R.id.btn_send_message).performClick();
        assertEquals("1_1003", next(profile, MessageActivity.class).getStringExtra("chat_session_key"));
    }

    @Test
    public void aFamilyGroupIsMadeAndItsDoorBellListOpens() {
        ActivityController<CreateWeiFamilyGroupActivity> screen = Robolectric.buildActivity(CreateWeiFamilyGroupActivity.class);
        screens.add(screen);
        // The screen is only created, so the first tap, with the name Early, comes before the
        // service is bound.
        CreateWeiFamilyGroupActivity form = screen.create().get();
        TextView name = (TextView) form.findViewById(R.id.et_input_name);
        name.setText("Early");
        form.rightText.performClick(); // before the service has connected
        screen.start().resume().visible();
        // From here imService is set, and an empty name still starts nothing.
        AppRun.waitFor("the service", () -> form.imService != null);
        name.setText("");
        form.rightText.performClick();
        // Null here shows that neither the early tap nor the empty name started a screen.
        assertNull(shadowOf(form).peekNextStartedActivity());
        // Surrounding spaces are trimmed, so " Grandma's " gives a group named Grandma's.
        name.setText(" Grandma's ");
        form.rightText.performClick();
        // Creation completes later, and then the door-bell list screen is started with the new
        // group's session key.
        AppRun.waitFor("the group", () -> shadowOf(form).peekNextStartedActivity() != null);
        String key = next(form, DoorBellDevListCenterActivity.class).getStringExtra("chat_session_key");
        // The key is resolved through the session manager, and a peer that is not a group leaves
        // made null.
        GroupEntity made = run.service.getSessionManager().findPeerEntity(key) instanceof GroupEntity
                ? (GroupEntity) run.service.getSessionManager().findPeerEntity(key) : null;
        assertEquals("Grandma's", made.getMainName());
        // The form makes groups of type 1.
        assertEquals(1, made.getGroupType());
    }

    /** The contact screen, with the contact list in it. */
    private FragmentActivity contacts() {
        return setup(Robolectric.buildActivity(ContactActivity.class));
    }

    /**
     * Records the controller for tearDown, then creates, starts, resumes and shows the screen.
     */
    private <T extends android.app.Activity> T setup(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    /**
     * Reads the section title from a freshly built view of that row.
     */
    private static TextView header(ListView list, int position) {
        return (TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.contact_category_title);
    }

    /**
     * The tabs live in fixed row 1, and the view with the given id is clicked there.
     */
    private static void tab(ListView list, int id) {
        list.getAdapter().getView(1, null, list).findViewById(id).performClick();
    }
}
