/*
 * Process-wide holder of two SingleLiveData channels, one for the user and one for the order
 * history. Posting and observing happen on the objects returned by the getters.
 */
package com.branedex.obnonia.content.util;

import com.branedex.obnonia.event.SingleLiveData;

/** Events that one screen posts and the screens waiting for them receive. */
public class AppEventBus {

    /**
     * Created eagerly when the class loads, so every caller in the process shares the same
     * channels.
     */
    private static final AppEventBus INSTANCE = new AppEventBus();

    /** The session's user changed (login, binding, payment): screens showing it reload it. */
    private final SingleLiveData<Void> refreshEvent = new SingleLiveData<>();

    /** The order history changed (a refund was applied for or finished). */
    private final SingleLiveData<Void> historyRefreshEvent = new SingleLiveData<>();

    public static AppEventBus getInstance() {
        return INSTANCE;
    }

    public SingleLiveData<Void> getRefreshEvent() {
        return refreshEvent;
    }

    public SingleLiveData<Void> getHistoryRefreshEvent() {
        return historyRefreshEvent;
    }
}
