package com.branedex.obnonia.content.ui.member;

import com.branedex.obnonia.content.util.TimeFormatter;

public class CountdownTextUpdater implements Runnable {
    private final VipCountdownTimer timer;

    @Override
    public void run() {
        VipCountdownTimer vipCountdownTimer = timer;
        // Reads the counter when this runs on the UI thread, not when the tick posted it.
        vipCountdownTimer.textView.setText(TimeFormatter.format(vipCountdownTimer.activity.getCountdownSeconds()));
    }

    public CountdownTextUpdater(VipCountdownTimer vipCountdownTimer) {
        this.timer = vipCountdownTimer;
    }
}
