/*
 * Builds this screen from its layout, then in one try block reads app and display details (version
 * code, label, action bar height, density, width), shows two OK-only alert dialogs and makes one
 * view visible. Every return value is dropped. The calls run in order, and the first exception
 * stops the rest and is printed. AlertDialog.show() does not block, so onCreate runs on past both
 * dialogs and both are open at the same time.
 */
package com.quaradex.neurilematic.fgdpctwf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.quaradex.neurilematic.R;

public class GmtssntdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fgdpctwf_gmtssntdactivity);

        try {
            getVersionCode(GmtssntdActivity.this);
            isNullOrBlank("Zjnqmxsrafyxm");
            idleLoop();
            setStatusBarColor(GmtssntdActivity.this, 8);
            // The dialog is only shown here; its handle is not kept, so the user's OK button is
            // the only thing that closes it.
            showAlertDialog(GmtssntdActivity.this, "Kuenlug", "Smspeftyf");
            getAppName(GmtssntdActivity.this);
            showView(GmtssntdActivity.this, 0);
            getActionBarHeight(GmtssntdActivity.this);
            getScreenDensityDpi(GmtssntdActivity.this);
            showMessageDialog(GmtssntdActivity.this, "Btzasvhkcl", "Nvysjnbdtipladpjq");
            getScreenWidth(GmtssntdActivity.this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static int getActionBarHeight(Activity activity) {
        final android.util.TypedValue value = new android.util.TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return android.util.TypedValue.complexToDimensionPixelSize(value.data, activity.getResources().getDisplayMetrics());
        }
        return 0;
    }
    public static int getScreenDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
    public static int getVersionCode(Context context) {
        try {
            // A flags value of 0 asks for basic package info only, which is enough to read
            // versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // -1 tells the caller that the lookup of this app's own package name failed.
            return -1;
        }
    }
    // Loop with no effect.
    public void idleLoop() {
        int i = 0;
        // i counts from 0 to 4 and then the loop exits; nothing reads i afterwards.
        while (i<4) {
            i++;
        }
    }
    public static void setStatusBarColor(Activity activity, int color) {
        android.view.Window window = activity.getWindow();
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
    public static void showView(Activity activity, int viewId) {
        android.view.View view = activity.findViewById(viewId);
        if (view != null) view.setVisibility(android.view.View.VISIBLE);
    }
    public static void showAlertDialog(Context context, String title, String message) {
        // A null listener on the positive button means a tap only dismisses the dialog.
        new android.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
    /**
     * Builds the same dialog as showAlertDialog, with a title, a message and an OK button.
     */
    public static void showMessageDialog(Context context, String title, String message) {
        new android.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
    public static int getScreenWidth(Context context) {
        android.view.WindowManager windowManager = (android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        android.view.Display display = windowManager.getDefaultDisplay();
        android.graphics.Point size = new android.graphics.Point();
        // getSize fills the Point with the display area available to the app, which may leave out
        // system decorations; only the width is returned.
        display.getSize(size);
        return size.x;
    }
    public static boolean isNullOrBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
    public static String getAppName(Context context) {
        final android.content.pm.PackageManager packageManager = context.getPackageManager();
        android.content.pm.ApplicationInfo applicationInfo = context.getApplicationInfo();
        // getApplicationLabel returns a CharSequence, and the cast here assumes it is a String
        // instance.
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }
}
