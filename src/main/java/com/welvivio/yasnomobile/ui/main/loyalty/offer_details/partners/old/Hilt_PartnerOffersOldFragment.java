/*
 * Hilt base for the partner offers fragment. It wraps the fragment's context in a component-aware
 * wrapper and lazily builds one FragmentComponentManager under a lock. On attach it fills the base
 * fragment's csiManager and analyticsService from the app component. Both onAttach overloads run
 * the same two steps in the same order: build the context wrapper, then inject. The injected flag
 * limits injection to once per instance. The layout inflater and the default ViewModel factory are
 * routed through Hilt helpers so that views and ViewModels can reach the component.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old;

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

public abstract class Hilt_PartnerOffersOldFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or getContext call. After that, getContext returns this same
     * wrapper.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set before the injection steps run, so a repeated onAttach call skips them.
     */
    public boolean injected;
    /**
     * Used only to guard the one-time creation of generatedComponentManager in generatedComponent().
     */
    public final Object componentLock = new Object();
    /**
     * Read once, when the wrapper is first built. It decides whether getContext returns null while
     * the fragment is detached.
     */
    public boolean contextFixDisabled;

    /**
     * Only passes the layout to the base fragment; injection waits until onAttach.
     */
    public Hilt_PartnerOffersOldFragment() {
        super(R.layout.fragment_partner_offers_old);
        this.injected = false;
    }

    /**
     * Builds the wrapper once. Later calls keep the first wrapper even if super.getContext()
     * changes, which is why onAttach(Activity) rejects a different activity.
     */
    public final void initContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragmentIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Fill the base fragment's injected fields from the app component
            HiltInjectedFragment injector = (HiltInjectedFragment) generatedComponent();
            // This cast throws ClassCastException for any subclass other than
            // PartnerOffersOldFragment.
            BaseFragment fragment = (PartnerOffersOldFragment) this;
            // The component must be a ScreenComponent to reach its appComponent field; any other
            // type fails this cast.
            AppComponent appComponent = ((ScreenComponent) injector).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the field is still null, so at most one
     * manager is ever created.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Rejects a second attach to a different activity, because initContextWrapper would otherwise
     * keep reusing the wrapper built for the first one.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContextWrapper;
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragmentIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that ViewModels obtained through the default factory go
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragmentIfNeeded();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.componentContextWrapper;
    }
}
