/*
 * Gathers what one ViewModelInjector needs: the app and activity-retained components, fixed at
 * construction, and a SavedStateHandle set afterwards. savedStateHandle must be called before
 * build, since build passes whatever handle the builder holds, even null. Each build call creates
 * a new injector.
 */
package com.welvivio.yasnomobile.di;

import androidx.lifecycle.SavedStateHandle;

import com.welvivio.yasnomobile.ActivityRetainedComponent;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.ViewModelInjector;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Hilt's ViewModel factory builds one ViewModelInjector per ViewModel through this builder, with
 * that ViewModel's SavedStateHandle.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Left mutable and null until savedStateHandle sets it.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // A new injector on each call. It shares the two parent components and gets the handle set
        // most recently.
        return new ViewModelInjector(appComponent, activityRetainedComponent, savedStateHandle);
    }
}
