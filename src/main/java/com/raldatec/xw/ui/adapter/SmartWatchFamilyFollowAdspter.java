/*
 * Adapts a watch's family list to rows of avatar, name with relation, and phone. putDeviceList
 * swaps in the list. getView resolves each member's peer id to a contact through IMContactManager,
 * trying the XiaoWei contacts first and then the general ones. onItemLongClick checks that the
 * login user is the device master before offering removal, which goes to
 * IMDeviceManager.deleteAuthDevice; the list itself is not changed here.
 */
package com.raldatec.xw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.FamilyConcernEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.manager.IMContactManager;
import com.raldatec.xw.imservice.manager.IMDeviceManager;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.ui.widget.IMBaseImageView;
import com.raldatec.xw.ui.widget.ListLayoutDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a watch's family members: avatar, name with the relation, and phone. A long press lets the
 * device master remove one.
 */
public class SmartWatchFamilyFollowAdspter extends BaseAdapter implements AdapterView.OnItemLongClickListener {
    private final Context context;
    private final LayoutInflater inflater;
    private final DeviceEntity device;
    /**
     * Captured once at construction; the master check compares its peer id with the device's
     * master id.
     */
    private final UserEntity loginContact;
    private List<FamilyConcernEntity> familyList = new ArrayList<>();

    public SmartWatchFamilyFollowAdspter(Context context, String deviceName, UserEntity deviceUser, DeviceEntity device) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.device = device;
        loginContact = IMLoginManager.instance().getLoginInfo();
    }

    public void putDeviceList(List<FamilyConcernEntity> list) {
        familyList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return familyList.size();
    }

    @Override
    public Object getItem(int position) {
        return familyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.family_list_item, parent, false);
        }
        FamilyConcernEntity member = familyList.get(position);
        // The XiaoWei contact lookup comes first; the general contact book is tried only when it
        // finds nothing.
        UserEntity user = IMContactManager.instance().findXiaoWeiContact(member.getPeeId());
        if (user == null) {
            user = IMContactManager.instance().findContact(member.getPeeId());
        }
        ((IMBaseImageView) convertView.findViewById(R.id.contact_portrait)).setImageUrl(user.getAvatar());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(user.getMainName() + " (" + member.getRelation() + ")");
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(user.getPhone());
        // The divider is hidden on the last row only; e.g. with 3 members, the row at position 2
        // has no bottom line.
        convertView.findViewById(R.id.bottom_line).setVisibility(position == familyList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    /** The device master's long press offers to remove the member. */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // With no device, or when the login user isn't its master, nothing is offered, but the
        // press is still consumed.
        if (device != null && device.getMasterId() == loginContact.getPeerId()) {
            final FamilyConcernEntity member = familyList.get(position);
            ListLayoutDialog dialog = new ListLayoutDialog(context);
            dialog.showListLayoutDialog(dialog.GRAVITY_CENTER);
            // The dialog holds one item; choosing it sends the removal for this member's device
            // and peer id and closes the dialog.
            dialog.setItems(new String[]{context.getString(R.string.device_delete_follow)}, (item, shown) -> {
                IMDeviceManager.instance().deleteAuthDevice(member.getDeviceId(), member.getPeeId());
                shown.dismiss();
            });
        }
        // Returning true consumes the long press, so the list doesn't also treat it as a click.
        return true;
    }
}
