/*
 * After inflating its layout, onCreate reads the current minute, a private preference string and
 * the default locale language. It then prints a suffixed string to standard output and hides the
 * soft keyboard. The calls are independent, and a shared try block prints any exception and skips
 * the remaining steps.
 */
package com.quaradex.neurilematic.fdizivsid;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class GcxfjbActivity extends Activity {
    /**
     * Uses the default time zone, and the value ranges from 0 to 59.
     */
    public static int getCurrentMinute() { return Calendar.getInstance().get(Calendar.MINUTE); }

    public static String getPrefString(Context c, String key, String file) {
        SharedPreferences p = c.getSharedPreferences(file, Context.MODE_PRIVATE);
        return p.getString(key, "");
    }

    public static void hideKeyboard(Activity a) {
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = a.getCurrentFocus();
        if (v != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Returns the language code of the JVM default locale, for example en for an English locale.
     */
    public static String getDeviceLanguage() { return java.util.Locale.getDefault().getLanguage(); }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fdizivsid_gcxfjbactivity);
        try {
            getCurrentMinute();
            getPrefString(GcxfjbActivity.this, "Pjwiioh", "Lfmwhoolqsebt");
            getDeviceLanguage();
            String r = appendSuffix("Wrmrizvh");
            System.out.println(r);
            // Runs after setContentView, so getCurrentFocus can see views from this layout; when
            // nothing has focus, nothing happens.
            GcxfjbActivity.hideKeyboard(GcxfjbActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String appendSuffix(String base) {
        return base.concat("Nydfafhgenunwyrc");
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
