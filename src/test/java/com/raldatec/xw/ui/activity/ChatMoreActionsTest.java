/*
 * Drives the chat's More panel end to end under Robolectric. Each test signs in on the main
 * screen, walks to Carl's chat and opens the panel through chatWithCarl, while a separate Member
 * connection on the server's TCP port reads what the app sends. Panel entries are tapped by
 * position through tap. Results from the picker, the camera and the card chooser are handed back
 * to the chat by hand with receiveResult, since Robolectric does not run the started activity for
 * it. Every screen started goes through start, which records its controller so that tearDown can
 * take it down before the run is stopped.
 */
package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.next;
import static com.raldatec.xw.AppRun.text;
import static com.raldatec.xw.AppRun.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldatec.xw.AppRun;
import com.raldatec.xw.AppRun.Member;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.entity.TextMessage;
import com.raldatec.xw.protobuf.IMBaseDefine.SessionType;
import com.raldatec.xw.protobuf.IMMessage;
import com.raldatec.xw.protobuf.IMMessage.MessageCmdID;
import com.raldatec.xw.ui.widget.MessageOtherPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okio.Okio;

/**
 * The chat's "More" panel, as a user goes: the main screen, Contacts, Carl, Send message; signed
 * in as Dad of seed-more.json, with Carl on his own connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchHomeTest.ShenzhenGeocoder.class)
public class ChatMoreActionsTest {
    /**
     * Created fresh in setUp from seed-more.json, and stopped last in tearDown.
     */
    private AppRun run;
    /**
     * Controllers of the screens built through start, kept in start order so that tearDown can
     * pause, stop and destroy each one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        run = new AppRun("seed-more.json");
        run.lastFix();
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the run itself is stopped.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        run.stop();
    }

    @Test
    public void carlGetsThePhonesPlaceBeasCardAPhotoAndACameraShot() throws Exception {
        MessageActivity chat = chatWithCarl();
        ListView rows = (ListView) chat.findViewById(R.id.message_list);
        try (Member carl = new Member(run.server.tcpPort, "qq-carl")) {
            // The Location entry is tapped only once MainActivity.cityName is set, because the
            // sent row below reads the place name Guangdong Shenzhen.
            waitFor("the phone's place", () -> MainActivity.cityName != null);
            tap(chat, 2);
            // The position goes out as a JSON object, and its latitude must equal 22.5431 exactly,
            // with a delta of 0.
            JsonObject place = json(received(carl, TextMessage.MSG_TYPE_SINGLE_POSITION));
            assertEquals(22.5431, place.get("latitude").getAsDouble(), 0);
            assertEquals("Location: Guangdong Shenzhen", row(rows, 0));
            // Tapping the location row starts the map screen, which prints the coordinates to five
            // decimals, so 22.5431 shows as 22.54310.
            rows.performItemClick(null, 0, 0);
            PostionTouchActivityGooleMap map = start(PostionTouchActivityGooleMap.class, next(chat, PostionTouchActivityGooleMap.class));
            assertEquals("Guangdong Shenzhen", text(map, R.id.user_name));
            assertEquals("22.54310, 114.05790", text(map, R.id.postion_text));

            tap(chat, 3);
            // The chooser's intent is kept so that the result passed back later is matched to it.
            Intent pick = next(chat, CardFriednsActivity.class);
            CardFriednsActivity cards = start(CardFriednsActivity.class, pick);
            ListView friends = (ListView) cards.findViewById(R.id.contact_fragment);
            // Five friends are listed, and position 3 is Bea (1003), whose id and name become the
            // card's JSON.
            waitFor("the friends", () -> friends.getAdapter() != null && friends.getAdapter().getCount() == 5);
            friends.performItemClick(null, 3, 0);
            // The chooser finishes itself on the tap, and its result intent is then given to the
            // chat by hand.
            assertTrue(cards.isFinishing());
            shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, shadowOf(cards).getResultIntent());
            assertEquals("{\"id\":1003,\"name\":\"Bea\"}", received(carl, TextMessage.MSG_TYPE_SINGLE_CARD));
            assertEquals("Name card: Bea", row(rows, 1));
            // Tapping a card row opens the profile of the peer named in the card.
            rows.performItemClick(null, 1, 0);
            assertEquals(1003, next(chat, UserProfileActivity.class).getIntExtra("key_peerid", 0));

            // the picker's picture, then the camera's, each from the server at the URL Carl got
            ByteArrayOutputStream photo = new ByteArrayOutputStream();
            // A 4x3 PNG, so that the decoded picture can be recognised later by its intrinsic
            // width of 4.
            ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", photo);
            tap(chat, 0);
            pickPicture(chat, photo.toByteArray());
            // Carl receives a URL rather than the bytes, and reading that URL back must give
            // exactly the picked bytes.
            String url = received(carl, TextMessage.MSG_TYPE_SINGLE_IMAGE);
            assertArrayEquals(photo.toByteArray(), Okio.buffer(Okio.source(new URL(url).openStream())).readByteArray());
            // The rows so far are 0 location, 1 card and 2 picture, and the picture row's item is
            // the URL Carl got.
            waitFor("the picture's row", () -> rows.getAdapter().getCount() == 3);
            assertEquals(url, rows.getAdapter().getItem(2));
            ImageView picture = (ImageView) rows.getAdapter().getView(2, null, rows);
            // The row's ImageView is filled later, so the test waits for a drawable that is 4
            // pixels wide.
            waitFor("the picture", () -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() == 4);

            // CAMERA is granted before the tap so that the Camera entry can start the capture
            // intent.
            shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA);
            tap(chat, 1);
            Intent camera = shadowOf(chat).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            byte[] shot = {(byte) 0xff, (byte) 0xd8, 4, 5, 6};
            // The shot is written to the EXTRA_OUTPUT Uri the app put in the intent, as a camera
            // app would, so the result carries no data.
            try (OutputStream out = run.app.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                out.write(shot);
            }
            shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
            url = received(carl, TextMessage.MSG_TYPE_SINGLE_IMAGE);
            assertArrayEquals(shot, Okio.buffer(Okio.source(new URL(url).openStream())).readByteArray());

            // Carl's own card shows as a sent one does
            carl.send(MessageCmdID.CID_MSG_DATA_VALUE, IMMessage.IMMsgData.newBuilder().setFromUserId(1002).setToSessionId(1001)
                    .setSessionType(SessionType.SESSION_TYPE_SINGLE).setMsgType(TextMessage.MSG_TYPE_SINGLE_CARD)
                    .setMsgData("{\"id\":1002,\"name\":\"Carl\"}").build());
            // There are now five rows: location, card, two pictures and Carl's card. A row from
            // Carl is prefixed with his name.
            waitFor("Carl's card", () -> rows.getAdapter().getCount() == 5);
            assertEquals("Carl: Name card: Carl", row(rows, 4));
        }
    }

    @Test
    public void aPictureTheServerRefusesIsNotSent() throws Exception {
        MessageActivity chat = chatWithCarl();
        try (Member carl = new Member(run.server.tcpPort, "qq-carl")) {
            tap(chat, 0);
            // An empty file is picked, and the failure surfaces as a toast.
            pickPicture(chat, new byte[0]);
            waitFor("the failure", () -> "The picture could not be sent".equals(AppRun.toast()));
            ((TextView) chat.findViewById(R.id.message_text)).setText("Still there?");
            chat.findViewById(R.id.btn_send).performClick();
            // The next message Carl reads is the text, so nothing went out for the picture.
            assertEquals("Still there?", received(carl, TextMessage.MSG_TYPE_SINGLE_TEXT));
            // There is one row, the text, because the failed picture leaves no row.
            assertEquals(1, ((ListView) chat.findViewById(R.id.message_list)).getAdapter().getCount());
        }
    }

    /** Main screen, signed in with QQ; Contacts; Carl's profile; Send message; the "More" panel. */
    private MessageActivity chatWithCarl() {
        MainActivity main = start(MainActivity.class, null);
        // The login row must be visible before its sign-in button is tapped.
        waitFor("the main screen", () -> main.findViewById(R.id.ll_share_login).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.btn_qq_login).performClick();
        // Carl (1002) must be in the contact book before Contacts is opened.
        waitFor("the contact book", () -> run.service.getContactManager().findContact(1002) != null);
        main.findViewById(R.id.btn_contacts).performClick();
        ContactActivity contacts = start(ContactActivity.class, next(main, ContactActivity.class));
        ListView list = (ListView) contacts.findViewById(R.id.contact_fragment);
        waitFor("the friends", () -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        // Position 4 of the five rows is Carl.
        list.performItemClick(null, 4, 0);
        UserProfileActivity profile = start(UserProfileActivity.class, next(contacts, UserProfileActivity.class));
        waitFor("Carl's profile", () -> AppRun.screen(profile).contains("Carl"));
        profile.findViewById(R.id.btn_send_message).performClick();
        MessageActivity chat = start(MessageActivity.class, next(profile, MessageActivity.class));
        waitFor("the chat", () -> AppRun.screen(chat).contains("Carl"));
        // The panel is opened here so that every caller's tap finds its entries.
        chat.findViewById(R.id.btn_more).performClick();
        return chat;
    }

    /**
     * Builds and sets up the screen with the given intent (null for none) and records its
     * controller for tearDown. It then idles the main looper so that tasks posted during setup
     * have run before the screen is returned.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Taps the panel's entry: 0 Photos, 1 Camera, 2 Location, 3 Name card. */
    private static void tap(MessageActivity chat, int entry) {
        MessageOtherPanel panel = (MessageOtherPanel) chat.findViewById(R.id.other_panel);
        MessageActivityTest.firstPage((ViewPager) panel.getChildAt(0)).performItemClick(null, entry, 0);
    }

    /** The system picker, started by Photos, returns a picture with these bytes. */
    private void pickPicture(MessageActivity chat, byte[] bytes) throws Exception {
        // Photos must have started an ACTION_GET_CONTENT picker. The result is a file Uri in the
        // app's cache holding the given bytes, and the same file, picked, is overwritten on each
        // call.
        Intent picker = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File file = new File(run.app.getCacheDir(), "picked");
        Files.write(file.toPath(), bytes);
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The content of the next message Carl receives, checked to be of the type. */
    private static String received(Member carl, int msgType) throws Exception {
        // Reads the next packet on Carl's connection and parses its body as IMMsgData. A message
        // of another type fails the test.
        IMMessage.IMMsgData data = IMMessage.IMMsgData.parseFrom(carl.read().body);
        assertEquals(msgType, data.getMsgType());
        return data.getMsgData();
    }

    private static JsonObject json(String content) {
        return new JsonParser().parse(content).getAsJsonObject();
    }

    private static String row(ListView rows, int position) {
        // The cast holds for the rows read here: location, card and Carl's card.
        return ((TextView) rows.getAdapter().getView(position, null, rows)).getText().toString();
    }
}
