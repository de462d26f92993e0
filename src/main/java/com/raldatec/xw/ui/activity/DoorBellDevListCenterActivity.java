/*
 * Hosts three fragments (device list, role selection, member selection) in one container and swaps
 * them in by index on request. It connects to the IM service and finds the peer whose session key
 * came in the intent. If that peer is of type 2, it loads the device list and subscribes to group
 * events so the list reloads when that group's members change. Every swap is pushed onto the back
 * stack. The back key closes the activity outright once the device list is on screen.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.PeerEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.GroupEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.base.TTBaseFragmentActivity;
import com.raldatec.xw.ui.fragment.DoorBellAddDeviceRoleSelFragment;
import com.raldatec.xw.ui.fragment.DoorBellDevListFragment;
import com.raldatec.xw.ui.fragment.GroupMemberSelectFragment;

import de.greenrobot.event.EventBus;

public class DoorBellDevListCenterActivity extends TTBaseFragmentActivity{

    private DoorBellDevListFragment devListFragment;
    private DoorBellAddDeviceRoleSelFragment roleSelFragment;
    private GroupMemberSelectFragment memberSelectFragment;
    private TextView titleText;
    public PeerEntity peerEntity;

    public IMService imService;
    /**
     * Indices accepted by replaceFragmentByIndex; any other value leaves the current fragment in
     * place.
     */
    public final int DEV_LIST_FRAGMENT = 0;
    public final int ROLE_SEL_FRAGMENT = 1;
    public final int MEMBER_SELECT_FRAGMENT = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_door_bell_list_center);
        imServiceConnector.connect(this);
        initFragment();
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }

    /**
     * Each fragment is created once and reused for every swap, so onKeyDown can compare the
     * displayed fragment to devListFragment by identity.
     */
    private void initFragment() {
        devListFragment = new DoorBellDevListFragment();
        roleSelFragment = new DoorBellAddDeviceRoleSelFragment();
        memberSelectFragment = new GroupMemberSelectFragment();
    }

    private void initView() {
        titleText = (TextView) findViewById(R.id.center_title);
        replaceFragment(devListFragment);
    }

    /**
     * Uses the fragment's own current tag as both its container tag and its back-stack entry name.
     */
    private void replaceFragment(Fragment frag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.main_container, frag, frag.getTag());
        // Even the first device-list transaction is pushed, so popping it would leave the
        // container empty; onKeyDown finishes instead when the list is showing.
        transaction.addToBackStack(frag.getTag());
        transaction.commit();
    }

    public void replaceFragmentByIndex(int index) {
        if (index == DEV_LIST_FRAGMENT) {
            replaceFragment(devListFragment);
        } else if (index == ROLE_SEL_FRAGMENT) {
            replaceFragment(roleSelFragment);
        } else if (index == MEMBER_SELECT_FRAGMENT) {
            replaceFragment(memberSelectFragment);
        }
    }

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("groupselmgr#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            // With no matching peer for this key, nothing is loaded and the activity never
            // registers for group events.
            final String sessionKey = getIntent().getStringExtra("chat_session_key");
            peerEntity = imService.getSessionManager().findPeerEntity(sessionKey);
            if(peerEntity == null){
                return;
            }
            // Device session: show the device list
            if(peerEntity.getType() ==  2){
                devListFragment.initDataView();
                EventBus.getDefault().register(DoorBellDevListCenterActivity.this);
            }

        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    /** The group's members changed (a device or person added): the device list shows them. */
    public void onEventMainThread(GroupEvent event) {
        // Reloads only for events about this activity's own group; events for other groups are
        // ignored.
        if (event.getGroup() != null && event.getGroup().getPeerId() == peerEntity.getPeerId()) {
            devListFragment.initDataView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // When another fragment is on top, the default back handling runs and returns to the
            // previous fragment.
            if (getSupportFragmentManager().findFragmentById(R.id.main_container) != devListFragment) {
                return super.onKeyDown(keyCode, event);
            } else {
                finish();
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
