/*
 * Lets the user name and create a family-type group. Once the IM service connects, the screen
 * stores the login info and registers on EventBus; the Save text then sends a create-group request
 * whose only member is the current user. When the group manager reports CREATE_GROUP_OK, the
 * screen opens DoorBellDevListCenterActivity for the new group's session and closes itself.
 */
package com.raldatec.xw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.GroupEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.utils.ContextUtil;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.Set;

public class CreateWeiFamilyGroupActivity extends TTBaseActivity {

    private EditText etInputNmae;

    public IMService imService;

    private UserEntity loginInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imServiceConnector.connect(this);
        // The layout is inflated into the base activity's topContentView rather than replacing the
        // whole content view.
        LayoutInflater.from(this).inflate(R.layout.activity_create_wi_family_group,topContentView);
        initView();
    }

    private void initView() {
        setTitle(R.string.create_door_bell_group);
        setRightText(R.string.save);
        setLeftButton(-1);
        etInputNmae = (EditText) findViewById(R.id.et_input_name);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A name made only of spaces counts as empty and shows a toast instead of sending
                // a request.
                if (TextUtils.isEmpty(etInputNmae.getText().toString().trim())){
                    ContextUtil.showShort(R.string.input_name);
                    return;
                }
                // Nothing is sent before the service has connected.
                if (loginInfo == null) {
                    return;
                }
                // The name is trimmed when sent, so "  Home " creates a group called "Home".
                String name = etInputNmae.getText().toString();
                // The set holds just the creator's peer id; no other members are added on this
                // screen.
                Set<Integer> memberIds = new HashSet<>();
                memberIds.add(loginInfo.getPeerId());
                imService.getGroupManager().reqCreateFaimlyGroup(name.trim(), memberIds, IMBaseDefine.GroupType.GROUP_TYPE_FAMILY);
            }
        };
        rightText.setOnClickListener(clickListener);
    }

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {

        @Override
        public void onServiceDisconnected() {
            Log.i("aaa", "onServiceDisconnected:unregister ");
        }

        @Override
        public void onIMServiceConnected() {
            logger.d("chatfragment#recent#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }
            loginInfo = imService.getLoginManager().getLoginInfo();
            // Registration happens only after a non-null service is obtained, so CREATE_GROUP_OK
            // events are not received before then.
            EventBus.getDefault().register(CreateWeiFamilyGroupActivity.this);
        }
    };

    /**
     * Handles only CREATE_GROUP_OK, passing the new group's session key to the device list screen
     * under chat_session_key and finishing this one.
     */
    public void onEventMainThread(GroupEvent event){
        switch (event.getEvent()){
            case CREATE_GROUP_OK:
                startActivity(new Intent(this,DoorBellDevListCenterActivity.class)
                        .putExtra("chat_session_key", event.getGroup().getSessionKey()));
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }
}
