package com.quaradex.neurilematic.aedow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import com.quaradex.neurilematic.R;

public class XapgjkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aedow_xapgjkactivity);

        try {
            getResourceDimension(this);
            getAppLabel(this);
            getAppName(this);
            isBlank("Lzopulekqloyh");
            getActionBarHeight(this);
            String suffixed = appendSuffix("Lfvotgwipirdepidjsdl");
            // The suffixed string goes to standard output only.
            System.out.println(suffixed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getResourceDimension(Activity act) {
        int resId = act.getResources().getIdentifier("Bkmysaaddyujxa", "Ftcyzjdwmdw", "Drvbpaaxeblepr");
        // A resId of 0 means no match, and then 0 is returned without a lookup.
        return (resId > 0) ? act.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static int getActionBarHeight(Activity act) {
        TypedValue tv = new TypedValue();
        if (act.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, act.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public String appendSuffix(String s) {
        // Throws NullPointerException when s is null.
        return s.concat("Csnlajfuatxk");
    }

    public static String getAppName(Context ctx) {
        // getApplicationLabel returns a CharSequence; the cast holds only for a plain String label
        // and throws ClassCastException otherwise.
        return (String) ctx.getPackageManager().getApplicationLabel(ctx.getApplicationInfo());
    }

    public static String getAppLabel(Context ctx) {
        return (String) ctx.getPackageManager().getApplicationLabel(ctx.getApplicationInfo());
    }

}
