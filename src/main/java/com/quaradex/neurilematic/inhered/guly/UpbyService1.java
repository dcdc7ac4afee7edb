package com.quaradex.neurilematic.inhered.guly;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.quaradex.neurilematic.vodun.Carval;

import java.util.Calendar;

import binding.ContextBinder;

public class UpbyService1 extends Service {

    public ContextBinder binder;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        getMinute();

        getAvailableMemory(this, 17429.0);

        getScreenHeight(this);

        getOsVersion();

        if (Carval.decode("", new byte[0]).equals(intent.getAction())) {
            return binder.getIBinder();
        }

        return null;
    }

    @Override
    public void onCreate() {
        getMonth();

        savePreference(this, "", "", "",
                new long[0], 3521.0F,
                "");

        super.onCreate();

        binder = new ContextBinder(this);
    }

    public int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager)context.getSystemService(WINDOW_SERVICE);

        DisplayMetrics display = new DisplayMetrics();

        windowManager.getDefaultDisplay().getMetrics(display);

        return display.heightPixels;
    }

    public long getAvailableMemory(Context context, double value) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public void savePreference(Context context, String key, String value, String name, long[] longs, float number, String extra) {
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
