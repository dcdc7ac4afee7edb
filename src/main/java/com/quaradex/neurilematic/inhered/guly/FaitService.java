package com.quaradex.neurilematic.inhered.guly;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import com.quaradex.neurilematic.vodun.Carval;

import java.util.Calendar;
import java.util.Locale;

import binding.ContextBinder;

public class FaitService extends Service {

    public ContextBinder binder;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        getAppVersion(this, new long[0]);

        pauseBriefly(new long[0]);
        getHourOfDay(19600.0F);

        if (Carval.decode("", new byte[0]).equals(intent.getAction())) {
            return binder.getIBinder();
        }

        return null;
    }

    @Override
    public void onCreate() {
        getDensityDpi(this,
                21070.0F,
                new float[]{11968.0F, 4850.0F},
                new double[]{24871.0, 8385.0, 5668.0, 30532.0, 3875.0, 6751.0, 20501.0});

        appendSuffix("", (byte) -40, new short[]{7611, 3623});

        getLanguage();

        super.onCreate();

        binder = new ContextBinder(this);
    }

    public int getDensityDpi(Context context, float value, float[] floats, double[] doubles) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.densityDpi;
    }

    public String appendSuffix(String text, byte flag, short[] shorts) {
        return text.concat("");
    }

    public String getAppVersion(Context context, long[] longs) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }

    public void pauseBriefly(long[] longs) {
        for (int i = 0; i < 4; i++) {
        }
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public int getHourOfDay(float value) {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
}
