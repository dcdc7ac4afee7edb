/*
 * Inflates its layout, then in onCreate calls static helpers in turn: it posts a delayed empty
 * task, sets a theme, hides the soft keyboard, colors the status bar, reads the app label and
 * reads one preference string. The helpers share no state, and each takes the activity as its
 * Context or Activity. One try block wraps the sequence, so the first exception skips the rest and
 * is printed.
 */
package com.quaradex.neurilematic.fdizivsid;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.quaradex.neurilematic.R;

public class EuaujActivity extends Activity {
    public static String getAppName(Context c) {
        PackageManager pm = c.getPackageManager();
        ApplicationInfo ai = c.getApplicationInfo();
        return (String) pm.getApplicationLabel(ai);
    }

    public static String getPrefString(Context c, String key, String file) {
        // Reads from the private preferences file named by file. A key that is absent yields an
        // empty string rather than null.
        SharedPreferences p = c.getSharedPreferences(file, Context.MODE_PRIVATE);
        return p.getString(key, "");
    }

    public static void scheduleDelay() {
        // The no-argument Handler uses the current thread's Looper, so this must run on a thread
        // that has one, such as the main thread in onCreate. The task fires after 1000 ms and does
        // nothing.
        new Handler().postDelayed(new Runnable() { @Override public void run() { } }, 1000);
    }

    public static void hideKeyboard(Activity a) {
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = a.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (v != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void applyStatusBarColor(Activity activity, int color) {
        Window w = activity.getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(color);
    }

    public static void applyTheme(Activity a, int id) { a.setTheme(id); }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fdizivsid_euaujactivity);
        try {
            EuaujActivity.scheduleDelay();
            EuaujActivity.applyTheme(EuaujActivity.this, 86);
            EuaujActivity.hideKeyboard(EuaujActivity.this);
            EuaujActivity.applyStatusBarColor(EuaujActivity.this, 3);
            getAppName(EuaujActivity.this);
            getPrefString(EuaujActivity.this, "Mjrgcdpzooecbxsc", "Xegomuuiwikn");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
