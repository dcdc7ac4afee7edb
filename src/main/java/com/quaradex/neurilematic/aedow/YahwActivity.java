package com.quaradex.neurilematic.aedow;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class YahwActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aedow_yahwactivity);

        try {
            hideKeyboard(this);
            setTextView(this, 39, "Nszekqcjmnjswl");
            getDeviceModel();
            getScreenWidth(this);
            savePrefString(this, "Hkiqd", "Vulrombmzai", "Gqsmiqaxb");
            dpToPx(this, 23.0f);
            setTextById(this, 85, "Sujnxeddvbjhm");
            getDayOfMonth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Activity requires the super call here or throws SuperNotCalledException.
        super.onResume();
    }
    public static int getScreenWidth(Context ctx) {
        Display d = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        d.getSize(size);
        // Width in the current orientation, so it changes on rotation.
        return size.x;
    }

    public static int dpToPx(Context ctx, float dp) {
        // 23 dp at density 2.625 gives 60.375, which the cast truncates to 60.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
    }

    public static void setTextById(Activity act, int viewId, String text) {
        if (act == null) return;
        TextView tv = act.findViewById(viewId);
        if (tv != null) tv.setText(text);
    }

    public static int getDayOfMonth() {
        // Counts from 1, so the range is 1 to 31.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static void savePrefString(Context ctx, String key, String val, String prefName) {
        SharedPreferences prefs = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, val);
        // apply updates memory at once and writes to disk in the background; key, value, then file
        // name.
        editor.apply();
    }

    public static String getDeviceModel() {
        // The end-user-visible model name.
        return Build.MODEL;
    }

    public static void hideKeyboard(Activity act) {
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = act.getCurrentFocus();
        // Nothing is hidden unless some view has focus.
        if (v != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * A null activity or missing view does nothing; a view that is not a TextView makes the cast
     * throw.
     */
    public static void setTextView(Activity act, int viewId, String text) {
        if (act == null) return;
        TextView tv = act.findViewById(viewId);
        if (tv != null) tv.setText(text);
    }

}
