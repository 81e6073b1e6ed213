/*
 * Base class for the tariff plans fragment that wires it into Hilt: it owns a lazily built
 * FragmentComponentManager, wraps the fragment's context so inflated views and getContext see the
 * component, and injects dependencies once on attach. Both onAttach overloads run
 * initComponentManager before injectOnce, because injection reads the component that the manager
 * exposes. ViewModels are created through Hilt's factory, which wraps the default one.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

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
import app.features.FeatureToggles;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public abstract class Hilt_TariffPlansNewFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Context wrapper created once by initComponentManager and returned from getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Result of FragmentGetContextFix; when false, getContext returns null while the fragment has
     * no base context.
     */
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock;
    /**
     * Set before injection runs, so repeated onAttach calls do not inject twice.
     */
    public boolean injected;

    public Hilt_TariffPlansNewFragment() {
        super(R.layout.fragment_tariff_plans_new);
        this.componentLock = new Object();
        this.injected = false;
    }

    // Component manager is created lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Reattaching is allowed only to the same activity the existing wrapper was built on; a
        // different activity fails this check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through the cloned inflater gives views the component-backed context instead
        // of the raw one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentManager() {
        // The wrapper is built only on the first call; later calls reuse it even if the base
        // context changes.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the component, performed once per instance.
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            TariffPlansNewEntryPoint entryPoint = (TariffPlansNewEntryPoint) generatedComponent();
            // Assumes the concrete instance is TariffPlansNewFragment; csiManager and
            // analyticsService are filled from the AppComponent held by the screen component.
            BaseFragment fragment = (TariffPlansNewFragment) this;
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
            new FeatureToggles();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and the fix flag is false.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels for this fragment are created with Hilt
        // injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
