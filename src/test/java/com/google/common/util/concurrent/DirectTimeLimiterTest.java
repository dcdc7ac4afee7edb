/*
 * Checks that DirectTimeLimiter runs a task on the calling thread and returns its result no matter
 * what timeout is given. It also checks that a failure reaches the caller wrapped, with the
 * original throwable as the cause. The test sits in the same package as Guava's TimeLimiter types
 * and uses their wrapper exceptions.
 */
package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/** DirectTimeLimiter runs each task on the caller's thread and wraps what the task throws as its code says. */
public class DirectTimeLimiterTest {
    /**
     * Has no state that the assertions depend on, so all tests share one instance.
     */
    private final DirectTimeLimiter limiter = new DirectTimeLimiter();

    @Test
    public void runsTasksOnTheCallersThread() throws Exception {
        Thread[] ranOn = new Thread[1];
        // The task records its thread; matching the test's own thread shows that no other thread
        // ran it.
        limiter.runWithTimeout(() -> ranOn[0] = Thread.currentThread(), 1, TimeUnit.MILLISECONDS);
        assertSame(Thread.currentThread(), ranOn[0]);

        assertEquals("done", limiter.callWithTimeout(() -> "done", 1, TimeUnit.MILLISECONDS));
        // A duration far too large to express in nanoseconds must still return the task's result.
        assertEquals("by duration", limiter.callWithTimeout(() -> "by duration", Duration.ofSeconds(Long.MAX_VALUE)));
        Object target = new Object();
        // newProxy returns the target itself, not a wrapper.
        assertSame(target, limiter.newProxy(target, Object.class, Duration.ofMillis(1)));
    }

    @Test
    public void wrapsWhatTheTaskThrows() {
        RuntimeException runtime = new IllegalStateException();
        Error error = new AssertionError();
        IOException checked = new IOException();

        // RuntimeExceptions arrive as UncheckedExecutionException and Errors as ExecutionError.
        // Checked exceptions, which only a Callable can throw, arrive as ExecutionException. In
        // each case the cause is the very object the task threw.
        assertSame(runtime, runFailure(() -> { throw runtime; }, UncheckedExecutionException.class));
        assertSame(error, runFailure(() -> { throw error; }, ExecutionError.class));
        assertSame(runtime, callFailure(() -> { throw runtime; }, UncheckedExecutionException.class));
        assertSame(error, callFailure(() -> { throw error; }, ExecutionError.class));
        assertSame(checked, callFailure(() -> { throw checked; }, ExecutionException.class));
        // The null check comes before the task and is not wrapped.
        runFailure(null, NullPointerException.class);
    }

    /**
     * Returns the cause of whatever was thrown, after checking its exact class. fail is placed
     * after the try/catch, so its AssertionError is not caught by the catch clause. The trailing
     * return is there only to satisfy the compiler.
     */
    private Throwable runFailure(Runnable task, Class<? extends Throwable> expected) {
        try {
            limiter.runWithTimeout(task, 1, TimeUnit.SECONDS);
        } catch (Throwable thrown) {
            assertEquals(expected, thrown.getClass());
            return thrown.getCause();
        }
        fail("nothing thrown");
        return null;
    }

    /**
     * The same as runFailure, but for a Callable.
     */
    private Throwable callFailure(Callable<Object> task, Class<? extends Throwable> expected) {
        try {
            limiter.callWithTimeout(task, 1, TimeUnit.SECONDS);
        } catch (Throwable thrown) {
            assertEquals(expected, thrown.getClass());
            return thrown.getCause();
        }
        fail("nothing thrown");
        return null;
    }
}
