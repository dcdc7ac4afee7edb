package com.google.common.util.concurrent;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Scheduled executor service with additional Duration-based scheduling methods.
@annotations.TypeMarker
public interface z0_2 extends ScheduledExecutorService, x0_2 {
    /**
     * Duration variants sit beside the long/TimeUnit methods; the _2 and _3 variants return u0_2,
     * while the inherited names keep the raw ScheduledFuture return type.
     */
    u0_2<?> c(Runnable command, Duration delay);

    u0_2<?> e(Runnable command, Duration initialDelay, Duration interval);

    u0_2<?> f(Runnable command, Duration initialDelay, Duration interval);

    <V> u0_2<V> h(Callable<V> callable, Duration delay);

    u0_2<?> schedule_3(Runnable command, long delay, TimeUnit unit);

    <V> u0_2<V> schedule_2(Callable<V> callable, long delay, TimeUnit unit);

    /**
     * These overrides only restate the ScheduledExecutorService signatures with raw types.
     */
    @Override
    ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit);

    @Override
    ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit);

    u0_2<?> scheduleAtFixedRate_2(Runnable command, long initialDelay, long period, TimeUnit unit);

    @Override
    ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);

    u0_2<?> scheduleWithFixedDelay_2(Runnable command, long initialDelay, long delay, TimeUnit unit);

    @Override
    ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);
}
