/*
 * Lets the user pick a province, then a city if the province has any, and sends the resulting
 * country, province and city codes as the user's address. The same activity serves both levels. In
 * province mode a pick either opens another instance in city mode with the province's cities and
 * code, or sends at once; in city mode a pick always sends. A missing level is sent as the text
 * "NULL".
 */
package com.raldatec.xw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.raldatec.xw.R;
import com.raldatec.xw.config.IntentConstant;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.ui.CustomerObject.UserRegion;
import com.raldatec.xw.ui.base.ActivityManager;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.utils.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The provinces or the cities of the country picked in CountryListActivity. A province with cities
 * opens its cities here again; any other pick sends the address and goes back to the country list,
 * which shows the result.
 */
public class ProvinceListActivity extends TTBaseActivity {
    /**
     * Extra under which the regions to list are passed; this class puts a province's cities under
     * it when it opens itself.
     */
    private static final String KEY_PROVINCE_LIST = "province_list";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_province);
        findViewById(R.id.icon_arrow).setOnClickListener(v -> finish());
        findViewById(R.id.left_text).setOnClickListener(v -> finish());

        Intent intent = getIntent();
        boolean isProvince = intent.getBooleanExtra(IntentConstant.KEY_IS_PROVINCE_DATA, false);
        UserRegion country = (UserRegion) intent.getSerializableExtra(IntentConstant.KEY_COUNTRY_NAME);
        // Precondition: this extra is present, since its list is iterated at once.
        List<UserRegion> regions = (List<UserRegion>) intent.getSerializableExtra(KEY_PROVINCE_LIST);
        // the code of the province whose cities these are, "NULL" for cities of the country itself
        String provinceCode = intent.getStringExtra(IntentConstant.KEY_PROVINCE_ID);

        List<String> names = new ArrayList<>();
        for (UserRegion region : regions) {
            names.add(region.getRegionName());
        }
        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            UserRegion region = regions.get(position);
            if (isProvince) {
                // Cities are looked up by country and province name, not by code.
                List<UserRegion> cities = CommonUtil.getCityListByProvince(this, country.getRegionName(), region.getRegionName());
                if (cities != null && cities.size() > 0) {
                    Intent next = new Intent(this, ProvinceListActivity.class);
                    next.putExtra(IntentConstant.KEY_IS_PROVINCE_DATA, false);
                    next.putExtra(IntentConstant.KEY_COUNTRY_NAME, country);
                    next.putExtra(IntentConstant.KEY_PROVINCE_ID, region.getRegionCode());
                    next.putExtra(KEY_PROVINCE_LIST, (Serializable) cities);
                    startActivity(next);
                    return;
                }
                // A province with no cities sends its own code with the city as "NULL".
                sendAddress(country.getRegionCode(), region.getRegionCode(), "NULL");
            } else {
                // A missing province code, as for cities listed straight under a country, is sent
                // as "NULL".
                sendAddress(country.getRegionCode(), provinceCode == null ? "NULL" : provinceCode, region.getRegionCode());
            }
        });
    }

    private void sendAddress(String country, String province, String city) {
        IMLoginManager login = IMLoginManager.instance();
        // The address is sent for the logged-in user's own peer id, and the screen closes without
        // waiting for an answer.
        login.AddressRequest(login.getLoginInfo().getPeerId(), country, province, city);
        // Closing goes by class through the activity manager, not through finish() on this
        // instance.
        ActivityManager.getInstance().finishActivity(ProvinceListActivity.class);
    }
}
