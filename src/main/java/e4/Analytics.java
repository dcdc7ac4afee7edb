package e4;

import common.Logger;
import g4.KeyValueStore;

/** Counts named events in the store (the app ships no analytics service). */
public class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void count(String event) {
        int count = KeyValueStore.getInt("analytics_" + event, 0) + 1;
        KeyValueStore.putInt("analytics_" + event, count);
        Logger.log("Analytics", event + " " + count);
    }
}
