/*
 * Base fragment for the payment result screen that provides injection through Hilt's fragment
 * component manager. The component manager is created lazily, and at most once. Either onAttach
 * overload wraps the fragment's context and then fills the subclass's csiManager, analyticsService
 * and navigator fields a single time. getContext and the layout inflater both hand out the wrapped
 * context, and view model creation goes through Hilt's default fragment factory.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result;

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

public abstract class Hilt_EnergyPaymentsResultFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextFromHilt;
    /**
     * volatile together with componentLock gives double-checked locking, so the manager is built
     * at most once even if several threads request the component together.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_EnergyPaymentsResultFragment() {
        super(R.layout.fragment_energy_payments_result);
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper injectedContextWrapper = this.contextWrapper;
        // A contextWrapper left from an earlier attach must belong to the same activity. Attaching
        // to a different activity fails checkState with IllegalStateException before anything is
        // re-wrapped.
        Preconditions.checkState(injectedContextWrapper == null || FragmentComponentManager.findActivity(injectedContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in the wrapped context gives views inflated by this fragment the
        // Hilt context instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag records whether FragmentGetContextFix is disabled for this context;
            // getContext uses it to decide what to return once the host context is gone.
            contextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a later onAttach through either overload does
            // not inject again.
            injected = true;
            // Two casts must hold: the generated component must be a ScreenComponent, and this
            // object must be an EnergyPaymentsResultFragment. Otherwise a ClassCastException is
            // thrown.
            EnergyPaymentsResultCallbacks energyPaymentsResultCallbacks = (EnergyPaymentsResultCallbacks) generatedComponent();
            EnergyPaymentsResultFragment energyPaymentsResultFragment = (EnergyPaymentsResultFragment) this;
            AppComponent appComponent = ((ScreenComponent) energyPaymentsResultCallbacks).appComponent;
            energyPaymentsResultFragment.csiManager = AppComponent.getCsiManager(appComponent);
            energyPaymentsResultFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
            // navigator is a newly constructed FeatureToggles, not an object taken from the
            // component.
            energyPaymentsResultFragment.navigator = new FeatureToggles();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        // If the fragment has no host context and contextFromHilt is false, null is returned just
        // as a detached fragment would return it. Otherwise the wrapper is created if needed and
        // returned.
        if (super.getContext() == null && !contextFromHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
