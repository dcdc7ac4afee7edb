/*
 * Checks three custom widgets against the values that screens set on them. LineProgress is drawn
 * onto a Canvas subclass that records the right edge of each rounded rectangle, so no real pixels
 * are needed. CountdownView and BaseRadioLayout run on Robolectric's main looper, and the clock is
 * moved forward by hand.
 */
package com.branedex.obnonia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.branedex.obnonia.widget.countdown.CountdownView;
import com.branedex.obnonia.widget.progress.LineProgress;
import com.branedex.obnonia.widget.radiogroup.BaseRadioLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The custom widgets show the values the screens give them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void lineProgressFillsTheBarUpToItsProgress() {
        // A width of 200 px makes each percentage equal to twice its value in pixels.
        LineProgress progress = new LineProgress(context);
        progress.layout(0, 0, 200, 10);
        List<Float> rightEdges = new ArrayList<>();
        // Records only drawRoundRect calls, in order: the track first, then the bar.
        Canvas canvas = new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                rightEdges.add(rect.right);
            }
        };
        // 40 % of 200 px gives a right edge of 80.0.
        progress.setProgress(40f);
        progress.draw(canvas);
        // The track over the whole width, then the bar to 40 %.
        assertEquals("[200.0, 80.0]", rightEdges.toString());

        rightEdges.clear();
        // Progress above 100 is drawn like 100, so the bar also ends at 200.0.
        progress.setProgress(150f);
        progress.draw(canvas);
        assertEquals("[200.0, 200.0]", rightEdges.toString());
    }

    @Test
    public void countdownShowsTheTimeLeftAndReportsEachInterval() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountdownView countdown = new CountdownView(activity);
        activity.setContentView(countdown);
        List<Long> reported = new ArrayList<>();
        // 3600 × 1000 ms is one hour, shown at once as "01:00:00".
        countdown.start(3600 * 1000L);
        // The listener is attached after start and still receives the ticks that follow.
        countdown.setOnCountdownIntervalListener(1000L, (view, time) -> reported.add(time));
        assertEquals("01:00:00", countdown.getText().toString());

        // Two seconds of looper time give two reports and a display of "00:59:58". The second
        // report divided by 1000 with integer division is 3598.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:59:58", countdown.getText().toString());
        assertEquals(2, reported.size());
        assertEquals(3598, reported.get(1) / 1000);
    }

    @Test
    public void checkingARadioUnchecksItsSiblingAndTellsBoth() {
        // Both radios sit in the same parent; that shared parent is where a checked radio finds
        // the sibling to uncheck.
        LinearLayout group = new LinearLayout(context);
        BaseRadioLayout aliPay = new BaseRadioLayout(context);
        BaseRadioLayout wxPay = new BaseRadioLayout(context);
        group.addView(aliPay);
        group.addView(wxPay);
        List<String> changes = new ArrayList<>();
        aliPay.setOnCheckedChangeListener((layout, checked) -> changes.add("ali " + checked));
        wxPay.setOnCheckedChangeListener((layout, checked) -> changes.add("wx " + checked));

        aliPay.setChecked(true);
        // The test asserts the order of the calls: ali's listener hears false before wx's listener
        // hears true.
        wxPay.performClick();
        assertTrue(wxPay.isChecked());
        assertFalse(aliPay.isChecked());
        assertEquals("[ali true, ali false, wx true]", changes.toString());
    }
}
