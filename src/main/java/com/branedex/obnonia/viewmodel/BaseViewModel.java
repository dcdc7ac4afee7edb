package com.branedex.obnonia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.branedex.obnonia.event.SingleLiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A view model over one api: keeps the api, the subscriptions (disposed when the view model is
 * cleared) and the finish and clear-status events the base screens observe.
 */
public class BaseViewModel<M> extends AndroidViewModel {
    public M apiService;
    public CompositeDisposable disposables = new CompositeDisposable();

    private SingleLiveData<Void> finishEvent;
    private SingleLiveData<Void> clearStatusEvent;

    public BaseViewModel(@NonNull Application application, M apiService) {
        super(application);
        this.apiService = apiService;
    }

    public LiveData<Void> getFinishEvent() {
        return finishEvent = getOrCreate(finishEvent);
    }

    public LiveData<Void> getClearStatusEvent() {
        return clearStatusEvent = getOrCreate(clearStatusEvent);
    }

    /**
     * The given live data, or a new one when it is still null.
     */
    public <T> SingleLiveData<T> getOrCreate(SingleLiveData<T> liveData) {
        return liveData == null ? new SingleLiveData<>() : liveData;
    }

    public <T> MutableLiveData<T> getOrCreateMutable(MutableLiveData<T> liveData) {
        return liveData == null ? new MutableLiveData<>() : liveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
