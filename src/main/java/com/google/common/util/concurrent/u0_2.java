package com.google.common.util.concurrent;

import java.util.concurrent.ScheduledFuture;

// The result of a scheduled task in z0_2.
public interface u0_2<V> extends ScheduledFuture<V> {
}
