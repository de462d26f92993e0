/*
 * Lets the device's master view and change the device's stand-by task, which has a start hour, an
 * end hour and an on/off state. After the IM service connects, the device card, the logged-in
 * contact and the device's task list are fetched. The stand-by task among them fills two hour
 * wheels, a range label and a checkbox. Changes go to the device manager as an update of that
 * task, either at once when the checkbox is toggled or on the save button's second press. A
 * DeviceEvent success closes the screen; a failure shows a toast and hides the progress bar.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceCrontab;
import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.manager.IMDeviceManager;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMDevice;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.utils.ContextUtil;
import com.wheelview.WheelView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 待机模式页面
 */
public class DeviceStandByModeActivity extends TTBaseActivity implements View.OnClickListener {
    private CheckBox statusCheck;
    private IMService imService;
    private TextView saveDataText;
    private TextView timeText;
    private DeviceEntity deviceEntity;
    private UserEntity loginContact;
    private String startTime;
    private String endTime;
    private int mDeviceId;
    private int mLoginId;
    private IMDeviceManager mDeviceManager;
    private int curTaskId;
    private WheelView startWheel;
    private WheelView endWheel;
    private LinearLayout timeSelLayout;
    /**
     * All scheduled tasks of this device; only the stand-by one is kept, in deviceCrontab.
     */
    private ArrayList<DeviceCrontab> mAllCrotabList;
    /**
     * Null when the device has no stand-by task; then the views keep their layout defaults and
     * saving sends nothing.
     */
    private DeviceCrontab deviceCrontab;
    private ProgressBar pb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_stand_by);
        // Needed so onEventMainThread receives the task result; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        imServiceConnector.connect(this);
        initView();

    }



    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("login#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }
            // The device id comes from the key_peerid extra and is 0 when the extra is absent.
            mDeviceId = getIntent().getIntExtra("key_peerid", 0);
            deviceEntity = imService.getDeviceManager().findDeviceCard(mDeviceId);
            loginContact = IMLoginManager.instance().getLoginInfo();
            // Returning here leaves deviceCrontab null and skips initDataView, so the wheels stay
            // empty and the save button reports no authority.
            if (deviceEntity == null) {
                return;
            }
            // mLoginId is the sender id passed to every setDevTask call.
            mLoginId = loginContact.getPeerId();
            mDeviceManager = imService.getDeviceManager();
            mAllCrotabList = mDeviceManager.getAllCrotabList(mDeviceId);
            Log.i("aaa", "onIMServiceConnected: " + mAllCrotabList.size());
            if (mAllCrotabList.size() > 0) {
                // If several tasks have the stand-by type, the loop keeps the last one.
                for (int i = 0; i < mAllCrotabList.size(); i++) {
                    // 3 为待机任务类型
                    if (mAllCrotabList.get(i).getTaskType() == IMDevice.TaskType.TASK_TYPE_STAND_BY_VALUE) {
                        deviceCrontab = mAllCrotabList.get(i);
                    }
                }
            }
            initDataView();

        }
        @Override
        public void onServiceDisconnected() {
        }
    };

    private void initDataView() {
        if (deviceCrontab != null) {
            int statusCode = deviceCrontab.getStatus();
            startTime = deviceCrontab.getBeginTime();
            endTime = deviceCrontab.getEndTime();
            Log.i("aaa", "initDataView: " + startTime + " 至 " + endTime);
            initWheelView();
            // Status 1 means on and 2 means off, the same mapping the listener and the save button
            // use when sending; any other code leaves the checkbox as laid out.
            if (statusCode == 1) {
                statusCheck.setChecked(true);
            } else if (statusCode == 2) {
                statusCheck.setChecked(false);
            }
            // Only the device's master may switch the task; for anyone else the checkbox is
            // disabled.
            if(deviceEntity.getMasterId() == loginContact.getPeerId()) {
            }else{
                statusCheck.setEnabled(false);
            }
            // The listener is set after the stored state, so applying it sends nothing.
            statusCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Toggling sends an update right away with whatever hours the wheels currently
                    // show, without the save button or the progress bar.
                    String selectedStart = startWheel.getSelectedItem();
                    String selectedEnd = endWheel.getSelectedItem();
                    mDeviceManager.setDevTask(mLoginId, mDeviceId, IMBaseDefine.OperateType.OPERATE_TYPE_UPDATE, deviceCrontab.getTaskId(), IMDevice.TaskType.TASK_TYPE_STAND_BY, "", "", selectedStart, selectedEnd, statusCheck.isChecked() ? 1 : 2, 0, "");
                }
            });
        }
    }



    private void initView() {
        pb = (ProgressBar) findViewById(R.id.progress_bar);
        timeSelLayout = (LinearLayout) findViewById(R.id.time_sel_layout);
        curTaskId = getIntent().getIntExtra("device_crontab_id", -1);
        startWheel = (WheelView) findViewById(R.id.start_time_wheel);
        endWheel = (WheelView) findViewById(R.id.end_time_wheel);
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.back_layout);
        saveDataText = (TextView) findViewById(R.id.save_data);
        timeText = (TextView) findViewById(R.id.time_text);
        statusCheck = (CheckBox) findViewById(R.id.stand_by_warning_Checkbox);
        backLayout.setOnClickListener(this);
        saveDataText.setOnClickListener(this);

    }

    private void initWheelView() {
        // Takes the hour before the colon as the wheel index, so "22:00" gives 22. An empty value
        // or one without a colon gives 0, and a non-numeric hour makes parseInt throw.
        int start = startTime.length() > 0&&startTime.contains(":")? Integer.parseInt(startTime.substring(0,startTime.indexOf(":"))): 0;
        int end = endTime.length() > 0&&endTime.contains(":")? Integer.parseInt(endTime.substring(0,endTime.indexOf(":"))): 0;
        // An end hour below the start means the range crosses midnight. For example, 22:00 to 6:00
        // gives start 22 and end 6, so the label reads "至次日" (to the next day).
        if (end < start) {
            timeText.setText(startTime + " 至次日 " + endTime);
        } else {
            timeText.setText(startTime + " 至 " + endTime);
        }
        // The item at index i is "i:00", so a parsed hour from 0 to 23 selects the matching entry.
        startWheel.setItems(getNumbers(), start);
        startWheel.setBackgroundResource(R.color.white);
        startWheel.setMinimumHeight(100);
        endWheel.setItems(getNumbers(), end);
        endWheel.setBackgroundResource(R.color.white);
        endWheel.setMinimumHeight(100);
    }

    /**
     * Builds the 24 hourly labels "0:00" to "23:00"; each wheel gets its own new list.
     */
    private List<String> getNumbers() {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            items.add(i + ":00");
        }
        return items;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.save_data:
                // Without the device card (service not yet bound, card not found) the master is
                // unknown.
                if (deviceEntity == null || deviceEntity.getMasterId() != loginContact.getPeerId()) {
                    ContextUtil.showShort(R.string.no_authority_to_operate);
                    return;
                } else {
                    // The first press only reveals the wheels and relabels the button as save. The
                    // second press sends the task; without a stand-by task there is none to update.
                    if (timeSelLayout.getVisibility() != View.VISIBLE) {
                        timeSelLayout.setVisibility(View.VISIBLE);
                        saveDataText.setText(R.string.save);
                    } else if (deviceCrontab != null) {
                        // peerId, deviceId, operateType, CrontabId, TaskType, date, time, startTime, endTime, status, period, position
                        String selectedStart = startWheel.getSelectedItem();
                        String selectedEnd = endWheel.getSelectedItem();
                        mDeviceManager.setDevTask(mLoginId, mDeviceId, IMBaseDefine.OperateType.OPERATE_TYPE_UPDATE, deviceCrontab.getTaskId(), IMDevice.TaskType.TASK_TYPE_STAND_BY, "", "", selectedStart, selectedEnd, statusCheck.isChecked() ? 1 : 2, 0, "");
                        // The bar stays visible until a DeviceEvent arrives.
                        pb.setVisibility(View.VISIBLE);
                    }

                }

                break;
            default:
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        imServiceConnector.disconnect(this);
    }


    /**
     * Called on the main thread by EventBus. Success hides the bar and closes the screen; failure
     * only hides the bar and shows a toast, leaving the wheels open for another try.
     */
    public void onEventMainThread(DeviceEvent event) {
        switch (event) {
            case DEVICE_TASK_ADD_SUCCESS:
                pb.setVisibility(View.GONE);
                finish();
                break;
            case USER_INFO_CRONTAB_DEVICE_FAILED:
                ContextUtil.showShort(R.string.device_task_operate_fail);
                pb.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
