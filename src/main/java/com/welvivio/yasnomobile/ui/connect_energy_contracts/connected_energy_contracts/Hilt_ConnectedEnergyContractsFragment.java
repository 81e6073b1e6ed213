/*
 * Gives ConnectedEnergyContractsFragment its Hilt dependency injection. Both onAttach overloads
 * first build a context wrapper from the fragment's own context. They then inject once, filling
 * csiManager, analyticsService and featureManager from the component. getContext and the layout
 * inflater hand out that wrapper in place of the plain context. The default ViewModel factory is
 * wrapped by Hilt's fragment factory. The component manager is created lazily under a lock on
 * first use.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.features.FeatureToggles;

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

public abstract class Hilt_ConnectedEnergyContractsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until ensureContext first runs; after that it keeps the same wrapper for the
     * fragment's life.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is made; when true, getContext returns the
     * wrapper even while the fragment has no host context.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that calling both onAttach overloads, or attaching again, fills the
     * fields only once.
     */
    public boolean injected = false;

    public Hilt_ConnectedEnergyContractsFragment() {
        super(R.layout.fragment_connected_energy_contracts);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // A wrapper left over from an earlier attach must belong to the same activity;
        // re-attaching to a different activity fails this check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the component wrapper, so views inflated for this fragment see
        // that context and not the bare one.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    public final void ensureContext() {
        // Only the first call builds the wrapper and reads the flag; later calls change nothing.
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // The cast chain requires the generated component to be a ScreenComponent; the
            // dependencies are then read from its appComponent.
            ConnectedEnergyContractsCallbacks connectedEnergyContractsCallbacks = (ConnectedEnergyContractsCallbacks) this.generatedComponent();
            ConnectedEnergyContractsFragment fragment = (ConnectedEnergyContractsFragment) this;
            ScreenComponent screenComponent = (ScreenComponent) connectedEnergyContractsCallbacks;
            AppComponent rootComponent = screenComponent.appComponent;
            fragment.csiManager = AppComponent.getCsiManager(rootComponent);
            fragment.analyticsService = (AnalyticsTracker) rootComponent.provider13.get();
            // A new FeatureToggles is created directly here and is not taken from the component.
            fragment.featureManager = new FeatureToggles();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and contextReady is false.
        // Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
