/*
 * Adds or edits a watch contact made of a name, an 11-digit phone number and a boy or girl
 * portrait, for the peer given in the intent. It binds IMService on create. Once connected, it
 * reads "key_peerid" and "chat_index_key", and when the index is not -1 it fills the form from the
 * device manager's contact list, so saving sends an update rather than an insert. The portrait
 * comes from ActivityContactSelPortrait with request code 1. Save sends the request to the device
 * manager; the screen closes only when EventBus delivers USER_INFO_DEVICE_CONTACT_UPDATE_SUCCESS.
 */
package com.raldatec.xw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.WhiteEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.utils.ContextUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AddContactDetailActivity extends TTBaseActivity implements View.OnClickListener {
    /**
     * These match the values ActivityContactSelPortrait returns; because selSexIcon starts at boy,
     * a new contact is saved as "avatar_boy" unless the user changes it.
     */
    private final int SEL_BOY_CONTACT_PROTARIT = 1;
    private final int SEL_GIRL_CONTACT_PROTARIT = 2;
    private ImageView sexIcon;
    private EditText etContactPhone, etContactName;
    private int currentUserId;
    /**
     * Set only after the service connects: -1 means insert, and any other value is the NumberID of
     * the contact to update.
     */
    private int whiteEntityID;
    private int selSexIcon = SEL_BOY_CONTACT_PROTARIT;
    private IMService imService;
    private TextView centerTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // imService stays null until onIMServiceConnected runs, and save returns early until then.
        imServiceConnector.connect(this);
        setContentView(R.layout.activity_add_contact_detail);
        // Registering lets onEventMainThread receive the success event; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        RelativeLayout relativeLayout;
        relativeLayout = (RelativeLayout) findViewById(R.id.contact_portrait_sel_layout);
        sexIcon = (ImageView) findViewById(R.id.contact_sex_icon);
        etContactPhone = (EditText) findViewById(R.id.contact_phone);
        etContactName = (EditText) findViewById(R.id.remarks);
        centerTitle = (TextView) findViewById(R.id.center_title);

        findViewById(R.id.icon_arrow_layout).setOnClickListener(this);
        findViewById(R.id.save_btn).setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
    }

    private void initDataView() {
        centerTitle.setText(getString(R.string.edit_watch_friend));
        // A linear scan where the last entry with a matching NumberID wins. If nothing matches,
        // the form stays empty, but save still sends an update with that id.
        List<WhiteEntity> whiteEntities = imService.getDeviceManager().gettContactList(currentUserId);
        WhiteEntity whiteEntity = null;
        for (int i = 0; i < whiteEntities.size(); i++) {
            if (whiteEntities.get(i).getNumberID() == whiteEntityID) {
                whiteEntity = whiteEntities.get(i);
            }
        }
        if (whiteEntity != null) {
            etContactPhone.setText(whiteEntity.getPhone());
            etContactName.setText(whiteEntity.getName());
            // Anything other than "avatar_boy" shows the girl icon, and a save keeps it.
            if (whiteEntity.getRelationship().equals("avatar_boy")) {
                sexIcon.setImageResource(R.drawable.contact_icon_boy);
            } else {
                sexIcon.setImageResource(R.drawable.contact_icon_girl);
                selSexIcon = SEL_GIRL_CONTACT_PROTARIT;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.contact_portrait_sel_layout:
                intent = new Intent(this, ActivityContactSelPortrait.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.save_btn:
                String name = etContactName.getText().toString();
                String phoneNum = etContactPhone.getText().toString();
                if(name.equals("")){
                    ContextUtil.showShort(R.string.input_identity);
                    return;
                }
                if(phoneNum.equals("")){
                    ContextUtil.showShort(R.string.please_input_phone_number);
                    return;
                }
                // Only the length is checked: a 10-digit number is rejected, and any 11 characters
                // pass.
                if(phoneNum.length() != 11){
                    ContextUtil.showShort(R.string.the_input_number_is_incorrect);
                    return;
                }
                // Nothing is sent before the service has connected.
                if (imService == null) {
                    return;
                }
                // The portrait choice is stored in the contact's relationship field as a string.
                String relationStr = selSexIcon == SEL_BOY_CONTACT_PROTARIT ? "avatar_boy" : "avatar_girl";
                // An update passes the existing entity id; an insert passes 0.
                if (whiteEntityID != -1) {
                    imService.getDeviceManager().handlerWatchContactReq(IMBaseDefine.OperateType.OPERATE_TYPE_UPDATE, currentUserId, name, phoneNum, relationStr, whiteEntityID);
                } else {
                    imService.getDeviceManager().handlerWatchContactReq(IMBaseDefine.OperateType.OPERATE_TYPE_INSERT, currentUserId, name, phoneNum, relationStr, 0);
                }
                // The screen stays open here and closes from onEventMainThread once the success
                // event arrives.
                break;

            case R.id.icon_arrow_layout:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call above. A back press in the picker
        // gives null data, so the current portrait is kept.
        if (requestCode == 1) {
            if (data == null) return;
            // A missing extra falls back to boy.
            selSexIcon = data.getIntExtra("sel_protarit_sex", SEL_BOY_CONTACT_PROTARIT);
            Log.i("aaa", "onActivityResult: " + selSexIcon);
            if (selSexIcon == SEL_BOY_CONTACT_PROTARIT) {
                sexIcon.setImageResource(R.drawable.contact_icon_boy);
            } else {
                sexIcon.setImageResource(R.drawable.contact_icon_girl);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and disconnecting here balance the register and connect calls in onCreate.
        EventBus.getDefault().unregister(this);
        imServiceConnector.disconnect(this);
    }

    public void onEventMainThread(DeviceEvent event) {
        // Only the success event is handled; any other event leaves the screen open.
        switch (event) {
            case USER_INFO_DEVICE_CONTACT_UPDATE_SUCCESS:
                finish();
                break;
        }
    }

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("login#onIMServiceConnected");
            // 校验当前的服务是否正确!
            imService = imServiceConnector.getIMService();
            // Without a service the intent extras are never read, so whiteEntityID keeps its
            // default of 0.
            if (imService == null) {
                return;
            }
            // The extras are read here rather than in onCreate so that initDataView runs only once
            // imService is available.
            currentUserId = getIntent().getIntExtra("key_peerid", 0);
            whiteEntityID = getIntent().getIntExtra("chat_index_key", -1);
            // A missing peer id is logged, and the form is not filled.
            if (currentUserId == 0) {
                logger.e("detail#intent params error!!");
                return;
            }
            if (whiteEntityID != -1) {
                initDataView();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };
}
