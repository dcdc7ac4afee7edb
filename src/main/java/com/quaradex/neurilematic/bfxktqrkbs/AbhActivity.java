/*
 * Inflates its layout, then runs a fixed sequence of static helpers against it. The helpers look
 * up views by numeric id to enable, disable, show, read or set text, and they read display
 * density, clock fields, a shared-preference string, the OS release and the package version code.
 * Each helper gets the activity or context it acts on as an argument and keeps no state. Order
 * matters only because one try block wraps them all: the first call that throws skips every later
 * one.
 */
package com.quaradex.neurilematic.bfxktqrkbs;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class AbhActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bfxktqrkbs_abhactivity);

        try {
            enableButton(this, 55);
            showView(this, 10);
            dpToPx(this, 29f);
            getMinute();
            getPreference(this, "Xixoqblkriienrig", "Pkka");
            getOsVersion();
            getHour();
            getTextById(this, 51);
            disableButton(this, 87);
            setTextById(this, 3, "Aum");
            getVersionCode(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getVersionCode(Context context) {
        try {
            // versionCode is the integer version declared for this package; -1 is returned only
            // when the package manager throws NameNotFoundException.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static void setTextById(Activity activity, int id, String text) {
        // A null activity returns at once, and an id with no view is ignored, so neither case ends
        // the onCreate sequence.
        if (activity == null) return;
        TextView view = activity.findViewById(id);
        if (view != null) view.setText(text);
    }

    public static int dpToPx(Context context, float dp) {
        // Multiplies dp by the display density and truncates: 29 dp at density 2.0 gives 58 px,
        // and at 1.5 gives 43 (43.5 truncated).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void enableButton(Activity activity, int id) {
        // Expects a Button at this id; if findViewById finds nothing, the NullPointerException
        // reaches onCreate's catch.
        Button btn = activity.findViewById(id);
        btn.setEnabled(true);
    }

    public static String getPreference(Context context, String key, String spName) {
        // The empty-string default is returned when the key is absent from the named private file.
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE)
                .getString(key, "");
    }

    public static int getMinute() {
        // MINUTE runs 0-59 in the default time zone.
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static void disableButton(Activity activity, int id) {
        Button btn = activity.findViewById(id);
        btn.setEnabled(false);
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getTextById(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // A missing view raises NullPointerException here; toString takes the text as it is at
        // this moment.
        return view.getText().toString();
    }

    public static void showView(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static int getHour() {
        // HOUR_OF_DAY is the 24-hour field, 0-23, in the default time zone.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
}
