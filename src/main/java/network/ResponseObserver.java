/*
 * Adapts RxJava's Observer to two callbacks, each of which runs on the main thread whatever thread
 * the stream emits on.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Hands a call's answer to onSuccess, and an HTTP, network or parse error to onFailure, both on the
 * main thread.
 */
public abstract class ResponseObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(String message);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        runOnMain(() -> onSuccess(t));
    }

    @Override
    public void onError(Throwable e) {
        // An HTTP error becomes its status, e.g. 404 gives "HTTP 404"; other errors give their
        // message, or toString when they have none.
        String message = e instanceof HttpException ? "HTTP " + ((HttpException) e).code()
                : e.getMessage() != null ? e.getMessage() : e.toString();
        runOnMain(() -> onFailure(message));
    }

    @Override
    public void onComplete() {
    }

    private static void runOnMain(Runnable runnable) {
        // When already on the main thread, the callback runs at once instead of waiting for the
        // next pass of the loop.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
