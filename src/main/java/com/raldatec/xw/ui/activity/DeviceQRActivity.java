/*
 * Shows a device contact's QR code image, name, avatar, gender icon and a street address resolved
 * from its coordinates. onCreate registers for EventBus, binds the IM service and sets up the
 * geocoder. Once the service connects, the contact is looked up by the "key_peerid" extra. Its QR
 * bitmap is then either decoded from a cached file or regenerated on a worker thread, and the
 * views are filled. The bitmap reaches the screen only through mHandler, which also builds the
 * bottom menu, so the menu stays null until a QR image exists. The address arrives later through
 * onRegeocodeSearched, which writes it into add_name.
 */
package com.raldatec.xw.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.DB.sp.ConfigurationSp;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.ui.menu.QrMenu;
import com.raldatec.xw.ui.widget.IMBaseImageView;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.Utils;

import de.greenrobot.event.EventBus;

import java.io.File;

public class DeviceQRActivity extends TTBaseActivity implements GeocodeSearch.OnGeocodeSearchListener{
    /**
     * Written either by the worker thread in getQRBitmapByThread or by the cached-file decode,
     * then read on the main thread when GET_NEW_QR_BITMAP is handled.
     */
    private Bitmap bitmap;
    private int deviceUserId;
    private int GET_NEW_QR_BITMAP = 1;
    private ImageView imageView;
    private QrMenu menu;
    /**
     * Static, so one reference is shared by every instance of this activity and is overwritten on
     * each service connection.
     */
    private static IMService imService;
    private UserEntity currentUserEntity;
    private GeocodeSearch geocoderSearch;
    /**
     * Kept as a field because the geocoder callback fills it after initDataView has looked it up.
     */
    private TextView add_name;
    /**
     * Created on the main thread with no Looper argument, so a message sent from the worker thread
     * is handled on the main thread, where views may be touched.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GET_NEW_QR_BITMAP) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    // The menu is built here rather than in initView because it needs the bitmap;
                    // it also carries the contact's peer id and name. Until this runs, the
                    // user-info button does nothing.
                    menu = new QrMenu(DeviceQRActivity.this, bitmap, currentUserEntity.getPeerId(), currentUserEntity.getMainName());
                    menu.addItems(new String[]{getString(R.string.save_to_cell_phone), getString(R.string.qr_code_scan)});
                    if (bitmap != null) {
                        menu.setBitmap(bitmap);
                    }
                }
            }
        }
    };

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("config#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }
            deviceUserId = getIntent().getIntExtra("key_peerid", 0);
            currentUserEntity =  imService.getContactManager().findDeviceContact(deviceUserId);
            // No device contact for the id: the screen keeps its empty layout.
            if (currentUserEntity == null) {
                return;
            }
            // Regenerate the QR code when the avatar URL stored in the per-contact configuration
            // differs from the contact's current avatar. Otherwise reuse the file at the cached QR
            // path, and regenerate if that file is missing.
            if(!ConfigurationSp.instance(getApplicationContext(), currentUserEntity.getPeerId()).getStrCfg("device_avatar_url").equals(currentUserEntity.getAvatar()))
            {
                Log.i("aaa", "onIMServiceConnected: getQRBitmapByThread ");
                getQRBitmapByThread();
            } else {
                String qrPath = Utils.getQrcodePath(currentUserEntity);
                File file = new File(qrPath);
                if (file.exists()) {
                    bitmap = BitmapFactory.decodeFile(qrPath);
                    Log.i("aaa", "onIMServiceConnected: decodeFile ");
                    mHandler.sendEmptyMessage(GET_NEW_QR_BITMAP);
                } else {
                    getQRBitmapByThread();
                }
            }
            // This reads currentUserEntity, so it must stay after the lookup above. If imService
            // or the contact is null, the early return leaves these views unfilled.
            initDataView();
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    private void initDataView() {
        IMBaseImageView portrait = (IMBaseImageView) findViewById(R.id.contact_portrait);
        add_name = (TextView) findViewById(R.id.add_name);
        TextView info_name = (TextView) findViewById(R.id.info_name);
        info_name.setText(currentUserEntity.getMainName());
        portrait.setImageUrl(currentUserEntity.getAvatar());
        ImageView sex=(ImageView)findViewById(R.id.sex);
        if(currentUserEntity.getGender()==1){//1男
            sex.setBackgroundResource(R.drawable.sex_head_man);
        }else{
            sex.setBackgroundResource(R.drawable.sex_head_woman);
        }

        //得到地址
        LatLonPoint latLonPoint=new LatLonPoint(currentUserEntity.getLatitude(),currentUserEntity.getLongitude());
        // The result is not returned here; it is delivered later to onRegeocodeSearched.
        getAddress(latLonPoint);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_qr_activity);
        // Registration is what lets onEventMainThread receive the save confirmation; onDestroy
        // undoes it together with the service binding.
        EventBus.getDefault().register(this);
        imServiceConnector.connect(this);
        //创建GeocodeSearch对象
        geocoderSearch=new GeocodeSearch(this);
        //设置地址解析监听事件
        geocoderSearch.setOnGeocodeSearchListener(this);
        initView();
    }


    private void initView() {
        imageView = (ImageView) findViewById(R.id.dev_icon_qr);

        View arrowIcon = findViewById(R.id.icon_arrow);
        arrowIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DeviceQRActivity.this.finish();
            }
        });
        View userInfoIcon = findViewById(R.id.icon_user_info);
        userInfoIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (menu != null) {
                    menu.showBottomDia();
                }
            }
        });
    }
    /**
     * 响应地理编码
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        //地址解析
        RegeocodeQuery query=new RegeocodeQuery(latLonPoint,1000,GeocodeSearch.AMAP);
        // Reverse-geocodes the point within a 1000-metre radius in the AMap coordinate system; the
        // answer comes back through the listener set in onCreate.
        geocoderSearch.getFromLocationAsyn(query);
    }


    private void getQRBitmapByThread() {
        new Thread(new Runnable() {
            public void run() {
                // Generation runs off the main thread; the message then hands the result to
                // mHandler for display.
                bitmap = Utils.getDeviceQrCodePng(currentUserEntity, DeviceQRActivity.this);
                mHandler.sendEmptyMessage(GET_NEW_QR_BITMAP);
            }
        }).start();
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();
    }


    /**
     * Called by EventBus on the main thread. Only the QR-save event is answered, with a toast;
     * other user-info events are ignored.
     */
    public void onEventMainThread(UserInfoEvent event) {
        switch (event) {
            case USER_QR_CODE_SAVE:
                ContextUtil.showShort(R.string.qr_code_save_success);
                break;
            default:
                break;
        }
    }




    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is the search success code; a failed lookup leaves the address empty.
        if (rCode != 1000 || result == null || result.getRegeocodeAddress() == null
                || result.getRegeocodeAddress().getFormatAddress() == null) {
            return;
        }
        //解析result获取地址描述信息
        RegeocodeAddress regeocodeAddress=result.getRegeocodeAddress();
        String address=regeocodeAddress.getFormatAddress();//去掉省份及之前的部分
        // For example "X省Y市Z路" becomes "Y市Z路"; only the first 省 counts, and an address without it
        // is shown unchanged.
        if(address.contains("省")){
            address=address.substring(address.indexOf("省")+1,address.length());
        }
        add_name.setText(address);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
