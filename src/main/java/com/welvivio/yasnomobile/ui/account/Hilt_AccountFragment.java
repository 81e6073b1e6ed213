/*
 * Supplies AccountFragment's dependencies and Hilt wiring: a lazily built
 * FragmentComponentManager, a context wrapper tied to that manager, and one-time field injection.
 * Both onAttach overloads call the superclass, then ensureContext, then inject, and inject reads
 * the component through generatedComponent. getContext and onGetLayoutInflater hand out the
 * wrapped context, so views and lookups made through the fragment reach the component. The default
 * ViewModel factory is wrapped through DefaultViewModelFactories.
 */
package com.welvivio.yasnomobile.ui.account;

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

public abstract class Hilt_AccountFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile for the double-checked creation in generatedComponent, so a thread that skips the
     * lock never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean contextFlag;
    public boolean injected = false;

    public Hilt_AccountFragment() {
        super(R.layout.fragment_account);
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
        ContextWrapper viewComponentContext = componentContext;
        // Reattaching to the same activity passes. A retained instance reattached to a different
        // activity fails with IllegalStateException, because the wrapper made for the first
        // activity would be reused.
        Preconditions.checkState(viewComponentContext == null || FragmentComponentManager.findActivity(viewComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public final void ensureContext() {
        // Created once and kept; later attaches reuse the same wrapper, which the activity check
        // in onAttach(Activity) relies on.
        if (componentContext == null) {
            // Wrap the fragment's base context once
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Return null if Fragment not attached yet (prevents premature access)
        if (super.getContext() == null && !contextFlag) {
            // Reached before the first attach, when both are unset. Once contextFlag is true, the
            // wrapper keeps being returned even when the superclass has no context.
            return null;
        }
        // Fragment is attached, ensure context is initialized and return it
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            // Set before the lookups, so a second attach does nothing, and an exception below is
            // not retried either.
            injected = true;
            final AccountFragmentEntryPoint entryPoint = (AccountFragmentEntryPoint) generatedComponent();
            AccountFragment fragment = (AccountFragment) this;
            // The generated component is cast to ScreenComponent to reach the AppComponent that
            // holds the providers.
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
            fragment.featureManager = new FeatureToggles();
        }
    }
}
