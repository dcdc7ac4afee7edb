package com.branedex.obnonia.widget.countdown;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Counts down from the time given to start and shows what is left as HH:mm:ss, once a second;
 * the interval listener hears the time left every interval.
 */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownIntervalListener {
        void onInterval(CountdownView countdownView, long remainTime);
    }

    private static final long TICK = 1000L;

    private long endTime;
    private long interval;
    private long lastIntervalRemain;
    private OnCountdownIntervalListener intervalListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remain = Math.max(0, endTime - SystemClock.elapsedRealtime());
            show(remain);
            if (intervalListener != null && interval > 0 && lastIntervalRemain - remain >= interval) {
                lastIntervalRemain = remain;
                intervalListener.onInterval(CountdownView.this, remain);
            }
            if (remain > 0) {
                postDelayed(this, Math.min(TICK, remain));
            }
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millis) {
        removeCallbacks(tick);
        endTime = SystemClock.elapsedRealtime() + millis;
        lastIntervalRemain = millis;
        show(millis);
        postDelayed(tick, Math.min(TICK, millis));
    }

    public void stop() {
        removeCallbacks(tick);
    }

    public void setOnCountdownIntervalListener(long interval, OnCountdownIntervalListener listener) {
        this.interval = interval;
        this.intervalListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    private void show(long remain) {
        long seconds = (remain + 999) / 1000;
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
