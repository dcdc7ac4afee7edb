/*
 * Reads the app's activities from the package manager and checks every one under
 * com.quaradex.neurilematic. Each must start and show, as the only child of its content view, a
 * layout whose name is built from the subpackage and class name. The shown root is compared with a
 * fresh inflation of that layout by class and by the id and class of each direct child. The total
 * is pinned, so adding or removing a registered activity in this package requires changing the
 * expected count. A second test checks that three activities leave no progress dialog showing
 * after setup.
 */
package com.quaradex.neurilematic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaradex.neurilematic.aedow.OdfodbActivity;
import com.quaradex.neurilematic.bfxktqrkbs.AvqtActivity;
import com.quaradex.neurilematic.iotkqpcyuq.TmbidyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Locale;

/**
 * Each activity of the package that the manifest registers starts and shows its own layout
 * (<subpackage>_<lowercased class>), with the views that layout declares.
 */
@RunWith(RobolectricTestRunner.class)
public class QuaradexActivitiesTest {

    @Test
    public void everyRegisteredActivityStartsWithItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // GET_ACTIVITIES fills the activities array from the manifest.
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int started = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("com.quaradex.neurilematic.")) {
                continue;
            }
            // For com.quaradex.neurilematic.aedow.OdfodbActivity, parts[3] is "aedow" and parts[4]
            // is "OdfodbActivity", giving the layout name "aedow_odfodbactivity".
            String[] parts = info.name.split("\\.");
            String layout = parts[3] + "_" + parts[4].toLowerCase(Locale.ROOT);
            int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
            // getIdentifier returns 0 when no layout has that name.
            assertNotEquals(layout, 0, layoutId);

            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // A single child shows the activity set one root view and nothing else in its content.
            assertEquals(info.name, 1, content.getChildCount());
            ViewGroup shown = (ViewGroup) content.getChildAt(0);
            // Inflated with a null parent only as a reference to compare against; only the root
            // and its direct children are compared.
            ViewGroup expected = (ViewGroup) LayoutInflater.from(activity).inflate(layoutId, null);
            assertEquals(info.name, expected.getClass(), shown.getClass());
            assertEquals(info.name, expected.getChildCount(), shown.getChildCount());
            for (int i = 0; i < expected.getChildCount(); i++) {
                View view = shown.getChildAt(i);
                assertEquals(info.name, expected.getChildAt(i).getId(), view.getId());
                assertEquals(info.name, expected.getChildAt(i).getClass(), view.getClass());
            }
            started++;
        }
        assertEquals(46, started);
    }

    @Test
    public void progressDialogsCloseOnceTheSetupCallsHaveRun() {
        for (Class<? extends Activity> type : Arrays.asList(OdfodbActivity.class, AvqtActivity.class, TmbidyActivity.class)) {
            Robolectric.buildActivity(type).setup();
            // Every dialog shown during setup must already be dismissed by the time setup returns.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertFalse(type.getName(), dialog.isShowing());
            }
        }
    }
}
