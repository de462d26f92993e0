/*
 * Checks how PositionMapUtil hands a route to map apps. With none installed it starts no activity
 * and shows a toast. Once the three map packages are installed in Robolectric's package manager,
 * each package gets an intent whose data URI carries both points and names in that app's route
 * format. route() makes the call and takes the next started activity from the shadow application,
 * so each call consumes one started intent.
 */
package com.raldatec.xw.utils.rom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.raldatec.xw.utils.LocationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PositionMapUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PositionMapUtil util = new PositionMapUtil();
    private final LocationUtils me = new LocationUtils(22.5, 113.9, "Home");
    private final LocationUtils watch = new LocationUtils(22.6, 114.0, "School");

    private Intent route(String pkg) {
        util.startMapAplicationWithData(app, me, watch, pkg);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void buildsTheRouteForEachInstalledMapAppAndSaysWhenNoneIs() {
        // Nothing is installed yet, so no activity starts and only the toast text tells the user
        // why.
        assertNull(route(util.GAODE_PKG));
        assertEquals("未安装该地图应用", ShadowToast.getTextOfLatestToast());

        for (String pkg : new String[]{util.GAODE_PKG, util.BAIDU_PKG, util.TX_PKG}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        Intent gaode = route(util.GAODE_PKG);
        assertEquals(util.GAODE_PKG, gaode.getPackage());
        // Each URI puts me as the start and watch as the destination, always latitude before
        // longitude, e.g. slat=22.5&slon=113.9.
        assertEquals("androidamap://route?sourceApplication=com.raldatec.xw&slat=22.5&slon=113.9&sname=Home"
                + "&dlat=22.6&dlon=114.0&dname=School&dev=0&t=4", gaode.getDataString());
        assertEquals("baidumap://map/direction?region=0&origin=22.5,113.9&destination=22.6,114.0&mode=walking",
                route(util.BAIDU_PKG).getDataString());
        assertEquals("qqmap://map/routeplan?type=walk&from=Home&fromcoord=22.5,113.9&to=School"
                + "&tocoord=22.6,114.0&policy=1&referer=myapp", route(util.TX_PKG).getDataString());
    }
}
