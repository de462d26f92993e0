/*
 * Lists the contacts tied to a watched device. Each row shows a portrait picked from the
 * relationship value, a name and a phone number, and the bottom divider is hidden on the last row.
 * The adapter also acts as the list's long-click listener. When the logged-in user is the device's
 * master, a long press opens a one-entry dialog, and choosing that entry sends a delete request
 * for the contact through the device manager singleton.
 */
package com.raldatec.xw.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.DB.entity.WhiteEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.manager.IMDeviceManager;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.ui.widget.IMBaseImageView;
import com.raldatec.xw.ui.widget.ListLayoutDialog;

import java.util.List;

public class FamilyContactFollowAdspter extends BaseAdapter implements AdapterView.OnItemLongClickListener {

    /**
     * Stays unset until putDeviceList receives a non-null list. getCount reads its size, so a list
     * must be supplied before the adapter is attached.
     */
    private List<WhiteEntity> contactList;
    private LayoutInflater layoutInflater;

    private Context context;
    private UserEntity loginContact;

    private String deviceId;//设备ID

    private UserEntity deviceUser;// 被观察人用户UserEntity

    private DeviceEntity device;

    public FamilyContactFollowAdspter(Context mContext,String deviceId,UserEntity deviceUser,
                                      final DeviceEntity device) {
        context = mContext;
        layoutInflater = LayoutInflater.from(context);
        this.deviceId = deviceId;
        this.deviceUser = deviceUser;
        this.device= device;
        // Login info is taken once here and then compared with the device's master id on each long
        // press.
        loginContact = IMLoginManager.instance().getLoginInfo();
    }

    public void putDeviceList(List<WhiteEntity> deviceList) {
        // A null list is ignored, and whatever list was shown before stays in place.
        if (deviceList == null) {
            return;
        }
        this.contactList = deviceList;
        notifyDataSetChanged();
    }

    public int getCount() {
        return contactList.size();
    }

    public Object getItem(int position) {
        return contactList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Zujian zujian = null;
        // Views are looked up only when a row is first inflated and are then reused through the
        // holder tag.
        if (convertView == null) {
            zujian = new Zujian();
            convertView = layoutInflater.inflate(R.layout.family_list_item, null);// 自定义item界面
            zujian.contact_portrait = (IMBaseImageView)convertView.findViewById(R.id.contact_portrait);
            zujian.title = (TextView)convertView.findViewById(R.id.tv_name);// 姓名
            zujian.phone = (TextView)convertView.findViewById(R.id.tv_phone);// 电话
            zujian.line = convertView.findViewById(R.id.bottom_line);

            convertView.setTag(zujian);
        } else {
            zujian = (Zujian) convertView.getTag();
        }

        // 给组件设置资源
        final WhiteEntity entity = contactList.get(position);
        if(entity != null){
            String relationShip = entity.getRelationship();
            Log.i("aaa", "getView:relationship "+relationShip +" " + entity.getName() + " " + entity.getPhone());
            // Only the value avatar_boy gets the boy icon; every other relationship gets the girl
            // icon.
            if(relationShip.equals("avatar_boy")){
                zujian.contact_portrait.setBackgroundResource(R.drawable.contact_icon_boy);
            } else {
                zujian.contact_portrait.setBackgroundResource(R.drawable.contact_icon_girl);
            }
            zujian.title.setText(entity.getName());
            zujian.phone.setText(entity.getPhone());
        }
        // The divider is set in both branches because a recycled row may arrive with it hidden.
        if(contactList.size() -1 == position){
            zujian.line.setVisibility(View.INVISIBLE);
        } else {
            zujian.line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public final class Zujian { // 记录每个item中的控件对象。
        IMBaseImageView contact_portrait;
        public TextView title;// 姓名
        public TextView phone;// 电话
        public View line;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Returning true consumes the long press even when no dialog opens, so users who are not
        // the master see no response.
        if(null != device && device.getMasterId() == loginContact.getPeerId()){// 如果当前用户是设备管理员,可以删除
            showDeletDia(i);
        }
        return true;
    }


    /***************************长按删除dialog******************************/
    private void showDeletDia(final int index){
        ListLayoutDialog listLayoutDialog = new ListLayoutDialog(context);
        String[] items = new String[1];
        items[0] = context.getString(R.string.device_delete_follow);
        listLayoutDialog.showListLayoutDialog(listLayoutDialog.GRAVITY_CENTER);
        listLayoutDialog.setItems(items, new ListLayoutDialog.onItemClickListener() {
            @Override
            public void onClick(int position, Dialog dialog) {

                // index is the long-pressed row. The dialog's own position argument is not used,
                // since the dialog has a single entry. The contact is removed by device id and
                // number id, and the other fields are sent empty.
                WhiteEntity entity = (WhiteEntity) getItem(index);
                IMDeviceManager.instance().handlerWatchContactReq(IMBaseDefine.OperateType.OPERATE_TYPE_DELETE,
                        entity.getDevId(),"", "", "",entity.getNumberID());
                dialog.dismiss();
            }
        });
    }
}
