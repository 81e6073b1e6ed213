/*
 * Hilt base of the mailing address fragment. It wraps the fragment's context in a component-aware
 * ContextWrapper, builds the fragment component lazily, and fills the BaseFragment fields from the
 * app component. Both onAttach overloads run initializeComponentContext and then inject, so the
 * wrapper exists before injection, and the injected flag stops a second attach from injecting
 * again. getContext, the layout inflater and the default ViewModel factory all go through the same
 * wrapper and component. The layout handed to BaseFragment is fragment_mailing_address.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address;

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

public abstract class Hilt_MailingAddressFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once, on the first attach, from the host context and reused afterwards. A later attach
     * to a different activity fails the check in onAttach(Activity).
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built
     * manager; componentLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MailingAddressFragment() {
        super(R.layout.fragment_mailing_address);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // While the fragment has no host context this returns null unless the fix flag is set.
        // With the flag set, the cached wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A null wrapper means this is the first attach. Otherwise the new activity must be the
        // one found behind the existing wrapper.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper gives inflated views the component-aware context
        // instead of the host's plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag, so repeated attaches keep
        // both values.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the base fragment's dependencies once.
    public final void inject() {
        if (!injected) {
            injected = true;
            MailingAddressFragmentComponent component = (MailingAddressFragmentComponent) generatedComponent();

            // Throws ClassCastException unless the concrete subclass is MailingAddressFragment.
            BaseFragment fragment = (MailingAddressFragment) this;

            // The fragment component must also be a ScreenComponent. Its appComponent supplies the
            // CSI manager, and provider13 supplies the analytics tracker.
            AppComponent appComponent = ((ScreenComponent) component).appComponent;

            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }
}
