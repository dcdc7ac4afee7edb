package com.branedex.obnonia.comlib.activity;

import com.branedex.obnonia.content.util.TimeFormatter;

public class UpdateTimerTextTask implements Runnable {
    private final VipCountdownTimer countdown;

    public UpdateTimerTextTask(VipCountdownTimer countdown) {
        this.countdown = countdown;
    }

    @Override
    public void run() {
        countdown.textView.setText(TimeFormatter.format(countdown.activity.countdownSeconds));
    }
}
