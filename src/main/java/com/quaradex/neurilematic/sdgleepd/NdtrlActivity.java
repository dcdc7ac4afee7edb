package com.quaradex.neurilematic.sdgleepd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class NdtrlActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdgleepd_ndtrlactivity);
        try {
            getCurrentHour();
            getCurrentMinute();
            setTextById(this, R.id.all_bg_color, "");
            showInfoDialog(this, "", "");
            spinLoopTen();
            getAppLabel(this);
            getOsReleaseVersion();
            getAppVersionName(this);
            getScreenDensityDpi(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void spinLoopTen() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void setTextById(Activity activity, int viewId, String s) {
        if (activity == null) {
            return;
        }
        TextView textView = activity.findViewById(viewId);
        if (textView != null) {
            textView.setText(s);
        }
    }

    public static int getCurrentMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    public static String getAppLabel(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    public static int getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static String getOsReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getScreenDensityDpi(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.densityDpi;
    }

    public static void showInfoDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static String getAppVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        return info.versionName;
    }

}
