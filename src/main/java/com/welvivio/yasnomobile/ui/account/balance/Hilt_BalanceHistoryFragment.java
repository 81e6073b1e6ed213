package com.welvivio.yasnomobile.ui.account.balance;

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

import e3.ViewBinding;

import k.f_2;

import oa.y0_2;

import yc.FragmentContextWrapper;

/**
 * Base class that sets up the fragment's context wrapper and injects its config manager and
 * analytics tracker before use.
 */
public abstract class Hilt_BalanceHistoryFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements ad.c_2 {

    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked lock in b() hands other threads a fully built manager.
     */
    public volatile yc.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BalanceHistoryFragment() {
        super(R.layout.fragment_balance_history);
    }

    @Override
    public final Object b() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new yc.g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The wrapper keeps the first context, so attaching again to a different activity fails
        // this check.
        f_2.q(fragmentContextWrapper == null || yc.g_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the fragment-scoped wrapper as their context rather than the bare
        // activity.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Built once; later attaches reuse the same wrapper.
     */
    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = f_2.e0(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            BalanceHistoryFragment balanceHistoryFragment = (BalanceHistoryFragment) this;
            BalanceHistoryEntryPoint balanceHistoryEntryPoint = (BalanceHistoryEntryPoint) b();
            AppComponent appComponent = ((ScreenComponent) balanceHistoryEntryPoint).appComponent;
            balanceHistoryFragment.csiManager = AppComponent.getConfigManager(appComponent);
            balanceHistoryFragment.analyticsService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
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
        // Before attach this returns null unless disableGetContextFix is set; after that it always
        // returns the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
