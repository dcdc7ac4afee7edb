/*
 * Activity that inflates its layout and then calls static helpers for typeface, text, visibility,
 * button state, screen width, action-bar height and density, all within one try block that prints
 * any exception. Results are dropped, and the helpers share no state beyond the Activity or
 * Context given to each. Screen width is read two ways, through Display.getSize and through
 * DisplayMetrics. An exception from any call skips the calls after it.
 */
package com.quaradex.neurilematic.vcwuqpqffb;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quaradex.neurilematic.R;

public class WhruudruActivity extends Activity {

    /**
     * Typeface.createFromAsset throws when the asset path does not exist, and a missing view
     * leaves tv null. Either case ends onCreate's try block early.
     */
    public static void setTypeface(Activity activity, int viewId) {
        android.widget.TextView tv = activity.findViewById(viewId);
        android.graphics.Typeface tf = android.graphics.Typeface.createFromAsset(activity.getAssets(), "Omzuhhpu");
        tv.setTypeface(tf);
    }

    public static String getTextValue(Activity activity, int viewId) {
        android.widget.TextView tv = activity.findViewById(viewId);
        return tv.getText().toString();
    }

    /**
     * Fills a Point from the default display and returns its x; getScreenWidth reads the same
     * width through DisplayMetrics.widthPixels.
     */
    public static int getDisplayWidth(Context ctx) {
        android.view.WindowManager wm = (android.view.WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        android.view.Display display = wm.getDefaultDisplay();
        android.graphics.Point size = new android.graphics.Point();
        display.getSize(size);
        return size.x;
    }

    public static int getScreenWidth(Context ctx) {
        android.view.WindowManager wm = (android.view.WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        android.util.DisplayMetrics m = new android.util.DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(m);
        return m.widthPixels;
    }

    public static void showView(Activity activity, int viewId) {
        android.view.View v = activity.findViewById(viewId);
        if (v != null) {
            v.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * The cast requires getApplicationLabel to return a String; any other CharSequence type raises
     * ClassCastException.
     */
    public static String getAppLabel(Context ctx) {
        android.content.pm.ApplicationInfo ai = ctx.getApplicationInfo();
        return (String) ctx.getPackageManager().getApplicationLabel(ai);
    }

    /**
     * resolveAttribute returns false when the theme defines no actionBarSize, and the method then
     * returns 0. Otherwise the complex dimension value is converted to whole pixels.
     */
    public static int getActionBarHeight(Activity activity) {
        android.util.TypedValue tv = new android.util.TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return android.util.TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static float getScreenDensity(Context ctx) {
        android.util.DisplayMetrics m = ctx.getResources().getDisplayMetrics();
        return m.density;
    }

    public static void hideView(Activity activity, int viewId) {
        android.view.View v = activity.findViewById(viewId);
        if (v != null) {
            v.setVisibility(android.view.View.GONE);
        }
    }

    public static void disableButton(Activity activity, int viewId) {
        android.widget.Button button = activity.findViewById(viewId);
        button.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vcwuqpqffb_whruudruactivity);
        try {
            // hideView and showView tolerate a missing id, but setTypeface, getTextValue and
            // disableButton throw in that case, so they can cut the sequence short.
            getActionBarHeight(this);
            setTypeface(this, 67);
            getTextValue(this, 15);
            disableButton(this, 77);
            getScreenWidth(this);
            getAppLabel(this);
            hideView(this, 0);
            showView(this, 1);
            getDisplayWidth(this);
            getScreenDensity(this);
            isBlank("Tlxztnvqyngr");
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onResume() { super.onResume(); }

}
