/*
 * Lists a door bell group: the group entity itself comes first, followed by members whose user
 * type marks them as door bells. The view is built in onCreateView, but rows only appear once the
 * host calls initDataView, which needs the host's imService and peerEntity ready and the list view
 * already created. Back finishes the whole host activity, and the add control switches the host to
 * the role selection fragment.
 */
package com.raldatec.xw.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.ui.activity.DoorBellDevListCenterActivity;
import com.raldatec.xw.ui.adapter.DoorBellDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

public class DoorBellDevListFragment extends Fragment implements View.OnClickListener {
    private View curView = null;
    private DoorBellDevListCenterActivity activity;
    private ListView doorBellGroupList;
    /**
     * Null until initDataView runs; a new adapter replaces it on every call.
     */
    private DoorBellDeviceAdapter doorBellDeviceAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the role fragment, the view is inflated anew on each call, so listeners and the
        // adapter are bound again each time.
        curView = inflater.inflate(R.layout.tt_fragmment_door_bell_list, null);
        initView();
        return curView;
    }

    private void initView() {
        activity = (DoorBellDevListCenterActivity) getActivity();
        TextView addDeviceText = (TextView) curView.findViewById(R.id.add_device_text);
        doorBellGroupList = (ListView) curView.findViewById(R.id.door_bell_group_list);
        // a view made again (Back from the role fragment) shows the rows already loaded
        doorBellGroupList.setAdapter(doorBellDeviceAdapter);
        LinearLayout backLayout = (LinearLayout) curView.findViewById(R.id.back_layout);
        addDeviceText.setOnClickListener(this);
        backLayout.setOnClickListener(this);

    }

    public void initDataView(){
        List deviceList = new ArrayList();
        // activity is only set in initView, so this must run after onCreateView.
        List<UserEntity> userList = activity.imService.getGroupManager().getGroupMembers(activity.peerEntity.getPeerId());
        // The raw list holds the group entity and user entities together; for members of types 35,
        // 1 and 36 it ends as [group, first member, third member].
        deviceList.add(activity.peerEntity);
        List<UserEntity> doorBellList = new ArrayList<>();
        // keep only door bell devices (user types 35 and 36)
        for (int i=0;i<userList.size();i++){
            if(userList.get(i).getUserType() == 35 || userList.get(i).getUserType()==36){
                doorBellList.add(userList.get(i));
            }
        }
        deviceList.addAll(doorBellList);
        doorBellDeviceAdapter = new DoorBellDeviceAdapter(activity);
        doorBellDeviceAdapter.setDataList(deviceList);
        doorBellGroupList.setAdapter(doorBellDeviceAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                getActivity().finish();
                break;
            case R.id.add_device_text:
                // index of the role selection fragment
                activity.replaceFragmentByIndex(activity.ROLE_SEL_FRAGMENT);
                break;
        }
    }
}
