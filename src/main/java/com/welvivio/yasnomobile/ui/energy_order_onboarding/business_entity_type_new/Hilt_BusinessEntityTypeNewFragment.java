/*
 * Base fragment for the business entity type screen that sets up Hilt injection. It creates a
 * FragmentComponentManager lazily and wraps the fragment's context and layout inflater with it. On
 * the first attach, it fills BaseFragment fields from the app component. Both onAttach overloads
 * call ensureComponentContext before injectIfNeeded, so the wrapped context exists before
 * injection runs. getContext returns that wrapper, and view models are created through Hilt's
 * default fragment factory, which wraps the framework factory.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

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
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import app.features.FeatureToggles;

public abstract class Hilt_BusinessEntityTypeNewFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment implements GeneratedComponentManager<Object> {
    
    /**
     * Declared volatile for the double-checked creation below. Without it, another thread could
     * see a reference to a manager that is only partly built.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    
    public final Object componentLock = new Object();
    
    /**
     * Set before injection, so a second attach does not inject again.
     */
    public boolean injected = false;
    /**
     * Decides whether getContext may still return the wrapper after the host context is gone.
     */
    public boolean contextReady;
    
    public Hilt_BusinessEntityTypeNewFragment() {
        super(R.layout.fragment_business_entity_type_new);
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        
        final ContextWrapper fragmentContextWrapper = this.componentContext;
        // Fails if the fragment is attached again to a different activity. An instance must not be
        // reused across activities.
        Preconditions.checkState(
                fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the component-aware context instead of the plain one.
        return baseInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }
    
    public final void ensureComponentContext() {
        if (componentContext == null) {
            // super.getContext is used because getContext is overridden to call this method.
            // Calling the override here would recurse while componentContext is still null.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    public final void injectIfNeeded() {
        if (!injected) {
            // Guaranteed to only execute once.
            injected = true;
            BusinessEntityTypeNewFragmentEntryPoint entryPoint =
                    ((BusinessEntityTypeNewFragmentEntryPoint) generatedComponent());
            // This cast requires the instance to be a BusinessEntityTypeNewFragment; any other
            // subclass would throw ClassCastException.
            BaseFragment fragment = (BusinessEntityTypeNewFragment) this;
            // The entry point must actually be a ScreenComponent, from which the app component is
            // taken.
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
            new FeatureToggles();
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }
    
    @Override
    public final Context getContext() {
        // Once the host context is gone, null is returned unless contextReady was set when the
        // wrapper was built.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models are created through Hilt's factory, which wraps the framework default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
}
