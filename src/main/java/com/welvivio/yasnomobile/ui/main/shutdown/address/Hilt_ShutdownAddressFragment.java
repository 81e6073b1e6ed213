/*
 * Base fragment for the address screen that creates its Hilt component lazily and injects fields
 * on first attach. Both onAttach overloads build a component-aware ContextWrapper and call
 * injectIfNeeded, which sets csiManager, analyticsService and featureManager on
 * ShutdownAddressFragment once. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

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

import app.features.FeatureToggles;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public abstract class Hilt_ShutdownAddressFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel>
    extends BaseFragment
    implements GeneratedComponentManager<Object> {

    /**
     * Written under componentLock and read without it; volatile lets the double-checked creation
     * in generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentHolder;

    /**
     * True when FragmentGetContextFix is disabled; getContext then keeps returning the wrapper
     * even after super.getContext becomes null.
     */
    public boolean injectedContext;
    public ContextWrapper componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the fields are filled, so a second attach never injects again.
     */
    public boolean injected = false;

    public Hilt_ShutdownAddressFragment() {
        super(R.layout.fragment_shutdown_address);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: two threads racing here still build only one
        // FragmentComponentManager.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // A fragment reattached to a different activity than the one its wrapper was made for
        // fails this check with IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the fragment get a context wrapped for this fragment, so they can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        // Built once on first attach and reused afterwards.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if(!injected) {
            injected = true;

            ShutdownAddressEntryPoint entryPoint = (ShutdownAddressEntryPoint) generatedComponent();

            // The cast requires this object to be a ShutdownAddressFragment.
            ShutdownAddressFragment fragment = (ShutdownAddressFragment) this;

            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;

            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
            // featureManager gets a new FeatureToggles each injection instead of one from the
            // component.
            fragment.featureManager = new FeatureToggles();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Returns null like a plain detached fragment while the fix is enabled; otherwise ensures
        // the wrapper exists and returns it.
        if (super.getContext() == null && !injectedContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
