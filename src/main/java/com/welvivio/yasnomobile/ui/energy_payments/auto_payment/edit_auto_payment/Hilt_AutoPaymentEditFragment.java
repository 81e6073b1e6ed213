/*
 * Connects the auto-payment edit fragment to Dagger Hilt. It builds the fragment component lazily,
 * wraps the host Context so lookups go through that component, and copies the CSI manager and the
 * analytics tracker into the fragment when it attaches. Either onAttach overload runs initContext
 * and then injectFragment, so the wrapper exists before injection reads generatedComponent.
 * getContext and onGetLayoutInflater hand out the wrapped context, and the ViewModel factory is
 * routed through Hilt's default fragment factories.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment;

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
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import com.welvivio.yasnomobile.ScreenComponent;

public abstract class Hilt_AutoPaymentEditFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel<State, Event>> extends BaseFragment<State, Event, Binding, ViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Set once in initContext; getContext returns this instead of the host context.
     */
    public ContextWrapper componentContext;

    /**
     * Holds the flag from FragmentGetContextFix; while it is false, getContext returns null
     * whenever the host context is null.
     */
    public boolean contextReady;

    /**
     * Marked volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock;
    public boolean injected;

    /**
     * Passes the edit screen layout id to BaseFragment; injection waits until attach.
     */
    public Hilt_AutoPaymentEditFragment() {
        super(R.layout.fragment_auto_payments_edit);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        ContextWrapper c = componentContext;
        // Rejects attachment to a different activity, because the cached componentContext would
        // still wrap the old one.
        Preconditions.checkState(c == null || FragmentComponentManager.findActivity(c) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware wrapper, so views this fragment inflates get
        // that context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));

    }

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the base fragment's dependencies from the app component, once per instance.
    public final void injectFragment() {
        // The flag stops injection from running twice when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            AutoPaymentEditEntryPoint provider = ((AutoPaymentEditEntryPoint) this.generatedComponent());

            AutoPaymentEditFragment fragment = ((AutoPaymentEditFragment) this);

            ScreenComponent component = (ScreenComponent) provider;

            fragment.csiManager = AppComponent.getCsiManager(component.appComponent);
            fragment.analyticsService = (AnalyticsTracker) component.appComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag off, this reports no context rather than building a wrapper
        // around null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }

        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
