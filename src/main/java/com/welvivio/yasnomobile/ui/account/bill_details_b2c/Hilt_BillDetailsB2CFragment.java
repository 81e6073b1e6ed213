/*
 * Prepares BillDetailsB2CFragment for Hilt: it wraps the host context, builds the fragment's
 * component lazily and copies dependencies into the fragment's fields once it attaches. Both
 * attach callbacks run the same two steps, first creating the context wrapper and then injecting,
 * and flags keep each step to one run. getContext and the layout inflater hand out the wrapper
 * instead of the plain host context. View models get Hilt's default factory built on the
 * fragment's own factory.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c;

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

import app.features.FeatureToggles;

public abstract class Hilt_BillDetailsB2CFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper created on first attach and reused afterwards; it is also used to check that
     * later attaches come from the same activity.
     */
    public ContextWrapper componentManager;

    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context is
     * gone.
     */
    public boolean contextInjected;

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock;

    public boolean injected;

    public Hilt_BillDetailsB2CFragment() {
        super(R.layout.fragment_bill_details_b2c);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field plus componentLock make concurrent callers
        // share one FragmentComponentManager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = componentManager;
        // A later attach to an activity other than the one the wrapper was built from fails the
        // state check below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned inflaters carry a ContextWrapper wrapper built from this fragment, the same wrapper type
        // that getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Before attach, unless the flag says otherwise, null is returned instead of building a
        // wrapper from a missing context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag stops a second attach callback from replacing the fields set by the first
     * one.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            BillDetailsB2CEntryPoint entryPoint =
                    ((BillDetailsB2CEntryPoint)
                            generatedComponent());

            BillDetailsB2CFragment billDetailsB2CFragment =
                    (BillDetailsB2CFragment) this;

            // The component must implement both BillDetailsB2CEntryPoint and ScreenComponent,
            // since it is cast to each; csiManager and analyticsService come from its
            // appComponent.
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            billDetailsB2CFragment.csiManager = AppComponent.getCsiManager(appComponent);
            billDetailsB2CFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
            // featureManager is a new FeatureToggles instance rather than one taken from the
            // component.
            billDetailsB2CFragment.featureManager = new FeatureToggles();
        }
    }
}
