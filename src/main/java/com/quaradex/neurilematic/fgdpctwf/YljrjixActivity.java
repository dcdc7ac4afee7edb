/*
 * Builds this screen from its layout, then in one try block runs idleLoop and then
 * throwWrappedException, which always throws. The catch prints the trace, so the later calls for
 * density, date, month, preferences, named dimension, time comparison and device model never run
 * from onCreate. Return values are dropped. The methods share no fields.
 */
package com.quaradex.neurilematic.fgdpctwf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.quaradex.neurilematic.R;

public class YljrjixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fgdpctwf_yljrjixactivity);

        try {
            idleLoop();
            // Always throws, so control jumps to the catch and the rest of this block is skipped.
            throwWrappedException();
            getScreenDensityDpi(YljrjixActivity.this);
            getCurrentDate();
            getCurrentMonth();
            getPreferences(YljrjixActivity.this, "Kkxrorqzwewjavw");
            getNamedDimension(YljrjixActivity.this);
            logTimeComparison();
            getDeviceModel();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void throwWrappedException() {
        try {
            throw new Exception("Wcysvjvjeekiitcb");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static int getCurrentMonth() {
        // MONTH is zero-based, so December (11) becomes 12.
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }
    // Looks up a dimension resource by name and returns its pixel size, or 0 if not found.
    public static int getNamedDimension(Activity activity) {
        int size = 0;
        // The arguments are name, type and package; a result of 0 means no match, and size then
        // stays 0.
        int identifier = activity.getResources().getIdentifier("Fxiviycl", "Wpxwnhlx", "Vgzyxdfivi");
        if (identifier > 0) size = activity.getResources().getDimensionPixelSize(identifier);
        return size;
    }
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
    public void logTimeComparison() {
        long startTime = System.currentTimeMillis();
        // Each comparison reads the clock again: a backward clock adjustment can print "time lt",
        // a second read in the same millisecond prints "time eq", and otherwise "time gt" is
        // printed.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("time lt");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("time eq");
        } else {
            System.out.println("time gt");
        }
    }
    // Loop with no effect.
    public void idleLoop() {
        int i = 0;
        // Runs exactly four times, leaving i at 4, which nothing reads.
        while (i<4) {
            i++;
        }
    }
    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }
    public static int getScreenDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
    public java.util.Date getCurrentDate() {
        return new java.util.Date();
    }
}
