/*
 * Writes each event type and its optional extra as one log line through Logger, e.g. "event 3
 * home"; a null extra adds nothing.
 */
package tracking;

import common.Logger;

/** Records the app's tracked events in its log (the app ships no analytics service). */
public class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(int eventType, Object extra) {
        Logger.log("EventTracker", "event " + eventType + (extra == null ? "" : " " + extra));
    }
}
