package com.google.common.util.concurrent;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// The Duration forms of n1_2: each converts the Duration to nanoseconds and calls the limiter's
// long/TimeUnit method.
final class m1_2 {

    private m1_2() {
    }

    static void d(n1_2 limiter, Runnable runnable, Duration duration)
            throws TimeoutException, InterruptedException {
        limiter.d(runnable, toNanosSaturated(duration), TimeUnit.NANOSECONDS);
    }

    static void e(n1_2 limiter, Runnable runnable, Duration duration) throws TimeoutException {
        limiter.j(runnable, toNanosSaturated(duration), TimeUnit.NANOSECONDS);
    }

    static <T> T a(n1_2 limiter, Callable<T> callable, Duration duration)
            throws TimeoutException, InterruptedException, ExecutionException {
        return limiter.f(callable, toNanosSaturated(duration), TimeUnit.NANOSECONDS);
    }

    static <T> T b(n1_2 limiter, Callable<T> callable, Duration duration)
            throws TimeoutException, ExecutionException {
        return limiter.b(callable, toNanosSaturated(duration), TimeUnit.NANOSECONDS);
    }

    static <T> T c(n1_2 limiter, T target, Class<T> targetType, Duration duration) {
        return limiter.h(target, targetType, toNanosSaturated(duration), TimeUnit.NANOSECONDS);
    }

    // Durations too long for a long count of nanoseconds are clamped instead of overflowing.
    private static long toNanosSaturated(Duration duration) {
        try {
            return duration.toNanos();
        } catch (ArithmeticException e) {
            return duration.isNegative() ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
    }
}
