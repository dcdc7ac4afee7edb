/*
 * Activity that inflates its layout, opens a private SharedPreferences file, posts an empty
 * delayed Runnable and sets the status bar color, all inside a try block that prints any
 * exception. The helpers are static and share nothing but the Context they receive.
 */
package com.quaradex.neurilematic.vhtxg;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import com.quaradex.neurilematic.R;

public class IcoActivity extends Activity {

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be added for setStatusBarColor to take effect. The
     * color argument is used as a packed ARGB int, not looked up as a resource id.
     */
    public static void applyStatusBarColor(Activity activity, int color) {
        android.view.Window w = activity.getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(color);
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static SharedPreferences openSharedPrefs(Context ctx, String name) {
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void postDelayedNoop() {
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run(){}
        }, 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vhtxg_icoactivity);
        try {
            openSharedPrefs(this, "Itwqksezwakrvh");
            isBlank("Stjix");
            postDelayedNoop();
            applyStatusBarColor(this, 10);
        } catch (Exception e) { e.printStackTrace(); }
    }

}
