/*
 * Drives the stay dialog's timer text. Each tick takes one second off the activity's
 * countdownSeconds and stores the new value under vipdowntimelast, so startCountdown can resume
 * from it. It then posts a CountdownTextUpdater to redraw the text.
 */
package com.branedex.obnonia.content.ui.member;

import android.os.CountDownTimer;
import android.widget.TextView;

import g4.KeyValueStore;

/**
 * 创建VipCountdownTimer类，继承自CountDownTimer
 * 用于挽留弹窗中的开通倒计时，每秒递减剩余秒数并保存到本地
 */
public class VipCountdownTimer extends CountDownTimer {
    public final FastingVipActivity activity;
    public final TextView textView;

    @Override
    public void onTick(long millisUntilFinished) {
        // The timer keeps no count of its own; the activity field, read back through its getter,
        // is what gets saved and shown.
        activity.setCountdownSeconds(activity.getCountdownSeconds() - 1);
        KeyValueStore.putInt("vipdowntimelast", activity.getCountdownSeconds());
        activity.runOnUiThread(new CountdownTextUpdater(this));
    }

    @Override
    public void onFinish() {
    }

    /**
     * 构造函数初始化计时器
     *
     * @param activity          传入当前活动的引用，用于在指定的线程中更新UI
     * @param millisInFuture    总倒计时时间，以毫秒为单位
     * @param countDownInterval 倒计时间隔，以毫秒为单位
     * @param textView          用于显示剩余时间的TextView
     */
    public VipCountdownTimer(FastingVipActivity activity, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.textView = textView;
    }
}
