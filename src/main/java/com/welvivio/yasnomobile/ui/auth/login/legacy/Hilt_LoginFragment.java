/*
 * Base class for LoginFragment that attaches a Hilt fragment component and fills injected fields.
 * Each attach builds, once, a context wrapper bound to this fragment and then injects, once.
 * getContext and the layout inflater both hand out wrapped contexts, so lookups made through them
 * resolve against the component. The component manager is created lazily under a lock and serves
 * both generatedComponent and inject. Injection writes csiManager and analyticsService on the
 * LoginFragment subclass, so the cast in inject needs this instance to be a LoginFragment.
 */
package com.welvivio.yasnomobile.ui.auth.login.legacy;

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

public abstract class Hilt_LoginFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel<State, Event>> extends BaseFragment<State, Event, Binding, ViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Volatile together with the lock gives double-checked creation: another thread sees either
     * null and takes the lock, or a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ContextWrapper componentContext;

    /**
     * Guards inject, so the two onAttach overloads, which both call it, inject only the first
     * time.
     */
    public boolean injected = false;

    /**
     * Set from the FragmentGetContextFix flag when the wrapper is created; getContext reads it to
     * decide whether a null base context returns null.
     */
    public boolean contextInitialized;

    public Hilt_LoginFragment() {
        super(R.layout.fragment_login);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperFragment = componentContext;
        // A repeat attach must come from the same activity that the existing wrapper was built
        // for; any other activity fails checkState, because the wrapper and the injected fields
        // belong to the first one.
        Preconditions.checkState(
                wrapperFragment == null || FragmentComponentManager.findActivity(wrapperFragment) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapped context, so views inflated by this fragment
        // resolve through its component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // The wrapper is created only when none exists; later attaches keep it, which is why
            // onAttach(Activity) checks that the activity matches.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The generated component is cast through LoginEntryPoint to ScreenComponent to reach
            // the app component, whose provider13 yields the analytics tracker.
            LoginEntryPoint entryPoint = (LoginEntryPoint) generatedComponent();
            LoginFragment injectedFragment = (LoginFragment) this;
            ScreenComponent component = (ScreenComponent) entryPoint;
            AppComponent appComponent = component.appComponent;
            injectedFragment.csiManager = AppComponent.getCsiManager(appComponent);
            injectedFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the flag is false; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by Hilt, so view models requested through this fragment
        // can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();

    }

}
