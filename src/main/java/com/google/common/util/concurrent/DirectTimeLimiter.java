/*
 * Meets the TimeLimiter contract with no worker thread, so callers still get the exception types
 * they expect. The long and TimeUnit methods check their arguments, call the task and map each
 * failure to UncheckedExecutionException, ExecutionError or ExecutionException. The Duration
 * overloads go through the interface's default methods and pass anything thrown through
 * sneakyThrow. The uninterruptible variants forward to their interruptible counterparts.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Preconditions;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

// Runs every task directly on the calling thread; the given time limits are not enforced.
@annotations.ClassMarker
@annotations.TypeMarker
@checks.ClassCheck
public final class DirectTimeLimiter implements TimeLimiter {
    @Override
    public void runWithTimeout(Runnable runnable, long timeout, TimeUnit unit) {
        // Null checks run before the task, so a null argument fails with NullPointerException
        // rather than being wrapped.
        Preconditions.checkNotNull(runnable);
        Preconditions.checkNotNull(unit);
        // The timeout is never consulted; the task runs to completion on the caller's thread.
        try {
            // Example: an IllegalArgumentException from the task reaches the caller as an
            // UncheckedExecutionException whose cause is that IllegalArgumentException.
            runnable.run();
            return;
        } catch (RuntimeException e) {
            // Errors become ExecutionError; every other throwable, checked or not, becomes
            // UncheckedExecutionException because a Runnable path declares no checked exception.
            throw new UncheckedExecutionException(e);
        } catch (Error e) {
            throw new ExecutionError(e);
        } catch (Throwable e) {
            throw new UncheckedExecutionException(e);
        }
    }

    /**
     * Example: a Callable that throws IOException surfaces as ExecutionException with the
     * IOException as its cause, while one that throws IllegalStateException surfaces as
     * UncheckedExecutionException.
     */
    @Override
    public <T> T callWithTimeout(Callable<T> callable, long timeout, TimeUnit unit) throws ExecutionException {
        Preconditions.checkNotNull(callable);
        Preconditions.checkNotNull(unit);
        try {
            return callable.call();
        } catch (RuntimeException e) {
            // RuntimeException must be caught before Exception so it stays unchecked instead of
            // becoming ExecutionException.
            throw new UncheckedExecutionException(e);
        } catch (Exception e) {
            throw new ExecutionException(e);
        } catch (Error e) {
            throw new ExecutionError(e);
        } catch (Throwable e) {
            // Reached only by a throwable that is neither an Exception nor an Error, which is then
            // reported as a checked ExecutionException.
            throw new ExecutionException(e);
        }
    }

    @Override
    public <T> T newProxy(T target, Class<T> targetType, long timeout, TimeUnit unit) {
        // All three arguments are checked even though only target is returned, so a null type or
        // unit fails here with NullPointerException.
        Preconditions.checkNotNull(target);
        Preconditions.checkNotNull(targetType);
        Preconditions.checkNotNull(unit);
        // Returns the target itself, with no time-limited wrapper, since limits are not enforced.
        return target;
    }

    @Override
    public void runWithTimeout(Runnable runnable, Duration duration) {
        try {
            TimeLimiter.super.runWithTimeout(runnable, duration);
        } catch (Throwable thrown) {
            // Rethrows whatever the default method threw unchanged, so checked exceptions escape although
            // this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The task runs on the caller's thread with no wait that an interrupt could cut short, so this
     * behaves exactly like callWithTimeout.
     */
    @Override
    public <T> T callUninterruptiblyWithTimeout(Callable<T> callable, long timeout, TimeUnit unit) throws ExecutionException {
        return callWithTimeout(callable, timeout, unit);
    }

    @Override
    public Object callWithTimeout(Callable callable, Duration duration) {
        try {
            // The raw Callable makes the result an Object, and an ExecutionException from the
            // default method escapes unwrapped through sneakyThrow even though this signature
            // declares none.
            return TimeLimiter.super.callWithTimeout(callable, duration);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void runUninterruptiblyWithTimeout(Runnable runnable, Duration duration) {
        try {
            TimeLimiter.super.runUninterruptiblyWithTimeout(runnable, duration);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object newProxy(Object target, Class targetType, Duration duration) {
        return TimeLimiter.super.newProxy(target, targetType, duration);
    }

    @Override
    public Object callUninterruptiblyWithTimeout(Callable callable, Duration duration) {
        try {
            return TimeLimiter.super.callUninterruptiblyWithTimeout(callable, duration);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void runUninterruptiblyWithTimeout(Runnable runnable, long timeout, TimeUnit unit) {
        runWithTimeout(runnable, timeout, unit);
    }

    // Rethrows any throwable without wrapping it, including checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never fails at run time; at a call site such as throw
        // sneakyThrow(x), T is inferred as RuntimeException, so a checked throwable can leave a
        // method that declares none. The RuntimeException return type exists only so callers can
        // put throw before the call.
        throw (T) thrown;
    }
}
