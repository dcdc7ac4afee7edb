package com.quaradex.neurilematic.inhered.guly;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.util.Calendar;

import app.sync.SyncAdapter;
import app.sync.SyncAdapterBase;

public class AccessorialService extends Service {

    public SyncAdapterBase binder;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        saveStringPreference(this, "", "", "");

        logEmpty(new String[]{"", "", "", ""},
                new float[]{27732.0F, 11757.0F, 16648.0F, 745.0F, 8758.0F, 17804.0F, 29857.0F, 9037.0F});

        getDeviceModel((byte) 12, new int[0], 11937);

        getHourOfDay(new int[0], 1611L);

        return binder;
    }

    @Override
    public void onCreate() {
        getDensity(this,
                new double[]{27208.0, 11264.0, 20495.0, 22272.0, 30546.0, 10396.0, 7893.0},
                8069.0,
                new float[]{10435.0F, 8038.0F});

        getScreenWidth(this);

        getDayOfMonth();

        getPreferences(this, "", 'G', 2409.0);

        super.onCreate();

        binder = new SyncAdapter();
    }

    public float getDensity(Context context, double[] doubles, double value, float[] floats) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.density;
    }

    public int getScreenWidth(Context context) {
        WindowManager windowManager = ((WindowManager) context.getSystemService(""));
        DisplayMetrics display = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(display);
        return display.widthPixels;
    }

    public int getHourOfDay(int[] ints, long value) {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public void logEmpty(String[] lines, float[] values) {
        System.out.println("");
    }

    public String getDeviceModel(byte flag, int[] ints, int value) {
        return Build.MODEL;
    }

    public void saveStringPreference(Context context, String key, String value, String name) {
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public SharedPreferences getPreferences(Context context, String name, char mode, double value) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
