/*
 * Shows two rows for one device contact: the device's own chat session and its family group's
 * session, each with an avatar, a name, the latest message and a time. onCreate inflates the
 * layout, attaches click listeners and binds to the IM service. The rows fill in only once the
 * connector's callback runs. That callback resolves the device contact from the "key_peerid"
 * extra, then its device card, family group and both sessions, requests a device config sync and
 * then populates the views. A click on a row opens MessageActivity for that row's session, using
 * fields that stay null until the callback has resolved them.
 */
package com.raldatec.xw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.SessionEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.ui.widget.IMBaseImageView;
import com.raldatec.xw.ui.widget.IMGroupAvatar;
import com.raldatec.xw.utils.DateUtil;

import java.util.ArrayList;

/**
 * 新设备的会话
 */
public class DeviceChatActivity extends TTBaseActivity implements View.OnClickListener {
    private IMService imService;
    private UserEntity currentUserEntity;
    private SessionEntity groupSessionEntity;
    private GroupEntity groupEntity;
    private SessionEntity userSessionEntity;
    /**
     * Read from the "key_peerid" extra, or 0 when the intent lacks it.
     */
    private int deviceUserId;
    private DeviceEntity curDeviceEntity;

    /**
     * Every field above is assigned only here, so views and click targets depend on this callback
     * having run.
     */
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }

            deviceUserId = getIntent().getIntExtra("key_peerid", 0);

            currentUserEntity = imService.getContactManager().findDeviceContact(deviceUserId);
            // Without a device contact, no fields below are set and the rows keep their layout
            // defaults. Without the device card or its family group, the group row keeps them.
            if (currentUserEntity == null) {
                return;
            }
            curDeviceEntity = imService.getDeviceManager().findDeviceCard(currentUserEntity.getPeerId());
            // The family group can only be reached through the device card's family group id, so a
            // missing card also leaves the group null.
            groupEntity = curDeviceEntity == null ? null : imService.getGroupManager().findFamilyGroup(curDeviceEntity.getFamilyGroupId());

            Log.i("aaa", "onIMServiceConnected: " + currentUserEntity.getSessionKey() + " " + (groupEntity == null ? null : groupEntity.getSessionKey()));

            userSessionEntity = imService.getSessionManager().getSessionEntityBySesionKey(currentUserEntity.getSessionKey());
            // Guarded because groupEntity may be null. The user session lookup above needs no
            // guard, since currentUserEntity is already known to be non-null.
            groupSessionEntity = groupEntity == null ? null : imService.getSessionManager().getSessionEntityBySesionKey(groupEntity.getSessionKey());

            // 同步设备配置
            imService.getDeviceManager().DeviceConfigReq(currentUserEntity.getPeerId());

            // Runs only after the early return has ruled out a null currentUserEntity, which
            // initUserDataView dereferences without checking.
            initUserDataView();
        }

        @Override
        public void onServiceDisconnected() {

        }


    };

    private void initUserDataView() {
        IMGroupAvatar groupAvatarImageView = (IMGroupAvatar) findViewById(R.id.group_contact_portrait);

        TextView groupNameTextView = (TextView) findViewById(R.id.group_user_name);
        TextView groupMsgBodyTextView = (TextView) findViewById(R.id.group_message_body);
        TextView groupMsgTimeTextView = (TextView) findViewById(R.id.group_message_time);
        // An empty list stands in for a missing group, so the avatar widget always receives a list
        // rather than null.
        ArrayList<String> avatarlist = groupEntity == null ? new ArrayList<String>() : getGroupMemberAvatar(groupEntity);

        groupAvatarImageView.setAvatarUrls(avatarlist);

        // The group row's name is built from the device's main name followed by two string
        // resources, so it is set even when no group was found.
        groupNameTextView.setText(currentUserEntity.getMainName() + getString(R.string.count_unit_noun) + getString(R.string.add_family_number));
        // The latest message and time are written only when a session exists; otherwise those text
        // views keep their layout defaults.
        if (groupSessionEntity != null) {
            groupMsgBodyTextView.setText(groupSessionEntity.getLatestMsgData());
            groupMsgTimeTextView.setText(DateUtil.getSessionTime(this, groupSessionEntity.getUpdated()));
        }

        IMBaseImageView avatarImageView = (IMBaseImageView) findViewById(R.id.contact_portrait);
        TextView nameTextView = (TextView) findViewById(R.id.user_name);
        TextView msgBodyTextView = (TextView) findViewById(R.id.message_body);
        TextView msgTimeTextView = (TextView) findViewById(R.id.message_time);
        avatarImageView.setImageUrl(currentUserEntity.getAvatar());
        nameTextView.setText(currentUserEntity.getMainName());
        if (userSessionEntity != null) {
            msgBodyTextView.setText(userSessionEntity.getLatestMsgData());
            msgTimeTextView.setText(DateUtil.getSessionTime(this, userSessionEntity.getUpdated()));
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_device_chat_message);
        imServiceConnector.connect(this);
        // Listeners are attached before the service callback delivers data, so an early click
        // reaches onClick while the fields are still null and is dropped by its guards.
        initView();
    }

    private void initView() {
        RelativeLayout userLayout = (RelativeLayout) findViewById(R.id.user_layout);
        RelativeLayout groupLayout = (RelativeLayout) findViewById(R.id.group_layout);
        findViewById(R.id.back_layout).setOnClickListener(this);
        userLayout.setOnClickListener(this);
        groupLayout.setOnClickListener(this);
    }

    /**
     * Looks each member up first as a regular contact and then as a device contact, skipping ids
     * that neither lookup finds. This uses imService, so it may only run after the service
     * connects.
     */
    public ArrayList<String> getGroupMemberAvatar(GroupEntity groupEntity) {
        ArrayList<String> avatarList = new ArrayList<>();
        int i = 0;
        for (Integer contactId : groupEntity.getlistGroupMemberIds()) {
            UserEntity contact = imService.getContactManager().findContact(contactId);
            if (contact == null) {
                contact = imService.getContactManager().findDeviceContact(contactId);
            }

            if (contact == null)
                continue;

            avatarList.add(contact.getAvatar());
            // The counter counts only added avatars and is checked before it is incremented. The
            // ninth add sees i == 8 and breaks, so at most nine URLs are returned.
            if (i >= 8) {
                break;
            }
            i++;


        }
        return avatarList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout: {
                finish();
            }
            break;
            case R.id.user_layout: {
                // Both rows open the same chat screen and differ only in the session key passed:
                // the device's own session or its family group's. Neither opens before it is known.
                if (currentUserEntity == null) {
                    break;
                }
                Intent intent = new Intent(this, MessageActivity.class);
                intent.putExtra("chat_session_key", currentUserEntity.getSessionKey());
                intent.putExtra("key_contact_wi", true);

                startActivity(intent);
            }
            break;

            case R.id.group_layout: {
                // Null when the device card or its family group could not be resolved, or before
                // the service has connected, so the group row then does nothing.
                if (groupEntity == null) {
                    break;
                }
                Intent intent = new Intent(this, MessageActivity.class);
                intent.putExtra("chat_session_key", groupEntity.getSessionKey());
                intent.putExtra("key_contact_wi", true);

                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }
}
