/*
 * Lists candidate devices once the IM service binds. The connector callback reads the two extras,
 * filters the contact manager's device list against the group's member ids, and fills a string
 * adapter. Each row lines up by index with a parallel list of peer ids. Binding starts in onCreate
 * and ends in onDestroy.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.base.TTBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices that could be added to a group (key_peerid): the login user's devices that are not
 * yet its members, only door bells for a door-bell group (is_door_bell_group). A tap adds that
 * device to the group and closes the screen.
 */
public class AddDeviceActivity extends TTBaseActivity {
    private ListView deviceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_add_device, topContentView);
        setTitle(R.string.door_bell_add_device);
        deviceList = (ListView) findViewById(R.id.device_list);
        // With no candidates the adapter stays empty and no_device_text shows in place of the
        // list.
        deviceList.setEmptyView(findViewById(R.id.no_device_text));
        imServiceConnector.connect(this);
    }

    @Override
    protected void onDestroy() {
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }

    private final IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            IMService imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }
            boolean doorBells = getIntent().getBooleanExtra("is_door_bell_group", false);
            final int groupId = getIntent().getIntExtra("key_peerid", 0);
            GroupEntity group = imService.getGroupManager().findGroup(groupId);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(AddDeviceActivity.this, android.R.layout.simple_list_item_1);
            // Peer ids in row order: an id is added exactly when its name is, so a tapped position
            // indexes this list.
            final List<Integer> ids = new ArrayList<>();
            for (UserEntity device : imService.getContactManager().getDeviceContactList()) {
                boolean doorBell = device.getUserType() == 35 || device.getUserType() == 36;
                // A device is kept when it is a door bell or the group is not a door-bell group,
                // and it is not already a member. A missing group (for example key_peerid absent,
                // so 0) skips the member check. In a door-bell group a type 19 device fails the
                // first test and is dropped.
                if ((doorBell || !doorBells)
                        && (group == null || !group.getlistGroupMemberIds().contains(device.getPeerId()))) {
                    adapter.add(device.getMainName());
                    ids.add(device.getPeerId());
                }
            }
            deviceList.setAdapter(adapter);
            deviceList.setOnItemClickListener((parent, view, position, id) -> {
                // The request is sent and the screen closes at once, without waiting for the
                // server's answer.
                imService.getGroupManager().reqAddGroupMember(groupId, ids.get(position));
                finish();
            });
        }

        @Override
        public void onServiceDisconnected() {
        }
    };
}
