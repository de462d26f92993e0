/*
 * Hands a route between two LocationUtils points to one of three map apps and converts point
 * coordinates. startMapAplicationWithData appends each point's latitude, longitude and, for two
 * apps, name to an app-specific URI and starts it through ActivityUtils. A branch runs only when
 * checkMapAppsIsExist finds its package installed and it equals the requested one. BD09ToGCJ02
 * rewrites both points in place, so converted values reach the URI only if it runs first on the
 * same objects.
 */
package com.raldatec.xw.utils.rom;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.LocationUtils;

import java.math.BigDecimal;

public class PositionMapUtil {
    //高德地图构建uri的参数
    public final String GAODE_PKG = "com.autonavi.minimap";
    /**
     * Joined with the start and end values in this order; GAODE_MODE closes the query.
     */
    private static final String GAODE_HEAD = "androidamap://route?sourceApplication=com.raldatec.xw";
    private static final String GAODE_SLAT = "&slat=";
    private static final String GAODE_SLON = "&slon=";
    private static final String GAODE_SNAME = "&sname=";
    private static final String GAODE_DLAT = "&dlat=";
    private static final String GAODE_DLON = "&dlon=";
    private static final String GAODE_DNAME = "&dname=";
    private static final String GAODE_MODE = "&dev=0&t=4";
    //百度地图构建uri的参数
    public final String BAIDU_PKG = "com.baidu.BaiduMap";
    /**
     * Baidu takes each point as one "latitude,longitude" pair and asks for a walking route.
     */
    private static final String BAIDU_HEAD = "baidumap://map/direction?region=0";
    private static final String BAIDU_ORIGIN = "&origin=";
    private static final String BAIDU_DESTINATION = "&destination=";
    private static final String BAIDU_MODE = "&mode=walking";
    //腾讯地图构建uri的参数
    public final String TX_PKG = "com.tencent.map";
    /**
     * Tencent takes a name plus a "latitude,longitude" coordinate for each end of a walking route.
     */
    private static final String TX_HEAD = "qqmap://map/routeplan?type=walk";
    private static final String TX_FROM = "&from=";
    private static final String TX_FROMCOORD = "&fromcoord=";
    private static final String TX_TO = "&to=";
    private static final String TX_TOCOORD = "&tocoord=";
    private static final String TX_END = "&policy=1&referer=myapp";

    public void startMapAplicationWithData(Context context, LocationUtils startPoint, LocationUtils endPoint, String packageName) {
        Intent intent = new Intent();
        // Installation is checked before names are compared, so packageName must be non-null
        // whenever the compared app is installed.
        if (checkMapAppsIsExist(context, GAODE_PKG) && packageName.equals(GAODE_PKG)) {
            //高德地图
            intent.setAction(Intent.ACTION_VIEW);
            intent.setPackage(GAODE_PKG);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Values are appended as-is: a start at 39.9, 116.4 named A gives
            // "&slat=39.9&slon=116.4&sname=A".
            Uri uri = Uri.parse(GAODE_HEAD + GAODE_SLAT + startPoint.getLatitude()
                    + GAODE_SLON + startPoint.getLongitude() + GAODE_SNAME + startPoint.getName()
                    + GAODE_DLAT + endPoint.getLatitude() + GAODE_DLON +
                    endPoint.getLongitude() + GAODE_DNAME + endPoint.getName() + GAODE_MODE);
            intent.setData(uri);
            ActivityUtils.startActivity(intent);
        } else if (checkMapAppsIsExist(context, BAIDU_PKG) && packageName.equals(BAIDU_PKG)) {
            //百度地图导航
            Uri uri = Uri.parse(BAIDU_HEAD + BAIDU_ORIGIN + startPoint.getLatitude()
                    + "," + startPoint.getLongitude() + BAIDU_DESTINATION + endPoint.getLatitude()
                    + "," + endPoint.getLongitude() + BAIDU_MODE);
            intent.setData(uri);
            ActivityUtils.startActivity(intent);
        } else if (checkMapAppsIsExist(context, TX_PKG) && packageName.equals(TX_PKG)) {
            //腾讯地图
            Uri uri = Uri.parse(TX_HEAD + TX_FROM + startPoint.getName() + TX_FROMCOORD +
                    startPoint.getLatitude() + "," + startPoint.getLongitude() + TX_TO + endPoint.getName() + TX_TOCOORD +
                    endPoint.getLatitude() + "," + endPoint.getLongitude() + TX_END);
            intent.setData(uri);
            ActivityUtils.startActivity(intent);
        } else {
            // Reached when the requested app is not installed or the name matches none of the
            // three packages.
            ContextUtil.showShort("未安装该地图应用");
        }
    }

    public boolean checkMapAppsIsExist(Context context, String packname) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws for a package that is not installed; the catch logs it and
            // leaves packageInfo null, so the method returns false.
            packageInfo = context.getPackageManager().getPackageInfo(packname, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Replaces each point's latitude and longitude with six-decimal converted values; names stay
     * unchanged.
     */
    public void BD09ToGCJ02(LocationUtils startPoint, LocationUtils endPoint, Context context) {
        LatLng startPointMap = convertBaiduToGPS(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()), context);
        LatLng endPointMap = convertBaiduToGPS(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()), context);
        startPoint.setLatitude(startPointMap.latitude);
        startPoint.setLongitude(startPointMap.longitude);
        endPoint.setLatitude(endPointMap.latitude);
        endPoint.setLongitude(endPointMap.longitude);
    }

    /**
     * 百度地图转国测gps
     **/
    public static LatLng convertBaiduToGPS(LatLng sourceLatLng, Context context) {
        // The converter treats its input as GPS, so convert() returns the source shifted by the
        // offset it applies to GPS input.
        CoordinateConverter converter = new CoordinateConverter(context);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(sourceLatLng);
        LatLng tLatLng = converter.convert();
        // Applying that offset in reverse approximates the inverse shift: source 30.000000
        // converted to 30.002000 gives 2 × 30.0 − 30.002 = 29.998.
        double resLatitude = sourceLatLng.latitude * 2 - tLatLng.latitude;
        double resLongitude = sourceLatLng.longitude * 2 - tLatLng.longitude;
        BigDecimal bigLat = new BigDecimal(resLatitude);
        BigDecimal bigLong = new BigDecimal(resLongitude);
        // Half-up rounding to six places turns 29.99800049 into 29.998000 before the new LatLng is
        // built.
        bigLat = bigLat.setScale(6, BigDecimal.ROUND_HALF_UP);
        bigLong = bigLong.setScale(6, BigDecimal.ROUND_HALF_UP);
        return new LatLng(bigLat.doubleValue(), bigLong.doubleValue());
    }
}
