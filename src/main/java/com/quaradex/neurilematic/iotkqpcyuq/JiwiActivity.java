/*
 * Activity that shows its layout and then runs static helpers for clock fields, theme, button
 * state, screen width, console output and a delayed post. The helpers take their Context or
 * Activity as an argument and share no state. onCreate runs them in a fixed order inside one try
 * block, so the first one that throws skips the rest.
 */
package com.quaradex.neurilematic.iotkqpcyuq;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;

import com.quaradex.neurilematic.R;

import java.util.Calendar;

public class JiwiActivity extends Activity {

    public static int getScreenWidth(final Context context) {
        // getSize fills the Point with the default display's size in pixels, and only its x, the
        // width, is returned.
        final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        return size.x; }

    /**
     * HOUR_OF_DAY is in the 24-hour range 0 to 23, read from a new Calendar in the default time
     * zone.
     */
    public static int getHourOfDay() { return Calendar.getInstance().get(Calendar.HOUR_OF_DAY); }

    public static int getMinuteOfHour() { return Calendar.getInstance().get(Calendar.MINUTE); }

    public static void applyTheme(Activity activity, int resId) { activity.setTheme(resId); }

    /**
     * Writes one fixed line to standard output, whatever the array holds.
     */
    public static void printMessage(String[] messages) {
        System.out.println("Whequbh");
    }

    public static int getMinute() { return Calendar.getInstance().get(Calendar.MINUTE); }

    public static void postDelayedAction() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, such as the main thread; the Runnable runs about 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {}}, 1000L); }

    public static void disableButton(Activity activity, int resId) {
        // findViewById returns null for an id not in the layout, and setEnabled then throws a
        // NullPointerException, which onCreate's catch stops.
        Button button = activity.findViewById(resId);
        button.setEnabled(false); }

    public static void setTheme(Activity activity, int themeId) {
        activity.setTheme(themeId); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iotkqpcyuq_jiwiactivity);
        try {
            getMinute();
            applyTheme(this, 98);
            getHourOfDay();
            disableButton(this, 38);
            getScreenWidth(this);
            String[] messages = {"Zhqljodwntqxpeipo", "Orjoyfdwrztywprkitsq", "Jsnxrzhyhwhvbk"};
            printMessage(messages);
            setTheme(this, 8);
            getMinuteOfHour();
            postDelayedAction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() { super.onResume(); }

}
