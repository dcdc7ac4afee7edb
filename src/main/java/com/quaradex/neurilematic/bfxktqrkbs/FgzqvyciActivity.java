/*
 * Inflates its layout, then in one try block writes string values into two named private
 * SharedPreferences files and opens a third. It also reads clock, locale and display values, sets
 * text on a view found by id, hides the keyboard and posts a task to run one second later.
 * savePreference and saveSetting have identical bodies: open the named file, edit, putString, then
 * apply. The first exception ends the sequence and is printed.
 */
package com.quaradex.neurilematic.bfxktqrkbs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.quaradex.neurilematic.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FgzqvyciActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bfxktqrkbs_fgzqvyciactivity);

        try {
            getMonth();
            setTextById(this, 11, "Xzc");
            pxToDp(this, 95f);
            savePreference(this, "Fphgfyvbmq", "Sxnyal", "Bpdhj");
            getDensityDpi(this);
            getScreenHeight(this);
            runDelayed();
            saveSetting(this, "Qcgtwysborj", "Yinfp", "Vfuknelpiouvsqf");
            String result = appendSuffix("Flytthaztabamv");
            System.out.println(result);
            getCurrentDate();
            hideKeyboard(this);
            getLanguage();
            getPreferences(this, "Zjlllsktabzp");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void savePreference(Context context, String key, String value, String spName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after already sees the new value.
        editor.apply();
    }

    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public Date getCurrentDate() {
        // A Date holds the current instant as milliseconds since the epoch; the time zone matters
        // only when it is formatted.
        return new Date();
    }

    public static int getDensityDpi(Context context) {
        // densityDpi is the screen's dots per inch; for example, 320 corresponds to density 2.0
        // (320 / 160).
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static void setTextById(Activity activity, int id, String text) {
        // A null activity returns early and an unknown id is ignored, so neither ends onCreate's
        // sequence.
        if (activity == null) return;
        TextView view = activity.findViewById(id);
        if (view != null) view.setText(text);
    }

    public String appendSuffix(String s) {
        return s.concat("Sjyuyxmewzr");
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static void runDelayed() {
        // new Handler() binds to the calling thread's Looper, which is the main thread when
        // onCreate calls it. The Runnable runs on that thread after 1000 ms, and on a thread
        // without a Looper the constructor throws.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
    }

    public static SharedPreferences getPreferences(Context context, String spName) {
        // Repeated calls with the same file name return one shared SharedPreferences instance
        // within the process.
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static void saveSetting(Context context, String key, String value, String spName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static int pxToDp(Context context, float px) {
        // Truncates: 95 px at density 2.0 gives 47 dp (47.5 truncated).
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }
}
