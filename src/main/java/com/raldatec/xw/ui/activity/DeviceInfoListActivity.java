/*
 * Builds read-only text rows for one watch after the IM service connects. It looks up the watch's
 * contact entry and device card and gives up silently if either is missing. It then picks rows by
 * the KEY_KIND extra and hands them to a plain ArrayAdapter. The list and its empty-text view are
 * built in code in onCreate, so a kind with no rows shows the nothing_set text.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.FamilyConcernEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.DB.entity.WhiteEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.config.IntentConstant;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.utils.CommonUtil;
import com.raldatec.xw.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One of the watch's profile, SOS numbers, emergency numbers, working mode, allowed callers or
 * light time (extra KEY_KIND), a line each, as the managers hold them. No manager request changes
 * them, so the screen only shows them.
 */
public class DeviceInfoListActivity extends TTBaseActivity {
    public static final String KEY_KIND = "device_info_kind";
    /**
     * The values of KEY_KIND. LIGHT_TIME, and any number not listed, fall to the default branch
     * and give no rows.
     */
    public static final int PROFILE = 0, SOS = 1, EMERGENCY = 2, WORKING_MODE = 3, WHITE_LIST = 4, LIGHT_TIME = 5;

    private ListView listView;

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            IMService imService = imServiceConnector.getIMService();
            int peerId = getIntent().getIntExtra(IntentConstant.KEY_PEERID, 0);
            UserEntity device = imService.getContactManager().findDeviceContact(peerId);
            DeviceEntity card = imService.getDeviceManager().findDeviceCard(peerId);
            // Both entries are required even for kinds that read only one of them. A watch without
            // a device card therefore shows the empty text for every kind.
            if (device == null || card == null) {
                return;
            }
            List<String> rows = new ArrayList<>();
            switch (getIntent().getIntExtra(KEY_KIND, PROFILE)) {
                case PROFILE:
                    rows.add(line(R.string.name, device.getMainName()));
                    rows.add(line(R.string.phone_number, device.getPhone()));
                    // Gender 1 reads as male; any other value, 0 included, reads as female.
                    rows.add(line(R.string.sex, getString(device.getGender() == 1 ? R.string.sex_male_name : R.string.sex_female_name)));
                    // An empty birthday means none is set and the row is left out.
                    if (!device.getBirthday().isEmpty()) {
                        rows.add(line(R.string.dev_info_birthday, Utils.timeStamp2Day(device.getBirthday())));
                    }
                    break;
                case SOS:
                    // the family members, whom the watch calls
                    for (FamilyConcernEntity member : imService.getDeviceManager().findFamilyConcern(peerId)) {
                        // A member is looked up first among the XiaoWei contacts, then among the
                        // ordinary contacts. A member found in neither is skipped rather than
                        // shown without a name.
                        UserEntity user = imService.getContactManager().findXiaoWeiContact(member.getPeeId());
                        if (user == null) {
                            user = imService.getContactManager().findContact(member.getPeeId());
                        }
                        if (user != null) {
                            // Relation R, name N and phone P give the row "R N: P".
                            rows.add(member.getRelation() + " " + user.getMainName() + ": " + user.getPhone());
                        }
                    }
                    break;
                case EMERGENCY:
                    rows.add(line(R.string.emergency_numbers, card.getMobile()));
                    // Each alarm flag reads as on only when it equals 1; 0 or any other value
                    // shows the close text.
                    rows.add(line(R.string.low_battery_alarm, getString(card.getAlrBattery() == 1 ? R.string.on : R.string.close)));
                    rows.add(line(R.string.power_off_alarm, getString(card.getAlrPoweroff() == 1 ? R.string.on : R.string.close)));
                    rows.add(line(R.string.call_alarm, getString(card.getAlrCall() == 1 ? R.string.on : R.string.close)));
                    break;
                case WORKING_MODE:
                    rows.add(line(R.string.location_type, CommonUtil.getLocationTypeStr(device.getLocationType())));
                    break;
                case WHITE_LIST:
                    for (WhiteEntity entry : imService.getDeviceManager().gettContactList(peerId)) {
                        rows.add(entry.getName() + ": " + entry.getPhone());
                    }
                    break;
                default:
                    // light time: the managers hold none
                    break;
            }
            listView.setAdapter(new ArrayAdapter<>(DeviceInfoListActivity.this, android.R.layout.simple_list_item_1, rows));
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    /**
     * A null value gives the label's text followed by ": " and nothing else, instead of the word
     * null.
     */
    private String line(int label, String value) {
        return getString(label) + ": " + (value == null ? "" : value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(IntentConstant.KEY_SHOW_TITLE));
        setLeftText(getString(R.string.back));
        topLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText(R.string.nothing_set);
        empty.setPadding(48, 48, 48, 48);
        // The empty view is added before the list so both live in baseRoot; setEmptyView then
        // switches which one is visible as the adapter fills.
        baseRoot.addView(empty);
        baseRoot.addView(listView);
        listView.setEmptyView(empty);
        // Connecting last ensures listView exists when onIMServiceConnected sets its adapter.
        imServiceConnector.connect(this);
    }

    @Override
    protected void onDestroy() {
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }
}
