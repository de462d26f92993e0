/*
 * Shows the call records of one device in a list. Once the IM service connects, the device id is
 * read from the key_peerid extra (0 if absent), that device's records are fetched from the user
 * action manager, and the list view gets an adapter. The back button only finishes the activity.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.raldatec.xw.DB.entity.CallRecordEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.adapter.CallRecordListAdapter;
import com.raldatec.xw.ui.base.TTBaseActivity;

import java.util.List;

/**
 * 通话记录 列表页
 *
 */

public class CallRecordListActivity extends TTBaseActivity {
    private IMService imService;
    private List<CallRecordEntity> recordDatalist;
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            if (imService == null) return;
            int deviceid = getIntent().getIntExtra("key_peerid", 0);
            // The records are fetched only inside this callback, so initDataView never runs before
            // the service is connected.
            recordDatalist = imService.getUserActionManager().getDeviceCallRecord(deviceid);
            initDataView();
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    private void initDataView() {
        ListView listview = (ListView) findViewById(R.id.data_list);
        // An empty record list leaves the list view without any adapter, so the screen shows no
        // rows.
        if (recordDatalist.size() > 0) {
            listview.setAdapter(new CallRecordListAdapter(this, recordDatalist));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_record_list);
        imServiceConnector.connect(this);

        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Disconnecting before super.onDestroy releases the service binding made in onCreate.
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }
}
