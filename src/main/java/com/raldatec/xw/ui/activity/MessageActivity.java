/*
 * Shows one chat session and sends into it. Once the IM service connects, the session's peer is
 * looked up and its stored messages are loaded oldest first. Only then does the screen subscribe
 * to events, so live messages land after the history. Every message shown, whether stored,
 * received, sent or a finished picture upload, goes through addMessage into one list that backs
 * the list view. Pictures are the exception on sending: they wait in a separate uploads list until
 * an upload event shows them carrying a URL. Place and card messages keep JSON in their content,
 * which both the row text and the tap handler parse.
 */
package com.raldatec.xw.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldatec.xw.DB.dao.MessageDao;
import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.DB.entity.PeerEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.config.IntentConstant;
import com.raldatec.xw.config.SysConstant;
import com.raldatec.xw.imservice.entity.TextMessage;
import com.raldatec.xw.imservice.event.ImageMsgEvent;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.manager.DBInterface;
import com.raldatec.xw.imservice.manager.IMMessageManager;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.ui.adapter.MessageEmojiGridViewAdapter;
import com.raldatec.xw.ui.adapter.MessageEmojiPagerAdapter;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.ui.widget.EmojiEditText;
import com.raldatec.xw.ui.widget.MessageOtherPanel;
import com.raldatec.xw.utils.CommonUtil;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.EmojiUtil;
import com.raldatec.xw.utils.IMUIHelper;
import com.raldatec.xw.utils.ImageLoaderUtil;
import com.raldatec.xw.utils.ScreenUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;
import okio.Okio;

/**
 * The chat of a session (extra chat_session_key; key_contact_wi when opened from a watch): its
 * messages (texts, pictures, places and name cards), those received while it is open, and the
 * input with its emoji and other-actions panels; a message is sent through the message manager.
 * A place opens the map, a name card the person's profile.
 */
public class MessageActivity extends TTBaseActivity {
    private static final int EMOJI_COLUMNS = 7;
    /**
     * Seven columns by three rows gives 21 emoji per pager page, the step initEmojiPanel cuts the
     * emoji array by.
     */
    private static final int EMOJI_PAGE_SIZE = EMOJI_COLUMNS * 3;
    /**
     * Request code for the name card picker, matched in onActivityResult next to the album and
     * camera codes from SysConstant.
     */
    private static final int REQUEST_CARD = 1;

    private IMService imService;
    /**
     * Null until the service connects and the session key resolves. The event subscription is only
     * made once it is set, and every send path reads it.
     */
    private PeerEntity peer;
    /**
     * The rows in display order and the adapter's only data; only addMessage appends to it, and
     * nothing removes from it.
     */
    private final List<MessageEntity> messages = new ArrayList<>();
    private BaseAdapter messageAdapter;
    private EmojiEditText messageText;
    private ViewPager emojiPager;
    private MessageOtherPanel otherPanel;
    /** Where the camera puts the picture it takes. */
    private File cameraFile;
    /** Pictures being uploaded; each shows once it is sent on. */
    private final List<MessageEntity> uploads = new ArrayList<>();

    private final IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            peer = imService == null ? null
                    : imService.getSessionManager().findPeerEntity(getIntent().getStringExtra(IntentConstant.KEY_SESSION_KEY));
            if (peer == null) {
                return;
            }
            setLoginInfo(imService.getLoginManager().getLoginInfo());
            setTitle(peer.getMainName());
            otherPanel.setPanelType(panelType());
            otherPanel.initPanel(4, 2);
            // Panel entries are told apart by their icon resource id, which onPanelItem compares
            // against the drawables.
            otherPanel.setOnPanelItemClick((position, resId) -> onPanelItem(resId));
            // History is read sorted by creation time, with the row id breaking ties so messages
            // created in the same instant keep a fixed order.
            for (MessageEntity msg : DBInterface.instance().getDaoSession().getMessageDao().queryBuilder()
                    .where(MessageDao.Properties.SessionKey.eq(peer.getSessionKey()))
                    .orderAsc(MessageDao.Properties.Created, MessageDao.Properties.Id).list()) {
                addMessage(msg);
            }
            // Registering after the history load keeps received messages after the stored ones. If
            // the peer was not found the screen never subscribes, so the event handlers can rely
            // on peer being set.
            EventBus.getDefault().register(MessageActivity.this);
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_message, topContentView);
        messageText = (EmojiEditText) findViewById(R.id.message_text);
        emojiPager = (ViewPager) findViewById(R.id.emoji_pager);
        otherPanel = (MessageOtherPanel) findViewById(R.id.other_panel);
        ListView list = (ListView) findViewById(R.id.message_list);
        messageAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return messages.size();
            }

            @Override
            public Object getItem(int position) {
                return messages.get(position).getContent();
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                MessageEntity msg = messages.get(position);
                // The kind decides the view: pictures get an ImageView whose content is the URL to
                // load, everything else a TextView. A recycled view is reused only if it has the
                // needed class, so switching kinds creates a fresh one.
                int kind = TextMessage.kind(msg.getMsgType());
                if (kind == TextMessage.MSG_TYPE_SINGLE_IMAGE) {
                    ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(MessageActivity.this);
                    image.setAdjustViewBounds(true);
                    image.setMaxHeight(ScreenUtil.instance(MessageActivity.this).dip2px(160));
                    ImageLoaderUtil.getImageLoaderInstance().displayImage(msg.getContent(), image);
                    return image;
                }
                TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(MessageActivity.this);
                UserEntity from = CommonUtil.getUserEntity(msg.getFromId());
                // Own messages are aligned to the end and carry no name prefix; someone else's get
                // "name: " only when their user entity is known.
                boolean mine = msg.getFromId() == loginInfo.getPeerId();
                // Place and card content is JSON, so the row shows a label plus its title or name;
                // a card {"id":7,"name":"Team lead"} shows the card label, a colon and Team lead.
                // Any other kind shows the raw content.
                String content = kind == TextMessage.MSG_TYPE_SINGLE_POSITION
                        ? getString(R.string.take_postion_btn_text) + ": " + json(msg).get("title").getAsString()
                        : kind == TextMessage.MSG_TYPE_SINGLE_CARD
                        ? getString(R.string.take_ming_btn_text) + ": " + json(msg).get("name").getAsString() : msg.getContent();
                view.setGravity(mine ? Gravity.END : Gravity.START);
                view.setText(EmojiUtil.getEmotionContent(MessageActivity.this, view,
                        (mine || from == null ? "" : from.getMainName() + ": ") + content));
                return view;
            }
        };
        list.setAdapter(messageAdapter);
        // A tap hands the message to open, which ignores kinds other than place and card.
        list.setOnItemClickListener((parent, view, position, id) -> open(messages.get(position)));
        initEmojiPanel();
        // The two panels exclude each other: showing one hides the other.
        findViewById(R.id.btn_emoji).setOnClickListener(v -> showPanel(emojiPager, otherPanel));
        findViewById(R.id.btn_more).setOnClickListener(v -> showPanel(otherPanel, emojiPager));
        findViewById(R.id.btn_send).setOnClickListener(v -> send());
        // Connecting last means the adapter, panels and input exist before onIMServiceConnected
        // fills them.
        imServiceConnector.connect(this);
    }

    @Override
    protected void onDestroy() {
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }

    public void onEventMainThread(PriorityEvent event) {
        // Only received messages of this session are appended; other sessions' messages are
        // ignored here.
        if (event.event == PriorityEvent.Event.MSG_RECEIVED_MESSAGE
                && peer.getSessionKey().equals(((MessageEntity) event.object).getSessionKey())) {
            addMessage((MessageEntity) event.object);
        }
    }

    /** A picture's upload ended: one sent on shows, a refused one is dropped. */
    public void onEventMainThread(ImageMsgEvent event) {
        if (event == ImageMsgEvent.HANDLER_IMAGE_UPLOAD_FAILD) {
            ContextUtil.showShort(R.string.image_upload_fail);
        }
        // Each upload event rescans every pending picture, not just the one it concerns. One whose
        // content now holds a URL is shown and dropped from the list, one marked as failed is
        // dropped without showing, and one still uploading stays.
        for (Iterator<MessageEntity> it = uploads.iterator(); it.hasNext(); ) {
            MessageEntity msg = it.next();
            if (!msg.getContent().isEmpty()) {
                addMessage(msg);
            }
            if (!msg.getContent().isEmpty() || msg.getStatus() == IMMessageManager.MSG_FAILURE) {
                it.remove();
            }
        }
    }

    private void send() {
        String content = messageText.getText().toString();
        // Blank input is not sent, but text that is sent keeps its spaces; the input is cleared
        // only after sending.
        if (peer == null || content.trim().isEmpty()) {
            return;
        }
        send(TextMessage.MSG_TYPE_SINGLE_TEXT, content);
        messageText.setText("");
    }

    private void send(int kind, String content) {
        // Sent messages appear at once, without waiting for the server to confirm them.
        TextMessage msg = TextMessage.buildForSend(kind, content, loginInfo, peer);
        imService.getMessageManager().sendText(msg);
        addMessage(msg);
    }

    /** The other-actions panel's entries, by their icon. */
    private void onPanelItem(int resId) {
        if (resId == R.drawable.icon_photo) {
            // Album and camera both return to onActivityResult, which sends the picture through
            // sendImage.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), SysConstant.ALBUM_BACK_DATA);
        } else if (resId == R.drawable.icon_photograph) {
            requestRunPermisssion(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                @Override
                protected void onGranted() {
                    // Each shot gets a new file named by the current time in milliseconds, kept in
                    // cameraFile for onActivityResult to read back. If the permission is denied
                    // nothing happens.
                    cameraFile = new File(CommonUtil.getSavePath(CommonUtil.CAMERA_PATH), System.currentTimeMillis() + ".jpg");
                    CommonUtil.startActionCapture(MessageActivity.this, cameraFile, SysConstant.CAMERA_WITH_DATA);
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                }
            });
        } else if (resId == R.drawable.icon_wei_position) {
            // the phone's place as the main screen holds it
            JsonObject place = new JsonObject();
            place.addProperty("latitude", MainActivity.latitude);
            place.addProperty("longitude", MainActivity.longitude);
            // Without a country the title falls back to the unknown-place text.
            place.addProperty("title", MainActivity.country == null ? getString(R.string.location_unknown)
                    : CommonUtil.getLocalLocationStr(this, MainActivity.country, MainActivity.province, MainActivity.cityName));
            // Locale.US fixes the decimal point whatever the phone's language; latitude 22.5430961
            // and longitude 114.0578 give "22.54310, 114.05780".
            place.addProperty("info", String.format(Locale.US, "%.5f, %.5f", MainActivity.latitude, MainActivity.longitude));
            send(TextMessage.MSG_TYPE_SINGLE_POSITION, place.toString());
        } else if (resId == R.drawable.icon_mingpian) {
            startActivityForResult(new Intent(this, CardFriednsActivity.class), REQUEST_CARD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or shot sends nothing, and data is only read after this check.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == SysConstant.ALBUM_BACK_DATA) {
            sendImage(data.getData());
        } else if (requestCode == SysConstant.CAMERA_WITH_DATA) {
            // The camera writes to the file chosen before the shot, so its URI is rebuilt from
            // cameraFile rather than taken from data.
            sendImage(Uri.fromFile(cameraFile));
        } else if (requestCode == REQUEST_CARD) {
            // A missing peer id extra reads as 0. The card carries the chosen user's id and name,
            // which open and the row text read back.
            UserEntity user = CommonUtil.getUserEntity(data.getIntExtra(IntentConstant.KEY_PEERID, 0));
            JsonObject card = new JsonObject();
            card.addProperty("id", user.getPeerId());
            card.addProperty("name", user.getMainName());
            send(TextMessage.MSG_TYPE_SINGLE_CARD, card.toString());
        }
    }

    /** Uploads the picture; the message carries its URL once the server has it. */
    private void sendImage(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // The message starts with empty content, which is how the upload handler tells an
            // unfinished upload. It is put in uploads before the bytes go out so the upload event
            // can find it.
            TextMessage msg = TextMessage.buildForSend(TextMessage.MSG_TYPE_SINGLE_IMAGE, "", loginInfo, peer);
            uploads.add(msg);
            // The whole picture is read into memory and handed to the manager; the message is not
            // added to the list here.
            imService.getMessageManager().sendImage(msg, Okio.buffer(Okio.source(in)).readByteArray());
        } catch (IOException e) {
            // A picture that cannot be opened or read is reported like a failed upload.
            ContextUtil.showShort(R.string.image_upload_fail);
        }
    }

    /** A place opens the map at it, a name card the person's profile. */
    private void open(MessageEntity msg) {
        int kind = TextMessage.kind(msg.getMsgType());
        if (kind == TextMessage.MSG_TYPE_SINGLE_POSITION) {
            JsonObject place = json(msg);
            // The map screen gets the stored latitude, longitude, title and info as extras.
            startActivity(new Intent(this, PostionTouchActivityGooleMap.class).putExtra(IntentConstant.POSTION_TYPE, 4)
                    .putExtra(IntentConstant.POSTION_LAT, place.get("latitude").getAsDouble())
                    .putExtra(IntentConstant.POSTION_LNG, place.get("longitude").getAsDouble())
                    .putExtra(IntentConstant.MESSAGE_POSTION_TITLE, place.get("title").getAsString())
                    .putExtra(IntentConstant.MESSAGE_POSTION_INFO, place.get("info").getAsString()));
        } else if (kind == TextMessage.MSG_TYPE_SINGLE_CARD) {
            IMUIHelper.openUserProfileActivity(this, json(msg).get("id").getAsInt(), false);
        }
    }

    private static JsonObject json(MessageEntity msg) {
        // Precondition: the content is a JSON object, as the place and card senders write it; Gson
        // fails on anything else.
        return new JsonParser().parse(msg.getContent()).getAsJsonObject();
    }

    /** Keeps the chat's kinds: calls and other messages are shown elsewhere. */
    private void addMessage(MessageEntity msg) {
        // Kind 0 messages are dropped; every other kind is appended and the list redrawn.
        if (TextMessage.kind(msg.getMsgType()) != 0) {
            messages.add(msg);
            messageAdapter.notifyDataSetChanged();
        }
    }

    private void showPanel(View panel, View other) {
        other.setVisibility(View.GONE);
        // Tapping the same button twice closes its panel.
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The panel of the session's kind: a group, a family group, a watch, a watch family member or a user. */
    private int panelType() {
        // Group peers choose among three panels. Non-group peers are cast to UserEntity, and any
        // non-zero user type counts as a watch. The extra only matters for non-family groups and
        // for ordinary users.
        boolean wi = getIntent().getBooleanExtra(IntentConstant.KEY_CONTACT_WI, false);
        if (peer instanceof GroupEntity) {
            return ((GroupEntity) peer).getGroupType() == IMBaseDefine.GroupType.GROUP_TYPE_FAMILY_VALUE
                    ? MessageOtherPanel.PANEL_TYPE_WEI_FAMILY_GROUP
                    : wi ? MessageOtherPanel.PANEL_TYPE_WEI_GROUP : MessageOtherPanel.PANEL_TYPE_GROUP;
        }
        if (((UserEntity) peer).getUserType() != 0) {
            return MessageOtherPanel.PANEL_TYPE_DEVICE_SINGLE_SMART_WATCH;
        }
        return wi ? MessageOtherPanel.PANEL_TYPE_SINGLE_WEI_FRIEND : MessageOtherPanel.PANEL_TYPE_SINGLE_FRIEND;
    }

    /** Pages of 7 by 3 emoji; a tap puts the emoji in the input at the cursor. */
    private void initEmojiPanel() {
        List<LinearLayout> pages = new ArrayList<>();
        for (int start = 0; start < EmojiUtil.DEFAULT_EMO_RES.length; start += EMOJI_PAGE_SIZE) {
            // Arrays.copyOfRange pads past the end with zeros, so every page has 21 ids while size
            // counts the real ones. With 50 emoji, say, the pages start at 0, 21 and 42, and the
            // last holds 8 real ids and 13 zeros.
            final int[] ids = Arrays.copyOfRange(EmojiUtil.DEFAULT_EMO_RES, start, start + EMOJI_PAGE_SIZE);
            final int size = Math.min(EMOJI_PAGE_SIZE, EmojiUtil.DEFAULT_EMO_RES.length - start);
            GridView grid = new GridView(this);
            grid.setNumColumns(EMOJI_COLUMNS);
            grid.setAdapter(new MessageEmojiGridViewAdapter(this, ids, size));
            grid.setOnItemClickListener((parent, view, position, id) -> {
                // Taps on the padding cells past size are ignored.
                if (position < size) {
                    messageText.joinText(EmojiUtil.getEmotionContent(this, messageText, ids[position]));
                }
            });
            LinearLayout page = new LinearLayout(this);
            page.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            pages.add(page);
        }
        emojiPager.setAdapter(new MessageEmojiPagerAdapter(pages));
    }
}
