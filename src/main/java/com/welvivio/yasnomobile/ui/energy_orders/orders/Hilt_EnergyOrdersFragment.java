/*
 * Base fragment that wires EnergyOrdersFragment into Hilt. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context with a Hilt context wrapper, and injects
 * csiManager and analyticsService on attach. Both onAttach overloads call
 * initializeComponentContext and then injectFragment, in that order. getContext and
 * onGetLayoutInflater return the wrapped context, view models are created through Hilt's fragment
 * factory, and the fragment inflates R.layout.fragment_energy_orders.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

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

public abstract class Hilt_EnergyOrdersFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Context wrapper created once, on the first attach, and reused; getContext returns it instead
     * of the plain host context.
     */
    public ContextWrapper componentContext;

    /**
     * Read from FragmentGetContextFix when the wrapper is made. When true, getContext skips its
     * detached-null check and returns the wrapper.
     */
    public boolean disableGetContextFix;

    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards injectFragment so fields are injected once per fragment instance, even across
     * repeated attaches.
     */
    public boolean injected = false;

    public Hilt_EnergyOrdersFragment() {
        super(R.layout.fragment_energy_orders);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from each creating one.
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
        ContextWrapper componentContext = this.componentContext;
        // A fragment reattached to a different activity fails here with IllegalStateException,
        // because the wrapper made on the first attach would still point at the old activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt context wrapper, so views inflated for this fragment get
        // a context tied to it.
        return inflater.cloneInContext((Context) (FragmentComponentManager.createContextWrapper(inflater, this)));
    }

    public final void initializeComponentContext() {
        // Runs only once, and later calls keep the first wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper((Context) super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled((Context) super.getContext());
        }

    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast through EnergyOrdersAction to ScreenComponent to
            // reach appComponent, which supplies csiManager and analyticsService.
            EnergyOrdersAction component = (EnergyOrdersAction) this.generatedComponent();
            BaseFragment fragment = (EnergyOrdersFragment) this;
            AppComponent singletonComponent = ((ScreenComponent) component).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(singletonComponent);
            fragment.analyticsService = (AnalyticsTracker) singletonComponent.provider13.get();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectFragment();
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports a null context, just as the base
        // Fragment does.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return (Context) this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models requested through it are created by Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
