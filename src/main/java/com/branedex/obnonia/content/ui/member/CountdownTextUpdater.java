/*
 * Runnable that the stay countdown posts to the UI thread on every tick; it formats the activity's
 * current remaining seconds and writes them into the timer's text view.
 */
package com.branedex.obnonia.content.ui.member;

import com.branedex.obnonia.content.util.TimeFormatter;

public class CountdownTextUpdater implements Runnable {
    private final VipCountdownTimer timer;

    @Override
    public void run() {
        timer.textView.setText(TimeFormatter.format(timer.activity.getCountdownSeconds()));
    }

    public CountdownTextUpdater(VipCountdownTimer vipCountdownTimer) {
        this.timer = vipCountdownTimer;
    }
}
