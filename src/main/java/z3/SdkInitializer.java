/*
 * Gates the background start on stored consent. The Context overload checks the flag and then
 * calls the no-argument init, which consent handling can also call directly.
 */
package z3;

import android.content.Context;
import android.os.Build;

import com.branedex.obnonia.content.LossWeightApplication;

import e4.AlarmScheduler;
import e4.AppMonitor;
import g4.KeyValueStore;

/**
 * Starts what the app runs in the background: the receivers that Android only delivers to a
 * registered instance, the repeating alarm and the launcher shortcuts. Nothing starts before the
 * user has agreed to the privacy terms ("app_privacy").
 */
public class SdkInitializer {

    /** Application start: a user who agreed on an earlier run gets everything started at once. */
    public static void init(Context context) {
        // The flag defaults to false, so a fresh install with nothing stored starts nothing here.
        if (KeyValueStore.getBoolean("app_privacy", false)) {
            init();
        }
    }

    /** After consent (SplashActivity) or on a later start; each step is done once however often it runs. */
    public static void init() {
        AppMonitor.getInstance().checkState();
        AlarmScheduler.getInstance().refreshAlarm();
        // Shortcuts are only added on API 26 and later; older devices run only the first two
        // steps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LossWeightApplication.getInstance().addDynamicShortcuts();
        }
    }
}
