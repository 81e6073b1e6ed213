/*
 * Base fragment for the settings screen that connects it to dependency injection and inflates the
 * fragment_settings layout. The first attach, through either onAttach overload, builds a context
 * wrapper and then injects csiManager, analyticsService and featureManager into SettingsFragment.
 * A single FragmentComponentManager, created on first use under a lock, backs generatedComponent
 * for all callers. The wrapper is what getContext returns and what inflated views see, and view
 * models are created through DefaultViewModelFactories.
 */
package com.welvivio.yasnomobile.ui.main.settings;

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

import app.features.FeatureToggles;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;


public abstract class Hilt_SettingsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Set once by ensureComponentContext; its activity is compared with the new one on a later
     * onAttach(Activity).
     */
    public ContextWrapper componentContext;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built; true keeps getContext returning
     * the wrapper after the fragment loses its own context.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment, which both onAttach overloads call, so injection happens at most once
     * per instance.
     */
    public boolean injected = false;

    public Hilt_SettingsFragment() {
        super(R.layout.fragment_settings);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock ensure every caller gets the
        // single FragmentComponentManager for this fragment.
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
        // The platform attach runs first so the fragment has a host context before the wrapper is
        // built from it.
        super.onAttach(activity);
        ContextWrapper existingContext = componentContext;
        // Passes on the first attach, or when FragmentComponentManager.findActivity of the existing component context is this
        // activity.
        Preconditions.checkState(
                existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a wrapper makes views inflated for this fragment see the
        // same component as the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * No-op after the first call, so every later getContext returns the same wrapper object.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Takes the component once, casts it to ScreenComponent through the entry point, and fills
     * three fields of the subclass.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            SettingsEntryPoint entryPoint =
                    ((SettingsEntryPoint) generatedComponent());
            // The casts require this to be a SettingsFragment and generatedComponent() to return a ScreenComponent.
            SettingsFragment fragment = (SettingsFragment) this;
            ScreenComponent screenComponent = (ScreenComponent) entryPoint;
            AppComponent appComponent = screenComponent.appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            // The cast fails if provider13 yields anything other than an AnalyticsTracker.
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
            // featureManager is a new FeatureToggles made here rather than taken from the
            // component, so each fragment instance gets its own.
            fragment.featureManager = new FeatureToggles();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Without a host context and without the flag, there is no wrapper to give, so null is
        // returned as a plain fragment would.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
