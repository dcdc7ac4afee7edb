package com.branedex.obnonia.content.util;

import android.os.SystemClock;
import android.view.View;

/** Passes a tap on, but drops a second tap that comes within a short time of the last one. */
public class SafeClickListener implements View.OnClickListener {

    public static final long MIN_INTERVAL_MILLIS = 800L;

    private final View.OnClickListener listener;
    private long lastClickTime = -MIN_INTERVAL_MILLIS;

    public SafeClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL_MILLIS) {
            return;
        }
        lastClickTime = now;
        listener.onClick(v);
    }
}
