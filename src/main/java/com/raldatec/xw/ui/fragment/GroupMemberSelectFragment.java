package com.raldatec.xw.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.ui.activity.DoorBellDevListCenterActivity;

/**
 * The family of a door-bell group inside DoorBellDevListCenterActivity: its members that are no
 * door bells. The managers hold no request that adds a member, so the list only shows them.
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
        DoorBellDevListCenterActivity activity = (DoorBellDevListCenterActivity) getActivity();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        if (activity.imService != null && activity.peerEntity != null) {
            for (UserEntity user : activity.imService.getGroupManager().getGroupMembers(activity.peerEntity.getPeerId())) {
                if (user.getUserType() != 35 && user.getUserType() != 36) {
                    adapter.add(user.getMainName());
                }
            }
        }
        ((ListView) view.findViewById(R.id.member_list)).setAdapter(adapter);
        return view;
    }
}
