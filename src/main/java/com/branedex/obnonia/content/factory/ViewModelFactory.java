/*
 * A single ViewModelProvider.Factory for each Application that builds the app's view models by
 * exact class match. Each view model gets the application and a fresh api proxy from
 * ApiFactory.create. PlanViewModel gets PlanApi, and the others get ApiService.
 */
package com.branedex.obnonia.content.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.ui.person.viewmodel.PersonViewModel;
import com.branedex.obnonia.content.ui.plan.viewmodel.PlanViewModel;
import com.branedex.obnonia.content.ui.splash.viewmodel.SplashViewModel;

import api.ApiService;
import network.ApiFactory;
import u4.PlanApi;

/**
 * Makes the app's view models, each with the application and its api.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * volatile makes a fully built instance visible to other threads in the double-checked lookup
     * below.
     */
    private static volatile ViewModelFactory instance;

    private final Application application;

    private ViewModelFactory(Application application) {
        this.application = application;
    }

    public static ViewModelFactory getInstance(Application application) {
        // Compares by identity: passing a different Application replaces the cached factory
        // instead of reusing the one made for the old Application.
        if (instance == null || instance.application != application) {
            synchronized (ViewModelFactory.class) {
                // Checked again inside the lock so that two threads racing here do not both make a
                // factory.
                if (instance == null || instance.application != application) {
                    instance = new ViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Uses == on classes, so a subclass of a listed view model falls through to the exception.
        if (modelClass == SplashViewModel.class) {
            return (T) new SplashViewModel(application, ApiFactory.create(ApiService.class));
        }
        if (modelClass == PlanViewModel.class) {
            // The only view model built on PlanApi instead of ApiService.
            return (T) new PlanViewModel(application, ApiFactory.create(PlanApi.class));
        }
        if (modelClass == PersonViewModel.class) {
            return (T) new PersonViewModel(application, ApiFactory.create(ApiService.class));
        }
        if (modelClass == MemberViewModel.class) {
            return (T) new MemberViewModel(application, ApiFactory.create(ApiService.class));
        }
        // Any class not listed above fails here, so a new view model needs its own branch.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
