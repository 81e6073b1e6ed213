/*
 * Wires the security screen fragment into the dependency graph through the same steps as the
 * profile screen, but with fragment_security as its layout. A single FragmentComponentManager,
 * created under double-checked locking, supplies the component. On attach, the host context is
 * wrapped once and the csi manager and analytics tracker are assigned to the BaseFragment fields a
 * single time. The wrapped context is returned from getContext and used to clone the layout
 * inflater. View models come through Hilt's fragment factory. inject casts this to
 * SecurityFragment, so that must be the concrete subclass.
 */
package com.welvivio.yasnomobile.ui.main.settings.security;

import androidx.viewbinding.ViewBinding;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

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
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import app.features.FeatureToggles;

public abstract class Hilt_SecurityFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel<State, Event>>
        extends BaseFragment<State, Event, Binding, ViewModel>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the lock-free first null check in generatedComponent sees a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextCreated;
    /**
     * Dedicated lock object, kept separate from the fragment so outside synchronization on the
     * fragment cannot block creation.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, which both onAttach overloads call, so injection runs only on the first of
     * them.
     */
    public boolean injected = false;

    public Hilt_SecurityFragment() {
        super(R.layout.fragment_security);
    }

    @Override
    public final Object generatedComponent() {
        // First check avoids locking once a manager exists; the second, inside the lock, keeps two
        // racing threads from each creating one.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // componentContext survives detach, so a second attach to another activity is rejected
        // here. The first attach passes because the wrapper is still null.
        ContextWrapper fragmentContextWrapper = componentContext;
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone makes views inflated for this fragment resolve their context to a wrapper
        // bound to the fragment's component.
        onGetLayoutInflater = onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
        return onGetLayoutInflater;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Created only once per fragment instance; later attaches reuse it, which the activity
            // check in onAttach depends on.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records the fix flag for this context; getContext decides from it whether to hand
            // out the wrapper once the host context is gone.
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements SecurityEntryPoint and is
            // a ScreenComponent.
            SecurityEntryPoint entryPoint = (SecurityEntryPoint) generatedComponent();
            BaseFragment fragment = (SecurityFragment) this;
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
            new FeatureToggles();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Example: once detached, super.getContext() is null. If the fix is enabled,
        // contextCreated is false and null is returned; if disabled, the stored wrapper is still
        // returned.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        // If getContext is called with a host context before onAttach has run, the wrapper is
        // built here on demand.
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the base factory and uses it for view models Hilt does
        // not supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
