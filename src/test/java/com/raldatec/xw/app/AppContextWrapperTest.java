/*
 * Wraps the application context with a language code and a font level, then checks the locale and
 * font scale of the resulting configuration.
 */
package com.raldatec.xw.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Configuration;

import com.raldatec.xw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppContextWrapperTest {

    /**
     * The app name check shows that string resources still resolve through the wrapped context.
     */
    private Configuration wrap(String language, int level) {
        Context context = AppContextWrapper.wrap(RuntimeEnvironment.getApplication(), language, level);
        assertEquals("XiaoWei", context.getString(R.string.app_name));
        return context.getResources().getConfiguration();
    }

    @Test
    public void eachLanguageGetsItsLocale() {
        assertEquals(Locale.TRADITIONAL_CHINESE, wrap(AppContextWrapper.TRADITIONAL_CHINESE, -1).getLocales().get(0));
        assertEquals(Locale.SIMPLIFIED_CHINESE, wrap(AppContextWrapper.SIMPLIFIED_CHINESE, -1).getLocales().get(0));
        // An unknown code falls back to US English, and the static locale field records the locale
        // last chosen.
        assertEquals(Locale.US, wrap("fr_FR#", -1).getLocales().get(0));
        assertEquals(Locale.US, AppContextWrapper.locale);
    }

    @Test
    public void eachFontLevelGetsItsScale() {
        // Level n maps to scales[n], so level 3 gives 1.2. The locale test above passes -1 because
        // it does not check the scale.
        float[] scales = {0.9f, 1.0f, 1.1f, 1.2f, 1.3f, 1.35f};
        for (int level = 0; level < scales.length; level++) {
            assertEquals(scales[level], wrap(AppContextWrapper.ENGLISH, level).fontScale, 0.001f);
        }
    }
}
