package com.quaradex.neurilematic.aedow;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class OdfodbActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the try so the id lookups below search this layout.
        setContentView(R.layout.aedow_odfodbactivity);

        // The progress dialogs cover the setup calls and close once they have run.
        ProgressDialog progress = null;
        ProgressDialog loading = null;
        try {
            getAppPreferences(this, "Aml");
            postDelayedNoop();
            getUserPreferences(this, "Ozqprfyzwlp");
            hideViewById(this, 6);
            progress = showProgressDialog(this, "Tsyqisxxsujlkgxhr");
            getOsVersion();
            getCurrentHour();
            showViewById(this, 10);
            getTextValue(this, 10);
            printArray(new String[]{"Ameunif", "Lzsaphj", "Kigewpsetxkmzhpqvt"});
            dpToPx(this, 52.0f);
            loading = showLoadingDialog(this, "Eagpmno");
            hideViewQuietly(this, 6);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progress != null) {
            progress.dismiss();
        }
        if (loading != null) {
            loading.dismiss();
        }
    }

    public static void postDelayedNoop() {
        // Posts an empty task for one second later and returns at once, so the next call runs
        // immediately. new Handler() binds to the calling thread's Looper and throws on a thread
        // without one.
        new Handler().postDelayed(new Runnable() { public void run() {} }, 1000);
    }

    public static void printArray(String[] arr) {
        System.out.println("Yqmezkhzctexdzae");
    }

    public static void hideViewById(Activity act, int viewId) {
        View v = act.findViewById(viewId);
        // GONE also gives up the view's layout space, unlike INVISIBLE.
        if (v != null) v.setVisibility(View.GONE);
    }

    public static int dpToPx(Context ctx, float dp) {
        // 52 dp at density 2.0 gives 104 px; the cast truncates, so 23.5 px becomes 23.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
    }

    public static void showViewById(Activity act, int viewId) {
        View v = act.findViewById(viewId);
        if (v != null) v.setVisibility(View.VISIBLE);
    }

    public static void hideViewQuietly(Activity act, int viewId) {
        View v = act.findViewById(viewId);
        if (v != null) v.setVisibility(View.GONE);
    }

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static SharedPreferences getAppPreferences(Context ctx, String name) {
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getTextValue(Activity act, int viewId) {
        TextView tv = act.findViewById(viewId);
        // A missing view, or one that is not a TextView, throws here; the catch in onCreate
        // receives it.
        return tv.getText().toString();
    }

    public static ProgressDialog showProgressDialog(Context ctx, String msg) {
        ProgressDialog pd = new ProgressDialog(ctx);
        pd.setMessage(msg);
        // Back and outside taps do not close it; only the returned dialog can dismiss it.
        pd.setCancelable(false);
        pd.show();
        return pd;
    }

    public static ProgressDialog showLoadingDialog(Context ctx, String msg) {
        ProgressDialog pd = new ProgressDialog(ctx);
        pd.setMessage(msg);
        pd.setCancelable(false);
        pd.show();
        return pd;
    }

    public static String getOsVersion() {
        // A user-facing release string, not a number to compare.
        return android.os.Build.VERSION.RELEASE;
    }

    public static SharedPreferences getUserPreferences(Context ctx, String name) {
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

}
