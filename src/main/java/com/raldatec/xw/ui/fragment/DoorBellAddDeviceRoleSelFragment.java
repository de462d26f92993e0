/*
 * Shows a screen offering two ways to grow a door bell group: adding a device opens a separate
 * activity, adding a family member swaps the host's fragment, and the back control defers to the
 * host's own back handling. The host activity must be a DoorBellDevListCenterActivity, whose
 * peerEntity supplies the group's peer id.
 */
package com.raldatec.xw.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldatec.xw.R;
import com.raldatec.xw.ui.activity.AddDeviceActivity;
import com.raldatec.xw.ui.activity.DoorBellDevListCenterActivity;

public class DoorBellAddDeviceRoleSelFragment extends Fragment implements View.OnClickListener {
    /**
     * Inflated only on the first onCreateView; later calls reuse the same view and only reattach
     * the listeners and refresh the host reference.
     */
    private View curView = null;
    private DoorBellDevListCenterActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (curView == null) {
            curView = inflater.inflate(R.layout.tt_fragmment_door_bell_role_sel, null);
        }
        initView();
        return curView;
    }

    private void initView() {
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        activity = (DoorBellDevListCenterActivity) getActivity();
        TextView addDeviceText = (TextView) curView.findViewById(R.id.add_device_text);
        TextView addFamilyText = (TextView) curView.findViewById(R.id.add_family_text);
        LinearLayout backLayout = (LinearLayout) curView.findViewById(R.id.back_layout);
        addDeviceText.setOnClickListener(this);
        addFamilyText.setOnClickListener(this);
        backLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                getActivity().onBackPressed();
                break;
            case R.id.add_device_text:
                // The extras mark the add flow as a door bell group and pass the group's peer id
                // taken from the host.
                Intent intent = new Intent(getActivity(),AddDeviceActivity.class);
                intent.putExtra("is_door_bell_group",true);
                intent.putExtra("key_peerid", activity.peerEntity.getPeerId());
                startActivity(intent);
                break;
            case R.id.add_family_text:
                // index of the family selection fragment
                activity.replaceFragmentByIndex(activity.MEMBER_SELECT_FRAGMENT);
                break;
        }
    }
}
