/*
 * Exercises the more-settings, stand-by and call-record screens on top of the WatchScreens setup.
 * Switch taps are checked by waiting until the device card the device manager stores, parsed again
 * through tom(), shows the new state. Stand-by saves are checked on the first stored crontab task,
 * and AMY's screens, where the user is not master, must send nothing. The call-record test also
 * checks that the adapter resets a recycled row and that closing the screen unbinds the service.
 */
package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.DB.entity.DeviceCrontab;
import com.raldatec.xw.R;
import com.raldatec.xw.device.entity.WatchDeviceEntity;
import com.raldatec.xw.ui.adapter.CallRecordListAdapter;
import com.wheelview.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** More settings, stand-by time and call records. */
public class WatchOptionsTest extends WatchScreens {

    /**
     * Every setting row uses the same checkbox id, so the lookup is scoped to one row's view.
     */
    private static CheckBox box(View item) {
        return (CheckBox) item.findViewById(R.id.setting_item_Checkbox);
    }

    /**
     * Parses the stored card again on every call, so waitFor conditions see updates that arrive
     * after the tap.
     */
    private WatchDeviceEntity tom() {
        return WatchDeviceEntity.parseFromDB(devices.findDeviceCard(TOM));
    }

    @Test
    public void theMasterSetsTheSwitchesAndTheAlbumModeOthersOnlySeeThem() {
        WatchTwoMoreSettingActivity more = open(WatchTwoMoreSettingActivity.class, TOM);
        assertTrue(box(more.findViewById(R.id.setting_watch_step_counter)).isChecked());
        assertFalse(box(more.findViewById(R.id.setting_watch_make_friends)).isChecked());
        assertEquals("Mobile data and Wi-Fi", ((TextView) more.findViewById(R.id.sync_albums_text)).getText().toString());

        box(more.findViewById(R.id.setting_watch_make_friends)).performClick();
        AppRun.waitFor("make friends on", () -> tom().getMakeFriendState() == 1);
        box(more.findViewById(R.id.bluetooth_switch)).performClick();
        AppRun.waitFor("bluetooth on", () -> tom().getBluetoothState() == 1);
        click(more, R.id.sync_albums);
        // The sync option opens a list dialog, and item 1 selects Wi-Fi only.
        pick(1);
        // The label changes at once, while the stored photo mode changes only when the watch
        // answers.
        assertEquals("Wi-Fi only", ((TextView) more.findViewById(R.id.sync_albums_text)).getText().toString());
        AppRun.waitFor("wi-fi only", () -> tom().getPhotoSysMode() == 1);

        WatchTwoMoreSettingActivity amys = open(WatchTwoMoreSettingActivity.class, AMY);
        assertFalse(box(amys.findViewById(R.id.setting_watch_step_counter)).isEnabled());
        assertFalse(box(amys.findViewById(R.id.bluetooth_switch)).isEnabled());
        // An unchanged count of shown dialogs proves that AMY's tap opened no picker.
        int dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        click(amys, R.id.sync_albums);
        assertEquals(dialogs, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void standByHoursAndSwitchReachTheWatchOpeningSendsNothing() {
        DeviceStandByModeActivity standBy = open(DeviceStandByModeActivity.class, TOM);
        assertEquals("22:00 至次日 7:00", ((TextView) standBy.findViewById(R.id.time_text)).getText().toString());
        CheckBox on = (CheckBox) standBy.findViewById(R.id.stand_by_warning_Checkbox);
        assertTrue(on.isChecked());
        // an update on opening would have closed the screen on its answer
        AppRun.waitFor("a while", () -> true);
        assertFalse(standBy.isFinishing());

        // The first save tap only reveals the time picker, and the second one sends the change.
        click(standBy, R.id.save_data);
        assertEquals(View.VISIBLE, standBy.findViewById(R.id.time_sel_layout).getVisibility());
        ((WheelView) standBy.findViewById(R.id.start_time_wheel)).setItems(Arrays.asList("20:00"), 0);
        click(standBy, R.id.save_data);
        AppRun.waitFor("the answer", standBy::isFinishing);
        DeviceCrontab task = devices.getAllCrotabList(TOM).get(0);
        assertEquals("20:00", task.getBeginTime());
        // The end time is left at the seed's value.
        assertEquals("7:00", task.getEndTime());

        // the switch; a refused change keeps the screen open with a toast
        standBy = open(DeviceStandByModeActivity.class, TOM);
        ((CheckBox) standBy.findViewById(R.id.stand_by_warning_Checkbox)).performClick();
        AppRun.waitFor("the answer", standBy::isFinishing);
        assertEquals(2, devices.getAllCrotabList(TOM).get(0).getStatus());
        standBy = open(DeviceStandByModeActivity.class, TOM);
        // Altering the stored task's id is what gets this save refused, so the screen must stay
        // open and show the toast.
        devices.getAllCrotabList(TOM).get(0).setTaskId(9);
        click(standBy, R.id.save_data);
        click(standBy, R.id.save_data);
        AppRun.waitFor("the refusal", () -> "The watch did not take the change; try again".equals(toast()));
        assertFalse(standBy.isFinishing());

        DeviceStandByModeActivity amys = open(DeviceStandByModeActivity.class, AMY);
        assertEquals("21:00 至 23:00", ((TextView) amys.findViewById(R.id.time_text)).getText().toString());
        // For AMY's watch, a window that ends on the same day is shown without the next-day
        // wording, and the switch is disabled.
        assertFalse(amys.findViewById(R.id.stand_by_warning_Checkbox).isEnabled());
        click(amys, R.id.save_data);
        assertEquals("Only the watch's administrator can do this", toast());
    }

    @Test
    public void standBySaveWithoutTheCardOrATaskSendsNothing() {
        // Ben's watch (2003) has no card yet, Max's (2004) no stand-by task
        DeviceStandByModeActivity bens = open(DeviceStandByModeActivity.class, 2003);
        // A watch without a card is treated like one the user does not master.
        click(bens, R.id.save_data);
        assertEquals("Only the watch's administrator can do this", toast());
        DeviceStandByModeActivity maxs = open(DeviceStandByModeActivity.class, 2004);
        click(maxs, R.id.save_data);
        // For a watch with no stand-by task, the second tap must send nothing, so no answer can
        // close the screen.
        click(maxs, R.id.save_data);
        assertFalse(maxs.isFinishing());
    }

    @Test
    public void callRecordsShowEachCallsDurationOrOutcome() {
        // Requests TOM's call records and waits until all three seeded records are held.
        run.service.getUserActionManager().reqCallRecordData(TOM);
        AppRun.waitFor("the records", () -> run.service.getUserActionManager().getDeviceCallRecord(TOM).size() == 3);
        CallRecordListActivity records = open(CallRecordListActivity.class, TOM);
        ListView list = (ListView) records.findViewById(R.id.data_list);
        CallRecordListAdapter adapter = (CallRecordListAdapter) list.getAdapter();
        View row = adapter.getView(0, null, list);
        assertEquals("Dad", ((TextView) row.findViewById(R.id.record_name)).getText().toString());
        // An answered call hides the call-type view and shows a duration.
        assertEquals(View.GONE, row.findViewById(R.id.call_type).getVisibility());
        assertTrue(((TextView) row.findViewById(R.id.call_duration)).getText().length() > 0);
        // the same row recycled for an unanswered outgoing call and a refused one
        row = adapter.getView(1, row, list);
        assertEquals("", ((TextView) row.findViewById(R.id.call_duration)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.call_type).getVisibility());
        row = adapter.getView(2, row, list);
        assertEquals("已拒接", ((TextView) row.findViewById(R.id.call_duration)).getText().toString());

        // closing the page lets go of the service
        int bound = shadowOf(run.app).getBoundServiceConnections().size();
        Robolectric.buildActivity(CallRecordListActivity.class, new Intent().putExtra("key_peerid", TOM)).setup().destroy();
        assertEquals(bound, shadowOf(run.app).getBoundServiceConnections().size());
    }
}
