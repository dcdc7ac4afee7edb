/*
 * Builds the activity's ViewModel in initParam, which onCreate runs after initCommonView and
 * before initView. It then subscribes the base finish and clear-status events, and only after that
 * the subclass observers. The ViewModel class is the second type argument of the concrete class's
 * direct superclass.
 */
package com.branedex.obnonia.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.branedex.obnonia.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMVVMActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB> {
    public VM mViewModel;

    public VM createViewModel() {
        Type type = getClass().getGenericSuperclass();
        // The cast works only when the concrete class directly extends BaseMVVMActivity with
        // concrete type arguments; a non-generic direct superclass throws ClassCastException here.
        Class<VM> modelClass = (Class<VM>) ((ParameterizedType)type).getActualTypeArguments()[1];
        return ViewModelProviders.of(this, onBindViewModelFactory()).get(modelClass);
    }

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract void initViewObservable();

    public void initBaseViewObservable() {
        mViewModel.getFinishEvent().observe(this, unused -> finish());

        mViewModel.getClearStatusEvent().observe(this, unused -> clearStatus());
    }

    @Override
    public void initParam() {
        initViewModel();
        initBaseViewObservable();
        initViewObservable();
    }

    private void initViewModel() {
        mViewModel = createViewModel();
    }

}
