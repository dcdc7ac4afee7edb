package com.quaradex.neurilematic.aedow;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.quaradex.neurilematic.R;

public class EefActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the try so the id lookups below search this layout.
        setContentView(R.layout.aedow_eefactivity);

        try {
            getResourceDimension(this);
            isBlank("Pldxsfgi");
            setTextById(this, 61, "Vafupedzyqakwdv");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public static void setTextById(Activity act, int viewId, String text) {
        // Returns quietly when the activity is null or no view has this id; a view that is not a
        // TextView makes the cast throw.
        if (act == null) return;
        TextView tv = act.findViewById(viewId);
        if (tv != null) tv.setText(text);
    }

    public static int getResourceDimension(Activity act) {
        // getIdentifier returns 0 when nothing matches, and 0 is never a valid resource id.
        int resId = act.getResources().getIdentifier("Hwijvayhyifxrdh", "Jccicjs", "Ygr");
        return (resId > 0) ? act.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static boolean isBlank(String text) {
        // True for null, empty and whitespace-only text.
        return text == null || text.trim().isEmpty();
    }

}
