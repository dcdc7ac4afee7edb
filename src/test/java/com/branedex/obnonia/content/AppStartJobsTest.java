/*
 * Checks the jobs the app starts outside its screens, each against Robolectric's shadows. These
 * are the splash's no-network dialog, the consent-gated alarm, the runtime receivers and dynamic
 * shortcuts, the alarm receiver's re-arming, and the values the receivers store. Consent is either
 * stored directly under "app_privacy" or given by tapping the splash's confirm button. A second
 * LossWeightApplication.onCreate plays a later start.
 */
package com.branedex.obnonia.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.branedex.obnonia.comlib.activity.LossWeightTipActivity;
import com.branedex.obnonia.comlib.receiver.LibAlarmReceiver;
import com.branedex.obnonia.content.ui.splash.SplashActivity;
import com.obnonia.branedex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import common.AppConfig;
import g4.KeyValueStore;
import stubserver.TestServer;

/** What the app starts besides its screens: the no-network stop, the shortcuts, receivers and the alarm. */
@RunWith(RobolectricTestRunner.class)
public class AppStartJobsTest {

    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void withoutNetworkTheSplashStopsAtTheNoNetworkDialog() {
        // With consent stored, the latest dialog is expected to be the no-network one, not the
        // privacy one.
        KeyValueStore.putBoolean("app_privacy", true);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how Robolectric reports no connection at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm_button).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentStartsReceiversAlarmAndShortcutsOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Nothing is scheduled before consent, which shows the alarm waits behind the consent
        // gate.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();

        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        // Android only delivers these two actions to receivers registered in code, which is why
        // they are checked here.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)));
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        List<String> ids = new ArrayList<>();
        for (ShortcutInfo info : shortcuts.getDynamicShortcuts()) {
            ids.add(info.getId());
        }
        // Sorting keeps the check independent of the order the manager returns; id3 is absent.
        java.util.Collections.sort(ids);
        assertEquals("[id1, id2, id4]", ids.toString());

        // a later start with consent stored does not add them again
        shortcuts.removeAllDynamicShortcuts();
        LossWeightApplication.getInstance().onCreate();
        // Zero after removal shows the once-only guard held through a second start with consent
        // stored.
        assertEquals(0, shortcuts.getDynamicShortcuts().size());
        splash.finish();
    }

    @Test
    public void alarmOpensTheTipScreenAndReArmsUnlessTheRiskStateStopsIt() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Delivered by hand with an empty intent, the receiver must both open the tip screen and
        // schedule the next alarm.
        new LibAlarmReceiver().onReceive(app, new Intent());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LossWeightTipActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        KeyValueStore.putInt("riskstate", 2);
        new LibAlarmReceiver().onReceive(app, new Intent());
        // With riskstate 2 stored, the second delivery must start no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void registeredReceiversKeepTheNetworkTypeAndTheBatteryLevel() {
        KeyValueStore.putBoolean("app_privacy", true);
        // Calling onCreate with consent stored registers the receivers that the broadcasts below
        // reach.
        LossWeightApplication.getInstance().onCreate();

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With Wi-Fi marked disconnected, the network receiver is expected to record "4G".
        shadowOf(connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI)).setConnectionStatus(false);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Robolectric queues sent broadcasts on the main looper, so nothing is received until it
        // idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4G", AppConfig.networkType);

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42));
        // Both changes are sent before the looper runs, so they arrive at the same app time, well
        // inside the 7 s window.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 41));
        shadowOf(Looper.getMainLooper()).idle();
        // the second change within 7 s is dropped
        assertEquals(42, KeyValueStore.getInt("battery_level", 0));
    }
}
