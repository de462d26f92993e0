/*
 * Checks WeatherUtil's four lookups from a Chinese weather text to a string id and to three sets
 * of icons. A text that none of them knows must give 0 from every lookup.
 */
package com.raldatec.xw.utils;

import static org.junit.Assert.assertEquals;

import com.raldatec.xw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherUtilTest {

    @Test
    public void eachWeatherTextMapsToItsStringAndIconsAndAnUnknownOneToZero() {
        assertEquals("Light rain to moderate rain",
                RuntimeEnvironment.getApplication().getString(WeatherUtil.getWeatherStringId("小雨-中雨")));
        assertEquals(R.drawable.icon_weather_heavy_torrential_rain, WeatherUtil.getWeatherResourceId("大暴雨"));
        assertEquals(R.drawable.icon_dev_weather_sunny, WeatherUtil.getDevWeatherResourceId("晴"));
        assertEquals(R.drawable.icon_watch_weather_haze, WeatherUtil.getWatchWeatherResourceId("霾"));
        // The cases are a text with no entry, a known text with a leading space, and null. The
        // spaced text shows matching is exact rather than trimmed, and null must give 0 rather
        // than throw.
        for (String unknown : new String[]{"冰雹", " 晴", null}) {
            assertEquals(0, WeatherUtil.getWeatherStringId(unknown));
            assertEquals(0, WeatherUtil.getWeatherResourceId(unknown));
            assertEquals(0, WeatherUtil.getDevWeatherResourceId(unknown));
            assertEquals(0, WeatherUtil.getWatchWeatherResourceId(unknown));
        }
    }
}
