/*
 * Checks that EmptyInnerService, created and given one start command under Robolectric, posts a
 * foreground notification and then stops itself.
 */
package com.raldatec.xw.imservice.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmptyInnerServiceTest {

    @Test
    public void aStartGoesToTheForegroundAndStops() {
        // The start command passes no flags and start id 1.
        EmptyInnerService service = Robolectric.buildService(EmptyInnerService.class).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
