/*
 * Base for the meter-reading history fragment that lazily builds a FragmentComponentManager, wraps
 * the fragment's Context and LayoutInflater in a component context, and injects csiManager and
 * analyticsService into the MeterReadingHistoryB2cFragment subclass. Both onAttach overloads run
 * initializeComponentContext before inject, so the wrapper exists before the component is reached.
 * The injected flag limits injection to the first attach.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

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

public abstract class Hilt_MeterReadingHistoryB2cFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    /**
     * Set once from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    public boolean hasHostContext;

    public Hilt_MeterReadingHistoryB2cFragment() {
        super(R.layout.fragment_meter_readings_history_b2c);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the second check inside the
        // lock stops two threads from each creating one.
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
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Passes on the first attach or when re-attached to the same activity; a different
        // activity makes checkState throw.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context makes views inflated by this fragment see the component
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Runs once; later calls reuse the first wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must be both a MeterReadingHistoryB2cListener and a
            // ScreenComponent, or these casts throw ClassCastException.
            MeterReadingHistoryB2cListener listener = (MeterReadingHistoryB2cListener) generatedComponent();
            MeterReadingHistoryB2cFragment meterReadingHistoryB2cFragment = (MeterReadingHistoryB2cFragment) this;
            AppComponent appComponent = ((ScreenComponent) listener).appComponent;
            meterReadingHistoryB2cFragment.csiManager = AppComponent.getCsiManager(appComponent);
            meterReadingHistoryB2cFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the fix is not disabled; otherwise it makes sure the
        // wrapper exists and returns it instead of the raw host context.
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained through this fragment go through
        // Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
