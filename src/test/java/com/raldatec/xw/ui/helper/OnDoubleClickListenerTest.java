/*
 * Drives an OnDoubleClickListener with synthetic ACTION_DOWN events and advances Robolectric's
 * paused main looper between them, recording which callback fires and in what order. The
 * assertions fix how a lone press and a quick pair of presses are told apart.
 */
package com.raldatec.xw.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.raldatec.xw.ui.helper.listener.OnDoubleClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnDoubleClickListenerTest {
    private final List<String> taps = new ArrayList<>();
    private final View view = new View(RuntimeEnvironment.getApplication());
    private final OnDoubleClickListener listener = new OnDoubleClickListener() {
        @Override
        public void onClick(View v) {
            taps.add("single");
        }

        @Override
        public void onDoubleClick(View v) {
            taps.add("double");
        }
    };

    private boolean press() {
        // Every press carries downTime and eventTime 0 at position 0,0, so only the looper time
        // advanced between calls separates one press from the next.
        return listener.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    @Test
    public void tellsASingleTapFromADoubleTap() {
        // A lone press is not consumed, and it reports "single" only after 250 ms of looper time
        // have run.
        assertFalse(press());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals("[single]", taps.toString());

        assertFalse(press());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The second press, 100 ms after the first, is consumed, and once 250 ms pass it adds only
        // "double", so the pair never also reports a single.
        assertTrue(press());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals("[single, double]", taps.toString());
    }
}
