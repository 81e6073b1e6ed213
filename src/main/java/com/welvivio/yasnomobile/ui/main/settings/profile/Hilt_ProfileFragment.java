/*
 * Connects the profile screen fragment to its dependency graph and gives it a context that carries
 * that graph. generatedComponent creates one FragmentComponentManager per fragment on first use.
 * Each onAttach wraps the host context once in componentContext and then injects the csi manager
 * and analytics tracker into the BaseFragment fields. getContext and onGetLayoutInflater hand out
 * the wrapped context. The default view-model factory is passed through Hilt's fragment factory.
 * inject casts this to ProfileFragment, so that must be the concrete subclass.
 */
package com.welvivio.yasnomobile.ui.main.settings.profile;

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
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public abstract class Hilt_ProfileFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first read in generatedComponent sees a manager that another thread
     * has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextCreated;
    /**
     * A private monitor, so code that synchronizes on the fragment itself never contends with
     * manager creation.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag makes every call after the first a no-op.
     */
    public boolean injected = false;

    public Hilt_ProfileFragment() {
        super(R.layout.fragment_profile);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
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
        // The wrapper is never replaced once set. A fragment re-attached to a different activity
        // therefore fails this check, while the first attach passes because the wrapper is still
        // null.
        ContextWrapper fragmentContextWrapper = componentContext;
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a wrapper around this fragment gives every view inflated for
        // it a context that carries the fragment's component.
        onGetLayoutInflater = onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
        return onGetLayoutInflater;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Built once from the host context and kept across later calls, which is why onAttach
            // checks that the activity has not changed.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores whether the getContext fix is disabled for this context; getContext reads the
            // flag after detach.
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Assumes the fragment's component implements ProfileEntryPoint and is a
            // ScreenComponent; any other component throws ClassCastException here.
            ProfileEntryPoint entryPoint = (ProfileEntryPoint) generatedComponent();
            BaseFragment fragment = (ProfileFragment) this;
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null. With the fix enabled, contextCreated is false
        // and null is returned, as from a plain fragment; with it disabled, the old wrapper keeps
        // being returned.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        // Only reached with a host context or a stored wrapper, so if getContext runs before
        // onAttach, the wrapper is created lazily here.
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed to Hilt's fragment factory, which uses it for view models
        // that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
