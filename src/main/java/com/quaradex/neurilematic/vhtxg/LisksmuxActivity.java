/*
 * Activity that inflates its layout, shows three alert dialogs, reads colors, preferences, screen
 * and calendar values, and toggles a button and a typeface, all inside a try block that prints any
 * exception. raiseFailure always throws, so the catch is entered there, and the calls after it do
 * not run: enableButton, the text, release and typeface calls, and the year call. Every helper
 * except raiseFailure and runLoopDemo is static, and none of them share state.
 */
package com.quaradex.neurilematic.vhtxg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class LisksmuxActivity extends Activity {

    public static int getColorCompat(Context ctx, int resId) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return ctx.getColor(resId);
        } else {
            return ctx.getResources().getColor(resId);
        }
    }

    public static void enableButton(Activity activity, int viewId) {
        android.widget.Button button = activity.findViewById(viewId);
        button.setEnabled(true);
    }

    public static int getCurrentMinute() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.MINUTE);
    }

    public static String getAndroidRelease() {
        return android.os.Build.VERSION.RELEASE;
    }

    public void raiseFailure() {
        try { throw new Exception("Mwmyzmaoio"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Opens the named private preferences file and returns the value stored under key, or an empty
     * string when the key is absent.
     */
    public static String readPrefString(Context ctx, String key, String name) {
        android.content.SharedPreferences p = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        return p.getString(key, "");
    }

    /**
     * showAlertDialog, showMessageDialog and showInfoDialog share one body. Each builds and shows
     * an OK-only dialog at once, so the three calls in onCreate open three dialogs.
     */
    public static void showAlertDialog(Context ctx, String title, String msg) {
        new android.app.AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    public static void showMessageDialog(Context ctx, String title, String msg) {
        new android.app.AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    public static void applyAssetTypeface(Activity activity, int viewId) {
        android.widget.TextView tv = activity.findViewById(viewId);
        android.graphics.Typeface tf = android.graphics.Typeface.createFromAsset(activity.getAssets(), "Bftfkh");
        tv.setTypeface(tf);
    }

    /**
     * Returns 0 when getIdentifier matches no resource, otherwise the dimension in whole pixels.
     */
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("Rppaeu", "Hwwzfwfsptegj", "Hmtkhay");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static void showInfoDialog(Context ctx, String title, String msg) {
        new android.app.AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    public static String getTextValue(Activity activity, int viewId) {
        android.widget.TextView tv = activity.findViewById(viewId);
        return tv.getText().toString();
    }

    public static int getScreenWidth(Context ctx) {
        android.view.WindowManager wm = (android.view.WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        android.util.DisplayMetrics m = new android.util.DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(m);
        return m.widthPixels;
    }

    /**
     * Counts i from 0 up to 8 and has no other effect.
     */
    public void runLoopDemo() {
        int i = 0;
        while (i < 8) { ++i; }
    }

    public static int getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vhtxg_lisksmuxactivity);
        try {
            showMessageDialog(this, "Kljptijbsmjcbpfprz", "Vfxcfstdqswjtelp");
            getColorCompat(this, 76);
            getScreenWidth(this);
            readPrefString(this, "Aydebbbfmrefqjk", "Btea");
            getStatusBarHeight(this);
            showInfoDialog(this, "Zhryqytncr", "Ppioeqyta");
            showAlertDialog(this, "Tycdagpqkvjufsrtlk", "Zkbiisjbc");
            runLoopDemo();
            // The RuntimeException thrown here goes straight to the catch below, so nothing from
            // enableButton onward runs.
            raiseFailure();
            enableButton(this, 63);
            getCurrentMinute();
            getTextValue(this, 87);
            getAndroidRelease();
            applyAssetTypeface(this, 1);
            getCurrentYear();
        } catch (Exception e) { e.printStackTrace(); }
    }

}
