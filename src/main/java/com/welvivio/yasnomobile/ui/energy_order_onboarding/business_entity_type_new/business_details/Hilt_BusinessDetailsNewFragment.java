/*
 * Base of the business details fragment: it creates the dependency component lazily, wraps the
 * fragment's context, and fills the fragment's fields once. The component manager is built with
 * double-checked locking on componentLock, so concurrent callers share one instance. Both onAttach
 * overloads first make sure the context wrapper exists and then inject; the injected flag stops a
 * reattach from injecting again. getContext and onGetLayoutInflater hand out the wrapper, so
 * inflated views see it as their context.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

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
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.R;

import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import app.features.FeatureToggles;

public abstract class Hilt_BusinessDetailsNewFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel<State, Event>> extends BaseFragment<State, Event, Binding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper tied to this fragment; it stays null until the first attach or getContext
     * call and is then reused.
     */
    public ContextWrapper componentManager;
    /**
     * Set when the wrapper is created; while false, getContext returns null whenever the base
     * context is null.
     */
    public boolean contextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BusinessDetailsNewFragment() {
        // Hands the fragment_business_details_new layout resource id to BaseFragment.
        super(R.layout.fragment_business_details_new);
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override // Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A fragment kept across activities would reattach with a different activity; this check
        // lets through only a first attach or a reattach to the same activity.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override // Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper context makes views inflated by this fragment use
        // that context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Calls super.getContext to reach the host context, because this class's own override
            // returns the wrapper and calls back into this method.
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies from the component, only on the first call.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Assumes the generated component is a ScreenComponent; any other component type
            // throws ClassCastException here.
            ComponentOwner owner = (ComponentOwner) generatedComponent();
            BusinessDetailsNewFragment fragment = (BusinessDetailsNewFragment) this;
            AppComponent singletonComponent = ((ScreenComponent) owner).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(singletonComponent);
            fragment.analyticsService = (AnalyticsTracker) singletonComponent.provider13.get();
            // Feature toggles are created fresh for each fragment rather than taken from the
            // component.
            fragment.featureManager = new FeatureToggles();
        }
    }

    @Override // Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override // Fragment#getContext()
    public final Context getContext() {
        // Before attach, the base context is null, and unless contextReady was set, null is
        // returned just as a plain detached fragment would return it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override // HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory with Hilt's fragment factory so that view models with injected
        // constructors can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
