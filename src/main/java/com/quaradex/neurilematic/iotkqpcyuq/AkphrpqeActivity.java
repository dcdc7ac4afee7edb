/*
 * Activity that shows its layout and then runs several static helpers for preferences, locale,
 * density conversion, status-bar height and window background. Each helper is public static and
 * takes the Context or Activity it needs, so it works without an instance; onCreate calls them
 * only after setContentView, inside one try block.
 */
package com.quaradex.neurilematic.iotkqpcyuq;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;

import com.quaradex.neurilematic.R;

import java.util.Locale;

public class AkphrpqeActivity extends Activity {

    public static SharedPreferences getPrefs(Context context, String name) { return context.getSharedPreferences(name, Context.MODE_PRIVATE); }

    public static String getLanguage() { return Locale.getDefault().getLanguage(); }

    /**
     * applyDimension multiplies dp by the display density, and the int cast truncates; 95 dp at
     * density 1.5 gives 142.5, returned as 142.
     */
    public static int dpToPixels(Context context, float dp) { return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()); }

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("Lisgmnfayi", "Fneuzxwk", "Tylkirtcwdreq");
        // getIdentifier returns 0 when no resource matches, so the method returns 0 instead of
        // asking for the size of an invalid id.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0; }

    public static void setDecorBackground(Activity activity, int color) { activity.getWindow().getDecorView().setBackgroundColor(color); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iotkqpcyuq_akphrpqeactivity);
        // An exception from any helper skips the calls after it and is only printed, so onCreate
        // still finishes.
        try {
            getStatusBarHeight(this);
            setDecorBackground(this, 8);
            getPrefs(this, "Rgtiyli");
            getLanguage();
            dpToPixels(this, 95.0F);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
