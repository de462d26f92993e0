/*
 * Lists the electronic fences of one device and lets the user open, add or delete them. onCreate
 * wires up the views and the back and add buttons, and registers for events. When the service
 * connects, it reads the device id from the intent, loads the device card, filters that device's
 * fences into electronicList and builds the adapter around that list. Only the device's master
 * keeps the add button and can long-press to delete. Device events later refill the same
 * electronicList through renderDeviceList, which does nothing until the adapter exists.
 */
package com.raldatec.xw.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.ElectricFenceEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.imservice.manager.IMContactManager;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.adapter.ElectronicFenceListAdapter;
import com.raldatec.xw.ui.base.TTBaseFragmentActivity;
import com.raldatec.xw.ui.widget.ListLayoutDialog;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.IMUIHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ElectronicFenceListActivity extends TTBaseFragmentActivity {
    private ListView listView = null;
    private LinearLayout noDataHintView;
    private TextView fenceHintText;
    private ElectronicFenceListActivity activity;
    private ElectronicFenceListAdapter adapter;
    private UserEntity currentDevice;
    private DeviceEntity deviceCard;
    private int currentUserId;
    private IMContactManager contactMgr;
    private List<ElectricFenceEntity> electronicList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_electronic_list);
        imServiceConnector.connect(this);
        listView = (ListView) findViewById(R.id.list_electronic);
        noDataHintView = (LinearLayout) findViewById(R.id.no_data_hint_view);
        activity = this;
        // Registration happens before the service connects, so events can arrive early;
        // renderDeviceList's adapter check absorbs them.
        EventBus.getDefault().register(this);
        fenceHintText = (TextView)findViewById(R.id.electronic_text);
        ImageView back =(ImageView) findViewById(R.id.icon_arrow);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView backText =(TextView) findViewById(R.id.left_text);
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Button addFenceButton = (Button) findViewById(R.id.right_button);
        addFenceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 1 with no fence opens the editor to create a new fence for this device.
                IMUIHelper.openElectronicActivity(ElectronicFenceListActivity.this,
                        ElectronicFenceListActivity.this.currentUserId, 1, null, IMApplication.isGoogleMap);
            }
        });
    }

    public void renderDeviceList() {
        // Before the service connects, or without a device card, no list is set up to reload.
        if (adapter == null) {
            return;
        }
        // Refills the same list object the adapter and item-click listener hold, so positions stay
        // consistent with what is displayed.
        electronicList.clear();
        List<ElectricFenceEntity> getData= imService.getDeviceManager().findElectrice(currentUserId);
        for(int i = 0 ;i<getData.size();i++){
            // Keeps fences with nonzero status whose mark splits on "##" into more than one part:
            // "a##b" gives 2 parts and is kept, while "a" gives 1 part and is dropped. So does
            // "a##", because Java's split drops trailing empty strings.
            if(getData.get(i).getStatus()!=0 && getData.get(i).getMark().split("##").length>1){
                electronicList.add(getData.get(i));
            }
        }
        adapter.putDeviceList(electronicList);
        // With no fences, shows the empty hint and hides the fence text; otherwise it does the
        // reverse.
        if (electronicList.size() == 0) {
            if (noDataHintView.getVisibility() != View.VISIBLE) {
                noDataHintView.setVisibility(View.VISIBLE);
            }
            fenceHintText.setVisibility(View.GONE);
        } else {
            if (noDataHintView.getVisibility() != View.GONE) {
                noDataHintView.setVisibility(View.GONE);
            }
            fenceHintText.setVisibility(View.VISIBLE);
        }
    }

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("config#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }

            currentUserId = getIntent().getIntExtra(
                    "key_peerid",0);

            currentDevice = imService.getContactManager()
                    .findDeviceContact(currentUserId);
            deviceCard = imService.getDeviceManager().findDeviceCard(
                    currentUserId);
            // Without a device card, the code returns before the adapter is built, so later device
            // events cause no reload.
            if(deviceCard == null){
                return;
            }
            List<ElectricFenceEntity> getData= imService.getDeviceManager().findElectrice(currentUserId);
            for(int i = 0 ;i<getData.size();i++){
                if(getData.get(i).getStatus()!=0 && getData.get(i).getMark().split("##").length>1){
                    electronicList.add(getData.get(i));
                }
            }
            // Only the empty case is set here; in the non-empty case the views keep their layout
            // visibility.
            if (electronicList.size() == 0) {
                noDataHintView.setVisibility(View.VISIBLE);
                fenceHintText.setVisibility(View.GONE);
            }

            adapter = new ElectronicFenceListAdapter(activity, electronicList, imService, currentUserId, deviceCard);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Mode 2 opens the editor on the tapped fence, found by position in
                    // electronicList.
                    IMUIHelper.openElectronicActivity(ElectronicFenceListActivity.this, currentUserId, 2, electronicList.get(position), IMApplication.isGoogleMap);
                }
            });
            // Hides the add button unless the logged-in user is the device's master.
            if(imService.getLoginManager().getLoginId() !=  deviceCard.getMasterId()){
                Button addFenceButton = (Button) findViewById(R.id.right_button);
                addFenceButton.setVisibility(View.GONE);
            }

            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                    // For non-masters the long press is consumed with no dialog, so a normal item
                    // click does not also fire.
                    if(deviceCard.getMasterId()!=imService.getLoginManager().getLoginId()){
                        return true;
                    }
                    final ListLayoutDialog listLayoutDialog = new ListLayoutDialog(
                            ElectronicFenceListActivity.this);
                    final String[] arrays = new String[]{getString(R.string.delete_electornic)};
                    listLayoutDialog.showListLayoutDialog(listLayoutDialog.GRAVITY_CENTER);
                    listLayoutDialog.setItems(arrays, new ListLayoutDialog.onItemClickListener() {
                        @Override
                        public void onClick(int which, Dialog dialog) {
                            if (which == 0) {
                                // Sends the delete with the fence's stored fields, with longitude
                                // and latitude as strings. Nothing is removed locally; the list
                                // changes only when a later device event triggers
                                // renderDeviceList.
                                imService.getDeviceManager().settingElectronic(imService.getLoginManager().getLoginId(),currentUserId,0,
                                        electronicList.get(position).getFenceId(),""+electronicList.get(position).getLng(),""+electronicList.get(position).getLat(),electronicList.get(position).getRadius(),electronicList.get(position).getMark(),1);
                            }
                            dialog.dismiss();
                        }
                    });
                    return true;
                }
            });
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    /**
     * Both setting success and fence updates reload the filtered list from the device manager; a
     * failure shows a short message.
     */
    public void onEventMainThread(DeviceEvent event) {
        switch (event) {
            case USER_INFO_SETTING_DEVICE_SUCCESS:
            case USER_INFO_ELECTIRC_FENCE:
                renderDeviceList();
                break;
            case USER_INFO_SETTING_DEVICE_FAILED:
                ContextUtil.showShort(R.string.safety_fence_set_up_fail);
                break;
        }

    }
    /**
     * ADD_DEVICE_SUCCESS is received but causes no change here.
     */
    public void onEventMainThread(UserInfoEvent event) {
        switch (event) {
            case ADD_DEVICE_SUCCESS:

                break;
        }
    }
    @Override
    public void onDestroy(){
        EventBus.getDefault().unregister(this);
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }
}
