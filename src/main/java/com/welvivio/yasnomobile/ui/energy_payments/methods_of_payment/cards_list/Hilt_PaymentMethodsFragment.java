/*
 * Base fragment for the payment-methods screen that injects dependencies as the fragment attaches.
 * Either onAttach overload creates a component-aware context wrapper and then injects csiManager
 * and analyticsService into the concrete PaymentMethodsFragment, at most once. The component
 * manager is built lazily under componentLock. getContext, the layout inflater and the default
 * view-model factory all go through Hilt, so views and view models created here see this
 * fragment's component.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list;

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

public abstract class Hilt_PaymentMethodsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel<State, Event>> extends BaseFragment<State, Event, Binding, ViewModel> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * Volatile so generatedComponent's check outside the lock never sees a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject; it becomes true before the first field is written.
     */
    public boolean injected = false;

    public Hilt_PaymentMethodsFragment() {
        // Hands the payment-methods layout to BaseFragment.
        super(R.layout.fragment_payment_methods);
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    // Rechecked inside the lock because another thread may have created the
                    // manager between the two checks.
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = componentContext;
        // Reattaching to another activity is rejected, since the existing wrapper and the injected
        // objects came from the first activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wrapper creation must follow super.onAttach, which supplies the base context.
        initializeContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views inflated through it resolve against
        // this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeContext() {
        // Only the first call creates the wrapper and reads the flag; later calls are no-ops.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Decides whether getContext may return null once the fragment is detached.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            PaymentMethodsEntryPoint paymentMethodsEntryPoint = (PaymentMethodsEntryPoint) generatedComponent();
            // The cast requires this to be a PaymentMethodsFragment; any other subclass fails with
            // ClassCastException.
            PaymentMethodsFragment paymentMethodsFragment = (PaymentMethodsFragment) this;
            AppComponent appComponent = ((ScreenComponent) paymentMethodsEntryPoint).appComponent;
            paymentMethodsFragment.csiManager = AppComponent.getCsiManager(appComponent);
            // The analytics tracker comes from the app component's provider and is cast to
            // AnalyticsTracker.
            paymentMethodsFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // With no base context, meaning the fragment is not attached, null is returned unless the
        // fix flag is disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        // Creates the wrapper on demand if no onAttach has done so.
        initializeContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so this fragment's view models are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
