/*
 * Supplies Hilt injection for the sent energy order details fragment, which is built with the
 * fragment_sent_energy_order_details layout. The component manager is created lazily under a lock.
 * Both onAttach overloads build a component-aware context wrapper and then call inject, which runs
 * only once. The inflater and getContext hand out that wrapper, so views and callers see the
 * component context. inject copies the CSI manager and the analytics tracker from the app-level
 * component into BaseFragment fields.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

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
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import app.features.FeatureToggles;

public abstract class Hilt_SentEnergyOrderDetailsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created from the first context the fragment is attached to and reused after that. getContext
     * returns this wrapper instead of the raw context.
     */
    public ContextWrapper contextWrapper;
    /**
     * True when the Hilt getContext fix is disabled. In that case getContext keeps returning the
     * wrapper even after the fragment's own context is gone.
     */
    public boolean contextRetained;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that repeated onAttach calls do not inject a second time.
     */
    public boolean injected;

    public Hilt_SentEnergyOrderDetailsFragment() {
        super(R.layout.fragment_sent_energy_order_details);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must belong to this same activity. Attaching to a
        // different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component context wrapper lets views inflated by this
        // fragment resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null once the fragment has no context, unless the fix is disabled. In that case
        // the wrapper from the earlier attach is still returned.
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's injected fields from the singleton component, once.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement the fragment injector and, for the cast
            // below, also be a ScreenComponent.
            SentEnergyOrderDetailsFragment_GeneratedInjector injector = (SentEnergyOrderDetailsFragment_GeneratedInjector) generatedComponent();
            BaseFragment fragment = (SentEnergyOrderDetailsFragment) this;
            AppComponent singletonComponent = ((ScreenComponent) injector).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(singletonComponent);
            fragment.analyticsService = (AnalyticsTracker) singletonComponent.provider13.get();
            new FeatureToggles();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that ViewModels requested by this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
