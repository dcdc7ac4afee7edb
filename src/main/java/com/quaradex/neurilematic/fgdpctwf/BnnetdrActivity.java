/*
 * Builds this screen from its layout, then runs a chain of static helpers inside one try block
 * that hide and restyle views, tint the status bar and read device, OS and theme values, dropping
 * every return value. The calls run strictly in order, and the first one to throw skips all later
 * ones, with its stack trace printed. The helpers share no fields and depend only on the Activity
 * passed in and the Android framework.
 */
package com.quaradex.neurilematic.fgdpctwf;

import android.app.Activity;
import android.os.Bundle;

import com.quaradex.neurilematic.R;

public class BnnetdrActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fgdpctwf_bnnetdractivity);

        try {
            hideView(BnnetdrActivity.this, 8);
            applyCustomFont(BnnetdrActivity.this, 10);
            getDeviceModel();
            isNullOrBlank("Usxoxr");
            setStatusBarColor(BnnetdrActivity.this, 6);
            getOsVersion();
            getActionBarHeight(BnnetdrActivity.this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static int getActionBarHeight(Activity activity) {
        final android.util.TypedValue value = new android.util.TypedValue();
        // With resolveRefs set to true, resolveAttribute follows theme references to the final
        // dimension; it returns false when the theme has no actionBarSize, which gives 0.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            // The packed complex value is converted with the current display metrics and rounded
            // to a whole pixel size.
            return android.util.TypedValue.complexToDimensionPixelSize(value.data,
                activity.getResources().getDisplayMetrics());
        }
        return 0;
    }
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }
    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }
    public static void setStatusBarColor(Activity activity, int color) {
        android.view.Window window = activity.getWindow();
        // The status bar color is drawn only when this window flag is set, so it must be added
        // before the color is applied.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
    public static void hideView(Activity activity, int viewId) {
        android.view.View view = activity.findViewById(viewId);
        // A missing view is ignored; GONE also frees the view's layout space, unlike INVISIBLE.
        if (view != null) view.setVisibility(android.view.View.GONE);
    }
    public static boolean isNullOrBlank(String text) {
        // trim strips leading and trailing whitespace, so "   " counts as blank, just like "".
        return text == null || text.trim().isEmpty();
    }
    public static void applyCustomFont(Activity activity, int viewId) {
        android.widget.TextView textView = activity.findViewById(viewId);
        // createFromAsset throws if the named asset cannot be loaded, and the exception passes up
        // to onCreate's catch.
        android.graphics.Typeface typeface = android.graphics.Typeface.createFromAsset(activity.getAssets(), "Kdebgx");
        textView.setTypeface(typeface);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
