package com.raldatec.xw.utils;

import android.app.Activity;
import android.content.Intent;

import com.raldatec.xw.ui.activity.MainActivity;

/**
 * Opens the app's screens with the extras they read.
 */
public class IMUIHelper {

    /**
     * Back to the main screen, above the screens left on the stack. The main screen has one page,
     * so the page index is not used.
     */
    public static void openMainActivity(Activity activity, int index) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
