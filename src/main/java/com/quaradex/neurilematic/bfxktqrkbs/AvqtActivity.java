/*
 * Inflates its layout, then calls a chain of stateless static helpers inside one try block. They
 * read the clock, locale, display width and height and the package version code, convert px to dp,
 * look up a color, change fonts, enabled state and visibility on views found by numeric id, show a
 * toast and show a modal progress dialog. The dialog is the only object whose lifetime crosses
 * calls: showProgressDialog returns it, and onCreate keeps it in a local so it can dismiss it
 * afterwards.
 */
package com.quaradex.neurilematic.bfxktqrkbs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.quaradex.neurilematic.R;

import java.util.Calendar;
import java.util.Locale;

public class AvqtActivity extends Activity {

    /**
     * Records a start time, then reads the clock afresh for each comparison. So "eq" means the
     * same millisecond and "gt" means time has advanced. "lt" appears only if the system time was
     * set backward between reads.
     */
    public void logTimeComparison() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("time lt");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("time eq");
        } else {
            System.out.println("time gt");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bfxktqrkbs_avqtactivity);

        // One shared try block, so an exception ends all the calls after it. The progress dialog
        // closes once they have run or ended.
        ProgressDialog progress = null;
        try {
            logTimeComparison();
            getVersionCode(this);
            setPrimaryFont(this, 43);
            getLanguage();
            pxToDp(this, 42f);
            getScreenWidth(this);
            progress = showProgressDialog(this, "Htvhd");
            getScreenHeight(this);
            showToast(this, "Jbntechzpwbpwhuxkcwr");
            showView(this, 0);
            getColorCompat(this, 77);
            disableButton(this, 24);
            setSecondaryFont(this, 17);
            printStrings(new String[]{"Rcwthqmewfwgrskko", "Vzmjsfmtfmibb", "Pbspnfwiotbbwasfy"});
            getDayOfMonth();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // progress is still null when a call before showProgressDialog throws, so this check
        // avoids a NullPointerException.
        if (progress != null) {
            progress.dismiss();
        }
    }

    public static int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the object with the default display's size in pixels, which may leave
        // out system decorations such as the navigation bar.
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getColorCompat(Context context, int resId) {
        // Context.getColor exists from API 23 (M); older releases use the Resources method, which
        // resolves the color without a theme.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? context.getColor(resId)
                : context.getResources().getColor(resId);
    }

    public static void printStrings(String[] args) {
        System.out.println("Npdcis");
    }

    public static void setPrimaryFont(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // createFromAsset loads the font file from the APK's assets by path. It throws if the file
        // is absent or unreadable, which sends onCreate to its catch.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "Bffemgqojc");
        view.setTypeface(typeface);
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int pxToDp(Context context, float px) {
        // Divides by density and truncates: 42 px at density 2.0 gives 21 dp, and at 3.0 gives 14.
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static void showToast(Context context, String text) {
        // show() queues the toast for the short platform duration and returns at once, so onCreate
        // carries on while it is displayed.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void disableButton(Activity activity, int id) {
        Button btn = activity.findViewById(id);
        btn.setEnabled(false);
    }

    public static ProgressDialog showProgressDialog(Context context, String message) {
        ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage(message);
        // Because it is not cancelable, back presses and outside touches leave it open; only
        // dismiss() removes it.
        pd.setCancelable(false);
        pd.show();
        return pd;
    }

    public static void setSecondaryFont(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "Fwwngl");
        view.setTypeface(typeface);
    }

    public static String getLanguage() {
        // Returns the default locale's language code, such as "en", without the country part.
        return Locale.getDefault().getLanguage();
    }

    public static void showView(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view != null) view.setVisibility(View.VISIBLE);
    }
}
