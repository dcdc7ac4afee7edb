package com.branedex.obnonia.comlib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import common.AppConfig;
import g4.WifiHelper;
import g4.KeyValueStore;

public class LibNetWorkStateReceiver extends BroadcastReceiver  {
    public static final String NET_TYPE_4G = "4G";

    public static final String NET_TYPE_WIFI = "WiFi";

    public static final String NET_TYPE_NONE = "无网络";

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            try {
                NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // If either NetworkInfo is null, no branch runs and networkType keeps its previous
                // value.
                if (wifiNetworkInfo != null && mobileNetworkInfo != null) {
                    if (wifiNetworkInfo.isConnected() && mobileNetworkInfo.isConnected()) {
                        // When Wi-Fi and mobile both report connected, Wi-Fi wins, the same as the
                        // Wi-Fi-only branch.
                        AppConfig.networkType = NET_TYPE_WIFI;
                        // The SSID is stored only when WifiInfo exists and its SSID is non-empty;
                        // otherwise the earlier wifi_ssid stays.
                        if (WifiHelper.getInstance().getWifiInfo() != null && !TextUtils.isEmpty(WifiHelper.getInstance().getWifiInfo().getSSID())) {
                            KeyValueStore.putString("wifi_ssid", WifiHelper.getInstance().getWifiInfo().getSSID());
                        }
                    } else if (wifiNetworkInfo.isConnected() && !mobileNetworkInfo.isConnected()) {
                        AppConfig.networkType = NET_TYPE_WIFI;
                        if (WifiHelper.getInstance().getWifiInfo() != null && !TextUtils.isEmpty(WifiHelper.getInstance().getWifiInfo().getSSID())) {
                            KeyValueStore.putString("wifi_ssid", WifiHelper.getInstance().getWifiInfo().getSSID());
                        }
                    } else if (!wifiNetworkInfo.isConnected() && mobileNetworkInfo.isConnected()) {
                        AppConfig.networkType = NET_TYPE_4G;
                    } else {
                        AppConfig.networkType = NET_TYPE_NONE;
                    }
                }
            } catch (Exception e) {
                // Any failure while querying is only logged, leaving networkType and wifi_ssid
                // unchanged.
                e.printStackTrace();
            }
        }
    }

}
