/*
 * Activity that shows its layout and then runs static helpers for memory, date, screen height,
 * SharedPreferences, view text and visibility, colors, fonts and the window background, plus one
 * instance method that compares clock readings. The helpers take their Context or Activity as an
 * argument and keep no shared state. onCreate calls them in a fixed order inside one try block, so
 * the first exception skips every later call and is only printed.
 */
package com.quaradex.neurilematic.iotkqpcyuq;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class VonrbtixActivity extends Activity {

    public static long getAvailableMemory(final Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        // availMem is the system's available memory in bytes, as reported by ActivityManager.
        return mi.availMem; }

    /**
     * MONTH is zero-based, so December's 11 becomes 12.
     */
    public static int getCurrentMonth() { return Calendar.getInstance().get(Calendar.MONTH) + 1; }

    /**
     * Prints one fixed line whatever the array holds.
     */
    public static void printTag(String[] tags) { System.out.println("Tzy"); }

    public static void showView(Activity activity, int viewId) { View view = activity.findViewById(viewId); if (view != null) view.setVisibility(View.VISIBLE); }

    public static String getPrefString(final Context context, final String key, String prefFile) {
        SharedPreferences sharedPref = context.getSharedPreferences(prefFile, Context.MODE_PRIVATE);
        // The empty string is returned when the key is absent.
        return sharedPref.getString(key, ""); }

    public static int getScreenHeight(final Context context) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels; }

    public static String getTextString(Activity activity, int resId) {
        // A missing id gives a null view and a NullPointerException; getTextValue below behaves
        // the same way.
        TextView textView = activity.findViewById(resId);
        return textView.getText().toString(); }

    /**
     * Each branch reads the clock again after start, so "time lt" appears only if the clock moves
     * backwards; with start 1000 and a later reading of 1000 it prints "time eq", and with 1001 it
     * prints "time gt".
     */
    public void compareTimes() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("time lt"); }
        else if (System.currentTimeMillis() == start) { System.out.println("time eq"); }
        else { System.out.println("time gt"); }}

    public static String getTextValue(Activity activity, int textViewId) {
        TextView textView = activity.findViewById(textViewId);
        return textView.getText().toString(); }

    public static int getCurrentYear() { return Calendar.getInstance().get(Calendar.YEAR); }

    public static void setTextById(Activity activity, int textViewId, String text) {
        // Unlike the getters, this setter returns quietly for a null activity or an id with no
        // TextView.
        if (activity == null) { return; }
        TextView textView = activity.findViewById(textViewId);
        if (textView != null) textView.setText(text); }

    public static void setDecorBackground(Activity activity, int color) { activity.getWindow().getDecorView().setBackgroundColor(color); }

    public static int getColorCompat(final Context context, final int resId) {
        // Context.getColor exists from API 23 (M); older versions go through Resources.getColor,
        // and both throw Resources.NotFoundException for an unknown id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { return context.getColor(resId); } else { return context.getResources().getColor(resId); }}

    public static void setCustomFont(final Activity activity, final int viewId) {
        TextView v = activity.findViewById(viewId);
        // createFromAsset throws a RuntimeException if the font asset is absent.
        v.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Efbeqsi")); }

    /**
     * MODE_PRIVATE limits the file to this app's user id.
     */
    public static SharedPreferences getPrefs(Context context, String name) { return context.getSharedPreferences(name, Context.MODE_PRIVATE); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iotkqpcyuq_vonrbtixactivity);
        try {
            // The array is passed to printTag, which prints its own fixed line instead of the
            // entries.
            printTag(new String[]{"Tvctpmflqjhsxpsjvyl", "Iinnbxnltvtm", "Bmggqeguioneu"});
            getCurrentMonth();
            setTextById(this, 22, "Btfrxjdnjva");
            getScreenHeight(this);
            getTextString(this, 9);
            compareTimes();
            getCurrentYear();
            getTextValue(this, 7);
            getPrefString(this, "Mzjqgyfblqeti", "Jzthmfggcms");
            getAvailableMemory(this);
            getColorCompat(this, 29);
            setCustomFont(this, 71);
            showView(this, 2);
            getPrefs(this, "Pbscilrodotjt");
            setDecorBackground(this, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
