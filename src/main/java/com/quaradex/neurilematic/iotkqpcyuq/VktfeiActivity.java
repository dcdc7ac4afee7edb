/*
 * Activity that shows its layout and then runs static helpers that read or change views by id,
 * read the date, OS release, screen and status-bar sizes and the app label, and print to the
 * console. The helpers take their Context or Activity as an argument and keep no state. onCreate
 * calls them one after another in a single try block, so the first exception skips the remaining
 * calls and is only printed.
 */
package com.quaradex.neurilematic.iotkqpcyuq;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.quaradex.neurilematic.R;

import java.util.Calendar;
import java.util.Date;

public class VktfeiActivity extends Activity {

    /**
     * Calendar.MONTH counts from 0, so adding 1 maps January's 0 to 1 and gives the range 1 to 12.
     */
    public static int getCurrentMonth() { Calendar c = Calendar.getInstance(); return (c.get(Calendar.MONTH) + 1); }

    public static int getStatusBarHeight(Activity activity) {
        // getIdentifier returns 0 when nothing matches, and the method then returns 0.
        final int resourceId = activity.getResources().getIdentifier("Fitvqamxds", "Enlkovenojejuesj", "Mfhcpzegz");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0; }

    public static void printMessage(String[] messages) { System.out.println("Ejxvudfunlicr"); }

    public static String getTextValue(Activity activity, int textViewId) {
        TextView textView = activity.findViewById(textViewId);
        // A missing id makes findViewById return null, so getText throws a NullPointerException.
        return textView.getText().toString(); }

    public static String getOsRelease() { return Build.VERSION.RELEASE; }

    public static int getScreenHeight(final Context context) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels; }

    /**
     * Does nothing when no view has the id; the same applies to hideViewIfPresent below.
     */
    public static void hideViewById(Activity activity, int viewId) { View view = activity.findViewById(viewId); if(view != null) view.setVisibility(View.GONE); }

    /**
     * Unlike the hide helpers, this one does not check for null, so a missing id throws.
     */
    public static void disableButton(Activity activity, int buttonId) { Button button = activity.findViewById(buttonId); button.setEnabled(false); }

    public static String getOsReleaseName() { return Build.VERSION.RELEASE; }

    public static void setCustomFont(Activity activity, int textViewId) {
        TextView textView = activity.findViewById(textViewId);
        // createFromAsset throws a RuntimeException when the named font is not among the assets.
        textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Fvrag")); }

    public Date getCurrentDate() { return new Date(); }

    /**
     * getApplicationLabel returns a CharSequence, and the cast succeeds only when it is a String.
     */
    public static String getAppLabel(Context context) { return (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo()); }

    public static void hideViewIfPresent(Activity activity, int viewId) { View view = activity.findViewById(viewId); if(view != null) view.setVisibility(View.GONE); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iotkqpcyuq_vktfeiactivity);
        try {
            hideViewIfPresent(this, 1);
            getTextValue(this, 53);
            getScreenHeight(this);
            disableButton(this, 87);
            getAppLabel(this);
            getCurrentDate();
            String[] messages = { "Hua", "Rpltjvbzaoow", "Byara" };
            printMessage(messages);
            getStatusBarHeight(this);
            setCustomFont(this, 36);
            getOsReleaseName();
            getCurrentMonth();
            hideViewById(this, 2);
            getOsRelease();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
