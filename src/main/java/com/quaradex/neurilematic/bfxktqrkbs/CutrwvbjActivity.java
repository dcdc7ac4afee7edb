/*
 * Inflates its layout and runs a short sequence of helpers in one try block. The helpers print
 * lines to standard output, build a string by appending a fixed suffix, measure the theme's action
 * bar height, hide the soft keyboard, convert pixels to dp and read the month. They share no
 * state, and an exception from any of them skips the rest.
 */
package com.quaradex.neurilematic.bfxktqrkbs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class CutrwvbjActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bfxktqrkbs_cutrwvbjactivity);

        try {
            printStrings(new String[]{"Xwa", "Wnhjhptzqjoxcsfttthr", "Glvllaaq"});
            String result = appendSuffix("Rmyq");
            System.out.println(result);
            getActionBarHeight(this);
            hideKeyboard(this);
            pxToDp(this, 70f);
            getMonth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getActionBarHeight(Activity activity) {
        TypedValue tv = new TypedValue();
        // resolveAttribute with resolveRefs true follows references down to the final value.
        // complexToDimensionPixelSize then turns that dimension into whole pixels for this
        // display, and 0 is returned when the theme defines no actionBarSize.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            return TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        return 0;
    }

    public String appendSuffix(String s) {
        return s.concat("Wfefpspn");
    }

    public static int pxToDp(Context context, float px) {
        // Truncates after dividing: 70 px at density 2.0 gives 35 dp, and at 3.0 gives 23.
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // Only a focused view supplies the window token that the keyboard is tied to; with nothing
        // focused, the call is skipped.
        if (view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void printStrings(String[] args) {
        System.out.println("Bwzxhbwxzxozaosaqqp");
    }

    public static int getMonth() {
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
