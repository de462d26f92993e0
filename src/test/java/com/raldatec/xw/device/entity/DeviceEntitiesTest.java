/*
 * Builds device rows with a given diff string and checks each device type's parseFromDB. It must
 * copy the row's id fields and read the settings out of diff, using defaults for absent keys.
 * setContent must write the settings back into diff so that a second parse sees them.
 */
package com.raldatec.xw.device.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.raldatec.xw.DB.entity.DeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device types read their settings from DeviceEntity's diff JSON and write them back. */
@RunWith(RobolectricTestRunner.class)
public class DeviceEntitiesTest {

    /**
     * Device, master and family group ids are set so the tests can see them copied. The diff is
     * the only source of settings.
     */
    private static DeviceEntity row(String diff) {
        DeviceEntity device = new DeviceEntity();
        device.setDeviceId(9);
        device.setMasterId(3);
        device.setFamilyGroupId(4);
        device.setDiff(diff);
        return device;
    }

    @Test
    public void cameraReadsAndWritesItsAlarms() {
        CameraDeviceEntity camera = CameraDeviceEntity.parseFromDB(row("{\"alrm_off\":0,\"alrm_move\":null}"));
        assertEquals(9, camera.getDeviceId());
        assertEquals(4, camera.getFamilyGroupId());
        assertEquals(0, camera.getAlrm_off());
        // A null or missing key keeps the default.
        assertEquals(2, camera.getAlrm_move());
        // alrm_battery is absent from the diff, so its default of 3 shows.
        assertEquals(3, camera.getAlrm_battery());
        camera.setAlrm_battery(1);
        camera.setContent();
        // Parsing the camera itself reads the diff that setContent just rewrote. alrm_off stays at
        // 0 next to the new battery value.
        CameraDeviceEntity again = CameraDeviceEntity.parseFromDB(camera);
        assertEquals(0, again.getAlrm_off());
        assertEquals(1, again.getAlrm_battery());
        // A diff that is no JSON leaves every default.
        assertEquals(1, CameraDeviceEntity.parseFromDB(row("")).getAlrm_off());
    }

    @Test
    public void doorBellReadsAndWritesItsSettings() {
        DoorBellDeviceEntity bell = DoorBellDeviceEntity.parseFromDB(
                row("{\"tigger_range\":2,\"guard_time\":\"22:00\",\"remove_alarm\":1}"));
        assertEquals(3, bell.getMasterId());
        assertEquals(2, bell.getTiggerRange());
        assertEquals("22:00", bell.getGuardTime());
        assertEquals(1, bell.getRemovealarm());
        // Memory space was never in the diff, so it stays null, also after the rewrite below.
        assertNull(bell.getMemorySpace());
        bell.setSound(5);
        bell.setContent();
        DoorBellDeviceEntity again = DoorBellDeviceEntity.parseFromDB(bell);
        assertEquals(5, again.getSound());
        assertEquals(2, again.getTiggerRange());
        assertEquals("22:00", again.getGuardTime());
        assertNull(again.getMemorySpace());
    }

    @Test
    public void electrombileReadsAndWritesItsSpeedLimit() {
        ElectrombileDeviceEntity bike = ElectrombileDeviceEntity.parseFromDB(row("{\"speed_limit\":25}"));
        assertEquals(25, bike.getSpeedLimit());
        bike.setSpeedLimit(30);
        bike.setContent();
        // The settings hold only the speed limit, so the rewritten diff has just that one key.
        assertEquals("{\"speed_limit\":30}", bike.getDiff());
        // An empty JSON object falls back to 0.
        assertEquals(0, ElectrombileDeviceEntity.parseFromDB(row("{}")).getSpeedLimit());
        // a bike with no speed limit saved yet
        assertEquals(0, ElectrombileDeviceEntity.parseFromDB(row(null)).getSpeedLimit());
    }
}
