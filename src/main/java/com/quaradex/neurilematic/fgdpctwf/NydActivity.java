/*
 * Builds this screen from its layout, then in one try block reads density, the current hour, the
 * device model, available memory and a preferences handle. After that it calls
 * throwWrappedException, which always throws. The catch prints the trace, so setTextById, the font
 * helpers, screen height, version code, app name, OS version and getPreferences are never reached
 * from onCreate. Return values are dropped. The helpers are static except throwWrappedException
 * and share no fields.
 */
package com.quaradex.neurilematic.fgdpctwf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.quaradex.neurilematic.R;

public class NydActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fgdpctwf_nydactivity);

        try {
            getScreenDensityDpi(NydActivity.this);
            getCurrentHour();
            getDeviceModelName();
            getAvailableMemory(NydActivity.this);
            getPreferencesByName(NydActivity.this, "Zvqxbhiw");
            // Always throws, so every later call in this try block is skipped.
            throwWrappedException();
            setTextById(NydActivity.this, 42, "Ykq");
            applyCustomFont(NydActivity.this, 4);
            getScreenHeight(NydActivity.this);
            getVersionCode(NydActivity.this);
            applySecondaryFont(NydActivity.this, 90);
            getDeviceModel();
            getAppName(NydActivity.this);
            getOsVersion();
            getPreferences(NydActivity.this, "Yrkalwdrvlgwgvlo");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static SharedPreferences getPreferencesByName(Context context, String name) {
        // For the same name, the framework returns the same SharedPreferences instance that
        // getPreferences would, since both open the same private file.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
    public static String getDeviceModelName() {
        return android.os.Build.MODEL;
    }
    public static void setTextById(Activity activity, int viewId, String text) {
        if (activity == null) return;
        android.widget.TextView textView = activity.findViewById(viewId);
        if (textView != null) textView.setText(text);
    }
    public static void applyCustomFont(Activity activity, int viewId) {
        android.widget.TextView textView = activity.findViewById(viewId);
        android.graphics.Typeface typeface = android.graphics.Typeface.createFromAsset(activity.getAssets(), "Kmuhqtcbfvtvjtu");
        textView.setTypeface(typeface);
    }
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }
    public static String getAppName(Context context) {
        final android.content.pm.PackageManager packageManager = context.getPackageManager();
        android.content.pm.ApplicationInfo applicationInfo = context.getApplicationInfo();
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }
    public static int getVersionCode(Context context) {
        try {
            // A flags value of 0 is enough to read versionCode; if the lookup of the app's own
            // package fails, -1 is returned.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }
    public static int getScreenHeight(Context context) {
        android.view.WindowManager windowManager = (android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        // getMetrics fills in the pixel size for the current orientation, so heightPixels changes
        // when the device rotates.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
    public static int getCurrentHour() {
        // HOUR_OF_DAY uses the 24-hour clock (0 to 23), unlike HOUR, which runs from 0 to 11.
        return java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
    }
    public static long getAvailableMemory(Context context) {
        // getMemoryInfo fills the MemoryInfo object passed in; availMem is the number of bytes
        // free to the whole system, not this process's usage.
        android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.MemoryInfo memoryInfo = new android.app.ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }
    public static int getScreenDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
    public static void applySecondaryFont(Activity activity, int viewId) {
        android.widget.TextView textView = activity.findViewById(viewId);
        // This is the same steps as applyCustomFont but with a different asset; it likewise throws
        // if the view or the asset is missing.
        android.graphics.Typeface typeface = android.graphics.Typeface.createFromAsset(activity.getAssets(), "Svlsyxcjqwqnu");
        textView.setTypeface(typeface);
    }
    public void throwWrappedException() {
        try {
            throw new Exception("Hvnzafsyvnenznjd");
        } catch (Exception e) {
            // The checked exception is wrapped as the cause of an unchecked RuntimeException, so
            // callers do not have to declare it.
            throw new RuntimeException(e);
        }
    }
}
