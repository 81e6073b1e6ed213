/*
 * Hilt base for HomeFragment that builds its dependency component lazily, wraps its context and
 * injects fields once. Both onAttach variants set up the wrapped context first and then call
 * inject. getContext and onGetLayoutInflater hand out the wrapped context, and the default
 * view-model factory is replaced by Hilt's. inject casts this to HomeFragment, so it works only
 * when the instance is a HomeFragment.
 */
package com.welvivio.yasnomobile.ui.main.home;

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

import app.features.FeatureToggles;

public abstract class Hilt_HomeFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Taken from Hilt's FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean retainedContext;

    public Hilt_HomeFragment() {
        super(R.layout.fragment_home);
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent callers create only one
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Attaching to a different activity fails this check with IllegalStateException, because
        // the earlier wrapper is never cleared here and still points at the old activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the Hilt wrapper makes views inflated by this fragment see the
        // component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Both fields are set only while componentContext is null, so later attaches reuse the
        // first wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.retainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Context getContext() {
        // Returns null only when the base context is missing and the flag did not keep the
        // wrapper.
        if (super.getContext() == null && !this.retainedContext) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    public final void inject() {
        // The flag makes repeated onAttach calls inject only once.
        if (!this.injected) {
            this.injected = true;
            HomeFragment homeFragment = (HomeFragment) this;
            HomeFragmentComponent homeFragmentComponent = (HomeFragmentComponent) generatedComponent();
            // The generated component is reached as a ScreenComponent to get the application
            // component's providers.
            AppComponent appComponent = ((ScreenComponent) homeFragmentComponent).appComponent;
            homeFragment.csiManager = AppComponent.getCsiManager(appComponent);
            homeFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
            // Each injection creates a fresh FeatureToggles instead of taking one from the
            // component.
            homeFragment.featureManager = new FeatureToggles();
        }
    }
}
