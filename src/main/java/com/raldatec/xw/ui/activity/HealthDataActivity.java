/*
 * Shows a device contact's profile. onCreate sets the layout, connects to the IM service and binds
 * the views. When the service connects, it looks up the contact by the "key_peerid" intent extra,
 * fetches that contact's device card, and fills in the avatar, name, age and gender. The back area
 * closes the screen.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.ui.widget.IMBaseImageView;
import com.raldatec.xw.utils.Utils;

public class HealthDataActivity extends TTBaseActivity implements View.OnClickListener{

    private IMBaseImageView headNor;
    private UserEntity currentUserEntity;
    private DeviceEntity curDeviceEntity;
    private TextView deviceName,deviceAge,deviceSex;
    private IMService imService;
    /**
     * If the service or the contact is null the callback returns early, and the views keep their
     * layout defaults.
     */
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }
            int peerId = getIntent().getIntExtra("key_peerid", 0);
            currentUserEntity = imService.getContactManager().findDeviceContact(peerId);
            if (currentUserEntity == null) {
                return;
            }
            curDeviceEntity = imService.getDeviceManager().findDeviceCard(currentUserEntity.getPeerId());
            initDataView();
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    /**
     * Runs only with a non-null contact and after initView has bound the views.
     */
    private void initDataView(){
        headNor.setImageUrl(currentUserEntity.getAvatar());
        deviceName.setText(currentUserEntity.getMainName());
        // The age line is the localized label, ": " and the age string that Utils derives from the
        // birthday.
        deviceAge.setText(getString(R.string.age) + ": " + Utils.getAgeStr(currentUserEntity.getBirthday(), this));
        // Gender 1 shows the male label, and every other value, including 0, shows the female
        // label.
        if (currentUserEntity.getGender() == 1){
            deviceSex.setText(getString(R.string.sex) + ": " + getString(R.string.sex_male_name));
        }else {
            deviceSex.setText(getString(R.string.sex) + ": " + getString(R.string.sex_female_name));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_health_data);
        // Connects before initView runs, so the filled-in text depends on the connected callback
        // arriving after the views are bound.
        imServiceConnector.connect(this);
        findViewById(R.id.back_layout).setOnClickListener(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the service binding after the base class teardown.
        imServiceConnector.disconnect(this);
    }

    private void initView(){
        headNor = (IMBaseImageView) findViewById(R.id.watch_head_nor);
        deviceName = (TextView) findViewById(R.id.device_name);
        deviceAge = (TextView) findViewById(R.id.device_age);
        deviceSex = (TextView) findViewById(R.id.device_sex);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_layout:
                finish();
                break;
        }
    }
}
