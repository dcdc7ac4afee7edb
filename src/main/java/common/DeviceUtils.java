package common;

import android.text.TextUtils;

import java.util.UUID;

import g4.KeyValueStore;

/** The device id the server knows this install by: made once, then kept in the store. */
public class DeviceUtils {

    private static final DeviceUtils INSTANCE = new DeviceUtils();

    public static DeviceUtils getInstance() {
        return INSTANCE;
    }

    public synchronized String getDeviceId() {
        String deviceId = KeyValueStore.getString("user_deviceid", "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            KeyValueStore.putString("user_deviceid", deviceId);
        }
        return deviceId;
    }
}
