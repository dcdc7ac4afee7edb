/*
 * Activity that inflates its layout, reads a preference string, sets the window background color
 * and then calls raiseFailure. raiseFailure always throws, so the catch prints the trace and
 * disableButton is never reached.
 */
package com.quaradex.neurilematic.vhtxg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quaradex.neurilematic.R;

public class OacjActivity extends Activity {

    public static void disableButton(Activity activity, int viewId) {
        android.widget.Button button = activity.findViewById(viewId);
        button.setEnabled(false);
    }

    /**
     * The color is applied as a packed ARGB int, not as a resource id.
     */
    public static void setDecorBackground(Activity activity, int color) {
        activity.getWindow().getDecorView().setBackgroundColor(color);
    }

    public void raiseFailure() {
        try { throw new Exception("Kaxieqmqsge"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Opens the named private preferences file and returns the value under key, or an empty string
     * when the key is missing.
     */
    public static String readPrefString(Context ctx, String key, String name) {
        android.content.SharedPreferences p = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        return p.getString(key, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vhtxg_oacjactivity);
        try {
            readPrefString(this, "Gvqinfwykpyxftv", "Rlpxmqxuzhomg");
            setDecorBackground(this, 8);
            raiseFailure();
            disableButton(this, 61);
        } catch (Exception e) { e.printStackTrace(); }
    }

}
