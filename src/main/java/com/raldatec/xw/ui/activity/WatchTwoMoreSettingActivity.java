/*
 * Shows and edits a watch's extra switches (step counter, make friends, monitoring tip, bluetooth)
 * and its photo sync mode. After the IM service connects, the peer id from the intent is looked up
 * as a device contact and a device card, and initDataView fills the switches and the sync label
 * from the card's stored values. Each later switch toggle or sync choice is sent at once through
 * the device manager's settingOpen. The sync label is updated on the screen without waiting for
 * any reply. Only the device master can change anything: other users get disabled switches, and
 * for them the sync dialog never opens.
 */
package com.raldatec.xw.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.device.entity.WatchDeviceEntity;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMDevice;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.ui.widget.CustomSettingItemWithCheckBoxLayout;
import com.raldatec.xw.ui.widget.ListLayoutDialog;

public class WatchTwoMoreSettingActivity extends TTBaseActivity implements View.OnClickListener, CustomSettingItemWithCheckBoxLayout.OnCheckedChangeListener {

    /**
     * Label for the current sync mode. It is found in initView and rewritten by initDataView and
     * by each dialog choice.
     */
    private TextView sysAlbumText;

    /**
     * Sync mode codes, sent as the setting value and compared with the stored photo sync mode. The
     * dialog lists them in the order net (2), Wi-Fi only (1), close (0), not in numeric order.
     */
    private final int SYS_MODE_CLOSE = 0;
    private final int SYS_MODE_NET = 2;
    private final int SYS_MODE_WIFI = 1;

    private DeviceEntity curDeviceEntity;
    private UserEntity curUserEntity;
    private IMService imService;
    /**
     * True only when the logged-in user is the device master. It stays false until initDataView
     * runs, so the sync dialog cannot open before the service connects or when no contact is
     * found.
     */
    private boolean isAuthorized;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_watch_two_device_more_setting);
        imServiceConnector.connect(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        imServiceConnector.disconnect(this);
    }

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("message_activity#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            Intent intent = getIntent();
            // A missing extra gives 0. If the id has no device contact, the method returns here,
            // so the switches get no listeners and isAuthorized stays false.
            int peerId = intent.getIntExtra("key_peerid", 0);
            curUserEntity = imService.getContactManager().findDeviceContact(peerId);
            if (curUserEntity == null) {
                return;
            }
            curDeviceEntity = imService.getDeviceManager().findDeviceCard(curUserEntity.getPeerId());
            // initDataView's master check reads loginInfo, so it must be set before that call.
            loginInfo = imService.getLoginManager().getLoginInfo();

            initDataView();
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    private void initDataView() {
        CustomSettingItemWithCheckBoxLayout step_counter = (CustomSettingItemWithCheckBoxLayout) findViewById(R.id.setting_watch_step_counter); //计步器
        CustomSettingItemWithCheckBoxLayout make_friends = (CustomSettingItemWithCheckBoxLayout) findViewById(R.id.setting_watch_make_friends); //交友
        CustomSettingItemWithCheckBoxLayout time_real_monitoring = (CustomSettingItemWithCheckBoxLayout) findViewById(R.id.real_time_monitoring_reminder); //即时监听提示
        CustomSettingItemWithCheckBoxLayout bluetooth_switch = (CustomSettingItemWithCheckBoxLayout) findViewById(R.id.bluetooth_switch); //蓝牙开关

        // Stored settings use 1 for on; any other value shows the switch as off.
        WatchDeviceEntity watchDeviceEntity = WatchDeviceEntity.parseFromDB(curDeviceEntity);
        step_counter.setCheckStatus(watchDeviceEntity.getStep_counter() == 1 ? Boolean.TRUE : Boolean.FALSE);
        make_friends.setCheckStatus(watchDeviceEntity.getMakeFriendState() == 1 ? Boolean.TRUE : Boolean.FALSE);
        time_real_monitoring.setCheckStatus(watchDeviceEntity.getMonitorTip() == 1 ? Boolean.TRUE : Boolean.FALSE);
        bluetooth_switch.setCheckStatus(watchDeviceEntity.getBluetoothState() == 1 ? Boolean.TRUE : Boolean.FALSE);
        int mode = watchDeviceEntity.getPhotoSysMode();
        // Mode 0 shows close and mode 2 shows net plus Wi-Fi. Every other value, including 1,
        // falls through to the Wi-Fi-only label.
        if (mode == SYS_MODE_CLOSE) {
            sysAlbumText.setText(R.string.close);
        } else if (mode == SYS_MODE_NET) {
            sysAlbumText.setText(R.string.net_wifi);
        } else {
            sysAlbumText.setText(R.string.only_wifi);
        }
        // Example: with master id 1001, a login peer id of 1001 keeps everything editable, while
        // 1002 disables all four switches and blocks the sync dialog.
        if (curDeviceEntity.getMasterId() != loginInfo.getPeerId()) {
            isAuthorized = false;
            step_counter.setCheckBoxEnable(false);
            make_friends.setCheckBoxEnable(false);
            time_real_monitoring.setCheckBoxEnable(false);
            bluetooth_switch.setCheckBoxEnable(false);
        } else {
            isAuthorized = true;
        }

        // Listeners are attached only after the initial states are set, so those setCheckStatus
        // calls cannot reach OnCheckedChange through this registration. The view id passed here is
        // the value OnCheckedChange switches on.
        step_counter.setOnCheckedChangeListener(this, step_counter.getId());
        make_friends.setOnCheckedChangeListener(this, make_friends.getId());
        time_real_monitoring.setOnCheckedChangeListener(this, time_real_monitoring.getId());
        bluetooth_switch.setOnCheckedChangeListener(this, bluetooth_switch.getId()); //蓝牙
    }

    private void initView() {
        LinearLayout back = (LinearLayout) findViewById(R.id.back_layout);
        RelativeLayout sys_album = (RelativeLayout) findViewById(R.id.sync_albums);

        sysAlbumText = (TextView) findViewById(R.id.sync_albums_text);

        back.setOnClickListener(this);
        sys_album.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sync_albums:
                // For non-masters the tap does nothing, and no message is shown.
                if(isAuthorized){
                    showSelDia();
                }
                //系统相册
                break;
            case R.id.back_layout:
                finish();
                break;
        }
    }

    private void showSelDia() {
        final ListLayoutDialog listLayoutDialog = new ListLayoutDialog(this);
        // The row index maps to the mode sent: 0 gives SYS_MODE_NET (2), 1 gives SYS_MODE_WIFI
        // (1), 2 gives SYS_MODE_CLOSE (0). For example, picking the middle row sends value 1 and
        // shows the Wi-Fi-only label.
        String[] items = new String[]{getString(R.string.net_wifi), getString(R.string.only_wifi), getString(R.string.close)};
        listLayoutDialog.showListLayoutDialog(listLayoutDialog.GRAVITY_BOTTOM);
        listLayoutDialog.setTextGravity(Gravity.CENTER);
        listLayoutDialog.setTextViewColor(R.color.postion_history);
        listLayoutDialog.setItems(items, new ListLayoutDialog.onItemClickListener() {
            @Override
            public void onClick(int which, Dialog dialog) {
                switch (which){
                    case 0:
                        imService.getDeviceManager().settingOpen(curUserEntity.getPeerId(), "",
                                IMDevice.SettingType.SETTING_TYPE_SYNC_MODE, SYS_MODE_NET, curDeviceEntity);
                        sysAlbumText.setText(R.string.net_wifi);
                        break;
                    case 1:

                        imService.getDeviceManager().settingOpen(curUserEntity.getPeerId(), "",
                                IMDevice.SettingType.SETTING_TYPE_SYNC_MODE, SYS_MODE_WIFI, curDeviceEntity);
                        sysAlbumText.setText(R.string.only_wifi);
                        break;
                    case 2:
                        imService.getDeviceManager().settingOpen(curUserEntity.getPeerId(), "",
                                IMDevice.SettingType.SETTING_TYPE_SYNC_MODE, SYS_MODE_CLOSE, curDeviceEntity);
                        sysAlbumText.setText(R.string.close);
                        break;
                }

                // The dialog is dismissed for any index; an index outside 0 to 2 sends nothing.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void OnCheckedChange(int resourceId, Boolean status) {
        // Checked maps to 1 and unchecked to 0, matching the way initDataView reads the stored
        // values. For example, switching bluetooth on sends SETTING_TYPE_BLUETOOTH with value 1
        // together with the current device card.
        int value = status.booleanValue() ? 1 : 0;
        switch (resourceId) {
            case R.id.setting_watch_step_counter: // 计步器
                imService.getDeviceManager().settingOpen(curUserEntity.getPeerId(), "",
                        IMDevice.SettingType.SETTING_TYPE_WATCH_STEP_MODE, value, curDeviceEntity);
                break;
            case R.id.setting_watch_make_friends: // 交友开关
                imService.getDeviceManager().settingOpen(curUserEntity.getPeerId(), "",
                        IMDevice.SettingType.SETTING_TYPE_MAKEFRIEND, value, curDeviceEntity);
                break;
            case R.id.real_time_monitoring_reminder: // 及时监听提示
                imService.getDeviceManager().settingOpen(curUserEntity.getPeerId(), "",
                        IMDevice.SettingType.SETTING_TYPE_MONITOR_TIP, value, curDeviceEntity);
                break;
            case R.id.bluetooth_switch: // 蓝牙开关
                imService.getDeviceManager().settingOpen(curUserEntity.getPeerId(), "",
                        IMDevice.SettingType.SETTING_TYPE_BLUETOOTH, value, curDeviceEntity);
                break;
        }
    }
}
