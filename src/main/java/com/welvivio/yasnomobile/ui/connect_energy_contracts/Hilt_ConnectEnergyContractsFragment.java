/*
 * Base fragment that wires Hilt injection into the connect energy contracts screen. It wraps the
 * fragment's context in a component context, builds the component manager lazily and on attach
 * fills csiManager, analyticsService and featureManager on the concrete
 * ConnectEnergyContractsFragment. onAttach and getContext go through initializeComponentContext so
 * the wrapper exists before it is read. The injected flag makes inject run at most once per
 * instance.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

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
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import app.features.FeatureToggles;

public abstract class Hilt_ConnectEnergyContractsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and reused afterwards; onAttach(Activity) rejects a later attach
     * to a different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Cached Hilt flag. When it is true, getContext returns the wrapper even after the host
     * context is gone.
     */
    public boolean allowNullContext;
    /**
     * It is volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ConnectEnergyContractsFragment() {
        super(R.layout.fragment_connect_energy_contracts);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Passes on the first attach or when the same activity returns, and fails when a retained
        // fragment is attached to a new activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check inside the lock stops two racing threads from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context gives views inflated for this fragment
        // that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.allowNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast means only ConnectEnergyContractsFragment may extend this base; any other
            // subclass makes inject throw ClassCastException.
            ConnectEnergyContractsMarker connectEnergyContractsMarker = (ConnectEnergyContractsMarker) generatedComponent();
            ConnectEnergyContractsFragment connectEnergyContractsFragment = (ConnectEnergyContractsFragment) this;
            AppComponent appComponent = ((ScreenComponent) connectEnergyContractsMarker).appComponent;
            connectEnergyContractsFragment.csiManager = AppComponent.getCsiManager(appComponent);
            connectEnergyContractsFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
            // featureManager is a new FeatureToggles each time, not one taken from the component.
            connectEnergyContractsFragment.featureManager = new FeatureToggles();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.allowNullContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
