/*
 * On connecting to the IM service, reads the device's peer id from the intent and looks up that
 * device contact. If the contact is found, it sends a configuration request for it. Otherwise the
 * activity only shows its layout.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;

import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.base.TTBaseActivity;

public class DoorBellDeviceFollowActivity extends TTBaseActivity {
    private IMService imService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_door_bell_device_follow);
        imServiceConnector.connect(this);
    }

    @Override
    protected void onDestroy() {
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("login#onIMServiceConnected");
            imService = imServiceConnector.getIMService();

            // Defaults to 0 when the extra is absent; if the lookup then returns null, no request
            // is sent.
            int userId = getIntent().getIntExtra(
                    "key_peerid",0);
            UserEntity currentDevice = imService.getContactManager()
                    .findDeviceContact(userId);
            if(currentDevice == null){
                return;
            }

            imService.getDeviceManager().DeviceConfigReq(currentDevice.getPeerId());
        }

        @Override
        public void onServiceDisconnected() {
        }
    };
}
