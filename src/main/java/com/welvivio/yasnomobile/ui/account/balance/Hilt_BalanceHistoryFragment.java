/*
 * Base for the balance history screen that performs Hilt field injection and wraps the fragment
 * context. Either onAttach overload creates the context wrapper once and then injects csiManager
 * and analyticsService from the app component, guarded by the injected flag. generatedComponent
 * builds the FragmentComponentManager lazily under componentLock. getContext and
 * onGetLayoutInflater hand out the wrapped context so views and lookups see the component.
 */
package com.welvivio.yasnomobile.ui.account.balance;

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

public abstract class Hilt_BalanceHistoryFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Created on first attach and then reused; getContext returns this wrapper instead of the raw
     * host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once together with the wrapper; when true, getContext still returns the wrapper even
     * after the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked lock in generatedComponent() hands other threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the creation of componentManager so that only one instance is ever built.
     */
    public final Object componentLock = new Object();
    /**
     * Set before injection runs so the two onAttach overloads, when both fire, inject only once.
     */
    public boolean injected = false;

    public Hilt_BalanceHistoryFragment() {
        // The layout resource is fixed here, so subclasses share fragment_balance_history.
        super(R.layout.fragment_balance_history);
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Outside the lock, the volatile read sees a fully built manager.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A second attach is allowed only to the same activity; a different one fails the check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapped context gives inflated views the component-aware
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Does nothing after the first call, so the wrapper keeps the context of the first attach.
     */
    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Casting assumes the runtime class is BalanceHistoryFragment; any other subclass
            // would throw ClassCastException.
            BalanceHistoryFragment balanceHistoryFragment = (BalanceHistoryFragment) this;
            BalanceHistoryEntryPoint balanceHistoryEntryPoint = (BalanceHistoryEntryPoint) generatedComponent();
            AppComponent appComponent = ((ScreenComponent) balanceHistoryEntryPoint).appComponent;
            balanceHistoryFragment.csiManager = AppComponent.getCsiManager(appComponent);
            // provider13 yields the AnalyticsTracker instance; csiManager comes from a static
            // accessor on AppComponent.
            balanceHistoryFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled, null is returned, as a detached fragment
        // would return.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels created for this fragment can receive Hilt
        // injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
