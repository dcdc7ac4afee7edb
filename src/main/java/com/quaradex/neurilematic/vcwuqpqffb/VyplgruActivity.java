/*
 * Activity that inflates its layout and then calls static helpers that read views, locale,
 * calendar and display values and that hide or disable views, all inside one try block whose catch
 * prints any failure. Return values are discarded. The helpers have no fields or shared state and
 * use only the Activity or Context they receive. A helper that throws stops the calls after it in
 * onCreate.
 */
package com.quaradex.neurilematic.vcwuqpqffb;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class VyplgruActivity extends Activity {

    public static void disableButton(Activity activity, int viewId) {
        android.widget.Button button = activity.findViewById(viewId);
        button.setEnabled(false);
    }

    public static int getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    public static String getLanguageCode() {
        return java.util.Locale.getDefault().getLanguage();
    }

    /**
     * getIdentifier returns 0 when the name, type and package match no resource, so 0 is both the
     * not-found result and the fallback here.
     */
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("Xlvohitzogzzuo", "Lkoucrdqcrc", "Xtstdfckvpkaui");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Divides pixels by density and truncates, so 12 px gives 4 at density 3.0, 6 at 2.0 and 8 at
     * 1.5.
     */
    public static int pxToDp(Context ctx, float px) {
        android.util.DisplayMetrics m = ctx.getResources().getDisplayMetrics();
        return (int) (px / m.density);
    }

    public static String getTextContent(Activity activity, int viewId) {
        android.widget.TextView tv = activity.findViewById(viewId);
        return tv.getText().toString();
    }

    /**
     * Unlike disableButton and the text readers, this checks for null, so a missing id leaves the
     * layout unchanged instead of throwing.
     */
    public static void hideView(Activity activity, int viewId) {
        android.view.View v = activity.findViewById(viewId);
        if (v != null) {
            v.setVisibility(android.view.View.GONE);
        }
    }

    public static String readTextField(Activity activity, int viewId) {
        android.widget.TextView tv = activity.findViewById(viewId);
        return tv.getText().toString();
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static int getYearNow() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return c.get(java.util.Calendar.YEAR);
    }

    /**
     * Reads the clock three times and compares the two later reads against the first, so the
     * printed word depends only on whether the millisecond value moved between reads.
     */
    public void logTimeComparison() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("time lt");
        else if (System.currentTimeMillis() == t1) System.out.println("time eq");
        else System.out.println("time gt");
    }

    public static String getTextValue(Activity activity, int viewId) {
        android.widget.TextView tv = activity.findViewById(viewId);
        return tv.getText().toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vcwuqpqffb_vyplgruactivity);
        try {
            hideView(this, 4);
            getYearNow();
            getLanguageCode();
            disableButton(this, 44);
            // getTextValue, readTextField and getTextContent share one body. Each throws
            // NullPointerException when the id has no TextView in the layout, which skips the
            // remaining calls.
            getTextValue(this, 0);
            readTextField(this, 57);
            isBlank("Athlwalzp");
            getCurrentYear();
            getStatusBarHeight(this);
            pxToDp(this, 12f);
            getTextContent(this, 94);
            logTimeComparison();
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onResume() { super.onResume(); }

    @Override
    public void onPause() { super.onPause(); }

    @Override
    public void onDestroy() { super.onDestroy(); }

}
