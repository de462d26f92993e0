/*
 * Lets the user pick contacts to authorize on a watch device, whose id comes from the "key_peerid"
 * extra. When the IM service connects, the connector callback gathers the users already linked
 * through the device's family-concern entries. It then builds the adapter from the sorted friend
 * list minus the device master and those users, and wires the confirm button. Confirm sends one
 * authDevice request per selected user and sets showView. Auth result events arriving on the main
 * thread act only while showView is set, so only the first result after a confirm closes the
 * screen or shows a message.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.FamilyConcernEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.adapter.AuthSelectAdapter;
import com.raldatec.xw.ui.base.TTBaseFragmentActivity;
import com.raldatec.xw.ui.fragment.GroupSelectFragment;
import com.raldatec.xw.ui.widget.SearchEditText;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.Logger;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SmartWatchAuthSelectActivity extends TTBaseFragmentActivity {
    private static Logger logger = Logger.getLogger(GroupSelectFragment.class);

    private AuthSelectAdapter adapter;

    private ListView contactListView;
    private SearchEditText searchEditText;
    private UserEntity currentUser;
    private TextView right_txt;
    private int currentUserId;
    private ArrayList<String> listStr;
    private String relationStr;
    private DeviceEntity device;
    /**
     * Set when confirm sends requests and cleared by the first auth result event; events that
     * arrive while it is false change nothing.
     */
    private boolean showView;

    /**
     * Users already linked to the device through its family-concern entries, filled on connect and
     * later removed from the candidate list so they are not offered again.
     */
    List<UserEntity> authList = new ArrayList<UserEntity>();

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("groupselmgr#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            if (null == imService) {
                return;
            }

            // Both extras are read only after the service connects; a missing peer id (default 0)
            // stops setup before the adapter exists, which the search listener guards against.
            currentUserId = getIntent().getIntExtra(
                    "key_peerid", 0);
            relationStr = getIntent().getStringExtra(
                    "chat_index_key");
            if (0 == currentUserId) {
                logger.e("detail#intent params error!!");
                return;
            }
            device = imService.getDeviceManager().findDeviceCard(
                    currentUserId);
            List<FamilyConcernEntity> xwContactList = imService.getDeviceManager().findFamilyConcern(currentUserId);
            // For each family-concern entry the XiaoWei contact lookup is tried first and the
            // plain contact lookup second; an entry found by neither is skipped.
            for (int i=0;i<xwContactList.size();i++){
                if (imService.getContactManager().findXiaoWeiContact(xwContactList.get(i).getPeeId())!=null){
                    authList.add(imService.getContactManager().findXiaoWeiContact
                            (xwContactList.get(i).getPeeId()));
                }else if (imService.getContactManager().findContact(xwContactList.get(i).getPeeId())!=null){
                    authList.add(imService.getContactManager().findContact
                            (xwContactList.get(i).getPeeId()));
                }
            }
            // The device's own user record becomes the first authDevice argument; without it setup
            // stops, so no list is built and no confirm listener is set.
            currentUser = imService.getContactManager()
                    .findDeviceContact(currentUserId);
            if (null == currentUser) {
                logger.e("detail#intent params error!!");
                return;
            }
            listStr = new ArrayList<>();
            // initContactList reads device and authList, so it must follow the lookups above.
            initContactList(getAlreadyCheckList());
            right_txt = (TextView) findViewById(R.id.group_right_txt);
            right_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // With nothing ticked a hint is shown and no request is sent.
                    if (adapter.getCheckListSet().size()<=0){
                        ContextUtil.showShort(R.string.select_auth_hint);
                    }else {
                        List<UserEntity>  selectList = adapter.getSelectList();
                        // showView is set before the requests go out, so that the result event for
                        // them is acted on.
                        showView = true;
                        // One request per selected user, all with the same relation string from
                        // the intent; e.g. three ticked users send three requests.
                        for (int i=0;i<selectList.size();i++){
                            imService.getDeviceManager().authDevice(currentUser, selectList.get(i).getPeerId
                                (),selectList.get(i), relationStr);
                        }

                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_auth_select);

        // Starts false, so auth events arriving before any confirm are ignored.
        showView = false;
        EventBus.getDefault().register(this);
        imServiceConnector.connect(this);
        contactListView = (ListView) findViewById(R.id.all_contact_list);
        ImageView backBtn = (ImageView) findViewById(R.id.group_left_img);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        searchEditText = (SearchEditText) findViewById(R.id.filter_edit);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = s.toString();
                // No candidate list before the service connects or when setup stopped early.
                if (adapter == null) {
                    return;
                }
                // An empty box restores the full candidate list; any other text goes to the
                // adapter's search.
                if (TextUtils.isEmpty(key)) {
                    adapter.recover();
                } else {
                    adapter.onSearch(key);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and disconnecting mirror the register and connect calls in onCreate.
        EventBus.getDefault().unregister(this);
        imServiceConnector.disconnect(this);
    }

    /**
     * Always returns an empty set, which initContactList hands to setAlreadyListSet.
     */
    private Set<Integer> getAlreadyCheckList() {
        return new HashSet<>();
    }

    private void initContactList(Set<Integer> alreadyCheckSet) {
        // The adapter exists only from here on, which is why the search listener checks it for
        // null.
        adapter = new AuthSelectAdapter(SmartWatchAuthSelectActivity.this, imService);
        contactListView.setAdapter(adapter);
        // Long clicks are handled by the adapter itself; only short clicks are handled below.
        contactListView.setOnItemLongClickListener(adapter);
        contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AuthSelectAdapter.AuthHolder holder = (AuthSelectAdapter.AuthHolder)
                        view.getTag();
                // A tick or an untick is passed to the adapter; listStr keeps names already added.
                holder.checkBox.toggle();
                final UserEntity object = (UserEntity) adapter.getItem(i);
                imService.getLoginManager().getLoginId();
                if (holder.checkBox.isChecked()) {
                    listStr.add(holder.nameView.getText().toString());
                }
                // The adapter gets this peer's new check state together with its entity, and
                // notifyDataSetChanged redraws the rows.
                adapter.setSmartWatchCheck(object.getPeerId(), holder.checkBox.isChecked(), object);
                adapter.notifyDataSetChanged();
            }
        });
        List<UserEntity> contactList = imService.getContactManager().getContactFriendsSortedList();
        UserEntity entiry = null;
        // Finds the friend whose peer id equals the device master id; if several matched, the last
        // would be kept. That entry is then removed so the master is not a candidate.
        for (int i=0;i<contactList.size();i++){
            if (device.getMasterId()==contactList.get(i).getPeerId()){
                 entiry = contactList.get(i);
            }
        }
        if (entiry!=null){
            contactList.remove(entiry);
        }
        // removeAll matches the authList entries by UserEntity.equals.
        contactList.removeAll(authList);
        adapter.setAllUserList(contactList);
        adapter.setAlreadyListSet(alreadyCheckSet);

    }

    /**
     * EventBus calls this on the main thread for each DeviceEvent; values not listed fall through
     * the switch. Each handled case clears showView first, so any later result is ignored.
     */
    public void onEventMainThread(DeviceEvent event) {
        switch (event) {
            case USER_INFO_AUTH_DEVICE_SUCCESS:
                if (showView) {
                    showView = false;
                    finish();
                }
                break;
            case USER_INFO_AUTH_DEVICE_FAILED:
                if (showView) {
                    showView = false;
                    // The error text is taken from the device manager.
                    ContextUtil.showShort(imService.getDeviceManager().getAuthError
                            ());
                }
                break;
            case USER_INFO_AUTH_DEVICE_OUT:
                if (showView) {
                    showView = false;
                    // A fixed timeout message is shown instead of an error from the device
                    // manager.
                    ContextUtil.showShort("授权超时");
                }
                break;
        }
    }
}
