/*
 * Shows three network video previews for one camera device and sends a download command for the
 * clip whose preview is tapped. On creation it binds to the IM service and registers on the
 * EventBus. The connect callback reads the device id, resolves sender and receiver ids and
 * requests the device's video info. The DEVICE_CAMERA_VIDEO_UPDATE_SUCCESS event then fills
 * listData and the previews. Clicks need both of these steps first, and onDestroy undoes the
 * binding and the registration.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.DB.entity.VideoInfoEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.event.VideoInfoEvent;
import com.raldatec.xw.imservice.manager.IMDeviceManager;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.ui.base.TTBaseFragmentActivity;
import com.raldatec.xw.ui.widget.CameraNetVideoItemView;
import com.raldatec.xw.utils.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CameraVideoListActivity extends TTBaseFragmentActivity implements View.OnClickListener {

    /**
     * Device id from the key_peerid extra; it is also the key used to look up the clip list in the
     * device manager.
     */
    private int deviceUserId;
    private UserEntity currentDevice;
    /**
     * formId and toId are the sender (the logged-in user) and the receiver (the device contact's
     * peer id) of download commands, both set in the connect callback.
     */
    private int formId;
    private int toId;

    private CameraNetVideoItemView previewsImg1,previewsImg2,previewsImg3;
    /**
     * Clip list from the device manager, whose entries 0 to 2 back previews one to three; it stays
     * null until an update event brings at least three clips.
     */
    private List<VideoInfoEntity> listData;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_camera_video_list);

        init();
        initView();
    }

    private void init() {
        imServiceConnector.connect(this);
        // Registering lets greenrobot EventBus deliver DeviceEvent and VideoInfoEvent posts to the
        // onEventMainThread methods on the main thread.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        previewsImg1 = (CameraNetVideoItemView) findViewById(R.id.net_preview1);
        previewsImg2 = (CameraNetVideoItemView) findViewById(R.id.net_preview2);
        previewsImg3 = (CameraNetVideoItemView) findViewById(R.id.net_preview3);
        previewsImg1.setOnClickListener(this);
        previewsImg2.setOnClickListener(this);
        previewsImg3.setOnClickListener(this);

        previewsImg1.setOnClickListener(this);
        findViewById(R.id.back_layout).setOnClickListener(this);
    }


    public void onEventMainThread(DeviceEvent event) {
        switch (event) {
            case DEVICE_CAMERA_VIDEO_UPDATE_SUCCESS: {
                // A camera with fewer clips than the three previews leaves them empty.
                if (IMDeviceManager.instance().getCameraVideoList(deviceUserId).size() < 3) {
                    break;
                }
                listData = IMDeviceManager.instance().getCameraVideoList(deviceUserId);
                previewsImg1.setImageUrl(listData.get(0).getAvatar());
                previewsImg2.setImageUrl(listData.get(1).getAvatar());
                previewsImg3.setImageUrl(listData.get(2).getAvatar());

                // The creation value is turned into a string by appending it to an empty string
                // before it is converted to a date.
                previewsImg1.setVideoCreate(Utils.timeStamp2Date(listData.get(0).getCreated()+"",null));
                previewsImg2.setVideoCreate(Utils.timeStamp2Date(listData.get(1).getCreated()+"",null));
                previewsImg3.setVideoCreate(Utils.timeStamp2Date(listData.get(2).getCreated()+"",null));

                previewsImg1.setVideoDuration(getDurationStr(listData.get(0).getDuration()));
                previewsImg2.setVideoDuration(getDurationStr(listData.get(1).getDuration()));
                previewsImg3.setVideoDuration(getDurationStr(listData.get(2).getDuration()));
            }
            break;
        }
    }

    public void onEventMainThread(VideoInfoEvent videoInfoEvent) {
        switch ((videoInfoEvent.event)) {
            case GET_NET_VIDEO_URL_SUCCESS: {
                String videoBaseUrl = videoInfoEvent.videoUrl;
                String videoName = videoInfoEvent.videoName;
            }
            break;
        }
    }


    /**
     * Formats seconds as h:m:s above 3600, m:s above 60 and plain seconds otherwise, with no zero
     * padding. For example, 3725 gives 1, 3725 % 3600 / 60 = 2 and 3725 % 60 = 5, so "1:2:5".
     * Because the tests are strict, exactly 60 gives "60" and exactly 3600 gives "60:0".
     */
    private String getDurationStr(int duration) {
        String str = "";
        if (duration > 3600) {
            int hour = duration / 3600;
            str = hour + ":" + duration % 3600 / 60 + ":" + duration % 60;
        } else if (duration > 60) {
            str = duration / 60 + ":" + duration % 60;
        } else {
            str = "" + duration;
        }

        return str;
    }



    @Override
    protected void onDestroy() {
        // super.onDestroy runs first here; the service binding and the EventBus registration are
        // released after it.
        super.onDestroy();
        imServiceConnector.disconnect(this);
        EventBus.getDefault().unregister(this);
    }

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("login#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            // Any exception in this block is caught and dropped, so the steps after the throwing
            // call do not run.
            try {
                if (imService != null) {
                    // Without a device id (the extra is missing or 0), the callback stops here, so
                    // no video request is sent and the previews never fill.
                    deviceUserId = getIntent().getIntExtra("key_peerid", 0);
                    if (deviceUserId == 0) {
                        return;
                    }
                    currentDevice = imService.getContactManager().findDeviceContact(deviceUserId);
                    formId = imService.getLoginManager().getLoginId();
                    toId = currentDevice.getPeerId();

                    // Requests the device's video info; the previews wait for the
                    // DEVICE_CAMERA_VIDEO_UPDATE_SUCCESS event.
                    IMDeviceManager.instance().DeviceVideoInfoReq(deviceUserId, 5);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    /**
     * Each preview sends a device download command carrying that slot's video name. It uses
     * formId, toId and listData, which are set by the connect callback and the update event; a tap
     * before the update does nothing.
     */
    @Override
    public void onClick(View v) {
        // The previews have nothing to fetch before the video list has arrived.
        if (listData == null && v.getId() != R.id.back_layout) {
            return;
        }
        switch (v.getId()) {
          case  R.id.back_layout:
              finish();
              break;
            // Each preview slot sends the video name of the matching listData entry, 0 to 2, as a
            // device download command from formId to toId.
            case R.id.net_preview1: {
                imService.getUserActionManager().UserP2PCommand(formId, toId,
                        IMBaseDefine.SessionType.SESSION_DEVICE_GROUP, IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_DOWNLOAD, listData.get(0).getVideo_name(),true);
            }
            break;
            case R.id.net_preview2: {
                imService.getUserActionManager().UserP2PCommand(formId, toId,
                        IMBaseDefine.SessionType.SESSION_DEVICE_GROUP, IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_DOWNLOAD, listData.get(1).getVideo_name(),true);
            }
            break;
            case R.id.net_preview3: {
                imService.getUserActionManager().UserP2PCommand(formId, toId,
                        IMBaseDefine.SessionType.SESSION_DEVICE_GROUP, IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_DOWNLOAD, listData.get(2).getVideo_name(),true);
            }
            break;

        }
    }
}
