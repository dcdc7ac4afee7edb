/*
 * Checks that SafeClickListener passes a first tap to the wrapped listener and drops taps that
 * come too soon after it. Robolectric's SystemClock is moved forward by hand, so the timing is
 * exact. Between the first tap and the last, the clock advances by 2 × MIN_INTERVAL_MILLIS − 100
 * ms.
 */
package com.branedex.obnonia.content.util;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SafeClickListenerTest {

    @Test
    public void secondTapWithinTheIntervalIsDroppedAndALaterOnePasses() {
        int[] taps = new int[1];
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new SafeClickListener(v -> taps[0]++));

        button.performClick();
        // An immediate second tap is dropped.
        button.performClick();
        assertEquals(1, taps[0]);

        // The clock now stands 100 ms short of one interval after the first tap, and that tap is
        // dropped too.
        ShadowSystemClock.advanceBy(Duration.ofMillis(SafeClickListener.MIN_INTERVAL_MILLIS - 100));
        button.performClick();
        assertEquals(1, taps[0]);

        // The clock now stands 2 × MIN_INTERVAL_MILLIS − 100 ms after the first tap, and this tap
        // gets through.
        ShadowSystemClock.advanceBy(Duration.ofMillis(SafeClickListener.MIN_INTERVAL_MILLIS));
        button.performClick();
        assertEquals(2, taps[0]);
    }
}
