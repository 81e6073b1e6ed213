/*
 * Injects the waiting-for-connection fragment's dependencies through Hilt and routes its context
 * and layout inflation through a Hilt ContextWrapper. Both onAttach overloads create the wrapper
 * once, then call injectOnce. injectOnce takes the component from generatedComponent and copies
 * csiManager and analyticsService into AccountWaitingForConnectionFragment. getContext and
 * onGetLayoutInflater return the wrapper rather than the host context, and the ViewModel factory
 * is wrapped by Hilt. contextWrapper, componentManager and injected are filled in once and then
 * reused.
 */
package com.welvivio.yasnomobile.ui.account.waiting_for_connection;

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


/**
 * Abstract base that AccountWaitingForConnectionFragment extends. injectOnce casts this to that
 * class, so any other subclass throws ClassCastException on attach.
 */
public abstract class Hilt_AccountWaitingForConnectionFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked null check never sees a manager that is only partly built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before the injection runs, so repeated attaches inject at most once.
     */
    public boolean injected = false;
    public Hilt_AccountWaitingForConnectionFragment() {
        // Hands the waiting-for-connection layout resource to BaseFragment.
        super(R.layout.fragment_account_waiting_for_connection);
    }
    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so concurrent calls to generatedComponent() never create two managers.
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
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment must not be attached again to a different context.
        boolean contextMatches = true;
        // contextMatches becomes false only when a wrapper from an earlier attach exists and
        // FragmentComponentManager.findActivity of it differs from this activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectOnce();
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fresh ContextWrapper on each call, so inflated views never see the
        // bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    /**
     * Only the first call creates the wrapper and reads the get-context flag. Later calls keep
     * both values, even if the host context has changed since.
     */
    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * The component must implement WaitingEntryPoint and ScreenComponent, or a cast throws
     * ClassCastException. The injected fields stay unset until the first attach.
     */
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            WaitingEntryPoint waitingEntryPoint = (WaitingEntryPoint) generatedComponent();
            AccountWaitingForConnectionFragment accountWaitingForConnectionFragment = (AccountWaitingForConnectionFragment) this;
            ScreenComponent screenComponent = (ScreenComponent) waitingEntryPoint;
            AppComponent appComponent = screenComponent.appComponent;
            accountWaitingForConnectionFragment.csiManager = AppComponent.getCsiManager(appComponent);
            // The value from provider13 is cast to AnalyticsTracker, so a provider of another type
            // fails here.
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
        // With the fix enabled, a detached fragment gets null. With the fix disabled, the cached
        // wrapper is returned even when super.getContext() is null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory keeps the base default factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
