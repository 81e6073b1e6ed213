/*
 * Base class that connects ShutdownScheduleNewFragment to Hilt. On attach it wraps the host
 * context, then fills the fragment's csiManager, analyticsService and featureManager once from the
 * app component. A lazily created FragmentComponentManager supplies that component. getContext,
 * onGetLayoutInflater and the view model factory hand out the wrapped context or Hilt-aware
 * objects. Attach must come first, then the context wrap, then injection.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new;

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
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import app.features.FeatureToggles;

public abstract class Hilt_ShutdownScheduleNewFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends com.welvivio.yasnomobile.ui.base.BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once in ensureContext and reused afterwards; it is null until the first attach.
     */
    public ContextWrapper componentContext;
    /**
     * Despite the name, this holds whether the getContext fix is disabled, read when the wrapper
     * is made. getContext uses it to decide whether to return null after detach.
     */
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectFragment so the fields are filled once per instance, even when both onAttach
     * overloads run.
     */
    public boolean contextInjected = false;

    public Hilt_ShutdownScheduleNewFragment() {
        super(R.layout.fragment_shutdown_schedule_new);
    }

    /**
     * Builds the wrapper only while it is null, so later attaches keep the first one.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.contextInjected) {
            this.contextInjected = true;
            ShutdownScheduleNewEntryPoint entryPoint = (ShutdownScheduleNewEntryPoint) generatedComponent();
            // The cast requires this object to be a ShutdownScheduleNewFragment; any other
            // subclass fails here with a ClassCastException.
            ShutdownScheduleNewFragment shutdownScheduleNewFragment = (ShutdownScheduleNewFragment) this;
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            shutdownScheduleNewFragment.csiManager = AppComponent.getCsiManager(appComponent);
            shutdownScheduleNewFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
            // featureManager is a new FeatureToggles on each injection, not an object taken from
            // the component.
            shutdownScheduleNewFragment.featureManager = new FeatureToggles();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field plus the lock make concurrent first calls
        // share one FragmentComponentManager.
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
    public final Context getContext() {
        // After detach, super.getContext() is null and this returns null, unless the fix-disabled
        // flag was set, in which case the stored wrapper is still returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContext = this.componentContext;
        // Throws if the stored wrapper belongs to a different activity than the new one, meaning
        // the same instance is being attached somewhere else.
        Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context means views inflated through it see the
        // component context, not the bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
