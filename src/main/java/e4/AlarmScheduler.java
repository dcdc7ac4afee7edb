package e4;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.branedex.obnonia.comlib.activity.LossWeightTipActivity;
import com.branedex.obnonia.comlib.receiver.LibAlarmReceiver;
import com.branedex.obnonia.content.LossWeightApplication;

import g4.KeyValueStore;

/** The app's repeating alarm: LibAlarmReceiver handles each ring and arms the next one. */
public class AlarmScheduler {

    /** Time between two rings. */
    public static final long INTERVAL = 30 * 60 * 1000L;

    private static final AlarmScheduler INSTANCE = new AlarmScheduler();

    public static AlarmScheduler getInstance() {
        return INSTANCE;
    }

    /** A ring shows the membership tip screen. */
    public void handleAlarm() {
        Context context = LossWeightApplication.getContext();
        Intent intent = new Intent(context, LossWeightTipActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Arms the next ring, replacing one already armed. */
    public void refreshAlarm() {
        Context context = LossWeightApplication.getContext();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, LibAlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + INTERVAL, pendingIntent);
    }

    /** Keeps the last battery level that LibReceiver handed on. */
    public void updateBatteryLevel(int level) {
        KeyValueStore.putInt("battery_level", level);
    }
}
