/*
 * Gathers display and app facts when created: density and density dpi, the action bar height from
 * the theme, the current date and hour, and the version code. It also runs an empty loop and a
 * blank check on a fixed string. The helpers share no state, and each reads from the Context or
 * the system clock. One catch in onCreate prints a failure and skips the calls that follow it.
 */
package com.quaradex.neurilematic.fdizivsid;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;

import com.quaradex.neurilematic.R;

import java.util.Calendar;
import java.util.Date;

public class OxclzxtActivity extends Activity {
    public static int getDensityDpi(Context c) { return c.getResources().getDisplayMetrics().densityDpi; }

    /**
     * A null string gives true, and so do "" and "   ". A string such as " a " gives false.
     */
    public static boolean isBlank(String s) { return s == null || s.trim().isEmpty(); }

    public static int getCurrentHour() { return Calendar.getInstance().get(Calendar.HOUR_OF_DAY); }

    public static float getDensity(Context c) { return c.getResources().getDisplayMetrics().density; }

    public static int getVersionCode(Context c) {
        try {
            PackageInfo pi = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            // On NameNotFoundException, -1 is returned to signal that the lookup failed.
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) { e.printStackTrace(); return -1; }
    }

    public static int getActionBarHeight(Activity a) {
        TypedValue tv = new TypedValue();
        // Passing true follows references. If the theme defines no action bar size, the result is
        // 0. Otherwise the packed dimension is converted with the current display metrics, so 56
        // dp at density 2.0 gives 112 px.
        if (a.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, a.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fdizivsid_oxclzxtactivity);
        try {
            OxclzxtActivity.getDensityDpi(OxclzxtActivity.this);
            OxclzxtActivity.getActionBarHeight(OxclzxtActivity.this);
            OxclzxtActivity.getDensity(OxclzxtActivity.this);
            currentDate();
            OxclzxtActivity.getCurrentHour();
            OxclzxtActivity.getVersionCode(OxclzxtActivity.this);
            idleLoop();
            isBlank("Ntfmsumtaapvt");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 15; i++) { }
    }
}
