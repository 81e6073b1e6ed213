/*
 * Wires the address-action fragment into Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper, builds the fragment component on first use, and injects
 * csiManager and analyticsService into the ShutdownAddressActionFragment subclass once.
 * getContext, the layout inflater and the default view-model factory all hand out the wrapper or a
 * Hilt-aware factory. That way, views and view models created through them reach the same
 * component.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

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

import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import com.welvivio.domain.manager.AnalyticsTracker;

public abstract class Hilt_ShutdownAddressActionFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * setupComponentManager creates it once and then reuses it. onAttach(Activity) compares the
     * activity behind it with the newly attached one.
     */
    public ContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Volatile together with componentLock, so generatedComponent can build it lazily with
     * double-checked locking and every thread sees the finished manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Makes a second onAttach skip injection.
     */
    public boolean injected = false;

    public Hilt_ShutdownAddressActionFragment() {
        super(R.layout.fragment_shutdown_address_action);
    }

    @Override
    public final Object generatedComponent() {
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
        ContextWrapper contextWrapper = componentManager;
        // A re-attach to a different activity fails this check, because the wrapper stays bound to
        // the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper lets views inflated for this fragment see the
        // component-aware context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false. With the flag
        // true, the wrapper is still returned after detach.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            setupComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void setupComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady becomes true when FragmentGetContextFix reports the fix disabled for
            // this context.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The component must implement AddressSearchCallback and be a ScreenComponent, and
            // this must be a ShutdownAddressActionFragment; otherwise these casts throw
            // ClassCastException.
            AddressSearchCallback injector = (AddressSearchCallback) generatedComponent();
            BaseFragment localFrag = (ShutdownAddressActionFragment) this;
            AppComponent appComponent = ((ScreenComponent) injector).appComponent;
            localFrag.csiManager = AppComponent.getCsiManager(appComponent);
            localFrag.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }
}
