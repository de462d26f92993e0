/*
 * Checks GoogleGeocodeUtil against Robolectric shadows of Android's Geocoder. A shadow answering
 * null, or Robolectric's default Geocoder, makes getAddress return an empty string, and the null
 * shadow also makes the asynchronous lookup send FAIL_LOCATION to the given handler. A shadow with
 * one address line makes getAddress return that line. getCorrectedLatLng is compared with the
 * CoordinateConverter result for a point inside China and must leave a point outside China
 * untouched.
 */
package com.raldatec.xw.utils;

import static org.junit.Assert.assertEquals;
import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.maps.CoordinateConverter;
import com.raldatec.xw.AppRun;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GoogleGeocodeUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A geocoder that knows one street for every point. */
    @Implements(Geocoder.class)
    public static class OneStreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.US);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            // Putting the coordinates in the line shows the point reached the geocoder; for
            // (22.54, 114.05) the line reads "Harbour Road 22.54,114.05".
            address.setAddressLine(0, "Harbour Road " + latitude + "," + longitude);
            return Collections.singletonList(address);
        }
    }

    /** A geocoder that answers null for a point with no matches. */
    @Implements(Geocoder.class)
    public static class NoMatchGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return null;
        }
    }

    @Test
    @Config(shadows = NoMatchGeocoder.class)
    public void aGeocoderAnswerOfNullGivesNoAddressAndAFailure() {
        LatLng point = new LatLng(22.54, 114.05);
        assertEquals("", new GoogleGeocodeUtil().getAddress(point, app));
        List<Integer> replies = new ArrayList<>();
        // Each reply's what is collected, and AppRun.waitFor then polls until the list is
        // non-empty, so the lookup need not answer within this call.
        new GoogleGeocodeUtil().getFromLocationByGeocde(point, app, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                replies.add(msg.what);
            }
        });
        AppRun.waitFor("the reply", () -> !replies.isEmpty());
        assertEquals(Arrays.asList(GoogleGeocodeUtil.FAIL_LOCATION), replies);
    }

    @Test
    public void getAddressGivesNothingWhenTheGeocoderKnowsNoAddress() {
        assertEquals("", new GoogleGeocodeUtil().getAddress(new LatLng(22.54, 114.05), app));
    }

    @Test
    @Config(shadows = OneStreetGeocoder.class)
    public void getAddressGivesTheFirstAddressLine() {
        assertEquals("Harbour Road 22.54,114.05", new GoogleGeocodeUtil().getAddress(new LatLng(22.54, 114.05), app));
    }

    @Test
    public void correctsPointsInChinaByTheOffsetTableAndLeavesOthers() {
        LatLng beijing = GoogleGeocodeUtil.getCorrectedLatLng(app, 39.9087, 116.3975);
        // The expected point comes from CoordinateConverter. The 0.0005-degree tolerance lets a
        // correction that approximates it, such as an offset table, pass without fixed numbers in
        // the test.
        com.amap.api.maps.model.LatLng expected = new CoordinateConverter(app)
                .coord(new com.amap.api.maps.model.LatLng(39.9087, 116.3975)).convert();
        assertEquals(expected.latitude, beijing.latitude, 0.0005);
        assertEquals(expected.longitude, beijing.longitude, 0.0005);
        // Paris lies outside China, so the point must come back exactly as given, with zero
        // tolerance.
        LatLng paris = GoogleGeocodeUtil.getCorrectedLatLng(app, 48.8566, 2.3522);
        assertEquals(48.8566, paris.latitude, 0);
        assertEquals(2.3522, paris.longitude, 0);
    }
}
