/*
 * Picks one contact and hands its peer id back to the caller through the activity result; onCreate
 * only inflates the layout.
 */
package com.raldatec.xw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.config.IntentConstant;
import com.raldatec.xw.ui.base.TTBaseFragmentActivity;

/**
 * Hosts the tt_fragment_activity_card_friends layout, the contact list; a tapped person is the
 * result (key_peerid), the name card to send.
 */
public class CardFriednsActivity extends TTBaseFragmentActivity implements AdapterView.OnItemClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tt_fragment_activity_card_friends);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// A click on an item that is not a UserEntity is ignored, so no result is set and the
		// activity stays open.
		if (item instanceof UserEntity) {
			// The peer id is stored under IntentConstant.KEY_PEERID before finish, so the caller
			// receives it together with RESULT_OK.
			setResult(RESULT_OK, new Intent().putExtra(IntentConstant.KEY_PEERID, ((UserEntity) item).getPeerId()));
			finish();
		}
	}
}
