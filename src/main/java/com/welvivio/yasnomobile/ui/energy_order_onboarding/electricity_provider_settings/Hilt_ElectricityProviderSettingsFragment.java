package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import binding.ViewBinding;

import checks.Intrinsics;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import generated.GeneratedComponentManager;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import util.ServiceTypeMapper;

/**
 * Base for the settings fragment that wires dependencies on attach. inject() casts this to
 * ElectricityProviderSettingsFragment, so only that class may extend it.
 */
public abstract class Hilt_ElectricityProviderSettingsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean injected;
    public boolean injectedContext;
    public volatile ComponentManager generatedComponentManager = null;
    public final Object componentLock = new Object();

    public Hilt_ElectricityProviderSettingsFragment() {
        // The layout is fixed here, so subclasses do not pass one.
        super(R.layout.fragment_electricity_provider_settings);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later reads skip the lock, and the
        // second check inside stops two threads from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // Attaching the same instance to a different activity fails here, because the wrapper
        // keeps the first context.
        ServiceTypeMapper.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads run this pair. Each step is guarded, so a second attach call
        // adds nothing.
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the fragment-wrapped context instead of the bare
        // host context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // After detach this returns null, unless isGetContextFixDisabled was true at first setup.
        // In that case the old wrapper keeps being returned.
        if (super.getContext() == null && !this.injectedContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Created only once. Later attaches keep this first wrapper.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.injectedContext = ServiceTypeMapper.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // This runs once per instance even though both onAttach overloads call it.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must implement SettingsEntryPoint and be a ScreenComponent, or the cast
        // throws ClassCastException.
        ScreenComponent screenComponent = (ScreenComponent) ((SettingsEntryPoint) generatedComponent());
        AppComponent appComponent = screenComponent.appComponent;
        ElectricityProviderSettingsFragment electricityProviderSettingsFragment = (ElectricityProviderSettingsFragment) this;
        electricityProviderSettingsFragment.csiManager = AppComponent.getConfigManager(appComponent);
        electricityProviderSettingsFragment.analyticsService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
    }
}
