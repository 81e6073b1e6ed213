/*
 * Dependency-injection base for the shutdown schedule fragment. It wraps the host context so that
 * layout inflation and getContext go through the fragment's component, and it fills the subclass's
 * fields on first attach. generatedComponent lazily creates the component manager, which inject
 * then reads to reach the app component. Both onAttach overloads run initializeComponentContext
 * before inject, and the componentContext and injected checks make repeated attaches do nothing.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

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

public abstract class Hilt_ShutdownScheduleFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the fields are filled, so a second onAttach skips injection.
     */
    public boolean injected = false;

    public Hilt_ShutdownScheduleFragment() {
        super(R.layout.fragment_shutdown_schedule);
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronised read is the fast path. The second check under the lock stops two
        // threads from each creating a manager.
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
        // Throws IllegalStateException when the fragment is attached to a different activity than
        // the one its context was wrapped for.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context makes views inflated by this fragment see
        // the component-backed context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady keeps the flag read from the host context, and getContext uses it to
            // decide whether to return null while detached.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must be both a ShutdownScheduleEntryPoint and a ScreenComponent, and this
        // object must be a ShutdownScheduleFragment, or these casts throw ClassCastException.
        ShutdownScheduleEntryPoint entryPoint = (ShutdownScheduleEntryPoint) generatedComponent();
        ShutdownScheduleFragment fragment = (ShutdownScheduleFragment) this;
        AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
        fragment.csiManager = AppComponent.getCsiManager(appComponent);
        fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        // FeatureToggles is created directly, not taken from the component.
        fragment.featureManager = new FeatureToggles();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // While the host context is null this returns null unless contextReady is set; otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models obtained through this fragment go through
        // the injection factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
