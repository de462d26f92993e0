/*
 * Shows and switches a watch's step counting. The stored device card for the peer id from the
 * intent sets the switch, which only the card's master can use. A tap sends the new state through
 * the device manager. Device setting events, success or failure, redraw the switch from the stored
 * card. The screen subscribes to events before connecting to the IM service.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.config.IntentConstant;
import com.raldatec.xw.device.entity.WatchDeviceEntity;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMDevice;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.utils.ContextUtil;

import de.greenrobot.event.EventBus;

/**
 * A watch's step counter ("key_peerid"): whether it counts, which its master switches
 * (settingOpen SETTING_TYPE_WATCH_STEP_MODE); read-only for others.
 */
public class StepCounterActivity extends TTBaseActivity {
    /**
     * The watch's peer id; 0 when the extra is missing.
     */
    private int peerId;
    private IMService imService;
    private CheckBox stepSwitch;

    private final IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            if (imService != null) {
                showState();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_device_tasks);
        peerId = getIntent().getIntExtra(IntentConstant.KEY_PEERID, 0);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.step_counter);
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        stepSwitch = (CheckBox) findViewById(R.id.step_counter_switch);
        stepSwitch.setVisibility(View.VISIBLE);
        // The box has already flipped when this runs, so its checked state is the value asked for:
        // 1 turns counting on, 0 off. The card goes along with the request.
        stepSwitch.setOnClickListener(v -> {
            DeviceEntity card = imService.getDeviceManager().findDeviceCard(peerId);
            imService.getDeviceManager().settingOpen(peerId, "", IMDevice.SettingType.SETTING_TYPE_WATCH_STEP_MODE,
                    stepSwitch.isChecked() ? 1 : 0, card);
        });
        EventBus.getDefault().register(this);
        imServiceConnector.connect(this);
    }

    @Override
    protected void onDestroy() {
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }

    public void onEventMainThread(DeviceEvent event) {
        // A failure is announced and then handled like a success. Both redraw from the stored
        // card, which undoes the local flip if the card still holds the old value.
        if (event == DeviceEvent.USER_INFO_SETTING_DEVICE_FAILED) {
            ContextUtil.showShort(R.string.device_task_operate_fail);
        }
        if (event == DeviceEvent.USER_INFO_SETTING_DEVICE_SUCCESS || event == DeviceEvent.USER_INFO_SETTING_DEVICE_FAILED) {
            showState();
        }
    }

    private void showState() {
        DeviceEntity card = imService.getDeviceManager().findDeviceCard(peerId);
        // With no stored card the switch keeps whatever it shows.
        if (card == null) {
            return;
        }
        // Only a stored step_counter of 1 shows as on; any other value shows off.
        stepSwitch.setChecked(WatchDeviceEntity.parseFromDB(card).getStep_counter() == 1);
        // Only the card's master, compared with the logged-in id, can toggle the switch; everyone
        // else sees it disabled.
        stepSwitch.setEnabled(card.getMasterId() == imService.getLoginManager().getLoginId());
    }
}
