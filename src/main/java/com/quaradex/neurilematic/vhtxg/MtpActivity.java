/*
 * Activity that inflates its layout and then, inside a try block that prints any exception, reads
 * the minute, the app label, the status bar height and the language, and applies a theme and a
 * status bar color. All helpers are static and share no state beyond the Activity they receive.
 */
package com.quaradex.neurilematic.vhtxg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.quaradex.neurilematic.R;

public class MtpActivity extends Activity {

    public static void applyStatusBarColor(Activity activity, int color) {
        android.view.Window w = activity.getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(color);
    }

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("Zbqjglpjqgl", "Evecfxcvd", "Zuxnmsi");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * getMinuteNow and getCurrentMinute have the same body. Each returns 0 to 59 from a Calendar
     * built for the default time zone.
     */
    public static int getMinuteNow() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return c.get(java.util.Calendar.MINUTE);
    }

    /**
     * Activity.setTheme affects views inflated after it. Views already created by the
     * setContentView call in onCreate keep their earlier attributes.
     */
    public static void applyTheme(Activity activity, int themeId) {
        activity.setTheme(themeId);
    }

    public static String getLanguageCode() {
        return java.util.Locale.getDefault().getLanguage();
    }

    public static int getCurrentMinute() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return c.get(java.util.Calendar.MINUTE);
    }

    /**
     * The cast requires the label to be a String; another CharSequence type raises
     * ClassCastException.
     */
    public static String getAppLabel(Context ctx) {
        android.content.pm.ApplicationInfo ai = ctx.getApplicationInfo();
        return (String) ctx.getPackageManager().getApplicationLabel(ai);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vhtxg_mtpactivity);
        try {
            getCurrentMinute();
            applyTheme(this, 12);
            getAppLabel(this);
            getMinuteNow();
            getStatusBarHeight(this);
            applyStatusBarColor(this, 2);
            getLanguageCode();
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onDestroy() { super.onDestroy(); }

}
