/*
 * Runs the base fragment activity setup, then inflates the contact fragment layout as the whole
 * content of this activity.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;

import com.raldatec.xw.R;
import com.raldatec.xw.ui.base.TTBaseFragmentActivity;

public class ContactFragmentActivity extends TTBaseFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_fragment_activity_contact);
    }

}
