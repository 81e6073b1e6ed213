package com.welvivio.yasnomobile.ui.account.waiting_for_connection;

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

import oa.y0_2;

import yc.l_2;

/**
 * Base for AccountWaitingForConnectionFragment only. injectOnce casts this to that class, so any
 * other subclass fails with a ClassCastException on attach.
 */
public abstract class Hilt_AccountWaitingForConnectionFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel> extends BaseFragment implements ad.c_2 {
    public l_2 contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so a reader outside the lock sees a fully constructed manager. componentLock only
     * serializes its creation.
     */
    public volatile yc.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public Hilt_AccountWaitingForConnectionFragment() {
        super(R.layout.fragment_account_waiting_for_connection);
    }
    @Override
    public final Object b() {
        // Checked again inside the lock, so concurrent calls to b() never create two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new yc.g_2(this);
                }
            }
        }
        return componentManager.b();
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = this.contextWrapper;
        // A retained fragment must not be attached again to a different context.
        boolean contextMatches = true;
        // contextMatches becomes false only when a wrapper from an earlier attach exists and
        // yc.g_2.c of it differs from this activity.
        if (contextWrapper != null && yc.g_2.c(contextWrapper) != activity) {
            contextMatches = false;
        }
        k.f_2.q(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectOnce();
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fresh l_2 on each call, so inflated views never see the
        // bare host context.
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }
    public final void initializeContextWrapper() {
        // The wrapper is created on the first attach and kept afterwards. disableGetContextFix is
        // computed from that first context only.
        if (contextWrapper == null) {
            contextWrapper = new l_2(super.getContext(), this);
            disableGetContextFix = k.f_2.e0(super.getContext());
        }
    }
    public final void injectOnce() {
        if (!injected) {
            // The flag is set first. Injection therefore runs once, even when both onAttach
            // overloads fire, and a throw leaves it marked done.
            injected = true;
            WaitingEntryPoint waitingEntryPoint = (WaitingEntryPoint) b();
            AccountWaitingForConnectionFragment accountWaitingForConnectionFragment = (AccountWaitingForConnectionFragment) this;
            ScreenComponent screenComponent = (ScreenComponent) waitingEntryPoint;
            AppComponent appComponent = screenComponent.appComponent;
            accountWaitingForConnectionFragment.csiManager = AppComponent.getConfigManager(appComponent);
            accountWaitingForConnectionFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectOnce();
    }
    @Override
    public final Context getContext() {
        // Detached fragments return null, except when disableGetContextFix is set; then the
        // retained wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
