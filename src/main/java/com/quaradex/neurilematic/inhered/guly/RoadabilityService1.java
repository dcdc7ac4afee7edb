package com.quaradex.neurilematic.inhered.guly;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.sync.DefaultSyncAdapter;
import app.sync.SyncAdapterBase;

public class RoadabilityService1 extends Service {

    public SyncAdapterBase binder;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        getScreenWidth(this);

        getLanguage('U', 14405.0F, true);

        pauseBriefly("", 16541.0F, new char[0]);

        getAppLabel(this);

        return binder;
    }

    @Override
    public void onCreate() {
        getOsVersion(15825, "");

        getDisplayWidth(this);

        savePreference(this, "", "", "",
                new double[]{19683.0, 22769.0, 633.0, 23750.0, 1344.0, 12098.0, 27615.0, 27737.0},
                27193);

        super.onCreate();

        binder = new DefaultSyncAdapter();
    }

    public int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService("");

        Display display = windowManager.getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);

        return size.x;
    }

    public String getAppLabel(Context context) {
        PackageManager packageManager = context.getPackageManager();

        ApplicationInfo applicationInfo = context.getApplicationInfo();

        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    public String getLanguage(char marker, float value, boolean flag) {
        return Locale.getDefault().getLanguage();
    }

    public String getOsVersion(int value, String text) {
        return Build.VERSION.RELEASE;
    }

    public void pauseBriefly(String text, float value, char[] chars) {
        for (int i = 0; i < 6; i++) {
        }
    }

    public void savePreference(Context context, String key, String value, String name, double[] doubles, int number) {
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public int getDisplayWidth(Context context) {
        WindowManager windowManager = ((WindowManager) context.getSystemService(""));
        DisplayMetrics display = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(display);
        return display.widthPixels;
    }
}
