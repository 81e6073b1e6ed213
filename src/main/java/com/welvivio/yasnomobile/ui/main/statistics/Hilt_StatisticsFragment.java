package com.welvivio.yasnomobile.ui.main.statistics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import common.Intrinsics;
import components.GeneratedComponentManager;
import app.features.FeatureToggles;
import managers.ComponentManager;
import managers.FragmentContextWrapper;
import preconditions.ServiceTypeMapper;
import viewbinding.ViewBinding;

/**
 * Supplies the injected members of StatisticsFragment. inject casts this to StatisticsFragment, so
 * no other class may extend it.
 */
public abstract class Hilt_StatisticsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean keepContextWrapper;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_StatisticsFragment() {
        super(R.layout.fragment_statistics);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // A fragment reattached to a different activity would keep the old wrapper, so that case
        // fails at once.
        ServiceTypeMapper.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a wrapper tied to this fragment instead of the plain
        // host context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // The wrapper is created only once. keepContextWrapper is read from the first context and
        // never updated.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.keepContextWrapper = ServiceTypeMapper.shouldKeepContextWrapper(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this method, and the flag makes sure the fields are
        // assigned only once.
        if (!this.injected) {
            this.injected = true;
            StatisticsEntryPoint entryPoint = (StatisticsEntryPoint) generatedComponent();
            StatisticsFragment fragment = (StatisticsFragment) this;
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.createCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            // A new FeatureToggles is created on injection instead of being taken from the
            // component.
            fragment.featureManager = new FeatureToggles();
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
        // While detached, the wrapper is only returned when it may outlive the host context
        if (super.getContext() == null && !this.keepContextWrapper) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
