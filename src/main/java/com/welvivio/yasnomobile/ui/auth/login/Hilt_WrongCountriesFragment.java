/*
 * Base class for the wrong-countries fragment that adds dependency injection to its lifecycle and
 * inflates R.layout.fragment_wrong_countries. Both onAttach overloads first create a
 * component-linked context wrapper, then inject csiManager and analyticsService into the subclass
 * from the application component, reached through a FragmentComponentManager built on first use.
 * The wrapper then backs getContext and inflated views, and the default view model factory is
 * handed to Hilt, so the screen's views and view models can reach the injected dependencies.
 */
package com.welvivio.yasnomobile.ui.auth.login;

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

public abstract class Hilt_WrongCountriesFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContext and reused as the fragment's context afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext still returns the wrapper after the base fragment's own context has
     * become null.
     */
    public boolean contextInjected;
    /**
     * Volatile so a thread skipping the lock in generatedComponent still sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Stops repeated attaches from injecting the fields a second time.
     */
    public boolean injected;

    public Hilt_WrongCountriesFragment() {
        super(R.layout.fragment_wrong_countries);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override  // ad.ComponentProvider
    public final Object generatedComponent() {
        // First check without the lock, second check under it, so only one manager is ever
        // created.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper boundContext = this.componentContext;
        // True when no wrapper exists yet or the wrapper's activity is the one being attached; any
        // other activity fails the precondition.
        boolean sameActivity = boundContext == null || FragmentComponentManager.findActivity(boundContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectMembers();
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views the component-aware context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContext() {
        if(this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Captured once alongside the wrapper and used by getContext.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if(!this.injected) {
            this.injected = true;
            // Succeeds only when this is a WrongCountriesFragment and the component implements
            // WrongCountriesEntryPoint and is a ScreenComponent.
            WrongCountriesFragment fragment = (WrongCountriesFragment)this;
            AppComponent appComponent = ((ScreenComponent)((WrongCountriesEntryPoint)this.generatedComponent())).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker)appComponent.provider13.get();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectMembers();
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Unattached and with the fix flag enabled, this returns null rather than creating a
        // wrapper from a null base context.
        if(super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureContext();
        return this.componentContext;
    }

    @Override  // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt provide view models through this fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
