/*
 * Injects the top-up fragment's dependencies through Hilt and routes its context and layout
 * inflation through a Hilt ContextWrapper. Either onAttach overload first creates the wrapper,
 * then calls injectOnce. injectOnce builds or reuses the component from generatedComponent and
 * copies csiManager and analyticsService from the app component into TopupFragment. getContext and
 * onGetLayoutInflater hand out the wrapper in place of the host context, and Hilt wraps the
 * default ViewModel factory. contextWrapper, componentManager and injected are shared state, and
 * each is filled in only once.
 */
package com.welvivio.yasnomobile.ui.account.topup;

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
 * Abstract base that TopupFragment extends. injectOnce casts this to TopupFragment, so any other
 * subclass fails with ClassCastException on attach.
 */
public abstract class Hilt_TopupFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection runs, so a second onAttach call never injects again.
     */
    public boolean injected = false;
    public Hilt_TopupFragment() {
        // Hands the top-up layout resource to BaseFragment.
        super(R.layout.fragment_topup);
    }
    @Override
    public final Object generatedComponent() {
        // Checked twice, before and inside the lock, so only one manager is created even if
        // several threads call generatedComponent() at once.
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
        // FragmentComponentManager.findActivity of it is not this activity.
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
        // Each call clones the inflater around a new ContextWrapper, so views inflated here never get the
        // plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    /**
     * Only the first call creates the wrapper and reads the get-context flag. Later calls keep
     * both, even if the host context has changed since.
     */
    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * The component must implement both TopupEntryPoint and ScreenComponent, or a cast throws
     * ClassCastException. The fields are assigned directly, so they hold values only after the
     * first attach.
     */
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            TopupEntryPoint topupEntryPoint = (TopupEntryPoint) generatedComponent();
            TopupFragment topupFragment = (TopupFragment) this;
            ScreenComponent screenComponent = (ScreenComponent) topupEntryPoint;
            AppComponent appComponent = screenComponent.appComponent;
            topupFragment.csiManager = AppComponent.getCsiManager(appComponent);
            // The value from provider13 is cast to AnalyticsTracker, so a provider of another type
            // fails here.
            topupFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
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
        // With the fix enabled, a detached fragment reports null. With the fix disabled, the
        // wrapper is returned even while super.getContext() is null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built around the base default factory, which it keeps as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
