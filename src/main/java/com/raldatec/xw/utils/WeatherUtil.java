/*
 * Maps a Chinese weather description to an Android resource ID. One method gives a string
 * resource. The other three give drawable icons from three separate sets, whose names carry the
 * infixes weather, dev_weather and watch_weather. All four are static lookups over the same 37
 * descriptions in the same order: 29 single conditions, then 8 ranges written as two conditions
 * joined by an ASCII hyphen. The class holds no fields, so calls need no setup and no particular
 * order. The methods share only that parallel key list, so one description can fetch both a label
 * and an icon. Each method returns 0 when the description is not one of its keys.
 */
package com.raldatec.xw.utils;

import com.raldatec.xw.R;

/**
 * 天气工具类
 */
public class WeatherUtil {
    /**
     * 根据天气描述获取天气字符串资源ID
     * @param weatherDesc 天气描述
     * @return string资源ID，未找到返回0
     */
    public static int getWeatherStringId(String weatherDesc) {
        // Each branch calls equals on the string literal, so a null weatherDesc does not throw; it
        // falls through every branch to the return of 0. Matching is exact and whole-string, so a
        // description with a trailing space fails. A prefix never selects a longer key: "雷阵雨"
        // matches only its own entry, never "雷阵雨并伴有冰雹". Because the keys are distinct, their order
        // changes only how many comparisons run (at most 37), not which ID is returned.
        if ("晴".equals(weatherDesc)) return R.string.weather_sunny;
        else if ("多云".equals(weatherDesc)) return R.string.weather_cloudy;
        else if ("阴".equals(weatherDesc)) return R.string.weather_overcast;
        else if ("阵雨".equals(weatherDesc)) return R.string.weather_shower;
        else if ("雷阵雨".equals(weatherDesc)) return R.string.weather_thundershower;
        else if ("雷阵雨并伴有冰雹".equals(weatherDesc)) return R.string.weather_thundershower_with_hail;
        else if ("雨夹雪".equals(weatherDesc)) return R.string.weather_sleet;
        else if ("小雨".equals(weatherDesc)) return R.string.weather_light_rain;
        else if ("中雨".equals(weatherDesc)) return R.string.weather_moderate_rain;
        else if ("大雨".equals(weatherDesc)) return R.string.weather_heavy_rain;
        else if ("暴雨".equals(weatherDesc)) return R.string.weather_torrential_rain;
        else if ("大暴雨".equals(weatherDesc)) return R.string.weather_heavy_torrential_rain;
        else if ("特大暴雨".equals(weatherDesc)) return R.string.weather_extremely_heavy_torrential_rain;
        else if ("阵雪".equals(weatherDesc)) return R.string.weather_snow_shower;
        else if ("小雪".equals(weatherDesc)) return R.string.weather_light_snow;
        else if ("中雪".equals(weatherDesc)) return R.string.weather_moderate_snow;
        else if ("大雪".equals(weatherDesc)) return R.string.weather_heavy_snow;
        else if ("暴雪".equals(weatherDesc)) return R.string.weather_blizzard;
        else if ("雾".equals(weatherDesc)) return R.string.weather_fog;
        else if ("冻雨".equals(weatherDesc)) return R.string.weather_freezing_rain;
        else if ("沙尘暴".equals(weatherDesc)) return R.string.weather_sandstorm;
        else if ("浮尘".equals(weatherDesc)) return R.string.weather_dust;
        else if ("扬沙".equals(weatherDesc)) return R.string.weather_sand_blowing;
        else if ("强沙尘暴".equals(weatherDesc)) return R.string.weather_severe_sandstorm;
        else if ("飑".equals(weatherDesc)) return R.string.weather_squall;
        else if ("龙卷风".equals(weatherDesc)) return R.string.weather_tornado;
        else if ("弱高吹雪".equals(weatherDesc)) return R.string.weather_weak_blowing_snow;
        else if ("轻霾".equals(weatherDesc)) return R.string.weather_light_haze;
        else if ("霾".equals(weatherDesc)) return R.string.weather_haze;
        else if ("小雨-中雨".equals(weatherDesc)) return R.string.weather_light_rain_to_moderate_rain;
        else if ("中雨-大雨".equals(weatherDesc)) return R.string.weather_moderate_rain_to_heavy_rain;
        else if ("大雨-暴雨".equals(weatherDesc)) return R.string.weather_heavy_rain_to_torrential_rain;
        else if ("暴雨-大暴雨".equals(weatherDesc)) return R.string.weather_torrential_rain_to_heavy_torrential_rain;
        else if ("大暴雨-特大暴雨".equals(weatherDesc)) return R.string.weather_heavy_torrential_rain_to_extremely_heavy_torrential_rain;
        else if ("小雪-中雪".equals(weatherDesc)) return R.string.weather_light_snow_to_moderate_snow;
        else if ("中雪-大雪".equals(weatherDesc)) return R.string.weather_moderate_snow_to_heavy_snow;
        else if ("大雪-暴雪".equals(weatherDesc)) return R.string.weather_heavy_snow_to_blizzard;
        // 0 is not a valid Android resource ID, so it serves as the not-found marker. Callers must
        // test for it before use, since Resources.getString(0) throws Resources.NotFoundException.
        // Unknown text, null, and range pairs absent from the list, such as "小雨-大雨", all end here.
        // A range is never split to fall back on either of its halves.
        return 0;
    }

    /**
     * 根据天气描述获取天气图标资源ID
     * @param weatherDesc 天气描述
     * @return 图标资源ID，未找到返回0
     */
    public static int getWeatherResourceId(String weatherDesc) {
        // Uses the same key list and order as the string lookup, but each key yields a drawable
        // from the icon_weather set. To add a description, add a branch here, in the string
        // lookup, and in the dev and watch icon lookups. Otherwise that description's label and
        // icon disagree, with one found and the other returning 0. Each referenced R.drawable
        // field must exist as a resource, or the build fails at compile time.
        if ("晴".equals(weatherDesc)) return R.drawable.icon_weather_sunny;
        else if ("多云".equals(weatherDesc)) return R.drawable.icon_weather_cloudy;
        else if ("阴".equals(weatherDesc)) return R.drawable.icon_weather_overcast;
        else if ("阵雨".equals(weatherDesc)) return R.drawable.icon_weather_shower;
        else if ("雷阵雨".equals(weatherDesc)) return R.drawable.icon_weather_thundershower;
        else if ("雷阵雨并伴有冰雹".equals(weatherDesc)) return R.drawable.icon_weather_thundershower_with_hail;
        else if ("雨夹雪".equals(weatherDesc)) return R.drawable.icon_weather_sleet;
        else if ("小雨".equals(weatherDesc)) return R.drawable.icon_weather_light_rain;
        else if ("中雨".equals(weatherDesc)) return R.drawable.icon_weather_moderate_rain;
        else if ("大雨".equals(weatherDesc)) return R.drawable.icon_weather_heavy_rain;
        else if ("暴雨".equals(weatherDesc)) return R.drawable.icon_weather_torrential_rain;
        else if ("大暴雨".equals(weatherDesc)) return R.drawable.icon_weather_heavy_torrential_rain;
        else if ("特大暴雨".equals(weatherDesc)) return R.drawable.icon_weather_extremely_heavy_torrential_rain;
        else if ("阵雪".equals(weatherDesc)) return R.drawable.icon_weather_snow_shower;
        else if ("小雪".equals(weatherDesc)) return R.drawable.icon_weather_light_snow;
        else if ("中雪".equals(weatherDesc)) return R.drawable.icon_weather_moderate_snow;
        else if ("大雪".equals(weatherDesc)) return R.drawable.icon_weather_heavy_snow;
        else if ("暴雪".equals(weatherDesc)) return R.drawable.icon_weather_blizzard;
        else if ("雾".equals(weatherDesc)) return R.drawable.icon_weather_fog;
        else if ("冻雨".equals(weatherDesc)) return R.drawable.icon_weather_freezing_rain;
        else if ("沙尘暴".equals(weatherDesc)) return R.drawable.icon_weather_sandstorm;
        else if ("浮尘".equals(weatherDesc)) return R.drawable.icon_weather_dust;
        else if ("扬沙".equals(weatherDesc)) return R.drawable.icon_weather_sand_blowing;
        else if ("强沙尘暴".equals(weatherDesc)) return R.drawable.icon_weather_severe_sandstorm;
        else if ("飑".equals(weatherDesc)) return R.drawable.icon_weather_squall;
        else if ("龙卷风".equals(weatherDesc)) return R.drawable.icon_weather_tornado;
        else if ("弱高吹雪".equals(weatherDesc)) return R.drawable.icon_weather_weak_blowing_snow;
        else if ("轻霾".equals(weatherDesc)) return R.drawable.icon_weather_light_haze;
        else if ("霾".equals(weatherDesc)) return R.drawable.icon_weather_haze;
        else if ("小雨-中雨".equals(weatherDesc)) return R.drawable.icon_weather_light_rain_to_moderate_rain;
        else if ("中雨-大雨".equals(weatherDesc)) return R.drawable.icon_weather_moderate_rain_to_heavy_rain;
        else if ("大雨-暴雨".equals(weatherDesc)) return R.drawable.icon_weather_heavy_rain_to_torrential_rain;
        else if ("暴雨-大暴雨".equals(weatherDesc)) return R.drawable.icon_weather_torrential_rain_to_heavy_torrential_rain;
        else if ("大暴雨-特大暴雨".equals(weatherDesc)) return R.drawable.icon_weather_heavy_torrential_rain_to_extremely_heavy_torrential_rain;
        else if ("小雪-中雪".equals(weatherDesc)) return R.drawable.icon_weather_light_snow_to_moderate_snow;
        else if ("中雪-大雪".equals(weatherDesc)) return R.drawable.icon_weather_moderate_snow_to_heavy_snow;
        else if ("大雪-暴雪".equals(weatherDesc)) return R.drawable.icon_weather_heavy_snow_to_blizzard;
        // Returns 0 when no icon_weather drawable matches. There is no default picture, and
        // Resources.getDrawable(0) throws Resources.NotFoundException. A caller that wants a
        // placeholder icon for unknown or null descriptions must check for 0 and supply one
        // itself.
        return 0;
    }

    /**
     * 根据天气描述获取天气图标资源ID（dev版图标）
     * @param weatherDesc 天气描述
     * @return 图标资源ID，未找到返回0
     */
    public static int getDevWeatherResourceId(String weatherDesc) {
        // Matches exactly as the other lookups do, drawing from the icon_dev_weather set. Range
        // keys must use the same ASCII hyphen as the literals, for example "小雪-中雪". A description
        // with a different dash character, or with spaces around the hyphen, equals no literal and
        // falls through to 0.
        if ("晴".equals(weatherDesc)) return R.drawable.icon_dev_weather_sunny;
        else if ("多云".equals(weatherDesc)) return R.drawable.icon_dev_weather_cloudy;
        else if ("阴".equals(weatherDesc)) return R.drawable.icon_dev_weather_overcast;
        else if ("阵雨".equals(weatherDesc)) return R.drawable.icon_dev_weather_shower;
        else if ("雷阵雨".equals(weatherDesc)) return R.drawable.icon_dev_weather_thundershower;
        else if ("雷阵雨并伴有冰雹".equals(weatherDesc)) return R.drawable.icon_dev_weather_thundershower_with_hail;
        else if ("雨夹雪".equals(weatherDesc)) return R.drawable.icon_dev_weather_sleet;
        else if ("小雨".equals(weatherDesc)) return R.drawable.icon_dev_weather_light_rain;
        else if ("中雨".equals(weatherDesc)) return R.drawable.icon_dev_weather_moderate_rain;
        else if ("大雨".equals(weatherDesc)) return R.drawable.icon_dev_weather_heavy_rain;
        else if ("暴雨".equals(weatherDesc)) return R.drawable.icon_dev_weather_torrential_rain;
        else if ("大暴雨".equals(weatherDesc)) return R.drawable.icon_dev_weather_heavy_torrential_rain;
        else if ("特大暴雨".equals(weatherDesc)) return R.drawable.icon_dev_weather_extremely_heavy_torrential_rain;
        else if ("阵雪".equals(weatherDesc)) return R.drawable.icon_dev_weather_snow_shower;
        else if ("小雪".equals(weatherDesc)) return R.drawable.icon_dev_weather_light_snow;
        else if ("中雪".equals(weatherDesc)) return R.drawable.icon_dev_weather_moderate_snow;
        else if ("大雪".equals(weatherDesc)) return R.drawable.icon_dev_weather_heavy_snow;
        else if ("暴雪".equals(weatherDesc)) return R.drawable.icon_dev_weather_blizzard;
        else if ("雾".equals(weatherDesc)) return R.drawable.icon_dev_weather_fog;
        else if ("冻雨".equals(weatherDesc)) return R.drawable.icon_dev_weather_freezing_rain;
        else if ("沙尘暴".equals(weatherDesc)) return R.drawable.icon_dev_weather_sandstorm;
        else if ("浮尘".equals(weatherDesc)) return R.drawable.icon_dev_weather_dust;
        else if ("扬沙".equals(weatherDesc)) return R.drawable.icon_dev_weather_sand_blowing;
        else if ("强沙尘暴".equals(weatherDesc)) return R.drawable.icon_dev_weather_severe_sandstorm;
        else if ("飑".equals(weatherDesc)) return R.drawable.icon_dev_weather_squall;
        else if ("龙卷风".equals(weatherDesc)) return R.drawable.icon_dev_weather_tornado;
        else if ("弱高吹雪".equals(weatherDesc)) return R.drawable.icon_dev_weather_weak_blowing_snow;
        else if ("轻霾".equals(weatherDesc)) return R.drawable.icon_dev_weather_light_haze;
        else if ("霾".equals(weatherDesc)) return R.drawable.icon_dev_weather_haze;
        else if ("小雨-中雨".equals(weatherDesc)) return R.drawable.icon_dev_weather_light_rain_to_moderate_rain;
        else if ("中雨-大雨".equals(weatherDesc)) return R.drawable.icon_dev_weather_moderate_rain_to_heavy_rain;
        else if ("大雨-暴雨".equals(weatherDesc)) return R.drawable.icon_dev_weather_heavy_rain_to_torrential_rain;
        else if ("暴雨-大暴雨".equals(weatherDesc)) return R.drawable.icon_dev_weather_torrential_rain_to_heavy_torrential_rain;
        else if ("大暴雨-特大暴雨".equals(weatherDesc)) return R.drawable.icon_dev_weather_heavy_torrential_rain_to_extremely_heavy_torrential_rain;
        else if ("小雪-中雪".equals(weatherDesc)) return R.drawable.icon_dev_weather_light_snow_to_moderate_snow;
        else if ("中雪-大雪".equals(weatherDesc)) return R.drawable.icon_dev_weather_moderate_snow_to_heavy_snow;
        else if ("大雪-暴雪".equals(weatherDesc)) return R.drawable.icon_dev_weather_heavy_snow_to_blizzard;
        // Gives the not-found result for the icon_dev_weather set, with the same meaning of 0 as
        // in the other lookups. This method never falls back to getWeatherResourceId or any other
        // icon set. A description dropped from this list, or misspelled here, returns 0 even if
        // the other methods still match it.
        return 0;
    }

    /**
     * 根据天气描述获取天气图标资源ID（手表版）
     * @param weatherDesc 天气描述
     * @return 图标资源ID，未找到返回0
     */
    public static int getWatchWeatherResourceId(String weatherDesc) {
        // Looks up icons in the icon_watch_weather set, keyed by the same 37 descriptions. For
        // "大雨-暴雨", the 29 single-condition comparisons fail, then the first two range comparisons
        // fail. The 32nd comparison matches and returns
        // icon_watch_weather_heavy_rain_to_torrential_rain. By contrast, "大雨" alone matches at the
        // tenth comparison and returns the plain heavy_rain watch icon.
        if ("晴".equals(weatherDesc)) return R.drawable.icon_watch_weather_sunny;
        else if ("多云".equals(weatherDesc)) return R.drawable.icon_watch_weather_cloudy;
        else if ("阴".equals(weatherDesc)) return R.drawable.icon_watch_weather_overcast;
        else if ("阵雨".equals(weatherDesc)) return R.drawable.icon_watch_weather_shower;
        else if ("雷阵雨".equals(weatherDesc)) return R.drawable.icon_watch_weather_thundershower;
        else if ("雷阵雨并伴有冰雹".equals(weatherDesc)) return R.drawable.icon_watch_weather_thundershower_with_hail;
        else if ("雨夹雪".equals(weatherDesc)) return R.drawable.icon_watch_weather_sleet;
        else if ("小雨".equals(weatherDesc)) return R.drawable.icon_watch_weather_light_rain;
        else if ("中雨".equals(weatherDesc)) return R.drawable.icon_watch_weather_moderate_rain;
        else if ("大雨".equals(weatherDesc)) return R.drawable.icon_watch_weather_heavy_rain;
        else if ("暴雨".equals(weatherDesc)) return R.drawable.icon_watch_weather_torrential_rain;
        else if ("大暴雨".equals(weatherDesc)) return R.drawable.icon_watch_weather_heavy_torrential_rain;
        else if ("特大暴雨".equals(weatherDesc)) return R.drawable.icon_watch_weather_extremely_heavy_torrential_rain;
        else if ("阵雪".equals(weatherDesc)) return R.drawable.icon_watch_weather_snow_shower;
        else if ("小雪".equals(weatherDesc)) return R.drawable.icon_watch_weather_light_snow;
        else if ("中雪".equals(weatherDesc)) return R.drawable.icon_watch_weather_moderate_snow;
        else if ("大雪".equals(weatherDesc)) return R.drawable.icon_watch_weather_heavy_snow;
        else if ("暴雪".equals(weatherDesc)) return R.drawable.icon_watch_weather_blizzard;
        else if ("雾".equals(weatherDesc)) return R.drawable.icon_watch_weather_fog;
        else if ("冻雨".equals(weatherDesc)) return R.drawable.icon_watch_weather_freezing_rain;
        else if ("沙尘暴".equals(weatherDesc)) return R.drawable.icon_watch_weather_sandstorm;
        else if ("浮尘".equals(weatherDesc)) return R.drawable.icon_watch_weather_dust;
        else if ("扬沙".equals(weatherDesc)) return R.drawable.icon_watch_weather_sand_blowing;
        else if ("强沙尘暴".equals(weatherDesc)) return R.drawable.icon_watch_weather_severe_sandstorm;
        else if ("飑".equals(weatherDesc)) return R.drawable.icon_watch_weather_squall;
        else if ("龙卷风".equals(weatherDesc)) return R.drawable.icon_watch_weather_tornado;
        else if ("弱高吹雪".equals(weatherDesc)) return R.drawable.icon_watch_weather_weak_blowing_snow;
        else if ("轻霾".equals(weatherDesc)) return R.drawable.icon_watch_weather_light_haze;
        else if ("霾".equals(weatherDesc)) return R.drawable.icon_watch_weather_haze;
        else if ("小雨-中雨".equals(weatherDesc)) return R.drawable.icon_watch_weather_light_rain_to_moderate_rain;
        else if ("中雨-大雨".equals(weatherDesc)) return R.drawable.icon_watch_weather_moderate_rain_to_heavy_rain;
        else if ("大雨-暴雨".equals(weatherDesc)) return R.drawable.icon_watch_weather_heavy_rain_to_torrential_rain;
        else if ("暴雨-大暴雨".equals(weatherDesc)) return R.drawable.icon_watch_weather_torrential_rain_to_heavy_torrential_rain;
        else if ("大暴雨-特大暴雨".equals(weatherDesc)) return R.drawable.icon_watch_weather_heavy_torrential_rain_to_extremely_heavy_torrential_rain;
        else if ("小雪-中雪".equals(weatherDesc)) return R.drawable.icon_watch_weather_light_snow_to_moderate_snow;
        else if ("中雪-大雪".equals(weatherDesc)) return R.drawable.icon_watch_weather_moderate_snow_to_heavy_snow;
        else if ("大雪-暴雪".equals(weatherDesc)) return R.drawable.icon_watch_weather_heavy_snow_to_blizzard;
        // Gives the final fallback for the watch set, with the same 0 contract as the other three
        // methods. Callers should treat 0 from any of the four lookups as "no resource for this
        // description".
        return 0;
    }
}
