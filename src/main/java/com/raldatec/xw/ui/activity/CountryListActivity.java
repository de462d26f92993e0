/*
 * Lets the user pick a region from a list of countries. Once the IM service connects, the country
 * list is read from bundled XML into a list adapter and a row click handler is installed; until
 * then the list has no adapter. A country click either opens ProvinceListActivity with that
 * country's provinces or cities, or, when it has neither, sends the address request straight away
 * and closes. Row 0 instead sends codes resolved from the location held in MainActivity's static
 * fields.
 */
package com.raldatec.xw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.CustomerObject.UserRegion;
import com.raldatec.xw.ui.adapter.ProvinceAdspter;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.utils.CommonUtil;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CountryListActivity extends TTBaseActivity {
    /**
     * Read from the login manager when the service connects; its peer id is sent with every
     * address request made from this screen.
     */
    private UserEntity loginInfo;
    private static IMService imService;
    private ListView listView = null;
    /**
     * Created only in onIMServiceConnected, so it stays null until the service has connected.
     */
    private ProvinceAdspter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_province);
        // The list, adapter and click handler are built in the connector's callback below, not
        // here.
        imServiceConnector.connect(this);
        // Registered here and unregistered in onDestroy, so login events reach onEventMainThread
        // for the activity's whole life.
        EventBus.getDefault().register(this);
        ImageView back = (ImageView) findViewById(R.id.icon_arrow) ;
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView left = (TextView) findViewById(R.id.left_text);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Runs on the main thread for each LoginEvent; only INFO_PROVINCE_SUCCESS is handled, by
     * handing the current countryList back to the adapter, and other events are ignored.
     */
    public void onEventMainThread(LoginEvent event){
        switch (event) {
            case INFO_PROVINCE_SUCCESS:
                adapter.putProvinceList(countryList);

                break;
        }
    }


    /**
     * Replaced wholesale when the service connects; row clicks read it at index position - 2.
     */
    public  List<UserRegion> countryList = new ArrayList<>();

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("config#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }
            listView = (ListView) findViewById(R.id.list);
            loginInfo = IMLoginManager.instance().getLoginInfo();
            // Country rows come from bundled XML through CommonUtil; the same list object goes to
            // the adapter and is read by the click handler.
            countryList = CommonUtil.getCountryNameFromXML(CountryListActivity.this);
            adapter = new ProvinceAdspter(CountryListActivity.this, countryList,imService);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // the first two rows are not countries; row 0 uses the current location
                    if (position > 1) {
                        // Rows from 2 upward map to countryList index position - 2, e.g. a tap on
                        // row 5 reads entry 3. Row 1 matches neither branch, so tapping it does
                        // nothing.
                        String countryName = countryList.get(position - 2).getRegionName();
                        UserRegion userRegion  = countryList.get(position - 2);
                        Log.i("aaa", "onItemClick: "+position+" : "+countryName);
                        // Provinces take priority: the city list is looked up only when the
                        // country has no provinces.
                        List<UserRegion> provinceList = CommonUtil.getProvinceListByCountry(CountryListActivity.this,countryName);
                        if(provinceList.size()>0) {
                            Intent intent = new Intent(CountryListActivity.this, ProvinceListActivity.class);
                            // The boolean tells ProvinceListActivity whether the list it receives
                            // holds provinces (true) or cities (false); the list is cast to
                            // Serializable so it can travel in the intent.
                            intent.putExtra("key_is_province_data", true);
                            intent.putExtra("key_country_name", userRegion);
                            intent.putExtra("province_list", (Serializable) provinceList);
                            startActivity(intent);
                        }else {
                            List<UserRegion> cityList = CommonUtil.getCityListByCountry(CountryListActivity.this,countryName);
                            if(cityList.size()>0) {
                                Intent intent = new Intent(CountryListActivity.this, ProvinceListActivity.class);
                                intent.putExtra("key_is_province_data", false);
                                intent.putExtra("key_country_name", userRegion);
                                intent.putExtra("province_list", (Serializable) cityList);
                                startActivity(intent);
                            }else {
                                // A country with neither provinces nor cities is saved directly,
                                // with the literal string NULL as province and city codes, and the
                                // picker closes.
                                IMLoginManager.instance().AddressRequest(loginInfo.getPeerId(), countryList.get(position - 2).getRegionCode(),"NULL","NULL");
                                finish();
                            }
                        }
                    }else if(position==0){
                        Log.i("aaa", "onItemClick0: "+MainActivity.country+" : "+MainActivity.province+" : "+MainActivity.cityName);
                        // Each code defaults to the literal string NULL and is resolved only when
                        // every higher level is known, so a known country with no province sends
                        // (countryCode, NULL, NULL).
                        String country = "NULL";
                        String province = "NULL";
                        String cityCode = "NULL";
                        if(MainActivity.country!=null){
                            country = CommonUtil.getCountryCodeFromXML(CountryListActivity.this,MainActivity.country);
                        }
                        if(MainActivity.country!=null && MainActivity.province!=null){
                            province = CommonUtil.getProvinceCodeFromXML(CountryListActivity.this, MainActivity.country, MainActivity.province);
                        }
                        if(MainActivity.country!=null && MainActivity.province!=null && MainActivity.cityName!=null){
                            cityCode = CommonUtil.getCityCodeFromXML(CountryListActivity.this, MainActivity.country,MainActivity.province, MainActivity.cityName);
                        }
                        Log.i("aaa", "onItemClick0 code: "+country+" : "+province+" : "+cityCode);
                        IMLoginManager.instance().AddressRequest(loginInfo.getPeerId(), country,province,cityCode);
                        finish();
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected() {
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // The adapter exists only after the service has connected, hence the null check before
        // refreshing the rows.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onDestroy() {
        // Unregisters from the bus and disconnects the service before the base teardown, undoing
        // both registrations made in onCreate.
        EventBus.getDefault().unregister(this);
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }
}
