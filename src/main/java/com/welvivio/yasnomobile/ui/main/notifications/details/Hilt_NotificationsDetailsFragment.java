/*
 * Base fragment for the notification details screen that connects Hilt to the fragment lifecycle.
 * Either onAttach overload first builds a context wrapper that carries the fragment component,
 * then injects dependencies at most once. Both steps use a component manager created lazily under
 * a lock. Injection casts the component to ScreenComponent and fills the csiManager,
 * analyticsService and viewModelFactory fields of NotificationsDetailsFragment. getContext and
 * onGetLayoutInflater hand out the wrapped context, so inflated views and context lookups reach
 * the component.
 */
package com.welvivio.yasnomobile.ui.main.notifications.details;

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

public abstract class Hilt_NotificationsDetailsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Component-aware wrapper around the host context, set once by ensureComponentContext; nothing
     * in this class clears it.
     */
    public ContextWrapper componentContext;

    /**
     * Holds the context-fix flag read together with the wrapper; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean hasInjectedContext;

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Lets injectFragmentIfNeeded assign the fields at most once, even though both onAttach
     * overloads call it.
     */
    public boolean injected = false;

    public Hilt_NotificationsDetailsFragment() {
        super(R.layout.fragment_notification_details);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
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
        ContextWrapper wrapper = componentContext;
        // Fails if the fragment is attached again to a different activity, because the existing
        // wrapper would still point at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragmentIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterCopy = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the wrapped context, so every view this fragment inflates
        // sees the component.
        return inflaterCopy.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflaterCopy, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only on the call that creates the wrapper; later getContext calls
            // rely on that stored value.
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragmentIfNeeded() {
        if (!injected) {
            // The flag is set before the fields are assigned, so any later call returns at once.
            injected = true;
            NotificationsDetailsFragment_GeneratedInjector injector = (NotificationsDetailsFragment_GeneratedInjector) generatedComponent();
            NotificationsDetailsFragment fragment = (NotificationsDetailsFragment) this;
            ScreenComponent sc = (ScreenComponent) injector;
            fragment.csiManager = AppComponent.getCsiManager(sc.appComponent);
            fragment.analyticsService = (AnalyticsTracker) sc.appComponent.provider13.get();
            // Unlike the list screen's base class, this one also sets viewModelFactory, with a
            // fresh FeatureToggles instance.
            fragment.viewModelFactory = new FeatureToggles();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragmentIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the fix flag is false; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so view models can be created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
