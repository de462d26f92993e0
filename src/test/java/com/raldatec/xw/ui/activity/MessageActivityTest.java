/*
 * Drives MessageActivity under Robolectric after a real sign-in through AppRun. setUp signs in and
 * waits for the contact book, each test opens the chat screen from an Intent with a session key,
 * and tearDown stops the run. One test checks the stored group text, then sends and receives a
 * message through a second connected member. The other test checks the emoji pager and the
 * other-actions panel. signIn is static, so any class in this package can call it.
 */
package com.raldatec.xw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.AppRun.Member;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.entity.TextMessage;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBaseDefine.SessionType;
import com.raldatec.xw.protobuf.IMMessage;
import com.raldatec.xw.protobuf.IMMessage.MessageCmdID;
import com.raldatec.xw.ui.widget.EmojiEditText;
import com.raldatec.xw.ui.widget.MessageOtherPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat screen against the server stand-in, signed in as Dad (1001) of seed-chat.json. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    static AppRun signIn() throws Exception {
        // The seed file decides who exists; the later waits look up contact 1003 and group 3002
        // from it.
        AppRun run = new AppRun("seed-chat.json");
        run.service.getLoginManager().login(3, "{\"openid\":\"qq-dad\"}");
        // Login finishes asynchronously, so this polls until the login info, contact 1003 and
        // group 3002 all exist. Opening the chat before then would find an empty contact book.
        AppRun.waitFor("the contact book", () -> IMLoginManager.instance().getLoginInfo() != null
                && run.service.getContactManager().findContact(1003) != null
                && run.service.getGroupManager().findGroup(3002) != null);
        return run;
    }

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh run, so messages one test sends are not seen by the other.
        run = signIn();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theFamilyChatShowsItsTextsSendsOneAndShowsOneReceived() throws Exception {
        // The key "2_3001" names the session that the group message below targets, id 3001 with
        // SESSION_TYPE_GROUP. The second test uses "1_1003" for contact 1003.
        Intent intent = new Intent().putExtra("chat_session_key", "2_3001").putExtra("key_contact_wi", true);
        // setup() takes the activity through create, start and resume, so its views exist when the
        // lookups below run.
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        ListView list = (ListView) chat.findViewById(R.id.message_list);
        // what Mum wrote while Dad was away came at sign-in
        AppRun.waitFor("the stored text", () -> list.getAdapter().getCount() == 1);
        assertTrue(AppRun.screen(chat), AppRun.screen(chat).contains("Tom's family"));
        // getView is called with no recycled view, so the adapter builds a fresh row whose text is
        // a Spanned. The [smile] token in it carries exactly one ImageSpan.
        TextView row = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals("Mum: Home at six [smile]", row.getText().toString());
        assertEquals(1, ((Spanned) row.getText()).getSpans(0, row.length(), ImageSpan.class).length);

        // Member opens a second client on the server's TCP port. try-with-resources closes it
        // before tearDown stops the run.
        try (Member mum = new Member(run.server.tcpPort, "qq-mum")) {
            EmojiEditText input = (EmojiEditText) chat.findViewById(R.id.message_text);
            input.setText("On my way");
            chat.findViewById(R.id.btn_send).performClick();
            // The click clears the input at once, while the sent body reaches the other member;
            // that body is parsed back as IMMsgData.
            assertEquals("", input.getText().toString());
            assertEquals("On my way", IMMessage.IMMsgData.parseFrom(mum.read().body).getMsgData());

            // The message comes from user 1002 into group 3001, the session the screen shows.
            mum.send(IMBaseDefine.ServiceID.SID_MSG_VALUE, MessageCmdID.CID_MSG_DATA_VALUE,
                    IMMessage.IMMsgData.newBuilder().setFromUserId(1002).setToSessionId(3001).setSessionType(SessionType.SESSION_TYPE_GROUP)
                    .setMsgType(TextMessage.MSG_TYPE_GROUP_TEXT).setMsgData("See you").build());
            // Three rows means the stored text plus the one sent plus the one received, in that
            // order, as the two getItem checks expect.
            AppRun.waitFor("the received text", () -> list.getAdapter().getCount() == 3);
            assertEquals("On my way", list.getAdapter().getItem(1));
            assertEquals("See you", list.getAdapter().getItem(2));
        }
    }

    @Test
    public void anEmojiGoesIntoTheInputAndTheOtherPanelShowsTheSessionsActions() {
        Intent intent = new Intent().putExtra("chat_session_key", "1_1003");
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        AppRun.waitFor("the chat", () -> AppRun.screen(chat).contains("Zoe"));
        EmojiEditText input = (EmojiEditText) chat.findViewById(R.id.message_text);
        input.setText("Hi ");
        // The cursor sits after "Hi ", so the emoji token is inserted there, giving "Hi [laugh]".
        input.setSelection(3);

        chat.findViewById(R.id.btn_emoji).performClick();
        ViewPager emoji = (ViewPager) chat.findViewById(R.id.emoji_pager);
        assertEquals(View.VISIBLE, emoji.getVisibility());
        // Position 1 of the first emoji page inserts [laugh]; getEmojiCount then counts one emoji
        // token in the input.
        firstPage(emoji).performItemClick(null, 1, 0);
        assertEquals("Hi [laugh]", input.getText().toString());
        assertEquals(1, input.getEmojiCount());

        // Opening the more panel hides the emoji pager, as the GONE check shows.
        chat.findViewById(R.id.btn_more).performClick();
        MessageOtherPanel panel = (MessageOtherPanel) chat.findViewById(R.id.other_panel);
        assertEquals(View.GONE, emoji.getVisibility());
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The panel's first child is its pager, and each page's first child is a grid of actions.
        GridView actions = firstPage((ViewPager) panel.getChildAt(0));
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < actions.getAdapter().getCount(); i++) {
            // Child 1 of each cell is its label. Hidden labels are skipped, and each shown one is
            // followed by a comma, so four actions give the trailing comma in the expected string.
            TextView label = (TextView) ((ViewGroup) actions.getAdapter().getView(i, null, actions)).getChildAt(1);
            labels.append(label.getVisibility() == View.VISIBLE ? label.getText() + "," : "");
        }
        assertEquals("Photos,Camera,Location,Name card,", labels.toString());
    }

    /** The grid of a panel's first page, once the shown panel is laid out. */
    static GridView firstPage(ViewPager pager) {
        // Running the main looper's queued work first lets the pager build its page views, so
        // getChildAt(0) finds a page.
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
    }
}
