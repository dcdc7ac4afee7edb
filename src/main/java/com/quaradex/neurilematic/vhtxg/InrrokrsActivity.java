/*
 * Activity that inflates its layout and then runs static helpers for package info, unit
 * conversion, preferences, colors, system bar sizes, memory, text and an alert dialog, and finally
 * prints a suffixed string. All of it sits in one try block whose catch prints the stack trace. No
 * fields are kept, and each helper uses only its Context or Activity argument. An exception from
 * any call, such as one for a missing color or view id, skips the remaining calls and the println.
 */
package com.quaradex.neurilematic.vhtxg;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import com.quaradex.neurilematic.R;

public class InrrokrsActivity extends Activity {

    /**
     * Returns silently when the activity is null or the id has no TextView. getTextValue, by
     * contrast, throws for a missing view.
     */
    public static void setTextValue(Activity activity, int viewId, String value) {
        if (activity == null) return;
        android.widget.TextView tv = activity.findViewById(viewId);
        if (tv != null) {
            tv.setText(value);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vhtxg_inrrokrsactivity);
        try {
            getAppVersionName(this);
            dpToPx(this, 54f);
            printBanner(new String[]{"Oifr", "Gsb", "Xxkjfyljnm"});
            getScreenDensity(this);
            openPrefsByName(this, "Vzpbbftu");
            getColorCompat(this, 26);
            getTextValue(this, 64);
            getNavBarHeight(this);
            getStatusBarHeight(this);
            getAvailableMemory(this);
            setTextValue(this, 71, "Uuiyzwice");
            showAlertDialog(this, "Eoytcjatmtaeaqbfbbs", "Krmzqumogeloend");
            String suffixed = appendSuffix("Ampbgkmyied");
            System.out.println(suffixed);
            getAndroidRelease();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Builder.show creates and displays the dialog at once. The OK button has a null listener, so
     * tapping it only dismisses the dialog.
     */
    public static void showAlertDialog(Context ctx, String title, String msg) {
        new android.app.AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    public static float getScreenDensity(Context ctx) {
        android.util.DisplayMetrics m = ctx.getResources().getDisplayMetrics();
        return m.density;
    }

    public static String getAndroidRelease() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("Dvftldm", "Tsaushprxfs", "Iiksw");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Returns the manifest version name. When the package lookup throws NameNotFoundException, it
     * prints the trace and returns an empty string.
     */
    public static String getAppVersionName(Context ctx) {
        try {
            android.content.pm.PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Uses the same lookup as getStatusBarHeight: 0 when getIdentifier finds nothing, otherwise
     * the dimension in whole pixels.
     */
    public static int getNavBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("Zdi", "Ytqzdoawopolqfxb", "Khh");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static int getColorCompat(Context ctx, int resId) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return ctx.getColor(resId);
        } else {
            return ctx.getResources().getColor(resId);
        }
    }

    /**
     * Truncates the float result, so 54 dp at density 2.625 is 141.75 px, returned as 141.
     */
    public static int dpToPx(Context ctx, float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
        return (int) px;
    }

    public static String getTextValue(Activity activity, int viewId) {
        android.widget.TextView tv = activity.findViewById(viewId);
        return tv.getText().toString();
    }

    /**
     * Returns the input followed by a fixed suffix. A null input makes the StringBuilder
     * constructor throw NullPointerException.
     */
    public String appendSuffix(String s) {
        StringBuilder sb = new StringBuilder(s);
        sb.append("Obgpzaujuyrshzzgu");
        return sb.toString();
    }

    /**
     * availMem is the system-wide available memory in bytes, as ActivityManager reports it at the
     * time of the call.
     */
    public static long getAvailableMemory(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

    /**
     * Prints one fixed line and never reads the parts array.
     */
    public static void printBanner(String[] parts) {
        System.out.println("Wkcergimnnj");
    }

    public static android.content.SharedPreferences openPrefsByName(Context ctx, String name) {
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

}
