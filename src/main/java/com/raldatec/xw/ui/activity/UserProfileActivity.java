/*
 * Fills the profile page once the IM service is connected, looking the user up by the peer id from
 * the intent. If no user is found, the page stays unfilled. The message button opens the chat for
 * the user's session key, and the video button starts VideoCallActivity for this peer.
 */
package com.raldatec.xw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.config.IntentConstant;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.ui.widget.IMBaseImageView;
import com.raldatec.xw.utils.CommonUtil;
import com.raldatec.xw.utils.IMUIHelper;

/**
 * A user's profile from the contact book (extra key_peerid): avatar, name, remark and phone, and
 * the way to a chat with the user.
 */
public class UserProfileActivity extends TTBaseActivity {
    private final IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            // A missing extra gives peer id 0.
            final UserEntity user = CommonUtil.getUserEntity(getIntent().getIntExtra(IntentConstant.KEY_PEERID, 0));
            if (user == null) {
                return;
            }
            // The title always uses the main name; the name row shows the remark first when one is
            // set, so remark R and main name N give "R (N)".
            setTitle(user.getMainName());
            IMBaseImageView avatar = (IMBaseImageView) findViewById(R.id.user_portrait);
            avatar.setDefaultImageRes(R.drawable.tt_default_user_portrait_corner);
            // The default image is set before the URL, so the view already has it when the URL is
            // applied.
            avatar.setImageUrl(user.getAvatar());
            ((TextView) findViewById(R.id.user_name)).setText(user.getComment().isEmpty() ? user.getMainName()
                    : user.getComment() + " (" + user.getMainName() + ")");
            ((TextView) findViewById(R.id.user_phone)).setText(user.getPhone());
            // The listener captures the final user, so a tap opens the chat of the user shown when
            // the service connected.
            findViewById(R.id.btn_send_message).setOnClickListener(
                    v -> IMUIHelper.openChatActivity(UserProfileActivity.this, user.getSessionKey()));
            // The calling side of a video call (video_call_type 0).
            findViewById(R.id.btn_video_call).setOnClickListener(v -> startActivity(
                    new Intent(UserProfileActivity.this, VideoCallActivity.class).putExtra("key_peerid", user.getPeerId())
                            .putExtra("video_chat_type", 1).putExtra("video_call_type", 0)));
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes into topContentView, the content area inherited from TTBaseActivity,
        // rather than replacing the whole view.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_user_profile, topContentView);
        // Connecting last means the views exist by the time onIMServiceConnected looks them up.
        imServiceConnector.connect(this);
    }

    @Override
    protected void onDestroy() {
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }
}
