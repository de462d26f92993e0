/*
 * Lets the user choose between the AMap and Google map providers. The check mark shown at start
 * follows the shared IMApplication.isGoogleMap flag. Tapping the provider not in use broadcasts a
 * map-switch intent with a map_type extra, then closes the screen. This activity only reads the
 * flag and never writes it.
 */
package com.raldatec.xw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.raldatec.xw.R;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.config.SysConstant;
import com.raldatec.xw.ui.base.TTBaseActivity;

public class MapSelActivity extends TTBaseActivity {
	private ImageView ampRight;
	private ImageView googleRight;
	private Intent mapIntent;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tt_activity_map_sel);
		initView();
	}

	private void initView() {
		ampRight = (ImageView) findViewById(R.id.amp_map_right);
		googleRight = (ImageView) findViewById(R.id.google_map_right);
		// Only one check mark is made visible here, chosen by the shared flag.
		if(IMApplication.isGoogleMap){
			googleRight.setVisibility(View.VISIBLE);
		}else{
			ampRight.setVisibility(View.VISIBLE);
		}
		// Both rows reuse this one intent, and putExtra replaces map_type on each tap.
		mapIntent = new Intent("com.raldatec.swtich.map");
		findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.amp_map_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Selecting AMap while it is already in use sends no broadcast.
				if(!IMApplication.isGoogleMap)return;
				mapIntent.putExtra("map_type", SysConstant.AMAP_MAP);
				sendBroadcast(mapIntent);
				ampRight.setVisibility(View.VISIBLE);
				googleRight.setVisibility(View.GONE);
				finish();
			}
		});
		findViewById(R.id.google_map_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The same guard applies when Google is already in use.
				if(IMApplication.isGoogleMap)return;
				googleRight.setVisibility(View.VISIBLE);
				ampRight.setVisibility(View.GONE);
				mapIntent.putExtra("map_type", SysConstant.GOOGLE_MAP);
				sendBroadcast(mapIntent);
				finish();
			}
		});
	}
}
