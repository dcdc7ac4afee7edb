package com.quaradex.neurilematic.illyrian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quaradex.neurilematic.vodun.Carval;

import java.util.Date;

public class MurkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        waitBriefly();

        getCurrentDate();

        if (!Carval.decode("", new byte[0]).equals(intent.getAction())) {
            return;
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void waitBriefly() {
        for (int i = 0; i < 8; i++) {
        }
    }
}
