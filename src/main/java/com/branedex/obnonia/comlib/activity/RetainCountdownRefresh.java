/*
 * Runs on the UI thread after each RetainCountdownTimer tick and writes the activity's
 * countdownSeconds, formatted by TimeFormatter, into the timer's text view.
 */
package com.branedex.obnonia.comlib.activity;

import com.branedex.obnonia.content.util.TimeFormatter;

class RetainCountdownRefresh implements Runnable {
    private final RetainCountdownTimer timer;

    RetainCountdownRefresh(RetainCountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.countdownView.setText(
                TimeFormatter.format(timer.retainActivity.countdownSeconds)
        );
    }
}
