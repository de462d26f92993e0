/*
 * Checks ContextUtil's toast and format helpers under Robolectric. Each call's text is read back
 * from ShadowToast's latest toast and compared with fixed English text. This covers plain strings,
 * string ids, and formats whose int arguments are resolved as string ids.
 */
package com.raldatec.xw.utils;

import static org.junit.Assert.assertEquals;

import com.raldatec.xw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContextUtilTest {

    @Test
    public void toastsShowTextStringIdsAndFormatsWithIntegerArgumentsAsStringIds() {
        ContextUtil.updateCustom();
        ContextUtil.showShort("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast().toString());
        ContextUtil.showShort(R.string.cancel);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast().toString());
        // The int argument R.string.app_name expands to the app name while the long 5 is printed
        // as a number, giving "XiaoWei: 5".
        ContextUtil.showShortFormat("%s: %s", R.string.app_name, 5L);
        assertEquals("XiaoWei: 5", ShadowToast.getTextOfLatestToast().toString());
        ContextUtil.showShort(R.string.age_years, 7);
        assertEquals("7 years", ShadowToast.getTextOfLatestToast().toString());
        assertEquals("Loading… 3 min 0 s", ContextUtil.format("%s %s", R.string.loading,
                Utils.getTimeStrBySecond(180, ContextUtil.getCustom())));
    }
}
