/*
 * Prepares DocumentsNewFragment for Hilt through a lazily built FragmentComponentManager, a
 * context wrapper around the fragment's context, and one-time field injection. Both onAttach
 * overloads call ensureComponentManager and then inject, each after super.onAttach, so the base
 * context already exists. getContext and onGetLayoutInflater hand out the wrapped context, and the
 * view-model factory is wrapped with Hilt's defaults. The fragment_documents_new layout is passed
 * to BaseFragment.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public abstract class Hilt_DocumentsNewFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel<State, Event>> extends BaseFragment<State, Event, Binding, ViewModel> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    /**
     * This field is volatile so that the double-checked locking in generatedComponent publishes a
     * fully built manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * This is the only monitor used for building componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * The flag is set before the fields are filled, so any later onAttach skips injection and each
     * instance is injected at most once.
     */
    public boolean injected = false;

    public Hilt_DocumentsNewFragment() {
        super(R.layout.fragment_documents_new);
    }

    // Generated component manager.
    @Override
    public final Object generatedComponent() {
        // The field is checked once without the lock and again inside it, so concurrent callers
        // still create at most one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach whose wrapper belongs to a different activity fails with
        // IllegalStateException; reattaching to the same activity passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Before attachment, super.getContext() is null and this returns null unless the flag read
        // in ensureComponentManager is set; otherwise the wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt context wrapper, so views inflated for this
        // fragment get that wrapper as their context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper and reads the flag, both from super.getContext(),
        // which is why both onAttach overloads call this after super.onAttach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component is cast to the entry point and then to ScreenComponent, so it must
            // implement both or injection fails with ClassCastException.
            DocumentsNewFragmentEntryPoint entryPoint = (DocumentsNewFragmentEntryPoint) generatedComponent();
            BaseFragment fragment = (DocumentsNewFragment) this;
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            // Injection fills BaseFragment's csiManager and analyticsService from the AppComponent
            // held by the ScreenComponent.
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
