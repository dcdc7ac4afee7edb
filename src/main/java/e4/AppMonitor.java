package e4;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.branedex.obnonia.comlib.receiver.LibNetWorkStateReceiver;
import com.branedex.obnonia.comlib.receiver.LibReceiver;
import com.branedex.obnonia.content.LossWeightApplication;

/**
 * Keeps the app's monitors registered: LibReceiver (screen, power, battery) and
 * LibNetWorkStateReceiver (connectivity) are only delivered to receivers registered at run time.
 */
public class AppMonitor {

    private static final AppMonitor INSTANCE = new AppMonitor();

    /** The context the receivers are registered with. */
    private Context registeredWith;

    public static AppMonitor getInstance() {
        return INSTANCE;
    }

    /** Registers the receivers with the application unless they are registered already. */
    public synchronized void checkState() {
        Context context = LossWeightApplication.getContext();
        if (registeredWith != context) {
            registeredWith = context;
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            filter.addAction("android.net.wifi.STATE_CHANGE");
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            context.registerReceiver(new LibReceiver(), filter);
            context.registerReceiver(new LibNetWorkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
