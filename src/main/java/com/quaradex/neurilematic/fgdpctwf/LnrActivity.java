/*
 * Builds this screen from its layout, then in one try block calls helpers that read calendar
 * fields, the device model and a color, convert dp to pixels, and change views. The second call,
 * throwWrappedException, always throws, so the catch prints its trace and every statement after it
 * in the block is skipped. Only getCurrentYear actually runs. The helpers are static except
 * throwWrappedException, and none of them share state.
 */
package com.quaradex.neurilematic.fgdpctwf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quaradex.neurilematic.R;

public class LnrActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fgdpctwf_lnractivity);

        try {
            getCurrentYear();
            // This call always ends in a RuntimeException, so control jumps to the catch below and
            // none of the following lines run.
            throwWrappedException();
            dpToPx(LnrActivity.this, 63f);
            hideView(LnrActivity.this, 10);
            setTextById(LnrActivity.this, 71, "Wtnqtnndnnfm");
            getCurrentDayOfMonth();
            applyCustomFont(LnrActivity.this, 34);
            getColorCompat(LnrActivity.this, 99);
            disableButton(LnrActivity.this, 97);
            getDeviceModel();
            getCurrentMinute();
            getMinuteOfHour();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static int getMinuteOfHour() {
        // Calendar.MINUTE ranges from 0 to 59 in the default time zone and returns the same value
        // as getCurrentMinute.
        return java.util.Calendar.getInstance().get(java.util.Calendar.MINUTE);
    }
    public void throwWrappedException() {
        try {
            throw new Exception("Ddggwagptklyhqsq");
        } catch (Exception e) {
            // The checked exception becomes the cause of the RuntimeException, so the printed
            // trace shows both.
            throw new RuntimeException(e);
        }
    }
    public static int getCurrentDayOfMonth() {
        // DAY_OF_MONTH starts at 1, not 0.
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }
    public static void disableButton(Activity activity, int buttonId) {
        android.widget.Button button = activity.findViewById(buttonId);
        button.setEnabled(false);
    }
    public static int getCurrentYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }
    public static int getCurrentMinute() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MINUTE);
    }
    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies dp by the display density, and the cast truncates: 63 dp at
        // density 2.75 is 173.25, which gives 173.
        return (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }
    public static int getColorCompat(Context context, int colorId) {
        // From API 23 (M), Context.getColor applies the theme; older versions use
        // Resources.getColor. Either way, an unknown id throws Resources.NotFoundException.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) return context.getColor(colorId);
        return context.getResources().getColor(colorId);
    }
    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }
    public static void applyCustomFont(Activity activity, int viewId) {
        android.widget.TextView textView = activity.findViewById(viewId);
        android.graphics.Typeface typeface = android.graphics.Typeface.createFromAsset(activity.getAssets(), "Ajykscpdanokuhom");
        textView.setTypeface(typeface);
    }
    public static void hideView(Activity activity, int viewId) {
        android.view.View view = activity.findViewById(viewId);
        if (view != null) view.setVisibility(android.view.View.GONE);
    }
    public static void setTextById(Activity activity, int viewId, String text) {
        // A null activity or a missing TextView is ignored silently, unlike applyCustomFont and
        // disableButton, which dereference without checking.
        if (activity == null) return;
        android.widget.TextView textView = activity.findViewById(viewId);
        if (textView != null) textView.setText(text);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
