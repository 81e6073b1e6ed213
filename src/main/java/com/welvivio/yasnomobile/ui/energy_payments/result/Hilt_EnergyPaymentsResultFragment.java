package com.welvivio.yasnomobile.ui.energy_payments.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.a1_2;

import binding.LayoutBinding;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import common.ServiceTypeMapper;

import components.ComponentHolder;

import app.features.FeatureToggles;

import injection.ComponentManager;
import injection.InjectedContextWrapper;

import shared.CommonUtils;

public abstract class Hilt_EnergyPaymentsResultFragment<State, Event, Binding extends LayoutBinding, ViewModel extends BaseViewModel>
        extends BaseFragment implements ComponentHolder {
    public InjectedContextWrapper contextWrapper;
    public boolean contextFromHilt;
    /**
     * volatile is needed for the double-checked locking in generatedComponent(), so that other
     * threads never see a half-built manager.
     */
    public volatile ComponentManager componentManager;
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
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InjectedContextWrapper injectedContextWrapper = this.contextWrapper;
        // A retained fragment re-attached to a different activity would keep a wrapper around the
        // old context. The check fails fast instead.
        ServiceTypeMapper.checkState(injectedContextWrapper == null || ComponentManager.baseContextOf(injectedContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the injecting context wrapper rather than the
        // plain one.
        return inflater.cloneInContext(new InjectedContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new InjectedContextWrapper(context, this);
            // The flag decides whether getContext() may still return the wrapper after the
            // fragment loses its base context.
            contextFromHilt = ServiceTypeMapper.readContextFlag(super.getContext());
        }
    }

    public final void injectOnce() {
        // Both onAttach overloads call this, and the flag makes field injection run once per
        // instance.
        if (!injected) {
            injected = true;
            EnergyPaymentsResultCallbacks energyPaymentsResultCallbacks = (EnergyPaymentsResultCallbacks) generatedComponent();
            EnergyPaymentsResultFragment energyPaymentsResultFragment = (EnergyPaymentsResultFragment) this;
            AppComponent appComponent = ((ScreenComponent) energyPaymentsResultCallbacks).appComponent;
            energyPaymentsResultFragment.csiManager = AppComponent.getConfigManager(appComponent);
            energyPaymentsResultFragment.analyticsService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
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
        // Returns null when detached, unless the context flag was set when the wrapper was built.
        if (super.getContext() == null && !contextFromHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final a1_2 getDefaultViewModelProviderFactory() {
        return CommonUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
