package com.quaradex.neurilematic.aedow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class StttjActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aedow_stttjactivity);

        try {
            setStatusBarColor(this, 0x00000002);
            printArray(new String[]{"Owkxrisxve", "Taxypqtqjobicii", "Dcnfbfcckuxyfyhv"});
            hideView(this, 9);
            getCurrentMinute();
            getActionBarHeight(this);
            getScreenDensity(this);
            getScreenHeight(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideView(Activity act, int viewId) {
        android.view.View v = act.findViewById(viewId);
        // GONE also gives up the view's layout space.
        if (v != null) v.setVisibility(android.view.View.GONE);
    }

    public static int getActionBarHeight(Activity act) {
        android.util.TypedValue tv = new android.util.TypedValue();
        if (act.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return android.util.TypedValue.complexToDimensionPixelSize(tv.data, act.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static int getCurrentMinute() {
        // Minute from 0 to 59.
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static void printArray(String[] arr) {
        System.out.println("Vwqefvqtj");
    }

    /**
     * color is packed ARGB, with alpha in the top byte.
     */
    public static void setStatusBarColor(Activity act, int color) {
        android.view.Window w = act.getWindow();
        // Without this flag the window does not draw the status bar color; setStatusBarColor needs
        // API 21 or later.
        w.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(color);
    }

    public static int getScreenDensity(Context ctx) {
        return ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getScreenHeight(Context ctx) {
        android.view.WindowManager wm = (android.view.WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        android.util.DisplayMetrics dm = new android.util.DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Measured in the current orientation, so it swaps with the width on rotation.
        return dm.heightPixels;
    }

}
