/*
 * Counts the retention dialog's offer down once per tick. Each tick decrements
 * UninstallRetainActivity.countdownSeconds and saves it under vipdowntimelast, so a later start
 * resumes from that value. It then posts a RetainCountdownRefresh to redraw the text.
 */
package com.branedex.obnonia.comlib.activity;

import android.os.CountDownTimer;
import android.widget.TextView;

import g4.KeyValueStore;

class RetainCountdownTimer extends CountDownTimer {
    final UninstallRetainActivity retainActivity;
    final TextView countdownView;

    public RetainCountdownTimer(UninstallRetainActivity retainActivity, long millisInFuture, long countDownInterval, TextView tvCountdown) {
        super(millisInFuture, countDownInterval);
        this.retainActivity = retainActivity;
        this.countdownView = tvCountdown;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        retainActivity.countdownSeconds--;
        // Once this reaches 0 and is saved, the next start treats 0 as nothing saved and restarts
        // from vipdowntime.
        KeyValueStore.putInt("vipdowntimelast", retainActivity.countdownSeconds);
        retainActivity.runOnUiThread(new RetainCountdownRefresh(this));
    }

    @Override
    public void onFinish() {}
}
