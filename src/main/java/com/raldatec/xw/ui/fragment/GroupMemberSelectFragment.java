/*
 * Builds a list of contacts who can still be added to the group that the hosting
 * DoorBellDevListCenterActivity has open, and sends an add-member request for the one tapped.
 * onCreateView reads the activity's imService and peerEntity once. The adapter shows names, and a
 * parallel ids list holds the peer id at the same position, so a tap's position maps back to a
 * person. Both the header's back button and a pick leave through the activity's onBackPressed.
 */
package com.raldatec.xw.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.ui.activity.DoorBellDevListCenterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The family selection of a door-bell group inside DoorBellDevListCenterActivity: the login
 * user's friends and family members that are not yet in the group. A tap adds that person to the
 * group and goes back.
 */
public class GroupMemberSelectFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tt_fragment_group_member_select, container, false);
        view.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The cast ties this fragment to DoorBellDevListCenterActivity; any other host fails here
        // with a ClassCastException.
        final DoorBellDevListCenterActivity activity = (DoorBellDevListCenterActivity) getActivity();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        // ids.get(i) is the peer id of the name at adapter position i; the two are only appended
        // together, so they stay aligned.
        final List<Integer> ids = new ArrayList<>();
        // Without the service or the peer, the list stays empty and there is nothing to tap.
        if (activity.imService != null && activity.peerEntity != null) {
            GroupEntity group = activity.imService.getGroupManager().findGroup(activity.peerEntity.getPeerId());
            List<UserEntity> people = activity.imService.getContactManager().getContactFriendsSortedList();
            // A person in both lists appears once; the first occurrence wins, so the entry comes
            // from the friends list.
            people.addAll(activity.imService.getContactManager().getXiaoWeiContactList());
            for (UserEntity user : people) {
                // Skips anyone already added and any current member; for example, peer 7 found in
                // both lists and not in the group gets exactly one row.
                if (!ids.contains(user.getPeerId()) && !group.getlistGroupMemberIds().contains(user.getPeerId())) {
                    adapter.add(user.getMainName());
                    ids.add(user.getPeerId());
                }
            }
        }
        ListView list = (ListView) view.findViewById(R.id.member_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, v, position, id) -> {
            // Sends the group's peer id and the chosen person's id, then leaves at once without
            // waiting for a reply.
            activity.imService.getGroupManager().reqAddGroupMember(activity.peerEntity.getPeerId(), ids.get(position));
            activity.onBackPressed();
        });
        return view;
    }
}
