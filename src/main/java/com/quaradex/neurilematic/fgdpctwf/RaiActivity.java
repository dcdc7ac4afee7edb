/*
 * Builds this screen from its layout, then in one try block schedules an empty delayed callback,
 * reads the screen width, calendar fields and a named dimension, prints strings to standard
 * output, and toggles views. It also shows a toast. Return values are dropped. The first exception
 * is printed and stops the remaining calls. The logging helpers ignore their array arguments and
 * print fixed strings.
 */
package com.quaradex.neurilematic.fgdpctwf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quaradex.neurilematic.R;

public class RaiActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fgdpctwf_raiactivity);

        try {
            // Must run on a thread that has a Looper; onCreate runs on the main thread, which has
            // one.
            postDelayedNoop();
            getScreenWidth(RaiActivity.this);
            // appendTag is an instance method; the joined string is what gets printed.
            System.out.println(appendTag("Magupyezq"));
            disableButton(RaiActivity.this, 9);
            hideView(RaiActivity.this, 2);
            getNamedDimension(RaiActivity.this);
            // Only the fixed string inside logItems is printed; the array contents are never read.
            logItems(new String[]{"Ohrrbexnjq", "Pknlgksueluanvwqiz", "Opsjcbozyoadjpeehkjyg"});
            getCurrentYear();
            logMessages(new String[]{"Toujwdpihvwcjhag", "Hpzzvm", "Nozrhxgchvkfnqjhzqeqj"});
            getCurrentMonth();
            System.out.println(appendSuffix("Ujbnnlkrrcytexqtmtxej"));
            getCurrentMinute();
            // View 2 was hidden a few calls earlier; this makes it visible again, so if it exists
            // it ends up VISIBLE.
            showView(RaiActivity.this, 2);
            showToast(RaiActivity.this, "Doofmhsyylffutccko");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void showView(Activity activity, int viewId) {
        android.view.View view = activity.findViewById(viewId);
        if (view != null) view.setVisibility(android.view.View.VISIBLE);
    }
    public static void disableButton(Activity activity, int buttonId) {
        android.widget.Button button = activity.findViewById(buttonId);
        button.setEnabled(false);
    }
    public static int getCurrentYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }
    public static void postDelayedNoop() {
        // The no-argument Handler binds to the calling thread's Looper. The empty Runnable runs
        // about 1000 ms later and does nothing.
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() { }
        }, 1000);
    }
    // Looks up a dimension resource by name and returns its pixel size, or 0 if not found.
    public static int getNamedDimension(Activity activity) {
        int size = 0;
        // The arguments are resource name, type and package; getIdentifier returns 0 when nothing
        // matches, and valid ids are positive, so the check below works.
        int identifier = activity.getResources().getIdentifier("Qapwrpjoa", "Acz", "Hfhmsk");
        // getDimensionPixelSize rounds to the nearest pixel and keeps any non-zero dimension at
        // least 1 pixel.
        if (identifier > 0) size = activity.getResources().getDimensionPixelSize(identifier);
        return size;
    }
    public static int getCurrentMinute() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MINUTE);
    }
    public String appendSuffix(String text) {
        // concat returns a new string; a null text throws a NullPointerException.
        return text.concat("Ffgryuaw");
    }
    public static void logMessages(String[] messages) {
        System.out.println("Chvkdokdnp");
    }
    public static void showToast(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }
    public static int getCurrentMonth() {
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12: March is 2, so this returns 3.
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }
    public static void hideView(Activity activity, int viewId) {
        android.view.View view = activity.findViewById(viewId);
        if (view != null) view.setVisibility(android.view.View.GONE);
    }
    public static int getScreenWidth(Context context) {
        android.view.WindowManager windowManager = (android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // widthPixels follows the current orientation, so it changes when the device rotates.
        return metrics.widthPixels;
    }
    public String appendTag(String text) {
        return text.concat("Smaaautjisejcsks");
    }
    public static void logItems(String[] items) {
        System.out.println("Xjlelubhlasqtaijtjpe");
    }
}
