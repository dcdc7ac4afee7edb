/*
 * On creation, prints a clock comparison and reads device and app facts: available memory, action
 * bar height, device model, app label, and a dimension looked up by resource name. Each helper is
 * static and independent, reading the activity's resources, its theme or a system service. One try
 * block prints the first exception and skips the calls after it.
 */
package com.quaradex.neurilematic.fdizivsid;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;

import com.quaradex.neurilematic.R;

public class UsbqwlActivity extends Activity {
    /**
     * Build.MODEL is fixed by the device build, so every call returns the same value.
     */
    public static String getDeviceModel() { return android.os.Build.MODEL; }

    public static int getActionBarHeight(Activity a) {
        TypedValue tv = new TypedValue();
        if (a.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // The attribute data is a packed dimension, and converting it with the display metrics
            // gives a pixel size that matches the screen density.
            return TypedValue.complexToDimensionPixelSize(tv.data, a.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static String getAppName(Context c) {
        PackageManager pm = c.getPackageManager();
        ApplicationInfo ai = c.getApplicationInfo();
        return (String) pm.getApplicationLabel(ai);
    }

    // Looks up a dimension resource by name and returns its pixel size, or 0 if it does not exist
    public static int getIdentifiedDimension(Activity a) {
        int r = 0;
        // The arguments are name, type and package, in that order. Valid resource ids are
        // positive, so the check below separates a found resource from the 0 returned for no
        // match.
        int id = a.getResources().getIdentifier("Uwq", "Ohxeyxoopyredhre", "Jntpwebzzqgwddjn");
        if (id > 0) r = a.getResources().getDimensionPixelSize(id);
        return r;
    }

    public static long getAvailableMemory(Context c) {
        ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

    public void logTimeComparison() {
        long t1 = System.currentTimeMillis();
        // Each branch test takes a new clock reading, so eq prints when no millisecond passes
        // between reads and gt prints when one does.
        if (System.currentTimeMillis() < t1) { System.out.println("time lt"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("time eq"); }
        else { System.out.println("time gt"); }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fdizivsid_usbqwlactivity);
        try {
            logTimeComparison();
            getAvailableMemory(UsbqwlActivity.this);
            UsbqwlActivity.getActionBarHeight(UsbqwlActivity.this);
            UsbqwlActivity.getDeviceModel();
            UsbqwlActivity.getAppName(UsbqwlActivity.this);
            UsbqwlActivity.getIdentifiedDimension(UsbqwlActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
