/*
 * Only inflates the tt_activity_camera_house_keeping layout; all other behavior comes from that
 * layout and the base fragment activity.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.raldatec.xw.R;
import com.raldatec.xw.ui.base.TTBaseFragmentActivity;

public class CameraHousekeeping extends TTBaseFragmentActivity {
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tt_activity_camera_house_keeping);
	}
}
