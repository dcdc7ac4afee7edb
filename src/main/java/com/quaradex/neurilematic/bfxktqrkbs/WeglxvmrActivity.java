/*
 * Inflates its layout and, in one try block, runs a sequence of stateless helpers. They read the
 * screen width, switch the theme, build a string with a fixed suffix, read calendar fields, look
 * up a dimension by resource name, read text from a view, fetch a stored preference string and
 * disable two buttons by id. The two minute getters have identical bodies, as do the two
 * button-disabling methods. Any exception stops the remaining calls and is printed.
 */
package com.quaradex.neurilematic.bfxktqrkbs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class WeglxvmrActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bfxktqrkbs_weglxvmractivity);

        try {
            getScreenWidth(this);
            applyTheme(this, 3);
            String result = appendLabel("Ynhl");
            System.out.println(result);
            getDayOfMonth();
            getDimensionFromResource(this);
            getTextById(this, 72);
            getMonth();
            getMinute();
            getMinuteOfHour();
            getPreference(this, "Mavxm", "Mbgxehwwivgue");
            disableButton(this, 20);
            disableButtonById(this, 57);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void disableButton(Activity activity, int id) {
        Button btn = activity.findViewById(id);
        // Expects a Button at this id; if the lookup finds nothing, the NullPointerException
        // reaches onCreate's catch.
        btn.setEnabled(false);
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // widthPixels is the default display's width in pixels as reported by getMetrics.
        return metrics.widthPixels;
    }

    public static int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static void disableButtonById(Activity activity, int id) {
        Button btn = activity.findViewById(id);
        btn.setEnabled(false);
    }

    public static int getMonth() {
        // Calendar.MONTH is zero-based, so in March it reads 2 and this returns 3.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static String getPreference(Context context, String key, String spName) {
        // The empty-string default comes back when the key is absent from the named private file.
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE)
                .getString(key, "");
    }

    public static int getMinuteOfHour() {
        // Reads the same MINUTE field as getMinute, 0-59 in the default time zone.
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getDimensionFromResource(Activity activity) {
        // getIdentifier looks a resource up by name, type and package and returns 0 when nothing
        // matches. The > 0 test turns that case into a result of 0 rather than a
        // Resources.NotFoundException.
        int resId = activity.getResources().getIdentifier("Fpchgbnao", "Rbonamgbg", "Fxumy");
        // getDimensionPixelSize rounds the dimension to whole pixels and keeps any nonzero size at
        // least 1 pixel.
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static void applyTheme(Activity activity, int themeResId) {
        // Views inflated before this call keep the attributes they were created with; the new
        // theme affects only attributes resolved afterwards.
        activity.setTheme(themeResId);
    }

    public static String getTextById(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // A missing view raises NullPointerException here, which onCreate's catch absorbs,
        // skipping the calls after it.
        return view.getText().toString();
    }

    public String appendLabel(String text) {
        return text.concat("Znbgnflekcxafw");
    }
}
