/*
 * Drives the watch settings hub (WatchTwoSettingActivity), the screens it starts, and the fence
 * list and editor, using the sign-in, screen-opening and tapping helpers inherited from
 * WatchScreens. Each test opens a screen for TOM, whose watch the signed-in user masters, and then
 * checks that the same actions are refused or hidden for AMY. The intent a tap starts is read back
 * with AppRun.next. A command's result is awaited with AppRun.waitFor, either on the shared events
 * list filled by the base class's onEvent methods or on the records held by the device manager.
 */
package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.next;
import static com.raldatec.xw.AppRun.text;
import static com.raldatec.xw.AppRun.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.ElectricFenceEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.protobuf.IMBaseDefine.CommandType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import de.greenrobot.event.EventBus;

/** The settings hub, the screens it opens that only show, and the safe fences. */
public class WatchHubTest extends WatchScreens {

    /**
     * Joins the toString of every adapter item of a DeviceInfoListActivity, each followed by a
     * newline, so a screen with no rows yields an empty string.
     */
    private static String rows(Activity info) {
        // Takes the third child of the base root layout as the list, so any change in the layout's
        // child order breaks this cast.
        ListView list = ((ListView) ((android.view.ViewGroup) info.findViewById(R.id.act_base_root)).getChildAt(2));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            sb.append(list.getAdapter().getItem(i)).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void theHubShowsTheWatchAndOpensEachEntry() {
        WatchTwoSettingActivity hub = open(WatchTwoSettingActivity.class, TOM);
        assertEquals("Tom", text(hub, R.id.device_name));
        // Only the prefix is compared, so the last digit of the day is left unchecked.
        assertTrue(text(hub, R.id.device_age).startsWith("Birthday : 2014-05-1"));
        // Pairs each hub entry with the screen it must start; each started intent must carry
        // key_peerid equal to TOM, and the default of 0 makes a missing extra fail.
        Object[][] entries = {{R.id.setting_watch_contact, SmartWatchFamilyFollowActivity.class},
                {R.id.setting_watch_asleep, DeviceStandByModeActivity.class},
                {R.id.setting_watch_safe_fence, ElectronicFenceListActivity.class},
                {R.id.setting_call_record, CallRecordListActivity.class},
                {R.id.setting_watch_more_setting, WatchTwoMoreSettingActivity.class},
                {R.id.setting_health_data, HealthDataActivity.class}, {R.id.setting_watch_step_count, StepCounterActivity.class},
                {R.id.setting_watch_class_disable, SweetRemindSettingActivity.class},
                {R.id.setting_watch_qr_code, DeviceQRActivity.class}};
        for (Object[] entry : entries) {
            click(hub, (Integer) entry[0]);
            assertEquals(TOM, next(hub, (Class<?>) entry[1]).getIntExtra("key_peerid", 0));
        }
        // This entry starts the same family screen as the contact entry, and is told apart by its
        // title extra.
        click(hub, R.id.setting_watch_add_authorized_person);
        assertEquals("Family members", next(hub, SmartWatchFamilyFollowActivity.class).getStringExtra("key_show_title"));

        // Every one of these entries starts DeviceInfoListActivity; its intent is used to open
        // that screen, so shown[i] always holds the rows for infos[i].
        int[] infos = {R.id.rl_user_info, R.id.setting_watch_sos, R.id.setting_watch_emergency,
                R.id.setting_watch_location_type, R.id.setting_watch_white_number, R.id.setting_watch_light_setting};
        String[] shown = new String[infos.length];
        for (int i = 0; i < infos.length; i++) {
            click(hub, infos[i]);
            shown[i] = rows(open(DeviceInfoListActivity.class, next(hub, DeviceInfoListActivity.class)));
        }
        assertTrue(shown[0], shown[0].startsWith("Name: Tom\nPhone number: 13700000001\nSex: Boy\nBirthday: 2014-05-1"));
        assertEquals("Mother Mum: 13800000002\nAunt Lily: 13800000004\n", shown[1]);
        assertEquals("Emergency numbers: 13900000001\nLow-battery alarm: On\nPower-off alarm: Off\nSOS call alarm: On\n", shown[2]);
        assertTrue(shown[3], shown[3].startsWith("Location mode: "));
        assertEquals("Grandma: 13900000001\nUncle: 13900000002\n", shown[4]);
        // The light setting entry opens a list with no rows.
        assertEquals("", shown[5]);
    }

    @Test
    public void upgradeAndShutDownAreTheMastersAndGuarded() {
        WatchTwoSettingActivity hub = open(WatchTwoSettingActivity.class, TOM);
        // charging, so the low battery is no obstacle
        click(hub, R.id.setting_watch_device_upgrade);
        // The right button of the confirmation dialog confirms the upgrade.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // Only CommandEvents with status 0 are added to events, so this wait ends only after the
        // upgrade command succeeded.
        AppRun.waitFor("the upgrade", () -> events.contains(CommandType.COMMAND_TYPE_DEVICE_VERSION_UPDATE));
        // Changes the stored card in place and taps again, so the hub must read the charge and
        // version on each tap for these toasts to appear.
        DeviceEntity card = devices.findDeviceCard(TOM);
        card.setCharge(0);
        click(hub, R.id.setting_watch_device_upgrade);
        assertEquals("Battery too low: charge the watch to at least 20 percent first", toast());
        card.setOld_version("2.0");
        click(hub, R.id.setting_watch_device_upgrade);
        assertEquals("The firmware is up to date", toast());
        click(hub, R.id.setting_watch_shut_down);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // The shutdown shows up as a UserInfoEvent, which onEvent records whatever its status.
        AppRun.waitFor("the shutdown", () -> events.contains(UserInfoEvent.USER_COMMAND_TYPE_DEVICE_SHUTDOWN));

        WatchTwoSettingActivity amys = open(WatchTwoSettingActivity.class, AMY);
        // The latest dialog is saved before AMY's taps, so an unchanged latest dialog proves that
        // shut-down opened no confirmation.
        Object dialog = ShadowDialog.getLatestDialog();
        click(amys, R.id.setting_watch_device_upgrade);
        assertEquals("Only the watch's administrator can do this", toast());
        click(amys, R.id.setting_watch_shut_down);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aHubNotYetConnectedAndAWatchWithoutItsCardTakeTapsQuietly() {
        // Only create() runs, so the screen is not started or resumed and the first tap comes
        // before the service is connected.
        WatchTwoSettingActivity early = Robolectric.buildActivity(WatchTwoSettingActivity.class,
                new Intent().putExtra("key_peerid", TOM)).create().get();
        // tapped before the service connects, then once it is
        click(early, R.id.setting_watch_contact);
        click(early, R.id.setting_watch_contact);
        // A single family-screen intent for TOM is expected after the two taps.
        assertEquals(TOM, next(early, SmartWatchFamilyFollowActivity.class).getIntExtra("key_peerid", 0));

        // Ben's watch (2003): its contact is known, its card is not
        WatchTwoSettingActivity bens = open(WatchTwoSettingActivity.class, 2003);
        assertEquals("Ben", text(bens, R.id.device_name));
        Object dialog = ShadowDialog.getLatestDialog();
        click(bens, R.id.setting_watch_device_upgrade);
        assertEquals("Only the watch's administrator can do this", toast());
        click(bens, R.id.setting_watch_shut_down);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        open(ElectronicFenceListActivity.class, 2003);
        // Posts the fence event to a list screen for a watch that has no card; greenrobot EventBus
        // logs subscriber exceptions under the "Event" tag, so a clean log means no handler threw.
        EventBus.getDefault().post(DeviceEvent.USER_INFO_ELECTIRC_FENCE);
        assertTrue(ShadowLog.getLogsForTag("Event").stream().noneMatch(log -> log.throwable != null));
    }

    private static CheckBox fenceBox(ListView list, int row) {
        // Builds a new row with no view to recycle, so the checkbox comes with whatever listeners
        // the adapter sets on it.
        View view = list.getAdapter().getView(row, null, list);
        return (CheckBox) view.findViewById(R.id.electronic_checkbox);
    }

    @Test
    public void theMasterSwitchesAddsEditsAndDeletesFencesThreeAtMostOn() {
        ElectronicFenceListActivity fences = open(ElectronicFenceListActivity.class, TOM);
        ListView list = (ListView) fences.findViewById(R.id.list_electronic);
        // The seed holds four fences for TOM, in list order School, Park, the pool and the zoo.
        assertEquals(4, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("School", ((TextView) row.findViewById(R.id.electronic_name)).getText().toString());
        // The distance text is the radius with its unit, a comma and the address.
        assertEquals("200米,1 Road", ((TextView) row.findViewById(R.id.electronic_distance)).getText().toString());
        // a fourth one on is refused
        CheckBox zoo = fenceBox(list, 3);
        zoo.performClick();
        // The refused click must leave the box unchecked and show the toast that limits how many
        // fences may be on.
        assertFalse(zoo.isChecked());
        assertEquals("目前只支持三个安全围栏,请先关闭对应的安全围栏", toast());
        fenceBox(list, 0).performClick();
        // The stored fence reads status 2 once switched off; the new fence below reads 1 while on.
        AppRun.waitFor("school off", () -> devices.findElectrice(TOM).get(0).getStatus() == 2);
        // delete the pool
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
        pick(0);
        AppRun.waitFor("pool gone", () -> list.getAdapter().getCount() == 3);

        // add one at the watch's position, on now that two are
        click(fences, R.id.right_button);
        ElectronicFenceActivity editor = open(ElectronicFenceActivity.class, next(fences, ElectronicFenceActivity.class));
        // The editor for a new fence starts at the watch's latitude from the seed.
        assertEquals("22.54", ((EditText) editor.findViewById(R.id.fence_lat)).getText().toString());
        ((EditText) editor.findViewById(R.id.fence_name)).setText("Gym");
        click(editor, R.id.save_btn);
        // Saving with only a name filled is refused and the editor stays open.
        assertEquals("Fill in every field", toast());
        ((EditText) editor.findViewById(R.id.fence_address)).setText("6 Road");
        ((EditText) editor.findViewById(R.id.fence_radius)).setText("250");
        click(editor, R.id.save_btn);
        // The editor finishes once the save is answered, and the list then grows back to four.
        AppRun.waitFor("the new fence", editor::isFinishing);
        AppRun.waitFor("the list", () -> list.getAdapter().getCount() == 4);
        ElectricFenceEntity gym = (ElectricFenceEntity) list.getAdapter().getItem(3);
        // The mark stores the name and the address joined by "##".
        assertEquals("Gym##6 Road", gym.getMark());
        assertEquals(1, gym.getStatus());

        // edit the park
        list.performItemClick(null, 1, 1);
        editor = open(ElectronicFenceActivity.class, next(fences, ElectronicFenceActivity.class));
        assertEquals("Park", ((EditText) editor.findViewById(R.id.fence_name)).getText().toString());
        ((EditText) editor.findViewById(R.id.fence_radius)).setText("350");
        click(editor, R.id.save_btn);
        AppRun.waitFor("the park", () -> devices.findElectrice(TOM).get(1).getRadius() == 350);

        ElectronicFenceListActivity amys = open(ElectronicFenceListActivity.class, AMY);
        // For a watch the user does not master, the add button is gone and each fence switch is
        // disabled.
        assertEquals(View.GONE, amys.findViewById(R.id.right_button).getVisibility());
        ListView amysList = (ListView) amys.findViewById(R.id.list_electronic);
        assertFalse(fenceBox(amysList, 0).isEnabled());
    }
}
