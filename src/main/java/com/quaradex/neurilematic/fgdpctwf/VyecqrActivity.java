/*
 * Builds this screen from its layout, then in one try block toggles two buttons, shows a progress
 * dialog and sets a font. It also reads the OS version, version name, date, screen height, year
 * and month, and converts pixels to dp. Return values are dropped. The first exception is printed
 * and skips the rest, so if disableButton finds no view 99, the dialog and every later call never
 * run. If the dialog is shown, it cannot be cancelled and stays open, because its returned handle
 * is not kept here.
 */
package com.quaradex.neurilematic.fgdpctwf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quaradex.neurilematic.R;

public class VyecqrActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fgdpctwf_vyecqractivity);

        try {
            getCurrentYear();
            disableButton(VyecqrActivity.this, 99);
            showProgressDialog(VyecqrActivity.this, "Gwutzvkcc");
            applyCustomFont(VyecqrActivity.this, 31);
            getOsVersion();
            getVersionName(VyecqrActivity.this);
            getCurrentDate();
            getScreenHeight(VyecqrActivity.this);
            enableButton(VyecqrActivity.this, 11);
            pxToDp(VyecqrActivity.this, 98f);
            getCurrentMonth();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }
    public static int getScreenHeight(Context context) {
        android.view.WindowManager windowManager = (android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
    public static int getCurrentMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }
    public static int pxToDp(Context context, float px) {
        // The cast truncates: 98 px at density 2.0 gives 49, and at density 3.0 gives 32 (from
        // 32.67).
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }
    public static void enableButton(Activity activity, int buttonId) {
        android.widget.Button button = activity.findViewById(buttonId);
        button.setEnabled(true);
    }
    public static String getVersionName(Context context) {
        try {
            // versionName comes from the manifest and can be null if none is declared; the catch
            // covers only a failed package lookup.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty string signals that the package lookup failed.
            return "";
        }
    }
    public java.util.Date getCurrentDate() {
        // The Date holds the current time in milliseconds since the epoch at the moment it is
        // created.
        return new java.util.Date();
    }
    public static void disableButton(Activity activity, int buttonId) {
        android.widget.Button button = activity.findViewById(buttonId);
        button.setEnabled(false);
    }
    public static int getCurrentYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public static void applyCustomFont(Activity activity, int viewId) {
        android.widget.TextView textView = activity.findViewById(viewId);
        android.graphics.Typeface typeface = android.graphics.Typeface.createFromAsset(activity.getAssets(), "Sshbrkq");
        textView.setTypeface(typeface);
    }
    public static android.app.ProgressDialog showProgressDialog(Context context, String message) {
        android.app.ProgressDialog dialog = new android.app.ProgressDialog(context);
        // With setCancelable(false), the back button and taps outside do not close the dialog; it
        // is returned so that a caller can call dismiss().
        dialog.setMessage(message);dialog.setCancelable(false);dialog.show();
        return dialog;
    }
}
