/*
 * Builds this screen from its layout, then in one try block saves a string into a private
 * preferences file, enables one button and disables another, converts pixels to dp, reads the
 * default locale's language and calls setTheme. Return values are dropped. The first exception is
 * printed and stops the remaining calls.
 */
package com.quaradex.neurilematic.fgdpctwf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quaradex.neurilematic.R;

public class HwgafngkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fgdpctwf_hwgafngkactivity);

        try {

            // The arguments are key, value, then file name, so the last string names the
            // preferences file.
            saveStringPreference(HwgafngkActivity.this, "Wrgc", "Ycj", "Vxnrhgtqnatufx");
            enableButton(HwgafngkActivity.this, 72);
            pxToDp(HwgafngkActivity.this, 34f);
            getLanguageCode();
            setAppTheme(HwgafngkActivity.this, 5);
            disableButton(HwgafngkActivity.this, 5);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public static String getLanguageCode() {
        return java.util.Locale.getDefault().getLanguage();
    }
    public static void setAppTheme(Activity activity, int themeId) {
        activity.setTheme(themeId);
    }
    public static int pxToDp(Context context, float px) {
        // The cast truncates toward zero: 34 px at density 2.0 gives 17, and at density 3.0 gives
        // 11 (from 11.33).
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }
    public static void saveStringPreference(Context context, String key, String value, String prefsName) {
        android.content.SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting a result; commit would block and return a boolean instead.
        editor.apply();
    }

    public static void disableButton(Activity activity, int buttonId) {
        // The lookup result is not checked, so an id with no matching Button throws a
        // NullPointerException here, which onCreate's catch receives.
        android.widget.Button button = activity.findViewById(buttonId);
        button.setEnabled(false);
    }
    public static void enableButton(Activity activity, int buttonId) {
        android.widget.Button button = activity.findViewById(buttonId);
        button.setEnabled(true);
    }
}
