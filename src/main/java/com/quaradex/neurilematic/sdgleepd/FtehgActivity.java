package com.quaradex.neurilematic.sdgleepd;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class FtehgActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sdgleepd_ftehgactivity);
        try {
            showToast(this, "");
            enableButton(this, R.id.service_feed_input);
            getDayOfMonth();
            showViewById(this, R.id.item_button);
            postNoOpDelayed();
            getYearValue();
            scheduleNoOp();
            setStatusBarColor(this, 6);
            savePreference(this, "", "", "");
            pixelsToDp(this, 46.0f);
            getStatusBarHeight(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getYearValue() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static int getDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static void scheduleNoOp() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
    }

    public static void postNoOpDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static int pixelsToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density);
    }

    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("", "", "");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void savePreference(Context context, String key, String value, String prefsName) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void showViewById(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void enableButton(Activity activity, int buttonId) {
        Button button = activity.findViewById(buttonId);
        button.setEnabled(true);
    }
}
