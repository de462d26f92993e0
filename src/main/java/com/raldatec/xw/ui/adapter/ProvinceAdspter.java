/*
 * Supplies the rows of a country list whose first two positions are fixed headers ahead of the
 * regions. getItem builds the header text on each call: position 0 from the location in
 * MainActivity's static fields, and position 1 from the login user's region through the IM
 * service. Positions from 2 on map to regionList. getView shows whatever getItem returns as text
 * in a one-line system row.
 */
package com.raldatec.xw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.ui.CustomerObject.UserRegion;
import com.raldatec.xw.ui.activity.MainActivity;
import com.raldatec.xw.utils.CommonUtil;

import java.util.List;

/**
 * The country list of CountryListActivity, after two header rows: row 0 uses the phone's current
 * location, row 1 shows the region the login user has now.
 */
public class ProvinceAdspter extends BaseAdapter {
    private static final int HEADER_COUNT = 2;
    private final Context context;
    private final IMService imService;
    /**
     * May be null; getCount then counts only the two headers.
     */
    private List<UserRegion> regionList;

    public ProvinceAdspter(Context context, List<UserRegion> regionList, IMService imService) {
        this.context = context;
        this.regionList = regionList;
        this.imService = imService;
    }

    public void putProvinceList(List<UserRegion> regionList) {
        this.regionList = regionList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 5 regions give 7 rows, and a null list gives 2.
        return HEADER_COUNT + (regionList == null ? 0 : regionList.size());
    }

    @Override
    public Object getItem(int position) {
        if (position == 0) {
            // With no country known yet, the text names an unknown location instead of calling the
            // location formatter.
            String place = MainActivity.country == null ? context.getString(R.string.location_unknown)
                    : CommonUtil.getLocalLocationStr(context, MainActivity.country, MainActivity.province, MainActivity.cityName);
            return context.getString(R.string.use_current_location, place);
        }
        if (position == 1) {
            UserEntity loginInfo = imService.getLoginManager().getLoginInfo();
            return context.getString(R.string.current_region,
                    loginInfo == null ? "" : CommonUtil.getUserEntityLocationStr(context, loginInfo).trim());
        }
        // Subtracting the header count maps position 2 to region 0, 3 to region 1, and so on.
        return regionList.get(position - HEADER_COUNT).getRegionName();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).toString());
        return convertView;
    }
}
