/*
 * Builds the settings screen, wiring each entry view to a click listener. Four entries each open
 * their own screen through the shared open helper. Sign-out logs out of both the IM login manager
 * and the application's shared login. It then returns to the main screen.
 */
package com.raldatec.xw.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.raldatec.xw.R;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.ui.base.TTBaseFragmentActivity;

/**
 * The app's settings: the entries of the layout set in onCreate open their screens; sign-out
 * ends the session and goes back to the main screen.
 */
public class SettingActivity extends TTBaseFragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_fragment_activity_setting);
        open(R.id.setting_language, LanguageSetActivity.class);
        open(R.id.setting_font_size, SettingTypefaceActivity.class);
        open(R.id.setting_region, CountryListActivity.class);
        open(R.id.setting_developer, DeveloperActivity.class);
        // Both logouts run before navigation, so the main screen starts with no active session.
        findViewById(R.id.setting_sign_out).setOnClickListener(v -> {
            IMLoginManager.instance().logOut();
            IMApplication.getApplication().getShareLogin().logout();
            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in
            // the task, and finish() then removes this screen too.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
    }

    /**
     * Must run after setContentView, since findViewById needs the inflated layout. Each click
     * starts a fresh instance of the given screen.
     */
    private void open(int entryId, Class<?> screen) {
        findViewById(entryId).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

}
