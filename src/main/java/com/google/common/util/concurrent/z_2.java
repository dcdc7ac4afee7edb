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
public final class z_2 implements n1_2 {
    @Override
    public void d(Runnable runnable, long timeout, TimeUnit unit) {
        // Null checks run before the task, so a null argument fails with NullPointerException
        // rather than being wrapped.
        Preconditions.checkNotNull(runnable);
        Preconditions.checkNotNull(unit);
        // The timeout is never consulted; the task runs to completion on the caller's thread.
        try {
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

    @Override
    public <T> T f(Callable<T> callable, long timeout, TimeUnit unit) throws ExecutionException {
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
            throw new ExecutionException(e);
        }
    }

    @Override
    public <T> T h(T target, Class<T> targetType, long timeout, TimeUnit unit) {
        Preconditions.checkNotNull(target);
        Preconditions.checkNotNull(targetType);
        Preconditions.checkNotNull(unit);
        // Returns the target itself, with no time-limited wrapper, since limits are not enforced.
        return target;
    }

    @Override
    public void a(Runnable runnable, Duration duration) {
        try {
            m1_2.d(this, runnable, duration);
        } catch (Throwable thrown) {
            // Rethrows whatever the helper threw unchanged, so checked exceptions escape although
            // this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public <T> T b(Callable<T> callable, long timeout, TimeUnit unit) throws ExecutionException {
        return f(callable, timeout, unit);
    }

    @Override
    public Object c(Callable callable, Duration duration) {
        try {
            return m1_2.a(this, callable, duration);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void e(Runnable runnable, Duration duration) {
        try {
            m1_2.e(this, runnable, duration);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object g(Object target, Class targetType, Duration duration) {
        return m1_2.c(this, target, targetType, duration);
    }

    @Override
    public Object i(Callable callable, Duration duration) {
        try {
            return m1_2.b(this, callable, duration);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void j(Runnable runnable, long timeout, TimeUnit unit) {
        d(runnable, timeout, unit);
    }

    // Rethrows any throwable without wrapping it, including checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
