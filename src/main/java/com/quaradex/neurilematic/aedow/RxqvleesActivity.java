package com.quaradex.neurilematic.aedow;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.quaradex.neurilematic.R;

import java.util.Calendar;
import java.util.Date;

public class RxqvleesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aedow_rxqvleesactivity);

        try {
            throwRuntimeError();
            storePrefString(this, "Btofnmhizdqwn", "Rmfy", "Ljvfne");
            showView(this, 7);
            getCurrentDate();
            makeVisible(this, 8);
            getDayOfMonth();
            savePrefString(this, "Szumfeplxyvdngkp", "Npqgxeefcf", "Hdrejirtqthn");
            showViewNow(this, 0);
            getScreenDensity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Activity requires the super call here or throws SuperNotCalledException.
        super.onResume();
    }
    public static void showViewNow(Activity act, int viewId) {
        View v = act.findViewById(viewId);
        if (v != null) v.setVisibility(View.VISIBLE);
    }

    /**
     * Order is key, value, then file name; all are Strings, so swapped arguments still compile.
     */
    public static void savePrefString(Context ctx, String key, String val, String prefName) {
        SharedPreferences prefs = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, val);
        // apply updates memory at once and writes to disk in the background, reporting no result.
        editor.apply();
    }

    public static void makeVisible(Activity act, int viewId) {
        View v = act.findViewById(viewId);
        if (v != null) v.setVisibility(View.VISIBLE);
    }

    public static void storePrefString(Context ctx, String key, String val, String prefName) {
        SharedPreferences prefs = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, val);
        editor.apply();
    }

    public static int getScreenDensity(Context ctx) {
        // A dpi value, 320 on an xhdpi screen, not the 2.0 scale factor.
        return ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public static void showView(Activity act, int viewId) {
        View v = act.findViewById(viewId);
        if (v != null) v.setVisibility(View.VISIBLE);
    }

    public static int getDayOfMonth() {
        // Counts from 1, so the range is 1 to 31.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public Date getCurrentDate() {
        // Holds the current instant with no time zone attached.
        return new Date();
    }

    public void throwRuntimeError() {
        // Always throws; the RuntimeException carries the checked Exception as its cause.
        try {
            throw new Exception("Nkcjffqtnueupyl");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
