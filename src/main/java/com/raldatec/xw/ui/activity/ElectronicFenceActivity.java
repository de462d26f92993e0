/*
 * Edits one fence record through a form. onCreate reads the peer id and an optional fence from the
 * intent. Binding the IM service then fills the fields from that fence, or from the watch's last
 * coordinates. Saving checks the form, picks a status and passes everything to the device
 * manager's settingElectronic. The screen stays open until a DeviceEvent reports success (finish)
 * or failure (a toast). imService is null until the service binds, and save refuses to send before
 * then.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.raldatec.xw.DB.entity.ElectricFenceEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.config.IntentConstant;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.utils.ContextUtil;

import de.greenrobot.event.EventBus;

/**
 * Adds (ELECTRONIC_TYPE 1) or edits (2, FENCE_ENTITY) a safe fence of the watch key_peerid: its
 * name and address (kept in the mark as "name##address"), radius and centre. A new fence starts at
 * the watch's position, switched on unless three fences already are. Closes once the server took it.
 */
public class ElectronicFenceActivity extends TTBaseActivity implements View.OnClickListener {
    private EditText name, address, radius, lat, lng;
    private ElectricFenceEntity fence;
    private IMService imService;
    private int peerId;

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            UserEntity device = imService.getContactManager().findDeviceContact(peerId);
            if (fence != null) {
                // The mark "Park##Main St" fills name Park and address Main St; a mark without the
                // separator leaves the address blank.
                String[] mark = fence.getMark().split("##");
                name.setText(mark[0]);
                address.setText(mark.length > 1 ? mark[1] : "");
                radius.setText("" + fence.getRadius());
                lat.setText("" + fence.getLat());
                lng.setText("" + fence.getLng());
            } else if (device != null) {
                lat.setText("" + device.getLatitude());
                lng.setText("" + device.getLongitude());
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_electronic_fence, baseRoot, true);
        setTitle(R.string.tab_fence);
        setLeftText(getString(R.string.back));
        topLeftLayout.setOnClickListener(this);
        name = (EditText) findViewById(R.id.fence_name);
        address = (EditText) findViewById(R.id.fence_address);
        radius = (EditText) findViewById(R.id.fence_radius);
        lat = (EditText) findViewById(R.id.fence_lat);
        lng = (EditText) findViewById(R.id.fence_lng);
        findViewById(R.id.save_btn).setOnClickListener(this);
        peerId = getIntent().getIntExtra(IntentConstant.KEY_PEERID, 0);
        fence = (ElectricFenceEntity) getIntent().getSerializableExtra(IntentConstant.FENCE_ENTITY);
        EventBus.getDefault().register(this);
        imServiceConnector.connect(this);
    }

    @Override
    public void onClick(View v) {
        // The back area shares this listener, so any click other than save closes the screen.
        if (v.getId() != R.id.save_btn) {
            finish();
            return;
        }
        String mark = name.getText() + "##" + address.getText();
        int r;
        // Latitude and longitude are parsed only to check that they are numbers. A bad value in
        // any of the three fields sets r to 0, so the form is rejected as incomplete.
        try {
            r = Integer.parseInt(radius.getText().toString());
            Double.parseDouble(lat.getText().toString());
            Double.parseDouble(lng.getText().toString());
        } catch (NumberFormatException e) {
            r = 0;
        }
        // For example, radius "200" with name and address filled and the service bound passes; a
        // radius of "-5" or "abc" shows the toast.
        if (r <= 0 || name.length() == 0 || address.length() == 0 || imService == null) {
            ContextUtil.showShort(R.string.fence_incomplete);
            return;
        }
        int status;
        if (fence != null) {
            // Editing keeps the fence's current status.
            status = fence.getStatus();
        } else {
            int on = 0;
            // Counts this watch's fences with status 1. With 0 to 2 of them on, the new fence is
            // sent with status 1; with 3 or more, with status 2.
            for (ElectricFenceEntity f : imService.getDeviceManager().findElectrice(peerId)) {
                on += f.getStatus() == 1 ? 1 : 0;
            }
            status = on < 3 ? 1 : 2;
        }
        // The type defaults to 1 (add) and a new fence sends id 0. The coordinates go as the typed
        // strings, longitude before latitude.
        imService.getDeviceManager().settingElectronic(imService.getLoginManager().getLoginId(), peerId,
                getIntent().getIntExtra(IntentConstant.ELECTRONIC_TYPE, 1), fence != null ? fence.getFenceId() : 0,
                lng.getText().toString(), lat.getText().toString(), r, mark, status);
    }

    public void onEventMainThread(DeviceEvent event) {
        // Any fence event closes the screen, whichever fence it concerns.
        if (event == DeviceEvent.USER_INFO_ELECTIRC_FENCE) {
            finish();
        } else if (event == DeviceEvent.USER_INFO_SETTING_DEVICE_FAILED) {
            ContextUtil.showShort(R.string.safety_fence_set_up_fail);
        }
    }

    @Override
    protected void onDestroy() {
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }
}
