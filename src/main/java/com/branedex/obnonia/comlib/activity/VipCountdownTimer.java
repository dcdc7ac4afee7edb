package com.branedex.obnonia.comlib.activity;

import android.os.CountDownTimer;
import android.widget.TextView;

import g4.KeyValueStore;

public class VipCountdownTimer extends CountDownTimer {
    final LossWeightTipActivity activity;
    final TextView textView;

    public VipCountdownTimer(LossWeightTipActivity activity, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.countdownSeconds--;
        KeyValueStore.putInt("vipdowntimelast", activity.countdownSeconds);
        activity.runOnUiThread(new UpdateTimerTextTask(this));
    }

    @Override
    public void onFinish() {
    }
}
