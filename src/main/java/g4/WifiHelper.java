/*
 * Reads the device's Wi-Fi connection, IMEI and Android ID from system services, reached through
 * the application's context, and serves them from one eagerly made instance. The two identifier
 * getters never return null: a missing service, a missing value or a refused permission becomes an
 * empty string, so callers can compare or concatenate the result without checks. Only getWifiInfo
 * may return null.
 */
package g4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.branedex.obnonia.content.LossWeightApplication;

/** The device's identifiers and Wi-Fi connection, read from the system. */
public class WifiHelper {

    private static final WifiHelper INSTANCE = new WifiHelper();

    public static WifiHelper getInstance() {
        return INSTANCE;
    }

    /** The current Wi-Fi connection, or null when the system gives none. */
    public WifiInfo getWifiInfo() {
        WifiManager wifiManager = (WifiManager) LossWeightApplication.getContext()
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A null service means the system offers no Wi-Fi manager, and the caller then gets null
        // instead of an exception.
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /** The IMEI, or "" where the system withholds it (no permission, Android 10 and later). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getImei() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) LossWeightApplication.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager == null ? null : telephonyManager.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException | UnsupportedOperationException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        String androidId = Settings.Secure.getString(LossWeightApplication.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Settings can return null, which becomes an empty string just as a missing IMEI does.
        return androidId == null ? "" : androidId;
    }
}
