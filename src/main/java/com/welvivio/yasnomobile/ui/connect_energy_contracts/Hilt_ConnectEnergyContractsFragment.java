package com.welvivio.yasnomobile.ui.connect_energy_contracts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import app.features.FeatureToggles;

import oa.y0_2;

/**
 * Wires the component context and field injection. inject casts this to
 * ConnectEnergyContractsFragment, so that is the only subclass that can work.
 */
public abstract class Hilt_ConnectEnergyContractsFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel>
        extends BaseFragment implements ad.c_2 {
    public yc.l_2 componentContext;
    public boolean allowNullContext;
    public volatile yc.g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ConnectEnergyContractsFragment() {
        super(R.layout.fragment_connect_energy_contracts);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        yc.l_2 fragmentContextWrapper = this.componentContext;
        // Rejects a second attach to a different activity, since the wrapped context from the
        // first attach would still be held.
        k.f_2.q(fragmentContextWrapper == null || yc.g_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object b() {
        // Double-checked locking. componentManager is volatile, so other threads see it only once
        // it is fully built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new yc.g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the wrapped context so that views inflated by this fragment
        // see that context.
        return onGetLayoutInflater.cloneInContext(new yc.l_2(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new yc.l_2(context, this);
            this.allowNullContext = k.f_2.e0(super.getContext());
        }
    }

    public final void inject() {
        // Runs once even though both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            ConnectEnergyContractsMarker connectEnergyContractsMarker = (ConnectEnergyContractsMarker) b();
            ConnectEnergyContractsFragment connectEnergyContractsFragment = (ConnectEnergyContractsFragment) this;
            AppComponent appComponent = ((ScreenComponent) connectEnergyContractsMarker).appComponent;
            connectEnergyContractsFragment.csiManager = AppComponent.getConfigManager(appComponent);
            connectEnergyContractsFragment.analyticsService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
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
        // Returns null while detached unless allowNullContext was set when the context was first
        // initialised.
        if (super.getContext() == null && !this.allowNullContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
