/*
 * Base fragment for the notifications list screen that connects Hilt to the fragment lifecycle.
 * Either onAttach overload first builds a context wrapper that carries the fragment component,
 * then injects dependencies at most once. A component manager created lazily under a lock backs
 * both steps. Injection fills only the csiManager and analyticsService fields shared through
 * BaseFragment. getContext and onGetLayoutInflater expose the wrapped context so views and lookups
 * reach the component.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list;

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

public abstract class Hilt_NotificationsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Component-aware wrapper around the host context, created once by ensureComponentContext and
     * never cleared in this class.
     */
    public ContextWrapper componentContext;

    /**
     * When true, getContext returns the wrapper even after the host context has gone away.
     */
    public boolean hasInjectedContext;

    /**
     * Volatile so the double-checked creation below publishes a fully built manager to every
     * thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Stops repeated injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    public Hilt_NotificationsFragment() {
        super(R.layout.fragment_notifications);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner check stops two
        // threads from building two managers.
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
        // Fails when a retained fragment is attached to a new activity while its wrapper still
        // points at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragmentIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterCopy = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper gives every inflated view the component-aware
        // context.
        return inflaterCopy.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflaterCopy, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is captured only when the wrapper is first made, and getContext depends on
            // it afterwards.
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragmentIfNeeded() {
        if (!injected) {
            // Marked before assignment, so any later call returns immediately.
            injected = true;
            NotificationsFragment_GeneratedInjector injector = (NotificationsFragment_GeneratedInjector) generatedComponent();
            // Typed as BaseFragment, because only the two base-class fields are assigned; this
            // screen gets no viewModelFactory here.
            BaseFragment fragment = (NotificationsFragment) this;
            ScreenComponent sc = (ScreenComponent) injector;
            fragment.csiManager = AppComponent.getCsiManager(sc.appComponent);
            fragment.analyticsService = (AnalyticsTracker) sc.appComponent.provider13.get();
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
        // Null only when detached and the flag is false; otherwise the wrapper is created on
        // demand and returned.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so injected view models can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
