/*
 * Base class that wires the fragment into Hilt. It lazily builds one FragmentComponentManager,
 * wraps the host context in a context wrapper, and sets the analytics and CSI services the first
 * time the fragment attaches. Both onAttach overloads create the wrapper and then inject, so those
 * fields are set once attach completes. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the constructor fixes the layout resource.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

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

public abstract class Hilt_BillDetailsB2BFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    /**
     * Guards injectIfNeeded so the fields are assigned once, even though onAttach can run more
     * than once.
     */
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    /**
     * Holds the context wrapper; ensureComponentManager creates it once and never replaces it.
     */
    public ContextWrapper componentManager;

    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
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
        ContextWrapper fragmentContextWrapper = componentManager;
        // Fails if the fragment is attached again to an activity other than the one its wrapper
        // was built from, since the wrapper and injected fields belong to the first.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless the fix flag is disabled; otherwise it
        // ensures the wrapper exists and returns it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper so that views inflated for this fragment see the
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once, together with creating the wrapper, from the host context
            // current at that time.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The component is cast first to the marker interface and then to ScreenComponent to
            // reach appComponent.
            BillDetailsB2BFragment_GeneratedInjector injector = (BillDetailsB2BFragment_GeneratedInjector) generatedComponent();
            // The fields are set through the BaseFragment type; the cast to BillDetailsB2BFragment
            // throws for any other subclass.
            BaseFragment fragment = (BillDetailsB2BFragment) this;
            AppComponent appComponent = ((ScreenComponent) injector).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    public Hilt_BillDetailsB2BFragment() {
        super(R.layout.fragment_bill_details_b2b);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models obtained through this fragment can be
        // built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
