/*
 * Activity that inflates its layout in onCreate and then runs a fixed series of static display,
 * color, memory, dialog and timing helpers inside one try block, discarding their results.
 * raiseFailure throws partway through, so control jumps to the catch and the calls after it do not
 * run. The helpers keep no shared state. Each reads only from the Context or Activity it is
 * passed.
 */
package com.quaradex.neurilematic.vcwuqpqffb;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class SkgypjdActivity extends Activity {

    public static int getDensityDpi(Context ctx) {
        android.util.DisplayMetrics m = ctx.getResources().getDisplayMetrics();
        return m.densityDpi;
    }

    /**
     * Converts dp to pixels with the current display metrics and truncates toward zero, so 75 dp
     * at density 2.0 gives 150.0, returned as 150, and a result of 1.4 px becomes 1.
     */
    public static int dpToPx(Context ctx, float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
        return (int) px;
    }

    /**
     * Context.getColor exists from API 23 (M), so older devices fall back to the Resources call.
     * Either path throws Resources.NotFoundException when resId names no color.
     */
    public static int getColorCompat(Context ctx, int resId) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return ctx.getColor(resId);
        } else {
            return ctx.getResources().getColor(resId);
        }
    }

    public static ProgressDialog showProgressDialog(Context ctx, String msg) {
        android.app.ProgressDialog pd = new android.app.ProgressDialog(ctx);
        pd.setMessage(msg);
        pd.setCancelable(false);
        pd.show();
        return pd;
    }

    /**
     * findViewById returns null when the id is not in the inflated layout, and setEnabled then
     * throws NullPointerException; in onCreate that ends the try block.
     */
    public static void disableButton(Activity activity, int viewId) {
        android.widget.Button button = activity.findViewById(viewId);
        button.setEnabled(false);
    }

    public static int getCurrentMinute() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.MINUTE);
    }

    public static int resolveColor(Context ctx, int resId) {
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            return ctx.getColor(resId);
        }
        return ctx.getResources().getColor(resId);
    }

    public static long getAvailableMemory(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

    /**
     * Posts an empty Runnable one second ahead. new Handler() binds to the calling thread's
     * Looper, so the call needs a thread that has one, such as the main thread.
     */
    public static void postDelayedNoop() {
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run(){}
        }, 1000);
    }

    /**
     * Wraps the checked exception in a RuntimeException and rethrows it, so a call to this method
     * never returns normally.
     */
    public void raiseFailure() {
        try { throw new Exception("Qydelwokqq"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void scheduleNoOp() {
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run(){}
        }, 1000);
    }

    public String appendSuffix(String s) {
        StringBuilder sb = new StringBuilder(s);
        sb.append("Cfxdwzffo");
        return sb.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vcwuqpqffb_skgypjdactivity);
        // A single try covers every call, so the first exception ends the rest of the block; at
        // the latest that is raiseFailure.
        try {
            getColorCompat(this, 35);
            disableButton(this, 71);
            String suffixed = appendSuffix("Ivufgfzjpnfikxm");
            System.out.println(suffixed);
            getDensityDpi(this);
            postDelayedNoop();
            getAvailableMemory(this);
            raiseFailure();
            dpToPx(this, 75f);
            resolveColor(this, 46);
            showProgressDialog(this, "Skyeint");
            getCurrentMinute();
            scheduleNoOp();
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onResume() { super.onResume(); }

}
