/*
 * Sets a layout, then in onCreate colors the status bar, reads screen, memory, clock and
 * preference values, converts 20 dp to pixels, and updates views by id: one button is disabled and
 * one text view gets fixed text. The view helpers search the layout inflated by setContentView, so
 * they must run after it. throwRuntimeError always throws, so the try block ends there; the catch
 * prints the trace, and the disableButton call after it does not run.
 */
package com.quaradex.neurilematic.fdizivsid;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.quaradex.neurilematic.R;

import java.util.Calendar;
import java.util.Date;

public class PnjltpActivity extends Activity {
    public static void setTextViewText(Activity a, int id, String text) {
        // A null activity, or an id with no matching view, leaves everything unchanged.
        if (a == null) return;
        TextView tv = a.findViewById(id);
        if (tv != null) tv.setText(text);
    }

    public static String getPrefString(Context c, String key, String file) {
        SharedPreferences p = c.getSharedPreferences(file, Context.MODE_PRIVATE);
        return p.getString(key, "");
    }

    public static void disableSecondaryButton(Activity a, int id) {
        // Unlike setTextViewText, this has no null check. An id missing from the layout makes b
        // null, and setEnabled then throws NullPointerException, which onCreate's catch prints.
        Button b = a.findViewById(id);
        b.setEnabled(false);
    }

    public static int dpToPx(Context c, float dp) {
        // applyDimension multiplies dp by the display density and the cast truncates, so 20 dp at
        // density 2.625 gives 52.5 and then 52.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
    }

    public static void disableButton(Activity a, int id) {
        Button b = a.findViewById(id);
        b.setEnabled(false);
    }

    public static int getCurrentMinute() { return Calendar.getInstance().get(Calendar.MINUTE); }

    public static int getScreenHeight(Context c) {
        android.view.WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics m = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(m);
        return m.heightPixels;
    }

    public static int getScreenWidth(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        // getSize fills the Point with the display size in pixels, and only the width is returned.
        Point s = new Point(); d.getSize(s);
        return s.x;
    }

    public static long getAvailableMemory(Context c) {
        ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // availMem is the system-wide available memory in bytes as reported by ActivityManager,
        // not this app's own heap.
        return mi.availMem;
    }

    public static void applyStatusBarColor(Activity activity, int color) {
        Window w = activity.getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(color);
    }

    public void throwRuntimeError() {
        try {
            // The checked exception is wrapped in a RuntimeException, so callers need no throws
            // clause. onCreate's catch of Exception still catches it.
            throw new Exception("Uahgkuvdxvcfkdz");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fdizivsid_pnjltpactivity);
        try {
            PnjltpActivity.applyStatusBarColor(PnjltpActivity.this, 9);
            currentDate();
            PnjltpActivity.dpToPx(PnjltpActivity.this, 20.0F);
            getAvailableMemory(PnjltpActivity.this);
            disableSecondaryButton(PnjltpActivity.this, 22);
            getPrefString(PnjltpActivity.this, "Oxrnusrmcs", "Jrwlqun");
            setTextViewText(PnjltpActivity.this, 79, "Ubnagzc");
            getCurrentMinute();
            getScreenWidth(PnjltpActivity.this);
            getScreenHeight(PnjltpActivity.this);
            throwRuntimeError();
            disableButton(PnjltpActivity.this, 35);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Date currentDate() {
        return new Date();
    }
}
