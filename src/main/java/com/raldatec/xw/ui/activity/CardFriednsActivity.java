package com.raldatec.xw.ui.activity;

import android.os.Bundle;

import com.raldatec.xw.R;
import com.raldatec.xw.ui.base.TTBaseFragmentActivity;

/**
 * Hosts only the tt_fragment_activity_card_friends layout; nothing else is set up.
 */
public class CardFriednsActivity extends TTBaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tt_fragment_activity_card_friends);
	}

}
