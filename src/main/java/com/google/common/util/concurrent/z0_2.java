/*
 * Declares a contract only; implementations supply all behaviour. Because it extends both
 * ScheduledExecutorService and ListeningExecutorService, an implementation must provide the
 * listening submit methods as well as every scheduling method here.
 */
package com.google.common.util.concurrent;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Scheduled executor service with additional Duration-based scheduling methods.
@annotations.TypeMarker
public interface z0_2 extends ScheduledExecutorService, ListeningExecutorService {
    /**
     * Duration variants sit beside the long/TimeUnit methods; the _2 and _3 variants return ListenableScheduledFuture,
     * while the inherited names keep the raw ScheduledFuture return type.
     */
    ListenableScheduledFuture<?> c(Runnable command, Duration delay);

    ListenableScheduledFuture<?> e(Runnable command, Duration initialDelay, Duration interval);

    ListenableScheduledFuture<?> f(Runnable command, Duration initialDelay, Duration interval);

    <V> ListenableScheduledFuture<V> h(Callable<V> callable, Duration delay);

    /**
     * The Runnable variant is numbered _3 and the Callable variant _2, so callers must choose by
     * suffix and argument type together.
     */
    ListenableScheduledFuture<?> schedule_3(Runnable command, long delay, TimeUnit unit);

    <V> ListenableScheduledFuture<V> schedule_2(Callable<V> callable, long delay, TimeUnit unit);

    /**
     * The raw ScheduledFuture return type has the same erasure as the inherited generic method, so
     * it still overrides it, but callers get unchecked conversions.
     */
    @Override
    ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit);

    @Override
    ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit);

    /**
     * As with scheduleAtFixedRate, the period is measured from the start of each run.
     */
    ListenableScheduledFuture<?> scheduleAtFixedRate_2(Runnable command, long initialDelay, long period, TimeUnit unit);

    @Override
    ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);

    /**
     * As with scheduleWithFixedDelay, the delay is measured from the end of one run to the start
     * of the next.
     */
    ListenableScheduledFuture<?> scheduleWithFixedDelay_2(Runnable command, long initialDelay, long delay, TimeUnit unit);

    @Override
    ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);
}
