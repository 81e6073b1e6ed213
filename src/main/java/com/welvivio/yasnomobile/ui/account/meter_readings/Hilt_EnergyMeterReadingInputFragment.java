/*
 * Base fragment for the meter reading input screen that ties dependency injection into the
 * fragment lifecycle through Hilt's FragmentComponentManager. The component manager is created
 * lazily and may be reached from several threads. Both onAttach overloads first build a wrapped
 * component context and then inject EnergyMeterReadingInputFragment's csiManager and
 * analyticsService from the AppComponent reached through the component. getContext, the layout
 * inflater and the default ViewModel factory are all routed through that component, and injection
 * runs during attach, before code that reads the injected fields.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings;

import androidx.viewbinding.ViewBinding;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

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

public abstract class Hilt_EnergyMeterReadingInputFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel<State, Event>> extends BaseFragment<State, Event, Binding, ViewModel> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean componentAttached;
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager when
     * another thread created it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean fragmentInjected;

    public Hilt_EnergyMeterReadingInputFragment() {
        // Fixes the layout for every subclass by passing it to BaseFragment.
        super(R.layout.fragment_energy_meter_reading_input);
        this.componentLock = new Object();
        this.fragmentInjected = false;
    }

    // Lazily creates the component manager with double-checked locking.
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
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Rejects reattachment to a different activity: a second attach passes only if the
        // existing context wrapper resolves to the same activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater in a wrapped context so views inflated for this fragment resolve
        // against the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        // Only the first call builds the wrapper, and componentAttached is recorded at the same
        // moment from the fix flag of the base context.
        if(this.componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            componentAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once.
    public final void injectIfNeeded() {
        if(!this.fragmentInjected) {
            // The flag is set before injecting, so a repeat call from the other onAttach overload
            // returns at once.
            fragmentInjected = true;

            // Fails with ClassCastException if the component does not implement both
            // MeterReadingInputMarker and ScreenComponent.
            MeterReadingInputMarker injector = (MeterReadingInputMarker) generatedComponent();
            EnergyMeterReadingInputFragment fragment = (EnergyMeterReadingInputFragment) this;
            AppComponent appComponent = ((ScreenComponent) injector).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless componentAttached is true, in which case
        // the stored wrapper is returned.
        if(super.getContext() == null && !componentAttached) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories, whose result becomes the
        // factory for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
