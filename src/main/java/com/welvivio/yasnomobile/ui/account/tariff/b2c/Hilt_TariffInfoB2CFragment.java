package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import e3.ViewBinding;

import oa.Intrinsics;

import ad.GeneratedComponentManager;
import yc.ComponentManager;
import yc.FragmentContextWrapper;
import k.ServiceTypeMapper;

/**
 * Injection base for the tariff fragment. It fixes the layout and fills the fragment's
 * dependencies on attach, before any subclass code uses them.
 */
public abstract class Hilt_TariffInfoB2CFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel<State, Event>> extends BaseFragment<State, Event, Binding, ViewModel> implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean contextFixNeeded;
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_TariffInfoB2CFragment() {
        super(R.layout.fragment_tariff_info_b2c);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override // ad.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked check see only a fully
        // built manager, so at most one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper bVar = this.componentContext;
        boolean z = true;
        // A wrapper built for an earlier activity must unwrap to the same one. Reattaching to a
        // different activity fails this check.
        if (bVar != null && ComponentManager.unwrap(bVar) != activity) {
            z = false;
        }
        ServiceTypeMapper.checkArgument(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created before injection so the component is requested with a context
        // available.
        ensureComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloned so that views inflated by this fragment receive the wrapped context rather than
        // the raw one.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextFixNeeded = ServiceTypeMapper.isContextFixNeeded(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Set before injecting. Both onAttach overloads may run, and the second call must not
            // inject again.
            this.injected = true;
            TariffInfoB2CComponent component = (TariffInfoB2CComponent) generatedComponent();
            BaseFragment fragment = (TariffInfoB2CFragment) this;
            AppComponent appComponent = ((ScreenComponent) component).appComponent;
            fragment.fragmentDependency = AppComponent.provideFragmentDependency(appComponent);
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached unless the context fix is needed. In that case the wrapper
        // keeps being returned.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.createHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
