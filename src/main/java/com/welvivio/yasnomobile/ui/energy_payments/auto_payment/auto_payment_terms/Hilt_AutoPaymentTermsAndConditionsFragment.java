/*
 * Hilt base for the terms-and-conditions fragment. It creates the fragment's component manager
 * lazily and wraps the fragment context so injection can work. It injects the analytics and CSI
 * dependencies the first time either onAttach overload runs. The component context must exist
 * before injection, and getContext, onGetLayoutInflater and the view-model factory all pass
 * through Hilt's wrappers.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms;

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

public abstract class Hilt_AutoPaymentTermsAndConditionsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * volatile so that a manager published by one thread is fully visible to others in the
     * double-checked lazy creation below.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentManagerLock;
    /**
     * Read once from the base context; when true, getContext returns the wrapper even while the
     * fragment is detached.
     */
    public boolean disableGetContextFix;
    /**
     * Guards injectIfNeeded so fields are set only once per instance, even though two onAttach
     * overloads both call it.
     */
    public boolean injected = false;

    public Hilt_AutoPaymentTermsAndConditionsFragment() {
        // Passes the layout resource to BaseFragment.
        super(R.layout.fragment_auto_payment_terms_and_conditions);
        this.componentManagerLock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock after the first creation, and the
        // inner check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        ContextWrapper wrapper = componentContext;
        // A fragment reattached to a different activity than the one its wrapper was made for
        // fails here. The first attach passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper has to exist before injection, since generatedComponent works through this
        // fragment.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment's component, not the plain activity
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Created once. Later attaches keep the first wrapper, which is what the activity check in
        // onAttach compares against.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the component is fetched, so a re-entrant call during
            // injection does not inject again.
            this.injected = true;
            TermsMarker termsMarker = (TermsMarker) generatedComponent();

            AutoPaymentTermsAndConditionsFragment fragment = (AutoPaymentTermsAndConditionsFragment) this;
            // The component returned for this fragment is cast to ScreenComponent to reach its
            // appComponent.
            ScreenComponent powerReportComponent = (ScreenComponent) termsMarker;
            AppComponent appComponent = powerReportComponent.appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            // provider13 is cast to AnalyticsTracker, so it must supply that type.
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // While detached, and unless the fix is disabled, this returns null instead of building a
        // wrapper around a missing context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory for view models created through
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
