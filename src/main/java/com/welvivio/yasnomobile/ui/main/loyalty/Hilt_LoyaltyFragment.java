/*
 * Hooks the loyalty screen into Hilt: on attach it wraps the base context in a component-aware
 * ContextWrapper, lazily builds the FragmentComponentManager, and fills csiManager,
 * analyticsService and featureManager from the app component. getContext, the layout inflater and
 * the default ViewModel factory are all routed through that wrapper or component, so they behave
 * as intended only after ensureComponentManager has run from onAttach.
 */
package com.welvivio.yasnomobile.ui.main.loyalty;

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

public abstract class Hilt_LoyaltyFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Read once from the base context; when true, getContext keeps returning the wrapper even
     * after the fragment loses its base context.
     */
    public boolean disableGetContextFix;
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Set on the first injection so the two onAttach overloads, which both inject, fill the fields
     * only once.
     */
    public boolean injected = false;

    public Hilt_LoyaltyFragment() {
        super(R.layout.fragment_loyalty);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second null test inside componentLock stops two threads from each creating a manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentManager;
        // Re-attaching is allowed only to the same activity the existing wrapper was built around.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper context gives views inflated by this fragment the
        // Hilt-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must implement both LoyaltyFragmentEntryPoint and ScreenComponent, or
        // these casts throw ClassCastException.
        LoyaltyFragmentEntryPoint entryPoint = (LoyaltyFragmentEntryPoint) generatedComponent();
        LoyaltyFragment fragment = (LoyaltyFragment) this;
        AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
        fragment.csiManager = AppComponent.getCsiManager(appComponent);
        fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        // featureManager is a fresh instance built here rather than taken from the component.
        fragment.featureManager = new app.features.FeatureToggles();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Unless the fix is disabled, a fragment with no base context returns null instead of the
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
