package com.branedex.obnonia.comlib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import e4.AppMonitor;
import e4.AlarmScheduler;

import g4.KeyValueStore;

/**
 * Alarm work below runs only while the stored "riskstate" is below 2; a missing key reads as 0, so
 * it runs.
 */
public class LibAlarmReceiver extends BroadcastReceiver {

    @Override

    public void onReceive(Context context, Intent intent) {

        final int riskstate = KeyValueStore.getInt("riskstate", 0);
        if (riskstate < 2) {
            AlarmScheduler.getInstance().handleAlarm();
            AppMonitor.getInstance().checkState();
            AlarmScheduler.getInstance().refreshAlarm();
        }

    }

}
