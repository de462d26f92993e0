/*
 * Shows positions on a Google map in one of several modes chosen by the integer extra
 * "postion_type": a set of contacts in mode 1, one contact looked up by "devuser_id" in modes 2
 * and 3, or one coordinate passed in extras otherwise. onCreate binds the views, connects the IM
 * service, registers for EventBus events and asks the map fragment for its map; the service
 * callback and onMapReady can finish in either order, so initPostion returns early until the map
 * exists and onMapReady draws once the service is there. Refreshes send a device command and wait
 * for a reply event, with a 60 s timer as the fallback. Each place that resolves an address stores
 * it in addressText and posts message 1003 to mHandler, which fills the name, address and hint
 * labels.
 */
package com.raldatec.xw.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.DB.entity.PeerEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.entity.TextMessage;
import com.raldatec.xw.imservice.event.PositionInfoEvent;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.imservice.manager.IMContactManager;
import com.raldatec.xw.imservice.manager.IMGroupManager;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.imservice.manager.IMUserActionManager;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.GoogleGeocodeUtil;
import com.raldatec.xw.utils.IMUIHelper;
import com.raldatec.xw.utils.Logger;
import com.raldatec.xw.utils.PermissionUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the two zoom buttons and as the callback that receives the map
 * from the fragment found in init.
 */
public class PostionTouchActivityGooleMap extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback {
    private final Logger logger = Logger.getLogger(PostionTouchActivityGooleMap.class);
    /**
     * Null until onMapReady runs. initPostion checks for it, while initDevInfo, refreshPosView and
     * the position-event handler draw on it directly, so those paths rely on the map having
     * arrived.
     */
    private GoogleMap aMap;
    /**
     * Holds the most recent geocoded address. It is written just before message 1003 is posted and
     * read when the handler runs, so the handler shows whichever address was written last.
     */
    private String addressText;
    /**
     * The coordinates come from intent extras in initPostion or from the contact entity in
     * initDevInfo. A zero in either value counts as no known position.
     */
    private double lat;
    private double lng;
    private Geocoder geocoder;
    /**
     * Started only when no position is known. After 4 s it hides the progress bar and shows a
     * failure toast.
     */
    private TimeCount locateTimer;
    private TimeCountT refreshTimer;
    private TextView user_name, postion_text, location_type, lastPosHint;
    /**
     * Holds the contact whose marker was tapped last in mode 1. The 1003 handler shows its name
     * and online hint.
     */
    private UserEntity indexUser;
    private ImageView btn_refresh;
    private UserEntity weiUserEntity;
    /**
     * Counts USER_INFO_UPDATE_POSTION_TOUCH events in the list mode since the last refresh click.
     * Only the first one shows a toast: a count of 1 toasts, while counts of 2 and 3 stay silent.
     */
    private int addPostion;
    private RelativeLayout rlLoading, rlRefresh;
    private Animation rotate;

    /**
     * Read from "postion_type" with a default of 0 and checked by nearly every branch. Mode 1 is a
     * contact list, modes 2 and 3 are a single contact, mode 4 is a coordinate with a given title,
     * and other values are a coordinate that gets geocoded.
     */
    private int type;
    private UserEntity loginUser; // 登录的用户对象
    /**
     * In modes 2 and 3 this is the contact looked up from currentId. It is looked up again from
     * the contact manager whenever an update event arrives.
     */
    private UserEntity currentDevice;
    /**
     * The device card for mode 3. sendTextToServer reads its family group id, so that method needs
     * this field to be set.
     */
    private DeviceEntity deviceEntity;

    /**
     * Peer ids from the "infoList" extra, used in mode 1. The list is read from the intent again
     * each time it is used.
     */
    private ArrayList<Integer> list;
    /**
     * Every contact that got a marker is added here. The list is appended to on each initPostion
     * call and is never cleared, so it only grows. The marker click handler only checks that it is
     * non-empty.
     */
    ArrayList<UserEntity> infoList = new ArrayList<>();
    /**
     * Holds "devuser_id" for modes 2 and 3 and stays 0 otherwise. Incoming events are matched
     * against it, and a value of 0 disables the history link.
     */
    private int currentId;
    private ProgressBar progress_bar;
    private GoogleGeocodeUtil geocodeUtil;
    private IMService imService;
    /**
     * Created on the main thread, so messages run there. Message 1003 fills the info panel from
     * addressText and the current entity, and message -1003 replaces the address with a fixed
     * failure text.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1003:
                    // The address is read when the message is handled, not when it is posted, so a
                    // write that lands in between is what gets shown.
                    String str = addressText;
                    try {
                        postion_text.setVisibility(View.VISIBLE);
                        // Mode 3 also labels the location source. Location types 0, 1 and 2 each
                        // get a text label, and any other value leaves the label empty. A
                        // non-empty comment is shown in place of the main name.
                        if (type == 3) {
                            String locationType = "";
                            if (currentDevice.getLocationType() == 0) {
                                locationType = "GPS定位";
                            } else if (currentDevice.getLocationType() == 1) {
                                locationType = "基站定位";
                            } else if (currentDevice.getLocationType() == 2) {
                                locationType = "WIFI定位";
                            }
                            // Any online value other than 1 shows the last-known-position hint.
                            if (currentDevice.getOnLine() != 1) {
                                lastPosHint.setVisibility(View.VISIBLE);
                            } else {
                                lastPosHint.setVisibility(View.GONE);
                            }
                            if (currentDevice.getComment().equals("")) {
                                user_name.setText(currentDevice.getMainName());
                            } else {
                                user_name.setText(currentDevice.getComment());
                            }
                            location_type.setText(locationType);
                            postion_text.setText(str);
                        } else {
                            // Mode 1 shows the tapped marker's contact, and until a marker is
                            // tapped only the address changes. The other modes use currentDevice
                            // when it is set.
                            if (type == 1) {
                                if (indexUser != null) {
                                    String name = indexUser.getComment().equals("") ? indexUser.getMainName() : indexUser.getComment();
                                    // The two trailing spaces separate the name from whatever
                                    // follows it in the layout.
                                    user_name.setText(name + "  ");
                                    if (indexUser.getOnLine() != 1) {
                                        lastPosHint.setVisibility(View.VISIBLE);
                                    } else {
                                        lastPosHint.setVisibility(View.GONE);
                                    }
                                }
                            } else if (currentDevice != null) {
                                String mainName = currentDevice.getComment().equals("") ? currentDevice.getMainName() : currentDevice.getComment();
                                if (currentDevice.getOnLine() != 1) {
                                    lastPosHint.setVisibility(View.VISIBLE);
                                } else {
                                    lastPosHint.setVisibility(View.GONE);
                                }
                                user_name.setText(mainName + "  ");
                            }
                            postion_text.setText("" + str);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Replaces the address text with a fixed failure string and logs it.
                case -1003:
                    postion_text.setText("FAIL_LOCATION");
                    Log.i("aaa", "FAIL_LOCATION: ");
                    break;
            }
        }
    };

    /**
     * Runs once the IM service is bound. It loads the login user and then sets up requests and
     * refresh handling for the current mode.
     */
    @SuppressLint("InflateParams")
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {

        @Override
        public void onIMServiceConnected() {
            logger.d("groupmgr#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            // Without the service none of the mode-specific setup runs, and the map is not drawn
            // from this path.
            if (imService == null) {
                return;
            }
            loginUser = imService.getLoginManager().getLoginInfo();
            // Mode 1 requests the online status for every listed id. The reply arrives as
            // USER_INFO_UPDATE_STAT, which redraws the markers and asks for details on the ids
            // that are online.
            if (type == 1) {
                list = getIntent().getIntegerArrayListExtra("infoList");
                imService.getContactManager().reqGetDetaillUsersStat(list);
                weiUserEntity = imService.getContactManager().findContact(currentId);
            } else if (type == 3) {
                currentDevice = imService.getContactManager().findDeviceContact(currentId);
                deviceEntity = imService.getDeviceManager().findDeviceCard(currentId);
                if (currentDevice.getOnLine() == 1) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("a", 2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    IMUserActionManager.instance().UserP2PCommand(IMLoginManager.instance().getLoginId(),
                            currentDevice.getPeerId(), IMBaseDefine.SessionType.SESSION_DEVICE_SINGLE,
                            IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_CURRENT_INFO, json.toString(), true);
                    // Shows the loading view and locks the refresh button so that a second request
                    // cannot start while one is pending.
                    rlLoading.setVisibility(View.VISIBLE);
                    btn_refresh.setEnabled(false);
                    // The button is re-enabled by a matching reply in
                    // onEventMainThread(PriorityEvent), or by the time-out.
                    refreshTimer.start();

                } else {
                    // For an offline device no command is sent, the loading view stays hidden and
                    // the refresh button stays usable.
                    ContextUtil.showShort(R.string.device_offline);
                    rlLoading.setVisibility(View.GONE);
                    btn_refresh.setEnabled(true);
                }
                // Each click sends the same command while the device is online and restarts the 60
                // s time-out. While offline a click only shows a toast and leaves the loading
                // state as it is.
                btn_refresh.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (currentDevice.getOnLine() == 1) {
                            JSONObject json = new JSONObject();
                            try {
                                json.put("a", 2);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            IMUserActionManager.instance().UserP2PCommand(IMLoginManager.instance().getLoginId(),
                                    currentDevice.getPeerId(), IMBaseDefine.SessionType.SESSION_DEVICE_SINGLE,
                                    IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_CURRENT_INFO, json.toString(), true);
                            refreshTimer.start();
                            rlLoading.setVisibility(View.VISIBLE);
                            btn_refresh.setEnabled(false);
                        } else {
                            ContextUtil.showShort(R.string.device_offline);
                        }
                    }
                });
                // Passes the device peer id with two zero arguments to the action manager.
                // onResume repeats this call once the service is bound.
                imService.getUserActionManager().onRepLocationReq(currentDevice.getPeerId(), 0, 0);
            } else if (type == 2) {
                // Mode 2 looks up its contact in a separate contact table from mode 3.
                currentDevice = imService.getContactManager().findXiaoWeiContact(currentId);
                // Type 2 sends the command with an empty payload and false as the last argument,
                // and shows no loading view; an id that no contact matches sends nothing.
                if (currentDevice != null)
                    IMUserActionManager.instance().UserP2PCommand(IMLoginManager.instance().getLoginId(),
                            currentDevice.getPeerId(), IMBaseDefine.SessionType.SESSION_DEVICE_SINGLE,
                            IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_CURRENT_INFO, "", false);
                // An offline contact makes the click do nothing, with no toast. The click also
                // returns early when the lookup found no contact.
                btn_refresh.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (currentDevice == null) {
                            return;
                        }
                        if (currentDevice.getOnLine() == 1) {
                            IMUserActionManager.instance().UserP2PCommand(IMLoginManager.instance().getLoginId(),
                                    currentDevice.getPeerId(), IMBaseDefine.SessionType.SESSION_DEVICE_SINGLE,
                                    IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_CURRENT_INFO, "", false);
                        }
                    }
                });
            }
            // Mode 3 draws from onMapReady and from update events instead. The other modes draw
            // here if the map has already arrived.
            if (type != 3) {
                initPostion();
            }
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    /**
     * Sets up the screen. Both timers are created before any callback can start them, and type and
     * currentId are read from the intent after init has asked for the map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.postion_touch_activity_google_map);
        imServiceConnector.connect(this);
        EventBus.getDefault().register(this);
        // 4000 ms with 1000 ms ticks. The ticks are empty, so only onFinish has any effect.
        locateTimer = new TimeCount(4000, 1000);
        // 1 * 60 * 1000 = 60000 ms, the time-out for one refresh request.
        refreshTimer = new TimeCountT(1 * 60 * 1000, 1000);
        init();
        location_type = (TextView) findViewById(R.id.location_type);
        lastPosHint = (TextView) findViewById(R.id.last_position_hint);
        user_name = (TextView) findViewById(R.id.user_name);
        postion_text = (TextView) findViewById(R.id.postion_text);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        btn_refresh = (ImageView) findViewById(R.id.btn_refresh);
        findViewById(R.id.zoom_in_btn).setOnClickListener(this);
        findViewById(R.id.zoom_out_btn).setOnClickListener(this);
        type = getIntent().getIntExtra("postion_type", 0);
        // Mode 3 reads its id and shows the history link. The link opens only for ids above 0, so
        // the default of 0 makes a click do nothing.
        if (type == 3) {
            currentId = getIntent().getIntExtra("devuser_id", 0);
            TextView historical = (TextView) findViewById(R.id.historical_text);
            historical.setVisibility(View.VISIBLE);
            historical.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentId > 0) {
                        IMUIHelper.openHistoryTrackActivityGoogle(PostionTouchActivityGooleMap.this, currentId);
                    }
                }
            });
        } else if (type == 2) {
            currentId = getIntent().getIntExtra("devuser_id", 0);
        }
        // rlLoading is the overlay that the refresh, reply and time-out paths show and hide.
        rlLoading = (RelativeLayout) findViewById(R.id.img_loading_layout);
        rlRefresh = (RelativeLayout) findViewById(R.id.btn_refresh_layout);
        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        findViewById(R.id.back_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Turns an inflated but unattached view into a bitmap so that it can be used as a marker icon.
     * Drawing caching is left enabled on the view afterwards.
     */
    private Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        // A view that was never attached has no size. Measuring it with UNSPECIFIED gives its
        // natural size, and laying it out at the origin with that size lets the drawing cache be
        // built.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    /**
     * Resolves the family group of deviceEntity, then the session peer through the group's session
     * key, and sends content as a text message from the logged-in user. It needs deviceEntity and
     * imService to be set, which only happens after the service has connected in mode 3.
     */
    private void sendTextToServer(String content) {
        GroupEntity groupEntity = IMGroupManager.instance().findFamilyGroup(deviceEntity.getFamilyGroupId());
        PeerEntity peerEntity = imService.getSessionManager().findPeerEntity(groupEntity.getSessionKey());
        TextMessage textMessage = TextMessage.buildForSend(content, imService.getLoginManager().getLoginInfo(), peerEntity);
        imService.getMessageManager().sendText(textMessage);
    }

    /**
     * Only received messages with display type 11 that come from currentId count as the reply to a
     * refresh. All other messages are ignored here.
     */
    public void onEventMainThread(PriorityEvent event) {
        switch (event.event) {
            case MSG_RECEIVED_MESSAGE:
                MessageEntity entity = (MessageEntity) event.object;
                // The check on the sender keeps replies from other contacts from ending the wait
                // or moving the marker.
                if (entity.getDisplayType() == 11 && entity.getFromId() == currentId) {
                    rlLoading.setVisibility(View.GONE);
                    btn_refresh.setEnabled(true);
                    rotate.cancel();
                    // Cancelling refreshTimer keeps its onFinish from showing the failure toast after the
                    // reply has already arrived.
                    refreshTimer.cancel();
                    // The loading state is cleared before the content is parsed, so a reply that
                    // cannot be parsed still unlocks the refresh button.
                    refreshPosView(entity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles position replies only in mode 2 and only from currentId. The longitude and latitude
     * arrive as strings and are parsed with Double.parseDouble, which throws NumberFormatException
     * for text that is not a number.
     */
    public void onEventMainThread(PositionInfoEvent event) {
        switch (event.event) {
            case GET_WEI_POSITION_INFO_SUCCESS:
                final int fromId = event.fromId;
                if (type == 2 && fromId == currentId) {
                    Double lng = Double.parseDouble(event.lngStr);
                    Double lat = Double.parseDouble(event.latStr);
                    LatLng position = new LatLng(lat, lng);
                    // Clearing first leaves only the new marker on the map. The camera does not
                    // move, so a position off screen stays off screen.
                    aMap.clear();
                    aMap.addMarker(new MarkerOptions().position(position).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_dingw_bird_ren))));
                    // An empty address posts nothing, so the panel keeps showing the previous
                    // address while the marker has already moved.
                    addressText = geocodeUtil.getAddress(position, this);
                    if (!addressText.equals("")) {
                        mHandler.sendEmptyMessage(1003);
                    }
                    rlLoading.setVisibility(View.GONE);
                    btn_refresh.setEnabled(true);
                    ContextUtil.showShort(R.string.update_completed);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Expects the message content to be a JSON object with "longitude" and "latitude". A key that
     * is missing or null leaves that value at 0, so {"latitude":31.2} yields (31.2, 0). Empty
     * content does nothing at all, including no toast.
     */
    private void refreshPosView(MessageEntity messageEntity) {
        try {
            if (!TextUtils.isEmpty(messageEntity.getContent())) {
                // Content that is not a JSON object, or a value that is not numeric, throws
                // JSONException. That is printed at the end, and because the clear comes later the
                // map keeps its old marker.
                JSONObject json = new JSONObject(messageEntity.getContent());
                double longitude = 0;
                double latitude = 0;
                if (!json.isNull("longitude")) {
                    longitude = json.getDouble("longitude");
                }
                if (!json.isNull("latitude")) {
                    latitude = json.getDouble("latitude");
                }
                LatLng position = new LatLng(latitude, longitude);
                addressText = geocodeUtil.getAddress(position, this);
                if (!addressText.equals("")) {
                    mHandler.sendEmptyMessage(1003);
                }
                // The marker is redrawn even when geocoding returned an empty address. The camera
                // does not follow it.
                aMap.clear();
                BitmapDescriptor iconmarker = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_dingw_bird_sheb));
                LatLng latLng = new LatLng(latitude, longitude);
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.icon(iconmarker);
                markerOption.anchor(0.5f, 0.5f);
                markerOption.position(latLng);
                aMap.addMarker(markerOption);
                ContextUtil.showShort(R.string.update_completed);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws or requests data depending on which kind of contact update arrived. Events arrive on
     * the main thread.
     */
    public void onEventMainThread(UserInfoEvent event) {
        switch (event) {
            case USER_INFO_UPDATE:
                initPostion();
                break;
            // After a status update the markers are redrawn and details are requested only for the
            // ids that are online. For list [5, 7, 9] with only 7 online, the request is [7]. The
            // request is sent even when the list is empty.
            case USER_INFO_UPDATE_STAT:
                initPostion();
                ArrayList<Integer> mList = new ArrayList<>();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        UserEntity userEntity = imService.getContactManager().findContact(list.get(i));
                        if (userEntity != null && userEntity.getOnLine() == 1) {
                            mList.add(list.get(i));
                        }
                    }
                    imService.getContactManager().reqGetDetaillUsers(mList);
                }
                break;
            case USER_INFO_UPDATE_WEIFRIENDS:
                initPostion();
                break;
            // Mode 3 takes the contact again and redraws it. Mode 2 toasts first and redraws only
            // if the contact is found. The other modes redraw the markers, toast once, stop any
            // pending time-out and request details again for the ids that are online.
            case USER_INFO_UPDATE_POSTION_TOUCH:
                if (type == 3) {
                    currentDevice = imService.getContactManager().findDeviceContact(currentId);
                    initDevInfo();
                } else if (type == 2) {
                    ContextUtil.showShort(R.string.update_completed);
                    currentDevice = imService.getContactManager().findXiaoWeiContact(currentId);
                    if (currentDevice != null)
                        initDevInfo();
                } else {
                    initPostion();
                    // addPostion is reset to 0 by the list-mode refresh click, so one refresh
                    // produces one toast however many updates follow.
                    addPostion++;
                    if (addPostion == 1) {
                        ContextUtil.showShort(R.string.update_completed);
                    }
                    refreshTimer.cancel();
                    ArrayList<Integer> temp = new ArrayList<>();
                    // Testing list for null in the loop condition turns a null list into an empty
                    // request.
                    for (int i = 0; list != null && i < list.size(); i++) {
                        UserEntity userEntity = imService.getContactManager().findContact(list.get(i));
                        if (userEntity != null && userEntity.getOnLine() == 1) {
                            temp.add(list.get(i));
                        }
                    }
                    imService.getContactManager().reqGetDetaillUsers(temp);
                }
                break;

            // Only mode 3 reacts to a query success, in the same way it reacts to a position
            // update.
            case USER_INFO_UPDATE_QUERY_SUCCESS:
                if (type == 3) {
                    currentDevice = imService.getContactManager().findDeviceContact(currentId);
                    initDevInfo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Animates rather than jumps. With a null callback, nothing is told when the animation ends or
     * is cancelled.
     */
    private void changeCamera(CameraUpdate update, GoogleMap.CancelableCallback callback) {
        aMap.animateCamera(update, callback);
    }

    /**
     * The map fragment with id goole_map must already be in the content view, so this has to run
     * after setContentView. onMapReady follows asynchronously.
     */
    private void init() {
        geocoder = new Geocoder(this, Locale.getDefault());
        geocodeUtil = new GoogleGeocodeUtil();
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.goole_map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Returns while the map is missing, so callers that arrive before onMapReady draw nothing.
     * Otherwise it clears the map and draws either one labelled marker per listed contact (mode 1)
     * or one marker from the intent coordinates.
     */
    public void initPostion() {
        if (aMap == null) {
            return;
        }
        aMap.clear();
        if (type == 1) {
            list = getIntent().getIntegerArrayListExtra("infoList");
            // The info panel stays hidden until a marker is tapped.
            LinearLayout postion_layout = (LinearLayout) findViewById(R.id.postion_layout);
            postion_layout.setVisibility(View.GONE);
            for (int i = 0; i < list.size(); i++) {
                UserEntity entity = imService.getContactManager().findContact(list.get(i));
                // A contact whose latitude or longitude is exactly 0 gets no marker and is not
                // added to infoList.
                if (entity != null && entity.getLongitude() != 0 && entity.getLatitude() != 0) {
                    infoList.add(entity);
                    LatLng position = new LatLng(entity.getLatitude(), entity.getLongitude());
                    Log.i("aaa", "initPostion: " + entity.getLatitude() + " : " + entity.getLongitude());
                    // Each marker is a separately inflated layout. Offline contacts get the grey
                    // head icon.
                    View marker = getLayoutInflater().inflate(R.layout.show_marker, null, false);
                    ImageView index_icon = (ImageView) marker.findViewById(R.id.marker_head);
                    if (entity.getOnLine() != 1) {
                        index_icon.setImageResource(R.drawable.icon_dingw_bird_hui);
                    }
                    TextView name = (TextView) marker.findViewById(R.id.show_name);
                    String nameStr = "";
                    if (entity.getComment().equals("")) {
                        nameStr = entity.getMainName();
                    } else {
                        nameStr = entity.getComment();
                    }
                    // Names longer than 4 characters are cut to the first 4 plus "..", so
                    // "Alexander" becomes "Alex..".
                    if (nameStr.length() > 4) {
                        name.setText(nameStr.substring(0, 4) + "..");
                    } else {
                        name.setText(nameStr);
                    }
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(getViewBitmap(marker));
                    MarkerOptions option = new MarkerOptions();
                    option.icon(descriptor);
                    // the peer id is read back in the marker click listener
                    option.snippet(entity.getPeerId() + "");
                    option.anchor(0.5f, 0.5f);
                    option.position(position);
                    aMap.addMarker(option);
                }
            }
            // The peer id stored in the snippet is looked up as a user, then as a device, then in
            // the third contact table, and the first hit is shown in the panel. Returning true
            // consumes the click, so the map's default centring and info window do not happen.
            aMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    int peerId = Integer.parseInt(marker.getSnippet());
                    if (infoList.size() > 0) {
                        UserEntity entity = IMContactManager.instance().findUserContact(peerId);
                        if (entity == null) {
                            entity = IMContactManager.instance().findDeviceContact(peerId);
                        }
                        if (entity == null) {
                            entity = IMContactManager.instance().findXiaoWeiContact(peerId);
                        }
                        if (entity != null) {
                            indexUser = entity;
                            LinearLayout postion_layout = (LinearLayout) findViewById(R.id.postion_layout);
                            postion_layout.setVisibility(View.VISIBLE);
                            LatLng position = new LatLng(entity.getLatitude(), entity.getLongitude());
                            addressText = geocodeUtil.getAddress(position, PostionTouchActivityGooleMap.this);
                            if (!addressText.equals("")) {
                                mHandler.sendEmptyMessage(1003);
                            }
                        }
                    }
                    return true;
                }
            });
            progress_bar.setVisibility(View.GONE);
            // The click resets the toast counter and asks for the listed contacts' status again.
            // Redrawing then happens through the update events.
            btn_refresh.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPostion = 0;
                    list = getIntent().getIntegerArrayListExtra("infoList");
                    imService.getContactManager().reqGetDetaillUsersStatOnRefresh(list);
                }
            });

        } else {
            // The other modes read their coordinates from extras, with 0.0 when the extras are
            // absent.
            lat = getIntent().getDoubleExtra("postion_lat", 0.0);
            lng = getIntent().getDoubleExtra("postion_lng", 0.0);
            // Both values must be non-zero. For example, (0, 120.5) falls through to the fallback
            // branch.
            if (lat != 0 && lng != 0) {
                // Mode 4 shows the title and info passed in the extras instead of geocoding the
                // coordinate.
                if (type != 4) {
                    LatLng position = new LatLng(lat, lng);
                    addressText = geocodeUtil.getAddress(position, this);
                    if (!addressText.equals("")) {
                        mHandler.sendEmptyMessage(1003);
                    }
                } else {
                    String title = getIntent().getStringExtra("message_postion_title");
                    String info = getIntent().getStringExtra("message_postion_info");
                    user_name.setText(title);
                    postion_text.setText(info);
                }
                LatLng latLng = new LatLng(lat, lng);
                // Moves the camera without animation to zoom level 15 on the point.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                int markerIcon;
                // Mode 3 uses the device icon when online and the grey icon otherwise. Mode 2 uses
                // the person icon when online, and otherwise the grey icon with an offline toast.
                // All other modes use the person icon.
                if (type == 3 || type == 1) {
                    if (currentDevice != null && currentDevice.getOnLine() == 1) {
                        markerIcon = R.drawable.icon_dingw_bird_sheb;
                    } else {
                        markerIcon = R.drawable.icon_dingw_bird_hui;
                    }
                } else if (type == 2) {
                    if (currentDevice != null && currentDevice.getOnLine() == 1) {
                        markerIcon = R.drawable.icon_dingw_bird_ren;
                    } else {
                        markerIcon = R.drawable.icon_dingw_bird_hui;
                        ContextUtil.showShort(R.string.friend_offline_hint);
                    }
                } else {
                    markerIcon = R.drawable.icon_dingw_bird_ren;
                }
                BitmapDescriptor iconmarker = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        markerIcon));
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.icon(iconmarker);
                markerOption.anchor(0.5f, 0.5f);
                markerOption.position(latLng);
                aMap.addMarker(markerOption);
                progress_bar.setVisibility(View.GONE);
            } else {
                // With no coordinate, the camera centres on MainActivity's static latitude and
                // longitude. The 4 s timer then reports failure unless something else draws a
                // marker first.
                LatLng latLng = new LatLng(MainActivity.latitude, MainActivity.longitude);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                locateTimer.start();
            }
        }
    }

    /**
     * Draws the current contact's stored position in place of intent extras. It dereferences
     * currentDevice first, so callers must have looked it up already. No geocoding happens here,
     * so the address panel is not updated.
     */
    public void initDevInfo() {
        lat = currentDevice.getLatitude();
        lng = currentDevice.getLongitude();
        aMap.clear();
        if (lat != 0 && lng != 0) {
            LatLng latLng = new LatLng(lat, lng);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            int markerIcon;
            if (type == 3) {
                if (currentDevice.getOnLine() == 1) {
                    markerIcon = R.drawable.icon_dingw_bird_sheb;
                } else {
                    markerIcon = R.drawable.icon_dingw_bird_hui;
                }
            } else if (currentDevice != null && (currentDevice.getUserType() == 19 || currentDevice.getUserType() == 20)) {
                if (currentDevice.getOnLine() == 1) {
                    markerIcon = R.drawable.icon_dingw_bird_sheb;
                } else {
                    markerIcon = R.drawable.icon_dingw_bird_hui;
                }
            } else {
                markerIcon = R.drawable.icon_dingw_bird_ren;
            }
            BitmapDescriptor iconmarker = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),markerIcon));

            MarkerOptions markerOption = new MarkerOptions();
            markerOption.icon(iconmarker);
            markerOption.anchor(0.5f, 0.5f);
            markerOption.position(latLng);
            aMap.addMarker(markerOption);

            progress_bar.setVisibility(View.GONE);
        } else {
            LatLng latLng = new LatLng(MainActivity.latitude, MainActivity.longitude);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            locateTimer.start();
        }
    }

    /**
     * On the first resume the service is usually not yet bound, so the connection callback makes
     * the first location request. Later resumes in mode 3 repeat it here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (type == 3) {
            if (imService != null)
                imService.getUserActionManager().onRepLocationReq(currentDevice.getPeerId(), 0, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * A single 4 s countdown with no per-tick work. Finishing is treated as a failure to find a
     * position.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            progress_bar.setVisibility(View.GONE);
            ContextUtil.showShort("获取失败");
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Runs out 60 s after a refresh command with no matching reply; it hides the loading view,
     * frees the refresh button and reports failure.
     */
    class TimeCountT extends CountDownTimer {
        public TimeCountT(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            rlLoading.setVisibility(View.GONE);
            btn_refresh.setEnabled(true);
            // Cancelling the rotation stops any spinner animation that may still be running on the
            // loading view.
            rotate.cancel();
            ContextUtil.showShort(R.string.update_data_fail);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Cancelling refreshTimer keeps its onFinish from touching views and showing a toast after the
     * screen is gone. Unregistering stops event handlers from running on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        refreshTimer.cancel();
        imServiceConnector.disconnect(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles only the two zoom buttons, through changeCamera. Clicks from any other view id are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zoom_in_btn:
                changeCamera(CameraUpdateFactory.zoomIn(), null);
                break;
            case R.id.zoom_out_btn:
                changeCamera(CameraUpdateFactory.zoomOut(), null);
                break;
        }

    }

    /**
     * The request code passed to PermissionUtils for the fine-location request.
     */
    private final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    /**
     * Stores the map and hides the built-in my-location button. It then tries to turn on the
     * location layer, which throws SecurityException without fine-location permission; that
     * exception is caught, so the layer simply stays off.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        aMap = googleMap;
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        enableMyLocation();
        try {
            aMap.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // The service callback skips initPostion for type 3, so type 3 draws its first marker
        // here, once the map exists. For the other types initPostion returns early while aMap is
        // null, so they draw here if the service came first.
        if (type == 3 || imService != null) {
            initPostion();
        }
    }

    /**
     * Asks for fine location when it is not granted. Otherwise it turns on the map's location
     * layer, as long as the map is already set.
     */
    private void enableMyLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission to access the location is missing.
            PermissionUtils.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION, true);
        } else if (aMap != null) {
            // Access to the location has been granted to the app.
            aMap.setMyLocationEnabled(true);
        }
    }
}
