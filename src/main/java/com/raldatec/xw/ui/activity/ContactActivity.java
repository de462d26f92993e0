/*
 * Shows the contact screen by inflating its layout after the shared base fragment activity setup.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;

import com.raldatec.xw.R;
import com.raldatec.xw.ui.base.TTBaseFragmentActivity;

public class ContactActivity extends  TTBaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_contact);
    }
}
