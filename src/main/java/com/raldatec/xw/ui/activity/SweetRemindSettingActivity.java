/*
 * Shows one watch's tasks of a single type as a multiple-choice list and sends a task's new on/off
 * state when the master taps its row. onCreate reads the peer and task type from the intent and
 * connects to the IM service. Once connected, showTasks filters the device manager's crontab list
 * into tasks and builds the rows in the same order, so a list position indexes tasks directly.
 * toggle sends the update through setDevTask, and the DeviceEvent replies redraw the list from the
 * stored data.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceCrontab;
import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.config.IntentConstant;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMDevice;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * A watch's tasks of one type ("device_crontab_type", an IMDevice.TaskType number: alarms, class
 * time), each with its hours; the master switches one on or off by tapping it (setDevTask).
 */
public class SweetRemindSettingActivity extends TTBaseActivity {
    private int peerId;
    private int taskType;
    private IMService imService;
    private ListView taskList;
    /**
     * Tasks of the chosen type, in row order; each showTasks call rebuilds it so positions stay
     * aligned with the adapter.
     */
    private final List<DeviceCrontab> tasks = new ArrayList<>();

    private final IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            if (imService != null) {
                // The list is built only once the service is there, because showTasks reads the
                // device manager through it.
                showTasks();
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
        // Both extras default to 0 when missing; a task type that matches no task leaves the list
        // empty and shows the no-data hint.
        taskType = getIntent().getIntExtra(IntentConstant.DEVICE_CRONTAB_TYPE, 0);
        ((TextView) findViewById(R.id.title_text)).setText(getIntent().getStringExtra(IntentConstant.KEY_SHOW_TITLE));
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        taskList = (ListView) findViewById(R.id.task_list);
        // In multiple-choice mode the ListView flips a row's tick before the click listener runs,
        // so toggle reads the new state with isItemChecked.
        taskList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        taskList.setOnItemClickListener((parent, view, position, id) -> toggle(position));
        EventBus.getDefault().register(this);
        imServiceConnector.connect(this);
    }

    @Override
    protected void onDestroy() {
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }

    public void onEventMainThread(DeviceEvent event) {
        switch (event) {
            case USER_INFO_CRONTAB_DEVICE_FAILED:
                ContextUtil.showShort(R.string.device_task_operate_fail);
                // Redrawing from stored data puts back the tick the user changed, since the failed
                // update left the task's status as it was.
                showTasks();
                break;
            case DEVICE_TASK_ADD_SUCCESS:
            case USER_INFO_SETTING_DEVICE_SUCCESS:
                showTasks();
                break;
            default:
                break;
        }
    }

    private void showTasks() {
        tasks.clear();
        List<String> rows = new ArrayList<>();
        for (DeviceCrontab task : imService.getDeviceManager().getAllCrotabList(peerId)) {
            if (task.getTaskType() == taskType) {
                tasks.add(task);
                rows.add(getString(R.string.task_row, task.getBeginTime(), task.getEndTime(), task.getTaskName()));
            }
        }
        taskList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, rows));
        for (int i = 0; i < tasks.size(); i++) {
            // Status 1 means on; any other value leaves the row unticked.
            taskList.setItemChecked(i, tasks.get(i).getStatus() == 1);
        }
        findViewById(R.id.no_data_hint_view).setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void toggle(int position) {
        DeviceCrontab task = tasks.get(position);
        DeviceEntity card = imService.getDeviceManager().findDeviceCard(peerId);
        int loginId = imService.getLoginManager().getLoginId();
        // Only the device's master may change tasks; for anyone else, the tick the ListView just
        // flipped is set back to the stored status.
        if (card == null || card.getMasterId() != loginId) {
            taskList.setItemChecked(position, task.getStatus() == 1);
            ContextUtil.showShort(R.string.no_authority_to_operate);
            return;
        }
        // Every other field goes back unchanged from the stored task; status is 1 for a ticked row
        // and 2 for an unticked one, e.g. tapping a task stored with 1 unticks it and sends 2.
        imService.getDeviceManager().setDevTask(loginId, peerId, IMBaseDefine.OperateType.OPERATE_TYPE_UPDATE,
                task.getTaskId(), IMDevice.TaskType.valueOf(taskType), task.getRepeatValue(), task.getTaskParam(),
                task.getBeginTime(), task.getEndTime(), taskList.isItemChecked(position) ? 1 : 2,
                task.getRepeatMode(), task.getTaskName());
    }
}
