package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.DB.dao.MessageDao;
import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.DB.entity.PeerEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.config.IntentConstant;
import com.raldatec.xw.imservice.entity.TextMessage;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.manager.DBInterface;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.ui.adapter.MessageEmojiGridViewAdapter;
import com.raldatec.xw.ui.adapter.MessageEmojiPagerAdapter;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.ui.widget.EmojiEditText;
import com.raldatec.xw.ui.widget.MessageOtherPanel;
import com.raldatec.xw.utils.CommonUtil;
import com.raldatec.xw.utils.EmojiUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The chat of a session (extra chat_session_key; key_contact_wi when opened from a watch): its
 * text messages, those received while it is open, and the input with its emoji and other-actions
 * panels; a text is sent through the message manager.
 */
public class MessageActivity extends TTBaseActivity {
    private static final int EMOJI_COLUMNS = 7;
    private static final int EMOJI_PAGE_SIZE = EMOJI_COLUMNS * 3;

    private IMService imService;
    private PeerEntity peer;
    private final List<MessageEntity> messages = new ArrayList<>();
    private BaseAdapter messageAdapter;
    private EmojiEditText messageText;
    private ViewPager emojiPager;
    private MessageOtherPanel otherPanel;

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
            for (MessageEntity msg : DBInterface.instance().getDaoSession().getMessageDao().queryBuilder()
                    .where(MessageDao.Properties.SessionKey.eq(peer.getSessionKey()))
                    .orderAsc(MessageDao.Properties.Created, MessageDao.Properties.Id).list()) {
                addMessage(msg);
            }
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
                TextView view = convertView != null ? (TextView) convertView : new TextView(MessageActivity.this);
                MessageEntity msg = messages.get(position);
                UserEntity from = CommonUtil.getUserEntity(msg.getFromId());
                boolean mine = msg.getFromId() == loginInfo.getPeerId();
                view.setGravity(mine ? Gravity.END : Gravity.START);
                view.setText(EmojiUtil.getEmotionContent(MessageActivity.this, view,
                        (mine || from == null ? "" : from.getMainName() + ": ") + msg.getContent()));
                return view;
            }
        };
        list.setAdapter(messageAdapter);
        initEmojiPanel();
        findViewById(R.id.btn_emoji).setOnClickListener(v -> showPanel(emojiPager, otherPanel));
        findViewById(R.id.btn_more).setOnClickListener(v -> showPanel(otherPanel, emojiPager));
        findViewById(R.id.btn_send).setOnClickListener(v -> send());
        imServiceConnector.connect(this);
    }

    @Override
    protected void onDestroy() {
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }

    public void onEventMainThread(PriorityEvent event) {
        if (event.event == PriorityEvent.Event.MSG_RECEIVED_MESSAGE
                && peer.getSessionKey().equals(((MessageEntity) event.object).getSessionKey())) {
            addMessage((MessageEntity) event.object);
        }
    }

    private void send() {
        String content = messageText.getText().toString();
        if (peer == null || content.trim().isEmpty()) {
            return;
        }
        TextMessage msg = TextMessage.buildForSend(content, loginInfo, peer);
        imService.getMessageManager().sendText(msg);
        messageText.setText("");
        addMessage(msg);
    }

    /** Keeps the texts: calls and other kinds are shown elsewhere. */
    private void addMessage(MessageEntity msg) {
        if (msg.getMsgType() == TextMessage.MSG_TYPE_SINGLE_TEXT || msg.getMsgType() == TextMessage.MSG_TYPE_GROUP_TEXT) {
            messages.add(msg);
            messageAdapter.notifyDataSetChanged();
        }
    }

    private void showPanel(View panel, View other) {
        other.setVisibility(View.GONE);
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The panel of the session's kind: a group, a family group, a watch, a watch family member or a user. */
    private int panelType() {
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
            final int[] ids = Arrays.copyOfRange(EmojiUtil.DEFAULT_EMO_RES, start, start + EMOJI_PAGE_SIZE);
            final int size = Math.min(EMOJI_PAGE_SIZE, EmojiUtil.DEFAULT_EMO_RES.length - start);
            GridView grid = new GridView(this);
            grid.setNumColumns(EMOJI_COLUMNS);
            grid.setAdapter(new MessageEmojiGridViewAdapter(this, ids, size));
            grid.setOnItemClickListener((parent, view, position, id) -> {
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
