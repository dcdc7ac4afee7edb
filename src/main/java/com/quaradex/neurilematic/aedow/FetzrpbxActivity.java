package com.quaradex.neurilematic.aedow;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class FetzrpbxActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aedow_fetzrpbxactivity);

        try {
            showInfoDialog(this, "Xzjdsftqfjjdkg", "Wlyydiq");
            disableButton(this, 89);
            showAlertDialog(this, "Uffxyiffxsjlfshkkjaxd", "Bhzntf");
            getActionBarHeight(this);
            getPrefs(this, "Wcvie");
            getCurrentHour();
            // Always throws, so any call placed after it here would never run.
            throwRuntimeError();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    public static int getCurrentHour() {
        // Hour from 0 to 23 in the device's default time zone.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Wraps a checked Exception in a RuntimeException, which the catch in onCreate receives.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Ximorqthywp");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showInfoDialog(Context ctx, String title, String msg) {
        // An OK button with a null listener only dismisses the dialog.
        new android.app.AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    public static void disableButton(Activity act, int btnId) {
        Button b = act.findViewById(btnId);
        b.setEnabled(false);
    }

    public static int getActionBarHeight(Activity act) {
        TypedValue tv = new TypedValue();
        // Returns 0 when the theme defines no action bar size; 56dp at density 3.0 gives 168 px.
        if (act.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, act.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static void showAlertDialog(Context ctx, String title, String msg) {
        new android.app.AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    public static SharedPreferences getPrefs(Context ctx, String name) {
        // The same name returns the same instance on every call; MODE_PRIVATE keeps the file to
        // this app.
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

}
