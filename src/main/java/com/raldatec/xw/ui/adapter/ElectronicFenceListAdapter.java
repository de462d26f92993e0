/*
 * Binds each electric fence record to a list row. The row shows a name and a radius-plus-address
 * text parsed from the fence's mark, and a checkbox showing whether the fence is on. The checkbox
 * works only when the logged-in user, read through the IMService login manager, is the device's
 * master. A click counts how many fences in the list already have status 1. Below three, it sends
 * the chosen on or off state for that fence through the device manager. At three or more, it
 * refuses to turn another fence on but still lets one be switched off.
 */
package com.raldatec.xw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.ElectricFenceEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

public class ElectronicFenceListAdapter extends BaseAdapter {

    /**
     * Backing list shown by the adapter. The constructor and putDeviceList replace this reference
     * with the caller's list, so later changes to that list appear on the next redraw.
     */
    public List<ElectricFenceEntity> electronicList = new ArrayList<ElectricFenceEntity>();
    private LayoutInflater layoutInflater;

    private Context context;
    private UserEntity currentDevice;
    private IMService imService;

    private int currentUserId;
    private DeviceEntity device;

    /**
     * imService must be non-null, because the constructor queries its contact manager right away.
     * device supplies the master id that is checked on every bind and every click.
     */
    public ElectronicFenceListAdapter(Context mContext, List<ElectricFenceEntity> deviceList, IMService imService, int currentUserId, DeviceEntity device) {
        context = mContext;
        this.electronicList = deviceList;
        layoutInflater = LayoutInflater.from(context);
        this.imService = imService;

        this.currentUserId = currentUserId;
        this.device = device;
        this.currentDevice = imService.getContactManager().findDeviceContact(this.currentUserId);
    }

    /**
     * Swaps in a new list and asks the attached list view to redraw every row.
     */
    public void putDeviceList(List<ElectricFenceEntity> deviceList) {
        this.electronicList = deviceList;
        notifyDataSetChanged();
    }

    public int getCount() {
        return electronicList.size();
    }

    public Object getItem(int position) {
        return electronicList.get(position);
    }

    public long getItemId(int position) {
        // Row ids are simply positions, so they shift when the list is replaced.
        return position;
    }

    @Override
    public View getView(final int postionTemp, View convertView, ViewGroup parent) {
        // The holder is cached as the row's tag, so a recycled convertView brings back the same
        // holder object.
        final Zujian zujian;
        if (convertView == null) {
            zujian = new Zujian();
            convertView = layoutInflater.inflate(R.layout.electronic_list_item, null);// 自定义item界面
            convertView.setTag(zujian);
        } else {

            zujian = (Zujian) convertView.getTag();
        }
        // The three views are looked up on every bind, not only when the row is inflated, so the
        // holder fields always point at the current row's views.
        zujian.electronic_name = (TextView) convertView.findViewById(R.id.electronic_name);
        zujian.electronic_distance = (TextView) convertView.findViewById(R.id.electronic_distance);
        zujian.electronic_checkbox = (CheckBox) convertView.findViewById(R.id.electronic_checkbox);

        // 备注格式: 名称##地址
        String[] str= electronicList.get(postionTemp).getMark().split("##");
        // The mark is split on "##" into a name and an address. With mark "Home##Main St" and
        // radius 500, the row shows "Home" and "500米,Main St". With mark "Home" and no "##", it
        // shows the default label 围栏 and "500米,".
        if (str.length>1) {
            if (str[0]!=null) {
                zujian.electronic_name.setText(str[0]+"");
            }
        }else{
            zujian.electronic_name.setText("围栏");
        }
        if (str.length>1) {
            zujian.electronic_distance.setText(electronicList.get(postionTemp).getRadius()+"米,"+str[1]);
        }else {
            zujian.electronic_distance.setText(electronicList.get(postionTemp).getRadius()+"米,");
        }
        // Status 1 checks the box and status 2 clears it. Any other value leaves the box as it
        // already is.
        if (electronicList.get(postionTemp).getStatus() == 1) {

            zujian.electronic_checkbox.setChecked(true);

        } else if (electronicList.get(postionTemp).getStatus() == 2) {

            zujian.electronic_checkbox.setChecked(false);
        }
        // Users who are not the master get a disabled checkbox. The same master check is repeated
        // inside the click listener.
        if(device.getMasterId()!=imService.getLoginManager().getLoginId()){

             zujian.electronic_checkbox.setEnabled(false);
        }
        // Final copy so the anonymous listener can read the box's state after the click.
        final CheckBox checkBox = zujian.electronic_checkbox;

        // Each bind sets a new listener that replaces the old one, so a recycled row always acts
        // on the fence at the position it was last bound to.
        zujian.electronic_checkbox.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (device.getMasterId()!=imService.getLoginManager().getLoginId()){

                        ContextUtil.showShort("你没有权限修改");

                }else {
                    // A CheckBox toggles before its click listener runs, so isChecked below is the
                    // state the user just chose.
                    boolean enableType = false;

                    // 统计 status = 1 的围栏个数
                    int n = 0;
                    // The count uses the statuses stored in the list, not the box that was just
                    // clicked. The loop stops once a third enabled fence is found: statuses 1, 2,
                    // 1, 1 set the flag at the fourth entry.
                    for (int i = 0; i < electronicList.size(); i++) {

                        if (electronicList.get(i).getStatus() == 1) {
                            n++;
                        }
                        if (n > 2) {
                            enableType = true;

                            break;
                        }
                    }

                    // With fewer than three enabled fences, either direction is allowed, and the
                    // box's new state maps to 1 for on and 2 for off.
                    if (!enableType) {
                        int finalStatus = 0;

                        if (checkBox.isChecked()) {
                            // 将状态传给服务器
                            finalStatus = 1;

                        } else {

                            finalStatus = 2;
                        }

                        // The fence is sent again with its stored id, its coordinates converted to
                        // strings, its radius and its mark unchanged, so only the status changes.
                        imService.getDeviceManager().settingElectronic(imService.getLoginManager().getLoginId(),
                                currentUserId, 2, electronicList.get(postionTemp).getFenceId(),
                                electronicList.get(postionTemp).getLng() + "",
                                electronicList.get(postionTemp).getLat() + "", electronicList.get(postionTemp).getRadius(),
                                electronicList.get(postionTemp).getMark(),
                                finalStatus);

                    } else {
                        // At the limit, turning a fence on is undone on screen with a toast and
                        // nothing is sent. Turning one off still sends status 2.
                        if (checkBox.isChecked()) {
                            checkBox.setChecked(false);
                            ContextUtil.showShort("目前只支持三个安全围栏,请先关闭对应的安全围栏");

                        } else {

                            imService.getDeviceManager().settingElectronic(imService.getLoginManager().getLoginId(),
                                    currentUserId, 2, electronicList.get(postionTemp).getFenceId(),
                                    electronicList.get(postionTemp).getLng() + "",
                                    electronicList.get(postionTemp).getLat() + "", electronicList.get(postionTemp).getRadius(),
                                    electronicList.get(postionTemp).getMark(),
                                    2);

                        }
                    }

                }

            }

        });
        return convertView;
    }

    /**
     * Holds one row's views and is stored as that row's tag.
     */
    public final class Zujian { // 记录每个item中的控件对象。
        public TextView electronic_name;// 名称
        public TextView electronic_distance;// 半径
        public CheckBox electronic_checkbox;
    }

}
