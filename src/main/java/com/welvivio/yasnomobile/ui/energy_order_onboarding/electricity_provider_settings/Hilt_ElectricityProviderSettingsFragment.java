/*
 * Sets up Hilt injection for the electricity provider settings fragment. On attach it wraps the
 * host context in a component context, builds the fragment component once, and copies csiManager
 * and analyticsService into the ElectricityProviderSettingsFragment subclass. The layout inflater
 * and default ViewModel factory are routed through the same Hilt machinery, so inflated views and
 * view models are built from this component.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings;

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

public abstract class Hilt_ElectricityProviderSettingsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Hilt context wrapper around the host context; created once by ensureComponentManager and
     * returned by getContext.
     */
    public ContextWrapper componentManager;
    /**
     * Set on the first inject call, so repeated attaches never reassign the dependencies.
     */
    public boolean injected;
    /**
     * When true, getContext keeps returning the cached wrapper even after the fragment has lost
     * its host context.
     */
    public boolean injectedContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager = null;
    public final Object componentLock = new Object();

    public Hilt_ElectricityProviderSettingsFragment() {
        // Passes this screen's layout resource to BaseFragment.
        super(R.layout.fragment_electricity_provider_settings);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock for speed and again inside it, so two threads can never
        // create two managers.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A repeat attach is allowed only to the same activity; a different one fails here,
        // because the cached wrapper would still point at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads end up here, and the injected flag turns the second inject call
        // into a no-op.
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt context wrapper makes views inflated by this fragment
        // get the component context instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // An unattached fragment reports null like a plain fragment, unless injectedContext keeps
        // the cached wrapper in use.
        if (super.getContext() == null && !this.injectedContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Must first run while attached, since the wrapper is built from super.getContext();
            // later calls reuse it unchanged.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is cast to SettingsEntryPoint and then to ScreenComponent, so it must
        // implement both or a ClassCastException is thrown.
        ScreenComponent screenComponent = (ScreenComponent) ((SettingsEntryPoint) generatedComponent());
        AppComponent appComponent = screenComponent.appComponent;
        // This cast means only ElectricityProviderSettingsFragment can extend this class without
        // failing at injection.
        ElectricityProviderSettingsFragment electricityProviderSettingsFragment = (ElectricityProviderSettingsFragment) this;
        electricityProviderSettingsFragment.csiManager = AppComponent.getCsiManager(appComponent);
        // provider13 is read at injection time and its value cast to AnalyticsTracker.
        electricityProviderSettingsFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
    }
}
