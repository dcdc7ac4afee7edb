/*
 * After inflating its layout, onCreate makes one view visible, prints a suffixed string, disables
 * a button and then makes that same id visible. It then opens a preferences file, colors the
 * status bar and reads the version code. The lifecycle overrides only call their super methods.
 * All onCreate steps share one try block, so an exception skips the later steps and is printed.
 */
package com.quaradex.neurilematic.fdizivsid;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.quaradex.neurilematic.R;

public class RgjipActivity extends Activity {
    public static SharedPreferences getPrefs(Context c, String file) {
        return c.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void makeVisible(Activity a, int id) {
        android.view.View v = a.findViewById(id);
        // A missing view is skipped silently, and showView performs the same steps.
        if (v != null) v.setVisibility(android.view.View.VISIBLE);
    }

    public static void applyStatusBarColor(Activity activity, int color) {
        Window w = activity.getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(color);
    }

    public static void disableButton(Activity a, int id) {
        Button b = a.findViewById(id);
        // An id with no view in the layout gives null here, and setEnabled then throws
        // NullPointerException.
        b.setEnabled(false);
    }

    public static void showView(Activity a, int id) {
        android.view.View v = a.findViewById(id);
        if (v != null) v.setVisibility(android.view.View.VISIBLE);
    }

    public static int getVersionCode(Context c) {
        try {
            PackageInfo pi = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) { e.printStackTrace(); return -1; }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fdizivsid_rgjipactivity);
        try {
            RgjipActivity.showView(RgjipActivity.this, 9);
            idleLoop();
            String r = appendSuffix("Irqhfvimniou");
            System.out.println(r);
            // Id 2 is disabled here and made visible two lines later. The calls change different
            // properties, so their order does not matter, but if no button has this id the
            // exception skips makeVisible and everything after it.
            RgjipActivity.disableButton(RgjipActivity.this, 2);
            RgjipActivity.getPrefs(RgjipActivity.this, "Yks");
            RgjipActivity.makeVisible(RgjipActivity.this, 2);
            RgjipActivity.applyStatusBarColor(RgjipActivity.this, 4);
            RgjipActivity.getVersionCode(RgjipActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public String appendSuffix(String base) {
        return base.concat("Dmbvaddtpr");
    }

    public void idleLoop() {
        for (int i = 0; i < 4; i++) { }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
