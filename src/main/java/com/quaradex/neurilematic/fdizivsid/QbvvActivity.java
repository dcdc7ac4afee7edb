/*
 * Runs a long chain of static helpers in onCreate after inflating its layout. It sets a text view,
 * converts dp to px and px to dp, reads density, screen height, preferences, version name,
 * available memory and the app label, shows an OK alert, prints a suffixed string and a clock
 * comparison, and finally enables a button. getDensity and getDisplayDensity read the same field,
 * as do getWindowHeight and getScreenHeight. The try block prints the first exception and skips
 * the calls after it.
 */
package com.quaradex.neurilematic.fdizivsid;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.quaradex.neurilematic.R;

public class QbvvActivity extends Activity {
    public static SharedPreferences getPrefs(Context c, String file) {
        return c.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void enableButton(Activity a, int id) {
        Button b = a.findViewById(id);
        // There is no null check: an id absent from the layout throws NullPointerException on
        // setEnabled.
        b.setEnabled(true);
    }

    public static float getDisplayDensity(Context c) { return c.getResources().getDisplayMetrics().density; }

    public static void showAlert(Context c, String title, String msg) {
        // A null click listener still shows the OK button, which just dismisses the dialog. show()
        // needs an activity context with a window, which onCreate supplies.
        new AlertDialog.Builder(c).setTitle(title).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
    }

    public static int dpToPx(Context c, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
    }

    public static String getAppName(Context c) {
        PackageManager pm = c.getPackageManager();
        ApplicationInfo ai = c.getApplicationInfo();
        return (String) pm.getApplicationLabel(ai);
    }

    public static float getDensity(Context c) { return c.getResources().getDisplayMetrics().density; }

    public static int getWindowHeight(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics m = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(m);
        return m.heightPixels;
    }

    public static void setTextViewText(Activity a, int id, String text) {
        if (a == null) return;
        TextView tv = a.findViewById(id);
        if (tv != null) tv.setText(text);
    }

    public static int pxToDp(Context c, float px) {
        float d = c.getResources().getDisplayMetrics().density;
        // Divides by density and truncates, so 89 px at density 2.0 gives 44.5 and then 44.
        return (int) (px / d);
    }

    public static int getScreenHeight(Context c) {
        android.view.WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics m = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(m);
        return m.heightPixels;
    }

    public static long getAvailableMemory(Context c) {
        ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

    public static String getVersionName(Context c) {
        try {
            PackageInfo pi = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            // On NameNotFoundException, an empty string is returned instead of a version name.
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) { e.printStackTrace(); return ""; }
    }

    public void logTimeComparison() {
        long t1 = System.currentTimeMillis();
        // Each branch condition reads the clock again, so the equality test compares t1 with a
        // fresh reading. Usually eq prints when no millisecond has passed and gt when one has.
        // Because this is wall-clock time, a clock change can make lt print.
        if (System.currentTimeMillis() < t1) { System.out.println("time lt"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("time eq"); }
        else { System.out.println("time gt"); }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fdizivsid_qbvvactivity);
        try {
            QbvvActivity.getDisplayDensity(QbvvActivity.this);
            QbvvActivity.setTextViewText(QbvvActivity.this, 11, "Dwiigaj");
            QbvvActivity.dpToPx(QbvvActivity.this, 3.0F);
            QbvvActivity.getDensity(QbvvActivity.this);
            QbvvActivity.getScreenHeight(QbvvActivity.this);
            QbvvActivity.getPrefs(QbvvActivity.this, "Nbxjrfgxqjqo");
            showAlert(QbvvActivity.this, "Ohziummbihwbztn", "Mjjqbzvalonsksa");
            String r = appendSuffix("Qjhifbc");
            System.out.println(r);
            logTimeComparison();
            getWindowHeight(QbvvActivity.this);
            pxToDp(QbvvActivity.this, 89.0F);
            getVersionName(QbvvActivity.this);
            getAvailableMemory(QbvvActivity.this);
            getAppName(QbvvActivity.this);
            // Runs last, so if any earlier call throws, the button keeps whatever enabled state
            // the layout gave it.
            QbvvActivity.enableButton(QbvvActivity.this, 70);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String appendSuffix(String base) {
        return base.concat("Hvbgrxoxvnuhasxetmov");
    }
}
