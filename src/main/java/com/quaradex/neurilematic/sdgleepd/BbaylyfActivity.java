package com.quaradex.neurilematic.sdgleepd;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quaradex.neurilematic.R;

import java.util.Calendar;
import java.util.Date;

public class BbaylyfActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdgleepd_bbaylyfactivity);
        try {
            getTextOf(this, 4);
            getDeviceModel();
            readPreference(this, "", "");
            getNowDate();
            showView(this, R.id.status_view);
            hideView(this, R.id.url_view);
            getAvailableMemory(this);
            getModelName();
            getCurrentYear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    public static String readPreference(Context context, String key, String prefsName) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    public static String getTextOf(Activity activity, int viewId) {
        TextView textView = activity.findViewById(viewId);
        return textView.getText().toString();
    }

    public static void hideView(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void showView(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static long getAvailableMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }

    public Date getNowDate() {
        return new Date();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
