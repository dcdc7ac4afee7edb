package com.branedex.obnonia.comlib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import e4.AlarmScheduler;

public class LibReceiver extends BroadcastReceiver {
    /**
     * Wall-clock time of the last handled battery update; it starts at 0, so the first event
     * passes the gap check.
     */
    public long lastLevelTime;

    public LibReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }

        String action = intent.getAction();

        // Each known action maps to a code; unknown actions stay at -1.
        int mWhat = -1;
        switch (action) {
            case Intent.ACTION_CLOSE_SYSTEM_DIALOGS:
                mWhat = 6;
                break;

            case "android.net.wifi.STATE_CHANGE":
                mWhat = 2;
                break;
            case Intent.ACTION_USER_PRESENT:
                mWhat = 1;
                break;
            case Intent.ACTION_SCREEN_OFF:
                mWhat = 0;
                break;
            case Intent.ACTION_POWER_CONNECTED:
                mWhat = 3;
                break;
            case Intent.ACTION_POWER_DISCONNECTED:
                mWhat = 4;
                break;
            case Intent.ACTION_BATTERY_CHANGED:
                mWhat = 5;
                break;
            default:
                break;
        }

        // 电量变化至少间隔 7 秒才处理
        if (mWhat == 5) {
            // Events at 0 s, 3 s and 8 s handle only 0 s and 8 s. The timestamp advances even when
            // the intent has no extras.
            if (System.currentTimeMillis() - lastLevelTime >= 7 * 1000) {
                lastLevelTime = System.currentTimeMillis();
                if (intent.getExtras() != null) {
                    // A missing "level" extra reads as 0.
                    int level = intent.getExtras().getInt("level");
                    AlarmScheduler.getInstance().updateBatteryLevel(level);
                }
            }
        }
    }

}
