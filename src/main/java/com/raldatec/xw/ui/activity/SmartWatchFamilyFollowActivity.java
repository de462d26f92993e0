/*
 * Shows a watch device's two lists in one ListView: the family members taken from its
 * family-concern entries, and the watch's contact list, with tabs to switch between them. onCreate
 * starts the service connection and binds the views. When the service connects and the device user
 * and device record are both found, initDataView builds both adapters and shows the family list.
 * isShowAuthList stays null until that first render and afterwards records which tab is shown,
 * which decides what the tab clicks, the add button and item clicks do. DeviceEvents re-render the
 * affected list, and auth changes also ask for the family group's details.
 */
package com.raldatec.xw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.FamilyConcernEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.DB.entity.WhiteEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.manager.IMGroupManager;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.adapter.FamilyContactFollowAdspter;
import com.raldatec.xw.ui.adapter.SmartWatchFamilyFollowAdspter;
import com.raldatec.xw.ui.base.TTBaseFragmentActivity;
import com.raldatec.xw.utils.IMUIHelper;
import com.raldatec.xw.utils.Logger;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SmartWatchFamilyFollowActivity extends TTBaseFragmentActivity implements View
        .OnClickListener, AdapterView.OnItemClickListener {
    private Logger logger = Logger.getLogger(SmartWatchFamilyFollowActivity.class);
    private int currentUserId;
    private UserEntity deviceUser;
    private DeviceEntity device;
    private SmartWatchFamilyFollowAdspter familyAdapter;
    private FamilyContactFollowAdspter contactAdapter;
    private TextView authoriseText;
    private TextView familyNumberText;
    private TextView watchContextText;
    /**
     * Boolean rather than boolean so null can mean nothing rendered yet; true means the family
     * list is shown, false the contact list.
     */
    private Boolean isShowAuthList;
    private UserEntity loginInfo;
    private ImageView addFamily;

    private ListView listView = null;
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        public void onIMServiceConnected() {
            logger.d("login#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            if (null == imService) {
                return;
            }

            // A missing peer id (default 0) stops setup before any adapter is built.
            currentUserId = getIntent().getIntExtra("key_peerid", 0);
            if (0 == currentUserId) {
                logger.e("detail#intent params error!!");
                return;
            }

            deviceUser = imService.getContactManager().findDeviceContact(currentUserId);
            if (deviceUser == null) {
                return;
            }
            device = imService.getDeviceManager().findDeviceCard(currentUserId);
            // loginInfo is read by onItemClick to check whether the logged-in user is the device
            // master.
            loginInfo = imService.getLoginManager().getLoginInfo();
            if (device == null) {
                return;
            }
            // Reached only when the peer id, the device user and the device card are all present;
            // otherwise the adapters stay null and the event handler returns early.
            initDataView();
        }

        public void onServiceDisconnected() {

        }
    };

    private void initDataView() {
        listView = (ListView) findViewById(R.id.list);
        // Both adapters are built once; the render methods only hand them new data and swap which
        // one the ListView uses.
        familyAdapter = new SmartWatchFamilyFollowAdspter(this, deviceUser.getRealName(), deviceUser,
                device);
        contactAdapter = new FamilyContactFollowAdspter(this, deviceUser.getRealName(), deviceUser,
                device);
        // The family list is shown first, which also sets isShowAuthList to true.
        renderAuthList();
        listView.setOnItemClickListener(this);
        // Only the device master keeps the add button; for any other logged-in user it is hidden.
        if (device != null && device.getMasterId() != imService.getLoginManager().getLoginId()) {
            addFamily.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initDataView reads addFamily, which initView sets. initView must therefore run before
        // the connection callback arrives.
        imServiceConnector.connect(SmartWatchFamilyFollowActivity.this);
        EventBus.getDefault().register(this);
        setContentView(R.layout.tt_activity_smart_watch_family_follow);
        initView();

    }

    private void initView() {
        LinearLayout icon_arrow_layout = (LinearLayout) findViewById(R.id.icon_arrow_layout);
        icon_arrow_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        // The title extra is optional; without it the layout's own title stays.
        String title = getIntent().getStringExtra("key_show_title");
        if (title != null) {
            TextView centerTitle = (TextView) findViewById(R.id.center_title);
            centerTitle.setText(title);
        }
        authoriseText = (TextView) findViewById(R.id.authorise_text_hint);
        addFamily = (ImageView) findViewById(R.id.add_family);
        familyNumberText = (TextView) findViewById(R.id.family_number_text);
        watchContextText = (TextView) findViewById(R.id.watch_contact_text);
        familyNumberText.setOnClickListener(this);
        watchContextText.setOnClickListener(this);
        addFamily.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Until the lists are set up (service connected, device found) no tab is shown yet.
        if (isShowAuthList == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.family_number_text:
                // Tapping the tab already shown does nothing, so the list is not rebuilt.
                if (isShowAuthList) {
                    return;
                }
                updateTextView(R.id.family_number_text);
                renderAuthList();
                break;
            case R.id.watch_contact_text:
                if (!isShowAuthList) {
                    return;
                }
                updateTextView(R.id.watch_contact_text);
                renderContactList();
                break;
            case R.id.add_family:
                // On the family tab the add button opens the relation picker for this device; on
                // the contact tab it opens the add-contact screen.
                if (isShowAuthList){
                    Intent respIntent = new Intent(this, ActivityFamilyRelationSel.class);
                    respIntent.putExtra("key_peerid", currentUserId);
                    startActivity(respIntent);
                }else {
                    // Passes -1 as the contact id, where onItemClick passes the tapped entry's
                    // number id.
                    IMUIHelper.openAddContactActivity(this, currentUserId, -1);
                }
                break;
        }
    }

    /**
     * family_number_text highlights the family tab and shows the authorise hint; any other id
     * highlights the contact tab and hides the hint.
     */
    private void updateTextView(int targetId) {
        if (targetId == R.id.family_number_text) {
            familyNumberText.setTextColor(getResources().getColor(R.color.white));
            familyNumberText.setBackgroundResource(R.color.smart_watch_contact_tab_color);
            watchContextText.setTextColor(getResources().getColor(R.color.default_black_color));
            watchContextText.setBackgroundResource(R.color.white);
            authoriseText.setVisibility(View.VISIBLE);
        } else {
            watchContextText.setTextColor(getResources().getColor(R.color.white));
            watchContextText.setBackgroundResource(R.color.smart_watch_contact_tab_color);
            familyNumberText.setTextColor(getResources().getColor(R.color.default_black_color));
            familyNumberText.setBackgroundResource(R.color.white);
            authoriseText.setVisibility(View.GONE);
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // Disconnecting and unregistering mirror the calls in onCreate.
        imServiceConnector.disconnect(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        logger.d("login#onBackPressed");
        super.onBackPressed();
    }

    protected void onStop() {
        super.onStop();
    }

    public void onEventMainThread(DeviceEvent event) {
        // Nothing to render before the service connects or when setup stopped early.
        if (familyAdapter == null) {
            return;
        }
        switch (event) {
            case USER_INFO_AUTH_DEVICE_SUCCESS:
                // Each render also sets isShowAuthList and swaps the ListView adapter, so an event
                // shows the list it refreshes.
                renderAuthList();
                if (device != null) {
                    // After an auth change the family group's details are requested again.
                    IMGroupManager.instance().reqGroupDetailInfo(device.getFamilyGroupId());
                }
                break;
            case USER_INFO_DELETE_AUTH:
                renderAuthList();
                if (device != null) {
                    IMGroupManager.instance().reqGroupDetailInfo(device.getFamilyGroupId());
                }
                break;
            // A contact update re-renders only the contact list.
            case USER_INFO_DEVICE_CONTACT_UPDATE_SUCCESS:
                renderContactList();
                break;
        }
    }

    /**
     * Keeps only family-concern entries that resolve to a XiaoWei contact or a plain contact, the
     * same filter the auth select screen uses; e.g. three entries of which one resolves to neither
     * give two rows.
     */
    public void renderAuthList() {
        isShowAuthList = true;
        List<FamilyConcernEntity> allList = imService.getDeviceManager().findFamilyConcern
                (currentUserId);
        List<FamilyConcernEntity> allXwList = new ArrayList<FamilyConcernEntity>() ;
        for (int i=0;i<allList.size();i++){
            if (imService.getContactManager().findXiaoWeiContact(allList.get(i).getPeeId())!=null){
                allXwList.add(allList.get(i));
            }else if (imService.getContactManager().findContact(allList.get(i).getPeeId())!=null){
                allXwList.add(allList.get(i));
            }
        }
        familyAdapter.putDeviceList(allXwList);
        listView.setAdapter(familyAdapter);
        // Long clicks go to whichever adapter is current, so each list handles its own.
        listView.setOnItemLongClickListener(familyAdapter);
    }


    public void renderContactList() {
        isShowAuthList = false;
        // The contact list is read from the device manager for this peer id on every render.
        List<WhiteEntity> contactList = imService.getDeviceManager().gettContactList
                (currentUserId);
        contactAdapter.putDeviceList(contactList);
        listView.setAdapter(contactAdapter);
        listView.setOnItemLongClickListener(contactAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the device master may act on taps; on the family tab a tap does nothing in any
        // case.
        if (device.getMasterId() != loginInfo.getPeerId()) {
            return;
        }
        if (!isShowAuthList) {
            WhiteEntity db = (WhiteEntity) contactAdapter.getItem(position);
            // Opens the add-contact screen with the tapped entry's number id.
            IMUIHelper.openAddContactActivity(this, currentUserId, db.getNumberID());
        }
    }
}
