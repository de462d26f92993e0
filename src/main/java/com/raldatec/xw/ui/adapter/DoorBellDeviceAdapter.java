/*
 * Feeds a list whose items are PeerEntity objects, each shown by its main name. setDataList swaps
 * in a new list and redraws. Only items that are UserEntity instances get a click, which opens
 * DoorBellDeviceFollowActivity with their peer id; other items get none.
 */
package com.raldatec.xw.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.PeerEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.ui.activity.DoorBellDeviceFollowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a door-bell group: the group first, then its door bells (PeerEntity items). A door
 * bell's row opens its page.
 */
public class DoorBellDeviceAdapter extends BaseAdapter {
    private final Context context;
    private List<PeerEntity> dataList = new ArrayList<>();

    public DoorBellDeviceAdapter(Context context) {
        this.context = context;
    }

    /**
     * The raw List is stored as given; its items must be PeerEntity, or getItem fails with a cast
     * error when a row is drawn.
     */
    public void setDataList(List dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public PeerEntity getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tt_item_door_bell_device, parent, false);
        }
        final PeerEntity peer = getItem(position);
        ((TextView) convertView.findViewById(R.id.device_name)).setText(peer.getMainName());
        // The listener is set on every call, null included, so a recycled view that held a door
        // bell's listener loses it when it shows a non-door-bell item.
        convertView.setOnClickListener(peer instanceof UserEntity ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoorBellDeviceFollowActivity.class);
                intent.putExtra("key_peerid", peer.getPeerId());
                context.startActivity(intent);
            }
        } : null);
        return convertView;
    }
}
