/*
 * Acts as the main settings screen for a watch: a header with avatar, name and birthday, plus a
 * list of entries that each open another screen. When the IM service connects, the peer id from
 * the intent is looked up as a device contact and a device card. Detailed user data and call
 * records are then requested, and the header is filled. A later USER_INFO_SETTING_DEVICE_SUCCESS
 * event on EventBus reloads the contact and redraws the header. Most clicks just forward the peer
 * id to an IMUIHelper screen. Firmware upgrade and remote shutdown are limited to the device
 * master and send a P2P command only after a confirmation dialog's ok.
 */
package com.raldatec.xw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMDevice;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.ui.widget.CustomSettingItemLayout;
import com.raldatec.xw.ui.widget.FilletDialog;
import com.raldatec.xw.ui.widget.IMBaseImageView;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.IMUIHelper;
import com.raldatec.xw.utils.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Until onIMServiceConnected finds the contact, only the back entry works; onClick guards every
 * other entry.
 */
public class WatchTwoSettingActivity extends TTBaseActivity implements View.OnClickListener {
    /**
     * Device card of the watch. It can be null when findDeviceCard finds nothing, which is why
     * upgrade and shutdown test it before use.
     */
    private DeviceEntity curDeviceEntity;

    private UserEntity currentUserEntity;
    /**
     * Peer id taken from the intent's key_peerid extra, 0 when the extra is absent. It is also
     * used to look the contact up again on refresh events.
     */
    private int deviceUserId;
    private IMBaseImageView imBaseImageView;
    private IMService imService;
    /**
     * Logged-in user. Its peer id is compared with the card's master id and sent as the sender of
     * P2P commands.
     */
    private UserEntity loginContact;
    //--------------------------------------------业务相关
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            // If the connector has no service yet, nothing is loaded and the screen stays in its
            // empty state.
            if (imService == null) {
                return;
            }

            Intent intent = getIntent();
            deviceUserId = intent.getIntExtra("key_peerid", 0);
            loginContact = imService.getLoginManager().getLoginInfo();
            currentUserEntity = imService.getContactManager().findDeviceContact(deviceUserId);

            // An unknown peer stops loading here, so currentUserEntity stays null and the click
            // guard keeps every entry except back inactive.
            if (currentUserEntity == null) {
                return;
            }
            curDeviceEntity = imService.getDeviceManager().findDeviceCard(currentUserEntity.getPeerId());

            // 请求详细数据
            ArrayList<Integer> uidList = new ArrayList<>();
            // Detailed data for this one peer is requested; when the update arrives as
            // USER_INFO_SETTING_DEVICE_SUCCESS, onEventMainThread redraws the header from the
            // refreshed contact.
            uidList.add(currentUserEntity.getPeerId());
            imService.getContactManager().reqGetDetaillUsers(uidList);
            imService.getUserActionManager().reqCallRecordData(currentUserEntity.getPeerId());
            // The header is drawn at once from the cached contact, before the detail request
            // returns.
            initDataView();
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    /**
     * Needs a non-null currentUserEntity and the imBaseImageView found in initView. It is called
     * from both onIMServiceConnected and the refresh event.
     */
    private void initDataView() {
        TextView dev_name = (TextView) findViewById(R.id.device_name);
        TextView dev_age = (TextView) findViewById(R.id.device_age);

        imBaseImageView.setCorner(90);
        imBaseImageView.setImageUrl(currentUserEntity.getAvatar());
        dev_name.setText(currentUserEntity.getMainName());
        // An empty birthday leaves the age line with its layout text. Otherwise it shows the
        // label, a colon and the date that Utils.timeStamp2Day derives from the stored value.
        if (!currentUserEntity.getBirthday().equals("")) {
            dev_age.setText(getString(R.string.dev_info_birthday) + " : " + Utils.timeStamp2Day(currentUserEntity.getBirthday()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_smart_watch_device_setting);
        // Registration is paired with unregister in onDestroy so that events stop reaching a
        // finished activity.
        EventBus.getDefault().register(this);
        imServiceConnector.connect(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        imServiceConnector.disconnect(this);
    }

    private void initView() {
        LinearLayout back = (LinearLayout) findViewById(R.id.back_layout);
        imBaseImageView = (IMBaseImageView) findViewById(R.id.device_head_portrait);
        RelativeLayout rl_user_info = (RelativeLayout) findViewById(R.id.rl_user_info); //设备信息
        CustomSettingItemLayout setting_watch_contact = (CustomSettingItemLayout) findViewById(R.id.setting_watch_contact);
        CustomSettingItemLayout setting_watch_photo_album = (CustomSettingItemLayout) findViewById(R.id.setting_watch_photo_album);
        CustomSettingItemLayout setting_health_data = (CustomSettingItemLayout) findViewById(R.id.setting_health_data);
        CustomSettingItemLayout setting_watch_class_disable = (CustomSettingItemLayout) findViewById(R.id.setting_watch_class_disable);
        CustomSettingItemLayout setting_watch_asleep = (CustomSettingItemLayout) findViewById(R.id.setting_watch_asleep);
        CustomSettingItemLayout setting_watch_wifi_setting = (CustomSettingItemLayout) findViewById(R.id.setting_watch_wifi_setting);
        CustomSettingItemLayout setting_watch_add_authorized_person = (CustomSettingItemLayout) findViewById(R.id.setting_watch_add_authorized_person);
        CustomSettingItemLayout setting_watch_sos = (CustomSettingItemLayout) findViewById(R.id.setting_watch_sos);
        CustomSettingItemLayout setting_watch_emergency = (CustomSettingItemLayout) findViewById(R.id.setting_watch_emergency);
        CustomSettingItemLayout setting_watch_location_type = (CustomSettingItemLayout) findViewById(R.id.setting_watch_location_type);
        CustomSettingItemLayout setting_watch_device_upgrade = (CustomSettingItemLayout) findViewById(R.id.setting_watch_device_upgrade);
        CustomSettingItemLayout setting_watch_shut_down = (CustomSettingItemLayout) findViewById(R.id.setting_watch_shut_down);
        CustomSettingItemLayout setting_watch_more_setting = (CustomSettingItemLayout) findViewById(R.id.setting_watch_more_setting);
        CustomSettingItemLayout setting_watch_step_count = (CustomSettingItemLayout) findViewById(R.id.setting_watch_step_count);
        CustomSettingItemLayout setting_watch_qr_code = (CustomSettingItemLayout) findViewById(R.id.setting_watch_qr_code);
        CustomSettingItemLayout setting_watch_white_number = (CustomSettingItemLayout) findViewById(R.id.setting_watch_white_number);
        CustomSettingItemLayout setting_call_record = (CustomSettingItemLayout) findViewById(R.id.setting_call_record);

        back.setOnClickListener(this);
        rl_user_info.setOnClickListener(this);
        setting_watch_contact.setOnClickListener(this);
        setting_watch_photo_album.setOnClickListener(this);
        setting_watch_step_count.setOnClickListener(this);
        setting_watch_class_disable.setOnClickListener(this);
        setting_watch_asleep.setOnClickListener(this);
        setting_watch_wifi_setting.setOnClickListener(this);
        setting_watch_add_authorized_person.setOnClickListener(this);
        setting_watch_sos.setOnClickListener(this);
        setting_watch_emergency.setOnClickListener(this);
        setting_watch_location_type.setOnClickListener(this);
        setting_health_data.setOnClickListener(this);
        setting_watch_device_upgrade.setOnClickListener(this);
        setting_watch_shut_down.setOnClickListener(this);
        setting_watch_more_setting.setOnClickListener(this);
        setting_watch_qr_code.setOnClickListener(this);
        setting_watch_white_number.setOnClickListener(this);
        setting_call_record.setOnClickListener(this);
        // These two entries are found and wired directly without local variables; their clicks are
        // handled in onClick like the others.
        findViewById(R.id.setting_watch_light_setting).setOnClickListener(this);
        findViewById(R.id.setting_watch_safe_fence).setOnClickListener(this);
    }

    /**
     * Under greenrobot EventBus naming, this handler runs on the main thread, so it can touch
     * views; every DeviceEvent other than USER_INFO_SETTING_DEVICE_SUCCESS is ignored.
     */
    public void onEventMainThread(DeviceEvent event) {
        switch (event) {
            case USER_INFO_SETTING_DEVICE_SUCCESS:
                // No header is shown before the service connects or for an unknown peer.
                if (currentUserEntity == null) {
                    break;
                }
                // The contact is looked up again by deviceUserId so that the header shows the
                // updated avatar, name and birthday.
                currentUserEntity = imService.getContactManager().findDeviceContact(deviceUserId);
                initDataView();
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Until the watch's contact is found (service connected, peer known) only back acts.
        if (currentUserEntity == null && v.getId() != R.id.back_layout) {
            return;
        }
        switch (v.getId()) {
            case R.id.setting_call_record:
                IMUIHelper.openCallRecordActivity(this, currentUserEntity.getPeerId());
                break;
            case R.id.rl_user_info:
                // Unlike most entries, this one passes the intent's id directly instead of
                // currentUserEntity's peer id.
                IMUIHelper.openDeviceSettingActivity(this, deviceUserId);
                break;
            //通讯录
            case R.id.setting_watch_contact:
                IMUIHelper.openSmartWatchFamilyFollowActivity(this, currentUserEntity.getPeerId());
                break;
            case R.id.setting_watch_photo_album:

                break;
            case R.id.setting_watch_step_count:
                //计步器
                IMUIHelper.openStepCounterActivity(this, currentUserEntity.getPeerId());
                break;
            case R.id.setting_health_data:
                // 健康数据
                IMUIHelper.openHealthDataActivity(this, deviceUserId);
                break;
            case R.id.setting_watch_class_disable:
                //上课禁用
                IMUIHelper.openSweetRemindSettingActivity(this, currentUserEntity.getPeerId(), IMDevice.TaskType.TASK_TYPE_LESSION_MODE.ordinal(), getString(R.string.class_not_disturb));
                break;
            case R.id.setting_watch_asleep:
                //睡眠项目
                IMUIHelper.openDeviceStandByActivity(this, currentUserEntity.getPeerId(), 0);
                break;
            case R.id.setting_watch_light_setting:
                //灯光设置
                IMUIHelper.openDeviceLightTimeActivity(this, currentUserEntity.getPeerId());
                break;
            case R.id.setting_watch_safe_fence:
                //电子围栏
                IMUIHelper.openElectronicListActivity(this, currentUserEntity.getPeerId());
                break;
            case R.id.setting_watch_wifi_setting:
                //wifi设置
                break;
            case R.id.setting_watch_add_authorized_person:
                //亲情号码
                IMUIHelper.openFamilyFollowActivity(this, currentUserEntity.getPeerId(), getString(R.string.add_family_number));
                break;
            case R.id.setting_watch_sos:
                //SOS
                IMUIHelper.openAlarmListActivity(this, currentUserEntity.getPeerId());
                break;
            case R.id.setting_watch_emergency:
                //紧急号码
                IMUIHelper.openWarningActivity(this, currentUserEntity.getPeerId());
                break;
            case R.id.setting_watch_location_type:
                //定位方式
                IMUIHelper.openDeviceWorkingModeActivity(this, currentUserEntity.getPeerId(), getString(R.string.location_type));
                break;
            case R.id.setting_watch_device_upgrade:

                // Upgrade and shutdown are limited to the device master; others, and everyone while
                // the device card is missing, get a toast and no dialog.
                if(curDeviceEntity == null || curDeviceEntity.getMasterId() != loginContact.getPeerId()){
                    ContextUtil.showShort(R.string.no_authority_to_operate);
                    return;
                }
                //设备升级
                if (curDeviceEntity.getNew_version().equals(curDeviceEntity.getOld_version())) {
                    ContextUtil.showShort(R.string.current_version_is_the_latest_version);
                    return;
                } else if (curDeviceEntity.getCharge() == 0 && currentUserEntity.getBattery() < 20) {
                    ContextUtil.showShort(R.string.low_power_prompt);
                    return;
                } else {
                    // The dialog is shown before its click handler is set. Only ok sends anything,
                    // so closing the dialog in any other way sends no command.
                    final FilletDialog myDialog = new FilletDialog(this, FilletDialog.FILLET_DIALOG_TYPE.FILLET_DIALOG_WITH_MESSAGE_FOTA);
                    myDialog.setTitle(getString(R.string.firmware_upgrade));
                    myDialog.setMessage(getString(R.string.discover_new_version_hint) + ":" + curDeviceEntity.getNew_version() + "\n\n" + getString(R.string.fimware_upgrade_hint));

                    myDialog.dialog.show();
                    myDialog.setMyDialogOnClick(new FilletDialog.MyDialogOnClick() {
                        @Override
                        public void ok() {
                            // Sends the card's update_info as the command payload from the
                            // logged-in user to the device's id, then closes the dialog.
                            imService.getUserActionManager().UserP2PCommand(loginContact.getPeerId(),
                                    curDeviceEntity.getDeviceId(), IMBaseDefine.SessionType.SESSION_TYPE_SINGLE,
                                    IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_VERSION_UPDATE, curDeviceEntity.getUpdate_info(), true);

                            myDialog.dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.setting_watch_shut_down:

                // Same master and null-card check as for upgrade. Returning here instead of
                // breaking has the same effect, because nothing follows the switch.
                if(curDeviceEntity == null || curDeviceEntity.getMasterId() != loginContact.getPeerId()){
                    ContextUtil.showShort(R.string.no_authority_to_operate);
                    return;
                }
                //远程关机
                final FilletDialog shutDownDia = new FilletDialog(this, FilletDialog.FILLET_DIALOG_TYPE.FILLET_DIALOG_WITHOUT_MESSAGE);
                shutDownDia.setTitle(getString(R.string.sure_shut_down_long_distance));
                shutDownDia.dialog.show();
                shutDownDia.setMyDialogOnClick(new FilletDialog.MyDialogOnClick() {
                    @Override
                    public void ok() {
                        // The shutdown command carries an empty payload; it is sent only from the
                        // dialog's ok.
                        imService.getUserActionManager().UserP2PCommand(loginContact.getPeerId(),
                                curDeviceEntity.getDeviceId(), IMBaseDefine.SessionType.SESSION_TYPE_SINGLE,
                                IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_SHUTDOWN, "", true);
                        shutDownDia.dialog.dismiss();
                    }
                });

                break;
            case R.id.setting_watch_more_setting:
                //手表更多设置
                IMUIHelper.openMoreSettingActivity(this, currentUserEntity.getPeerId());

                break;
            case R.id.setting_watch_qr_code:
                //二维码
                IMUIHelper.openDeviceQrCodeActivity(this, currentUserEntity.getPeerId());
                break;
            case R.id.setting_watch_white_number:
                //白名单
                IMUIHelper.openWhiteListActivity(this, currentUserEntity.getPeerId(), getString(R.string.watch_white_list));
                break;
            case R.id.back_layout:
                finish();
                break;
            // Ids not listed above fall here and do nothing.
            default:
        }
    }


}
