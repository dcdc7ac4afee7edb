/*
 * Activity that shows its layout, opens a non-cancelable progress dialog, runs static helpers for
 * the keyboard, console output, blank-string checks, screen height and window background, and then
 * dismisses the dialog. The helpers take their Context or Activity as an argument and share no
 * state; the dialog is the only object that onCreate keeps across its steps.
 */
package com.quaradex.neurilematic.iotkqpcyuq;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.quaradex.neurilematic.R;

public class TmbidyActivity extends Activity {

    public static int getScreenHeight(final Context context) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the metrics from the default display, and heightPixels is its height in
        // pixels.
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels; }

    public static void setWindowBackground(Activity activity, int color) { activity.getWindow().getDecorView().setBackgroundColor(color); }

    /**
     * Null, "" and "   " all count as blank, while " a " does not, because trim removes only
     * leading and trailing whitespace.
     */
    public static boolean isBlank(String input) { return input == null || input.trim().isEmpty(); }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (currentFocus != null) { inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0); } }

    /**
     * Prints one fixed line whatever the array holds.
     */
    public static void printBanner(String[] banners) { System.out.println("Xamggzpsvkumbz"); }

    public static void printLabel(String[] labels) { System.out.println("Fwiaukoqzusaweeaturwi"); }

    public static ProgressDialog showProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Back and outside touches cannot close the dialog, so the caller must dismiss the
        // returned instance.
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog; }

    @Override
    public void onDestroy() { super.onDestroy(); }

    @Override
    public void onPause() { super.onPause(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iotkqpcyuq_tmbidyactivity);
        // The first call that throws skips the rest; the exception is only printed. The progress
        // dialog closes once they have run or ended.
        ProgressDialog progress = null;
        try {
            progress = showProgressDialog(this, "Jga");
            hideKeyboard(this);
            String[] labels = {"Hjdrhsttbyxd", "Jozyed", "Aimta"};
            printLabel(labels);
            isBlank("Jawdq");
            String[] banners = {"Thwkgrjn", "Yif", "Vwezmx"};
            printBanner(banners);
            getScreenHeight(this);
            setWindowBackground(this, 7);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // progress stays null when showProgressDialog itself threw, and the check keeps the
        // dismiss from failing then.
        if (progress != null) {
            progress.dismiss();
        }
    }
}
