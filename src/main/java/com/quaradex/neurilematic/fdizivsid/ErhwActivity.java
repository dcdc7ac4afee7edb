/*
 * Shows a layout, then in onCreate runs a fixed sequence inside one try block: a short toast, two
 * date reads, an empty loop, a status bar color change, and a suffixed string printed to standard
 * output. Any exception stops the remaining steps and is printed, and the activity stays up.
 */
package com.quaradex.neurilematic.fdizivsid;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.quaradex.neurilematic.R;

import java.util.Date;

public class ErhwActivity extends Activity {
    public static void applyStatusBarColor(Activity activity, int color) {
        Window w = activity.getWindow();
        // The flag lets the window paint the status bar background itself; without it the color
        // set on the next line does not show.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(color);
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fdizivsid_erhwactivity);
        try {
            showToast(this, "Qstequkrssqmentolkirk");
            currentDate();
            idleLoop();
            ErhwActivity.applyStatusBarColor(ErhwActivity.this, 1);
            timestamp();
            String r = appendSuffix("Obtkqatoy");
            System.out.println(r);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context c, String msg) {
        Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
    }

    public Date currentDate() {
        return new Date();
    }

    public String appendSuffix(String base) {
        // concat builds a new string; a null base throws NullPointerException, which onCreate's
        // catch prints.
        return base.concat("Uekrqpjjmbu");
    }

    public void idleLoop() {
        for (int i = 0; i < 14; i++) { }
    }

    public Date timestamp() {
        return new Date();
    }
}
