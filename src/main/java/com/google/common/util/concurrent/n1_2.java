package com.google.common.util.concurrent;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Runs tasks and calls under a time limit. d/j run a Runnable, f/b call a Callable (j and b without
// being interrupted), h wraps a target; the Duration forms a/e, c/i and g go through m1_2.
public interface n1_2 {
    void d(Runnable runnable, long timeout, TimeUnit unit) throws TimeoutException, InterruptedException;

    void j(Runnable runnable, long timeout, TimeUnit unit) throws TimeoutException;

    <T> T f(Callable<T> callable, long timeout, TimeUnit unit)
            throws TimeoutException, InterruptedException, ExecutionException;

    <T> T b(Callable<T> callable, long timeout, TimeUnit unit) throws TimeoutException, ExecutionException;

    <T> T h(T target, Class<T> targetType, long timeout, TimeUnit unit);

    void a(Runnable runnable, Duration duration) throws TimeoutException, InterruptedException;

    void e(Runnable runnable, Duration duration) throws TimeoutException;

    <T> T c(Callable<T> callable, Duration duration)
            throws TimeoutException, InterruptedException, ExecutionException;

    <T> T i(Callable<T> callable, Duration duration) throws TimeoutException, ExecutionException;

    <T> T g(T target, Class<T> targetType, Duration duration);
}
