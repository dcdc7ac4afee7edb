/*
 * Fragment version of the MVVM base class: initParam creates the ViewModel through the subclass
 * factory, using the second type argument of the direct superclass. It then wires the base events
 * and, after that, the subclass observers. A clear-status event cancels a pending delayed loading
 * state, while a finish event goes to a no-op.
 */
package com.branedex.obnonia.base;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.branedex.obnonia.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMVVMFragment<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB> {
    public VM viewModel;

    @Override
    public void initParam() {
        initViewModel();
        initBaseViewObservable();
        initViewObservable();
    }

    public VM createViewModel() {
        Type type = getClass().getGenericSuperclass();
        // Needs a concrete subclass that directly extends BaseMVVMFragment with real type
        // arguments; otherwise the ParameterizedType cast throws.
        Class<VM> modelClass = (Class<VM>) ((ParameterizedType)type).getActualTypeArguments()[1];
        return ViewModelProviders.of(this, onBindViewModelFactory()).get(modelClass);
    }

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract void initViewObservable();

    public void initViewModel() {
        viewModel = createViewModel();
    }


    public static void onFinishEvent(Void unused) {
        // The finish event is ignored in fragments.
    }

    @CallSuper
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    public void initBaseViewObservable() {
        viewModel.getFinishEvent().observe(this, BaseMVVMFragment::onFinishEvent);
        viewModel.getClearStatusEvent().observe(this, this::onClearStatus);
    }

    private void onClearStatus(Void unused) {
        clearStatus();
    }
}
