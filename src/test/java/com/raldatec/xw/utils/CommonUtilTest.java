/*
 * Exercises CommonUtil under Robolectric: save paths with mounted and removed external storage,
 * region lists and code lookups read from locale-specific resources, location-type and
 * battery-icon mappings, and byte conversions. The geocoding tests subscribe a Receiver to the
 * default EventBus, start the chain with setUserEntityList or the search callback, and collect the
 * single event it posts.
 */
package com.raldatec.xw.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.DeviceListLocationInfoEvent;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.ui.CustomerObject.UserRegion;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Receives the events CommonUtil posts on the default bus. */
    public static class Receiver {
        final List<DeviceListLocationInfoEvent> events = new ArrayList<>();

        /**
         * This EventBus finds handlers by the method name onEvent and its event type, so the class
         * and method stay public.
         */
        public void onEvent(DeviceListLocationInfoEvent event) {
            events.add(event);
        }
    }

    private final Receiver receiver = new Receiver();

    /**
     * The default bus is process-wide and only the geocoding tests register, so the receiver is
     * removed only when registered, keeping it from hearing later tests.
     */
    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(receiver)) {
            EventBus.getDefault().unregister(receiver);
        }
    }

    /**
     * Joins each region as name=code with spaces and trims the last space; an empty list gives "".
     */
    private static String names(List<UserRegion> regions) {
        StringBuilder sb = new StringBuilder();
        for (UserRegion r : regions) {
            sb.append(r.getRegionName()).append('=').append(r.getRegionCode()).append(' ');
        }
        return sb.toString().trim();
    }

    private static UserEntity user(int peerId, double lat, double lon) {
        UserEntity u = new UserEntity();
        u.setPeerId(peerId);
        u.setMainName("watch" + peerId);
        u.setLatitude(lat);
        u.setLongitude(lon);
        return u;
    }

    @Test
    public void savePathOfEachFileTypeIsOnTheCardOrElseInTheFilesDir() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = new File(Environment.getExternalStorageDirectory(), "fise/xiaowei");
        assertEquals(root + "/audio", CommonUtil.getSavePath(CommonUtil.AUDIO_PATH));
        assertEquals(root + "/camera", CommonUtil.getSavePath(CommonUtil.CAMERA_PATH));
        assertEquals(root + "/image", CommonUtil.getSavePath(CommonUtil.IMAGE_PATH));
        assertEquals(root + "/qrcode", CommonUtil.getSavePath(CommonUtil.QRCODE_PATH));
        assertEquals(root + "/cache", CommonUtil.getSavePath(CommonUtil.CACHED_DIR));
        // A type with no folder of its own, 42 here, falls back to the cache folder.
        assertEquals(root + "/cache", CommonUtil.getSavePath(42));
        assertEquals(root.getPath(), CommonUtil.getSavePath(CommonUtil.OTHER_PATH));
        assertEquals(root + "/image/a.jpg", CommonUtil.getImageSavePath("a.jpg"));
        // An empty file name gives null rather than the image folder.
        assertNull(CommonUtil.getImageSavePath(""));
        // Asking for a path creates its folder.
        assertTrue(new File(root, "qrcode").isDirectory());
        // A plain file in the folder's place gives way to the folder.
        assertTrue(new File(root, "download").createNewFile());
        assertEquals(root + "/download", CommonUtil.getSavePath(CommonUtil.DOWNLOAD_PATH));
        assertTrue(new File(root, "download").isDirectory());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // With no card mounted, the same type resolves under the app files dir from
        // ContextUtil.getBase().
        assertEquals(new File(ContextUtil.getBase().getFilesDir(), "audio").getPath(), CommonUtil.getSavePath(CommonUtil.AUDIO_PATH));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseRegionListsNamesAndCodes() {
        assertEquals("中国=1 日本=JPN 新加坡=SGP 美国=USA", names(CommonUtil.getCountryNameFromXML(app)));
        assertEquals("北京=11 广东=44", names(CommonUtil.getProvinceListByCountry(app, "中国")));
        assertEquals("洛杉矶=LA 旧金山=SF", names(CommonUtil.getCityListByProvince(app, "美国", "加利福尼亚")));
        assertEquals("东京=13 大阪=27", names(CommonUtil.getCityListByCountry(app, "日本")));
        // A country with no provinces yields an empty list.
        assertEquals("", names(CommonUtil.getProvinceListByCountry(app, "新加坡")));

        // Geocoded names ("广东省", "深圳市") find the shorter names of the list.
        assertEquals("1", CommonUtil.getCountryCodeFromXML(app, "中国"));
        assertEquals("44", CommonUtil.getProvinceCodeFromXML(app, "中国", "广东省"));
        assertEquals("3", CommonUtil.getCityCodeFromXML(app, "中国", "广东省", "深圳市"));
        // An unknown country gives an empty code.
        assertEquals("", CommonUtil.getCountryCodeFromXML(app, "火星"));
        // Only the given country's States and the given State's Cities count.
        assertEquals("", CommonUtil.getProvinceCodeFromXML(app, "中国", "加利福尼亚州"));
        assertEquals("", CommonUtil.getCityCodeFromXML(app, "中国", "北京市", "广州市"));
        // 纽约州 is not a province of 中国, so its city is not found either.
        assertEquals("", CommonUtil.getCityCodeFromXML(app, "中国", "纽约州", "纽约市"));

        assertEquals("美国", CommonUtil.getCountryNameByCode(app, "USA"));
        assertEquals("纽约", CommonUtil.getProvinceNameByCode(app, "USA", "NY"));
        // Names are found by the chain of codes: country 1, province 44 within it, then city 3
        // within that province.
        assertEquals("深圳", CommonUtil.getCityNameByCode(app, "1", "44", "3"));
        // Under zh-CN the geocoded names come back as given, suffixes kept, joined by one space;
        // the en-US and zh-TW cases return list names instead.
        assertEquals("广东省 深圳市", CommonUtil.getLocalLocationStr(app, "中国", "广东省", "深圳市"));
        UserEntity tokyo = new UserEntity();
        tokyo.setCountry("JPN");
        // The province is the literal string "NULL", and the expected text keeps two spaces where
        // a province name would sit.
        tokyo.setProvince("NULL");
        tokyo.setCity("13");
        assertEquals("日本  东京", CommonUtil.getUserEntityLocationStr(app, tokyo));
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void englishAndTraditionalLocalesReadTheirOwnLists() {
        assertEquals("China=1 Japan=JPN Singapore=SGP United States=USA", names(CommonUtil.getCountryNameFromXML(app)));
        // Codes are looked up by the Chinese names and shown in the locale's names.
        assertEquals("Guangdong Shenzhen", CommonUtil.getLocalLocationStr(app, "中国", "广东省", "深圳市"));

        // Switches the locale mid-test, so later lookups read the traditional-Chinese lists and
        // the country is named 中國.
        RuntimeEnvironment.setQualifiers("zh-rTW");
        // substring(6) drops the first entry, "北京=11 " of six characters, leaving the Guangdong
        // entry.
        assertEquals("廣東=44", names(CommonUtil.getProvinceListByCountry(app, "中國")).substring(6));
        assertEquals("廣東 深圳", CommonUtil.getLocalLocationStr(app, "中国", "广东省", "深圳市"));
    }

    @Test
    public void locationTypeTexts() {
        // The type is passed as the PosFromType ordinal; an ordinal with no text, 9, gives "".
        assertEquals("GPS定位", CommonUtil.getLocationTypeStr(IMBaseDefine.PosFromType.POS_FROM_GPS.ordinal()));
        assertEquals("基站定位", CommonUtil.getLocationTypeStr(IMBaseDefine.PosFromType.POS_FROM_BASE.ordinal()));
        assertEquals("WIFI定位", CommonUtil.getLocationTypeStr(IMBaseDefine.PosFromType.POS_FROM_WIFI.ordinal()));
        assertEquals("", CommonUtil.getLocationTypeStr(9));
    }

    @Test
    public void batteryIconsByLevelInBandsOfTen() {
        // Levels map to bands of ten with the upper edge inclusive: 10 is icon 1, 11 is icon 2, 55
        // is icon 6, 100 is icon 10, and 101 falls back to icon 1.
        assertEquals(R.drawable.icon_dianl_1, CommonUtil.getDeviceBatteryIconResource(10));
        assertEquals(R.drawable.icon_dianl_2, CommonUtil.getDeviceBatteryIconResource(11));
        assertEquals(R.drawable.icon_dianl_6, CommonUtil.getDeviceBatteryIconResource(55));
        assertEquals(R.drawable.icon_dianl_10, CommonUtil.getDeviceBatteryIconResource(100));
        assertEquals(R.drawable.icon_dianl_1, CommonUtil.getDeviceBatteryIconResource(101));
        // The T variant maps 0 to 1x, 90 to 9x, 91 to 10x and a negative level to 00.
        assertEquals(R.drawable.icon_dianc_1x, CommonUtil.getDeviceBatteryIconResourceT(0));
        assertEquals(R.drawable.icon_dianc_9x, CommonUtil.getDeviceBatteryIconResourceT(90));
        assertEquals(R.drawable.icon_dianc_10x, CommonUtil.getDeviceBatteryIconResourceT(91));
        assertEquals(R.drawable.icon_dianc_00, CommonUtil.getDeviceBatteryIconResourceT(-1));
    }

    @Test
    public void bigEndianIntBytesAndLittleEndianFloat() {
        // Ints are written most significant byte first.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, CommonUtil.intToBytes(0x01020304));
        assertEquals(0x01020304, CommonUtil.byteArray2int(new byte[]{1, 2, 3, 4}));
        // The low byte 0x80 reads back as 128, so each byte is taken unsigned rather than
        // sign-extended.
        assertEquals(128, CommonUtil.byteArray2int(new byte[]{0, 0, 0, (byte) 0x80}));
        assertEquals(0x00FF80FF, CommonUtil.byteArray2int(CommonUtil.intToBytes(0x00FF80FF)));
        assertEquals(-2, CommonUtil.byteArray2int(CommonUtil.intToBytes(-2)));
        // 1.0f has the bit pattern 0x3F800000, written least significant byte first.
        assertArrayEquals(new byte[]{0, 0, (byte) 0x80, 0x3F}, CommonUtil.float2byte(1.0f));
    }

    @Test
    public void reverseGeocodingAListPostsEachUsersPlace() {
        EventBus.getDefault().register(receiver);
        CommonUtil util = new CommonUtil();
        util.setUserEntityList(Arrays.asList(user(7, 22.5431, 114.0579), user(8, 39.9042, 116.4074)));
        // Nothing is posted until the main looper runs, so the chain's work is queued rather than
        // done inside setUserEntityList.
        assertEquals(0, receiver.events.size());
        ShadowLooper.idleMainLooper();

        // Both users end up in one event, whose obj maps peer id to place text.
        assertEquals(1, receiver.events.size());
        DeviceListLocationInfoEvent event = receiver.events.get(0);
        assertEquals(DeviceListLocationInfoEvent.Event.DEVICE_LIST_INFO_UPDATE_SUCCESS, event.event);
        Map<Integer, String> expected = new HashMap<>();
        // For these users each place text is latitude and longitude to five decimals, joined by a
        // comma and a space.
        expected.put(7, "22.54310, 114.05790");
        expected.put(8, "39.90420, 116.40740");
        assertEquals(expected, event.obj);
    }

    @Test
    public void anAnswerWithoutAnAddressStillMarksTheUserAndEndsTheChain() {
        EventBus.getDefault().register(receiver);
        CommonUtil util = new CommonUtil();
        util.setUserEntityList(Arrays.asList(user(7, 0, 0)));
        // Calling the search callback directly with a null result and code 1000 drives the
        // no-address path without the looper.
        util.onRegeocodeSearched(null, 1000);

        assertEquals(1, receiver.events.size());
        // That user still gets the no_positioned_marker text and the single event is posted, so
        // the chain ends rather than waiting.
        assertEquals(app.getString(R.string.no_positioned_marker), ((Map<?, ?>) receiver.events.get(0).obj).get(7));
    }
}
