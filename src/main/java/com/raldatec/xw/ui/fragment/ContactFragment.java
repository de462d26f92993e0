package com.raldatec.xw.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.imservice.event.GroupEvent;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.ui.adapter.ContactAdapter;
import com.raldatec.xw.ui.base.AppBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact list of the contact screens (ContactAdapter): the search row, the tabs, the
 * new-friends row and the entries of the tab chosen: the friends, the family members of the
 * watches, the other groups or the family groups.
 */
public class ContactFragment extends AppBaseFragment implements ContactAdapter.onTabSelectListener {
    private ListView listView;
    private ContactAdapter adapter;
    private IMService imService;
    private int tab;

    private final IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }
            adapter = new ContactAdapter(getActivity(), imService);
            adapter.setOnTabSelListener(ContactFragment.this);
            listView.setAdapter(adapter);
            // a screen that picks from the list (a name card) takes the taps itself
            listView.setOnItemClickListener(getActivity() instanceof AdapterView.OnItemClickListener
                    ? (AdapterView.OnItemClickListener) getActivity() : adapter);
            listView.setOnItemLongClickListener(adapter);
            onTabSelect(tab);
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        imServiceConnector.connect(getActivity());
        return listView;
    }

    @Override
    public void onDestroy() {
        imServiceConnector.disconnect(getActivity());
        super.onDestroy();
    }

    @Override
    public void onTabSelect(int select) {
        tab = select;
        if (select == adapter.FRIEND) {
            adapter.putUserList(imService.getContactManager().getContactFriendsSortedList(), select);
        } else if (select == adapter.WI_FRIEND) {
            adapter.putUserList(imService.getContactManager().getXiaoWeiContactList(), select);
        } else {
            boolean family = select == adapter.WI_FRIEND_GROUP;
            List<GroupEntity> groups = new ArrayList<>();
            for (GroupEntity group : imService.getGroupManager().getGroupList()) {
                if ((group.getGroupType() == IMBaseDefine.GroupType.GROUP_TYPE_FAMILY_VALUE) == family) {
                    groups.add(group);
                }
            }
            adapter.putUserGroupList(groups, select);
        }
    }

    /** The contact book came from the server. */
    public void onEventMainThread(UserInfoEvent event) {
        if (adapter != null && event == UserInfoEvent.USER_INFO_REQ_ALL) {
            onTabSelect(tab);
        }
    }

    /** The groups came from the server, or one was made. */
    public void onEventMainThread(GroupEvent event) {
        if (adapter != null) {
            onTabSelect(tab);
        }
    }
}
