package com.raldatec.xw.ui.activity;

import android.os.Bundle;

import com.raldatec.xw.R;
import com.raldatec.xw.ui.base.TTBaseFragmentActivity;

/**
 * Thin host activity: all settings content comes from the layout set in onCreate.
 */
public class SettingActivity extends TTBaseFragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_fragment_activity_setting);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

}
