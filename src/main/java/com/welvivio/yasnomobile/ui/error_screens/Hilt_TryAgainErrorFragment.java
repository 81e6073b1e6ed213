package com.welvivio.yasnomobile.ui.error_screens;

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

import injection.GeneratedComponentManager;

import viewbinding.ViewBinding;

import util.ServiceTypeMapper;

import checks.Intrinsics;

import components.ComponentManager;
import components.FragmentContextWrapper;

/**
 * Injection base for TryAgainErrorFragment. It wraps the fragment context, builds the component
 * lazily and injects dependencies once, on first attach.
 */
public abstract class Hilt_TryAgainErrorFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager {
    public boolean componentInjected;
    public FragmentContextWrapper componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public volatile ComponentManager component_manager_;

    public Hilt_TryAgainErrorFragment() {
        super(R.layout.fragment_try_again_error);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second check stops two threads each creating a manager.
        if (this.component_manager_ == null) {
            synchronized (this.componentManagerLock) {
                if (this.component_manager_ == null) {
                    this.component_manager_ = new ComponentManager(this);
                }
            }
        }
        return this.component_manager_.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the wrapped context, so views inflated by this fragment see
        // the wrapper rather than the bare context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentManager() {
        // Built once only; later calls keep the first wrapper and the first flag value.
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ServiceTypeMapper.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before injecting, so the second onAttach overload or a re-attach does
        // not inject twice.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ErrorScreenEvent injector = (ErrorScreenEvent) generatedComponent();
            BaseFragment fragment = (TryAgainErrorFragment) this;
            AppComponent appComponent = ((ScreenComponent) injector).appComponent;
            fragment.fragmentDependency = AppComponent.provideFragmentDependency(appComponent);
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // A wrapper from an earlier attach must belong to the same activity, so a fragment
        // re-attached to a new activity fails this check.
        ServiceTypeMapper.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and null is returned instead of wrapping it,
        // unless disableGetContextFix is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
